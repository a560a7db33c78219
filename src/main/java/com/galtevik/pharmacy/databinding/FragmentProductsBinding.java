/*
 * Wraps the view tree inflated from the fragment_products layout and holds a typed reference to
 * each required view, so callers avoid repeated id lookups. Either inflate overload builds the
 * tree and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind looks
 * up eleven child ids in a fixed order, stops at the first one that is absent, and takes the swipe
 * layout from the root itself. All fields are final and set once in the private constructor, so
 * one binding describes one view tree for its whole life.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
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

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView btnReloadCategory;

  @NonNull
  public final Button goHomeBtn;

  @NonNull
  public final LottieAnimationView loadingProgress;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final LottieAnimationView notFound;

  /**
   * A ConstraintLayout helper: changing its visibility applies to every view the layout lists
   * under it, so one call shows or hides them together.
   */
  @NonNull
  public final Group notProductsGroup;

  @NonNull
  public final RecyclerView productRec;

  @NonNull
  public final ProgressBar progressCategory;

  @NonNull
  public final ProgressBar progressLoadMore;

  @NonNull
  public final RecyclerView recCategory;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textView22;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentProductsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView btnReloadCategory, @NonNull Button goHomeBtn,
      @NonNull LottieAnimationView loadingProgress, @NonNull MainHeader mainHeader,
      @NonNull LottieAnimationView notFound, @NonNull Group notProductsGroup,
      @NonNull RecyclerView productRec, @NonNull ProgressBar progressCategory,
      @NonNull ProgressBar progressLoadMore, @NonNull RecyclerView recCategory,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.btnReloadCategory = btnReloadCategory;
    this.goHomeBtn = goHomeBtn;
    this.loadingProgress = loadingProgress;
    this.mainHeader = mainHeader;
    this.notFound = notFound;
    this.notProductsGroup = notProductsGroup;
    this.productRec = productRec;
    this.progressCategory = progressCategory;
    this.progressLoadMore = progressLoadMore;
    this.recCategory = recCategory;
    this.swipeLayout = swipeLayout;
    this.textView22 = textView22;
  }

  /**
   * Returns SwipeRefreshLayout, narrower than the View declared by ViewBinding, so callers get the
   * swipe layout without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with true would return the parent
    // instead of the layout root that bind needs; the parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent combined with true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so that after a break the throw below can name exactly
    // which view was missing.
    int id;
    // Each lookup breaks out of this labeled block when its view is absent, which skips the return
    // and lands on the throw; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btn_reload_category;
      // findChildViewById returns null when no view with this id exists in the tree, and a view of
      // another class under this id fails the assignment with ClassCastException.
      TextView btnReloadCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadCategory == null) {
        break missingId;
      }

      id = R.id.go_home_btn;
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

      id = R.id.progress_category;
      ProgressBar progressCategory = ViewBindings.findChildViewById(rootView, id);
      if (progressCategory == null) {
        break missingId;
      }

      id = R.id.progress_load_more;
      ProgressBar progressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadMore == null) {
        break missingId;
      }

      id = R.id.rec_category;
      RecyclerView recCategory = ViewBindings.findChildViewById(rootView, id);
      if (recCategory == null) {
        break missingId;
      }

      // Not looked up by id, because the root itself is the swipe layout; a layout whose root is
      // another class fails this cast with ClassCastException.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      return new FragmentProductsBinding((SwipeRefreshLayout) rootView, btnReloadCategory, goHomeBtn,
          loadingProgress, mainHeader, notFound, notProductsGroup, productRec, progressCategory,
          progressLoadMore, recCategory, swipeLayout, textView22);
    }
    // Example: if product_rec is absent, id still holds R.id.product_rec, and getResourceName
    // returns its full package:type/entry name, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
