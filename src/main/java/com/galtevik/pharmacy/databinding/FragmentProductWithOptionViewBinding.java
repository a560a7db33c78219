/*
 * Gives typed access to the views of the fragment_product_with_option_view layout. Compared with
 * the plain product screen, this layout also has counter, extras, unit, note, points and total
 * views. Either inflate overload builds the view tree and passes its root to bind. bind resolves
 * each required child by id in a fixed sequence and either builds an instance holding all of them
 * or throws with the resource name of the first id missing. The SwipeRefreshLayout root is exposed
 * through getRoot and also as refreshLayout, and every field is final once the private constructor
 * has run.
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
 * Instances exist only after all twenty-seven id lookups in bind have succeeded, so each public
 * field holds a real view for the instance's whole life.
 */
public final class FragmentProductWithOptionViewBinding implements ViewBinding {
  /**
   * This refers to the same object as refreshLayout; getRoot returns it, so the ViewBinding
   * contract yields the SwipeRefreshLayout type.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button addToCartBtn;

  @NonNull
  public final ProductCartCounterView addToCartView;

  /**
   * The lookup asks only for View, so any view class carrying the all_counter_view_bg id satisfies
   * bind.
   */
  @NonNull
  public final View allCounterViewBg;

  @NonNull
  public final NestedScrollView allProductView;

  /**
   * As a ConstraintLayout Group, counterGroup passes a visibility change on to every view it
   * references. That lets the counter area be shown or hidden with one call.
   */
  @NonNull
  public final Group counterGroup;

  @NonNull
  public final MaterialCardView detailsCard;

  @NonNull
  public final ExpandDetailsView exDetails;

  /**
   * extraGroup works the same way as counterGroup, acting on whichever views it references; bind
   * only finds it and sets no visibility.
   */
  @NonNull
  public final Group extraGroup;

  /**
   * bind only locates this RecyclerView and attaches no adapter or layout manager, so the caller
   * must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView extraRec;

  @NonNull
  public final TextView extraTv;

  @NonNull
  public final ImageView favBtn;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final ImageView notify;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView outOfStockMessage;

  @NonNull
  public final TextView pointsTv;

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
   * refreshLayout is filled by casting the root in bind, not by an id lookup, so it is the root
   * view and not a child of it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView totalTv;

  /**
   * Like extraRec, this list is found but not configured here, and it needs an adapter from the
   * caller.
   */
  @NonNull
  public final RecyclerView unitExtra;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final View view4;

  /**
   * The constructor is private so that bind, after checking every view, is the only way to obtain
   * an instance.
   */
  private FragmentProductWithOptionViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button addToCartBtn, @NonNull ProductCartCounterView addToCartView,
      @NonNull View allCounterViewBg, @NonNull NestedScrollView allProductView,
      @NonNull Group counterGroup, @NonNull MaterialCardView detailsCard,
      @NonNull ExpandDetailsView exDetails, @NonNull Group extraGroup,
      @NonNull RecyclerView extraRec, @NonNull TextView extraTv, @NonNull ImageView favBtn,
      @NonNull MainHeader mainHeader, @NonNull TextView noteTv, @NonNull ImageView notify,
      @NonNull TextView offerTitle, @NonNull TextView outOfStockMessage,
      @NonNull TextView pointsTv, @NonNull TextView priceAfter, @NonNull TextView priceBefore,
      @NonNull TextView productBrand, @NonNull SliderView productImage,
      @NonNull ProgressBar productLoading, @NonNull TextView productTitle,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView totalTv,
      @NonNull RecyclerView unitExtra, @NonNull TextView unitTv, @NonNull View view4) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.addToCartView = addToCartView;
    this.allCounterViewBg = allCounterViewBg;
    this.allProductView = allProductView;
    this.counterGroup = counterGroup;
    this.detailsCard = detailsCard;
    this.exDetails = exDetails;
    this.extraGroup = extraGroup;
    this.extraRec = extraRec;
    this.extraTv = extraTv;
    this.favBtn = favBtn;
    this.mainHeader = mainHeader;
    this.noteTv = noteTv;
    this.notify = notify;
    this.offerTitle = offerTitle;
    this.outOfStockMessage = outOfStockMessage;
    this.pointsTv = pointsTv;
    this.priceAfter = priceAfter;
    this.priceBefore = priceBefore;
    this.productBrand = productBrand;
    this.productImage = productImage;
    this.productLoading = productLoading;
    this.productTitle = productTitle;
    this.refreshLayout = refreshLayout;
    this.totalTv = totalTv;
    this.unitExtra = unitExtra;
    this.unitTv = unitTv;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductWithOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given container layout params; the
    // caller adds getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductWithOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater because attaching there would make it return parent
    // instead of the layout root, which bind needs. The given parent is still used to generate the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_product_with_option_view, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root correct. It requires a non-null parent whenever
      // attachToParent is true, or addView is called on null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductWithOptionViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block and its resource name is reported.
    int id;
    // Any failed lookup breaks out of this labeled block with id left at the failing value.
    // Execution then skips the return and reaches the throw below.
    missingId: {
      // The order of lookups decides which id is reported. If add_to_cart_btn and unit_tv are both
      // absent, only add_to_cart_btn appears in the message.
      id = R.id.add_to_cart_btn;
      Button addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.add_to_cart_view;
      ProductCartCounterView addToCartView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartView == null) {
        break missingId;
      }

      id = R.id.all_counter_view_bg;
      View allCounterViewBg = ViewBindings.findChildViewById(rootView, id);
      if (allCounterViewBg == null) {
        break missingId;
      }

      id = R.id.all_product_view;
      NestedScrollView allProductView = ViewBindings.findChildViewById(rootView, id);
      if (allProductView == null) {
        break missingId;
      }

      id = R.id.counter_group;
      Group counterGroup = ViewBindings.findChildViewById(rootView, id);
      if (counterGroup == null) {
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

      id = R.id.extra_group;
      Group extraGroup = ViewBindings.findChildViewById(rootView, id);
      if (extraGroup == null) {
        break missingId;
      }

      id = R.id.extra_rec;
      RecyclerView extraRec = ViewBindings.findChildViewById(rootView, id);
      if (extraRec == null) {
        break missingId;
      }

      id = R.id.extra_tv;
      TextView extraTv = ViewBindings.findChildViewById(rootView, id);
      if (extraTv == null) {
        break missingId;
      }

      id = R.id.fav_btn;
      ImageView favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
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

      id = R.id.points_tv;
      TextView pointsTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsTv == null) {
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

      // The root is cast rather than looked up. A root that is not a SwipeRefreshLayout throws
      // ClassCastException here, after twenty-three lookups have already passed.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.unit_extra;
      RecyclerView unitExtra = ViewBindings.findChildViewById(rootView, id);
      if (unitExtra == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // view4 is the last of the twenty-seven lookups; getting past it means every required view
      // was found and the instance can be built.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new FragmentProductWithOptionViewBinding((SwipeRefreshLayout) rootView, addToCartBtn,
          addToCartView, allCounterViewBg, allProductView, counterGroup, detailsCard, exDetails,
          extraGroup, extraRec, extraTv, favBtn, mainHeader, noteTv, notify, offerTitle,
          outOfStockMessage, pointsTv, priceAfter, priceBefore, productBrand, productImage,
          productLoading, productTitle, refreshLayout, totalTv, unitExtra, unitTv, view4);
    }
    // The int id is converted to a name of the form package:id/entry. For example, a missing
    // total_tv gives a message ending in :id/total_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as NullPointerException, matching the view that could not be found, with
    // the resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
