/*
 * Binds R.layout.item_layout_question_boolen, a ConstraintLayout root holding a question TextView
 * and a RadioGroup with two RadioButtons, to typed fields. inflate inflates the layout and calls
 * bind, which finds all four children before building the object, so every field is non-null; a
 * missing child makes bind throw a NullPointerException naming it.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class ItemLayoutQuestionBoolenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup answer;

  @NonNull
  public final RadioButton ntbNo;

  @NonNull
  public final RadioButton ntbTrue;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Reached only from bind after all four lookups succeed.
   */
  private ItemLayoutQuestionBoolenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup answer, @NonNull RadioButton ntbNo, @NonNull RadioButton ntbTrue,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.answer = answer;
    this.ntbNo = ntbNo;
    this.ntbTrue = ntbTrue;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutQuestionBoolenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutQuestionBoolenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root comes back; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_layout_question_boolen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutQuestionBoolenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing child; with both
    // ntb_no and tv_question absent, ntb_no is reported.
    missingId: {
      id = R.id.answer;
      RadioGroup answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.ntb_no;
      RadioButton ntbNo = ViewBindings.findChildViewById(rootView, id);
      if (ntbNo == null) {
        break missingId;
      }

      id = R.id.ntb_true;
      RadioButton ntbTrue = ViewBindings.findChildViewById(rootView, id);
      if (ntbTrue == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemLayoutQuestionBoolenBinding((ConstraintLayout) rootView, answer, ntbNo,
          ntbTrue, tvQuestion);
    }
    // Reached only through break; turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
