/*
 * Binds the item_layout_related_cart_product layout, a ConstraintLayout holding a counter label
 * and a product image. The inflate overloads build the tree from the layout resource and pass it
 * to bind. bind looks up both children by id and either returns a binding holding them or throws,
 * naming the first absent id.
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

public final class ItemLayoutRelatedCartProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView productImage;

  private ItemLayoutRelatedCartProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView counter, @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.counter = counter;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutRelatedCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRelatedCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent's layout parameters apply. addView then runs
    // only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_related_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRelatedCartProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is left by break as soon as a lookup returns null. Because id is set just
    // before each lookup, after the block it holds, for example, R.id.product_image when counter
    // was found but the image was not.
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      return new ItemLayoutRelatedCartProductBinding((ConstraintLayout) rootView, counter,
          productImage);
    }
    // Reached only via break; the resource name gives a readable id in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
