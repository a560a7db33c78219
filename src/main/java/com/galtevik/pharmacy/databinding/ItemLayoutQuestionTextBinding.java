/*
 * Binds R.layout.item_layout_question_text, a ConstraintLayout root with an EditText answer and a
 * question TextView, to typed fields. inflate inflates the layout and passes the root to bind,
 * which resolves both children before building the object and throws a NullPointerException naming
 * the first missing id.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class ItemLayoutQuestionTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText answer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so bind is the only way in and both fields are always set.
   */
  private ItemLayoutQuestionTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText answer, @NonNull TextView tvQuestion) {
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
  public static ItemLayoutQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_layout_question_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutQuestionTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores id first, so after a break id names the first absent child; answer wins
    // when both are missing.
    missingId: {
      id = R.id.answer;
      // A view under this id that is not an EditText throws ClassCastException at this assignment.
      EditText answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLayoutQuestionTextBinding((ConstraintLayout) rootView, answer, tvQuestion);
    }
    // Only reachable through break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
