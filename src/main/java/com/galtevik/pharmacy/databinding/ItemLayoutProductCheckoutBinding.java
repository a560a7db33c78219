/*
 * Binds the views of R.layout.item_layout_product_checkout, a card root with a read-only TextView
 * counter, two price texts, an image, a name and an offer message, to typed fields. inflate
 * inflates the layout and hands its root to bind; bind resolves all seven children in a fixed
 * order before the private constructor runs, so no field of a built instance is null. A missing
 * child ends bind with a NullPointerException naming the first id that could not be found.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLayoutProductCheckoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView priceAfter;

  @NonNull
  public final TextView priceBefore;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView tvOfferMessage;

  /**
   * Called only from bind once every child is found, so the fields are assigned once and hold
   * non-null views.
   */
  private ItemLayoutProductCheckoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView counter, @NonNull TextView priceAfter,
      @NonNull TextView priceBefore, @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView tvOfferMessage) {
    this.rootView = rootView;
    this.container = container;
    this.counter = counter;
    this.priceAfter = priceAfter;
    this.priceBefore = priceBefore;
    this.productImage = productImage;
    this.productName = productName;
    this.tvOfferMessage = tvOfferMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutProductCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so layout_ attributes on the root are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutProductCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back; attaching happens
    // by hand below and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_layout_product_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutProductCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup so that, after a break, it holds the id of the first child
    // missing in this order; if both price_after and product_name are absent, price_after is
    // reported.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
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

      id = R.id.tv_offer_message;
      TextView tvOfferMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferMessage == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new ItemLayoutProductCheckoutBinding((MaterialCardView) rootView, container, counter,
          priceAfter, priceBefore, productImage, productName, tvOfferMessage);
    }
    // Only reachable through break; the resource name gives the message a readable
    // package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
