/*
 * Turns the item_layout_section_group layout into a holder of typed references to its
 * ConstraintLayout root, two TextViews, a Group, an ImageView and a RecyclerView. Both inflate
 * overloads end in bind. bind looks up each child id in a fixed order and either builds the holder
 * or throws, naming the first id it could not find.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class ItemLayoutSectionGroupBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, as ViewBinding requires; it is the same object bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnViewAll;

  /**
   * Setting this Group's visibility applies to every view it references in the layout.
   */
  @NonNull
  public final Group headerTitleGroup;

  @NonNull
  public final ImageView imBanner;

  @NonNull
  public final RecyclerView sectionGroupRec;

  @NonNull
  public final TextView tvTitle;

  private ItemLayoutSectionGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnViewAll, @NonNull Group headerTitleGroup, @NonNull ImageView imBanner,
      @NonNull RecyclerView sectionGroupRec, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.headerTitleGroup = headerTitleGroup;
    this.imBanner = imBanner;
    this.sectionGroupRec = sectionGroupRec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSectionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSectionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false makes the call
    // return the inflated root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_layout_section_group, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSectionGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break skips the return and falls through to the throw below, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.btn_view_all;
      TextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.header_title_group;
      Group headerTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleGroup == null) {
        break missingId;
      }

      id = R.id.im_banner;
      ImageView imBanner = ViewBindings.findChildViewById(rootView, id);
      if (imBanner == null) {
        break missingId;
      }

      id = R.id.section_group_rec;
      RecyclerView sectionGroupRec = ViewBindings.findChildViewById(rootView, id);
      if (sectionGroupRec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLayoutSectionGroupBinding((ConstraintLayout) rootView, btnViewAll,
          headerTitleGroup, imBanner, sectionGroupRec, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_title is reported
    // as the package name followed by :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
