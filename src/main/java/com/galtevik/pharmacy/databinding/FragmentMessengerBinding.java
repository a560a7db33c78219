/*
 * Holds typed references to the messenger screen's send button, message input, message list and
 * the view behind the input. bind resolves the four ids in order and builds the holder only if
 * each one is present, throwing with the first missing id's name otherwise. The inflate overloads
 * inflate the layout detached and hand its root to bind.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class FragmentMessengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RecyclerView recMessage;

  @NonNull
  public final View viewInput;

  private FragmentMessengerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSend,
      @NonNull EditText etMessage, @NonNull RecyclerView recMessage, @NonNull View viewInput) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.recMessage = recMessage;
    this.viewInput = viewInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_messenger, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessengerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run btn_send, et_message, rec_message, view_input; if only view_input is absent, the
    // first three succeed and the error names view_input.
    missingId: {
      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.rec_message;
      RecyclerView recMessage = ViewBindings.findChildViewById(rootView, id);
      if (recMessage == null) {
        break missingId;
      }

      id = R.id.view_input;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, or the cast throws.
      return new FragmentMessengerBinding((ConstraintLayout) rootView, btnSend, etMessage,
          recMessage, viewInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
