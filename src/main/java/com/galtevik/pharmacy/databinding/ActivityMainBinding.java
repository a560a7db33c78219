/*
 * Binds the activity_main layout: a ConstraintLayout root with a BottomNavigationView, a fragment
 * container and an included cart bar. The cart bar is exposed not as a View but as a nested
 * CartBottomBarViewBinding, built by passing the found view to that class's bind. Callers
 * therefore reach its children through cartBarView. bind resolves the three ids in order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Holds the nested binding built for the view found under cart_bar_view, not the view itself.
   */
  @NonNull
  public final CartBottomBarViewBinding cartBarView;

  @NonNull
  public final FragmentContainerView fragmentHost;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull CartBottomBarViewBinding cartBarView,
      @NonNull FragmentContainerView fragmentHost) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.cartBarView = cartBarView;
    this.fragmentHost = fragmentHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that could not be found.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The cart bar is looked up as a plain View because only its presence is checked here; its
      // typed children come from the nested bind.
      id = R.id.cart_bar_view;
      View cartBarView = ViewBindings.findChildViewById(rootView, id);
      if (cartBarView == null) {
        break missingId;
      }
      // This runs before fragment_host is checked, so any failure inside the nested bind surfaces
      // first and is not caught here, even when fragment_host is also absent.
      CartBottomBarViewBinding binding_cartBarView = CartBottomBarViewBinding.bind(cartBarView);

      id = R.id.fragment_host;
      FragmentContainerView fragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHost == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation,
          binding_cartBarView, fragmentHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
