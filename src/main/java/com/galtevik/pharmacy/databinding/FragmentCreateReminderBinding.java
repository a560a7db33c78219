/*
 * Holds typed references to twenty-nine views of the fragment_create_reminder layout, so calling
 * code reaches each one without its own lookups. Both inflate methods build the view tree from the
 * layout and pass its root to bind. bind searches under that root for each id in a fixed order and
 * calls the private constructor only after every view is found, so an instance exists only when
 * all of them are present. The first id that finds nothing ends the search and is reported by
 * resource name in a NullPointerException. The root itself must be a ConstraintLayout, because
 * bind casts it to that type.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.InputView;

/**
 * Implements ViewBinding so code that handles bindings in general can fetch the root through
 * getRoot; every view field is public and final, assigned once in the constructor.
 */
public final class FragmentCreateReminderBinding implements ViewBinding {
  /**
   * The layout root, the same object bind received, cast to ConstraintLayout; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnAddTime;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final Button btnRepetition;

  @NonNull
  public final ImageView btnSelectDates;

  @NonNull
  public final Button btnStartFrom;

  @NonNull
  public final InputView cinDuration;

  @NonNull
  public final InputView cinNote;

  @NonNull
  public final InputView cinTitle;

  @NonNull
  public final EditText etDose;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references, so one
   * call shows or hides that whole set.
   */
  @NonNull
  public final Group groupDifferentDates;

  @NonNull
  public final Group groupDuration;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * This class never sets an adapter on recDates or recTimes, so neither shows items until calling
   * code supplies one.
   */
  @NonNull
  public final RecyclerView recDates;

  @NonNull
  public final RecyclerView recTimes;

  @NonNull
  public final ScrollView scroleView;

  @NonNull
  public final TextView tvDoseTitle;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvMedicineTitle;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvRepetitionTitle;

  @NonNull
  public final TextView tvSelectedTitle;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final TextView tvTimesTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. bind passes its arguments in exactly
   * this order, and swapping two of the same type, such as line and line2, would still compile but
   * wire the wrong views.
   */
  private FragmentCreateReminderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnAddTime, @NonNull ImageView btnBack, @NonNull Button btnCreate,
      @NonNull ImageView btnMinus, @NonNull Button btnRepetition, @NonNull ImageView btnSelectDates,
      @NonNull Button btnStartFrom, @NonNull InputView cinDuration, @NonNull InputView cinNote,
      @NonNull InputView cinTitle, @NonNull EditText etDose, @NonNull Group groupDifferentDates,
      @NonNull Group groupDuration, @NonNull View line, @NonNull View line2, @NonNull View line3,
      @NonNull RecyclerView recDates, @NonNull RecyclerView recTimes, @NonNull ScrollView scroleView,
      @NonNull TextView tvDoseTitle, @NonNull TextView tvDurationTitle,
      @NonNull TextView tvMedicineTitle, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvRepetitionTitle, @NonNull TextView tvSelectedTitle,
      @NonNull TextView tvStartTitle, @NonNull TextView tvTimesTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddTime = btnAddTime;
    this.btnBack = btnBack;
    this.btnCreate = btnCreate;
    this.btnMinus = btnMinus;
    this.btnRepetition = btnRepetition;
    this.btnSelectDates = btnSelectDates;
    this.btnStartFrom = btnStartFrom;
    this.cinDuration = cinDuration;
    this.cinNote = cinNote;
    this.cinTitle = cinTitle;
    this.etDose = etDose;
    this.groupDifferentDates = groupDifferentDates;
    this.groupDuration = groupDuration;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.recDates = recDates;
    this.recTimes = recTimes;
    this.scroleView = scroleView;
    this.tvDoseTitle = tvDoseTitle;
    this.tvDurationTitle = tvDurationTitle;
    this.tvMedicineTitle = tvMedicineTitle;
    this.tvNoteTitle = tvNoteTitle;
    this.tvRepetitionTitle = tvRepetitionTitle;
    this.tvSelectedTitle = tvSelectedTitle;
    this.tvStartTitle = tvStartTitle;
    this.tvTimesTitle = tvTimesTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout on every call; each view in the fields above was found
   * beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root from its
   * layout_ attributes until something later adds it to one.
   */
  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attachToRoot
    // stays false so the inflater returns the layout root, not parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_create_reminder, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument inflate never takes this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached, so getRoot never returns parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it came from this layout; nothing is
   * allocated until every lookup succeeds. Lookups run in alphabetical order of id name, so when
   * several views are missing the error names the alphabetically first, not the first in the
   * layout.
   */
  @NonNull
  public static FragmentCreateReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any null check leaves this labelled block with id still holding the failed id.
    // The return at its end is the only normal exit, so the code after the block runs only for a
    // missing view.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches the views beneath rootView; its generic result is cast to
      // ImageView on assignment, so a view of another type under this id throws ClassCastException
      // here instead of breaking out.
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // Example: if btn_add is found but btn_add_time is not, id keeps R.id.btn_add_time and the
      // break skips every later lookup, so the message names btn_add_time even if later views are
      // missing too.
      id = R.id.btn_add_time;
      ImageView btnAddTime = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTime == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_repetition;
      Button btnRepetition = ViewBindings.findChildViewById(rootView, id);
      if (btnRepetition == null) {
        break missingId;
      }

      id = R.id.btn_select_dates;
      ImageView btnSelectDates = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDates == null) {
        break missingId;
      }

      id = R.id.btn_start_from;
      Button btnStartFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnStartFrom == null) {
        break missingId;
      }

      id = R.id.cin_duration;
      InputView cinDuration = ViewBindings.findChildViewById(rootView, id);
      if (cinDuration == null) {
        break missingId;
      }

      id = R.id.cin_note;
      InputView cinNote = ViewBindings.findChildViewById(rootView, id);
      if (cinNote == null) {
        break missingId;
      }

      id = R.id.cin_title;
      InputView cinTitle = ViewBindings.findChildViewById(rootView, id);
      if (cinTitle == null) {
        break missingId;
      }

      id = R.id.et_dose;
      EditText etDose = ViewBindings.findChildViewById(rootView, id);
      if (etDose == null) {
        break missingId;
      }

      id = R.id.group_different_dates;
      Group groupDifferentDates = ViewBindings.findChildViewById(rootView, id);
      if (groupDifferentDates == null) {
        break missingId;
      }

      id = R.id.group_duration;
      Group groupDuration = ViewBindings.findChildViewById(rootView, id);
      if (groupDuration == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rec_dates;
      RecyclerView recDates = ViewBindings.findChildViewById(rootView, id);
      if (recDates == null) {
        break missingId;
      }

      id = R.id.rec_times;
      RecyclerView recTimes = ViewBindings.findChildViewById(rootView, id);
      if (recTimes == null) {
        break missingId;
      }

      id = R.id.scrole_view;
      ScrollView scroleView = ViewBindings.findChildViewById(rootView, id);
      if (scroleView == null) {
        break missingId;
      }

      id = R.id.tv_dose_title;
      TextView tvDoseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoseTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_medicine_title;
      TextView tvMedicineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineTitle == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_repetition_title;
      TextView tvRepetitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepetitionTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_title;
      TextView tvSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_title;
      TextView tvStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_times_title;
      TextView tvTimesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesTitle == null) {
        break missingId;
      }

      // Last of the twenty-nine checks; reaching the return below means each lookup found its
      // view.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is not covered by the lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here, after all children were already found.
      return new FragmentCreateReminderBinding((ConstraintLayout) rootView, btnAdd, btnAddTime,
          btnBack, btnCreate, btnMinus, btnRepetition, btnSelectDates, btnStartFrom, cinDuration,
          cinNote, cinTitle, etDose, groupDifferentDates, groupDuration, line, line2, line3,
          recDates, recTimes, scroleView, tvDoseTitle, tvDurationTitle, tvMedicineTitle,
          tvNoteTitle, tvRepetitionTitle, tvSelectedTitle, tvStartTitle, tvTimesTitle, tvTitle);
    }
    // getResourceName turns the int id into the form package:type/entry, such as one ending in
    // id/btn_add_time, and throws Resources.NotFoundException for an id these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported at bind time, before any caller can read a field that would
    // otherwise have been null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
