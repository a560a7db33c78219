/*
 * Binds the seventeen required views of the fragment_product_related_offer_group layout to public
 * final fields. Either inflate overload inflates that layout and passes its root to bind. bind
 * looks up each id below the root in field order and builds the binding only when all are found.
 * Ids such as footer, main_header and rec_product also appear in FragmentProductOfferGroupBinding,
 * but each binding searches only the tree it is given, so the two never share views. The first
 * missing id stops bind with a NullPointerException naming it, and a root that is not a
 * ConstraintLayout fails at the cast.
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

public final class FragmentProductRelatedOfferGroupBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its ConstraintLayout type; it is the view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final CardView footer;

  /**
   * line1 and line2 are held as plain View, so the layout may use any view class for line_1 and
   * line_2; only their absence makes the lookup fail.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recProduct;

  @NonNull
  public final TextView tvMainProductDetails;

  @NonNull
  public final TextView tvMainProductDetailsTotal;

  @NonNull
  public final TextView tvOfferMessage;

  @NonNull
  public final TextView tvOfferMessageHint;

  @NonNull
  public final TextView tvRelatedProductDetails;

  @NonNull
  public final TextView tvRelatedProductDetailsTotal;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvTotalBeforeValue;

  @NonNull
  public final TextView tvTotalDetails;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Private, so bind is the sole creator and every field is a view it found non-null; with ten
   * TextView parameters in a row, the argument order in bind must match this list exactly or text
   * views are silently swapped.
   */
  private FragmentProductRelatedOfferGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddToCart, @NonNull CardView footer, @NonNull View line1,
      @NonNull View line2, @NonNull MainHeader mainHeader, @NonNull ProgressBar progressLoading,
      @NonNull RecyclerView recProduct, @NonNull TextView tvMainProductDetails,
      @NonNull TextView tvMainProductDetailsTotal, @NonNull TextView tvOfferMessage,
      @NonNull TextView tvOfferMessageHint, @NonNull TextView tvRelatedProductDetails,
      @NonNull TextView tvRelatedProductDetailsTotal, @NonNull TextView tvSummaryTitle,
      @NonNull TextView tvTotalBeforeValue, @NonNull TextView tvTotalDetails,
      @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.footer = footer;
    this.line1 = line1;
    this.line2 = line2;
    this.mainHeader = mainHeader;
    this.progressLoading = progressLoading;
    this.recProduct = recProduct;
    this.tvMainProductDetails = tvMainProductDetails;
    this.tvMainProductDetailsTotal = tvMainProductDetailsTotal;
    this.tvOfferMessage = tvOfferMessage;
    this.tvOfferMessageHint = tvOfferMessageHint;
    this.tvRelatedProductDetails = tvRelatedProductDetails;
    this.tvRelatedProductDetailsTotal = tvRelatedProductDetailsTotal;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvTotalBeforeValue = tvTotalBeforeValue;
    this.tvTotalDetails = tvTotalDetails;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentProductRelatedOfferGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it; with
   * false, a non-null parent only supplies layout params.
   */
  @NonNull
  public static FragmentProductRelatedOfferGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent and bind searches the right tree; addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_product_related_offer_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view holding all seventeen ids below it; the root itself is not searched, so its
   * own id never matches a lookup.
   */
  @NonNull
  public static FragmentProductRelatedOfferGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A break leaves id at the first failed lookup; if tv_summary_title is absent, the thirteen
    // lookups before it succeed, the three after it never run, and the error names
    // tv_summary_title.
    missingId: {
      id = R.id.btn_add_to_cart;
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.footer;
      CardView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.main_header;
      // The unchecked generic cast means a view with this id that is not a MainHeader throws
      // ClassCastException on assignment rather than breaking out.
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

      id = R.id.tv_main_product_details;
      TextView tvMainProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMainProductDetails == null) {
        break missingId;
      }

      id = R.id.tv_main_product_details_total;
      TextView tvMainProductDetailsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMainProductDetailsTotal == null) {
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

      id = R.id.tv_related_product_details;
      TextView tvRelatedProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedProductDetails == null) {
        break missingId;
      }

      id = R.id.tv_related_product_details_total;
      TextView tvRelatedProductDetailsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedProductDetailsTotal == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_before_value;
      TextView tvTotalBeforeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBeforeValue == null) {
        break missingId;
      }

      id = R.id.tv_total_details;
      TextView tvTotalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDetails == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentProductRelatedOfferGroupBinding((ConstraintLayout) rootView, btnAddToCart,
          footer, line1, line2, mainHeader, progressLoading, recProduct, tvMainProductDetails,
          tvMainProductDetailsTotal, tvOfferMessage, tvOfferMessageHint, tvRelatedProductDetails,
          tvRelatedProductDetailsTotal, tvSummaryTitle, tvTotalBeforeValue, tvTotalDetails,
          tvTotalValue);
    }
    // Reached only through a break; getResourceName converts the failing numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
