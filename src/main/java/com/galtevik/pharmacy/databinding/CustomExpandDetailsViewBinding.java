/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself becomes the binding's root. inflate adds the layout's children to that parent and calls
 * bind on it. bind then finds details, show_details_btn and tv_title beneath it, or throws naming
 * the first absent id.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class CustomExpandDetailsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView showDetailsBtn;

  @NonNull
  public final TextView tvTitle;

  private CustomExpandDetailsViewBinding(@NonNull View rootView, @NonNull TextView details,
      @NonNull ImageView showDetailsBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.details = details;
    this.showDetailsBtn = showDetailsBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExpandDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails fast with a message
    // naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which is why bind receives parent rather than
    // the returned view.
    inflater.inflate(R.layout.custom_expand_details_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomExpandDetailsViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.show_details_btn;
      ImageView showDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (showDetailsBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any parent type works and no cast can fail.
      return new CustomExpandDetailsViewBinding(rootView, details, showDetailsBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
