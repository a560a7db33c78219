/*
 * Wraps the fragment_scan_barcode view tree, exposing a cancel button, a title and a ZBar scanner
 * view under a ConstraintLayout root. inflate creates the tree, and bind resolves the three ids in
 * order and throws with the name of the first one not found. The binding only holds references; it
 * does not start or stop the scanner.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

public final class FragmentScanBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ZBarScannerView viewBarcode;

  private FragmentScanBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelBtn, @NonNull TextView title, @NonNull ZBarScannerView viewBarcode) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.title = title;
    this.viewBarcode = viewBarcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; attaching happens below
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_scan_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw, with id set to the view that was missing.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_barcode;
      ZBarScannerView viewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (viewBarcode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentScanBarcodeBinding((ConstraintLayout) rootView, cancelBtn, title,
          viewBarcode);
    }
    // Example: if view_barcode is absent, id is R.id.view_barcode and the message names it by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
