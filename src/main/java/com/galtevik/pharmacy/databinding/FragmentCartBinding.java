/*
 * Binds the fragment_cart layout, whose root is a SwipeRefreshLayout, to twenty typed view fields.
 * inflate builds the tree and passes it to bind. bind looks up nineteen children by id in a fixed
 * order, takes the root itself as refreshLayout, and only then calls the private constructor. If
 * any lookup returns null, bind stops at that id and throws a NullPointerException naming it. The
 * fields are final, so a binding always refers to one view tree.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.pharmacy.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as refreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView arrowDeletedTitle;

  @NonNull
  public final ImageView backBtn;

  /**
   * cartEmpty and deletedCartProductGroup are ConstraintLayout Groups. Setting a group's
   * visibility applies to every view it references, so each set of views can be switched as one
   * unit.
   */
  @NonNull
  public final Group cartEmpty;

  @NonNull
  public final RecyclerView cartRec;

  @NonNull
  public final TextView checkoutTitle;

  /**
   * A Material Components card. The lookup accepts only this class or a subclass, and any other
   * class under checkout_view causes a ClassCastException.
   */
  @NonNull
  public final MaterialCardView checkoutView;

  /**
   * Declared as plain View, so any widget class with this id is accepted.
   */
  @NonNull
  public final View deletedCartBg;

  @NonNull
  public final Group deletedCartProductGroup;

  @NonNull
  public final RecyclerView deletedCartRec;

  @NonNull
  public final TextView deletedTitle;

  @NonNull
  public final Button goHomeBtn;

  @NonNull
  public final Button goOrderHistoryBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * Same instance as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvTotalBefore;

  /**
   * Twenty-one parameters in field order. Many neighbours share a type, such as the TextViews
   * header, textView2, total and tvTotalBefore, so an argument swapped in bind would compile and
   * bind the wrong view.
   */
  private FragmentCartBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView arrowDeletedTitle, @NonNull ImageView backBtn, @NonNull Group cartEmpty,
      @NonNull RecyclerView cartRec, @NonNull TextView checkoutTitle,
      @NonNull MaterialCardView checkoutView, @NonNull View deletedCartBg,
      @NonNull Group deletedCartProductGroup, @NonNull RecyclerView deletedCartRec,
      @NonNull TextView deletedTitle, @NonNull Button goHomeBtn,
      @NonNull Button goOrderHistoryBtn, @NonNull TextView header, @NonNull ImageView imageView10,
      @NonNull ImageView imageView2, @NonNull LottieAnimationView loadingView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView textView2,
      @NonNull TextView total, @NonNull TextView tvTotalBefore) {
    this.rootView = rootView;
    this.arrowDeletedTitle = arrowDeletedTitle;
    this.backBtn = backBtn;
    this.cartEmpty = cartEmpty;
    this.cartRec = cartRec;
    this.checkoutTitle = checkoutTitle;
    this.checkoutView = checkoutView;
    this.deletedCartBg = deletedCartBg;
    this.deletedCartProductGroup = deletedCartProductGroup;
    this.deletedCartRec = deletedCartRec;
    this.deletedTitle = deletedTitle;
    this.goHomeBtn = goHomeBtn;
    this.goOrderHistoryBtn = goOrderHistoryBtn;
    this.header = header;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.textView2 = textView2;
    this.total = total;
    this.tvTotalBefore = tvTotalBefore;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the id that failed.
    int id;
    missingId: {
      id = R.id.arrow_deleted_title;
      // findChildViewById searches only the children of rootView and returns the first match in
      // child order. A wrong view class under this id throws ClassCastException at the assignment.
      ImageView arrowDeletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (arrowDeletedTitle == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cart_empty;
      Group cartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cartEmpty == null) {
        break missingId;
      }

      id = R.id.cart_rec;
      RecyclerView cartRec = ViewBindings.findChildViewById(rootView, id);
      if (cartRec == null) {
        break missingId;
      }

      id = R.id.checkout_title;
      TextView checkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTitle == null) {
        break missingId;
      }

      id = R.id.checkout_view;
      MaterialCardView checkoutView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutView == null) {
        break missingId;
      }

      id = R.id.deleted_cart_bg;
      // Because the declared type is View, this lookup can fail only when the id is absent.
      View deletedCartBg = ViewBindings.findChildViewById(rootView, id);
      if (deletedCartBg == null) {
        break missingId;
      }

      id = R.id.deleted_cart_product_group;
      Group deletedCartProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (deletedCartProductGroup == null) {
        break missingId;
      }

      id = R.id.deleted_cart_rec;
      RecyclerView deletedCartRec = ViewBindings.findChildViewById(rootView, id);
      if (deletedCartRec == null) {
        break missingId;
      }

      id = R.id.deleted_title;
      TextView deletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (deletedTitle == null) {
        break missingId;
      }

      id = R.id.go_home_btn;
      // go_home_btn and loading_view-style ids are also used by other bindings. Each search is
      // limited to this root, so the ids do not clash.
      Button goHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (goHomeBtn == null) {
        break missingId;
      }

      id = R.id.go_order_history_btn;
      Button goOrderHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (goOrderHistoryBtn == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root layout itself is the refresh layout
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // The root is cast to SwipeRefreshLayout just above, before this lookup. A root of another
      // type therefore throws ClassCastException before any missing textView2 could be reported.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_total_before;
      TextView tvTotalBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBefore == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast here repeats one that has
      // already succeeded, so it cannot throw.
      return new FragmentCartBinding((SwipeRefreshLayout) rootView, arrowDeletedTitle, backBtn,
          cartEmpty, cartRec, checkoutTitle, checkoutView, deletedCartBg, deletedCartProductGroup,
          deletedCartRec, deletedTitle, goHomeBtn, goOrderHistoryBtn, header, imageView10,
          imageView2, loadingView, refreshLayout, textView2, total, tvTotalBefore);
    }
    // Example: if total is missing, seventeen lookups pass and id holds R.id.total, giving a
    // message that ends in package:id/total. If header were also missing, only header would be
    // reported, because the break happens at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding never exists with a null field, so callers can use every field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
