/*
 * Wraps the item_layout_my_insurance layout, exposing its logo image and four text views as final
 * typed fields. inflate inflates the layout and passes its root to bind. bind looks up the five
 * children in a fixed order and stops at the first one missing. Otherwise it casts the root to
 * MaterialCardView and builds the binding. A view that is already inflated can go straight to
 * bind.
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

public final class ItemLayoutMyInsuranceBinding implements ViewBinding {
  /**
   * This is the same object as the inflated root. getRoot returns it typed as MaterialCardView, so
   * callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The constructor is private, so every instance comes from bind after all five views have passed
   * their null checks.
   */
  private ItemLayoutMyInsuranceBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imLogo, @NonNull TextView tvEmail, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imLogo = imLogo;
    this.tvEmail = tvEmail;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutMyInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutMyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root. The manual addView
    // does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_my_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutMyInsuranceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If both tv_email and tv_phone were
      // missing, only tv_email would be named, because tv_phone is never searched for.
      id = R.id.im_logo;
      ImageView imLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.tv_email;
      // Assigning the generic lookup result to a TextView casts it. An ID carried by a view of
      // another class therefore throws ClassCastException instead of reaching the null check.
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemLayoutMyInsuranceBinding((MaterialCardView) rootView, imLogo, tvEmail, tvId,
          tvName, tvPhone);
    }
    // id still holds the failed lookup, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
