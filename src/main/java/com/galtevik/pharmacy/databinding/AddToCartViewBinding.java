/*
 * Holds typed references to the views of the add_to_cart_view layout so callers avoid repeated id
 * lookups. Either inflate overload loads the layout and hands the resulting root to bind. bind
 * resolves every child view by id, throws on the first one that is absent, and otherwise builds
 * the immutable holder. The root returned by getRoot and the child fields all refer into the same
 * view tree.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class AddToCartViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText counter;

  @NonNull
  public final Group deleteGroup;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final ImageView removeCartBtn;

  @NonNull
  public final Group unitGroup;

  @NonNull
  public final TextView unitTv;

  /**
   * This field is not found by a child lookup: bind fills it with the root itself, so it and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout view;

  private AddToCartViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText counter,
      @NonNull Group deleteGroup, @NonNull View line, @NonNull View line1,
      @NonNull ImageView minusBtn, @NonNull ImageView plusBtn, @NonNull ImageView removeCartBtn,
      @NonNull Group unitGroup, @NonNull TextView unitTv, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.counter = counter;
    this.deleteGroup = deleteGroup;
    this.line = line;
    this.line1 = line1;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.removeCartBtn = removeCartBtn;
    this.unitGroup = unitGroup;
    this.unitTv = unitTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the parent supply layout parameters, while
    // attachment stays under this method's control.
    View root = inflater.inflate(R.layout.add_to_cart_view, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null result wins. For example, if counter is
      // found but delete_group is not, id still holds R.id.delete_group when the block is left,
      // and the exception names that id.
      id = R.id.counter;
      EditText counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.delete_group;
      Group deleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroup == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.minus_btn;
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.remove_cart_btn;
      ImageView removeCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeCartBtn == null) {
        break missingId;
      }

      id = R.id.unit_group;
      Group unitGroup = ViewBindings.findChildViewById(rootView, id);
      if (unitGroup == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new AddToCartViewBinding((ConstraintLayout) rootView, counter, deleteGroup, line, line1,
          minusBtn, plusBtn, removeCartBtn, unitGroup, unitTv, view);
    }
    // Reached only through a break, so id is the id of the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
