/*
 * Binds the signup-continuation screen. inflate expands fragment_continue_signup, and bind
 * resolves ten ids into final public fields: a CountryCodePicker, name and phone InputView fields,
 * the send-code and skip buttons, a logo, and four text views. Lookups run in the order written
 * and the first missing id throws a NullPointerException naming it. A binding is constructed only
 * when every view is present, and its root stays private behind getRoot.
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

public final class FragmentContinueSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CountryCodePicker comes from the rilixtech country code picker library; bind only checks that
   * a view with this id exists and assigns it as this type.
   */
  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final InputView nameInput;

  @NonNull
  public final InputView phoneInput;

  @NonNull
  public final TextView readPolicyBtn;

  @NonNull
  public final Button sendCodeBtn;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView title;

  /**
   * The parameters are positional and several share a type, so the call in bind must keep this
   * order or views land in the wrong fields.
   */
  private FragmentContinueSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryCodePicker countryCode, @NonNull ImageView logoImage,
      @NonNull InputView nameInput, @NonNull InputView phoneInput,
      @NonNull TextView readPolicyBtn, @NonNull Button sendCodeBtn, @NonNull Button skipBtn,
      @NonNull TextView subTitle, @NonNull TextView textView11, @NonNull TextView title) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.logoImage = logoImage;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.readPolicyBtn = readPolicyBtn;
    this.sendCodeBtn = sendCodeBtn;
    this.skipBtn = skipBtn;
    this.subTitle = subTitle;
    this.textView11 = textView11;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContinueSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContinueSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_continue_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContinueSignupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // A break leaves this block with id naming the lookup that returned null, skipping the
    // constructor call.
    missingId: {
      id = R.id.country_code;
      // The generic return is cast at this assignment, so an id that names another view type
      // throws ClassCastException instead of reaching the null check.
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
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

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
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

      // The root is cast to ConstraintLayout only after all ten lookups pass, so a different root
      // type fails here with ClassCastException.
      return new FragmentContinueSignupBinding((ConstraintLayout) rootView, countryCode, logoImage,
          nameInput, phoneInput, readPolicyBtn, sendCodeBtn, skipBtn, subTitle, textView11, title);
    }
    // If phone_input is missing, country_code, logo_image and name_input have already passed, id
    // holds R.id.phone_input, and the message ends with ":id/phone_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
