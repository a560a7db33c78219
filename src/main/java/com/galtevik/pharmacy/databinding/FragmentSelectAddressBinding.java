/*
 * Wraps the fragment_select_address view tree, exposing two buttons, an animation view, a list and
 * a title under a ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * resolves five ids in order and throws, naming the first one not found. Its empty, times_rec,
 * title and try_again lookups match those of FragmentSelectTimesBinding, though the layout and the
 * root type differ.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.pharmacy.R;

public final class FragmentSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addNewAddress;

  @NonNull
  public final LottieAnimationView empty;

  @NonNull
  public final RecyclerView timesRec;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tryAgain;

  private FragmentSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addNewAddress, @NonNull LottieAnimationView empty,
      @NonNull RecyclerView timesRec, @NonNull TextView title, @NonNull Button tryAgain) {
    this.rootView = rootView;
    this.addNewAddress = addNewAddress;
    this.empty = empty;
    this.timesRec = timesRec;
    this.title = title;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any container and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root; with true the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_select_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks straight to the throw and leaves id at the failing lookup; only five
    // successful lookups in a row reach the return.
    missingId: {
      id = R.id.add_new_address;
      Button addNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddress == null) {
        break missingId;
      }

      id = R.id.empty;
      LottieAnimationView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.times_rec;
      RecyclerView timesRec = ViewBindings.findChildViewById(rootView, id);
      if (timesRec == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.try_again;
      Button tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentSelectAddressBinding((ConstraintLayout) rootView, addNewAddress, empty,
          timesRec, title, tryAgain);
    }
    // Example: if try_again is the only absent view, the four earlier lookups pass, id is
    // R.id.try_again, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
