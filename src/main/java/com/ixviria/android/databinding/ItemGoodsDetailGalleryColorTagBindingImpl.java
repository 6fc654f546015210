/*
 * Shows or hides a divider below a color tag list, following an observable flag on the module
 * data. setModuleData and the flag's change callback set dirty bits and request a rebind.
 * executeBindings then clears the bits under the lock, re-reads the flag from the current module
 * data, moves observation slot 0 onto it and applies the flag to the divider.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.BR;
import com.ixviria.android.R;

public class ItemGoodsDetailGalleryColorTagBindingImpl extends ItemGoodsDetailGalleryColorTagBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only colorTagList is mapped by id, at slot 2, while the
        // root and the divider sit at slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.colorTagList, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    // 0x1: hideStyleColorDivider, 0x2: moduleData, 0x4: full rebind
    public long mDirtyFlags = -1L;
    public ItemGoodsDetailGalleryColorTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailGalleryColorTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Asks for one observation slot, which is used for the divider flag.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every 0x7 mask in executeBindings includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setModuleData((com.ixviria.android.model.domain.DetailModuleDataV5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModuleData(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 ModuleData) {
        this.mModuleData = ModuleData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHideDividerChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onHideDividerChange(androidx.databinding.ObservableBoolean moduleDatahideStyleColorDivider, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1, and any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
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
        androidx.databinding.ObservableBoolean moduleDataHideStyleColorDivider = null;
        boolean moduleDataHideStyleColorDividerGet = false;
        com.ixviria.android.model.domain.DetailModuleDataV5 moduleData = mModuleData;

        // 0x7 covers all three bits, so a new module data, a flag change or a full rebind each
        // cause the flag to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (moduleData != null) {
                    // read moduleData.hideStyleColorDivider
                    moduleDataHideStyleColorDivider = moduleData.getHideStyleColorDivider();
                }
            // Re-registers slot 0 even when the flag is null, so the flag of a replaced module
            // data stops triggering rebinds.
            updateRegistration(0, moduleDataHideStyleColorDivider);
            if (moduleDataHideStyleColorDivider != null) {
                moduleDataHideStyleColorDividerGet = moduleDataHideStyleColorDivider.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes false when the module data or its flag is null.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.dividerView, moduleDataHideStyleColorDividerGet);
        }
    }
}
