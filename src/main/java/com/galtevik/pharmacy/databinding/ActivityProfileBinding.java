/*
 * Binds activity_profile. inflate builds the layout, and bind resolves sixteen children under a
 * ScrollView root. These include the InputView fields name, email and phone_input, a
 * CountryCodePicker, the gender_input ChipGroup, the Chips male, female and donot_ask, two
 * ImageViews, a ProgressBar and the cancel and update buttons. Views are looked up in a fixed
 * order, and the first absent id aborts binding with a NullPointerException naming it. A returned
 * binding therefore always holds all sixteen views.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
 * Holds activity_profile's ScrollView root and its 16 required children: birthdate, cancel_btn,
 * change_phone_worn, country_code, donot_ask, edit_image, email, female, gender_error,
 * gender_input, image_load, male, name, phone_input, profile_image and update_btn.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView birthdate;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView changePhoneWorn;

  /**
   * CountryCodePicker is a third-party widget, and the layout must use this same class for the
   * cast to hold.
   */
  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final Chip donotAsk;

  @NonNull
  public final ImageView editImage;

  /**
   * InputView is the app's own widget from common.custom_view. The layout must declare it under
   * that class, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final InputView email;

  @NonNull
  public final Chip female;

  @NonNull
  public final TextView genderError;

  @NonNull
  public final ChipGroup genderInput;

  @NonNull
  public final ProgressBar imageLoad;

  @NonNull
  public final Chip male;

  @NonNull
  public final InputView name;

  @NonNull
  public final InputView phoneInput;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final Button updateBtn;

  /**
   * Many parameters share a type (three InputView, three Chip, three TextView, two ImageView, two
   * Button). The order here and in the call from bind must match exactly, because a swap compiles
   * and silently binds the wrong view.
   */
  private ActivityProfileBinding(@NonNull ScrollView rootView, @NonNull TextView birthdate,
      @NonNull Button cancelBtn, @NonNull TextView changePhoneWorn,
      @NonNull CountryCodePicker countryCode, @NonNull Chip donotAsk, @NonNull ImageView editImage,
      @NonNull InputView email, @NonNull Chip female, @NonNull TextView genderError,
      @NonNull ChipGroup genderInput, @NonNull ProgressBar imageLoad, @NonNull Chip male,
      @NonNull InputView name, @NonNull InputView phoneInput, @NonNull ImageView profileImage,
      @NonNull Button updateBtn) {
    // Fields are final and set only here, so a binding's views never change after bind returns.
    this.rootView = rootView;
    this.birthdate = birthdate;
    this.cancelBtn = cancelBtn;
    this.changePhoneWorn = changePhoneWorn;
    this.countryCode = countryCode;
    this.donotAsk = donotAsk;
    this.editImage = editImage;
    this.email = email;
    this.female = female;
    this.genderError = genderError;
    this.genderInput = genderInput;
    this.imageLoad = imageLoad;
    this.male = male;
    this.name = name;
    this.phoneInput = phoneInput;
    this.profileImage = profileImage;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes addView throw NullPointerException. Inflating
    // against parent with attach false still applies its layout params.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.birthdate;
      TextView birthdate = ViewBindings.findChildViewById(rootView, id);
      if (birthdate == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      // cancel_btn is a Button here, an ImageView in activity_filter and a TextView in
      // activity_brunches. R.id.cancel_btn is one shared id, and each binding's cast follows its
      // own layout.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.change_phone_worn;
      TextView changePhoneWorn = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneWorn == null) {
        break missingId;
      }

      id = R.id.country_code;
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.donot_ask;
      // findViewById is applied to each child's whole subtree, so chips nested inside a ChipGroup
      // or another ViewGroup are still found.
      Chip donotAsk = ViewBindings.findChildViewById(rootView, id);
      if (donotAsk == null) {
        break missingId;
      }

      id = R.id.edit_image;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.email;
      InputView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      id = R.id.image_load;
      ProgressBar imageLoad = ViewBindings.findChildViewById(rootView, id);
      if (imageLoad == null) {
        break missingId;
      }

      id = R.id.male;
      Chip male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.name;
      InputView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_input;
      InputView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.update_btn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all sixteen lookups pass. A wrong root type
      // therefore surfaces as ClassCastException rather than the missing-view message.
      return new ActivityProfileBinding((ScrollView) rootView, birthdate, cancelBtn,
          changePhoneWorn, countryCode, donotAsk, editImage, email, female, genderError,
          genderInput, imageLoad, male, name, phoneInput, profileImage, updateBtn);
    }
    // Example: if edit_image and update_btn are both missing, edit_image comes sixth in the lookup
    // order and is the one reported; update_btn is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
