/*
 * Inflates or wraps the fragment_wait_verfication layout and exposes its LinearLayout root with a
 * Button and a ProgressBar. The inflate overloads create the root and pass it to bind. bind looks
 * up btn_done and then progress, constructing the binding only when both were found. Otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * Holds fragment_wait_verfication's LinearLayout root and its 2 required children: btn_done and
 * progress.
 */
public final class FragmentWaitVerficationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ProgressBar progress;

  /**
   * Called only from bind with two views already checked for null, so btnDone and progress are
   * never null.
   */
  private FragmentWaitVerficationBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitVerficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wait_verfication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitVerficationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups go btn_done then progress; with both absent the message names btn_done, since the
    // search stops at the first miss.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a root of the wrong type throws
      // ClassCastException only once both children were found.
      return new FragmentWaitVerficationBinding((LinearLayout) rootView, btnDone, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
