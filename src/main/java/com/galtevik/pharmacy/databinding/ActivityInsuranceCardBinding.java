/*
 * Binds the activity_insurance_card layout: a ScrollView root holding a header card with its
 * background, title, details and icon, three InsuranceSectionView sections, a Lottie loading
 * animation and a ConstraintLayout Group named section_data_group. bind resolves all ten children
 * in one pass and builds the holder only after each one is found, so every public field of a
 * returned instance is non-null. inflate creates the tree and delegates to bind.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.InsuranceSectionView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityInsuranceCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final InsuranceSectionView approvalDoc;

  @NonNull
  public final InsuranceSectionView companyDoc;

  @NonNull
  public final MaterialCardView header;

  /**
   * Typed as plain View, so the lookup accepts any widget class under header_bg.
   */
  @NonNull
  public final View headerBg;

  @NonNull
  public final TextView headerDetails;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView insuranceIcon;

  @NonNull
  public final LottieAnimationView loadingProgress;

  @NonNull
  public final InsuranceSectionView nationalDoc;

  @NonNull
  public final Group sectionDataGroup;

  /**
   * Private, so instances come only from bind, after all ten lookups have succeeded.
   */
  private ActivityInsuranceCardBinding(@NonNull ScrollView rootView,
      @NonNull InsuranceSectionView approvalDoc, @NonNull InsuranceSectionView companyDoc,
      @NonNull MaterialCardView header, @NonNull View headerBg, @NonNull TextView headerDetails,
      @NonNull TextView headerTitle, @NonNull ImageView insuranceIcon,
      @NonNull LottieAnimationView loadingProgress, @NonNull InsuranceSectionView nationalDoc,
      @NonNull Group sectionDataGroup) {
    this.rootView = rootView;
    this.approvalDoc = approvalDoc;
    this.companyDoc = companyDoc;
    this.header = header;
    this.headerBg = headerBg;
    this.headerDetails = headerDetails;
    this.headerTitle = headerTitle;
    this.insuranceIcon = insuranceIcon;
    this.loadingProgress = loadingProgress;
    this.nationalDoc = nationalDoc;
    this.sectionDataGroup = sectionDataGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that inflate adds to parent when attachToParent is true.
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_insurance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that could not be found.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below. The
    // lookups run in field order, so when several views are missing only the first one in this
    // order is named.
    missingId: {
      id = R.id.approval_doc;
      InsuranceSectionView approvalDoc = ViewBindings.findChildViewById(rootView, id);
      if (approvalDoc == null) {
        break missingId;
      }

      id = R.id.company_doc;
      InsuranceSectionView companyDoc = ViewBindings.findChildViewById(rootView, id);
      if (companyDoc == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialCardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Example: if approval_doc, company_doc and header are found but header_bg is not, id now
      // holds R.id.header_bg. The break then skips the remaining six lookups, and the exception
      // message names header_bg.
      id = R.id.header_bg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.header_details;
      TextView headerDetails = ViewBindings.findChildViewById(rootView, id);
      if (headerDetails == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.insurance_icon;
      ImageView insuranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (insuranceIcon == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      LottieAnimationView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.national_doc;
      InsuranceSectionView nationalDoc = ViewBindings.findChildViewById(rootView, id);
      if (nationalDoc == null) {
        break missingId;
      }

      id = R.id.section_data_group;
      Group sectionDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (sectionDataGroup == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityInsuranceCardBinding((ScrollView) rootView, approvalDoc, companyDoc,
          header, headerBg, headerDetails, headerTitle, insuranceIcon, loadingProgress, nationalDoc,
          sectionDataGroup);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
