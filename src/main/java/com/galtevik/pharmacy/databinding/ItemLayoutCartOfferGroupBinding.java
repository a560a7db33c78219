/*
 * Gives typed access to the item_layout_cart_offer_group block: a LinearLayout with an offer
 * title, a remove image and a nested RecyclerView for its products. inflate produces the root, and
 * bind resolves rec_product, remove_cart_btn and tv_offer_title in that order. The binding is
 * built only when all three exist. bind sets no adapter or layout manager on the RecyclerView.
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
 * Holds item_layout_cart_offer_group's LinearLayout root and its 3 required children: rec_product,
 * remove_cart_btn and tv_offer_title.
 */
public final class ItemLayoutCartOfferGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recProduct;

  @NonNull
  public final ImageView removeCartBtn;

  @NonNull
  public final TextView tvOfferTitle;

  private ItemLayoutCartOfferGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recProduct, @NonNull ImageView removeCartBtn,
      @NonNull TextView tvOfferTitle) {
    this.rootView = rootView;
    this.recProduct = recProduct;
    this.removeCartBtn = removeCartBtn;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutCartOfferGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCartOfferGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for that container, while
    // attachment waits for the explicit addView below.
    View root = inflater.inflate(R.layout.item_layout_cart_offer_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCartOfferGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rec_product;
      RecyclerView recProduct = ViewBindings.findChildViewById(rootView, id);
      if (recProduct == null) {
        break missingId;
      }

      id = R.id.remove_cart_btn;
      ImageView removeCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeCartBtn == null) {
        break missingId;
      }

      id = R.id.tv_offer_title;
      TextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails with
      // ClassCastException only after every child was found.
      return new ItemLayoutCartOfferGroupBinding((LinearLayout) rootView, recProduct, removeCartBtn,
          tvOfferTitle);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into the package:id/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
