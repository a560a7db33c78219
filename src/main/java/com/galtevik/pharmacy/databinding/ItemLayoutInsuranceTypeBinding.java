/*
 * Gives typed access to the item_layout_insurance_type layout: a MaterialCardView root with
 * ImageViews under im_arrow and im_logo and a TextView under tv_title. The inflate overloads end
 * in bind, which resolves the three ids in that order. bind calls the private constructor only
 * when all three are found; otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLayoutInsuranceTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance holds three views resolved by bind.
   */
  private ItemLayoutInsuranceTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imArrow, @NonNull ImageView imLogo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imArrow = imArrow;
    this.imLogo = imLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutInsuranceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutInsuranceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the view; it is added below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_insurance_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutInsuranceTypeBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's id.
    int id;
    // Lookups stop at the first miss: with im_arrow present and both others absent, the message
    // names im_logo.
    missingId: {
      id = R.id.im_arrow;
      ImageView imArrow = ViewBindings.findChildViewById(rootView, id);
      if (imArrow == null) {
        break missingId;
      }

      id = R.id.im_logo;
      ImageView imLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ItemLayoutInsuranceTypeBinding((MaterialCardView) rootView, imArrow, imLogo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
