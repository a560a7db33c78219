/*
 * Turns the item_layout_sender_text layout into a holder for its ConstraintLayout root, an
 * ImageView, a ReadMoreTextView from kr.co.prnd.readmore and a TextView. bind finds img_profile,
 * tv_message and tv_time in that order and builds the holder only when all three exist. The first
 * missing one is named in a NullPointerException.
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

import kr.co.prnd.readmore.ReadMoreTextView;

public final class ItemLayoutSenderTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Typed as ReadMoreTextView, so callers can use that widget's own methods without casting.
   */
  @NonNull
  public final ReadMoreTextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private ItemLayoutSenderTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProfile, @NonNull ReadMoreTextView tvMessage, @NonNull TextView tvTime) {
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
  public static ItemLayoutSenderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSenderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind expects; the addView
    // below attaches it if asked.
    View root = inflater.inflate(R.layout.item_layout_sender_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSenderTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and goes to the throw with the failing id.
    missingId: {
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tv_message;
      // Assignment casts the found view to ReadMoreTextView, so a view of another type with this
      // id would throw ClassCastException.
      ReadMoreTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLayoutSenderTextBinding((ConstraintLayout) rootView, imgProfile, tvMessage,
          tvTime);
    }
    // Converts the id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
