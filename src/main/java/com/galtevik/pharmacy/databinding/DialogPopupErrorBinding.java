/*
 * Gives typed access to the dialog_popup_error layout: a LinearLayout root with cancel and retry
 * Buttons, an ImageView and two TextViews, tv_error and tv_message_error. bind walks the five ids
 * in a fixed sequence, remembering each in id. On the first absent one it leaves the block and
 * throws with that id's resource name; otherwise it builds a fully populated binding.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * Holds dialog_popup_error's LinearLayout root and its 5 required children: btn_error_cancel,
 * btn_error_retry, iv_error, tv_error and tv_message_error.
 */
public final class DialogPopupErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnErrorCancel;

  @NonNull
  public final Button btnErrorRetry;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMessageError;

  private DialogPopupErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnErrorCancel,
      @NonNull Button btnErrorRetry, @NonNull ImageView ivError, @NonNull TextView tvError,
      @NonNull TextView tvMessageError) {
    this.rootView = rootView;
    this.btnErrorCancel = btnErrorCancel;
    this.btnErrorRetry = btnErrorRetry;
    this.ivError = ivError;
    this.tvError = tvError;
    this.tvMessageError = tvMessageError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_popup_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupErrorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_error_cancel;
      Button btnErrorCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorCancel == null) {
        break missingId;
      }

      id = R.id.btn_error_retry;
      Button btnErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorRetry == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // tv_error and tv_message_error are separate required TextViews. A layout that has only one
      // of them fails here or at the next lookup.
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_message_error;
      TextView tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      // Two Buttons and two TextViews share types. Swapping btnErrorCancel with btnErrorRetry, or
      // tvError with tvMessageError, would compile but bind the wrong views, so this order must
      // stay aligned with the constructor.
      return new DialogPopupErrorBinding((LinearLayout) rootView, btnErrorCancel, btnErrorRetry,
          ivError, tvError, tvMessageError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
