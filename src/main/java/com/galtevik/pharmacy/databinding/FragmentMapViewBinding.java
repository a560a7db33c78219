/*
 * Holds typed references to the map screen's header, map, pin and an address panel, with the panel
 * wrapped in its own ItemLayoutMapAddressBinding. bind looks up the four children by id in order,
 * building the nested panel binding as soon as its container is found. It constructs the holder
 * only when all four are present; otherwise it throws naming the first missing id. Both inflate
 * overloads end in bind.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.MainHeader;
import com.google.android.gms.maps.MapView;

public final class FragmentMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemLayoutMapAddressBinding addressLayout;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final MapView mapView3;

  @NonNull
  public final ImageView pin;

  private FragmentMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLayoutMapAddressBinding addressLayout, @NonNull MainHeader mainHeader,
      @NonNull MapView mapView3, @NonNull ImageView pin) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.mainHeader = mainHeader;
    this.mapView3 = mapView3;
    this.pin = pin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its root; when attachToParent is true, a
    // non-null parent is required for addView.
    View root = inflater.inflate(R.layout.fragment_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_layout;
      View addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }
      // The included view is bound before main_header is searched; if that nested bind throws, the
      // ids after it here are never checked.
      ItemLayoutMapAddressBinding binding_addressLayout = ItemLayoutMapAddressBinding.bind(addressLayout);

      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.mapView3;
      MapView mapView3 = ViewBindings.findChildViewById(rootView, id);
      if (mapView3 == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // The root cast requires the top element of fragment_map_view to be a ConstraintLayout.
      return new FragmentMapViewBinding((ConstraintLayout) rootView, binding_addressLayout,
          mainHeader, mapView3, pin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
