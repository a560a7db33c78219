/*
 * Binds the dialog_product_with_related_added layout: a LinearLayout root holding a close
 * ImageView, the get_it_btn Button and two TextViews, offer_name and product_name. Both inflate
 * overloads reach bind, which checks the four ids in order and throws a NullPointerException on
 * the first missing one. Callers never see a partial binding.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * Holds dialog_product_with_related_added's LinearLayout root and its 4 required children:
 * close_btn, get_it_btn, offer_name and product_name.
 */
public final class DialogProductWithRelatedAddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button getItBtn;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final TextView productName;

  private DialogProductWithRelatedAddedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull Button getItBtn, @NonNull TextView offerName,
      @NonNull TextView productName) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.getItBtn = getItBtn;
    this.offerName = offerName;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductWithRelatedAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductWithRelatedAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root for bind. Parent only shapes its
    // layout params, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_product_with_related_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductWithRelatedAddedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.get_it_btn;
      Button getItBtn = ViewBindings.findChildViewById(rootView, id);
      if (getItBtn == null) {
        break missingId;
      }

      // offer_name and product_name are both TextViews and both required; either one absent stops
      // the bind with that id in the message.
      id = R.id.offer_name;
      TextView offerName = ViewBindings.findChildViewById(rootView, id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException. offerName and
      // productName share a type, so their order here has to follow the constructor.
      return new DialogProductWithRelatedAddedBinding((LinearLayout) rootView, closeBtn, getItBtn,
          offerName, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
