/*
 * Binds activity_brunches, whose SwipeRefreshLayout root is also exposed as refreshLayout, so
 * getRoot and refreshLayout return the same object. inflate only inflates the layout and hands its
 * root to bind. bind looks up the RecyclerView, cancel TextView, LottieAnimationView and search
 * EditText in a fixed order. It throws a NullPointerException naming the first id it cannot find.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.pharmacy.R;

/**
 * Holds activity_brunches, whose SwipeRefreshLayout root is refresh_layout itself, and its 4
 * required children: brunch_rec, cancel_btn, loading_progress and search_view.
 */
public final class ActivityBrunchesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView brunchRec;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LottieAnimationView loadingProgress;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchView;

  private ActivityBrunchesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView brunchRec, @NonNull TextView cancelBtn,
      @NonNull LottieAnimationView loadingProgress, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull EditText searchView) {
    this.rootView = rootView;
    this.brunchRec = brunchRec;
    this.cancelBtn = cancelBtn;
    this.loadingProgress = loadingProgress;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrunchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrunchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still sizes the root from parent's layout
    // params. Attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_brunches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrunchesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.brunch_rec;
      // findChildViewById searches the root's descendants but not the root itself. Its generic
      // result is cast to the declared type, so an id bound to a different widget class throws
      // ClassCastException here.
      RecyclerView brunchRec = ViewBindings.findChildViewById(rootView, id);
      if (brunchRec == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      LottieAnimationView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root is itself this view, so it is taken by cast and not looked up.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Both casts of rootView throw ClassCastException when the root is not a SwipeRefreshLayout.
      // They run only after all four lookups succeed.
      return new ActivityBrunchesBinding((SwipeRefreshLayout) rootView, brunchRec, cancelBtn,
          loadingProgress, refreshLayout, searchView);
    }
    // Example: with search_view absent and the rest present, id still holds R.id.search_view when
    // the block is left, so the message ends in id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
