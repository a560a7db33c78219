/*
 * Binds the create-insurance layout. inflate builds R.layout.fragment_create_insurance, and bind
 * finds its five child views by id and passes them, with the root cast to ConstraintLayout, to the
 * private constructor. The lookups run in a fixed order, and the first id that finds nothing ends
 * the search with a NullPointerException naming that id, so every field in a returned binding is
 * set.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.InsuranceSectionView;
import com.galtevik.pharmacy.common.custom_view.MainHeader;

public final class FragmentCreateInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InsuranceSectionView approvalImage;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final InsuranceSectionView companyId;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final InsuranceSectionView nationalDi;

  /**
   * Three parameters share the InsuranceSectionView type, so the argument order in bind must match
   * this list; a swap among them would compile and bind the wrong section.
   */
  private FragmentCreateInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull InsuranceSectionView approvalImage, @NonNull Button btnSave,
      @NonNull InsuranceSectionView companyId, @NonNull MainHeader mainHeader,
      @NonNull InsuranceSectionView nationalDi) {
    this.rootView = rootView;
    this.approvalImage = approvalImage;
    this.btnSave = btnSave;
    this.companyId = companyId;
    this.mainHeader = mainHeader;
    this.nationalDi = nationalDi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by hand below, and
    // with attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_create_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateInsuranceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // E.g. if company_id is absent, approval_image and btn_save are found first, then the break
    // leaves id at R.id.company_id and main_header is never searched.
    missingId: {
      id = R.id.approval_image;
      InsuranceSectionView approvalImage = ViewBindings.findChildViewById(rootView, id);
      if (approvalImage == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.company_id;
      InsuranceSectionView companyId = ViewBindings.findChildViewById(rootView, id);
      if (companyId == null) {
        break missingId;
      }

      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.national_di;
      InsuranceSectionView nationalDi = ViewBindings.findChildViewById(rootView, id);
      if (nationalDi == null) {
        break missingId;
      }

      // Succeeds only when the layout's top element is a ConstraintLayout; otherwise the cast
      // throws ClassCastException.
      return new FragmentCreateInsuranceBinding((ConstraintLayout) rootView, approvalImage, btnSave,
          companyId, mainHeader, nationalDi);
    }
    // getResourceName turns the int id into its package:type/name form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
