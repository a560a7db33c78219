/*
 * Binds the create-address layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_create_address, and bind then searches that tree for nineteen child views by
 * id. bind passes those views, with the root cast to ConstraintLayout, to the private constructor.
 * Instances come only from inflate or bind, so every public field in a returned binding points at
 * a view that was found. The lookups run one after another inside a labelled block, and the first
 * id that finds nothing stops the search and is reported as a NullPointerException naming that id.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.AddressInputView;
import com.galtevik.pharmacy.common.custom_view.MainHeader;

/**
 * Fields are final and set once, so an instance keeps pointing at the views of the tree it was
 * built from; inflating again yields a new instance over new views.
 */
public final class FragmentCreateAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddressInputView additionalPhone;

  @NonNull
  public final AddressInputView addressName;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final AddressInputView apartment;

  @NonNull
  public final AddressInputView building;

  @NonNull
  public final TextView citySelectionBtn;

  @NonNull
  public final TextView citySelectionError;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final AddressInputView floor;

  @NonNull
  public final TextView governateValue;

  @NonNull
  public final AddressInputView landmark;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final View mapLocationBg;

  @NonNull
  public final ImageView mapSnap;

  @NonNull
  public final AddressInputView phone;

  @NonNull
  public final TextView requiredSelectArea;

  @NonNull
  public final ScrollView scrolleView;

  @NonNull
  public final Button selectLocationBtn;

  @NonNull
  public final AddressInputView street;

  /**
   * Private, so callers go through bind. Eight parameters share the AddressInputView type and five
   * share TextView, so the argument order in bind must match this list exactly; swapping two views
   * of the same type would still compile and bind the wrong widget.
   */
  private FragmentCreateAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressInputView additionalPhone, @NonNull AddressInputView addressName,
      @NonNull TextView addressValue, @NonNull AddressInputView apartment,
      @NonNull AddressInputView building, @NonNull TextView citySelectionBtn,
      @NonNull TextView citySelectionError, @NonNull Button createBtn,
      @NonNull AddressInputView floor, @NonNull TextView governateValue,
      @NonNull AddressInputView landmark, @NonNull MainHeader mainHeader, @NonNull View mapLocationBg,
      @NonNull ImageView mapSnap, @NonNull AddressInputView phone, @NonNull TextView requiredSelectArea,
      @NonNull ScrollView scrolleView, @NonNull Button selectLocationBtn,
      @NonNull AddressInputView street) {
    this.rootView = rootView;
    this.additionalPhone = additionalPhone;
    this.addressName = addressName;
    this.addressValue = addressValue;
    this.apartment = apartment;
    this.building = building;
    this.citySelectionBtn = citySelectionBtn;
    this.citySelectionError = citySelectionError;
    this.createBtn = createBtn;
    this.floor = floor;
    this.governateValue = governateValue;
    this.landmark = landmark;
    this.mainHeader = mainHeader;
    this.mapLocationBg = mapLocationBg;
    this.mapSnap = mapSnap;
    this.phone = phone;
    this.requiredSelectArea = requiredSelectArea;
    this.scrolleView = scrolleView;
    this.selectLocationBtn = selectLocationBtn;
    this.street = street;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the tree is detached and its root's layout
    // attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params for that parent type, but
    // attach stays false and the view is added by hand below; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_create_address, parent, false);
    if (attachToParent) {
      // The root joins the parent before bind runs, so if a required view is missing the exception
      // comes after the view is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is typed by the local it lands in, so a view with the right id
   * but another class fails with ClassCastException, not with the missing-id message.
   */
  @NonNull
  public static FragmentCreateAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then searches; a null result breaks out and skips the constructor
    // call. E.g. if building is absent, the first four lookups succeed, the break leaves id at
    // R.id.building, and floor and every later id are never searched.
    missingId: {
      id = R.id.additional_phone;
      AddressInputView additionalPhone = ViewBindings.findChildViewById(rootView, id);
      if (additionalPhone == null) {
        break missingId;
      }

      id = R.id.address_name;
      AddressInputView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.apartment;
      AddressInputView apartment = ViewBindings.findChildViewById(rootView, id);
      if (apartment == null) {
        break missingId;
      }

      id = R.id.building;
      AddressInputView building = ViewBindings.findChildViewById(rootView, id);
      if (building == null) {
        break missingId;
      }

      id = R.id.city_selection_btn;
      TextView citySelectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (citySelectionBtn == null) {
        break missingId;
      }

      id = R.id.city_selection_error;
      TextView citySelectionError = ViewBindings.findChildViewById(rootView, id);
      if (citySelectionError == null) {
        break missingId;
      }

      id = R.id.create_btn;
      Button createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.floor;
      AddressInputView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.governate_value;
      TextView governateValue = ViewBindings.findChildViewById(rootView, id);
      if (governateValue == null) {
        break missingId;
      }

      id = R.id.landmark;
      AddressInputView landmark = ViewBindings.findChildViewById(rootView, id);
      if (landmark == null) {
        break missingId;
      }

      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.map_location_bg;
      View mapLocationBg = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationBg == null) {
        break missingId;
      }

      id = R.id.map_snap;
      ImageView mapSnap = ViewBindings.findChildViewById(rootView, id);
      if (mapSnap == null) {
        break missingId;
      }

      id = R.id.phone;
      AddressInputView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.required_select_area;
      TextView requiredSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (requiredSelectArea == null) {
        break missingId;
      }

      id = R.id.scrolle_view;
      ScrollView scrolleView = ViewBindings.findChildViewById(rootView, id);
      if (scrolleView == null) {
        break missingId;
      }

      id = R.id.select_location_btn;
      Button selectLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationBtn == null) {
        break missingId;
      }

      id = R.id.street;
      AddressInputView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; bind accepts any
      // View, and anything else fails here with ClassCastException after all nineteen lookups
      // succeed.
      return new FragmentCreateAddressBinding((ConstraintLayout) rootView, additionalPhone,
          addressName, addressValue, apartment, building, citySelectionBtn, citySelectionError,
          createBtn, floor, governateValue, landmark, mainHeader, mapLocationBg, mapSnap, phone,
          requiredSelectArea, scrolleView, selectLocationBtn, street);
    }
    // Reached only through a break. getResourceName gives the full name for the message, e.g. a
    // missing street view reports "com.galtevik.pharmacy:id/street".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id surfaces as a NullPointerException, so code that catches by
    // type has to catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
