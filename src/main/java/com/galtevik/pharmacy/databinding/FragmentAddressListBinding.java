/*
 * Holds typed references to the views of the fragment_address_list layout, so callers can reach
 * each view without looking it up again. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each of the nine required children by id and calls the private constructor only
 * when all of them are present. Otherwise it throws and names the first id it could not find. The
 * binding keeps the ConstraintLayout root, returned by getRoot, next to final public fields that
 * are set once and never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.MainHeader;

public final class FragmentAddressListBinding implements ViewBinding {
  /**
   * Always the same object that bind received, cast to ConstraintLayout, so getRoot returns
   * exactly the view that was inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addAddressBtn;

  @NonNull
  public final Button addAddressBtn2;

  /**
   * Both fields are ConstraintLayout Group helpers that reference other views by id. Setting a
   * group's visibility applies to every view it references, so each group can be shown or hidden
   * as one unit.
   */
  @NonNull
  public final Group addressFoundGroup;

  @NonNull
  public final Group addressNotFoundGroup;

  @NonNull
  public final RecyclerView addressRec;

  @NonNull
  public final LottieAnimationView loadingProgress;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final ImageView noAddressImage;

  @NonNull
  public final TextView titleNoAddress;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private FragmentAddressListBinding(@NonNull ConstraintLayout rootView, @NonNull Button addAddressBtn,
      @NonNull Button addAddressBtn2, @NonNull Group addressFoundGroup,
      @NonNull Group addressNotFoundGroup, @NonNull RecyclerView addressRec,
      @NonNull LottieAnimationView loadingProgress, @NonNull MainHeader mainHeader,
      @NonNull ImageView noAddressImage, @NonNull TextView titleNoAddress) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addAddressBtn2 = addAddressBtn2;
    this.addressFoundGroup = addressFoundGroup;
    this.addressNotFoundGroup = addressNotFoundGroup;
    this.addressRec = addressRec;
    this.loadingProgress = loadingProgress;
    this.mainHeader = mainHeader;
    this.noAddressImage = noAddressImage;
    this.titleNoAddress = titleNoAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied to the root, and passing false keeps
    // the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so here
    // parent only supplies layout params. When attachToParent is true, parent must be non-null,
    // because parent.addView is called on it.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the labeled block it still holds
    // the id that failed.
    int id;
    missingId: {
      id = R.id.add_address_btn;
      // findChildViewById searches the children of rootView, not rootView itself, and returns the
      // first match. If the view found under this id is not a Button, the assignment throws
      // ClassCastException.
      Button addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.add_address_btn2;
      Button addAddressBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn2 == null) {
        break missingId;
      }

      id = R.id.address_found_group;
      Group addressFoundGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressFoundGroup == null) {
        break missingId;
      }

      id = R.id.address_not_found_group;
      Group addressNotFoundGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressNotFoundGroup == null) {
        break missingId;
      }

      id = R.id.address_rec;
      RecyclerView addressRec = ViewBindings.findChildViewById(rootView, id);
      if (addressRec == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      LottieAnimationView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.no_address_image;
      ImageView noAddressImage = ViewBindings.findChildViewById(rootView, id);
      if (noAddressImage == null) {
        break missingId;
      }

      id = R.id.title_no_address;
      TextView titleNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleNoAddress == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all nine children were found.
      return new FragmentAddressListBinding((ConstraintLayout) rootView, addAddressBtn,
          addAddressBtn2, addressFoundGroup, addressNotFoundGroup, addressRec, loadingProgress,
          mainHeader, noAddressImage, titleNoAddress);
    }
    // Example: if no_address_image is absent, the first seven lookups succeed and id is
    // R.id.no_address_image at the break. The message then ends with its full resource name, of
    // the form package:id/no_address_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
