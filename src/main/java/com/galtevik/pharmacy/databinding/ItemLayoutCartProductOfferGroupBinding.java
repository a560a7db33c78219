/*
 * Gives typed access to the item_layout_cart_product_offer_group row, a LinearLayout with a
 * product image, a price and a product name. inflate reads the layout and passes its root to bind,
 * which resolves img_product, tv_price and tv_product_name in that order. bind throws on the first
 * of them that is absent. The binding only stores references and sets no content on the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * Holds item_layout_cart_product_offer_group's LinearLayout root and its 3 required children:
 * img_product, tv_price and tv_product_name.
 */
public final class ItemLayoutCartProductOfferGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  private ItemLayoutCartProductOfferGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProduct, @NonNull TextView tvPrice, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutCartProductOfferGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCartProductOfferGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed whenever attachToParent is true, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_layout_cart_product_offer_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCartProductOfferGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // The declared TextView type casts the generic lookup result, so a tv_price of another view
      // class throws ClassCastException rather than being reported as missing.
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemLayoutCartProductOfferGroupBinding((LinearLayout) rootView, imgProduct,
          tvPrice, tvProductName);
    }
    // The message uses getResourceName, so it shows the package:id/name form rather than the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
