/*
 * Binds the change-address screen's layout to typed references. inflate builds the view tree from
 * fragment_change_address and hands it to bind. bind looks up the list, the included item layout
 * and the header title by id. A binding is only constructed once every lookup succeeds; the first
 * missing id ends bind with a NullPointerException naming it.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class FragmentChangeAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressRec;

  /**
   * Holds the binding for the included layout rather than the raw view, so callers reach its inner
   * views through it.
   */
  @NonNull
  public final ItemLayoutChangeDeleveryAddressBinding changeBtn;

  @NonNull
  public final TextView headerTitle;

  private FragmentChangeAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressRec, @NonNull ItemLayoutChangeDeleveryAddressBinding changeBtn,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.addressRec = addressRec;
    this.changeBtn = changeBtn;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, while attaching is
    // done separately below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // A break jumps past the return to the error path, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.address_rec;
      RecyclerView addressRec = ViewBindings.findChildViewById(rootView, id);
      if (addressRec == null) {
        break missingId;
      }

      id = R.id.change_btn;
      View changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }
      // The nested binding is built here, so its own lookups run before header_title is checked.
      ItemLayoutChangeDeleveryAddressBinding binding_changeBtn = ItemLayoutChangeDeleveryAddressBinding.bind(changeBtn);

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and runs only after all three
      // lookups pass.
      return new FragmentChangeAddressBinding((ConstraintLayout) rootView, addressRec,
          binding_changeBtn, headerTitle);
    }
    // getResourceName gives the full resource name, so a missing header_title yields a message
    // ending in ":id/header_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
