/*
 * Builds a typed holder for item_layout_unselected_store_category: a LinearLayout root plus its
 * icon ImageView and title_tv TextView. inflate creates the view tree and hands it to bind, and
 * bind can also wrap a tree inflated elsewhere. Either way both children must be found, or
 * construction stops with an exception naming the missing id.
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
 * Holds item_layout_unselected_store_category's LinearLayout root and its 2 required children:
 * icon and title_tv.
 */
public final class ItemLayoutUnselectedStoreCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleTv;

  private ItemLayoutUnselectedStoreCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutUnselectedStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutUnselectedStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root receive layout params suited
    // to parent; the explicit addView below then attaches it when requested.
    View root = inflater.inflate(R.layout.item_layout_unselected_store_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutUnselectedStoreCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Lookups run in field order, so if icon and title_tv are both missing the message names
      // only icon, the first failure.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root passed to bind throws
      // ClassCastException here.
      return new ItemLayoutUnselectedStoreCategoryBinding((LinearLayout) rootView, icon, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
