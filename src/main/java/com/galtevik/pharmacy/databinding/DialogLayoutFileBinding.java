/*
 * Gives typed access to the dialog_layout_file layout: a LinearLayout root with a close ImageView
 * and two Buttons, camera_btn and file_btn. inflate produces the tree, and bind checks the three
 * ids one by one. It throws on the first absent id rather than returning a partial binding.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * Holds dialog_layout_file's LinearLayout root and its 3 required children: btn_close, camera_btn
 * and file_btn.
 */
public final class DialogLayoutFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button cameraBtn;

  @NonNull
  public final Button fileBtn;

  private DialogLayoutFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button cameraBtn, @NonNull Button fileBtn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cameraBtn = cameraBtn;
    this.fileBtn = fileBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Parent only supplies
    // layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.dialog_layout_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutFileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.camera_btn;
      Button cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.file_btn;
      // Checked last: if file_btn and any earlier id are both missing, the earlier one is
      // reported.
      Button fileBtn = ViewBindings.findChildViewById(rootView, id);
      if (fileBtn == null) {
        break missingId;
      }

      // cameraBtn and fileBtn share the Button type, so a swap would compile even though their
      // order matters to the constructor. The root must be a LinearLayout or the cast throws.
      return new DialogLayoutFileBinding((LinearLayout) rootView, btnClose, cameraBtn, fileBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
