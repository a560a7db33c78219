/*
 * Gives typed access to the item_layout_cart_offer_related row: a LinearLayout with a product
 * image, name, offer text, prices before and after, a counter, a note, a loyalty view and a nested
 * RecyclerView of related products. inflate reads the layout and hands the root to bind, which
 * resolves the nine children one by one and builds the binding only if none is missing. The order
 * of lookups matters only for errors: the first absent id is the one reported, and the ids after
 * it are never searched.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * Holds item_layout_cart_offer_related's LinearLayout root and its 9 required children: counter,
 * loyalty_view, note, price_after, price_before, product_image, product_name, product_offer and
 * related_product_rec.
 */
public final class ItemLayoutCartOfferRelatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView loyaltyView;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView priceAfter;

  @NonNull
  public final TextView priceBefore;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productOffer;

  @NonNull
  public final RecyclerView relatedProductRec;

  private ItemLayoutCartOfferRelatedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView counter, @NonNull TextView loyaltyView, @NonNull TextView note,
      @NonNull TextView priceAfter, @NonNull TextView priceBefore, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productOffer,
      @NonNull RecyclerView relatedProductRec) {
    this.rootView = rootView;
    this.counter = counter;
    this.loyaltyView = loyaltyView;
    this.note = note;
    this.priceAfter = priceAfter;
    this.priceBefore = priceBefore;
    this.productImage = productImage;
    this.productName = productName;
    this.productOffer = productOffer;
    this.relatedProductRec = relatedProductRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutCartOfferRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps only its own layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCartOfferRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so it needs a non-null parent; passing
    // false to the inflater keeps the root from being added twice.
    View root = inflater.inflate(R.layout.item_layout_cart_offer_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCartOfferRelatedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.counter;
      // findChildViewById is generic, so the declared type of each local does the cast; a counter
      // view of another class throws ClassCastException here, not the missing-view exception.
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.loyalty_view;
      TextView loyaltyView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyView == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.price_after;
      TextView priceAfter = ViewBindings.findChildViewById(rootView, id);
      if (priceAfter == null) {
        break missingId;
      }

      id = R.id.price_before;
      TextView priceBefore = ViewBindings.findChildViewById(rootView, id);
      if (priceBefore == null) {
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

      id = R.id.product_offer;
      TextView productOffer = ViewBindings.findChildViewById(rootView, id);
      if (productOffer == null) {
        break missingId;
      }

      id = R.id.related_product_rec;
      // The RecyclerView is checked last, so a layout missing only it still fails after all eight
      // text and image views were found.
      RecyclerView relatedProductRec = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductRec == null) {
        break missingId;
      }

      // This line is only reached when all nine lookups succeed; the root cast can still fail if
      // the layout's root is not a LinearLayout.
      return new ItemLayoutCartOfferRelatedBinding((LinearLayout) rootView, counter, loyaltyView,
          note, priceAfter, priceBefore, productImage, productName, productOffer,
          relatedProductRec);
    }
    // id is whatever the last attempted lookup set. With price_after missing, the message names
    // price_after's resource, and price_before and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
