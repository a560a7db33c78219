/*
 * Gives typed access to the views of R.layout.fragment_insurance_cards, whose root is a
 * SwipeRefreshLayout. The inflate overloads build the tree and call bind. bind finds five views by
 * id and treats the root as the swipe layout. A missing id ends in a NullPointerException that
 * names it.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.MainHeader;

@SuppressWarnings("unused")
public final class FragmentInsuranceCardsBinding implements ViewBinding {
  /**
   * The same object as swipeLayout; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnCreateCard;

  @NonNull
  public final Group createGroup;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final RecyclerView recInsurance;

  /**
   * Identical reference to rootView, exposed as a public field so callers can reach the refresh
   * layout by name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final View viewButtonBg;

  private FragmentInsuranceCardsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnCreateCard, @NonNull Group createGroup, @NonNull MainHeader mainHeader,
      @NonNull RecyclerView recInsurance, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull View viewButtonBg) {
    this.rootView = rootView;
    this.btnCreateCard = btnCreateCard;
    this.createGroup = createGroup;
    this.mainHeader = mainHeader;
    this.recInsurance = recInsurance;
    this.swipeLayout = swipeLayout;
    this.viewButtonBg = viewButtonBg;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though it is not attached here. If attachToParent is
    // true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_insurance_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break reports the first absent view. For example, if
    // rec_insurance and view_button_bg are both missing, the message names rec_insurance.
    missingId: {
      id = R.id.btn_create_card;
      Button btnCreateCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCard == null) {
        break missingId;
      }

      id = R.id.create_group;
      Group createGroup = ViewBindings.findChildViewById(rootView, id);
      if (createGroup == null) {
        break missingId;
      }

      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.rec_insurance;
      RecyclerView recInsurance = ViewBindings.findChildViewById(rootView, id);
      if (recInsurance == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, never the root itself, so the swipe layout
      // is taken by casting rootView rather than by id.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.view_button_bg;
      View viewButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonBg == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as swipeLayout, so getRoot() and
      // swipeLayout are the same instance.
      return new FragmentInsuranceCardsBinding((SwipeRefreshLayout) rootView, btnCreateCard,
          createGroup, mainHeader, recInsurance, swipeLayout, viewButtonBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
