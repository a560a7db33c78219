/*
 * Holds typed references to the seven required child views of the delivery-area map selection
 * layout, plus its ConstraintLayout root. Both inflate overloads inflate that layout and pass the
 * root to bind. bind looks up each child by id in a fixed order and builds the holder only if
 * every lookup succeeds. The first failed lookup ends the search and throws an exception naming
 * that id, and since the fields are final a holder never changes which views it points at.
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

public final class FragmentMapSelectDeliveryAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View confirmBg;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView locationDetails;

  @NonNull
  public final Group locationInfo;

  @NonNull
  public final ImageView myLocationBtn;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final TextView searchView;

  private FragmentMapSelectDeliveryAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull View confirmBg, @NonNull Button confirmBtn, @NonNull TextView locationDetails,
      @NonNull Group locationInfo, @NonNull ImageView myLocationBtn, @NonNull ImageView pin,
      @NonNull TextView searchView) {
    this.rootView = rootView;
    this.confirmBg = confirmBg;
    this.confirmBtn = confirmBtn;
    this.locationDetails = locationDetails;
    this.locationInfo = locationInfo;
    this.myLocationBtn = myLocationBtn;
    this.pin = pin;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapSelectDeliveryAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent-supplied layout params
    // and is attached nowhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapSelectDeliveryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned view is the layout's own root,
    // which bind casts; the parent, when given, still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_map_select_delivery_area, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapSelectDeliveryAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so the order here decides the error: with both
    // confirm_bg and pin absent, the message names confirm_bg.
    missingId: {
      id = R.id.confirm_bg;
      View confirmBg = ViewBindings.findChildViewById(rootView, id);
      if (confirmBg == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.location_details;
      TextView locationDetails = ViewBindings.findChildViewById(rootView, id);
      if (locationDetails == null) {
        break missingId;
      }

      id = R.id.location_info;
      Group locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.my_location_btn;
      ImageView myLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (myLocationBtn == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.search_view;
      TextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new FragmentMapSelectDeliveryAreaBinding((ConstraintLayout) rootView, confirmBg,
          confirmBtn, locationDetails, locationInfo, myLocationBtn, pin, searchView);
    }
    // getResourceName gives the full package:type/entry form of the id that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
