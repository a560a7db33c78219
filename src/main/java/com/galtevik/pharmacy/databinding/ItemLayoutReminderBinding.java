/*
 * Binds item_layout_reminder, a ConstraintLayout row holding a check button image, a product
 * image, and title, note and times labels. The inflate overloads create the view tree from the
 * layout and delegate to bind. bind finds the five children by id in the order btn_checked,
 * im_product, tv_note, tv_times, tv_title, and stops at the first absent one.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class ItemLayoutReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChecked;

  @NonNull
  public final ImageView imProduct;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  private ItemLayoutReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChecked, @NonNull ImageView imProduct, @NonNull TextView tvNote,
      @NonNull TextView tvTimes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChecked = btnChecked;
    this.imProduct = imProduct;
    this.tvNote = tvNote;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent's layout parameters. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return. Execution falls through to the error path with
    // id still set to the last view looked up, which is the missing one.
    missingId: {
      id = R.id.btn_checked;
      ImageView btnChecked = ViewBindings.findChildViewById(rootView, id);
      if (btnChecked == null) {
        break missingId;
      }

      id = R.id.im_product;
      ImageView imProduct = ViewBindings.findChildViewById(rootView, id);
      if (imProduct == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order: root, btnChecked, imProduct, tvNote, tvTimes,
      // tvTitle. The root cast fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ItemLayoutReminderBinding((ConstraintLayout) rootView, btnChecked, imProduct,
          tvNote, tvTimes, tvTitle);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
