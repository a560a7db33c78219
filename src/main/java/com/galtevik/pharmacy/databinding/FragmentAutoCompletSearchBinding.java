/*
 * Gives typed access to the views of the fragment_auto_complet_search layout: one EditText, two
 * ImageViews, three RecyclerViews, two ProgressBars, two Groups, three TextViews, a Lottie
 * animation view and one plain View. inflate builds the tree and passes it to bind. bind looks up
 * all fifteen children by id in a fixed order and builds the object only when every one is found.
 * A missing child makes bind throw with the name of the first id it could not find, and a root
 * that is not a ConstraintLayout makes the final cast throw. All fields are final and set once by
 * the private constructor.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.pharmacy.R;

public final class FragmentAutoCompletSearchBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText etSearch;

  /**
   * Both are ConstraintLayout Group helpers, so changing a group's visibility changes the
   * visibility of all the views it references.
   */
  @NonNull
  public final Group groupPopular;

  @NonNull
  public final Group groupSearchHistory;

  @NonNull
  public final LottieAnimationView notFound;

  @NonNull
  public final ProgressBar proPopular;

  @NonNull
  public final ProgressBar proSearch;

  @NonNull
  public final RecyclerView recLast;

  @NonNull
  public final RecyclerView recPopular;

  @NonNull
  public final RecyclerView recResult;

  @NonNull
  public final TextView tvLastTitle;

  @NonNull
  public final TextView tvPopularTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any widget class carrying this id satisfies the lookup, and callers
   * need a cast to use subtype methods.
   */
  @NonNull
  public final View view3;

  /**
   * The parameters follow the field order. Several neighbours share a type, such as btnBack and
   * btnClear or the three RecyclerViews, so a swapped argument in bind would still compile and
   * bind the wrong view.
   */
  private FragmentAutoCompletSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnClear, @NonNull EditText etSearch,
      @NonNull Group groupPopular, @NonNull Group groupSearchHistory,
      @NonNull LottieAnimationView notFound, @NonNull ProgressBar proPopular,
      @NonNull ProgressBar proSearch, @NonNull RecyclerView recLast,
      @NonNull RecyclerView recPopular, @NonNull RecyclerView recResult,
      @NonNull TextView tvLastTitle, @NonNull TextView tvPopularTitle, @NonNull TextView tvTitle,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.groupPopular = groupPopular;
    this.groupSearchHistory = groupSearchHistory;
    this.notFound = notFound;
    this.proPopular = proPopular;
    this.proSearch = proSearch;
    this.recLast = recLast;
    this.recPopular = recPopular;
    this.recResult = recResult;
    this.tvLastTitle = tvLastTitle;
    this.tvPopularTitle = tvPopularTitle;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoCompletSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoCompletSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. When it is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_auto_complet_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoCompletSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it identifies the failing view for the
    // error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      // Only children of rootView are searched. A view of another class under this id makes the
      // assignment throw ClassCastException rather than break.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.group_popular;
      Group groupPopular = ViewBindings.findChildViewById(rootView, id);
      if (groupPopular == null) {
        break missingId;
      }

      id = R.id.group_search_history;
      Group groupSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchHistory == null) {
        break missingId;
      }

      id = R.id.not_found;
      LottieAnimationView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.pro_popular;
      // proPopular and proSearch are checked separately, so when both are absent the order of
      // these steps decides that pro_popular is the one reported.
      ProgressBar proPopular = ViewBindings.findChildViewById(rootView, id);
      if (proPopular == null) {
        break missingId;
      }

      id = R.id.pro_search;
      ProgressBar proSearch = ViewBindings.findChildViewById(rootView, id);
      if (proSearch == null) {
        break missingId;
      }

      id = R.id.rec_last;
      RecyclerView recLast = ViewBindings.findChildViewById(rootView, id);
      if (recLast == null) {
        break missingId;
      }

      id = R.id.rec_popular;
      RecyclerView recPopular = ViewBindings.findChildViewById(rootView, id);
      if (recPopular == null) {
        break missingId;
      }

      id = R.id.rec_result;
      RecyclerView recResult = ViewBindings.findChildViewById(rootView, id);
      if (recResult == null) {
        break missingId;
      }

      id = R.id.tv_last_title;
      TextView tvLastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTitle == null) {
        break missingId;
      }

      id = R.id.tv_popular_title;
      TextView tvPopularTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      // Because the declared type is View, this lookup can fail only because the view is absent,
      // never because of a type mismatch.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast then throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAutoCompletSearchBinding((ConstraintLayout) rootView, btnBack, btnClear,
          etSearch, groupPopular, groupSearchHistory, notFound, proPopular, proSearch, recLast,
          recPopular, recResult, tvLastTitle, tvPopularTitle, tvTitle, view3);
    }
    // Example: if tv_title is missing, thirteen lookups pass and id holds R.id.tv_title at the
    // break. getResourceName then turns it into a name of the form package:id/tv_title for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the resource name, so a layout that lacks a required id fails
    // at binding time instead of later, at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
