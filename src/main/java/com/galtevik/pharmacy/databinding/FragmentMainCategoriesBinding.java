/*
 * Gives typed access to the views of R.layout.fragment_main_categories, a SwipeRefreshLayout
 * holding a Lottie loading animation, a RecyclerView and a MainHeader. Both inflate overloads hand
 * the tree to bind. bind finds the three child views by id, reuses the root as refreshLayout, and
 * throws a NullPointerException naming any missing id.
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

@SuppressWarnings("unused")
public final class FragmentMainCategoriesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LottieAnimationView loadingProgress;

  @NonNull
  public final RecyclerView mainCategoryRec;

  @NonNull
  public final MainHeader mainHeader;

  /**
   * The same instance as rootView, offered by name as well as through getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentMainCategoriesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LottieAnimationView loadingProgress, @NonNull RecyclerView mainCategoryRec,
      @NonNull MainHeader mainHeader, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.mainCategoryRec = mainCategoryRec;
    this.mainHeader = mainHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break reports the first missing view in this order.
    // For example, if loading_progress is absent, the message names it even when main_header is
    // also missing.
    missingId: {
      id = R.id.loading_progress;
      LottieAnimationView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.main_category_rec;
      RecyclerView mainCategoryRec = ViewBindings.findChildViewById(rootView, id);
      if (mainCategoryRec == null) {
        break missingId;
      }

      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      // findChildViewById looks only at descendants of the root, so the root's own view is
      // obtained by casting instead.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // The root is passed as both rootView and refreshLayout; the cast fails if the layout's top
      // element is not a SwipeRefreshLayout.
      return new FragmentMainCategoriesBinding((SwipeRefreshLayout) rootView, loadingProgress,
          mainCategoryRec, mainHeader, refreshLayout);
    }
    // Produces a name such as package:id/main_category_rec for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
