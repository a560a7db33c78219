/*
 * Inflates or wraps the item_layout_address layout and exposes its LinearLayout root with five
 * TextView children. The inflate overloads produce the root and pass it to bind. bind searches
 * under that root for each id in alphabetical order and builds the binding only when all five are
 * present. Otherwise it throws a NullPointerException with the first missing id's resource name.
 * The fields are final, so a binding always refers to the same five views.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * Holds item_layout_address's LinearLayout root and its 5 required children: address_default,
 * address_details, address_phone, address_title and error_view.
 */
public final class ItemLayoutAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five child fields are TextViews, so the compiler cannot catch a swapped id or constructor
   * argument; only bind's id-to-variable pairing keeps them straight.
   */
  @NonNull
  public final TextView addressDefault;

  @NonNull
  public final TextView addressDetails;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final TextView addressTitle;

  /**
   * errorView sits among the address fields as a plain TextView; the binding never sets its text
   * or visibility.
   */
  @NonNull
  public final TextView errorView;

  /**
   * Private so construction goes through bind, which supplies the five TextViews in this exact
   * parameter order.
   */
  private ItemLayoutAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addressDefault,
      @NonNull TextView addressDetails, @NonNull TextView addressPhone,
      @NonNull TextView addressTitle, @NonNull TextView errorView) {
    this.rootView = rootView;
    this.addressDefault = addressDefault;
    this.addressDetails = addressDetails;
    this.addressPhone = addressPhone;
    this.addressTitle = addressTitle;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value for bind; attaching happens
    // separately afterwards, only when asked.
    View root = inflater.inflate(R.layout.item_layout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Because the search stops at the first miss, a layout lacking both address_phone and
    // error_view reports address_phone, which is tried third.
    missingId: {
      id = R.id.address_default;
      TextView addressDefault = ViewBindings.findChildViewById(rootView, id);
      if (addressDefault == null) {
        break missingId;
      }

      id = R.id.address_details;
      TextView addressDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressDetails == null) {
        break missingId;
      }

      id = R.id.address_phone;
      TextView addressPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressPhone == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing view.
      return new ItemLayoutAddressBinding((LinearLayout) rootView, addressDefault, addressDetails,
          addressPhone, addressTitle, errorView);
    }
    // id still holds the value from the lookup that broke out, and getResourceName turns it into
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
