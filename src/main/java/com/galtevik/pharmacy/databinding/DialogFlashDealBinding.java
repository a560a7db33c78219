/*
 * Exposes the close button, image, Lottie animation view and action button of dialog_flash_deal
 * through one holder. Each inflate path ends in bind, which resolves the four children in a fixed
 * order, casts the root to ConstraintLayout, and throws naming the first id it cannot find.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.pharmacy.R;

public final class DialogFlashDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView flashImage;

  /**
   * bind requires this view as well as flashImage, so both ids must stay in the layout.
   */
  @NonNull
  public final LottieAnimationView flashImageLottie;

  @NonNull
  public final Button getBtn;

  private DialogFlashDealBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView flashImage, @NonNull LottieAnimationView flashImageLottie,
      @NonNull Button getBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.flashImage = flashImage;
    this.flashImageLottie = flashImageLottie;
    this.getBtn = getBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlashDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent; the caller must add getRoot to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlashDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attaching is done by addView below when
    // requested, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_flash_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlashDealBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.flash_image;
      ImageView flashImage = ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = R.id.flash_image_lottie;
      LottieAnimationView flashImageLottie = ViewBindings.findChildViewById(rootView, id);
      if (flashImageLottie == null) {
        break missingId;
      }

      id = R.id.get_btn;
      Button getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      // The cast comes after all four lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new DialogFlashDealBinding((ConstraintLayout) rootView, closeBtn, flashImage,
          flashImageLottie, getBtn);
    }
    // id is the one set just before the failing lookup, for example R.id.get_btn when close_btn,
    // flash_image and flash_image_lottie resolve but get_btn does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
