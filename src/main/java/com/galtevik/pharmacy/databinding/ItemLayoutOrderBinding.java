/*
 * Wraps the item_layout_order card layout, exposing order texts, rate and reorder buttons, and a
 * set of step images, dots and lines as final typed fields. inflate inflates the layout and passes
 * its root to bind. bind resolves all eighteen children by ID in field order and builds the
 * binding only when every one is present; otherwise it throws naming the first absent ID. The
 * fields are set once in the private constructor, so a binding always refers to the views it was
 * built from.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLayoutOrderBinding implements ViewBinding {
  /**
   * The card at the top of the layout, returned by getRoot already typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageStep1;

  @NonNull
  public final ImageView imageStep2;

  @NonNull
  public final ImageView imageStep3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView orderAddress;

  @NonNull
  public final TextView orderCreateDate;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final Button reorderBtn;

  @NonNull
  public final ImageView stepDot1;

  @NonNull
  public final ImageView stepDot2;

  /**
   * The four step lines are typed as plain View. Any view class carrying these IDs is accepted,
   * but callers get only View methods, such as visibility or background.
   */
  @NonNull
  public final View stepLine1;

  @NonNull
  public final View stepLine2;

  @NonNull
  public final View stepLine3;

  @NonNull
  public final View stepLine4;

  /**
   * The constructor is private, so instances exist only through bind, after all eighteen lookups
   * have returned non-null views.
   */
  private ItemLayoutOrderBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageStep1,
      @NonNull ImageView imageStep2, @NonNull ImageView imageStep3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView7, @NonNull TextView orderAddress,
      @NonNull TextView orderCreateDate, @NonNull TextView orderDate, @NonNull TextView orderId,
      @NonNull TextView orderStatus, @NonNull Button rateBtn, @NonNull Button reorderBtn,
      @NonNull ImageView stepDot1, @NonNull ImageView stepDot2, @NonNull View stepLine1,
      @NonNull View stepLine2, @NonNull View stepLine3, @NonNull View stepLine4) {
    this.rootView = rootView;
    this.imageStep1 = imageStep1;
    this.imageStep2 = imageStep2;
    this.imageStep3 = imageStep3;
    this.imageView4 = imageView4;
    this.imageView7 = imageView7;
    this.orderAddress = orderAddress;
    this.orderCreateDate = orderCreateDate;
    this.orderDate = orderDate;
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.rateBtn = rateBtn;
    this.reorderBtn = reorderBtn;
    this.stepDot1 = stepDot1;
    this.stepDot2 = stepDot2;
    this.stepLine1 = stepLine1;
    this.stepLine2 = stepLine2;
    this.stepLine3 = stepLine3;
    this.stepLine4 = stepLine4;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the card itself and bind receives it. The addView
    // call then attaches it and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one so that a break reports the
      // right ID.
      id = R.id.image_step_1;
      // Assigning the generic result to ImageView, TextView or Button casts it. An ID held by a
      // view of another class throws ClassCastException instead of reaching the null check.
      ImageView imageStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imageStep1 == null) {
        break missingId;
      }

      id = R.id.image_step_2;
      ImageView imageStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imageStep2 == null) {
        break missingId;
      }

      id = R.id.image_step_3;
      ImageView imageStep3 = ViewBindings.findChildViewById(rootView, id);
      if (imageStep3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.order_address;
      TextView orderAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress == null) {
        break missingId;
      }

      id = R.id.order_create_date;
      TextView orderCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateDate == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      Button rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.reorder_btn;
      Button reorderBtn = ViewBindings.findChildViewById(rootView, id);
      if (reorderBtn == null) {
        break missingId;
      }

      id = R.id.step_dot_1;
      ImageView stepDot1 = ViewBindings.findChildViewById(rootView, id);
      if (stepDot1 == null) {
        break missingId;
      }

      id = R.id.step_dot_2;
      ImageView stepDot2 = ViewBindings.findChildViewById(rootView, id);
      if (stepDot2 == null) {
        break missingId;
      }

      // These lookups assign to View, so no narrowing cast can fail for the step lines; only
      // absence stops them.
      id = R.id.step_line_1;
      View stepLine1 = ViewBindings.findChildViewById(rootView, id);
      if (stepLine1 == null) {
        break missingId;
      }

      id = R.id.step_line_2;
      View stepLine2 = ViewBindings.findChildViewById(rootView, id);
      if (stepLine2 == null) {
        break missingId;
      }

      id = R.id.step_line_3;
      View stepLine3 = ViewBindings.findChildViewById(rootView, id);
      if (stepLine3 == null) {
        break missingId;
      }

      id = R.id.step_line_4;
      View stepLine4 = ViewBindings.findChildViewById(rootView, id);
      if (stepLine4 == null) {
        break missingId;
      }

      // This line is reached only after all eighteen null checks pass. The cast throws
      // ClassCastException if the layout's top view is not a MaterialCardView.
      return new ItemLayoutOrderBinding((MaterialCardView) rootView, imageStep1, imageStep2,
          imageStep3, imageView4, imageView7, orderAddress, orderCreateDate, orderDate, orderId,
          orderStatus, rateBtn, reorderBtn, stepDot1, stepDot2, stepLine1, stepLine2, stepLine3,
          stepLine4);
    }
    // For example, if rate_btn is absent, the ten lookups before it succeed and the seven after it
    // are never tried. The message ends with rate_btn's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
