/*
 * Binds activity_filter. inflate builds the layout, and bind resolves fifteen children under a
 * ScrollView root: two ChipGroup and LinearLayout pairs (brand and ingrediant), a category
 * RecyclerView, price TextViews and EditTexts, a DoubleValueSeekBarView, filter and reset buttons,
 * and a search EditText with its title TextView. Lookups run in a fixed order, and the first id
 * not found becomes a NullPointerException naming it. A binding therefore either holds every view
 * or is never created.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.google.android.material.chip.ChipGroup;
import com.mohammedalaa.seekbar.DoubleValueSeekBarView;

/**
 * Holds activity_filter's ScrollView root and its 15 required children: brand_chip_group,
 * brand_group, cancel_btn, category_rec, filter_btn, ingrediant_group, ingrediant_groups,
 * max_price, max_price_input, min_price, min_price_input, range_bar, reset_btn, search_input and
 * search_title.
 */
public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * brand_chip_group and brand_group are separate ids, bound to a ChipGroup and a LinearLayout
   * respectively.
   */
  @NonNull
  public final ChipGroup brandChipGroup;

  @NonNull
  public final LinearLayout brandGroup;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final RecyclerView categoryRec;

  @NonNull
  public final Button filterBtn;

  /**
   * ingrediant_group (a ChipGroup) and ingrediant_groups (a LinearLayout) differ only by a
   * trailing s. The two ids must be kept apart when the layout changes.
   */
  @NonNull
  public final ChipGroup ingrediantGroup;

  @NonNull
  public final LinearLayout ingrediantGroups;

  /**
   * maxPrice and minPrice are TextViews, while the matching *_input fields are EditTexts; all four
   * are distinct ids.
   */
  @NonNull
  public final TextView maxPrice;

  @NonNull
  public final EditText maxPriceInput;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final EditText minPriceInput;

  /**
   * DoubleValueSeekBarView is a third-party widget, not a platform one. The layout must declare
   * this exact class for the cast in bind to succeed.
   */
  @NonNull
  public final DoubleValueSeekBarView rangeBar;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView searchTitle;

  /**
   * Several parameters share a type (three EditText, three TextView, two Button, two ChipGroup,
   * two LinearLayout). Swapping two of them here or in the call from bind still compiles but wires
   * the wrong views, so the order must match that call field for field.
   */
  private ActivityFilterBinding(@NonNull ScrollView rootView, @NonNull ChipGroup brandChipGroup,
      @NonNull LinearLayout brandGroup, @NonNull ImageView cancelBtn,
      @NonNull RecyclerView categoryRec, @NonNull Button filterBtn,
      @NonNull ChipGroup ingrediantGroup, @NonNull LinearLayout ingrediantGroups,
      @NonNull TextView maxPrice, @NonNull EditText maxPriceInput, @NonNull TextView minPrice,
      @NonNull EditText minPriceInput, @NonNull DoubleValueSeekBarView rangeBar,
      @NonNull Button resetBtn, @NonNull EditText searchInput, @NonNull TextView searchTitle) {
    this.rootView = rootView;
    this.brandChipGroup = brandChipGroup;
    this.brandGroup = brandGroup;
    this.cancelBtn = cancelBtn;
    this.categoryRec = categoryRec;
    this.filterBtn = filterBtn;
    this.ingrediantGroup = ingrediantGroup;
    this.ingrediantGroups = ingrediantGroups;
    this.maxPrice = maxPrice;
    this.maxPriceInput = maxPriceInput;
    this.minPrice = minPrice;
    this.minPriceInput = minPriceInput;
    this.rangeBar = rangeBar;
    this.resetBtn = resetBtn;
    this.searchInput = searchInput;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // Inflating against parent with attach false still applies its layout params.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.brand_chip_group;
      ChipGroup brandChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (brandChipGroup == null) {
        break missingId;
      }

      id = R.id.brand_group;
      LinearLayout brandGroup = ViewBindings.findChildViewById(rootView, id);
      if (brandGroup == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      // cancel_btn is an ImageView in this layout but a TextView in activity_brunches. The id is
      // shared while the classes are not, so each binding's type follows its own layout.
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.category_rec;
      RecyclerView categoryRec = ViewBindings.findChildViewById(rootView, id);
      if (categoryRec == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      Button filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.ingrediant_group;
      ChipGroup ingrediantGroup = ViewBindings.findChildViewById(rootView, id);
      if (ingrediantGroup == null) {
        break missingId;
      }

      id = R.id.ingrediant_groups;
      LinearLayout ingrediantGroups = ViewBindings.findChildViewById(rootView, id);
      if (ingrediantGroups == null) {
        break missingId;
      }

      id = R.id.max_price;
      TextView maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.max_price_input;
      EditText maxPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceInput == null) {
        break missingId;
      }

      id = R.id.min_price;
      TextView minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.min_price_input;
      EditText minPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (minPriceInput == null) {
        break missingId;
      }

      id = R.id.range_bar;
      DoubleValueSeekBarView rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_title;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // The ScrollView cast runs last, so a root of the wrong type throws ClassCastException only
      // after every child was found.
      return new ActivityFilterBinding((ScrollView) rootView, brandChipGroup, brandGroup, cancelBtn,
          categoryRec, filterBtn, ingrediantGroup, ingrediantGroups, maxPrice, maxPriceInput,
          minPrice, minPriceInput, rangeBar, resetBtn, searchInput, searchTitle);
    }
    // Example: if min_price and reset_btn are both absent, min_price comes first in the lookup
    // order. The message then ends in id/min_price, and reset_btn is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
