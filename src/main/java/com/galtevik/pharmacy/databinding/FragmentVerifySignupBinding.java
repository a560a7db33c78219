/*
 * Gives typed access to the eleven child views of R.layout.fragment_verify_signup, including an
 * SmsConfirmationView from an external library. inflate turns the layout into a tree and passes it
 * to bind. bind checks each id under the root in a fixed order, builds the holder once all are
 * found, and otherwise throws naming the first absent id. The fields never change after
 * construction, and getRoot returns the ConstraintLayout the tree was bound from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;
import com.bellato.smsconfirmationview.SmsConfirmationView;

public final class FragmentVerifySignupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final ImageView logoImage;

    /**
     * Declared as TextView, so the layout may use a TextView or any subclass of it under
     * read_policy_btn.
     */
    @NonNull
    public final TextView readPolicyBtn;

    @NonNull
    public final Button sendCodeBtn;

    @NonNull
    public final Button skipBtn;

    /**
     * The layout must declare this exact class, or a subclass, under sms_code_view; a different
     * view type there makes bind throw ClassCastException.
     */
    @NonNull
    public final SmsConfirmationView smsCodeView;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView timerTv;

    @NonNull
    public final TextView title;

    /**
     * Three Buttons and six TextViews share types here, so a call with arguments in the wrong
     * order would still compile and wire the wrong widgets; bind's call must keep this order.
     */
    private FragmentVerifySignupBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button confirmBtn, @NonNull TextView errorView, @NonNull ImageView logoImage,
            @NonNull TextView readPolicyBtn, @NonNull Button sendCodeBtn, @NonNull Button skipBtn,
            @NonNull SmsConfirmationView smsCodeView, @NonNull TextView subTitle,
            @NonNull TextView textView11, @NonNull TextView timerTv, @NonNull TextView title) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.errorView = errorView;
        this.logoImage = logoImage;
        this.readPolicyBtn = readPolicyBtn;
        this.sendCodeBtn = sendCodeBtn;
        this.skipBtn = skipBtn;
        this.smsCodeView = smsCodeView;
        this.subTitle = subTitle;
        this.textView11 = textView11;
        this.timerTv = timerTv;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifySignupBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, so the root's layout_
        // attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifySignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout's own root; the parent, if given, only supplies
        // LayoutParams until addView attaches the root.
        View root = inflater.inflate(R.layout.fragment_verify_signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If error_view and timer_tv are both absent, error_view is checked first and named in the
     * message, and timer_tv is never searched.
     */
    @NonNull
    public static FragmentVerifySignupBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; leaves the block with the id of the first missing one.
        int id;
        missingId: {
            id = R.id.confirm_btn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.error_view;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.read_policy_btn;
            TextView readPolicyBtn = ViewBindings.findChildViewById(rootView, id);
            if (readPolicyBtn == null) {
                break missingId;
            }

            id = R.id.send_code_btn;
            Button sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeBtn == null) {
                break missingId;
            }

            id = R.id.skip_btn;
            Button skipBtn = ViewBindings.findChildViewById(rootView, id);
            if (skipBtn == null) {
                break missingId;
            }

            id = R.id.sms_code_view;
            SmsConfirmationView smsCodeView = ViewBindings.findChildViewById(rootView, id);
            if (smsCodeView == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.timer_tv;
            TextView timerTv = ViewBindings.findChildViewById(rootView, id);
            if (timerTv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null; the cast requires the
            // layout's root element to be a ConstraintLayout.
            return new FragmentVerifySignupBinding((ConstraintLayout) rootView, confirmBtn,
                    errorView, logoImage, readPolicyBtn, sendCodeBtn, skipBtn, smsCodeView,
                    subTitle, textView11, timerTv, title);
        }
        // getResourceName gives the full name (package, type and entry) of the id that stopped the
        // block, for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
