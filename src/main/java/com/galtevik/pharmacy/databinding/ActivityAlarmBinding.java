/*
 * Gives typed access to the alarm screen's layout. Both inflate forms inflate activity_alarm and
 * pass the root to bind. bind looks up each required child by id, and either builds the binding
 * from all three or throws, naming the absent one.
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
 * Holds activity_alarm's LinearLayout root and its 3 required children: close_btn, note and title.
 */
public final class ActivityAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: callers read the views straight off the binding, and bind never builds a
   * binding with a null view.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView title;

  private ActivityAlarmBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView note, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.note = note;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent supplies the root's layout params;
    // attachToParent needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws ClassCastException for a
      // view that isn't a LinearLayout.
      return new ActivityAlarmBinding((LinearLayout) rootView, closeBtn, note, title);
    }
    // getResourceName gives the full name, the package, then id/ and the entry, e.g. a name ending
    // in id/note when note is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
