/*
 * Inflates the insurance_section_layout layout directly into a caller's parent and exposes a
 * ViewPager2 and two TextViews found there. The parent becomes the binding's root, so getRoot
 * returns the caller's container and not a view of this layout. bind searches under that parent
 * for slider_doc, title and tv_error in that order. It throws a NullPointerException naming the
 * first id that is absent.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galtevik.pharmacy.R;

/**
 * The views of insurance_section_layout live directly in the parent they are inflated into. rootView is
 * that parent, not a view owned by this layout.
 */
public final class InsuranceSectionLayoutBinding implements ViewBinding {
  /**
   * Holds the container given to inflate, or whatever view was passed to bind; it is stored
   * without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 sliderDoc;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvError;

  private InsuranceSectionLayoutBinding(@NonNull View rootView, @NonNull ViewPager2 sliderDoc,
      @NonNull TextView title, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.sliderDoc = sliderDoc;
    this.title = title;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation, since the layout's
    // children need a container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation adds the children to parent itself, so the lookups below search parent's subtree.
    inflater.inflate(R.layout.insurance_section_layout, parent);
    // bind gets the parent, not a new root, because inflating into the parent returns the parent
    // itself.
    return bind(parent);
  }

  @NonNull
  public static InsuranceSectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If the parent already contains another view with id title, the title lookup may return that
    // view in place of this layout's, because the search covers the parent's whole subtree.
    missingId: {
      id = R.id.slider_doc;
      ViewPager2 sliderDoc = ViewBindings.findChildViewById(rootView, id);
      if (sliderDoc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // No cast is made, so bind accepts any View holding the three ids.
      return new InsuranceSectionLayoutBinding(rootView, sliderDoc, title, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
