/*
 * Binds the dialog_flash_deal_counter layout: a LinearLayout root with a close ImageView, a flash
 * ImageView, a LottieAnimationView and four CompareButtonView children for days, hours, minutes
 * and seconds. bind resolves all seven ids in a fixed sequence and stops at the first absent one.
 * A binding is therefore either fully populated or not created. Callers get the views through the
 * public final fields and the root through getRoot.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.CompareButtonView;

/**
 * Holds dialog_flash_deal_counter's LinearLayout root and its 7 required children: close_btn,
 * days_view, flash_image, flash_image_lottie, hours_view, minutes_view and second_view.
 */
public final class DialogFlashDealCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CompareButtonView daysView;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final LottieAnimationView flashImageLottie;

  @NonNull
  public final CompareButtonView hoursView;

  @NonNull
  public final CompareButtonView minutesView;

  @NonNull
  public final CompareButtonView secondView;

  private DialogFlashDealCounterBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull CompareButtonView daysView, @NonNull ImageView flashImage,
      @NonNull LottieAnimationView flashImageLottie, @NonNull CompareButtonView hoursView,
      @NonNull CompareButtonView minutesView, @NonNull CompareButtonView secondView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.daysView = daysView;
    this.flashImage = flashImage;
    this.flashImageLottie = flashImageLottie;
    this.hoursView = hoursView;
    this.minutesView = minutesView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlashDealCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlashDealCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. A true attachToParent then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_flash_deal_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlashDealCounterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups follow alphabetical id order, not layout order. With both hours_view and
    // second_view absent, the message names hours_view, the first one checked.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.days_view;
      CompareButtonView daysView = ViewBindings.findChildViewById(rootView, id);
      if (daysView == null) {
        break missingId;
      }

      id = R.id.flash_image;
      ImageView flashImage = ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      // The plain flash_image and this LottieAnimationView are both required; a layout lacking
      // either one aborts the whole bind.
      id = R.id.flash_image_lottie;
      LottieAnimationView flashImageLottie = ViewBindings.findChildViewById(rootView, id);
      if (flashImageLottie == null) {
        break missingId;
      }

      id = R.id.hours_view;
      CompareButtonView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.minutes_view;
      CompareButtonView minutesView = ViewBindings.findChildViewById(rootView, id);
      if (minutesView == null) {
        break missingId;
      }

      id = R.id.second_view;
      CompareButtonView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. Four arguments share the CompareButtonView
      // type and two share ImageView, so swapping any such pair would still compile. The order
      // must follow the constructor's parameters.
      return new DialogFlashDealCounterBinding((LinearLayout) rootView, closeBtn, daysView,
          flashImage, flashImageLottie, hoursView, minutesView, secondView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
