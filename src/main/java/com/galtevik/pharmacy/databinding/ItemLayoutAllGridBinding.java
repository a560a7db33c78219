/*
 * Gives typed access to the item_layout_all_grid layout, which consists of one TextView that is
 * its own root. inflate always hands the inflated root to bind, where a null root throws and a
 * root of another type fails the cast. The two final fields then point at the same view.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevik.pharmacy.R;

/**
 * The layout's root is itself the TextView brand_image, so getRoot() and brandImage return the
 * same object.
 */
public final class ItemLayoutAllGridBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView brandImage;

  private ItemLayoutAllGridBinding(@NonNull TextView rootView, @NonNull TextView brandImage) {
    this.rootView = rootView;
    this.brandImage = brandImage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAllGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent attaches nothing and leaves the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAllGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_all_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAllGridBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the bound view, so it is taken by cast and not looked up.
    TextView brandImage = (TextView) rootView;

    return new ItemLayoutAllGridBinding((TextView) rootView, brandImage);
  }
}
