/*
 * Wraps item_layout_zoom_image, a layout made of one ImageView, exposing that view both as the
 * root and as imImage. inflate creates it and hands it to bind, which casts it without any id
 * lookup, so the only failures are a null argument or a root of another type.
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

/**
 * The layout's root is itself the ImageView im_image, so getRoot() and imImage return the same
 * object.
 */
public final class ItemLayoutZoomImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imImage;

  private ItemLayoutZoomImageBinding(@NonNull ImageView rootView, @NonNull ImageView imImage) {
    this.rootView = rootView;
    this.imImage = imImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutZoomImageBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this check is what keeps a null root from producing a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the bound view, so it is taken by cast and not looked up.
    ImageView imImage = (ImageView) rootView;

    // If rootView is not an ImageView, the cast just above throws ClassCastException before any
    // binding is built.
    return new ItemLayoutZoomImageBinding((ImageView) rootView, imImage);
  }
}
