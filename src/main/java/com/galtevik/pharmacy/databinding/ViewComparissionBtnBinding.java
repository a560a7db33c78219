/*
 * Binds view_comparission_btn, whose content is inflated directly into a caller's parent, and
 * exposes its counter_tv TextView. inflate attaches the views to parent and binds against parent,
 * so getRoot returns that parent. bind alone can also be used on a container that already holds
 * counter_tv, and throws naming the id if it is absent.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * The views of view_comparission_btn live directly in the parent they are inflated into. rootView is
 * that parent, not a view owned by this layout.
 */
public final class ViewComparissionBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView counterTv;

  private ViewComparissionBtnBinding(@NonNull View rootView, @NonNull TextView counterTv) {
    this.rootView = rootView;
    this.counterTv = counterTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComparissionBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added to parent, so a null parent is refused before inflation with an
    // exception naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation adds the children to parent itself, so the lookups below search parent's subtree.
    inflater.inflate(R.layout.view_comparission_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewComparissionBtnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.counter_tv;
      TextView counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      // rootView here may be any View, since no cast to a layout type is made.
      return new ViewComparissionBtnBinding(rootView, counterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
