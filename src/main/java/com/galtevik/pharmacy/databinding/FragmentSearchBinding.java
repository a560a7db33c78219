/*
 * Wraps the fragment_search view tree under a ConstraintLayout root: two text views, a chip group,
 * an animation view, a list and a plain view. inflate builds the tree and hands it to bind, which
 * looks up six ids in order and throws, naming the first one that is missing. The fields are
 * final, so one binding serves one inflated tree.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.pharmacy.R;
import com.google.android.material.chip.ChipGroup;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView rather than a Button, so the view under cancel_btn in this layout only
   * needs to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LottieAnimationView notFound;

  @NonNull
  public final RecyclerView sectionRec;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view3;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ChipGroup chipGroup, @NonNull LottieAnimationView notFound,
      @NonNull RecyclerView sectionRec, @NonNull TextView tvTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.chipGroup = chipGroup;
    this.notFound = notFound;
    this.sectionRec = sectionRec;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than here, because inflating with true would return the
    // parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw with id still holding that lookup's id; the return runs
    // only when all six views were found.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.not_found;
      LottieAnimationView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.section_rec;
      RecyclerView sectionRec = ViewBindings.findChildViewById(rootView, id);
      if (sectionRec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, cancelBtn, chipGroup, notFound,
          sectionRec, tvTitle, view3);
    }
    // Example: if chipGroup is missing, only cancel_btn was found before it, id is R.id.chipGroup,
    // and the message names that id in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
