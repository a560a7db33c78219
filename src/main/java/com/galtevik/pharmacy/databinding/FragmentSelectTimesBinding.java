/*
 * Wraps the fragment_select_times view tree, whose root is a NestedScrollView holding an animation
 * view, a list, a title and a button. inflate builds the tree and hands it to bind, which resolves
 * four ids in order and throws, naming the first one that is absent.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.pharmacy.R;

public final class FragmentSelectTimesBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and bind requires the layout's root to
   * be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LottieAnimationView empty;

  @NonNull
  public final RecyclerView timesRec;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tryAgain;

  private FragmentSelectTimesBinding(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView empty, @NonNull RecyclerView timesRec, @NonNull TextView title,
      @NonNull Button tryAgain) {
    this.rootView = rootView;
    this.empty = empty;
    this.timesRec = timesRec;
    this.title = title;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root is returned; with true the inflater would return the parent.
    View root = inflater.inflate(R.layout.fragment_select_times, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTimesBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id holding that lookup's id; all four lookups must
    // succeed to reach the return.
    missingId: {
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

      // Throws ClassCastException if the root given to bind is not a NestedScrollView.
      return new FragmentSelectTimesBinding((NestedScrollView) rootView, empty, timesRec, title,
          tryAgain);
    }
    // Example: if title is absent, empty and times_rec were found, id is R.id.title, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
