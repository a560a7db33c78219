/*
 * Inflates the input_layout layout straight into a caller's parent and exposes five views found
 * there: a country code picker, an EditText and three TextViews. There is no overload without a
 * parent, because the children are added to that parent and the binding uses it as its root. bind
 * searches the parent's subtree for each id in order and throws a NullPointerException naming the
 * first id it cannot find. Since the parent may hold other views, ids must be unique within it for
 * the lookups to land on the views just inflated.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * The views of input_layout live directly in the parent they are inflated into. rootView is
 * that parent, not a view owned by this layout.
 */
public final class InputLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is the caller's container, not a view this layout declares;
   * no cast is applied anywhere.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final TextView errorView;

  /**
   * The only EditText field; the others are TextViews and the country code picker.
   */
  @NonNull
  public final EditText inputFiled;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  private InputLayoutBinding(@NonNull View rootView, @NonNull CountryCodePicker countryCode,
      @NonNull TextView errorView, @NonNull EditText inputFiled, @NonNull TextView required,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.errorView = errorView;
    this.inputFiled = inputFiled;
    this.required = required;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This two-argument inflate attaches the inflated children to parent, which is why a non-null
   * parent is mandatory and no attachToParent flag is offered.
   */
  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, so a null parent fails here with the message
    // "parent" and inflation never starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation adds the children to parent itself, so the lookups below search parent's subtree.
    inflater.inflate(R.layout.input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static InputLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The search covers everything under rootView, so a view with one of these ids that was
    // already in the parent can be found in place of the new one.
    missingId: {
      id = R.id.country_code;
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.input_filed;
      EditText inputFiled = ViewBindings.findChildViewById(rootView, id);
      if (inputFiled == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View is accepted as the root; only the five child
      // lookups can make bind fail.
      return new InputLayoutBinding(rootView, countryCode, errorView, inputFiled, required, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
