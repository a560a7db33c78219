/*
 * Wraps the fragment_select_location_option view tree: three chips, a chip group, a header and a
 * list under a ConstraintLayout root. inflate creates the tree, and bind resolves the six ids in
 * order and throws with the resource name of the first one that is absent. Field names, types and
 * lookup order match FragmentRegionSelectionBinding, and only the layout read differs, so a layout
 * change in one file does not carry over to the other.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FragmentSelectLocationOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip cityChip;

  @NonNull
  public final Chip governateChip;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final Chip regionsChip;

  @NonNull
  public final RecyclerView regionsRec;

  @NonNull
  public final ChipGroup selectedChip;

  /**
   * Private, so every instance comes from bind after its null checks pass.
   */
  private FragmentSelectLocationOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip cityChip, @NonNull Chip governateChip, @NonNull MainHeader mainHeader,
      @NonNull Chip regionsChip, @NonNull RecyclerView regionsRec,
      @NonNull ChipGroup selectedChip) {
    this.rootView = rootView;
    this.cityChip = cityChip;
    this.governateChip = governateChip;
    this.mainHeader = mainHeader;
    this.regionsChip = regionsChip;
    this.regionsRec = regionsRec;
    this.selectedChip = selectedChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLocationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLocationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of here, because inflating with true would return
    // the parent rather than the root.
    View root = inflater.inflate(R.layout.fragment_select_location_option, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLocationOptionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null lookup skips the return and leaves id naming the view
    // that was missing.
    missingId: {
      id = R.id.city_chip;
      Chip cityChip = ViewBindings.findChildViewById(rootView, id);
      if (cityChip == null) {
        break missingId;
      }

      id = R.id.governate_chip;
      Chip governateChip = ViewBindings.findChildViewById(rootView, id);
      if (governateChip == null) {
        break missingId;
      }

      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.regions_chip;
      Chip regionsChip = ViewBindings.findChildViewById(rootView, id);
      if (regionsChip == null) {
        break missingId;
      }

      id = R.id.regions_rec;
      RecyclerView regionsRec = ViewBindings.findChildViewById(rootView, id);
      if (regionsRec == null) {
        break missingId;
      }

      id = R.id.selected_chip;
      ChipGroup selectedChip = ViewBindings.findChildViewById(rootView, id);
      if (selectedChip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSelectLocationOptionBinding((ConstraintLayout) rootView, cityChip,
          governateChip, mainHeader, regionsChip, regionsRec, selectedChip);
    }
    // Example: if main_header is absent, city_chip and governate_chip were found, id is
    // R.id.main_header, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
