/*
 * Binds the order-creation success dialog: a Lottie animation, a title, a body text and two
 * buttons, one of them for tracking the order, under a ConstraintLayout root. inflate builds the
 * tree and calls bind. bind resolves the children in order, throws naming the first one absent,
 * and otherwise builds the instance through the private constructor. Its ids match the offer-added
 * dialog except that go_to_home_order stands where saved_amount is there.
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

public final class DialogSuccessOrderCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodySuccess;

  @NonNull
  public final Button goToHomeOrder;

  /**
   * The view found under success_logo is assigned to this type in bind, so another widget type
   * there raises ClassCastException.
   */
  @NonNull
  public final LottieAnimationView successLogo;

  @NonNull
  public final TextView titleSuccess;

  @NonNull
  public final Button trackOrderBtn;

  private DialogSuccessOrderCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodySuccess, @NonNull Button goToHomeOrder,
      @NonNull LottieAnimationView successLogo, @NonNull TextView titleSuccess,
      @NonNull Button trackOrderBtn) {
    this.rootView = rootView;
    this.bodySuccess = bodySuccess;
    this.goToHomeOrder = goToHomeOrder;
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
  public static DialogSuccessOrderCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessOrderCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching with a null parent
    // would throw NullPointerException in addView.
    View root = inflater.inflate(R.layout.dialog_success_order_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessOrderCreationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Five lookups in field order; if go_to_home_order and track_order_btn are both absent, only
    // go_to_home_order is reported.
    missingId: {
      id = R.id.body_success;
      TextView bodySuccess = ViewBindings.findChildViewById(rootView, id);
      if (bodySuccess == null) {
        break missingId;
      }

      id = R.id.go_to_home_order;
      Button goToHomeOrder = ViewBindings.findChildViewById(rootView, id);
      if (goToHomeOrder == null) {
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

      // The root is cast to ConstraintLayout; a different top element fails here.
      return new DialogSuccessOrderCreationBinding((ConstraintLayout) rootView, bodySuccess,
          goToHomeOrder, successLogo, titleSuccess, trackOrderBtn);
    }
    // A missing track_order_btn is reported as com.galtevik.pharmacy:id/track_order_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
