/*
 * Binds prescrption_section_container, whose children are inflated directly into a given parent:
 * container_rec as a RecyclerView plus title and tv_error TextViews. inflate attaches them to
 * parent and then binds against parent, so getRoot returns that parent and lookups search
 * everything beneath it. bind stops at the first missing id and throws with its resource name.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

/**
 * The views of prescrption_section_container live directly in the parent they are inflated into. rootView is
 * that parent, not a view owned by this layout.
 */
public final class PrescrptionSectionContainerBinding implements ViewBinding {
  /**
   * Typed only as View since it is the caller's container, not a root this layout declares.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView containerRec;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvError;

  private PrescrptionSectionContainerBinding(@NonNull View rootView,
      @NonNull RecyclerView containerRec, @NonNull TextView title, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.containerRec = containerRec;
    this.title = title;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescrptionSectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated views are added to it; null is rejected up front
    // with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation adds the children to parent itself, so the lookups below search parent's subtree.
    inflater.inflate(R.layout.prescrption_section_container, parent);
    return bind(parent);
  }

  @NonNull
  public static PrescrptionSectionContainerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in declaration order: if container_rec is missing, the message names it even when
      // title and tv_error are absent too.
      id = R.id.container_rec;
      RecyclerView containerRec = ViewBindings.findChildViewById(rootView, id);
      if (containerRec == null) {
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

      return new PrescrptionSectionContainerBinding(rootView, containerRec, title, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
