/*
 * Wraps the item_layout_status_image_ac layout, whose root is itself an ImageView, so no child
 * lookups happen.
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

public final class ItemLayoutStatusImageAcBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ImageView imageStatus;

  private ItemLayoutStatusImageAcBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageStatus) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutStatusImageAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutStatusImageAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the ImageView root, not parent.
    View root = inflater.inflate(R.layout.item_layout_status_image_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutStatusImageAcBinding bind(@NonNull View rootView) {
    // A null root would survive the casts below, so this check rejects it explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView imageStatus = (ImageView) rootView;

    return new ItemLayoutStatusImageAcBinding((ImageView) rootView, imageStatus);
  }
}
