/*
 * Binds the fifteen required views of the fragment_product_related_offer layout to public final
 * fields, each typed as the widget class the layout must provide. Either inflate overload inflates
 * that layout and hands its root to bind. bind looks up each id in turn below the root and
 * constructs the binding only after all fifteen are found. A missing view ends construction with a
 * NullPointerException naming its resource, and a root that is not a ConstraintLayout ends it with
 * a ClassCastException. The fields are final, so they keep pointing at the views present at bind
 * time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentProductRelatedOfferBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addProductRec;

  @NonNull
  public final Button contuneShopingBtn;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final Button openCartBtn;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final TextView priceAfter;

  @NonNull
  public final MaterialCardView productContainer;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productOffer;

  @NonNull
  public final ProgressBar productProgress;

  @NonNull
  public final RecyclerView relatedProductOfferRec;

  @NonNull
  public final TextView relatedTitle;

  @NonNull
  public final ImageView removeCartBtn;

  /**
   * Only bind builds instances, so every field below is a view bind found non-null; the parameter
   * order must match the call at the end of bind, since several neighbours share a type and would
   * be swapped silently.
   */
  private FragmentProductRelatedOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addProductRec, @NonNull Button contuneShopingBtn,
      @NonNull TextView counter, @NonNull ImageView minusBtn, @NonNull Button openCartBtn,
      @NonNull ImageView plusBtn, @NonNull TextView priceAfter,
      @NonNull MaterialCardView productContainer, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productOffer,
      @NonNull ProgressBar productProgress, @NonNull RecyclerView relatedProductOfferRec,
      @NonNull TextView relatedTitle, @NonNull ImageView removeCartBtn) {
    this.rootView = rootView;
    this.addProductRec = addProductRec;
    this.contuneShopingBtn = contuneShopingBtn;
    this.counter = counter;
    this.minusBtn = minusBtn;
    this.openCartBtn = openCartBtn;
    this.plusBtn = plusBtn;
    this.priceAfter = priceAfter;
    this.productContainer = productContainer;
    this.productImage = productImage;
    this.productName = productName;
    this.productOffer = productOffer;
    this.productProgress = productProgress;
    this.relatedProductOfferRec = relatedProductOfferRec;
    this.relatedTitle = relatedTitle;
    this.removeCartBtn = removeCartBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root then has no layout params
   * from a container until it is added to one.
   */
  @NonNull
  public static FragmentProductRelatedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or parent.addView throws
   * NullPointerException; a non-null parent with false still supplies layout params without
   * attaching.
   */
  @NonNull
  public static FragmentProductRelatedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because inflate would otherwise return the
    // parent and bind would search the wrong view; addView below attaches the root instead.
    View root = inflater.inflate(R.layout.fragment_product_related_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it contains every id below; lookups
   * search only the root's descendants, so the root's own id never matches.
   */
  @NonNull
  public static FragmentProductRelatedOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A break leaves id set to the first id that failed; if only remove_cart_btn is absent, all
    // fourteen earlier lookups succeed and the error names that one.
    missingId: {
      id = R.id.add_product_rec;
      RecyclerView addProductRec = ViewBindings.findChildViewById(rootView, id);
      if (addProductRec == null) {
        break missingId;
      }

      id = R.id.contune_shoping_btn;
      Button contuneShopingBtn = ViewBindings.findChildViewById(rootView, id);
      if (contuneShopingBtn == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.minus_btn;
      // The generic lookup casts unchecked, so a view with this id that is not an ImageView throws
      // ClassCastException on assignment instead of taking the missing-view path.
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.open_cart_btn;
      Button openCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (openCartBtn == null) {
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

      id = R.id.product_container;
      // The same cast rule applies here: the view with this id must be a MaterialCardView or a
      // subclass of it.
      MaterialCardView productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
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

      id = R.id.related_product_offer_rec;
      RecyclerView relatedProductOfferRec = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductOfferRec == null) {
        break missingId;
      }

      id = R.id.related_title;
      TextView relatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedTitle == null) {
        break missingId;
      }

      id = R.id.remove_cart_btn;
      ImageView removeCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeCartBtn == null) {
        break missingId;
      }

      // Runs only once all fifteen lookups have passed; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new FragmentProductRelatedOfferBinding((ConstraintLayout) rootView, addProductRec,
          contuneShopingBtn, counter, minusBtn, openCartBtn, plusBtn, priceAfter, productContainer,
          productImage, productName, productOffer, productProgress, relatedProductOfferRec,
          relatedTitle, removeCartBtn);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
