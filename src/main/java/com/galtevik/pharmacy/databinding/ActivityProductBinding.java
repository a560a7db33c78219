/*
 * Binds the activity_product layout: a ConstraintLayout root holding an included cart bar, a
 * FragmentContainerView under product_host and a ProgressBar under product_loading. bind checks
 * cart_bar_view, product_host and product_loading in that order. It wraps the cart bar in a nested
 * CartBottomBarViewBinding, so callers reach its parts through cartBarView, and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class ActivityProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view found under cart_bar_view, the same type
   * ActivityMainBinding uses for its cart bar.
   */
  @NonNull
  public final CartBottomBarViewBinding cartBarView;

  @NonNull
  public final FragmentContainerView productHost;

  @NonNull
  public final ProgressBar productLoading;

  private ActivityProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartBottomBarViewBinding cartBarView,
      @NonNull FragmentContainerView productHost, @NonNull ProgressBar productLoading) {
    this.rootView = rootView;
    this.cartBarView = cartBarView;
    this.productHost = productHost;
    this.productLoading = productLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that could not be found.
    int id;
    missingId: {
      id = R.id.cart_bar_view;
      View cartBarView = ViewBindings.findChildViewById(rootView, id);
      if (cartBarView == null) {
        break missingId;
      }
      // The nested bind runs before the other two lookups, so any exception it throws propagates
      // unchanged in place of this method's missing-view message.
      CartBottomBarViewBinding binding_cartBarView = CartBottomBarViewBinding.bind(cartBarView);

      id = R.id.product_host;
      FragmentContainerView productHost = ViewBindings.findChildViewById(rootView, id);
      if (productHost == null) {
        break missingId;
      }

      id = R.id.product_loading;
      ProgressBar productLoading = ViewBindings.findChildViewById(rootView, id);
      if (productLoading == null) {
        break missingId;
      }

      return new ActivityProductBinding((ConstraintLayout) rootView, binding_cartBarView,
          productHost, productLoading);
    }
    // id still holds the id of the failed lookup. For example, with cart_bar_view and product_host
    // present but product_loading absent, the message names product_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
