/*
 * Gives typed access to nine views of the fragment_create_ticket layout, among them a Spinner, a
 * ProgressBar and two InputView fields. inflate builds the tree and hands its root to bind, which
 * checks each id in alphabetical order and constructs the binding only after all nine are found.
 * If any id is absent, bind instead throws a NullPointerException naming the first one missing.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.InputView;

public final class FragmentCreateTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText comment;

  @NonNull
  public final InputView phone;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView title;

  /**
   * Field names follow the ids with underscores dropped and the next letter capitalised, so
   * title_in becomes titleIn, separate from the TextView title.
   */
  @NonNull
  public final InputView titleIn;

  @NonNull
  public final ProgressBar typeProgress;

  @NonNull
  public final Button typeRetryBtn;

  @NonNull
  public final Spinner types;

  /**
   * The nine view parameters follow the root in the order bind passes them; reordering two
   * same-typed parameters, such as submitBtn and typeRetryBtn, would compile silently.
   */
  private FragmentCreateTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull EditText comment, @NonNull InputView phone,
      @NonNull Button submitBtn, @NonNull TextView title, @NonNull InputView titleIn,
      @NonNull ProgressBar typeProgress, @NonNull Button typeRetryBtn, @NonNull Spinner types) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.comment = comment;
    this.phone = phone;
    this.submitBtn = submitBtn;
    this.title = title;
    this.titleIn = titleIn;
    this.typeProgress = typeProgress;
    this.typeRetryBtn = typeRetryBtn;
    this.types = types;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout
    // root rather than parent.
    View root = inflater.inflate(R.layout.fragment_create_ticket, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break is the failure path; the return inside it is the only success
    // path.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.phone;
      InputView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_in;
      InputView titleIn = ViewBindings.findChildViewById(rootView, id);
      if (titleIn == null) {
        break missingId;
      }

      id = R.id.type_progress;
      ProgressBar typeProgress = ViewBindings.findChildViewById(rootView, id);
      if (typeProgress == null) {
        break missingId;
      }

      id = R.id.type_retry_btn;
      Button typeRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeRetryBtn == null) {
        break missingId;
      }

      // Checked last because types sorts after type_retry_btn; a Spinner is required under this
      // id.
      id = R.id.types;
      Spinner types = ViewBindings.findChildViewById(rootView, id);
      if (types == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentCreateTicketBinding((ConstraintLayout) rootView, closeBtn, comment, phone,
          submitBtn, title, titleIn, typeProgress, typeRetryBtn, types);
    }
    // Example: with close_btn present and comment absent, id holds R.id.comment, the message ends
    // in id/comment, and phone onward is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
