/*
 * Gives typed access to the item_layout_image_slider layout, a MaterialCardView with an ImageView
 * under slider_image. Inflation goes through bind, which finds that view by id and calls the
 * private constructor. If slider_image is absent, bind throws a NullPointerException naming it.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLayoutImageSliderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView sliderImage;

  /**
   * Private, so every instance comes from bind with a found sliderImage.
   */
  private ItemLayoutImageSliderBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added at most once, by the next step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutImageSliderBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.slider_image;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView; this check comes after
      // the child lookup.
      return new ItemLayoutImageSliderBinding((MaterialCardView) rootView, sliderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
