/*
 * Resolves the twenty child views of the checkout_shipping_time_address layout into final fields
 * of one holder. Both inflate overloads build the tree without attaching it, optionally add it to
 * the parent afterwards, and pass the new root to bind. bind walks the ids in a fixed order, stops
 * at the first one it cannot find, and throws with that id's resource name. Only when all are
 * present does it construct the holder, casting the root to ConstraintLayout, so every id listed
 * here must remain in the layout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class CheckoutShippingTimeAddressBinding implements ViewBinding {
  /**
   * The layout's own root; unlike the other fields it is not found by id but taken from the view
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addAddressBtn;

  /**
   * Both SpinKitView fields are separate instances, so either one can be shown or hidden without
   * affecting the other.
   */
  @NonNull
  public final SpinKitView addressProgress;

  @NonNull
  public final TextView brunchDetails;

  /**
   * This and the group field are ConstraintLayout Group helpers: a visibility set on a Group
   * applies to each view it references, so toggling one changes several views at once.
   */
  @NonNull
  public final Group brunchDetailsGroup;

  @NonNull
  public final TextView brunchName;

  @NonNull
  public final TextView brunchPhone;

  @NonNull
  public final Button changeBtn;

  @NonNull
  public final Button dateSelectionBtn;

  @NonNull
  public final View deliverTimeBg;

  @NonNull
  public final View deliveryBg;

  @NonNull
  public final Button deliveryBtn;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final Group group;

  /**
   * Container from the Material Components library whose child buttons are checked as a group;
   * which buttons belong to it is set in the layout, not here.
   */
  @NonNull
  public final MaterialButtonToggleGroup materialButtonToggleGroup;

  @NonNull
  public final Button pickupBtn;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final Button timeSelectionBtn;

  @NonNull
  public final TextView timesError;

  @NonNull
  public final SpinKitView timesProgress;

  @NonNull
  public final TextView timesTitle;

  private CheckoutShippingTimeAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addAddressBtn, @NonNull SpinKitView addressProgress,
      @NonNull TextView brunchDetails, @NonNull Group brunchDetailsGroup,
      @NonNull TextView brunchName, @NonNull TextView brunchPhone, @NonNull Button changeBtn,
      @NonNull Button dateSelectionBtn, @NonNull View deliverTimeBg, @NonNull View deliveryBg,
      @NonNull Button deliveryBtn, @NonNull TextView deliveryTitle, @NonNull Group group,
      @NonNull MaterialButtonToggleGroup materialButtonToggleGroup, @NonNull Button pickupBtn,
      @NonNull ImageView selectionIcon, @NonNull Button timeSelectionBtn,
      @NonNull TextView timesError, @NonNull SpinKitView timesProgress,
      @NonNull TextView timesTitle) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addressProgress = addressProgress;
    this.brunchDetails = brunchDetails;
    this.brunchDetailsGroup = brunchDetailsGroup;
    this.brunchName = brunchName;
    this.brunchPhone = brunchPhone;
    this.changeBtn = changeBtn;
    this.dateSelectionBtn = dateSelectionBtn;
    this.deliverTimeBg = deliverTimeBg;
    this.deliveryBg = deliveryBg;
    this.deliveryBtn = deliveryBtn;
    this.deliveryTitle = deliveryTitle;
    this.group = group;
    this.materialButtonToggleGroup = materialButtonToggleGroup;
    this.pickupBtn = pickupBtn;
    this.selectionIcon = selectionIcon;
    this.timeSelectionBtn = timeSelectionBtn;
    this.timesError = timesError;
    this.timesProgress = timesProgress;
    this.timesTitle = timesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutShippingTimeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater creates no layout parameters for the root from its XML
    // attributes, and the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutShippingTimeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_shipping_time_address, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutShippingTimeAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first failed lookup leaves its id in id and jumps past the return. For example, if
      // add_address_btn and address_progress resolve but brunch_details does not, the exception
      // reports R.id.brunch_details even if later views are also absent.
      id = R.id.add_address_btn;
      Button addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.address_progress;
      SpinKitView addressProgress = ViewBindings.findChildViewById(rootView, id);
      if (addressProgress == null) {
        break missingId;
      }

      id = R.id.brunch_details;
      TextView brunchDetails = ViewBindings.findChildViewById(rootView, id);
      if (brunchDetails == null) {
        break missingId;
      }

      id = R.id.brunch_details_group;
      Group brunchDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (brunchDetailsGroup == null) {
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

      id = R.id.change_btn;
      Button changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.date_selection_btn;
      Button dateSelectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionBtn == null) {
        break missingId;
      }

      id = R.id.deliver_time_bg;
      View deliverTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (deliverTimeBg == null) {
        break missingId;
      }

      id = R.id.delivery_bg;
      View deliveryBg = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBg == null) {
        break missingId;
      }

      id = R.id.delivery_btn;
      Button deliveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBtn == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The id is referenced exactly as spelled in the layout, in camelCase unlike its neighbours,
      // so renaming it there means changing this reference too.
      id = R.id.materialButtonToggleGroup;
      MaterialButtonToggleGroup materialButtonToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (materialButtonToggleGroup == null) {
        break missingId;
      }

      id = R.id.pickup_btn;
      Button pickupBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickupBtn == null) {
        break missingId;
      }

      id = R.id.selection_icon;
      ImageView selectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionIcon == null) {
        break missingId;
      }

      id = R.id.time_selection_btn;
      Button timeSelectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionBtn == null) {
        break missingId;
      }

      id = R.id.times_error;
      TextView timesError = ViewBindings.findChildViewById(rootView, id);
      if (timesError == null) {
        break missingId;
      }

      id = R.id.times_progress;
      SpinKitView timesProgress = ViewBindings.findChildViewById(rootView, id);
      if (timesProgress == null) {
        break missingId;
      }

      id = R.id.times_title;
      TextView timesTitle = ViewBindings.findChildViewById(rootView, id);
      if (timesTitle == null) {
        break missingId;
      }

      // The cast is the last step: a root that is not a ConstraintLayout passes all lookups and
      // then fails here with ClassCastException.
      return new CheckoutShippingTimeAddressBinding((ConstraintLayout) rootView, addAddressBtn,
          addressProgress, brunchDetails, brunchDetailsGroup, brunchName, brunchPhone, changeBtn,
          dateSelectionBtn, deliverTimeBg, deliveryBg, deliveryBtn, deliveryTitle, group,
          materialButtonToggleGroup, pickupBtn, selectionIcon, timeSelectionBtn, timesError,
          timesProgress, timesTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by its layout id rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
