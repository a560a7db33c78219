/*
 * Inflates or wraps the fragment_signup layout and exposes its ScrollView root and fourteen child
 * views as final fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which is the only place a binding is built. bind looks each child up under the root
 * in a fixed order and calls the private constructor only once all fourteen were found. A missing
 * child aborts with a NullPointerException naming its resource id, and a root that is not a
 * ScrollView fails the cast with a ClassCastException. The object keeps no state beyond these
 * references, which never change after construction.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.InputView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Holds fragment_signup's ScrollView root and its 14 required children: birth_date_input,
 * country_code, email_input, female, gender_error, gender_input, male, name_input, password_input,
 * phone_input, read_policy_btn, sign_in_btn, sign_up_btn and skip_btn.
 */
public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView birthDateInput;

  @NonNull
  public final CountryCodePicker countryCode;

  /**
   * emailInput, nameInput, passwordInput and phoneInput all have the InputView type, so only the
   * id used for each in bind tells them apart; swapping two ids there would still compile but wire
   * the wrong views.
   */
  @NonNull
  public final InputView emailInput;

  /**
   * female and male are held as separate fields next to genderInput; the binding itself records no
   * link between the chips and the group.
   */
  @NonNull
  public final Chip female;

  @NonNull
  public final TextView genderError;

  @NonNull
  public final ChipGroup genderInput;

  @NonNull
  public final Chip male;

  @NonNull
  public final InputView nameInput;

  @NonNull
  public final InputView passwordInput;

  @NonNull
  public final InputView phoneInput;

  @NonNull
  public final TextView readPolicyBtn;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final Button signUpBtn;

  @NonNull
  public final Button skipBtn;

  /**
   * Reached only from bind after every lookup returned a view, so no field is ever null; the
   * parameter order must match the argument order at the return in bind, since several neighbours
   * share a type.
   */
  private FragmentSignupBinding(@NonNull ScrollView rootView, @NonNull TextView birthDateInput,
      @NonNull CountryCodePicker countryCode, @NonNull InputView emailInput, @NonNull Chip female,
      @NonNull TextView genderError, @NonNull ChipGroup genderInput, @NonNull Chip male,
      @NonNull InputView nameInput, @NonNull InputView passwordInput, @NonNull InputView phoneInput,
      @NonNull TextView readPolicyBtn, @NonNull Button signInBtn, @NonNull Button signUpBtn,
      @NonNull Button skipBtn) {
    this.rootView = rootView;
    this.birthDateInput = birthDateInput;
    this.countryCode = countryCode;
    this.emailInput = emailInput;
    this.female = female;
    this.genderError = genderError;
    this.genderInput = genderInput;
    this.male = male;
    this.nameInput = nameInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.readPolicyBtn = readPolicyBtn;
    this.signInBtn = signInBtn;
    this.signUpBtn = signUpBtn;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams, because LayoutParams
   * need a container to be built; the view is also left unattached.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies LayoutParams for the root.
    // Attaching is done by hand below so that bind always receives the layout's own root, not the
    // parent. attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets a failed lookup jump straight to the throw while id still holds the
    // failing resource id. If email_input and skip_btn are both absent, email_input is reported,
    // because it is tried third and the later lookups never run.
    missingId: {
      id = R.id.birth_date_input;
      TextView birthDateInput = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInput == null) {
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

      id = R.id.female;
      Chip female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.gender_error;
      TextView genderError = ViewBindings.findChildViewById(rootView, id);
      if (genderError == null) {
        break missingId;
      }

      id = R.id.gender_input;
      ChipGroup genderInput = ViewBindings.findChildViewById(rootView, id);
      if (genderInput == null) {
        break missingId;
      }

      id = R.id.male;
      Chip male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.name_input;
      InputView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      InputView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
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

      id = R.id.sign_in_btn;
      Button signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      Button signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type throws
      // ClassCastException even when every child exists.
      return new FragmentSignupBinding((ScrollView) rootView, birthDateInput, countryCode,
          emailInput, female, genderError, genderInput, male, nameInput, passwordInput, phoneInput,
          readPolicyBtn, signInBtn, signUpBtn, skipBtn);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
