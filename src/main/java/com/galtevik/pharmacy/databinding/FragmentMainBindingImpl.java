/*
 * Binds the main screen layout and, on each binding pass, sets the visibility of five sections
 * from boolean resources. The constructor maps all 21 views into an array: fifteen come by id
 * through sViewsWithIds, and the rest are found by their binding tags. It passes typed views to
 * FragmentMainBinding, keeps four section layouts privately, and requests a first binding.
 * invalidateAll marks bit 0x1 dirty and schedules a rebind. executeBindings snapshots and clears
 * the flags under the lock, then applies the visibility calls. No variables or observable fields
 * feed the binding, so the resource values alone decide what is shown.
 */
package com.galtevik.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtevik.pharmacy.R;
import com.galtevik.pharmacy.common.extention.ViewExtentionKt;

@SuppressWarnings("unused")
public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 6 to 20 are filled from here;
     * slots 0 to 5 are left to tag lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.view_scroller, 7);
        sViewsWithIds.put(R.id.SliderRec, 8);
        sViewsWithIds.put(R.id.slider_progress, 9);
        sViewsWithIds.put(R.id.slider_refresh_btn, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.brunches_btn, 12);
        sViewsWithIds.put(R.id.products_btn, 13);
        sViewsWithIds.put(R.id.magazine_btn, 14);
        sViewsWithIds.put(R.id.call_btn, 15);
        sViewsWithIds.put(R.id.tv_call, 16);
        sViewsWithIds.put(R.id.brand_rec, 17);
        sViewsWithIds.put(R.id.category_rec, 18);
        sViewsWithIds.put(R.id.rec_insurance, 19);
        sViewsWithIds.put(R.id.sectio_group_rec, 20);
    }
    /**
     * Section containers at slots 1, 3, 4 and 5, used only for the visibility toggles in
     * executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 1L; any
     * non-zero value means bindings are pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot per mapped view, indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, matching onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, 0
                , (com.smarteist.autoimageslider.SliderView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (com.galtevik.pharmacy.common.custom_view.MainHeader) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[7]
        );
        // The tag-found views have their tags cleared with setTag(null) once mapped, since the tag
        // was only needed for the lookup.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // prescriptionBtn is slot 2 and swipeLayout is slot 0, the root; both are found by tag
        // like the mboundView fields.
        this.prescriptionBtn.setTag(null);
        this.swipeLayout.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        // Marks the single dirty bit and schedules the first pass that applies the section
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings reading and clearing
        // it.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any invalidateAll until executeBindings resets the flags to 0.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one synchronized block means an invalidateAll after this point
        // sets the bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only flag, so every pass either applies all five visibilities or none.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each section is shown only when its feature flag resource is enabled
            ViewExtentionKt.visibility(this.mboundView1,
                    this.mboundView1.getResources().getBoolean(R.bool.has_branches));
            // Each getBoolean resolves against the view's current resources, so the value can
            // differ per configuration.
            ViewExtentionKt.visibility(this.mboundView3,
                    this.mboundView3.getResources().getBoolean(R.bool.has_products));
            ViewExtentionKt.visibility(this.mboundView4,
                    this.mboundView4.getResources().getBoolean(R.bool.has_magazine));
            ViewExtentionKt.visibility(this.mboundView5,
                    this.mboundView5.getResources().getBoolean(R.bool.has_contact_us));
            ViewExtentionKt.visibility(this.prescriptionBtn,
                    this.prescriptionBtn.getResources().getBoolean(R.bool.has_prescription));
        }
    }
}
