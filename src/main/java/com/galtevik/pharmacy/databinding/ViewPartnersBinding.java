/*
 * Binds view_partners, whose views are inflated straight into a caller's parent: an img_attach
 * ImageView, a progress ProgressBar, an spn_companies Spinner and the tv_error and tv_hint
 * TextViews. inflate attaches them to parent and calls bind on parent, so getRoot is that parent
 * and each id is searched in its subtree. bind resolves the five views in order and either returns
 * a binding with all of them or throws naming the first id not found.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * The views of view_partners live directly in the parent they are inflated into. rootView is
 * that parent, not a view owned by this layout.
 */
public final class ViewPartnersBinding implements ViewBinding {
  /**
   * Held as a plain View because it is whichever container inflate or bind received.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgAttach;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spnCompanies;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHint;

  private ViewPartnersBinding(@NonNull View rootView, @NonNull ImageView imgAttach,
      @NonNull ProgressBar progress, @NonNull Spinner spnCompanies, @NonNull TextView tvError,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.imgAttach = imgAttach;
    this.progress = progress;
    this.spnCompanies = spnCompanies;
    this.tvError = tvError;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views need a container to be added to, so null is rejected before inflating, with the
    // parameter name in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation adds the children to parent itself, so the lookups below search parent's subtree.
    inflater.inflate(R.layout.view_partners, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPartnersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: with img_attach present but progress and tv_hint missing, the
      // message names progress.
      id = R.id.img_attach;
      ImageView imgAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgAttach == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.spn_companies;
      // A view found under spn_companies that is not a Spinner throws ClassCastException at this
      // assignment, not the missing-id exception.
      Spinner spnCompanies = ViewBindings.findChildViewById(rootView, id);
      if (spnCompanies == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ViewPartnersBinding(rootView, imgAttach, progress, spnCompanies, tvError, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
