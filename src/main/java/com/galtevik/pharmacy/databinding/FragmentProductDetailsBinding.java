/*
 * Binds the product details layout, whose root is a ScrollView, to its one required TextView.
 * inflate builds the tree, and bind either returns the wrapper or throws naming the missing id.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView details;

  private FragmentProductDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView details) {
    this.rootView = rootView;
    this.details = details;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so the returned view is
    // the ScrollView root that bind expects. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // With a single view no labeled block is needed: the id constant is used directly in both the
    // lookup and the error message.
    TextView details = ViewBindings.findChildViewById(rootView, R.id.details);
    if (details == null) {
      String missingId = rootView.getResources().getResourceName(R.id.details);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentProductDetailsBinding((ScrollView) rootView, details);
  }
}
