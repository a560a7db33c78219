/*
 * Binds item_layout_reward_point, a ConstraintLayout row of four text views for details, expiry
 * date, order id and points. Inflating builds the tree, and bind looks up each view by id. It
 * returns a binding only if all four exist; otherwise it throws with the name of the first missing
 * id.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class ItemLayoutRewardPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView expireDateTv;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView pointsTv;

  private ItemLayoutRewardPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailsTv, @NonNull TextView expireDateTv, @NonNull TextView orderIdTv,
      @NonNull TextView pointsTv) {
    this.rootView = rootView;
    this.detailsTv = detailsTv;
    this.expireDateTv = expireDateTv;
    this.orderIdTv = orderIdTv;
    this.pointsTv = pointsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutRewardPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRewardPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflation never attaches. When the caller asks for
    // attachment, the addView below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_layout_reward_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRewardPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label groups the four lookups, and each null result breaks out with id already set. For
    // example, a missing order_id_tv after details_tv and expire_date_tv were found leaves id
    // equal to R.id.order_id_tv.
    missingId: {
      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.expire_date_tv;
      TextView expireDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expireDateTv == null) {
        break missingId;
      }

      id = R.id.order_id_tv;
      TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.points_tv;
      TextView pointsTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsTv == null) {
        break missingId;
      }

      return new ItemLayoutRewardPointBinding((ConstraintLayout) rootView, detailsTv, expireDateTv,
          orderIdTv, pointsTv);
    }
    // Reached only after a break; the message carries the resource name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
