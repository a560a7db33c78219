/*
 * Holds typed references to the start-chat dialog's country code picker, two InputView fields,
 * skip and submit buttons and title, all taken from one inflated layout. inflate creates the tree
 * and delegates to bind. bind resolves the six children in a fixed order and throws naming the
 * first absent id; otherwise it hands them with the root to the private constructor.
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
import com.galtevik.pharmacy.common.custom_view.InputView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class DialogStartChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns whatever view carries country_code to this type, so a different widget under that
   * id fails with ClassCastException there.
   */
  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final InputView nameInput;

  @NonNull
  public final InputView phoneInput;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvTitle;

  private DialogStartChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryCodePicker countryCode, @NonNull InputView nameInput,
      @NonNull InputView phoneInput, @NonNull Button skipBtn, @NonNull Button submitBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.skipBtn = skipBtn;
    this.submitBtn = submitBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root from a container, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the dialog's own top view, which bind and getRoot
    // depend on.
    View root = inflater.inflate(R.layout.dialog_start_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartChatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.country_code;
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.name_input;
      InputView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      InputView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so ids such as tv_title that other dialogs
      // also use cannot pick up a view from another layout.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another top element throws
      // ClassCastException here.
      return new DialogStartChatBinding((ConstraintLayout) rootView, countryCode, nameInput,
          phoneInput, skipBtn, submitBtn, tvTitle);
    }
    // getResourceName returns package:type/entry, so a missing phone_input is reported as
    // com.galtevik.pharmacy:id/phone_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
