/*
 * Binds item_layout_related_product, a MaterialCardView root. Its children include a product
 * image, a name, before and after prices, an out-of-stock message, a counter with plus and minus
 * buttons, remove and update cart controls, a progress bar, an inner ConstraintLayout and a
 * ConstraintLayout Group. Inflate builds the tree, and bind resolves all thirteen children by id
 * in a fixed order. It returns the binding only when every child is present.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLayoutRelatedProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Group references other views of the layout so that their visibility can be
   * set together. Which views it covers is defined by the layout resource, not by this class.
   */
  @NonNull
  public final Group actionCountGroup;

  /**
   * A ConstraintLayout found by id under the card, separate from the card root returned by
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final TextView outOfStockMessage;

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
  public final ProgressBar productProgress;

  @NonNull
  public final ImageView removeCartBtn;

  @NonNull
  public final Button updateCartBtn;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. The argument
   * order must match the call in bind.
   */
  private ItemLayoutRelatedProductBinding(@NonNull MaterialCardView rootView,
      @NonNull Group actionCountGroup, @NonNull ConstraintLayout container,
      @NonNull TextView counter, @NonNull ImageView minusBtn, @NonNull TextView outOfStockMessage,
      @NonNull ImageView plusBtn, @NonNull TextView priceAfter, @NonNull TextView priceBefore,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull ProgressBar productProgress, @NonNull ImageView removeCartBtn,
      @NonNull Button updateCartBtn) {
    this.rootView = rootView;
    this.actionCountGroup = actionCountGroup;
    this.container = container;
    this.counter = counter;
    this.minusBtn = minusBtn;
    this.outOfStockMessage = outOfStockMessage;
    this.plusBtn = plusBtn;
    this.priceAfter = priceAfter;
    this.priceBefore = priceBefore;
    this.productImage = productImage;
    this.productName = productName;
    this.productProgress = productProgress;
    this.removeCartBtn = removeCartBtn;
    this.updateCartBtn = updateCartBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutRelatedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRelatedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters. Attachment is a separate addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_related_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRelatedProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null the break leaves id at
    // that view's id. Of the thirteen lookups, only the first missing one is reported: if both
    // minus_btn and plus_btn are absent, the error names minus_btn.
    missingId: {
      id = R.id.action_count_group;
      Group actionCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionCountGroup == null) {
        break missingId;
      }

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

      id = R.id.minus_btn;
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.out_of_stock_message;
      TextView outOfStockMessage = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockMessage == null) {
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

      id = R.id.update_cart_btn;
      // findChildViewById returns its result through a generic cast, so a view of a different type
      // under this id fails with ClassCastException at this assignment.
      Button updateCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateCartBtn == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView means the layout's top-level view must be of that
      // type; otherwise a ClassCastException is thrown.
      return new ItemLayoutRelatedProductBinding((MaterialCardView) rootView, actionCountGroup,
          container, counter, minusBtn, outOfStockMessage, plusBtn, priceAfter, priceBefore,
          productImage, productName, productProgress, removeCartBtn, updateCartBtn);
    }
    // Reached only by a break. getResourceName maps the numeric id to its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
