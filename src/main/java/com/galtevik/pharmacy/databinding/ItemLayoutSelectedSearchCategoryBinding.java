/*
 * Wraps the item_layout_selected_search_category layout, whose root is a single TextView with no
 * child views to look up, so bind only checks and casts the root.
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

public final class ItemLayoutSelectedSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLayoutSelectedSearchCategoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSelectedSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSelectedSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the TextView itself, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_layout_selected_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSelectedSearchCategoryBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged, so this check is what rejects it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than a TextView.
    return new ItemLayoutSelectedSearchCategoryBinding((TextView) rootView);
  }
}
