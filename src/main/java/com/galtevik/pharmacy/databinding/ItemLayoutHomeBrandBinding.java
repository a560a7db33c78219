/*
 * Wraps the item_layout_home_brand layout, whose root is itself an ImageView, so no child lookup
 * is needed. inflate hands the inflated root to bind, which checks it for null and casts it.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevik.pharmacy.R;

public final class ItemLayoutHomeBrandBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView, since the layout's root is the image.
   */
  @NonNull
  public final ImageView brandImage;

  private ItemLayoutHomeBrandBinding(@NonNull ImageView rootView, @NonNull ImageView brandImage) {
    this.rootView = rootView;
    this.brandImage = brandImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_home_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutHomeBrandBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here with the message rootView, because the cast below would let
    // null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageView; both constructor arguments
    // are this one view.
    ImageView brandImage = (ImageView) rootView;

    return new ItemLayoutHomeBrandBinding((ImageView) rootView, brandImage);
  }
}
