/*
 * Binds the flash sale screen to a FlashAtyUIModel. It observes the model's cartNum LiveData and
 * uses it to toggle two views on whether the count is below 1. It also wires a single-click cart
 * handler onto constraintLayout. setUiModel and LiveData changes set bits in mDirtyFlags, and
 * executeBindings takes those bits and refreshes only the affected views. The click listener
 * object is created once and re-pointed at each new model; its clicks go to the model and then to
 * the SensorsData tracker.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.module.flashSaleV2.FlashAtyUIModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

public class ActivityFlashSaleV2BindingImpl extends ActivityFlashSaleV2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 14 come from view ids; slots 0 to 3 are found by mapBindings from binding
        // tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362826, 4);
        sViewsWithIds.put(2131363335, 5);
        sViewsWithIds.put(2131363835, 6);
        sViewsWithIds.put(2131363836, 7);
        sViewsWithIds.put(2131365221, 8);
        sViewsWithIds.put(2131363227, 9);
        sViewsWithIds.put(2131364588, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.fragment_container, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.layout_fs_cart_center, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.rdb_fs_upcoming, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_cart_count, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView3;
    // listeners
    public FlashSaleClickListener2 mUiModelOnCartClickAndroidViewViewOnClickListener;

    public ActivityFlashSaleV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityFlashSaleV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by cartNum as slot 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[9]
            , (RadioGroup) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (View) bindings[1]
            , (View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.constraintLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.overlayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 for the cartNum value, 0x2 for uiModel and 0x4 for a full
                // rebind; this call replaces any pending bits.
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
        // Only id 191 maps to setUiModel; other ids return false.
        if (191 == variableId) {
            setUiModel((FlashAtyUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable FlashAtyUIModel UiModel) {
        this.uiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiModelCartNum((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData update arrives as a whole-object change (fieldId 0), which sets bit 0x1.
     */
    public final boolean onChangeUiModelCartNum(MutableLiveData<Integer> UiModelCartNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock lets updates made during the pass schedule
        // a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlashAtyUIModel uiModel = this.uiModel;
        LiveData<Integer> uiModelCartNum = null;
        int androidxDatabindingViewDataBindingSafeUnboxUiModelCartNumGetValue = 0;
        Integer uiModelCartNumGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUiModelCartNumGetValueInt0 = false;
        FlashSaleClickListener2 uiModelOnCartClickAndroidViewViewOnClickListener = null;

        // 0x7 means any of cartNum, uiModel or full rebind. Each case re-reads the LiveData so the
        // registration follows the current model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (uiModel != null) {
                    // read uiModel.cartNum
                    uiModelCartNum = uiModel.getCartNum();
                }
            // LiveData is observed only while a lifecycle owner is set on the binding; a null
            // argument drops the previous observer.
            updateLiveDataRegistration(0, uiModelCartNum);

            if (uiModelCartNum != null) {
                // read uiModel.cartNum.getValue()
                uiModelCartNumGetValue = uiModelCartNum.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(uiModel.cartNum.getValue())
            androidxDatabindingViewDataBindingSafeUnboxUiModelCartNumGetValue = ViewDataBinding.safeUnbox(uiModelCartNumGetValue);

            // read (androidx.databinding.ViewDataBinding.safeUnbox(uiModel.cartNum.getValue())) < (1)
            androidxDatabindingViewDataBindingSafeUnboxUiModelCartNumGetValueInt0 = androidxDatabindingViewDataBindingSafeUnboxUiModelCartNumGetValue < 1;
        }
        // 0x6 leaves out cartNum: the click handler depends only on the model, so a count change
        // does not rewire it.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the listener stays null, so singleClick receives null for
                // constraintLayout.
                if (uiModel != null) {
                    // read uiModel::onCartClick
                    uiModelOnCartClickAndroidViewViewOnClickListener = (((mUiModelOnCartClickAndroidViewViewOnClickListener == null) ? (mUiModelOnCartClickAndroidViewViewOnClickListener = new FlashSaleClickListener2()) : mUiModelOnCartClickAndroidViewViewOnClickListener).setValue(uiModel));
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BodyLibBindingAdapters.singleClick(this.constraintLayout, uiModelOnCartClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: an unset or null cartNum unboxes to 0, so the flag is true; a value of 3
            // makes it false. Both views get the same flag through different adapters.
            BodyLibBindingAdapters.setIsVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxUiModelCartNumGetValueInt0);
            BodyLibBindingAdapters.setInvisible(this.overlayView, androidxDatabindingViewDataBindingSafeUnboxUiModelCartNumGetValueInt0);
        }
    }
    // Listener Stub Implementations
    public static class FlashSaleClickListener2 implements BodyLibBindingAdapters.SingleOnClickListener{
        public FlashAtyUIModel value;
        /**
         * Returns null for a null model so the binding installs no handler; otherwise it returns
         * this, so it can be chained into the adapter call.
         */
        public FlashSaleClickListener2 setValue(FlashAtyUIModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The model handles the click before the tracker records it.
            this.value.onCartClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
