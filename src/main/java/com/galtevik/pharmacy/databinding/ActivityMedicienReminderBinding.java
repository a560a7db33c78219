/*
 * Binds the activity_medicien_reminder layout, which exposes only its ConstraintLayout root and no
 * child views. bind therefore does no lookups and cannot fail on a missing id.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevik.pharmacy.R;

public final class ActivityMedicienReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMedicienReminderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicienReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicienReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medicien_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicienReminderBinding bind(@NonNull View rootView) {
    // In Java a cast of null succeeds, so without this check a null argument would yield a holder
    // whose getRoot returns null. The check throws a NullPointerException with the message
    // rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMedicienReminderBinding((ConstraintLayout) rootView);
  }
}
