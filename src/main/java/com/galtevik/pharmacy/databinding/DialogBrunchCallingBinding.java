/*
 * Holds the views of the dialog_brunch_calling layout. The inflate overloads build the tree
 * detached, add it to a parent only on request, and pass the root to bind. bind looks up each
 * child id in turn, throws with the resource name of the first missing one, and builds the holder
 * once all are found. The root is exposed both through getRoot and through the standardBottomSheet
 * field.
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

import com.galtevik.pharmacy.R;

public final class DialogBrunchCallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView phoneValue2;

  /**
   * Same object as getRoot; bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout standardBottomSheet;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleMessage;

  @NonNull
  public final View view5;

  private DialogBrunchCallingBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull Button cancelBtn, @NonNull TextView phoneValue, @NonNull TextView phoneValue2,
      @NonNull ConstraintLayout standardBottomSheet, @NonNull TextView title,
      @NonNull TextView titleMessage, @NonNull View view5) {
    this.rootView = rootView;
    this.bg = bg;
    this.cancelBtn = cancelBtn;
    this.phoneValue = phoneValue;
    this.phoneValue2 = phoneValue2;
    this.standardBottomSheet = standardBottomSheet;
    this.title = title;
    this.titleMessage = titleMessage;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrunchCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrunchCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the parent's layout parameters while leaving the addView call to
    // the check below. A true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_brunch_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrunchCallingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order bg, cancel_btn, phone_value, phone_value2, title, title_message,
      // view5, and the first null leaves its id in id; for example, the exception names
      // R.id.phone_value2 if only that view is missing.
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.phone_value2;
      TextView phoneValue2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue2 == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even if title, title_message or view5 are also missing.
      ConstraintLayout standardBottomSheet = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_message;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new DialogBrunchCallingBinding((ConstraintLayout) rootView, bg, cancelBtn, phoneValue,
          phoneValue2, standardBottomSheet, title, titleMessage, view5);
    }
    // Only reached via break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
