/*
 * Declares the typed data binding for activity_reward. Its static inflate and bind methods go
 * through ViewDataBinding and DataBindingUtil, which build the binding for the layout and return
 * it cast to this type. Subclasses receive the three child views through the protected constructor
 * and must implement setActivity, while getActivity reads the stored mActivity.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.presenter.reward.RewardActivity;

/**
 * Data binding base class for activity_reward, with the layout variable activity.
 * ActivityRewardBindingImpl fills these fields from the layout, so the constructor parameter
 * order must match the arguments it passes.
 */
public abstract class ActivityRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsConvertedValue;

  @NonNull
  public final RecyclerView pointsRec;

  /**
   * Holds the value last passed to setActivity, and stays null until then.
   */
  @Bindable
  protected RewardActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
   */
  protected ActivityRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView points, TextView pointsConvertedValue, RecyclerView pointsRec) {
    // super records the binding component, the root and the observed-field count before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.points = points;
    this.pointsConvertedValue = pointsConvertedValue;
    this.pointsRec = pointsRec;
  }

  public abstract void setActivity(@Nullable RewardActivity activity);

  @Nullable
  public RewardActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_reward through the data binding path, which needs it to be a data binding
    // layout; the result is that layout's binding cast to this type.
    return ViewDataBinding.<ActivityRewardBinding>inflateInternal(inflater, R.layout.activity_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<ActivityRewardBinding>inflateInternal(inflater, R.layout.activity_reward, null, false, component);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be a root inflated from activity_reward, tagged "layout/activity_reward_0".
    return (ActivityRewardBinding)bind(component, view, R.layout.activity_reward);
  }
}
