/*
 * Binds the seven required views of the fragment_product_offer_group layout to typed public final
 * fields, so callers reach each view without their own lookups. Both inflate overloads end in
 * bind, which looks up each id below the root in a fixed order and builds the object only when all
 * seven are found. The root must be a ConstraintLayout, and the first missing id stops the lookup
 * with an exception naming that id.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.MainHeader;

public final class FragmentProductOfferGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMoveToNext;

  @NonNull
  public final CardView footer;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recProduct;

  @NonNull
  public final TextView tvOfferMessage;

  @NonNull
  public final TextView tvOfferMessageHint;

  /**
   * Private, so bind is the only way to create an instance, and every field therefore holds a view
   * that bind found non-null.
   */
  private FragmentProductOfferGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMoveToNext, @NonNull CardView footer, @NonNull MainHeader mainHeader,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView recProduct,
      @NonNull TextView tvOfferMessage, @NonNull TextView tvOfferMessageHint) {
    this.rootView = rootView;
    this.btnMoveToNext = btnMoveToNext;
    this.footer = footer;
    this.mainHeader = mainHeader;
    this.progressLoading = progressLoading;
    this.recProduct = recProduct;
    this.tvOfferMessage = tvOfferMessage;
    this.tvOfferMessageHint = tvOfferMessageHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent leaves the root unattached and without layout params from a container.
   */
  @NonNull
  public static FragmentProductOfferGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException; a non-null parent with false still supplies layout params.
   */
  @NonNull
  public static FragmentProductOfferGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned View is the layout root itself
    // rather than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_product_offer_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView, so the root's own id never satisfies one.
   */
  @NonNull
  public static FragmentProductOfferGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A break skips the return and leaves id at the first lookup that failed; if footer is absent,
    // id is R.id.footer and the five lookups after it never run.
    missingId: {
      id = R.id.btn_move_to_next;
      Button btnMoveToNext = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveToNext == null) {
        break missingId;
      }

      id = R.id.footer;
      CardView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rec_product;
      RecyclerView recProduct = ViewBindings.findChildViewById(rootView, id);
      if (recProduct == null) {
        break missingId;
      }

      id = R.id.tv_offer_message;
      TextView tvOfferMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferMessage == null) {
        break missingId;
      }

      id = R.id.tv_offer_message_hint;
      TextView tvOfferMessageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferMessageHint == null) {
        break missingId;
      }

      // Runs only after all seven lookups pass; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentProductOfferGroupBinding((ConstraintLayout) rootView, btnMoveToNext,
          footer, mainHeader, progressLoading, recProduct, tvOfferMessage, tvOfferMessageHint);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
