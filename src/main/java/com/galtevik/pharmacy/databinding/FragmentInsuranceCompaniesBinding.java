/*
 * Gives typed access to the views of R.layout.fragment_insurance_companies: a MainHeader and a
 * RecyclerView under a ConstraintLayout root. Inflation always goes through bind, which checks
 * both views by id and throws a NullPointerException naming any that is missing.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.MainHeader;

@SuppressWarnings("unused")
public final class FragmentInsuranceCompaniesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final RecyclerView recCompanies;

  private FragmentInsuranceCompaniesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainHeader mainHeader, @NonNull RecyclerView recCompanies) {
    this.rootView = rootView;
    this.mainHeader = mainHeader;
    this.recCompanies = recCompanies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView then requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_insurance_companies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceCompaniesBinding bind(@NonNull View rootView) {
    int id;
    // main_header is checked before rec_companies, and id records which lookup failed when the
    // block is left early.
    missingId: {
      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.rec_companies;
      RecyclerView recCompanies = ViewBindings.findChildViewById(rootView, id);
      if (recCompanies == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a ConstraintLayout.
      return new FragmentInsuranceCompaniesBinding((ConstraintLayout) rootView, mainHeader,
          recCompanies);
    }
    // The message carries the full resource name, for example package:id/rec_companies.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
