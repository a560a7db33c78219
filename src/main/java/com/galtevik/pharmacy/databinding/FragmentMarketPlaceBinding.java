/*
 * Holds typed references to the marketplace screen's category and store lists, their titles,
 * header texts, a search field and a Lottie loading animation. bind checks the eight children one
 * by one in a fixed order and builds the holder only when all are found, throwing with the first
 * missing id otherwise. The inflate overloads inflate the layout unattached, optionally add it to
 * a parent, and then call bind, so every path to an instance goes through the same checks.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.pharmacy.R;

public final class FragmentMarketPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRec;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView companyTitleHeader;

  @NonNull
  public final LottieAnimationView loadingProgress;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView storeRec;

  @NonNull
  public final TextView storeTitle;

  @NonNull
  public final TextView welcomeHeader;

  private FragmentMarketPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRec, @NonNull TextView categoryTitle,
      @NonNull TextView companyTitleHeader, @NonNull LottieAnimationView loadingProgress,
      @NonNull EditText searchEt, @NonNull RecyclerView storeRec, @NonNull TextView storeTitle,
      @NonNull TextView welcomeHeader) {
    this.rootView = rootView;
    this.categoryRec = categoryRec;
    this.categoryTitle = categoryTitle;
    this.companyTitleHeader = companyTitleHeader;
    this.loadingProgress = loadingProgress;
    this.searchEt = searchEt;
    this.storeRec = storeRec;
    this.storeTitle = storeTitle;
    this.welcomeHeader = welcomeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even unattached, lets the inflater build the root's layout params from
    // it.
    View root = inflater.inflate(R.layout.fragment_market_place, parent, false);
    // addView on a null parent throws, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, a layout missing only search_et passes the first four lookups and leaves with
    // id set to search_et, so the message names it; store_rec and the later ids are not searched.
    missingId: {
      id = R.id.category_rec;
      RecyclerView categoryRec = ViewBindings.findChildViewById(rootView, id);
      if (categoryRec == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.company_title_header;
      TextView companyTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleHeader == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      // If the element with this id is some other view class, this typed assignment throws
      // ClassCastException rather than breaking out of the block.
      LottieAnimationView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.store_rec;
      RecyclerView storeRec = ViewBindings.findChildViewById(rootView, id);
      if (storeRec == null) {
        break missingId;
      }

      id = R.id.store_title;
      TextView storeTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeTitle == null) {
        break missingId;
      }

      id = R.id.welcome_header;
      TextView welcomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHeader == null) {
        break missingId;
      }

      // Argument order matches the private constructor's parameters; the root must be a
      // ConstraintLayout for the cast.
      return new FragmentMarketPlaceBinding((ConstraintLayout) rootView, categoryRec, categoryTitle,
          companyTitleHeader, loadingProgress, searchEt, storeRec, storeTitle, welcomeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
