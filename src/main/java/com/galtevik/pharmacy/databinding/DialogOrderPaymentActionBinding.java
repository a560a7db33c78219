/*
 * Binds the dialog_order_payment_action layout, a LinearLayout root with four Buttons: btn_cancel,
 * btn_cash_on_delivery, btn_reorder and btn_visa_on_delivery. inflate builds the tree, optionally
 * adds it to a parent, and passes it to bind. bind resolves the four ids in turn and either builds
 * the binding through the private constructor or throws a NullPointerException naming the first
 * absent id.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * Holds dialog_order_payment_action's LinearLayout root and its 4 required children: btn_cancel,
 * btn_cash_on_delivery, btn_reorder and btn_visa_on_delivery.
 */
public final class DialogOrderPaymentActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCashOnDelivery;

  @NonNull
  public final Button btnReorder;

  @NonNull
  public final Button btnVisaOnDelivery;

  private DialogOrderPaymentActionBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCashOnDelivery, @NonNull Button btnReorder,
      @NonNull Button btnVisaOnDelivery) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCashOnDelivery = btnCashOnDelivery;
    this.btnReorder = btnReorder;
    this.btnVisaOnDelivery = btnVisaOnDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPaymentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPaymentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root. Parent is used only for layout
    // params unless attachToParent triggers addView.
    View root = inflater.inflate(R.layout.dialog_order_payment_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPaymentActionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are checked alphabetically, so with btn_reorder and btn_cash_on_delivery both absent the
    // message names btn_cash_on_delivery.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cash_on_delivery;
      Button btnCashOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnCashOnDelivery == null) {
        break missingId;
      }

      id = R.id.btn_reorder;
      Button btnReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnReorder == null) {
        break missingId;
      }

      id = R.id.btn_visa_on_delivery;
      Button btnVisaOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnVisaOnDelivery == null) {
        break missingId;
      }

      // All four arguments after the root are Buttons, so a reordering here would still compile
      // yet wire each field to the wrong view. The order must match the constructor.
      return new DialogOrderPaymentActionBinding((LinearLayout) rootView, btnCancel,
          btnCashOnDelivery, btnReorder, btnVisaOnDelivery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
