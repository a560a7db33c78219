/*
 * Keeps typed references to view_select_insurance's LinearLayout root, its btn_clear and logo
 * ImageViews, and its title TextView. Both inflate overloads end in bind, which finds the three
 * children by id in a fixed order. The result is a binding with all fields set, or a
 * NullPointerException naming the first missing id.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * Holds view_select_insurance's LinearLayout root and its 3 required children: btn_clear, logo and
 * title.
 */
public final class ViewSelectInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private ViewSelectInsuranceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done once by addView below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_select_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_clear is tried first, so if it and title are both absent the message names btn_clear.
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout passes the lookups but throws
      // ClassCastException at this cast.
      return new ViewSelectInsuranceBinding((LinearLayout) rootView, btnClear, logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
