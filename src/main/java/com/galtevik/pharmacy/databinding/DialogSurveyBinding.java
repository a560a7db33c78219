/*
 * Binds the survey dialog: a comment EditText, five RatingBars, each with a Group and a title
 * TextView sharing its suffix 1 to 5, plus rate and skip buttons and a heading. inflate builds the
 * tree and calls bind. bind resolves all nineteen children in a fixed order and throws naming the
 * first absent id; otherwise it passes them positionally to the private constructor. Because the
 * five rating slots are separate fields rather than an array, code that handles them must address
 * each suffix by name.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class DialogSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the free-text input; bind requires it like every other field, so the layout must always
   * contain comment.
   */
  @NonNull
  public final EditText comment;

  /**
   * rate1 to rate5 come from ids rate_1 to rate_5; the ids keep an underscore before the digit
   * that the field names drop.
   */
  @NonNull
  public final RatingBar rate1;

  @NonNull
  public final RatingBar rate2;

  @NonNull
  public final RatingBar rate3;

  @NonNull
  public final RatingBar rate4;

  @NonNull
  public final RatingBar rate5;

  @NonNull
  public final Button rateBtn;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references.
   * Which views each of rateGroup1 to rateGroup5 references is decided by the layout, not here.
   */
  @NonNull
  public final Group rateGroup1;

  @NonNull
  public final Group rateGroup2;

  @NonNull
  public final Group rateGroup3;

  @NonNull
  public final Group rateGroup4;

  @NonNull
  public final Group rateGroup5;

  /**
   * rateTitle1 to rateTitle5 come from rate_title_1 to rate_title_5, and their suffixes match the
   * rating bars and groups.
   */
  @NonNull
  public final TextView rateTitle1;

  @NonNull
  public final TextView rateTitle2;

  @NonNull
  public final TextView rateTitle3;

  @NonNull
  public final TextView rateTitle4;

  @NonNull
  public final TextView rateTitle5;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final TextView title;

  /**
   * All nineteen children are positional and many share a type. Swapping two arguments of the same
   * type, such as rate2 and rate3, still compiles but binds the wrong view to the field.
   */
  private DialogSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText comment,
      @NonNull RatingBar rate1, @NonNull RatingBar rate2, @NonNull RatingBar rate3,
      @NonNull RatingBar rate4, @NonNull RatingBar rate5, @NonNull Button rateBtn,
      @NonNull Group rateGroup1, @NonNull Group rateGroup2, @NonNull Group rateGroup3,
      @NonNull Group rateGroup4, @NonNull Group rateGroup5, @NonNull TextView rateTitle1,
      @NonNull TextView rateTitle2, @NonNull TextView rateTitle3, @NonNull TextView rateTitle4,
      @NonNull TextView rateTitle5, @NonNull Button skipBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.comment = comment;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
    this.rateBtn = rateBtn;
    this.rateGroup1 = rateGroup1;
    this.rateGroup2 = rateGroup2;
    this.rateGroup3 = rateGroup3;
    this.rateGroup4 = rateGroup4;
    this.rateGroup5 = rateGroup5;
    this.rateTitle1 = rateTitle1;
    this.rateTitle2 = rateTitle2;
    this.rateTitle3 = rateTitle3;
    this.rateTitle4 = rateTitle4;
    this.rateTitle5 = rateTitle5;
    this.skipBtn = skipBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; attaching requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.dialog_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurveyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // The lookup order is comment, the five bars, rate_btn, the five groups, the five titles,
    // skip_btn, title. When several views are absent, the earliest in this order is the one
    // reported.
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.rate_1;
      RatingBar rate1 = ViewBindings.findChildViewById(rootView, id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate_2;
      RatingBar rate2 = ViewBindings.findChildViewById(rootView, id);
      if (rate2 == null) {
        break missingId;
      }

      id = R.id.rate_3;
      RatingBar rate3 = ViewBindings.findChildViewById(rootView, id);
      if (rate3 == null) {
        break missingId;
      }

      id = R.id.rate_4;
      RatingBar rate4 = ViewBindings.findChildViewById(rootView, id);
      if (rate4 == null) {
        break missingId;
      }

      id = R.id.rate_5;
      RatingBar rate5 = ViewBindings.findChildViewById(rootView, id);
      if (rate5 == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      Button rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      // A Group is found by id like an ordinary child, so the layout must declare all five groups
      // even when none of them is shown.
      id = R.id.rate_group_1;
      Group rateGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (rateGroup1 == null) {
        break missingId;
      }

      id = R.id.rate_group_2;
      Group rateGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (rateGroup2 == null) {
        break missingId;
      }

      id = R.id.rate_group_3;
      Group rateGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (rateGroup3 == null) {
        break missingId;
      }

      id = R.id.rate_group_4;
      Group rateGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (rateGroup4 == null) {
        break missingId;
      }

      id = R.id.rate_group_5;
      Group rateGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (rateGroup5 == null) {
        break missingId;
      }

      id = R.id.rate_title_1;
      TextView rateTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle1 == null) {
        break missingId;
      }

      id = R.id.rate_title_2;
      TextView rateTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle2 == null) {
        break missingId;
      }

      id = R.id.rate_title_3;
      TextView rateTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle3 == null) {
        break missingId;
      }

      id = R.id.rate_title_4;
      TextView rateTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle4 == null) {
        break missingId;
      }

      id = R.id.rate_title_5;
      TextView rateTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle5 == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // This is the last lookup, so a message naming title means every other child was found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly; for example, rateGroup1 to
      // rateGroup5 come before rateTitle1 to rateTitle5 here as in the signature. The root must
      // also be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogSurveyBinding((ConstraintLayout) rootView, comment, rate1, rate2, rate3,
          rate4, rate5, rateBtn, rateGroup1, rateGroup2, rateGroup3, rateGroup4, rateGroup5,
          rateTitle1, rateTitle2, rateTitle3, rateTitle4, rateTitle5, skipBtn, title);
    }
    // id holds the last value assigned before the break; if rate_group_3 is missing, the message
    // ends in com.galtevik.pharmacy:id/rate_group_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
