/*
 * Binds the views of R.layout.item_layout_product_grid to typed fields: a card root holding
 * add-to-cart, notify and remove ImageButtons, a favourite image, a loading ProgressBar, loyalty,
 * offer, name and two price texts, and a product image. inflate inflates the layout and passes the
 * root to bind, which resolves all twelve children in alphabetical order of field name before
 * calling the private constructor. An instance therefore only exists when every child was found,
 * and each of its public fields is non-null. If a child is missing, bind throws a
 * NullPointerException that carries the full resource name of the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLayoutProductGridBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton addToCartBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView favBtn;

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

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private ItemLayoutProductGridBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton addToCartBtn, @NonNull ConstraintLayout container,
      @NonNull ImageView favBtn, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loyaltyView, @NonNull ImageButton notifyBtn,
      @NonNull TextView offerMessage, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPriceAfter,
      @NonNull TextView productPriceBefore, @NonNull ImageButton removeCartBtn) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.container = container;
    this.favBtn = favBtn;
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
  public static ItemLayoutProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved into layout params and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself; a non-null parent only provides
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_layout_product_grid, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutProductGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break leaves it on the first missing child in this
    // order; if, for example, fav_btn and notify_btn are both absent, the message names fav_btn.
    missingId: {
      id = R.id.add_to_cart_btn;
      // findChildViewById returns its result as whatever type it is assigned to, so an id bound to
      // a view of another class throws ClassCastException here rather than breaking out.
      ImageButton addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fav_btn;
      ImageView favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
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

      // The cast requires a MaterialCardView root; a layout with another root type fails here with
      // ClassCastException.
      return new ItemLayoutProductGridBinding((MaterialCardView) rootView, addToCartBtn, container,
          favBtn, loadingProgress, loyaltyView, notifyBtn, offerMessage, productImage, productName,
          productPriceAfter, productPriceBefore, removeCartBtn);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
