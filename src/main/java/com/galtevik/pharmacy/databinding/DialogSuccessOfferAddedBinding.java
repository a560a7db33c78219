/*
 * Binds the offer-added success dialog: a Lottie animation, a title, a body text, a saved-amount
 * text and a track-order button under a ConstraintLayout root. inflate builds the tree and calls
 * bind. bind resolves the five children in order and stops with an exception naming the first
 * absent id; otherwise it passes them to the private constructor, so all fields are non-null once
 * an instance exists.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.pharmacy.R;

public final class DialogSuccessOfferAddedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodySuccess;

  @NonNull
  public final TextView savedAmount;

  /**
   * bind assigns the view under success_logo to this type, so any other widget type there fails
   * with ClassCastException at that assignment.
   */
  @NonNull
  public final LottieAnimationView successLogo;

  @NonNull
  public final TextView titleSuccess;

  @NonNull
  public final Button trackOrderBtn;

  private DialogSuccessOfferAddedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodySuccess, @NonNull TextView savedAmount,
      @NonNull LottieAnimationView successLogo, @NonNull TextView titleSuccess,
      @NonNull Button trackOrderBtn) {
    this.rootView = rootView;
    this.bodySuccess = bodySuccess;
    this.savedAmount = savedAmount;
    this.successLogo = successLogo;
    this.titleSuccess = titleSuccess;
    this.trackOrderBtn = trackOrderBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessOfferAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessOfferAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_success_offer_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessOfferAddedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // The check order is body_success, saved_amount, success_logo, title_success, track_order_btn;
    // only the first one missing is reported.
    missingId: {
      id = R.id.body_success;
      TextView bodySuccess = ViewBindings.findChildViewById(rootView, id);
      if (bodySuccess == null) {
        break missingId;
      }

      id = R.id.saved_amount;
      TextView savedAmount = ViewBindings.findChildViewById(rootView, id);
      if (savedAmount == null) {
        break missingId;
      }

      id = R.id.success_logo;
      LottieAnimationView successLogo = ViewBindings.findChildViewById(rootView, id);
      if (successLogo == null) {
        break missingId;
      }

      id = R.id.title_success;
      TextView titleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccess == null) {
        break missingId;
      }

      id = R.id.track_order_btn;
      Button trackOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be of that type.
      return new DialogSuccessOfferAddedBinding((ConstraintLayout) rootView, bodySuccess,
          savedAmount, successLogo, titleSuccess, trackOrderBtn);
    }
    // id holds the failed lookup, so a missing saved_amount is reported as
    // com.galtevik.pharmacy:id/saved_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
