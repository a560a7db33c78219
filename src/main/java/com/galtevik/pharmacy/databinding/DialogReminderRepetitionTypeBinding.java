/*
 * Wraps the repetition-type dialog layout and holds typed references to its close icon, four radio
 * buttons, their radio group and title. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each required child by id and throws with the name of the first one
 * absent; otherwise it calls the private constructor, so every public field is set once and never
 * null. getRoot returns the same ConstraintLayout that bind received.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class DialogReminderRepetitionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RadioButton btnDaily;

  @NonNull
  public final RadioButton btnDiffDates;

  @NonNull
  public final RadioButton btnRange;

  @NonNull
  public final RadioButton btnToday;

  @NonNull
  public final RadioGroup rbgTypes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and only after all seven children were
   * found.
   */
  private DialogReminderRepetitionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull RadioButton btnDaily,
      @NonNull RadioButton btnDiffDates, @NonNull RadioButton btnRange,
      @NonNull RadioButton btnToday, @NonNull RadioGroup rbgTypes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDaily = btnDaily;
    this.btnDiffDates = btnDiffDates;
    this.btnRange = btnRange;
    this.btnToday = btnToday;
    this.rbgTypes = rbgTypes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderRepetitionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderRepetitionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the
    // returned view is the layout's own top element rather than parent; attaching is done
    // explicitly next.
    View root = inflater.inflate(R.layout.dialog_reminder_repetition_type, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException;
    // the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderRepetitionTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the earliest
      // one is reported.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_daily;
      RadioButton btnDaily = ViewBindings.findChildViewById(rootView, id);
      if (btnDaily == null) {
        break missingId;
      }

      id = R.id.btn_diff_dates;
      RadioButton btnDiffDates = ViewBindings.findChildViewById(rootView, id);
      if (btnDiffDates == null) {
        break missingId;
      }

      id = R.id.btn_range;
      RadioButton btnRange = ViewBindings.findChildViewById(rootView, id);
      if (btnRange == null) {
        break missingId;
      }

      id = R.id.btn_today;
      RadioButton btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.rbg_types;
      RadioGroup rbgTypes = ViewBindings.findChildViewById(rootView, id);
      if (rbgTypes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new DialogReminderRepetitionTypeBinding((ConstraintLayout) rootView, btnClose,
          btnDaily, btnDiffDates, btnRange, btnToday, rbgTypes, tvTitle);
    }
    // Reached only through a break, so id still holds the failed lookup; a layout without
    // btn_close yields a message ending in com.galtevik.pharmacy:id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
