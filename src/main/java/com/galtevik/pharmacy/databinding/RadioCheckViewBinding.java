/*
 * Keeps typed references to radio_check_view's LinearLayout root, its price_tv and title_tv
 * TextViews, and its radio_button ImageView. Both inflate overloads route into bind, which finds
 * the three children by id in a fixed order. It returns a complete binding, or throws naming the
 * first id it cannot find.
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
 * Holds radio_check_view's LinearLayout root and its 3 required children: price_tv, radio_button
 * and title_tv.
 */
public final class RadioCheckViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceTv;

  /**
   * Declared as an ImageView, so the lookup requires the view with id radio_button to be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final TextView titleTv;

  private RadioCheckViewBinding(@NonNull LinearLayout rootView, @NonNull TextView priceTv,
      @NonNull ImageView radioButton, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.priceTv = priceTv;
    this.radioButton = radioButton;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params from parent. Attaching, if
    // asked, is done by the addView below and needs parent non-null.
    View root = inflater.inflate(R.layout.radio_check_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioCheckViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // If radio_button exists but is not an ImageView, the assignment's implicit cast throws
      // ClassCastException instead of taking the missing-id path.
      id = R.id.radio_button;
      ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new RadioCheckViewBinding((LinearLayout) rootView, priceTv, radioButton, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
