/*
 * Holds the three child views of the fragment_page layout under a ConstraintLayout root: a Lottie
 * loading animation, a MainHeader and a RecyclerView. inflate builds the layout and passes its
 * root to bind. bind looks up the three views in order and throws, naming the first one it cannot
 * find.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.MainHeader;

public final class FragmentPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingProgress;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final RecyclerView pageRec;

  private FragmentPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingProgress, @NonNull MainHeader mainHeader,
      @NonNull RecyclerView pageRec) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.mainHeader = mainHeader;
    this.pageRec = pageRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is built detached, and layout_ attributes on its root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the call returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_page, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block so its ID can be reported.
    int id;
    missingId: {
      // Checked first, so if loading_progress and page_rec are both missing, only loading_progress
      // appears in the exception.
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

      id = R.id.page_rec;
      RecyclerView pageRec = ViewBindings.findChildViewById(rootView, id);
      if (pageRec == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root class throws
      // ClassCastException here.
      return new FragmentPageBinding((ConstraintLayout) rootView, loadingProgress, mainHeader,
          pageRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
