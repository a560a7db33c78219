/*
 * Binds the checkout screen. inflate expands fragment_checkout, and bind resolves nineteen ids
 * into final fields. These cover the included shipping time and address layout, the item list with
 * its spinner and title, the promo code entry and its check button, and the loyalty checkbox with
 * its progress bar and note. The header and voucher parts have their own groups, backgrounds and
 * texts. Lookups run in the order written, and the first absent id throws a NullPointerException
 * naming it. Only after all of them succeed is the root cast to ConstraintLayout and handed, with
 * the views, to the private constructor.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding wrapping the included view rather than the view itself, so the inner views
   * are reached through its fields.
   */
  @NonNull
  public final CheckoutShippingTimeAddressBinding addressTimesLayout;

  @NonNull
  public final CheckBox btnUseLoyality;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id; the same holds for
   * headerBg.
   */
  @NonNull
  public final View deliverVoucherBg;

  @NonNull
  public final View headerBg;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group headerGroup;

  /**
   * SpinKitView comes from the spinkit library; here it is only found and stored like the other
   * views.
   */
  @NonNull
  public final SpinKitView itemsProgress;

  @NonNull
  public final RecyclerView itemsRec;

  @NonNull
  public final TextView itemsTitle;

  @NonNull
  public final Button paymentBtn;

  @NonNull
  public final ProgressBar progressLoyalty;

  @NonNull
  public final Button promoCodeCheckBtn;

  @NonNull
  public final EditText promoCodeTv;

  /**
   * This ScrollView sits below the root, since the root itself is cast to ConstraintLayout in
   * bind.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLoyaltyNote;

  @NonNull
  public final Group voucherGroup;

  @NonNull
  public final TextView voucherStatusMessage;

  @NonNull
  public final TextView voucherTitle;

  /**
   * Arguments are positional and many share a type, such as the TextViews, so swapping two of them
   * would still compile but store views in the wrong fields.
   */
  private FragmentCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckoutShippingTimeAddressBinding addressTimesLayout,
      @NonNull CheckBox btnUseLoyality, @NonNull TextView cancelBtn,
      @NonNull View deliverVoucherBg, @NonNull View headerBg, @NonNull Group headerGroup,
      @NonNull SpinKitView itemsProgress, @NonNull RecyclerView itemsRec,
      @NonNull TextView itemsTitle, @NonNull Button paymentBtn, @NonNull ProgressBar progressLoyalty,
      @NonNull Button promoCodeCheckBtn, @NonNull EditText promoCodeTv,
      @NonNull ScrollView scrollContainer, @NonNull TextView title, @NonNull TextView tvLoyaltyNote,
      @NonNull Group voucherGroup, @NonNull TextView voucherStatusMessage,
      @NonNull TextView voucherTitle) {
    this.rootView = rootView;
    this.addressTimesLayout = addressTimesLayout;
    this.btnUseLoyality = btnUseLoyality;
    this.cancelBtn = cancelBtn;
    this.deliverVoucherBg = deliverVoucherBg;
    this.headerBg = headerBg;
    this.headerGroup = headerGroup;
    this.itemsProgress = itemsProgress;
    this.itemsRec = itemsRec;
    this.itemsTitle = itemsTitle;
    this.paymentBtn = paymentBtn;
    this.progressLoyalty = progressLoyalty;
    this.promoCodeCheckBtn = promoCodeCheckBtn;
    this.promoCodeTv = promoCodeTv;
    this.scrollContainer = scrollContainer;
    this.title = title;
    this.tvLoyaltyNote = tvLoyaltyNote;
    this.voucherGroup = voucherGroup;
    this.voucherStatusMessage = voucherStatusMessage;
    this.voucherTitle = voucherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater only borrows the parent's layout params; addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Any break exits this block with id set to the failed lookup, so the code after it knows
    // which view was missing.
    missingId: {
      id = R.id.address_times_layout;
      View addressTimesLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTimesLayout == null) {
        break missingId;
      }
      // The included layout is bound right after its view is found, before btn_use_loyality is
      // checked, so its own lookups run even if a later id is missing.
      CheckoutShippingTimeAddressBinding binding_addressTimesLayout = CheckoutShippingTimeAddressBinding.bind(addressTimesLayout);

      id = R.id.btn_use_loyality;
      CheckBox btnUseLoyality = ViewBindings.findChildViewById(rootView, id);
      if (btnUseLoyality == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.deliver_voucher_bg;
      View deliverVoucherBg = ViewBindings.findChildViewById(rootView, id);
      if (deliverVoucherBg == null) {
        break missingId;
      }

      id = R.id.header_bg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.header_group;
      // Groups are resolved by id exactly like ordinary views, so a missing group fails bind the
      // same way.
      Group headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.items_progress;
      SpinKitView itemsProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemsProgress == null) {
        break missingId;
      }

      id = R.id.items_rec;
      RecyclerView itemsRec = ViewBindings.findChildViewById(rootView, id);
      if (itemsRec == null) {
        break missingId;
      }

      id = R.id.items_title;
      TextView itemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemsTitle == null) {
        break missingId;
      }

      id = R.id.payment_btn;
      Button paymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtn == null) {
        break missingId;
      }

      id = R.id.progress_loyalty;
      ProgressBar progressLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (progressLoyalty == null) {
        break missingId;
      }

      id = R.id.promo_code_check_btn;
      Button promoCodeCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeCheckBtn == null) {
        break missingId;
      }

      id = R.id.promo_code_tv;
      // The returned view is cast by the assignment, so an id that names a non-EditText view
      // throws ClassCastException here rather than breaking out.
      EditText promoCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTv == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_loyalty_note;
      TextView tvLoyaltyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyNote == null) {
        break missingId;
      }

      id = R.id.voucher_group;
      Group voucherGroup = ViewBindings.findChildViewById(rootView, id);
      if (voucherGroup == null) {
        break missingId;
      }

      id = R.id.voucher_status_message;
      TextView voucherStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (voucherStatusMessage == null) {
        break missingId;
      }

      id = R.id.voucher_title;
      TextView voucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, with the nested binding
      // passed in place of its raw view.
      return new FragmentCheckoutBinding((ConstraintLayout) rootView, binding_addressTimesLayout,
          btnUseLoyality, cancelBtn, deliverVoucherBg, headerBg, headerGroup, itemsProgress,
          itemsRec, itemsTitle, paymentBtn, progressLoyalty, promoCodeCheckBtn, promoCodeTv,
          scrollContainer, title, tvLoyaltyNote, voucherGroup, voucherStatusMessage, voucherTitle);
    }
    // If voucher_title is missing, the eighteen lookups before it passed and the nested binding
    // was already built; id holds R.id.voucher_title and the message ends with
    // ":id/voucher_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
