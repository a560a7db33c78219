/*
 * Wraps the item_layout_change_delevery_address layout, exposing only its LinearLayout root.
 * inflate optionally attaches the inflated root and passes it to bind, which has no children to
 * look up and just checks and casts the root.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevik.pharmacy.R;

/**
 * The layout declares no required child views, so this binding holds only its root.
 */
public final class ItemLayoutChangeDeleveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLayoutChangeDeleveryAddressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutChangeDeleveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutChangeDeleveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachToParent true requires a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.item_layout_change_delevery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutChangeDeleveryAddressBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookup touches the root, and casting null succeeds in
    // Java, so without it the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemLayoutChangeDeleveryAddressBinding((LinearLayout) rootView);
  }
}
