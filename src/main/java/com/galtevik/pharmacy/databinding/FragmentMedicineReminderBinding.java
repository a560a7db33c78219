/*
 * Wraps the medicine reminder layout, whose FrameLayout root is the only view it exposes; inflate
 * produces that root and bind wraps it without searching for any children.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevik.pharmacy.R;

public final class FragmentMedicineReminderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMedicineReminderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicineReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_medicine_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicineReminderBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the only case bind rejects, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails this cast.
    return new FragmentMedicineReminderBinding((FrameLayout) rootView);
  }
}
