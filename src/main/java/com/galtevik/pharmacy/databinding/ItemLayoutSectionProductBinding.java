/*
 * Turns the item_layout_section_product layout into a holder of typed references to its
 * MaterialCardView root and ten children: three ImageButtons, a ProgressBar, five TextViews and an
 * ImageView. inflate creates the view tree and hands its root to bind, which resolves the ten ids
 * one by one. The holder exists only if every lookup succeeds, so callers never see a partly bound
 * card. Fields are public and final and are read directly by whoever owns the binding.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLayoutSectionProductBinding implements ViewBinding {
  /**
   * Private, so the card is reached only through getRoot; it is the view that was passed to bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton addToCartBtn;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loyaltyView;

  @NonNull
  public final ImageButton notifyBtn;

  @NonNull
  public final TextView offerMessage;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPriceAfter;

  @NonNull
  public final TextView productPriceBefore;

  @NonNull
  public final ImageButton removeCartBtn;

  private ItemLayoutSectionProductBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton addToCartBtn, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loyaltyView, @NonNull ImageButton notifyBtn,
      @NonNull TextView offerMessage, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPriceAfter,
      @NonNull TextView productPriceBefore, @NonNull ImageButton removeCartBtn) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.loadingProgress = loadingProgress;
    this.loyaltyView = loyaltyView;
    this.notifyBtn = notifyBtn;
    this.offerMessage = offerMessage;
    this.productImage = productImage;
    this.productName = productName;
    this.productPriceAfter = productPriceAfter;
    this.productPriceBefore = productPriceBefore;
    this.removeCartBtn = removeCartBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSectionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSectionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the call returns the card itself while its
    // layout params still match the parent type.
    View root = inflater.inflate(R.layout.item_layout_section_product, parent, false);
    // A true flag with a null parent fails here with NullPointerException, since there is nothing
    // to add the card to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSectionProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out past the constructor call, leaving id on the failed lookup for
    // the message.
    missingId: {
      // Order matters for reporting: if both notify_btn and offer_message were absent, only
      // notify_btn would be named, since the fourth lookup breaks out before the fifth runs.
      id = R.id.add_to_cart_btn;
      ImageButton addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loyalty_view;
      TextView loyaltyView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyView == null) {
        break missingId;
      }

      id = R.id.notify_btn;
      ImageButton notifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyBtn == null) {
        break missingId;
      }

      id = R.id.offer_message;
      TextView offerMessage = ViewBindings.findChildViewById(rootView, id);
      if (offerMessage == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price_after;
      TextView productPriceAfter = ViewBindings.findChildViewById(rootView, id);
      if (productPriceAfter == null) {
        break missingId;
      }

      id = R.id.product_price_before;
      TextView productPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (productPriceBefore == null) {
        break missingId;
      }

      id = R.id.remove_cart_btn;
      ImageButton removeCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeCartBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast requires the layout's root to
      // be a MaterialCardView.
      return new ItemLayoutSectionProductBinding((MaterialCardView) rootView, addToCartBtn,
          loadingProgress, loyaltyView, notifyBtn, offerMessage, productImage, productName,
          productPriceAfter, productPriceBefore, removeCartBtn);
    }
    // Turns the numeric id back into its package:type/entry resource name so the message names the
    // view, for example ending in id/remove_cart_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
