/*
 * Binds the views of R.layout.item_layout_product to typed, non-null fields: a card root with a
 * quantity EditText, plus, minus and remove image buttons, price and offer texts, an image and a
 * progress bar. Callers either use inflate, which inflates the layout and passes its root to bind,
 * or call bind on a root they already have. bind looks up every child id in a fixed order and only
 * then calls the private constructor, so an instance exists only when all thirteen children were
 * found. If any child is missing, the whole bind fails with a NullPointerException that names the
 * first missing id.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ItemLayoutProductBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText counter;

  @NonNull
  public final TextView loyaltyView;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final TextView note;

  @NonNull
  public final ImageView plusBtn;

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
  public final ProgressBar productProgress;

  @NonNull
  public final ImageView removeCartBtn;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each public field is set
   * exactly once and never null.
   */
  private ItemLayoutProductBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull EditText counter,
      @NonNull TextView loyaltyView, @NonNull ImageView minusBtn, @NonNull TextView note,
      @NonNull ImageView plusBtn, @NonNull TextView priceAfter, @NonNull TextView priceBefore,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productOffer, @NonNull ProgressBar productProgress,
      @NonNull ImageView removeCartBtn) {
    this.rootView = rootView;
    this.container = container;
    this.counter = counter;
    this.loyaltyView = loyaltyView;
    this.minusBtn = minusBtn;
    this.note = note;
    this.plusBtn = plusBtn;
    this.priceAfter = priceAfter;
    this.priceBefore = priceBefore;
    this.productImage = productImage;
    this.productName = productName;
    this.productOffer = productOffer;
    this.productProgress = productProgress;
    this.removeCartBtn = removeCartBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to be resolved against
   * and the view is returned detached.
   */
  @NonNull
  public static ItemLayoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root rather than the
    // parent; a given parent only supplies layout params, and attaching is done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first child that
    // was not found; the lookup order therefore decides which id the error names. For example,
    // with both counter and note absent, the message names counter, because counter is checked
    // first.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.counter;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than at the null check.
      EditText counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.loyalty_view;
      TextView loyaltyView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyView == null) {
        break missingId;
      }

      id = R.id.minus_btn;
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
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

      id = R.id.productProgress;
      ProgressBar productProgress = ViewBindings.findChildViewById(rootView, id);
      if (productProgress == null) {
        break missingId;
      }

      id = R.id.remove_cart_btn;
      ImageView removeCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeCartBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root type throws
      // ClassCastException here instead of a missing-id error.
      return new ItemLayoutProductBinding((MaterialCardView) rootView, container, counter,
          loyaltyView, minusBtn, note, plusBtn, priceAfter, priceBefore, productImage, productName,
          productOffer, productProgress, removeCartBtn);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
