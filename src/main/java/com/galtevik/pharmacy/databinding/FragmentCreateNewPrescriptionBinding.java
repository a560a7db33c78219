/*
 * Binds the create-prescription layout. inflate builds R.layout.fragment_create_new_prescription,
 * and bind finds fifteen views by id. One of them, found under address_times_layout, is wrapped in
 * its own CheckoutShippingTimeAddressBinding instead of being stored as a plain view. That nested
 * bind runs second in the sequence, so anything it throws surfaces before the later lookups here
 * are tried. A missing id anywhere in the outer sequence ends the search with a
 * NullPointerException naming that id.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.InsuranceSectionView;
import com.galtevik.pharmacy.common.custom_view.MainHeader;
import com.galtevik.pharmacy.common.custom_view.SelectInsuranceView;

public final class FragmentCreateNewPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalNote;

  /**
   * Holds a binding, not a view: it is built by passing the view found under address_times_layout
   * to that class's bind, and the views inside the included part are reached through its fields.
   */
  @NonNull
  public final CheckoutShippingTimeAddressBinding addressTimesLayout;

  @NonNull
  public final SelectInsuranceView btnInsurance;

  @NonNull
  public final CheckBox callCheckItem;

  @NonNull
  public final RadioButton cashOnDeliveryBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final View noteBg;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final RadioGroup paymentGroup;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final InsuranceSectionView prescriptionView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final RadioButton visaOnDeliveryBtn;

  @NonNull
  public final RadioButton visaOnlineBtn;

  /**
   * Private, so instances come only from bind. Several parameters share a type (three
   * RadioButtons, two InsuranceSection-like views are distinct types but TextView appears twice),
   * so the argument order in bind must match this list exactly.
   */
  private FragmentCreateNewPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalNote,
      @NonNull CheckoutShippingTimeAddressBinding addressTimesLayout,
      @NonNull SelectInsuranceView btnInsurance, @NonNull CheckBox callCheckItem,
      @NonNull RadioButton cashOnDeliveryBtn, @NonNull Button confirmBtn,
      @NonNull MainHeader mainHeader, @NonNull View noteBg, @NonNull EditText noteInput,
      @NonNull RadioGroup paymentGroup, @NonNull TextView paymentTitle,
      @NonNull InsuranceSectionView prescriptionView, @NonNull ScrollView scrollContainer,
      @NonNull RadioButton visaOnDeliveryBtn, @NonNull RadioButton visaOnlineBtn) {
    this.rootView = rootView;
    this.additionalNote = additionalNote;
    this.addressTimesLayout = addressTimesLayout;
    this.btnInsurance = btnInsurance;
    this.callCheckItem = callCheckItem;
    this.cashOnDeliveryBtn = cashOnDeliveryBtn;
    this.confirmBtn = confirmBtn;
    this.mainHeader = mainHeader;
    this.noteBg = noteBg;
    this.noteInput = noteInput;
    this.paymentGroup = paymentGroup;
    this.paymentTitle = paymentTitle;
    this.prescriptionView = prescriptionView;
    this.scrollContainer = scrollContainer;
    this.visaOnDeliveryBtn = visaOnDeliveryBtn;
    this.visaOnlineBtn = visaOnlineBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_new_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewPrescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then searches; a null result skips the constructor. E.g. if
    // confirm_btn is absent, the five earlier lookups succeed, id is left at R.id.confirm_btn, and
    // main_header onward is never searched.
    missingId: {
      id = R.id.additional_note;
      TextView additionalNote = ViewBindings.findChildViewById(rootView, id);
      if (additionalNote == null) {
        break missingId;
      }

      id = R.id.address_times_layout;
      // Found as a plain View because its typed form comes from the nested binding that receives
      // it next.
      View addressTimesLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (addressTimesLayout_ == null) {
        break missingId;
      }
      // Runs right after the null check and before btn_insurance is searched; nothing here catches
      // what the nested bind throws, so such an exception passes straight out of this method
      // without this method's own missing-id message.
      CheckoutShippingTimeAddressBinding addressTimesLayout = CheckoutShippingTimeAddressBinding.bind(addressTimesLayout_);

      id = R.id.btn_insurance;
      SelectInsuranceView btnInsurance = ViewBindings.findChildViewById(rootView, id);
      if (btnInsurance == null) {
        break missingId;
      }

      id = R.id.call_check_item;
      CheckBox callCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (callCheckItem == null) {
        break missingId;
      }

      id = R.id.cash_on_delivery_btn;
      RadioButton cashOnDeliveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashOnDeliveryBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.note_bg;
      View noteBg = ViewBindings.findChildViewById(rootView, id);
      if (noteBg == null) {
        break missingId;
      }

      id = R.id.note_input;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.payment_group;
      RadioGroup paymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroup == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.prescription_view;
      InsuranceSectionView prescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionView == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.visa_on_delivery_btn;
      RadioButton visaOnDeliveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (visaOnDeliveryBtn == null) {
        break missingId;
      }

      id = R.id.visa_online_btn;
      RadioButton visaOnlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (visaOnlineBtn == null) {
        break missingId;
      }

      // Succeeds only when the layout's top element is a ConstraintLayout; the cast otherwise
      // throws ClassCastException after all fifteen lookups have passed.
      return new FragmentCreateNewPrescriptionBinding((ConstraintLayout) rootView, additionalNote,
          addressTimesLayout, btnInsurance, callCheckItem, cashOnDeliveryBtn, confirmBtn,
          mainHeader, noteBg, noteInput, paymentGroup, paymentTitle, prescriptionView,
          scrollContainer, visaOnDeliveryBtn, visaOnlineBtn);
    }
    // Reached only through a break. The id becomes its full resource name for the message, e.g.
    // "com.galtevik.pharmacy:id/confirm_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id surfaces as a NullPointerException, so code that catches by
    // type has to catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
