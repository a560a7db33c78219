/*
 * Wraps the item_layout_status_line_ac layout, whose root is a plain View used as a whole, so bind
 * needs no lookups or casts.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevik.pharmacy.R;

public final class ItemLayoutStatusLineAcBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Always the same View as rootView.
   */
  @NonNull
  public final View imageStatus;

  private ItemLayoutStatusLineAcBinding(@NonNull View rootView, @NonNull View imageStatus) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutStatusLineAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutStatusLineAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind gets the layout's root view rather than parent.
    View root = inflater.inflate(R.layout.item_layout_status_line_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutStatusLineAcBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored, since nothing else here dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed because both fields are typed View.
    View imageStatus = rootView;

    return new ItemLayoutStatusLineAcBinding(rootView, imageStatus);
  }
}
