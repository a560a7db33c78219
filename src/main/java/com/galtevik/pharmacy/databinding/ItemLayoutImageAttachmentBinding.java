/*
 * Gives typed access to the item_layout_image_attachment layout, a MaterialCardView with two
 * ImageViews under delete_btn and slider_image. Inflation goes through bind, which looks the two
 * up in that order. bind builds the object through the private constructor, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemLayoutImageAttachmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView sliderImage;

  private ItemLayoutImageAttachmentBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView deleteBtn, @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutImageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutImageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view is added at most once, by the next step.
    View root = inflater.inflate(R.layout.item_layout_image_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutImageAttachmentBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's id.
    int id;
    // If delete_btn is missing, the checks stop there, so the message names delete_btn even when
    // slider_image is also absent.
    missingId: {
      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.slider_image;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ItemLayoutImageAttachmentBinding((MaterialCardView) rootView, deleteBtn,
          sliderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
