/*
 * Binds the main_header layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate attaches the children to parent and then calls
 * bind on parent, so the binding's root is that parent and every lookup searches its whole
 * subtree. bind resolves thirteen views in a fixed order and stops at the first one absent,
 * throwing with that resource name. Because there is no own root, there is no single-argument
 * inflate and no attachToParent option.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * The views of main_header live directly in the parent they are inflated into. rootView is
 * that parent, not a view owned by this layout.
 */
public final class MainHeaderBinding implements ViewBinding {
  /**
   * Declared as a plain View because it is whatever container was passed to inflate or bind, which
   * may hold other views as well.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnCart;

  @NonNull
  public final TextView deliverTo;

  @NonNull
  public final TextView deliverToTitle;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView otherBtn;

  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final LinearLayout selectAreaGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCounter;

  private MainHeaderBinding(@NonNull View rootView, @NonNull ImageView backBtn,
      @NonNull ImageView btnCart, @NonNull TextView deliverTo, @NonNull TextView deliverToTitle,
      @NonNull ImageView filterBtn, @NonNull ImageView logo, @NonNull ImageView otherBtn,
      @NonNull ImageView scanBtn, @NonNull LinearLayout searchContainer,
      @NonNull EditText searchView, @NonNull LinearLayout selectAreaGroup, @NonNull TextView title,
      @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnCart = btnCart;
    this.deliverTo = deliverTo;
    this.deliverToTitle = deliverToTitle;
    this.filterBtn = filterBtn;
    this.logo = logo;
    this.otherBtn = otherBtn;
    this.scanBtn = scanBtn;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.selectAreaGroup = selectAreaGroup;
    this.title = title;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views have nowhere else to go, so a null parent is rejected before inflation with a
    // message naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation adds the children to parent itself, so the lookups below search parent's subtree.
    inflater.inflate(R.layout.main_header, parent);
    // bind receives the parent, not an inflated root, so getRoot on the result returns parent
    // itself.
    return bind(parent);
  }

  /**
   * bind also works on a container whose subtree already holds these views, as long as all
   * thirteen ids are found under rootView.
   */
  @NonNull
  public static MainHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these blocks sets which id is reported: with back_btn and logo both absent,
      // the message names back_btn, and later lookups never run.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_cart;
      ImageView btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.deliver_to;
      TextView deliverTo = ViewBindings.findChildViewById(rootView, id);
      if (deliverTo == null) {
        break missingId;
      }

      id = R.id.deliver_to_title;
      TextView deliverToTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliverToTitle == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.other_btn;
      ImageView otherBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherBtn == null) {
        break missingId;
      }

      id = R.id.scan_btn;
      ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // The cast is implicit in the assignment, so a view with id search_view that is not an
      // EditText throws ClassCastException rather than reaching the null check.
      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.select_area_group;
      LinearLayout selectAreaGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // All thirteen references are final and set once, so a binding stays tied to the views found
      // at bind time; views inflated into parent later need a new binding.
      return new MainHeaderBinding(rootView, backBtn, btnCart, deliverTo, deliverToTitle, filterBtn,
          logo, otherBtn, scanBtn, searchContainer, searchView, selectAreaGroup, title, tvCounter);
    }
    // id still holds the value set just before the failed lookup, which is why each block assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
