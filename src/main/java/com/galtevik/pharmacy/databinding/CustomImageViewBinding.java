/*
 * Finds the views of custom_image_view after inflate has added them to an existing parent, using
 * that parent as the root. bind resolves bg_view, im_holder and tv_hint in that order and throws
 * with the name of the first missing id.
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

public final class CustomImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView imHolder;

  @NonNull
  public final TextView tvHint;

  private CustomImageViewBinding(@NonNull View rootView, @NonNull View bgView,
      @NonNull ImageView imHolder, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.imHolder = imHolder;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so passing null is caught here rather than failing inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate attaches the layout, so its children land in parent; parent is therefore what
    // bind must search and what getRoot returns.
    inflater.inflate(R.layout.custom_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomImageViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.im_holder;
      ImageView imHolder = ViewBindings.findChildViewById(rootView, id);
      if (imHolder == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // No cast is made, so any View can serve as root; calling bind on a view that lacks one of
      // the three ids throws instead.
      return new CustomImageViewBinding(rootView, bgView, imHolder, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
