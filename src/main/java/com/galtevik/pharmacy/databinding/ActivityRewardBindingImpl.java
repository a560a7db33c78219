/*
 * Concrete binding for activity_reward. The public constructor maps the inflated tree into a
 * four-slot array, passes the three child views to the base class, tags the root with this binding
 * and schedules a first pass. mDirtyFlags, guarded by the instance lock, tracks pending work:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.galtevik.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtevik.pharmacy.BR;
import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.presenter.reward.RewardActivity;

/**
 * The layout's one variable, activity, is stored but read by no expression, so setting it never
 * schedules a rebind and executeBindings has nothing to apply.
 */
public class ActivityRewardBindingImpl extends ActivityRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.points, 1);
        sViewsWithIds.put(R.id.points_converted_value, 2);
        sViewsWithIds.put(R.id.points_rec, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indexes 0 through 3, the highest in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the ActivityRewardBinding constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings needed the layout tag only to find slot 0. Clearing it leaves the view's
        // plain tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so the binding can later be looked up from its root view.
        setRootTag(root);
        // Runs last so that the first pass sees every field stored. It sets flag 0 and asks for a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1L) is the invalidate-all bit, and with no variables tracked it is the
                // only flag ever set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the constructor's
            // invalidateAll leaves flag 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((RewardActivity) variable);
        }
        else {
            // Any other id returns false, telling a generic caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable RewardActivity Activity) {
        // No expression reads the variable, so it is only kept for getActivity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a rebind requested during the
            // pass sets new flags instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No binding expressions: clearing the flags is the whole pass.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
