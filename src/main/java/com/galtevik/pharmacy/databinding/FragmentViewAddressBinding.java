/*
 * Gives typed access to the thirty child views of R.layout.fragment_view_address: twenty
 * TextViews, two plain Views, two Groups, three Buttons, a MainHeader, a Google Maps MapView and a
 * NestedScrollView. inflate builds the tree and hands it to bind. bind checks every id in a fixed
 * order and constructs the holder only if all thirty are found; otherwise it throws naming the
 * first absent id. After construction the fields are final, and getRoot returns the
 * ConstraintLayout the lookups ran under.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.MainHeader;
import com.google.android.gms.maps.MapView;

public final class FragmentViewAddressBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalPhoneTitle;

  @NonNull
  public final TextView additionalPhoneValue;

  @NonNull
  public final TextView appartementValue;

  @NonNull
  public final TextView areaValue;

  @NonNull
  public final TextView buildingValue;

  @NonNull
  public final TextView cityValue;

  /**
   * Typed as plain View, so any widget class under contact_bg satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View contactBg;

  /**
   * A ConstraintLayout Group, so visibility set on it spreads to every view it references; which
   * views those are is fixed by the layout, not here.
   */
  @NonNull
  public final Group contactGroup;

  @NonNull
  public final TextView contactTitle;

  /**
   * deleteBtn, editBtn and setAsDefaultBtn share the Button type, so the compiler cannot catch
   * them being passed in the wrong order.
   */
  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final View detailsBg;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final TextView floorValue;

  /**
   * MainHeader comes from the app's common.custom_view package; the layout must declare that
   * class, or a subclass, under main_header, or bind throws ClassCastException.
   */
  @NonNull
  public final MainHeader mainHeader;

  /**
   * A Google Maps MapView shows no map until its host forwards lifecycle calls such as onCreate,
   * onResume and onDestroy to it; this binding forwards none of them.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView regionValue;

  /**
   * bind searches the whole tree below rootView, so the value and button views are found even if
   * they sit inside this NestedScrollView rather than directly under the root.
   */
  @NonNull
  public final NestedScrollView scrolleView;

  @NonNull
  public final Button setAsDefaultBtn;

  @NonNull
  public final TextView streetValue;

  /**
   * The seven textViewN fields are required by bind like any other; their numbers come straight
   * from the layout ids.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  /**
   * Takes the root plus thirty views in the same order as the fields; bind is the only caller, so
   * every view argument is non-null by the time it gets here.
   */
  private FragmentViewAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalPhoneTitle, @NonNull TextView additionalPhoneValue,
      @NonNull TextView appartementValue, @NonNull TextView areaValue,
      @NonNull TextView buildingValue, @NonNull TextView cityValue, @NonNull View contactBg,
      @NonNull Group contactGroup, @NonNull TextView contactTitle, @NonNull Button deleteBtn,
      @NonNull View detailsBg, @NonNull Group detailsGroup, @NonNull TextView detailsTitle,
      @NonNull Button editBtn, @NonNull TextView floorValue, @NonNull MainHeader mainHeader,
      @NonNull MapView mapView, @NonNull TextView phoneTitle, @NonNull TextView phoneValue,
      @NonNull TextView regionValue, @NonNull NestedScrollView scrolleView,
      @NonNull Button setAsDefaultBtn, @NonNull TextView streetValue, @NonNull TextView textView12,
      @NonNull TextView textView17, @NonNull TextView textView21, @NonNull TextView textView23,
      @NonNull TextView textView25, @NonNull TextView textView27, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.additionalPhoneTitle = additionalPhoneTitle;
    this.additionalPhoneValue = additionalPhoneValue;
    this.appartementValue = appartementValue;
    this.areaValue = areaValue;
    this.buildingValue = buildingValue;
    this.cityValue = cityValue;
    this.contactBg = contactBg;
    this.contactGroup = contactGroup;
    this.contactTitle = contactTitle;
    this.deleteBtn = deleteBtn;
    this.detailsBg = detailsBg;
    this.detailsGroup = detailsGroup;
    this.detailsTitle = detailsTitle;
    this.editBtn = editBtn;
    this.floorValue = floorValue;
    this.mainHeader = mainHeader;
    this.mapView = mapView;
    this.phoneTitle = phoneTitle;
    this.phoneValue = phoneValue;
    this.regionValue = regionValue;
    this.scrolleView = scrolleView;
    this.setAsDefaultBtn = setAsDefaultBtn;
    this.streetValue = streetValue;
    this.textView12 = textView12;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView29 = textView29;
  }

  /**
   * Returns the stored root without any lookup, so it is cheap to call repeatedly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not resolved into LayoutParams until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes LayoutInflater return this layout's root instead of the
    // parent; a non-null parent still lends matching LayoutParams, and attachToParent true
    // requires one for addView.
    View root = inflater.inflate(R.layout.fragment_view_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView needs every listed id somewhere beneath it; a match never comes from rootView itself,
   * since ViewBindings.findChildViewById searches only its descendants.
   */
  @NonNull
  public static FragmentViewAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.additional_phone_title;
      TextView additionalPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalPhoneTitle == null) {
        break missingId;
      }

      id = R.id.additional_phone_value;
      TextView additionalPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (additionalPhoneValue == null) {
        break missingId;
      }

      id = R.id.appartement_value;
      TextView appartementValue = ViewBindings.findChildViewById(rootView, id);
      if (appartementValue == null) {
        break missingId;
      }

      id = R.id.area_value;
      TextView areaValue = ViewBindings.findChildViewById(rootView, id);
      if (areaValue == null) {
        break missingId;
      }

      id = R.id.building_value;
      TextView buildingValue = ViewBindings.findChildViewById(rootView, id);
      if (buildingValue == null) {
        break missingId;
      }

      id = R.id.city_value;
      TextView cityValue = ViewBindings.findChildViewById(rootView, id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.contact_bg;
      View contactBg = ViewBindings.findChildViewById(rootView, id);
      if (contactBg == null) {
        break missingId;
      }

      id = R.id.contact_group;
      Group contactGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactGroup == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.details_bg;
      View detailsBg = ViewBindings.findChildViewById(rootView, id);
      if (detailsBg == null) {
        break missingId;
      }

      id = R.id.details_group;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      id = R.id.details_title;
      TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      Button editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.floor_value;
      TextView floorValue = ViewBindings.findChildViewById(rootView, id);
      if (floorValue == null) {
        break missingId;
      }

      // If both main_header and street_value are missing, main_header is reached first and named
      // in the message; a missing textView29 is reported only once all twenty-nine earlier lookups
      // succeed.
      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      // The id here is mapView in camel case, unlike the underscored ids around it, so the layout
      // must spell it exactly that way.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.region_value;
      TextView regionValue = ViewBindings.findChildViewById(rootView, id);
      if (regionValue == null) {
        break missingId;
      }

      id = R.id.scrolle_view;
      NestedScrollView scrolleView = ViewBindings.findChildViewById(rootView, id);
      if (scrolleView == null) {
        break missingId;
      }

      id = R.id.set_as_default_btn;
      Button setAsDefaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultBtn == null) {
        break missingId;
      }

      id = R.id.street_value;
      TextView streetValue = ViewBindings.findChildViewById(rootView, id);
      if (streetValue == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // Reached only after thirty non-null lookups; the argument order mirrors the constructor and
      // must stay in step with it, since most arguments share the TextView type.
      return new FragmentViewAddressBinding((ConstraintLayout) rootView, additionalPhoneTitle,
          additionalPhoneValue, appartementValue, areaValue, buildingValue, cityValue, contactBg,
          contactGroup, contactTitle, deleteBtn, detailsBg, detailsGroup, detailsTitle, editBtn,
          floorValue, mainHeader, mapView, phoneTitle, phoneValue, regionValue, scrolleView,
          setAsDefaultBtn, streetValue, textView12, textView17, textView21, textView23, textView25,
          textView27, textView29);
    }
    // id still holds the value assigned just before the failed lookup, so the name produced here
    // is the missing view's, for example one ending in id/phone_value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a binding with an absent
    // view; the caller's inflate or bind call fails instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
