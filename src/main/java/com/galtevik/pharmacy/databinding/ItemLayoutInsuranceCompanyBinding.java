/*
 * Gives typed access to the item_layout_insurance_company layout, a CardView with an ImageView
 * under im_logo. Inflation goes through bind, which finds that view by id and calls the private
 * constructor. If im_logo is missing, bind throws a NullPointerException naming it.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class ItemLayoutInsuranceCompanyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imLogo;

  private ItemLayoutInsuranceCompanyBinding(@NonNull CardView rootView, @NonNull ImageView imLogo) {
    this.rootView = rootView;
    this.imLogo = imLogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutInsuranceCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutInsuranceCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_layout_insurance_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutInsuranceCompanyBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's id.
    int id;
    // With one required view, any exit from this block without a return means im_logo was not
    // found.
    missingId: {
      id = R.id.im_logo;
      ImageView imLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView; here that is the androidx
      // CardView, not the material one.
      return new ItemLayoutInsuranceCompanyBinding((CardView) rootView, imLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
