/*
 * Gives typed access to the views of the item_layout_dose_calender_deselected layout. Both inflate
 * overloads inflate the layout and hand its root to bind. bind finds the two text views by id and
 * passes them to the private constructor. Callers that already hold an inflated view can call bind
 * directly.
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

public final class ItemLayoutDoseCalenderDeselectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvDayNum;

  /**
   * Private, so every instance comes from bind after both child views were found.
   */
  private ItemLayoutDoseCalenderDeselectedBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLayoutDoseCalenderDeselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutDoseCalenderDeselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it by the next step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_dose_calender_deselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutDoseCalenderDeselectedBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's id.
    int id;
    // Order matters: if both views are absent, the message names tv_day_name, because the first
    // break leaves id there.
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout; this cast runs
      // only after both children were found.
      return new ItemLayoutDoseCalenderDeselectedBinding((ConstraintLayout) rootView, tvDayName,
          tvDayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
