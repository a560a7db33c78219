/*
 * Concrete More screen binding: it maps the layout into a 31-slot array, hands the slots to
 * FragmentMoreBinding's fields, and feeds boolean resources into the visibility of the chat,
 * reminder and language buttons. A single dirty bit drives this. The constructor's invalidateAll
 * sets the bit and requests a rebind, and executeBindings clears it under the lock and, if it was
 * set, makes the three visibility calls.
 */
package com.galtevik.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.extention.ViewExtentionKt;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slots 0 to 3 are absent
        // here because they hold the root and the three buttons whose visibility executeBindings
        // sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.user_info_view, 5);
        sViewsWithIds.put(R.id.retry_user_info_btn, 6);
        sViewsWithIds.put(R.id.user_loading_progress, 7);
        sViewsWithIds.put(R.id.user_view, 8);
        sViewsWithIds.put(R.id.profile_image, 9);
        sViewsWithIds.put(R.id.profile_name, 10);
        sViewsWithIds.put(R.id.edite_profile_btn, 11);
        sViewsWithIds.put(R.id.loyalty_view, 12);
        sViewsWithIds.put(R.id.signin_view, 13);
        sViewsWithIds.put(R.id.imageView5, 14);
        sViewsWithIds.put(R.id.textView7, 15);
        sViewsWithIds.put(R.id.sign_in_btn, 16);
        sViewsWithIds.put(R.id.my_insurance, 17);
        sViewsWithIds.put(R.id.btn_loyality, 18);
        sViewsWithIds.put(R.id.favourite_btn, 19);
        sViewsWithIds.put(R.id.notification_btn, 20);
        sViewsWithIds.put(R.id.my_address_btn, 21);
        sViewsWithIds.put(R.id.change_store_btn, 22);
        sViewsWithIds.put(R.id.ticket_btn, 23);
        sViewsWithIds.put(R.id.About_us_btn, 24);
        sViewsWithIds.put(R.id.terms_btn, 25);
        sViewsWithIds.put(R.id.privacy_btn, 26);
        sViewsWithIds.put(R.id.share_app_btn, 27);
        sViewsWithIds.put(R.id.sign_out_btn, 28);
        sViewsWithIds.put(R.id.powerd_by, 29);
        sViewsWithIds.put(R.id.sign_user_group, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, one past index 30 used for sign_user_group; mapBindings fills the
        // array from the id map, with sIncludes null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle; the
        // casts follow the parent constructor's order, e.g. slot 24, mapped from About_us_btn,
        // fills AboutUsBtn, and slot 4 fills view2 last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[4]
            );
        // Clears the tags of slots 0 to 3, the views not located through sViewsWithIds.
        this.chatBtn.setTag(null);
        this.doesReminderBtn.setTag(null);
        this.languageBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so the library can find this binding from the view; invalidateAll then
        // schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because every expression here reads only resources, so they
                // are all re-evaluated together.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, since the class has no variable fields; the
        // result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidateAll that arrives during the
        // calls below sets the bit again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value comes from a bool resource read through that button's own Resources.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewExtentionKt.visibility(this.chatBtn, this.chatBtn.getResources().getBoolean(R.bool.has_chat));
                ViewExtentionKt.visibility(this.doesReminderBtn, this.doesReminderBtn.getResources().getBoolean(R.bool.has_reminder));
                ViewExtentionKt.visibility(this.languageBtn, this.languageBtn.getResources().getBoolean(R.bool.change_language));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
