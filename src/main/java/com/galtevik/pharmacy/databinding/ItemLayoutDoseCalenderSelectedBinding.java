/*
 * Gives typed access to the views of the item_layout_dose_calender_selected layout, with the same
 * two text view fields as the deselected variant. Inflation goes through bind, which looks up each
 * child by id in order and builds the object through the private constructor. If a child is not
 * found, bind fails with a message naming the first one it could not find.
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

public final class ItemLayoutDoseCalenderSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvDayNum;

  /**
   * Only bind calls this, so both fields are always non-null views found under the root.
   */
  private ItemLayoutDoseCalenderSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDayName, @NonNull TextView tvDayNum) {
    this.rootView = rootView;
    this.tvDayName = tvDayName;
    this.tvDayNum = tvDayNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutDoseCalenderSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutDoseCalenderSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the view itself; the parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_layout_dose_calender_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutDoseCalenderSelectedBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.tv_day_name;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      return new ItemLayoutDoseCalenderSelectedBinding((ConstraintLayout) rootView, tvDayName,
          tvDayNum);
    }
    // getResourceName turns the int id into a readable name for the message, for example one
    // ending in id/tv_day_num when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
