/*
 * Gives typed access to the item_layout_brunch row: a LinearLayout with a title, an address and
 * two images, call_btn and dir_btn. Both inflate overloads end in bind, which resolves the four
 * children in the order address, title, call, dir and stops at the first that is absent. The
 * binding only keeps references and sets no listeners or text itself.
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
 * Holds item_layout_brunch's LinearLayout root and its 4 required children: brunch_address,
 * brunch_title, call_btn and dir_btn.
 */
public final class ItemLayoutBrunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brunchAddress;

  @NonNull
  public final TextView brunchTitle;

  @NonNull
  public final ImageView callBtn;

  @NonNull
  public final ImageView dirBtn;

  private ItemLayoutBrunchBinding(@NonNull LinearLayout rootView, @NonNull TextView brunchAddress,
      @NonNull TextView brunchTitle, @NonNull ImageView callBtn, @NonNull ImageView dirBtn) {
    this.rootView = rootView;
    this.brunchAddress = brunchAddress;
    this.brunchTitle = brunchTitle;
    this.callBtn = callBtn;
    this.dirBtn = dirBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBrunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBrunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by an explicit addView after inflation, so it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_layout_brunch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBrunchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.brunch_address;
      TextView brunchAddress = ViewBindings.findChildViewById(rootView, id);
      if (brunchAddress == null) {
        break missingId;
      }

      id = R.id.brunch_title;
      TextView brunchTitle = ViewBindings.findChildViewById(rootView, id);
      if (brunchTitle == null) {
        break missingId;
      }

      id = R.id.call_btn;
      // findChildViewById is generic, so the local's declared type is the cast; a view with this
      // id that is not an ImageView throws ClassCastException here instead of the missing-view
      // error.
      ImageView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.dir_btn;
      ImageView dirBtn = ViewBindings.findChildViewById(rootView, id);
      if (dirBtn == null) {
        break missingId;
      }

      return new ItemLayoutBrunchBinding((LinearLayout) rootView, brunchAddress, brunchTitle,
          callBtn, dirBtn);
    }
    // This line is reached only by a break, so id names the first absent child. If address and
    // title exist but call_btn does not, dir_btn is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
