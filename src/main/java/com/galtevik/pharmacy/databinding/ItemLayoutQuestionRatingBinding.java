/*
 * Binds R.layout.item_layout_question_rating, a ConstraintLayout root with a RatingBar and a
 * question TextView, to typed fields. inflate inflates the layout and calls bind, which finds both
 * children before building the object, and a missing child ends bind with a NullPointerException
 * naming its id.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class ItemLayoutQuestionRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar answer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Only bind calls this, once both lookups have succeeded.
   */
  private ItemLayoutQuestionRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar answer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.answer = answer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutQuestionRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutQuestionRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the root itself; attaching is done by hand below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_layout_question_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutQuestionRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup so that a break leaves it on the first missing child; if
    // both are absent, answer is reported.
    missingId: {
      id = R.id.answer;
      RatingBar answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise it throws ClassCastException.
      return new ItemLayoutQuestionRatingBinding((ConstraintLayout) rootView, answer, tvQuestion);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
