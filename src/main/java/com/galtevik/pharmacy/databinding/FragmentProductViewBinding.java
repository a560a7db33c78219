/*
 * Gives typed access to the views of the fragment_product_view layout, so callers don't have to
 * look up each view by id. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind searches the tree for every required child by id and either returns a
 * fully populated instance or throws, naming the first id it could not find. The root must be a
 * SwipeRefreshLayout; it is returned by getRoot and also stored as refreshLayout. All fields are
 * final and set once in the private constructor, so an instance keeps pointing at the same views
 * for its whole life.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.ExpandDetailsView;
import com.galtevik.pharmacy.common.custom_view.MainHeader;
import com.galtevik.pharmacy.common.custom_view.ProductCartCounterView;
import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.SliderView;

/**
 * Every public view field is filled by bind, which returns only after each lookup has succeeded,
 * so the non-null annotations hold for any instance.
 */
public final class FragmentProductViewBinding implements ViewBinding {
  /**
   * This is the same object as refreshLayout; it is kept as its own field so that getRoot can
   * return the layout root typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProductCartCounterView addCartView;

  @NonNull
  public final Button addToCart;

  @NonNull
  public final NestedScrollView allProductView;

  @NonNull
  public final MaterialCardView detailsCard;

  @NonNull
  public final ExpandDetailsView exDetails;

  @NonNull
  public final ImageView favBtn;

  @NonNull
  public final TextView loyaltyView;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final ImageView notify;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView outOfStockMessage;

  @NonNull
  public final TextView priceAfter;

  @NonNull
  public final TextView priceBefore;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final SliderView productImage;

  @NonNull
  public final ProgressBar productLoading;

  @NonNull
  public final TextView productTitle;

  /**
   * bind does not find this view by id: it casts the root itself into this field, so it is the
   * view getRoot returns, not one of its children.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView relatedTitle;

  /**
   * This is a ConstraintLayout Group, so a visibility change on it applies to every view it
   * references, letting callers show or hide several views with one call.
   */
  @NonNull
  public final Group sugestProductGroup;

  @NonNull
  public final RecyclerView suggestProductRec;

  @NonNull
  public final View view4;

  /**
   * The constructor is private, so instances come only from bind, which makes sure every argument
   * was found before the object exists.
   */
  private FragmentProductViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProductCartCounterView addCartView, @NonNull Button addToCart,
      @NonNull NestedScrollView allProductView, @NonNull MaterialCardView detailsCard,
      @NonNull ExpandDetailsView exDetails, @NonNull ImageView favBtn,
      @NonNull TextView loyaltyView, @NonNull MainHeader mainHeader, @NonNull ImageView notify,
      @NonNull TextView offerTitle, @NonNull TextView outOfStockMessage,
      @NonNull TextView priceAfter, @NonNull TextView priceBefore, @NonNull TextView productBrand,
      @NonNull SliderView productImage, @NonNull ProgressBar productLoading,
      @NonNull TextView productTitle, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView relatedTitle, @NonNull Group sugestProductGroup,
      @NonNull RecyclerView suggestProductRec, @NonNull View view4) {
    this.rootView = rootView;
    this.addCartView = addCartView;
    this.addToCart = addToCart;
    this.allProductView = allProductView;
    this.detailsCard = detailsCard;
    this.exDetails = exDetails;
    this.favBtn = favBtn;
    this.loyaltyView = loyaltyView;
    this.mainHeader = mainHeader;
    this.notify = notify;
    this.offerTitle = offerTitle;
    this.outOfStockMessage = outOfStockMessage;
    this.priceAfter = priceAfter;
    this.priceBefore = priceBefore;
    this.productBrand = productBrand;
    this.productImage = productImage;
    this.productLoading = productLoading;
    this.productTitle = productTitle;
    this.refreshLayout = refreshLayout;
    this.relatedTitle = relatedTitle;
    this.sugestProductGroup = sugestProductGroup;
    this.suggestProductRec = suggestProductRec;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asked for attachment, because LayoutInflater returns
    // the parent instead of the inflated view when it attaches, and bind needs the layout root.
    // Passing parent still lets the root's layout params be generated for that container.
    View root = inflater.inflate(R.layout.fragment_product_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with a null parent this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block and its resource name is reported.
    int id;
    // The block label and the String local named missingId further down live in separate
    // namespaces. Breaking out of the block skips the return and falls through to the error path,
    // with id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // order is reported. For example, if both add_to_cart and view4 are absent, the message
      // names add_to_cart.
      id = R.id.add_cart_view;
      ProductCartCounterView addCartView = ViewBindings.findChildViewById(rootView, id);
      if (addCartView == null) {
        break missingId;
      }

      id = R.id.add_to_cart;
      Button addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.all_product_view;
      NestedScrollView allProductView = ViewBindings.findChildViewById(rootView, id);
      if (allProductView == null) {
        break missingId;
      }

      id = R.id.details_card;
      MaterialCardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.ex_details;
      ExpandDetailsView exDetails = ViewBindings.findChildViewById(rootView, id);
      if (exDetails == null) {
        break missingId;
      }

      id = R.id.fav_btn;
      ImageView favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      id = R.id.loyalty_view;
      TextView loyaltyView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyView == null) {
        break missingId;
      }

      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.notify;
      ImageView notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.out_of_stock_message;
      TextView outOfStockMessage = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockMessage == null) {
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

      id = R.id.product_brand;
      TextView productBrand = ViewBindings.findChildViewById(rootView, id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.id.product_image;
      SliderView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_loading;
      ProgressBar productLoading = ViewBindings.findChildViewById(rootView, id);
      if (productLoading == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The root is cast here, not searched for. A root of any other type throws
      // ClassCastException at this point, even though the earlier lookups have already succeeded.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.related_title;
      TextView relatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedTitle == null) {
        break missingId;
      }

      id = R.id.sugest_product_group;
      Group sugestProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (sugestProductGroup == null) {
        break missingId;
      }

      id = R.id.suggest_product_rec;
      RecyclerView suggestProductRec = ViewBindings.findChildViewById(rootView, id);
      if (suggestProductRec == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all twenty-one child lookups
      // found a view.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new FragmentProductViewBinding((SwipeRefreshLayout) rootView, addCartView, addToCart,
          allProductView, detailsCard, exDetails, favBtn, loyaltyView, mainHeader, notify,
          offerTitle, outOfStockMessage, priceAfter, priceBefore, productBrand, productImage,
          productLoading, productTitle, refreshLayout, relatedTitle, sugestProductGroup,
          suggestProductRec, view4);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, if price_before is missing, id holds R.id.price_before and the message ends with
    // :id/price_before.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name reports that the inflated layout lacks a
    // view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
