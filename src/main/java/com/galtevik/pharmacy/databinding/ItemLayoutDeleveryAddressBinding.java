/*
 * Gives typed access to the item_layout_delevery_address row: a LinearLayout with a title, a
 * details text and a select_icom image. inflate reads the layout and passes the root to bind,
 * which looks up details, select_icom and title in that order. bind returns a binding only when
 * all are found. The first absent id is turned into its resource name for the exception message.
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
 * Holds item_layout_delevery_address's LinearLayout root and its 3 required children: details,
 * select_icom and title.
 */
public final class ItemLayoutDeleveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView selectIcom;

  @NonNull
  public final TextView title;

  private ItemLayoutDeleveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView details, @NonNull ImageView selectIcom, @NonNull TextView title) {
    this.rootView = rootView;
    this.details = details;
    this.selectIcom = selectIcom;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutDeleveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutDeleveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called on the parent when attachToParent is true, so a null parent is only valid
    // with false.
    View root = inflater.inflate(R.layout.item_layout_delevery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutDeleveryAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.select_icom;
      // This declaration casts the generic lookup to ImageView, so a select_icom view of another
      // class throws ClassCastException here.
      ImageView selectIcom = ViewBindings.findChildViewById(rootView, id);
      if (selectIcom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast is last and runs only after all three children exist, so a non-LinearLayout
      // root throws ClassCastException here.
      return new ItemLayoutDeleveryAddressBinding((LinearLayout) rootView, details, selectIcom,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
