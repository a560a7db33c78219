/*
 * Inflates or wraps the fragment_singin layout and exposes its ScrollView root plus fourteen
 * children, among them three image views, a progress bar, a tab layout, a linear group, three
 * input views and three buttons. Either inflate overload produces the root view and passes it to
 * bind. bind searches under that root for each id in turn and builds the binding only when every
 * one is present. The first absent id ends the search with a NullPointerException carrying that
 * id's resource name. After construction the fields are final, so one binding stays tied to one
 * view tree.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.InputView;
import com.google.android.material.tabs.TabLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Holds fragment_singin's ScrollView root and its 14 required children: apple_btn, country_code,
 * email_input, facebook_btn, forget_password_btn, google_btn, loading_progress, login_tab,
 * password_input, phone_group, phone_input, signin_btn, signup_btn and skip_btn.
 */
public final class FragmentSinginBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView; the cast in bind guarantees that type once a binding
   * exists.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * appleBtn, facebookBtn and googleBtn share the ImageView type, so the id chosen for each lookup
   * in bind alone decides which field gets which view.
   */
  @NonNull
  public final ImageView appleBtn;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final InputView emailInput;

  @NonNull
  public final ImageView facebookBtn;

  @NonNull
  public final TextView forgetPasswordBtn;

  @NonNull
  public final ImageView googleBtn;

  /**
   * A ProgressBar field; the binding never shows or hides it, so any visibility changes are left
   * to callers.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TabLayout loginTab;

  @NonNull
  public final InputView passwordInput;

  /**
   * Typed as LinearLayout, so callers can change the group's own properties without casting.
   */
  @NonNull
  public final LinearLayout phoneGroup;

  @NonNull
  public final InputView phoneInput;

  @NonNull
  public final Button signinBtn;

  @NonNull
  public final Button signupBtn;

  @NonNull
  public final Button skipBtn;

  /**
   * Private so that a binding can only come from bind, which passes it fourteen views already
   * checked for null.
   */
  private FragmentSinginBinding(@NonNull ScrollView rootView, @NonNull ImageView appleBtn,
      @NonNull CountryCodePicker countryCode, @NonNull InputView emailInput,
      @NonNull ImageView facebookBtn, @NonNull TextView forgetPasswordBtn,
      @NonNull ImageView googleBtn, @NonNull ProgressBar loadingProgress,
      @NonNull TabLayout loginTab, @NonNull InputView passwordInput,
      @NonNull LinearLayout phoneGroup, @NonNull InputView phoneInput, @NonNull Button signinBtn,
      @NonNull Button signupBtn, @NonNull Button skipBtn) {
    this.rootView = rootView;
    this.appleBtn = appleBtn;
    this.countryCode = countryCode;
    this.emailInput = emailInput;
    this.facebookBtn = facebookBtn;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.googleBtn = googleBtn;
    this.loadingProgress = loadingProgress;
    this.loginTab = loginTab;
    this.passwordInput = passwordInput;
    this.phoneGroup = phoneGroup;
    this.phoneInput = phoneInput;
    this.signinBtn = signinBtn;
    this.signupBtn = signupBtn;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached root with no LayoutParams, because no parent is given to create them.
   */
  @NonNull
  public static FragmentSinginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and not the parent; that root
    // is what bind needs to search. A true attachToParent requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_singin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical id order, and that order decides which id is named when several
    // are missing: with both login_tab and signin_btn absent, the message names login_tab.
    missingId: {
      id = R.id.apple_btn;
      ImageView appleBtn = ViewBindings.findChildViewById(rootView, id);
      if (appleBtn == null) {
        break missingId;
      }

      id = R.id.country_code;
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.email_input;
      InputView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.facebook_btn;
      ImageView facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.forget_password_btn;
      TextView forgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.google_btn;
      ImageView googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.login_tab;
      TabLayout loginTab = ViewBindings.findChildViewById(rootView, id);
      if (loginTab == null) {
        break missingId;
      }

      id = R.id.password_input;
      InputView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.phone_group;
      LinearLayout phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.phone_input;
      InputView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.signin_btn;
      Button signinBtn = ViewBindings.findChildViewById(rootView, id);
      if (signinBtn == null) {
        break missingId;
      }

      id = R.id.signup_btn;
      Button signupBtn = ViewBindings.findChildViewById(rootView, id);
      if (signupBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // A root that is not a ScrollView reaches this cast and throws ClassCastException, not the
      // missing-view exception.
      return new FragmentSinginBinding((ScrollView) rootView, appleBtn, countryCode, emailInput,
          facebookBtn, forgetPasswordBtn, googleBtn, loadingProgress, loginTab, passwordInput,
          phoneGroup, phoneInput, signinBtn, signupBtn, skipBtn);
    }
    // The message holds the full resource name from getResourceName, such as the package, type and
    // entry for the failing id, instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
