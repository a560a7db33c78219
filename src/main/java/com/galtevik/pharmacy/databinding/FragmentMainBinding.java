/*
 * Abstract data binding base for the fragment_main layout, holding seventeen view references that
 * its concrete subclass supplies through the protected constructor. Unlike the view binding
 * classes, it does no lookups and no null checks of its own. All static inflate and bind overloads
 * delegate to ViewDataBinding and return this type. They use either the component given by the
 * caller or DataBindingUtil's default component.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.MainHeader;
import com.smarteist.autoimageslider.SliderView;

/**
 * Data binding base class for fragment_main. FragmentMainBindingImpl fills these fields from the
 * layout, so the constructor parameter order must match the arguments it passes.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final SliderView SliderRec;

  @NonNull
  public final RecyclerView brandRec;

  @NonNull
  public final ImageView brunchesBtn;

  @NonNull
  public final ImageView callBtn;

  @NonNull
  public final RecyclerView categoryRec;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView magazineBtn;

  @NonNull
  public final LinearLayout prescriptionBtn;

  @NonNull
  public final ImageView productsBtn;

  @NonNull
  public final RecyclerView recInsurance;

  @NonNull
  public final RecyclerView sectioGroupRec;

  @NonNull
  public final ProgressBar sliderProgress;

  @NonNull
  public final ImageView sliderRefreshBtn;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final NestedScrollView viewScroller;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderView SliderRec, RecyclerView brandRec, ImageView brunchesBtn, ImageView callBtn,
      RecyclerView categoryRec, MainHeader header, LinearLayout linearLayout, ImageView magazineBtn,
      LinearLayout prescriptionBtn, ImageView productsBtn, RecyclerView recInsurance,
      RecyclerView sectioGroupRec, ProgressBar sliderProgress, ImageView sliderRefreshBtn,
      SwipeRefreshLayout swipeLayout, TextView tvCall, NestedScrollView viewScroller) {
    // super must run first; it hands the binding component, root view and local field count to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.SliderRec = SliderRec;
    this.brandRec = brandRec;
    this.brunchesBtn = brunchesBtn;
    this.callBtn = callBtn;
    this.categoryRec = categoryRec;
    this.header = header;
    this.linearLayout = linearLayout;
    this.magazineBtn = magazineBtn;
    this.prescriptionBtn = prescriptionBtn;
    this.productsBtn = productsBtn;
    this.recInsurance = recInsurance;
    this.sectioGroupRec = sectioGroupRec;
    this.sliderProgress = sliderProgress;
    this.sliderRefreshBtn = sliderRefreshBtn;
    this.swipeLayout = swipeLayout;
    this.tvCall = tvCall;
    this.viewScroller = viewScroller;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was. The call then forwards to the deprecated overload that takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main into root with the given attach flag and
    // returns the binding created for that layout, typed by the explicit type argument.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment, so the root's layout_
    // attributes are not resolved.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; the two-argument form does the
    // lookup and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be a root inflated from fragment_main, tagged "layout/fragment_main_0".
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
