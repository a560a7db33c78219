/*
 * Binds the prescription layout (R.layout.fragment_prescription) to its required child views.
 * inflate creates the view tree and passes it to bind, which finds each view by id. bind throws
 * naming the first id it cannot find, and otherwise wraps the views together with the
 * ConstraintLayout root.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.MainHeader;

public final class FragmentPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createPrescriptionBtn;

  /**
   * A ConstraintLayout Group, so its visibility is applied to the views it references in the
   * layout.
   */
  @NonNull
  public final Group dataPrescriptionGroup;

  @NonNull
  public final View line;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final RecyclerView prescriptionRec;

  private FragmentPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createPrescriptionBtn, @NonNull Group dataPrescriptionGroup,
      @NonNull View line, @NonNull MainHeader mainHeader, @NonNull RecyclerView prescriptionRec) {
    this.rootView = rootView;
    this.createPrescriptionBtn = createPrescriptionBtn;
    this.dataPrescriptionGroup = dataPrescriptionGroup;
    this.line = line;
    this.mainHeader = mainHeader;
    this.prescriptionRec = prescriptionRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches, so the returned view is
    // the layout root that bind casts. parent must be non-null when attachToParent is true,
    // because it is dereferenced.
    View root = inflater.inflate(R.layout.fragment_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the first id not found. The
    // lookup order is create_prescription_btn, data_prescription_group, line, main_header,
    // prescription_rec.
    missingId: {
      id = R.id.create_prescription_btn;
      Button createPrescriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (createPrescriptionBtn == null) {
        break missingId;
      }

      id = R.id.data_prescription_group;
      Group dataPrescriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataPrescriptionGroup == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.prescription_rec;
      RecyclerView prescriptionRec = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionRec == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      return new FragmentPrescriptionBinding((ConstraintLayout) rootView, createPrescriptionBtn,
          dataPrescriptionGroup, line, mainHeader, prescriptionRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
