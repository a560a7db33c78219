/*
 * Wraps the view tree of the fragment_region_selection layout: a ConstraintLayout root with six
 * required children, namely three chips, a chip group, a header and a list. inflate builds the
 * tree and hands it to bind, which resolves each id in turn and throws, naming the first id it
 * does not find. FragmentSelectLocationOptionBinding has the same fields and lookups but reads a
 * different layout.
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

public final class FragmentRegionSelectionBinding implements ViewBinding {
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
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentRegionSelectionBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRegionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, and the caller adds it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed here, because inflating with true
    // returns the parent, not the root that bind expects.
    View root = inflater.inflate(R.layout.fragment_region_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionSelectionBinding bind(@NonNull View rootView) {
    int id;
    // A break on any null lookup jumps to the throw with id still holding the failing id; falling
    // through to the return means all six views were found.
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

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new FragmentRegionSelectionBinding((ConstraintLayout) rootView, cityChip,
          governateChip, mainHeader, regionsChip, regionsRec, selectedChip);
    }
    // Example: with regions_rec absent, the four earlier lookups succeed, id is R.id.regions_rec,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
