/*
 * Holds typed references to the views of the fragment_my_orders layout, whose root is a
 * SwipeRefreshLayout. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up each required child by ID in a fixed order, then either hands them all to the private
 * constructor or throws, naming the first ID it could not find. The result never changes after
 * construction: callers read the public fields and use getRoot as the fragment's view.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class FragmentMyOrdersBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same object as swapLayout because bind casts the
   * root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references.
   */
  @NonNull
  public final Group emptyOrderListGroup;

  @NonNull
  public final Button goToCategoriesBtn;

  @NonNull
  public final Button goToHomeBtn;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LottieAnimationView loadingProgress;

  @NonNull
  public final RecyclerView orderRec;

  @NonNull
  public final SwipeRefreshLayout swapLayout;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMyOrdersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Group emptyOrderListGroup, @NonNull Button goToCategoriesBtn,
      @NonNull Button goToHomeBtn, @NonNull ImageView imageView6,
      @NonNull LottieAnimationView loadingProgress, @NonNull RecyclerView orderRec,
      @NonNull SwipeRefreshLayout swapLayout, @NonNull TextView textView26,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.emptyOrderListGroup = emptyOrderListGroup;
    this.goToCategoriesBtn = goToCategoriesBtn;
    this.goToHomeBtn = goToHomeBtn;
    this.imageView6 = imageView6;
    this.loadingProgress = loadingProgress;
    this.orderRec = orderRec;
    this.swapLayout = swapLayout;
    this.textView26 = textView26;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is built detached, and layout_ attributes on the root element
    // get no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with true returns the parent
    // rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block so its ID can be reported.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if go_to_home_btn is absent, the two views
      // before it are found, id is left holding R.id.go_to_home_btn, and the later views are never
      // searched.
      id = R.id.empty_order_list_group;
      Group emptyOrderListGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrderListGroup == null) {
        break missingId;
      }

      id = R.id.go_to_categories_btn;
      Button goToCategoriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToCategoriesBtn == null) {
        break missingId;
      }

      id = R.id.go_to_home_btn;
      Button goToHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToHomeBtn == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      LottieAnimationView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.order_rec;
      RecyclerView orderRec = ViewBindings.findChildViewById(rootView, id);
      if (orderRec == null) {
        break missingId;
      }

      // Not found by ID, because the lookups search below the root. The root itself is cast, so a
      // root of another class throws ClassCastException here.
      SwipeRefreshLayout swapLayout = (SwipeRefreshLayout) rootView;

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new FragmentMyOrdersBinding((SwipeRefreshLayout) rootView, emptyOrderListGroup,
          goToCategoriesBtn, goToHomeBtn, imageView6, loadingProgress, orderRec, swapLayout,
          textView26, textView4);
    }
    // id is reassigned before every lookup, so after a break it holds exactly the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
