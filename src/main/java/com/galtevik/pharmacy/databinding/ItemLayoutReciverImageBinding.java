/*
 * Binds R.layout.item_layout_reciver_image, a ConstraintLayout root holding a profile image, an
 * image under the tv_message id and a time TextView, to typed fields. inflate inflates the layout
 * and hands the root to bind, which finds all three children in order before building the object,
 * so each field is non-null; a missing child makes bind throw a NullPointerException naming the
 * first missing id.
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

public final class ItemLayoutReciverImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView tvMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind after all three lookups succeed.
   */
  private ItemLayoutReciverImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProfile, @NonNull ImageView tvMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutReciverImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutReciverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_layout_reciver_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutReciverImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing child; with
    // img_profile and tv_time both absent, img_profile is named.
    missingId: {
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tv_message;
      // The view under tv_message must be an ImageView; any other class throws ClassCastException
      // at this assignment.
      ImageView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemLayoutReciverImageBinding((ConstraintLayout) rootView, imgProfile, tvMessage,
          tvTime);
    }
    // Reached only through break; getResourceName gives the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
