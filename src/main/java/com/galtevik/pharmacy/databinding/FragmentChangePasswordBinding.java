/*
 * Binds the change-password screen. inflate expands fragment_change_password, and bind resolves
 * eight views by id into final public fields: the confirm and skip buttons, two InputView fields,
 * the logo, the policy text and two more text views. Lookups run in the order written and stop at
 * the first miss, which throws a NullPointerException naming that id, so a binding never holds a
 * partial set of views. The root stays private and is reached through getRoot.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.InputView;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final InputView confirmPasswordInput;

  @NonNull
  public final ImageView logoImage;

  /**
   * Both password fields use the app's InputView type, and are looked up by id like the standard
   * widgets.
   */
  @NonNull
  public final InputView passwordInput;

  @NonNull
  public final TextView readPolicyBtn;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView title;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmBtn, @NonNull InputView confirmPasswordInput,
      @NonNull ImageView logoImage, @NonNull InputView passwordInput,
      @NonNull TextView readPolicyBtn, @NonNull Button skipBtn, @NonNull TextView textView11,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.confirmPasswordInput = confirmPasswordInput;
    this.logoImage = logoImage;
    this.passwordInput = passwordInput;
    this.readPolicyBtn = readPolicyBtn;
    this.skipBtn = skipBtn;
    this.textView11 = textView11;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here and redone with addView below, so a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Every break leaves this block with id set to the lookup that came back null, skipping the
    // constructor call.
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      // findChildViewById returns a generic type, so if this id names a view that is not an
      // InputView, the assignment throws ClassCastException instead of returning null.
      InputView confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.password_input;
      InputView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.read_policy_btn;
      TextView readPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (readPolicyBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, confirmBtn,
          confirmPasswordInput, logoImage, passwordInput, readPolicyBtn, skipBtn, textView11, title);
    }
    // If skip_btn is absent, the five lookups before it have passed, id holds R.id.skip_btn, and
    // the message ends with ":id/skip_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
