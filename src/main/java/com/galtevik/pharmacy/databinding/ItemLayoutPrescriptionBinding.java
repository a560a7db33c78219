/*
 * Wraps the item_layout_prescription layout, exposing an image, five text views and a plain View
 * as final typed fields under a ConstraintLayout root. inflate inflates the layout and passes its
 * root to bind. bind resolves the seven children by ID in field order, stopping at the first one
 * absent. Only when all are found does it cast the root and call the private constructor, so a
 * returned binding never holds a null field.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class ItemLayoutPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressOrBrunchName;

  /**
   * This field is typed as plain View, so whatever view class carries the bg ID is accepted and
   * callers get only View methods.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView orderTypeValue;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final ImageView prescriptionImage;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView32;

  /**
   * The constructor is private, so the only way to obtain an instance is bind, after all seven
   * lookups have succeeded.
   */
  private ItemLayoutPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressOrBrunchName, @NonNull View bg, @NonNull TextView orderTypeValue,
      @NonNull TextView paymentType, @NonNull ImageView prescriptionImage, @NonNull TextView status,
      @NonNull TextView textView32) {
    this.rootView = rootView;
    this.addressOrBrunchName = addressOrBrunchName;
    this.bg = bg;
    this.orderTypeValue = orderTypeValue;
    this.paymentType = paymentType;
    this.prescriptionImage = prescriptionImage;
    this.status = status;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's own ConstraintLayout rather than the
    // parent. The addView call attaches it and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_layout_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutPrescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each step stores the ID before searching, so a break leaves id naming the failed view.
      // Assigning to TextView casts the result, so a view of another class with this ID throws
      // ClassCastException.
      id = R.id.address_or_brunch_name;
      TextView addressOrBrunchName = ViewBindings.findChildViewById(rootView, id);
      if (addressOrBrunchName == null) {
        break missingId;
      }

      id = R.id.bg;
      // Assigned to View, so this lookup can fail only by absence, not by a cast.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.order_type_value;
      TextView orderTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeValue == null) {
        break missingId;
      }

      id = R.id.payment_type;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.prescription_image;
      ImageView prescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionImage == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemLayoutPrescriptionBinding((ConstraintLayout) rootView, addressOrBrunchName, bg,
          orderTypeValue, paymentType, prescriptionImage, status, textView32);
    }
    // For example, if status is missing, the first five lookups succeed, textView32 is never
    // searched for, and the message ends with status's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
