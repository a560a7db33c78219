/*
 * Binds the fragment_brand layout, whose root is a SwipeRefreshLayout, to typed fields. inflate
 * builds the tree and hands it to bind. bind looks up seven children by id, reuses the root itself
 * as refreshLayout, and then calls the private constructor. getRoot and refreshLayout therefore
 * return the same object. The first id that is not found is named in a NullPointerException.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.MainHeader;

public final class FragmentBrandBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button goHomeBtn;

  @NonNull
  public final LottieAnimationView loadingProgress;

  @NonNull
  public final MainHeader mainHeader;

  /**
   * The not_found id also appears in the search binding. Lookups are limited to the given root, so
   * the same id in different layouts does not clash.
   */
  @NonNull
  public final LottieAnimationView notFound;

  @NonNull
  public final Group notProductsGroup;

  @NonNull
  public final RecyclerView productRec;

  /**
   * Holds the same instance as rootView, so any state set through either reference is shared.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView22;

  /**
   * Eight view arguments follow the root. loadingProgress and notFound share a type, so swapping
   * them at the call site would compile unnoticed.
   */
  private FragmentBrandBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button goHomeBtn,
      @NonNull LottieAnimationView loadingProgress, @NonNull MainHeader mainHeader,
      @NonNull LottieAnimationView notFound, @NonNull Group notProductsGroup,
      @NonNull RecyclerView productRec, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView textView22) {
    this.rootView = rootView;
    this.goHomeBtn = goHomeBtn;
    this.loadingProgress = loadingProgress;
    this.mainHeader = mainHeader;
    this.notFound = notFound;
    this.notProductsGroup = notProductsGroup;
    this.productRec = productRec;
    this.refreshLayout = refreshLayout;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View rootView) {
    // The refresh layout is taken by casting the root, not by an id lookup, because
    // findChildViewById searches only the children of rootView and would never return the root.
    int id;
    missingId: {
      id = R.id.go_home_btn;
      // If a view of another class carries this id, the assignment throws ClassCastException
      // rather than breaking out.
      Button goHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (goHomeBtn == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      LottieAnimationView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.not_found;
      LottieAnimationView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.not_products_group;
      Group notProductsGroup = ViewBindings.findChildViewById(rootView, id);
      if (notProductsGroup == null) {
        break missingId;
      }

      id = R.id.product_rec;
      RecyclerView productRec = ViewBindings.findChildViewById(rootView, id);
      if (productRec == null) {
        break missingId;
      }

      // The root layout itself is the refresh layout
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // The root cast just above runs before this lookup, so a root of the wrong type throws
      // ClassCastException before a missing textView22 could be reported.
      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // This cast cannot fail, since the same cast on the same object has already succeeded.
      return new FragmentBrandBinding((SwipeRefreshLayout) rootView, goHomeBtn, loadingProgress,
          mainHeader, notFound, notProductsGroup, productRec, refreshLayout, textView22);
    }
    // Example: if product_rec is missing, five lookups pass and id holds R.id.product_rec. The
    // message then names it as package:id/product_rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
