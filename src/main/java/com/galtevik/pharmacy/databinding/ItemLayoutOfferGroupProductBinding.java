/*
 * Wraps the item_layout_offer_group_product card layout so code showing one offer product reaches
 * its image, name and price texts, cart and counter controls, and progress bar through typed final
 * fields. inflate builds the view tree and hands the root to bind. bind resolves all thirteen
 * children by ID in field order into the private constructor. bind therefore either returns a
 * fully populated binding or throws naming the first absent ID, and the fields never change
 * afterwards.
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

public final class ItemLayoutOfferGroupProductBinding implements ViewBinding {
  /**
   * The card itself. container below is a separate ConstraintLayout found beneath this root, not
   * the root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This is a ConstraintLayout Group, which references other views in its ConstraintLayout.
   * Changing its visibility applies to those referenced views, so it is bound like any other
   * child.
   */
  @NonNull
  public final Group counterGroup;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loyaltyView;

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
  public final TextView tvCounter;

  /**
   * The constructor is private: only bind creates instances, once every argument has passed its
   * null check.
   */
  private ItemLayoutOfferGroupProductBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnAddToCart, @NonNull ImageView btnMinus, @NonNull ImageView btnPlus,
      @NonNull ConstraintLayout container, @NonNull Group counterGroup,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loyaltyView,
      @NonNull TextView offerMessage, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPriceAfter,
      @NonNull TextView productPriceBefore, @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.container = container;
    this.counterGroup = counterGroup;
    this.loadingProgress = loadingProgress;
    this.loyaltyView = loyaltyView;
    this.offerMessage = offerMessage;
    this.productImage = productImage;
    this.productName = productName;
    this.productPriceAfter = productPriceAfter;
    this.productPriceBefore = productPriceBefore;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOfferGroupProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOfferGroupProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the card rather than the parent. addView
    // attaches it afterwards and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_offer_group_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOfferGroupProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id naming the view that failed.
      // Views later in the order are never checked.
      id = R.id.btn_add_to_cart;
      // Assigning the generic result to Button or ImageView casts it. A matching ID on a view of
      // another class throws ClassCastException rather than breaking out of the block.
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.counter_group;
      Group counterGroup = ViewBindings.findChildViewById(rootView, id);
      if (counterGroup == null) {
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

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // Every argument is non-null here. The cast throws ClassCastException if the layout's top
      // view is not a MaterialCardView.
      return new ItemLayoutOfferGroupProductBinding((MaterialCardView) rootView, btnAddToCart,
          btnMinus, btnPlus, container, counterGroup, loadingProgress, loyaltyView, offerMessage,
          productImage, productName, productPriceAfter, productPriceBefore, tvCounter);
    }
    // For example, if loyalty_view is absent, the six lookups before it succeed and the six after
    // it are skipped. The message then ends with loyalty_view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
