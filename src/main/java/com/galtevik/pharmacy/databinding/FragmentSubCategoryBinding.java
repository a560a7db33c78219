/*
 * Inflates or wraps the fragment_sub_category layout, whose SwipeRefreshLayout root is also the
 * swipe_layout view, and exposes it with three children found under it. bind finds
 * loading_progress, main_header and sub_category_rec by id in that order, then takes swipe_layout
 * from the root itself by cast. Any absent child ends bind with a NullPointerException naming its
 * id, and a root of another type throws ClassCastException. The root ends up in two fields,
 * rootView and swipeLayout, which always refer to the same object.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.MainHeader;

/**
 * Holds fragment_sub_category, whose SwipeRefreshLayout root is swipe_layout itself, and its 3
 * required children: loading_progress, main_header and sub_category_rec.
 */
public final class FragmentSubCategoryBinding implements ViewBinding {
  /**
   * Private, but the same object is public as swipeLayout, so both references act on one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Typed as LottieAnimationView rather than ProgressBar, so progress is driven through that
   * library's animation calls, not through ProgressBar methods.
   */
  @NonNull
  public final LottieAnimationView loadingProgress;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final RecyclerView subCategoryRec;

  /**
   * Set from the cast root in bind, never from a lookup, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * rootView and swipeLayout receive the same argument from bind; passing different views would
   * make getRoot and swipeLayout disagree.
   */
  private FragmentSubCategoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LottieAnimationView loadingProgress, @NonNull MainHeader mainHeader,
      @NonNull RecyclerView subCategoryRec, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.mainHeader = mainHeader;
    this.subCategoryRec = subCategoryRec;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the SwipeRefreshLayout root itself, which bind needs for the cast
    // that yields swipeLayout; attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.fragment_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Only the three children are searched for, since a child lookup would not match the root's
      // own id.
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

      id = R.id.sub_category_rec;
      RecyclerView subCategoryRec = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryRec == null) {
        break missingId;
      }

      // The root is itself this view, so it is taken by cast and not looked up.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      // The root is cast twice, once for each field; if it is not a SwipeRefreshLayout, the
      // earlier cast for swipeLayout already throws ClassCastException.
      return new FragmentSubCategoryBinding((SwipeRefreshLayout) rootView, loadingProgress,
          mainHeader, subCategoryRec, swipeLayout);
    }
    // Reached only through a break, so id is always one of the three looked-up ids, never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
