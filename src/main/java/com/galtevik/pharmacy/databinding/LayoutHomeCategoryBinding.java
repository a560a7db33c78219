/*
 * Holds typed references to layout_home_category's LinearLayout root, its im_category ImageView
 * and its tv_title TextView. inflate produces the tree and always ends in bind, which resolves
 * each child by id in turn. Either a complete binding is returned or a NullPointerException names
 * the first absent id.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * Holds layout_home_category's LinearLayout root and its 2 required children: im_category and
 * tv_title.
 */
public final class LayoutHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imCategory;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imCategory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imCategory = imCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, and the inflater applies no parent-derived layout
    // params to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching happens via addView below, which needs
    // parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.im_category;
      ImageView imCategory = ViewBindings.findChildViewById(rootView, id);
      if (imCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: a tree whose root is a FrameLayout holding both children passes the lookups but
      // fails this cast with ClassCastException.
      return new LayoutHomeCategoryBinding((LinearLayout) rootView, imCategory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
