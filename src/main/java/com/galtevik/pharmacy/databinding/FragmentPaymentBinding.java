/*
 * Binds the payment screen layout (R.layout.fragment_payment) to typed references for its required
 * child views. The inflate methods create that view tree and hand its root to bind. bind looks up
 * each child by id in a fixed order. It either builds an instance holding every reference or
 * throws as soon as one lookup comes back empty. An instance holds nothing beyond these final
 * references, so callers read the public fields directly. bind casts the root to ConstraintLayout,
 * so the layout's root must be one.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.MainHeader;
import com.galtevik.pharmacy.common.custom_view.PartnersView;
import com.galtevik.pharmacy.common.custom_view.SelectInsuranceView;

public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It holds the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalNote;

  @NonNull
  public final TextView brunchDetails;

  @NonNull
  public final TextView brunchName;

  @NonNull
  public final TextView brunchPhone;

  @NonNull
  public final SelectInsuranceView btnInsurance;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final CheckBox callCheckItem;

  @NonNull
  public final RadioButton cashOnDeliveryBtn;

  @NonNull
  public final Button confirmBtn;

  /**
   * A ConstraintLayout Group is a helper that applies its own visibility to the views it
   * references. Changing this one field's visibility can therefore show or hide several views at
   * once. The same holds for discountGroup, orderSummeryGroup, pointsGroup, totalGroup and
   * voucherGroup, and which views each covers is set in the layout, not here.
   */
  @NonNull
  public final Group deliverPickupGroup;

  @NonNull
  public final TextView deliverTime;

  /**
   * Typed as plain View, so the layout may use any view class under this id and the lookup in bind
   * still succeeds. The same holds for noteBg, orderSummaryBg and totalBg.
   */
  @NonNull
  public final View deliveryBg;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final TextView discount;

  @NonNull
  public final Group discountGroup;

  @NonNull
  public final TextView itemsCount;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final View noteBg;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TextView orderDeliveryTitle;

  @NonNull
  public final View orderSummaryBg;

  @NonNull
  public final Group orderSummeryGroup;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked. Its current choice can be
   * read with getCheckedRadioButtonId.
   */
  @NonNull
  public final RadioGroup paymentGroup;

  @NonNull
  public final CheckBox paymentHint;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final Group pointsGroup;

  @NonNull
  public final TextView pointsTitle;

  @NonNull
  public final TextView pointsValue;

  @NonNull
  public final ScrollView scroleContainer;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final TextView shippingFees;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView total;

  @NonNull
  public final View totalBg;

  @NonNull
  public final Group totalGroup;

  @NonNull
  public final TextView tvTotalBefore;

  @NonNull
  public final PartnersView viewPartners;

  @NonNull
  public final RadioButton visaOnDeliveryBtn;

  @NonNull
  public final RadioButton visaOnlineBtn;

  @NonNull
  public final TextView voucherDiscount;

  @NonNull
  public final Group voucherGroup;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor itself just stores them and checks nothing.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalNote, @NonNull TextView brunchDetails,
      @NonNull TextView brunchName, @NonNull TextView brunchPhone,
      @NonNull SelectInsuranceView btnInsurance, @NonNull TextView btnPrivacy,
      @NonNull CheckBox callCheckItem, @NonNull RadioButton cashOnDeliveryBtn,
      @NonNull Button confirmBtn, @NonNull Group deliverPickupGroup,
      @NonNull TextView deliverTime, @NonNull View deliveryBg, @NonNull TextView deliveryDate,
      @NonNull TextView discount, @NonNull Group discountGroup, @NonNull TextView itemsCount,
      @NonNull MainHeader mainHeader, @NonNull View noteBg, @NonNull EditText noteInput,
      @NonNull TextView orderDeliveryTitle, @NonNull View orderSummaryBg,
      @NonNull Group orderSummeryGroup, @NonNull RadioGroup paymentGroup,
      @NonNull CheckBox paymentHint, @NonNull TextView paymentTitle, @NonNull Group pointsGroup,
      @NonNull TextView pointsTitle, @NonNull TextView pointsValue, @NonNull ScrollView scroleContainer,
      @NonNull ImageView selectionIcon, @NonNull TextView shippingFees, @NonNull TextView subtotal,
      @NonNull TextView textView15, @NonNull TextView textView20, @NonNull TextView textView24,
      @NonNull TextView textView28, @NonNull TextView textView31, @NonNull TextView textView33,
      @NonNull TextView textView35, @NonNull TextView textView37, @NonNull TextView textView39,
      @NonNull TextView total, @NonNull View totalBg, @NonNull Group totalGroup,
      @NonNull TextView tvTotalBefore, @NonNull PartnersView viewPartners,
      @NonNull RadioButton visaOnDeliveryBtn, @NonNull RadioButton visaOnlineBtn,
      @NonNull TextView voucherDiscount, @NonNull Group voucherGroup) {
    this.rootView = rootView;
    this.additionalNote = additionalNote;
    this.brunchDetails = brunchDetails;
    this.brunchName = brunchName;
    this.brunchPhone = brunchPhone;
    this.btnInsurance = btnInsurance;
    this.btnPrivacy = btnPrivacy;
    this.callCheckItem = callCheckItem;
    this.cashOnDeliveryBtn = cashOnDeliveryBtn;
    this.confirmBtn = confirmBtn;
    this.deliverPickupGroup = deliverPickupGroup;
    this.deliverTime = deliverTime;
    this.deliveryBg = deliveryBg;
    this.deliveryDate = deliveryDate;
    this.discount = discount;
    this.discountGroup = discountGroup;
    this.itemsCount = itemsCount;
    this.mainHeader = mainHeader;
    this.noteBg = noteBg;
    this.noteInput = noteInput;
    this.orderDeliveryTitle = orderDeliveryTitle;
    this.orderSummaryBg = orderSummaryBg;
    this.orderSummeryGroup = orderSummeryGroup;
    this.paymentGroup = paymentGroup;
    this.paymentHint = paymentHint;
    this.paymentTitle = paymentTitle;
    this.pointsGroup = pointsGroup;
    this.pointsTitle = pointsTitle;
    this.pointsValue = pointsValue;
    this.scroleContainer = scroleContainer;
    this.selectionIcon = selectionIcon;
    this.shippingFees = shippingFees;
    this.subtotal = subtotal;
    this.textView15 = textView15;
    this.textView20 = textView20;
    this.textView24 = textView24;
    this.textView28 = textView28;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.total = total;
    this.totalBg = totalBg;
    this.totalGroup = totalGroup;
    this.tvTotalBefore = tvTotalBefore;
    this.viewPartners = viewPartners;
    this.visaOnDeliveryBtn = visaOnDeliveryBtn;
    this.visaOnlineBtn = visaOnlineBtn;
    this.voucherDiscount = voucherDiscount;
    this.voucherGroup = voucherGroup;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to ConstraintLayout as a covariant override, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container. Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater so it can build layout params for the root. The
   * inflater is told not to attach, because attaching there would make inflate return the parent
   * instead of the layout root that bind needs. Attaching is then done by hand, so parent must be
   * non-null whenever attachToParent is true, since it is dereferenced.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child of rootView in a fixed order and constructs the binding only if all
   * are present. Any failed lookup breaks out of the labeled block missingId straight to the error
   * path, with id still holding the resource id that failed. So the exception names the first
   * missing view in this order: if confirm_btn were absent, every lookup before it would succeed
   * and the message would end with id/confirm_btn.
   */
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives the break and can be
    // reported below.
    int id;
    missingId: {
      id = R.id.additional_note;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view found under this id whose class is incompatible fails with ClassCastException, not
      // with the missing-view error.
      TextView additionalNote = ViewBindings.findChildViewById(rootView, id);
      if (additionalNote == null) {
        break missingId;
      }

      id = R.id.brunch_details;
      TextView brunchDetails = ViewBindings.findChildViewById(rootView, id);
      if (brunchDetails == null) {
        break missingId;
      }

      id = R.id.brunch_name;
      TextView brunchName = ViewBindings.findChildViewById(rootView, id);
      if (brunchName == null) {
        break missingId;
      }

      id = R.id.brunch_phone;
      TextView brunchPhone = ViewBindings.findChildViewById(rootView, id);
      if (brunchPhone == null) {
        break missingId;
      }

      id = R.id.btn_insurance;
      // Custom view types such as SelectInsuranceView, MainHeader and PartnersView are looked up
      // exactly like platform widgets; only the target type of the cast differs.
      SelectInsuranceView btnInsurance = ViewBindings.findChildViewById(rootView, id);
      if (btnInsurance == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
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

      id = R.id.deliver_pickup_group;
      // A Group is found by id like any other child because it is itself a view in the layout
      // hierarchy.
      Group deliverPickupGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliverPickupGroup == null) {
        break missingId;
      }

      id = R.id.deliver_time;
      TextView deliverTime = ViewBindings.findChildViewById(rootView, id);
      if (deliverTime == null) {
        break missingId;
      }

      id = R.id.delivery_bg;
      View deliveryBg = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBg == null) {
        break missingId;
      }

      id = R.id.delivery_date;
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_group;
      Group discountGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountGroup == null) {
        break missingId;
      }

      id = R.id.items_count;
      TextView itemsCount = ViewBindings.findChildViewById(rootView, id);
      if (itemsCount == null) {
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

      id = R.id.order_delivery_title;
      TextView orderDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.order_summary_bg;
      View orderSummaryBg = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryBg == null) {
        break missingId;
      }

      id = R.id.order_summery_group;
      Group orderSummeryGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderSummeryGroup == null) {
        break missingId;
      }

      id = R.id.payment_group;
      RadioGroup paymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroup == null) {
        break missingId;
      }

      id = R.id.payment_hint;
      CheckBox paymentHint = ViewBindings.findChildViewById(rootView, id);
      if (paymentHint == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.points_group;
      Group pointsGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointsGroup == null) {
        break missingId;
      }

      id = R.id.points_title;
      TextView pointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsTitle == null) {
        break missingId;
      }

      id = R.id.points_value;
      TextView pointsValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsValue == null) {
        break missingId;
      }

      id = R.id.scrole_container;
      ScrollView scroleContainer = ViewBindings.findChildViewById(rootView, id);
      if (scroleContainer == null) {
        break missingId;
      }

      id = R.id.selection_icon;
      ImageView selectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionIcon == null) {
        break missingId;
      }

      id = R.id.shipping_fees;
      TextView shippingFees = ViewBindings.findChildViewById(rootView, id);
      if (shippingFees == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      // The numbered TextViews are required like every other view. If any of them is removed from
      // the layout, bind throws for it even when no caller reads that field.
      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_bg;
      View totalBg = ViewBindings.findChildViewById(rootView, id);
      if (totalBg == null) {
        break missingId;
      }

      id = R.id.total_group;
      Group totalGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalGroup == null) {
        break missingId;
      }

      id = R.id.tv_total_before;
      TextView tvTotalBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBefore == null) {
        break missingId;
      }

      id = R.id.view_partners;
      PartnersView viewPartners = ViewBindings.findChildViewById(rootView, id);
      if (viewPartners == null) {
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

      id = R.id.voucher_discount;
      TextView voucherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (voucherDiscount == null) {
        break missingId;
      }

      // Last lookup, so the constructor below is reached only after every lookup above has found
      // its view.
      id = R.id.voucher_group;
      Group voucherGroup = ViewBindings.findChildViewById(rootView, id);
      if (voucherGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the lookups, so a root of another
      // class passes every lookup and then fails with ClassCastException. The arguments must stay
      // in the constructor's parameter order: many share the type TextView, so a swap would still
      // compile but put views in the wrong fields.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, additionalNote, brunchDetails,
          brunchName, brunchPhone, btnInsurance, btnPrivacy, callCheckItem, cashOnDeliveryBtn,
          confirmBtn, deliverPickupGroup, deliverTime, deliveryBg, deliveryDate, discount,
          discountGroup, itemsCount, mainHeader, noteBg, noteInput, orderDeliveryTitle,
          orderSummaryBg, orderSummeryGroup, paymentGroup, paymentHint, paymentTitle, pointsGroup,
          pointsTitle, pointsValue, scroleContainer, selectionIcon, shippingFees, subtotal,
          textView15, textView20, textView24, textView28, textView31, textView33, textView35,
          textView37, textView39, total, totalBg, totalGroup, tvTotalBefore, viewPartners,
          visaOnDeliveryBtn, visaOnlineBtn, voucherDiscount, voucherGroup);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message. The local String may share the label's name because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, instead of leaving a null field to fail later when
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
