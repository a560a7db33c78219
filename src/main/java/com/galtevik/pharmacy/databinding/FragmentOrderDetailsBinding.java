/*
 * Holds typed references to the 35 child views of the fragment_order_details layout, whose root is
 * a ConstraintLayout. The inflate overloads build the layout and pass its root to bind. bind
 * searches for each view by ID, one after another, and builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException that names the first missing ID, so no
 * partly filled binding ever exists. The fields are final, and callers read them directly and use
 * getRoot as the fragment's view.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.MainHeader;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is never searched by ID; bind casts the view it was given to get it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addOrderItemBtn;

  @NonNull
  public final Button cancelOrderBtn;

  @NonNull
  public final TextView discount;

  /**
   * Declared as a TableRow, so if the view under discount_row is of another class, bind fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TableRow discountRow;

  /**
   * A custom view class; bind only requires that a view of this type sits under main_header.
   */
  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final TextView orderCreatedAtValue;

  @NonNull
  public final TextView orderDeliveryDateTimeValue;

  @NonNull
  public final TextView orderIdValue;

  @NonNull
  public final RecyclerView orderItemRec;

  @NonNull
  public final TextView orderItemTitle;

  @NonNull
  public final TextView orderStatusValue;

  @NonNull
  public final TableLayout orderSummaryTable;

  @NonNull
  public final TableLayout otherDetails;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView paymentTypeValue;

  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references together.
   */
  @NonNull
  public final Group pointsGroup;

  @NonNull
  public final TextView pointsTitle;

  @NonNull
  public final TextView pointsValue;

  /**
   * Found as a child by ID, unlike fragment_my_orders where the swipe layout is the root, so here
   * refreshLayout and getRoot are different objects.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scroleContainer;

  @NonNull
  public final TextView shippingFees;

  @NonNull
  public final TextView subtotal;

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
  public final TextView textView39;

  @NonNull
  public final Button ticketBtn;

  @NonNull
  public final TextView total;

  /**
   * Declared as a plain View, so any view class placed under total_bg satisfies its lookup.
   */
  @NonNull
  public final View totalBg;

  /**
   * Another Group, so views it references show and hide as one unit.
   */
  @NonNull
  public final Group totalGroup;

  @NonNull
  public final TextView tvTotalBefore;

  @NonNull
  public final TextView voucher;

  @NonNull
  public final TableRow voucherRaw;

  /**
   * Private; bind is the only caller and passes only references it has already checked, which
   * keeps the NonNull annotations true.
   */
  private FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addOrderItemBtn, @NonNull Button cancelOrderBtn, @NonNull TextView discount,
      @NonNull TableRow discountRow, @NonNull MainHeader mainHeader,
      @NonNull TextView orderCreatedAtValue, @NonNull TextView orderDeliveryDateTimeValue,
      @NonNull TextView orderIdValue, @NonNull RecyclerView orderItemRec,
      @NonNull TextView orderItemTitle, @NonNull TextView orderStatusValue,
      @NonNull TableLayout orderSummaryTable, @NonNull TableLayout otherDetails,
      @NonNull Button payBtn, @NonNull TextView paymentTypeValue, @NonNull Group pointsGroup,
      @NonNull TextView pointsTitle, @NonNull TextView pointsValue,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ScrollView scroleContainer,
      @NonNull TextView shippingFees, @NonNull TextView subtotal, @NonNull TextView textView20,
      @NonNull TextView textView24, @NonNull TextView textView28, @NonNull TextView textView31,
      @NonNull TextView textView33, @NonNull TextView textView39, @NonNull Button ticketBtn,
      @NonNull TextView total, @NonNull View totalBg, @NonNull Group totalGroup,
      @NonNull TextView tvTotalBefore, @NonNull TextView voucher, @NonNull TableRow voucherRaw) {
    // Each assignment happens once, so a binding stays tied to the single inflated tree it was
    // bound to.
    this.rootView = rootView;
    this.addOrderItemBtn = addOrderItemBtn;
    this.cancelOrderBtn = cancelOrderBtn;
    this.discount = discount;
    this.discountRow = discountRow;
    this.mainHeader = mainHeader;
    this.orderCreatedAtValue = orderCreatedAtValue;
    this.orderDeliveryDateTimeValue = orderDeliveryDateTimeValue;
    this.orderIdValue = orderIdValue;
    this.orderItemRec = orderItemRec;
    this.orderItemTitle = orderItemTitle;
    this.orderStatusValue = orderStatusValue;
    this.orderSummaryTable = orderSummaryTable;
    this.otherDetails = otherDetails;
    this.payBtn = payBtn;
    this.paymentTypeValue = paymentTypeValue;
    this.pointsGroup = pointsGroup;
    this.pointsTitle = pointsTitle;
    this.pointsValue = pointsValue;
    this.refreshLayout = refreshLayout;
    this.scroleContainer = scroleContainer;
    this.shippingFees = shippingFees;
    this.subtotal = subtotal;
    this.textView20 = textView20;
    this.textView24 = textView24;
    this.textView28 = textView28;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.textView39 = textView39;
    this.ticketBtn = ticketBtn;
    this.total = total;
    this.totalBg = totalBg;
    this.totalGroup = totalGroup;
    this.tvTotalBefore = tvTotalBefore;
    this.voucher = voucher;
    this.voucherRaw = voucherRaw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent builds the root detached, and the layout_ attributes of the root element have
    // no parent to take effect in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the call returns the new root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in ascending order of ID name and stop at the first miss. For example, if both
      // discount_row and voucher are absent, only discount_row is reported, because it is checked
      // first.
      id = R.id.add_order_item_btn;
      Button addOrderItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (addOrderItemBtn == null) {
        break missingId;
      }

      id = R.id.cancel_order_btn;
      Button cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_row;
      // The result is assigned to a TableRow variable, so a view of another class under
      // discount_row throws ClassCastException at this step.
      TableRow discountRow = ViewBindings.findChildViewById(rootView, id);
      if (discountRow == null) {
        break missingId;
      }

      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.order_created_at_value;
      TextView orderCreatedAtValue = ViewBindings.findChildViewById(rootView, id);
      if (orderCreatedAtValue == null) {
        break missingId;
      }

      id = R.id.order_delivery_date_time_value;
      TextView orderDeliveryDateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryDateTimeValue == null) {
        break missingId;
      }

      id = R.id.order_id_value;
      TextView orderIdValue = ViewBindings.findChildViewById(rootView, id);
      if (orderIdValue == null) {
        break missingId;
      }

      id = R.id.order_item_rec;
      RecyclerView orderItemRec = ViewBindings.findChildViewById(rootView, id);
      if (orderItemRec == null) {
        break missingId;
      }

      id = R.id.order_item_title;
      TextView orderItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTitle == null) {
        break missingId;
      }

      id = R.id.order_status_value;
      TextView orderStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusValue == null) {
        break missingId;
      }

      id = R.id.order_summary_table;
      TableLayout orderSummaryTable = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTable == null) {
        break missingId;
      }

      id = R.id.other_details;
      TableLayout otherDetails = ViewBindings.findChildViewById(rootView, id);
      if (otherDetails == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payment_type_value;
      TextView paymentTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeValue == null) {
        break missingId;
      }

      id = R.id.points_group;
      // Groups are found like any other child, and a missing Group ends the search just as a
      // missing visible view does.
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

      id = R.id.refresh_layout;
      // Searched among the descendants of the root; the root itself is not a match even if it had
      // this ID.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrole_container;
      ScrollView scroleContainer = ViewBindings.findChildViewById(rootView, id);
      if (scroleContainer == null) {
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

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.ticket_btn;
      Button ticketBtn = ViewBindings.findChildViewById(rootView, id);
      if (ticketBtn == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_bg;
      // No cast beyond View is needed, so this lookup fails only when nothing carries total_bg.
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

      id = R.id.voucher;
      TextView voucher = ViewBindings.findChildViewById(rootView, id);
      if (voucher == null) {
        break missingId;
      }

      id = R.id.voucher_raw;
      TableRow voucherRaw = ViewBindings.findChildViewById(rootView, id);
      if (voucherRaw == null) {
        break missingId;
      }

      // The root is cast only after all 35 lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentOrderDetailsBinding((ConstraintLayout) rootView, addOrderItemBtn,
          cancelOrderBtn, discount, discountRow, mainHeader, orderCreatedAtValue,
          orderDeliveryDateTimeValue, orderIdValue, orderItemRec, orderItemTitle, orderStatusValue,
          orderSummaryTable, otherDetails, payBtn, paymentTypeValue, pointsGroup, pointsTitle,
          pointsValue, refreshLayout, scroleContainer, shippingFees, subtotal, textView20,
          textView24, textView28, textView31, textView33, textView39, ticketBtn, total, totalBg,
          totalGroup, tvTotalBefore, voucher, voucherRaw);
    }
    // getResourceName returns the name in package:type/entry form. If total_group were missing,
    // the message would end with a name ending in id/total_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
