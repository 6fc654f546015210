/*
 * Binds a RegionData to a list row: its region name becomes the text, and its observable checked
 * flag picks one of two color resources for that text. setRegionData sets bit 0x2, a change of the
 * checked observable sets 0x1, and invalidateAll sets 0x4; each then requests a rebind.
 * executeBindings copies and clears the bits, then updates the text under mask 0x6 and the color
 * under mask 0x7. The checked observable is registered as local field 0, so its changes reach
 * onFieldChange.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.cod.RegionData;

public class ItemRegionAddressListBindingImpl extends ItemRegionAddressListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places a view that has an id but no binding expression into slot 2 of the bindings
        // array, and that slot becomes the divider.
        sViewsWithIds.put(2131365199, 2);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemRegionAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the name text and 2 the divider found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRegionAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the checked observable.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x6 and 0x7, so the first pass sets both the text and the
                // color.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 191 is the only variable this layout accepts.
        if (191 == variableId) {
            setRegionData((RegionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegionData(@Nullable RegionData RegionData) {
        this.mRegionData = RegionData;
        synchronized(this) {
            // 0x2 reaches both the text mask 0x6 and the color mask 0x7, because a new RegionData
            // can bring a different checked observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onCheckedChanged(ObservableBoolean Checked, int fieldId) {
        // Only fieldId 0, the whole boolean changing, sets 0x1; that bit is only in the color mask
        // 0x7, so a toggle changes the color without setting the text again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // regionData
        RegionData regionData = mRegionData;
        // regionData.getCvs_region_name()
        String regionDataCvs_region_name = null;
        // regionData.getCheckedOb().get()
        boolean regionDataChecked = false;
        // regionData.getCheckedOb()
        ObservableBoolean regionDataCheckedOb = null;
        // text color resolved from the checked state
        int nameTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                // Reading the name only under 0x6 skips it when the checked flag alone changed.
                if (regionData != null) {
                    // read regionData.getCvs_region_name()
                    regionDataCvs_region_name = regionData.getCvs_region_name();
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (regionData != null) {
                        // read regionData.getCheckedOb()
                        regionDataCheckedOb = regionData.getCheckedOb();
                    }
                    // Called even with null, so slot 0 follows the current RegionData's observable
                    // and replaces the one from a previous item.
                    updateRegistration(0, regionDataCheckedOb);


                    if (regionDataCheckedOb != null) {
                        // read regionData.getCheckedOb().get()
                        regionDataChecked = regionDataCheckedOb.get();
                    }

                    dirtyFlags |= regionDataChecked ? 0x10L : 0x8L;

                    // A null RegionData or observable reads as unchecked and takes the second
                    // color resource; a checked row takes the first.
                    nameTextColor = getColorFromResource(nameText, regionDataChecked ? 2131099832 : 2131099689);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, regionDataCvs_region_name);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.nameText.setTextColor(nameTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
