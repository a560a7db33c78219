/*
 * Typed holder for the dialog_max_stock layout: a LinearLayout root, the btn_error_retry Button
 * and the tv_message_error TextView. The inflate overloads create the tree and hand it to bind.
 * bind returns a binding only when both children are present.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * Holds dialog_max_stock's LinearLayout root and its 2 required children: btn_error_retry and
 * tv_message_error.
 */
public final class DialogMaxStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnErrorRetry;

  @NonNull
  public final TextView tvMessageError;

  private DialogMaxStockBinding(@NonNull LinearLayout rootView, @NonNull Button btnErrorRetry,
      @NonNull TextView tvMessageError) {
    this.rootView = rootView;
    this.btnErrorRetry = btnErrorRetry;
    this.tvMessageError = tvMessageError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaxStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaxStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment keeps the returned view the layout root that bind casts. The
    // manual addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_max_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaxStockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_error_retry;
      Button btnErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorRetry == null) {
        break missingId;
      }

      // Looked up second, so if both ids are missing the exception names btn_error_retry.
      id = R.id.tv_message_error;
      TextView tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      return new DialogMaxStockBinding((LinearLayout) rootView, btnErrorRetry, tvMessageError);
    }
    // getResourceName turns the stored id into package:type/entry form, giving for example a
    // message ending in ":id/tv_message_error".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
