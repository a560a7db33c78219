/*
 * Gives typed access to the item_layout_ticket row: a LinearLayout of five TextViews for comment,
 * status, time, title and type. inflate reads the layout and passes its root to bind, which
 * resolves the five ids in that fixed order. bind returns a binding only when all are found;
 * otherwise it throws with the resource name of the first absent id. Every field is final and set
 * once in the private constructor, which is reachable only through bind.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * Holds item_layout_ticket's LinearLayout root and its 5 required children: comment, status, time,
 * title and type.
 */
public final class ItemLayoutTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ItemLayoutTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.comment = comment;
    this.status = status;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, which needs a non-null parent; the inflater
    // itself never attaches.
    View root = inflater.inflate(R.layout.item_layout_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTicketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comment;
      // The declared TextView type casts the generic lookup, so a comment view of another class
      // throws ClassCastException rather than the missing-view error.
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemLayoutTicketBinding((LinearLayout) rootView, comment, status, time, title,
          type);
    }
    // If status is absent, id is still status's id, so the message names it, and time, title and
    // type are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
