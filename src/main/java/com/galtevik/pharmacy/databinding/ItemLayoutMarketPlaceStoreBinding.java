/*
 * Wraps the item_layout_market_place_store layout so callers reach its name text and logo image
 * through typed final fields instead of repeated lookups. Either inflate overload inflates the
 * layout and passes its root to bind. bind finds both children, casts the root to ConstraintLayout
 * and builds the binding. Callers that already hold an inflated view can call bind directly.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class ItemLayoutMarketPlaceStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView storeLogo;

  private ItemLayoutMarketPlaceStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTv, @NonNull ImageView storeLogo) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.storeLogo = storeLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutMarketPlaceStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutMarketPlaceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is this layout's own top view and bind receives it
    // rather than the parent. The addView below does any attaching, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_market_place_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutMarketPlaceStoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups stop at the first null, and id keeps the ID that failed so the exception below
      // can name it.
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.store_logo;
      ImageView storeLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeLogo == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. The cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ItemLayoutMarketPlaceStoreBinding((ConstraintLayout) rootView, nameTv, storeLogo);
    }
    // For example, if name_tv is found but store_logo is not, id still holds R.id.store_logo and
    // the message ends with that entry's full package:id/store_logo resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
