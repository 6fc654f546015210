/*
 * Binds a flash-sale countdown layout (a ConstraintLayout root and one TextView) to a
 * DetailModuleDataV5 and a GoodsDetailV5ClickListener. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits and
 * writes only the affected values into the views. The root's clickability follows the module's
 * add2BagEnable, the text follows bottomTipText, and clicks on the root reach the listener's
 * onUpcomingAddToBagClick through a reused SingleClickHandler. The two observables sit in local
 * slots 0 and 1, which onFieldChange maps back to dirty bits 0x1 and 0x2.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class IncludeFlashSaleUpcomingCountdownBindingImpl extends IncludeFlashSaleUpcomingCountdownBinding  {

    /**
     * Both tables are null, so mapBindings fills the two slots with no included-layout or id-table
     * lookup.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created lazily in executeBindings and reused on later rebinds; only its listener is swapped
     * through withListener.
     */
    public com.ixviria.android.databinding.IncludeFlashSaleUpcomingCountdownBindingImpl.SingleClickHandler mCallback2;

    public IncludeFlashSaleUpcomingCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 2-slot array; the next constructor casts slot 0 to the
        // ConstraintLayout root and slot 1 to the countdown TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public IncludeFlashSaleUpcomingCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the local field count, one for each observable that updateRegistration
        // watches in slots 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.countdownText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x10 alone is enough because every mask tested in executeBindings
                // (0x17, 0x15, 0x16, 0x18) includes it, so all views are refreshed.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false so the caller knows the variable was not taken; a value of
        // the wrong type fails the cast with ClassCastException.
        if (114 == variableId) {
            setModuleData((com.ixviria.android.model.domain.DetailModuleDataV5) variable);
        }
        else if (33 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModuleData(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 ModuleData) {
        // The field is written before bit 0x4 is set, so a rebind that sees the bit reads the new
        // module.
        this.moduleData = ModuleData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings, 0 for
                // add2BagEnable and 1 for bottomTipText; any other slot returns false.
                return onChangeModuleDataAdd2BagEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleDataBottomTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModuleDataAdd2BagEnable(androidx.databinding.ObservableBoolean ModuleDataAdd2BagEnable, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true; other ids leave mDirtyFlags
        // unchanged and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataBottomTipText(androidx.databinding.ObservableField<java.lang.String> ModuleDataBottomTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleDataBottomTipTextGet = null;
        com.ixviria.android.model.domain.DetailModuleDataV5 moduleData = this.moduleData;
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = this.clickListener;
        boolean moduleDataAdd2BagEnableGet = false;
        com.ixviria.android.databinding.IncludeFlashSaleUpcomingCountdownBindingImpl.SingleClickHandler clickListenerHandler = null;
        androidx.databinding.ObservableField<java.lang.String> moduleDataBottomTipText = null;
        androidx.databinding.ObservableBoolean moduleDataAdd2BagEnable = null;

        // Example: after setModuleData the flags are 0x4; 0x4 & 0x15 and 0x4 & 0x16 are non-zero,
        // so both observables are re-read, while 0x4 & 0x18 is zero, so the click handler is left
        // alone.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (moduleData != null) {
                    // read ModuleData.add2BagEnable
                    moduleDataAdd2BagEnable = moduleData.isAdd2BagEnable();
                }
                // Called even with a null observable so the slot stops following the previous one;
                // with a null module the root becomes non-clickable because
                // moduleDataAdd2BagEnableGet keeps its false default.
                updateRegistration(0, moduleDataAdd2BagEnable);
                if (moduleDataAdd2BagEnable != null) {
                    // read ModuleData.add2BagEnable.get()
                    moduleDataAdd2BagEnableGet = moduleDataAdd2BagEnable.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (moduleData != null) {
                    // read ModuleData.bottomTipText
                    moduleDataBottomTipText = moduleData.getBottomTipText();
                }
                updateRegistration(1, moduleDataBottomTipText);
                if (moduleDataBottomTipText != null) {
                    // read ModuleData.bottomTipText.get()
                    moduleDataBottomTipTextGet = moduleDataBottomTipText.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (clickListener != null) {
                if (this.mCallback2 == null) {
                    this.mCallback2 = new com.ixviria.android.databinding.IncludeFlashSaleUpcomingCountdownBindingImpl.SingleClickHandler();
                }
                // withListener gives null for a null listener, and clickListenerHandler also stays
                // null when clickListener is null, so singleClick then receives null.
                clickListenerHandler = this.mCallback2.withListener(clickListener);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            rootLayout.setClickable(moduleDataAdd2BagEnableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs only when the listener changed or on a full invalidation (mask 0x18), not on
            // each module update.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.rootLayout, clickListenerHandler);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A null module or null bottomTipText leaves moduleDataBottomTipTextGet null, and that
            // null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, moduleDataBottomTipTextGet);
        }
    }
    // Listener Stub Implementations
    public static class SingleClickHandler implements com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener {
        public com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener value;

        /**
         * Stores the listener even when it is null, but returns this only for a non-null listener.
         */
        public SingleClickHandler withListener(com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener value){
            this.value = value;
            return value ==null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The listener call runs before the click is reported to SensorsDataAutoTrackHelper;
            // executeBindings hands this handler to singleClick only when withListener got a
            // non-null listener.
            this.value.onUpcomingAddToBagClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ModuleData.add2BagEnable
        flag 1 (0x2L): ModuleData.bottomTipText
        flag 2 (0x4L): ModuleData
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
