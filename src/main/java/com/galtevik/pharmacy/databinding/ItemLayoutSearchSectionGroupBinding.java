/*
 * Binds item_layout_search_section_group, a ConstraintLayout section with a header background
 * view, a title, a more button label and a nested RecyclerView. Inflate builds the tree, and bind
 * resolves the four children by id in the order header_bg, more_btn, section_group_rec, title. It
 * throws if any of them is missing.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class ItemLayoutSearchSectionGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view type under header_bg satisfies bind.
   */
  @NonNull
  public final View headerBg;

  @NonNull
  public final TextView moreBtn;

  /**
   * The nested list. bind only locates it; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView sectionGroupRec;

  @NonNull
  public final TextView title;

  private ItemLayoutSearchSectionGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerBg, @NonNull TextView moreBtn, @NonNull RecyclerView sectionGroupRec,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.headerBg = headerBg;
    this.moreBtn = moreBtn;
    this.sectionGroupRec = sectionGroupRec;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSearchSectionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSearchSectionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent's layout parameters apply. addView handles
    // attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_search_section_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSearchSectionGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out with id holding the id just searched. If the RecyclerView is
    // absent, the error names section_group_rec even though title was never checked.
    missingId: {
      id = R.id.header_bg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.section_group_rec;
      RecyclerView sectionGroupRec = ViewBindings.findChildViewById(rootView, id);
      if (sectionGroupRec == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemLayoutSearchSectionGroupBinding((ConstraintLayout) rootView, headerBg, moreBtn,
          sectionGroupRec, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
