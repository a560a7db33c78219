/*
 * Binds six views of the fragment_dilog_my_insurance layout to final fields, including a
 * ProgressBar, a RecyclerView, two ImageViews and a Button. inflate builds the tree and delegates
 * to bind, which looks each view up under the given root in alphabetical order of id. It returns a
 * binding only when all six exist; otherwise the first missing one is named in a
 * NullPointerException.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class FragmentDilogMyInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * btnRest is a Button while btnClose and btnRetry are ImageViews; the type declared for an id in
   * the layout must match the one bind expects, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button btnRest;

  @NonNull
  public final ImageView btnRetry;

  @NonNull
  public final ProgressBar prLoading;

  @NonNull
  public final RecyclerView recCompanies;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, passing the six views in this order.
   */
  private FragmentDilogMyInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnRest, @NonNull ImageView btnRetry,
      @NonNull ProgressBar prLoading, @NonNull RecyclerView recCompanies,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRest = btnRest;
    this.btnRetry = btnRetry;
    this.prLoading = prLoading;
    this.recCompanies = recCompanies;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDilogMyInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDilogMyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned tree is always the layout root; when
    // attachToParent is true the next lines add it to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_dilog_my_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDilogMyInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out with id naming that view; only the return at the block's
    // end leaves normally.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_rest;
      Button btnRest = ViewBindings.findChildViewById(rootView, id);
      if (btnRest == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      ImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.pr_loading;
      ProgressBar prLoading = ViewBindings.findChildViewById(rootView, id);
      if (prLoading == null) {
        break missingId;
      }

      id = R.id.rec_companies;
      RecyclerView recCompanies = ViewBindings.findChildViewById(rootView, id);
      if (recCompanies == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentDilogMyInsuranceBinding((ConstraintLayout) rootView, btnClose, btnRest,
          btnRetry, prLoading, recCompanies, tvTitle);
    }
    // Example: if only pr_loading is missing, btn_close, btn_rest and btn_retry were found, id is
    // R.id.pr_loading, and rec_companies and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
