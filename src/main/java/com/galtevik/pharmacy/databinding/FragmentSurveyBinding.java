/*
 * Inflates or wraps the fragment_survey layout and exposes its LinearLayout root with two
 * children: a button and a RecyclerView. The inflate overloads produce the root and pass it to
 * bind. bind looks up btn_submit and then rec_question, building the binding only if both exist
 * and otherwise throwing a NullPointerException with the missing id's name.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * Holds fragment_survey's LinearLayout root and its 2 required children: btn_submit and
 * rec_question.
 */
public final class FragmentSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recQuestion;

  /**
   * Private so bind is the only entry; both views are non-null by the time they arrive here.
   */
  private FragmentSurveyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RecyclerView recQuestion) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recQuestion = recQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, which bind searches;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // btn_submit is tried first, so if both children are missing the message names btn_submit and
    // rec_question is never searched.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rec_question;
      RecyclerView recQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recQuestion == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups and then throws ClassCastException
      // here.
      return new FragmentSurveyBinding((LinearLayout) rootView, btnSubmit, recQuestion);
    }
    // getResourceName renders the failing id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
