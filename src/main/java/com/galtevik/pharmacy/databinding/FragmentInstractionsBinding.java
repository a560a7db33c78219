/*
 * Gives typed access to the views of R.layout.fragment_instractions: a WebView, a CheckBox, a
 * Button and a MainHeader, together with the ConstraintLayout root. The inflate overloads build
 * the tree and hand it to bind. bind resolves each required view by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.custom_view.MainHeader;

@SuppressWarnings("unused")
public final class FragmentInstractionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView browser;

  @NonNull
  public final CheckBox btnConfirm;

  @NonNull
  public final Button btnConfirmGo;

  @NonNull
  public final MainHeader mainHeader;

  /**
   * Reachable only from bind, so all four views are known to be non-null here.
   */
  private FragmentInstractionsBinding(@NonNull ConstraintLayout rootView, @NonNull WebView browser,
      @NonNull CheckBox btnConfirm, @NonNull Button btnConfirmGo,
      @NonNull MainHeader mainHeader) {
    this.rootView = rootView;
    this.browser = browser;
    this.btnConfirm = btnConfirm;
    this.btnConfirmGo = btnConfirmGo;
    this.mainHeader = mainHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstractionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params match its type even when attachToParent is false. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_instractions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstractionsBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order; id always holds the one being searched, so after a break
    // it identifies the missing view.
    missingId: {
      id = R.id.browser;
      WebView browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      CheckBox btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_confirm_go;
      Button btnConfirmGo = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmGo == null) {
        break missingId;
      }

      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast, which fails if the layout's top element is
      // not a ConstraintLayout.
      return new FragmentInstractionsBinding((ConstraintLayout) rootView, browser, btnConfirm,
          btnConfirmGo, mainHeader);
    }
    // The resource name gives a readable id such as package:id/btn_confirm_go in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
