/*
 * Gives typed access to the views of R.layout.fragment_insurance_types: a MainHeader and a
 * RecyclerView inside a ConstraintLayout root. Every inflate path ends in bind, which checks both
 * ids and throws a NullPointerException naming the first one absent.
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
public final class FragmentInsuranceTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final RecyclerView recTypes;

  private FragmentInsuranceTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainHeader mainHeader, @NonNull RecyclerView recTypes) {
    this.rootView = rootView;
    this.mainHeader = mainHeader;
    this.recTypes = recTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params match it; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_insurance_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceTypesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, with id updated before each, so after a break id names the view
    // that was not found.
    missingId: {
      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.rec_types;
      RecyclerView recTypes = ViewBindings.findChildViewById(rootView, id);
      if (recTypes == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentInsuranceTypesBinding((ConstraintLayout) rootView, mainHeader, recTypes);
    }
    // Resolves the numeric id to a name such as package:id/rec_types for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
