/*
 * Declares the abstract data-binding holder for the More screen: thirty typed view fields set once
 * through the protected constructor, plus static inflate and bind entry points. The entry points
 * do no lookups themselves. They pass R.layout.fragment_more and a binding component to
 * ViewDataBinding's inflateInternal or bind, and the library creates the concrete instance;
 * FragmentMoreBindingImpl is a subclass of this class. The overloads that take no component fill
 * it in from DataBindingUtil.getDefaultComponent.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevik.pharmacy.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView AboutUsBtn;

  @NonNull
  public final TextView btnLoyality;

  @NonNull
  public final TextView changeStoreBtn;

  @NonNull
  public final TextView chatBtn;

  @NonNull
  public final TextView doesReminderBtn;

  @NonNull
  public final TextView editeProfileBtn;

  @NonNull
  public final TextView favouriteBtn;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView languageBtn;

  @NonNull
  public final TextView loyaltyView;

  @NonNull
  public final TextView myAddressBtn;

  @NonNull
  public final TextView myInsurance;

  @NonNull
  public final TextView notificationBtn;

  @NonNull
  public final TextView powerdBy;

  @NonNull
  public final TextView privacyBtn;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final Button retryUserInfoBtn;

  @NonNull
  public final TextView shareAppBtn;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final TextView signOutBtn;

  @NonNull
  public final Group signUserGroup;

  @NonNull
  public final MaterialCardView signinView;

  @NonNull
  public final TextView termsBtn;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView ticketBtn;

  @NonNull
  public final MaterialCardView userInfoView;

  @NonNull
  public final ProgressBar userLoadingProgress;

  @NonNull
  public final ConstraintLayout userView;

  @NonNull
  public final View view2;

  /**
   * Subclasses must pass the thirty views in exactly this parameter order, since each is assigned
   * to the field in the same position; _bindingComponent, _root and _localFieldCount go straight
   * to ViewDataBinding.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AboutUsBtn, TextView btnLoyality, TextView changeStoreBtn, TextView chatBtn,
      TextView doesReminderBtn, TextView editeProfileBtn, TextView favouriteBtn,
      ImageView imageView5, TextView languageBtn, TextView loyaltyView, TextView myAddressBtn,
      TextView myInsurance, TextView notificationBtn, TextView powerdBy, TextView privacyBtn,
      ImageView profileImage, TextView profileName, Button retryUserInfoBtn, TextView shareAppBtn,
      Button signInBtn, TextView signOutBtn, Group signUserGroup, MaterialCardView signinView,
      TextView termsBtn, TextView textView7, TextView ticketBtn, MaterialCardView userInfoView,
      ProgressBar userLoadingProgress, ConstraintLayout userView, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AboutUsBtn = AboutUsBtn;
    this.btnLoyality = btnLoyality;
    this.changeStoreBtn = changeStoreBtn;
    this.chatBtn = chatBtn;
    this.doesReminderBtn = doesReminderBtn;
    this.editeProfileBtn = editeProfileBtn;
    this.favouriteBtn = favouriteBtn;
    this.imageView5 = imageView5;
    this.languageBtn = languageBtn;
    this.loyaltyView = loyaltyView;
    this.myAddressBtn = myAddressBtn;
    this.myInsurance = myInsurance;
    this.notificationBtn = notificationBtn;
    this.powerdBy = powerdBy;
    this.privacyBtn = privacyBtn;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.retryUserInfoBtn = retryUserInfoBtn;
    this.shareAppBtn = shareAppBtn;
    this.signInBtn = signInBtn;
    this.signOutBtn = signOutBtn;
    this.signUserGroup = signUserGroup;
    this.signinView = signinView;
    this.termsBtn = termsBtn;
    this.textView7 = textView7;
    this.ticketBtn = ticketBtn;
    this.userInfoView = userInfoView;
    this.userLoadingProgress = userLoadingProgress;
    this.userView = userView;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the result matches calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_more under root, attaching it when attachToRoot is true,
    // and returns the binding the library creates for that layout; the explicit type argument
    // fixes the return type.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: default component, no parent and no attachment, as the overload below
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the root is inflated detached, with no parent layout params.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives the layout id so the library can pick the binding class for
    // fragment_more; the cast assumes that class extends FragmentMoreBinding, and otherwise it
    // throws ClassCastException.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
