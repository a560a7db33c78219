/*
 * Binds seven views of the fragment_doses_reminder layout to final fields, among them a Material
 * FloatingActionButton and a SingleRowCalendar from a separate calendar library. The inflate
 * methods build the tree and hand its root to bind, which finds every id under that root in
 * alphabetical order. It constructs the binding only when none is missing; otherwise the first
 * missing id is named in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

public final class FragmentDosesReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnChoseDate;

  @NonNull
  public final FloatingActionButton btnCreateReminder;

  /**
   * bind only checks that the view under date_calender is a SingleRowCalendar; this class does not
   * configure it.
   */
  @NonNull
  public final SingleRowCalendar dateCalender;

  @NonNull
  public final RecyclerView recReminders;

  @NonNull
  public final TextView tvCalenderMonth;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind with all seven views present.
   */
  private FragmentDosesReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnChoseDate,
      @NonNull FloatingActionButton btnCreateReminder, @NonNull SingleRowCalendar dateCalender,
      @NonNull RecyclerView recReminders, @NonNull TextView tvCalenderMonth,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChoseDate = btnChoseDate;
    this.btnCreateReminder = btnCreateReminder;
    this.dateCalender = dateCalender;
    this.recReminders = recReminders;
    this.tvCalenderMonth = tvCalenderMonth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDosesReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutParams for the root are built only when something later adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDosesReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; attaching is done on the
    // next lines only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_doses_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDosesReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id set to that view's id; the return inside is the only
    // normal exit.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chose_date;
      ImageView btnChoseDate = ViewBindings.findChildViewById(rootView, id);
      if (btnChoseDate == null) {
        break missingId;
      }

      id = R.id.btn_create_reminder;
      // The generic result is cast to FloatingActionButton on assignment, so another view type
      // under this id throws ClassCastException instead of reporting a missing view.
      FloatingActionButton btnCreateReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateReminder == null) {
        break missingId;
      }

      id = R.id.date_calender;
      SingleRowCalendar dateCalender = ViewBindings.findChildViewById(rootView, id);
      if (dateCalender == null) {
        break missingId;
      }

      id = R.id.rec_reminders;
      RecyclerView recReminders = ViewBindings.findChildViewById(rootView, id);
      if (recReminders == null) {
        break missingId;
      }

      id = R.id.tv_calender_month;
      TextView tvCalenderMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCalenderMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven found; the root must also be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new FragmentDosesReminderBinding((ConstraintLayout) rootView, btnBack, btnChoseDate,
          btnCreateReminder, dateCalender, recReminders, tvCalenderMonth, tvTitle);
    }
    // Example: if btn_chose_date is absent, btn_back was already found, id is R.id.btn_chose_date,
    // and the message ends in id/btn_chose_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
