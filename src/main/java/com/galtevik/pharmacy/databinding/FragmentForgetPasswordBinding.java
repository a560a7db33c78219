/*
 * Gives typed access to the views of the forget-password layout. Both inflate overloads build the
 * tree from R.layout.fragment_forget_password and pass it to bind. bind looks up eight required
 * child views by id and stores them with the ConstraintLayout root in final fields. If any id is
 * absent, every entry path fails the same way, with a NullPointerException that names the id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.InputView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

@SuppressWarnings("unused")
public final class FragmentForgetPasswordBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the object given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final InputView phoneInput;

  @NonNull
  public final TextView readPolicyBtn;

  @NonNull
  public final Button sendCodeBtn;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryCodePicker countryCode, @NonNull ImageView logoImage,
      @NonNull InputView phoneInput, @NonNull TextView readPolicyBtn, @NonNull Button sendCodeBtn,
      @NonNull Button skipBtn, @NonNull TextView textView11, @NonNull TextView title) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.logoImage = logoImage;
    this.phoneInput = phoneInput;
    this.readPolicyBtn = readPolicyBtn;
    this.sendCodeBtn = sendCodeBtn;
    this.skipBtn = skipBtn;
    this.textView11 = textView11;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params of the
    // parent's type. Attaching happens separately through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order. For example, a layout lacking both logo_image and title reports logo_image.
    missingId: {
      id = R.id.country_code;
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.phone_input;
      InputView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.read_policy_btn;
      TextView readPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (readPolicyBtn == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      Button sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentForgetPasswordBinding((ConstraintLayout) rootView, countryCode, logoImage,
          phoneInput, readPolicyBtn, sendCodeBtn, skipBtn, textView11, title);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // :id/send_code_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
