/*
 * Gives typed access to the item_layout_deleted_cart_item row: a LinearLayout with a product
 * image, a name and a note. inflate reads the layout and passes the root to bind, which looks up
 * name, note and product_image in that order. The binding is built only if all three exist;
 * otherwise bind throws with the first missing id. The binding only holds these final references.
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
 * Holds item_layout_deleted_cart_item's LinearLayout root and its 3 required children: name, note
 * and product_image.
 */
public final class ItemLayoutDeletedCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final ImageView productImage;

  private ItemLayoutDeletedCartItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView note, @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.name = name;
    this.note = note;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutDeletedCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutDeletedCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params to use, while adding to it is left to the
    // addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_deleted_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutDeletedCartItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.product_image;
      // The lookup result is cast by the declared ImageView type, so a product_image of another
      // class throws ClassCastException rather than the missing-view error.
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      return new ItemLayoutDeletedCartItemBinding((LinearLayout) rootView, name, note,
          productImage);
    }
    // This line is reached only by a break. With name present and note absent, the message names
    // note, and product_image is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
