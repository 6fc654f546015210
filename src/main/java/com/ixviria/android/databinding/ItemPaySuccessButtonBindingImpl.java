/*
 * Binds a pay-success item, made of an action row, a buttons layout and a dashed divider, to a
 * PaySuccessModel. setModel and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the model's loginTipVisible
 * observable and its three click targets, and pushes them into the views. While loginTipVisible is
 * true, the buttons layout collapses to zero height and the dashed line to zero thickness. Clicks
 * go through three cached listener classes, each of which forwards to the model and then reports
 * the click to the analytics helper.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ScreenUtils;

public class ItemPaySuccessButtonBindingImpl extends ItemPaySuccessButtonBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two view ids carry no binding expression and fill slots 6 and 7 of the bindings
        // array. Tagged views take slots 0 to 5, which makes the 8 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364835, 6);
        sViewsWithIds.put(2131363413, 7);
    }
    /**
     * Each listener is created on the first bind with a non-null model and reused afterwards; only
     * its model reference is replaced.
     */
    public FirstActionClickListener firstClickListener;
    public SecondActionClickListener secondClickListener;
    public ThirdActionClickListener thirdClickListener;

    public ItemPaySuccessButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemPaySuccessButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the only one is the model's
        // loginTipVisible, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.ixviria.android.view.DashHorizontalView) bindings[3]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.actionText.setTag(null);
        this.rootLayout.setTag(null);
        this.buttonsLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dashLine.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones and narrows it to
        // the 0x4 bit. Because of that bit, the first executeBindings enters every masked branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because flag 2 alone already selects
                // every branch of executeBindings, so any earlier bits can be dropped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work, including a bit raised by
        // onFieldChange.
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
        // Only variable id 128 is recognised; it goes to setModel and returns true. Any other id
        // leaves the binding unchanged and returns false.
        if (128 == variableId) {
            setModel((com.ixviria.android.module.payresult.success.model.PaySuccessModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixviria.android.module.payresult.success.model.PaySuccessModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 1 falls inside both the 0x7 and the 0x6 masks, so the listeners and the
            // login-tip layout are both rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loginTipVisible observable registered in executeBindings. No other
        // local field exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoginTipVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelLoginTipVisible(androidx.databinding.ObservableBoolean ModelLoginTipVisible, int fieldId) {
        // Only field id 0 sets flag 0; returning true tells the base class that a rebind is
        // needed.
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
        // The flags are copied and cleared under the lock, so bits that another thread raises
        // while the views are being updated survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setModel cannot swap it partway
        // through the pass.
        com.ixviria.android.module.payresult.success.model.PaySuccessModel Model = mModel;
        androidx.databinding.ObservableBoolean modelLoginTipVisible = null;
        int layoutButtonHeight = 0;
        boolean modelLoginTipVisibleGet = false;
        float dashHeight = 0f;
        SecondActionClickListener modelOpenHelpCenterWithModelOrThisAndroidViewViewOnClickAndroidViewViewOnClickListener = null;
        ThirdActionClickListener modelViewOrderCardWithModelOrThisAndroidViewViewOnClickAndroidViewViewOnClickListener = null;
        FirstActionClickListener modelToDetailWithModelOrThisAndroidViewViewOnClickAndroidViewViewOnClickListener = null;

        // This branch runs for a login-tip change, a new model or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Model != null) {
                    // read model.loginTipVisible
                    modelLoginTipVisible = Model.getLoginTipVisible();
                }
                // Registers the current observable as local field 0, or null when the model or its
                // observable is null. A later change to it then reaches onFieldChange and raises
                // only 0x1.
                updateRegistration(0, modelLoginTipVisible);


                // A null observable leaves the value false, which selects the expanded layout.
                if (modelLoginTipVisible != null) {
                    // read model.loginTipVisible.get()
                    modelLoginTipVisibleGet = modelLoginTipVisible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelLoginTipVisibleGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.loginTipVisible.get() ? 0 : wrap content (-2)
                layoutButtonHeight = ((modelLoginTipVisibleGet) ? (0) : (-2));
                // read model.loginTipVisible.get() ? 0 : ScreenUtils.dpToPxFloat(1)
                dashHeight = ((modelLoginTipVisibleGet) ? (0f) : (ScreenUtils.dpToPxFloat(1.0F)));
        }
        // A login-tip change alone (0x1) skips this branch, because it does not change which model
        // the listeners forward to.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model all three listeners stay null, so singleClick receives null
                // for each view.
                if (Model != null) {
                    // read model::viewOrderCard
                    modelViewOrderCardWithModelOrThisAndroidViewViewOnClickAndroidViewViewOnClickListener = (((thirdClickListener == null) ? (thirdClickListener = new ThirdActionClickListener()) : thirdClickListener).setValue(Model));
                    // read model::toDetail
                    modelToDetailWithModelOrThisAndroidViewViewOnClickAndroidViewViewOnClickListener = (((firstClickListener == null) ? (firstClickListener = new FirstActionClickListener()) : firstClickListener).setValue(Model));
                    // read model::openHelpCenter
                    modelOpenHelpCenterWithModelOrThisAndroidViewViewOnClickAndroidViewViewOnClickListener = (((secondClickListener == null) ? (secondClickListener = new SecondActionClickListener()) : secondClickListener).setValue(Model));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // actionText clicks go to toDetail, rootLayout clicks to openHelpCenter, and
            // subtitleText clicks to viewOrderCard.
            BodyLibBindingAdapters.singleClick(this.actionText, modelToDetailWithModelOrThisAndroidViewViewOnClickAndroidViewViewOnClickListener);
            BodyLibBindingAdapters.singleClick(this.rootLayout, modelOpenHelpCenterWithModelOrThisAndroidViewViewOnClickAndroidViewViewOnClickListener);
            BodyLibBindingAdapters.singleClick(this.subtitleText, modelViewOrderCardWithModelOrThisAndroidViewViewOnClickAndroidViewViewOnClickListener);
        }
        // Example: with loginTipVisible true, the buttons layout height becomes 0 and the dash
        // height 0f. With it false, or with no model, the height is -2 and the dash height is
        // whatever ScreenUtils.dpToPxFloat returns for 1dp.
        if ((dirtyFlags & 0x7L) != 0) {

            BodyLibBindingAdapters.setViewHeight(this.buttonsLayout, layoutButtonHeight);
            this.dashLine.setVvDashHeight(dashHeight);
        }
    }
    // Listener Stub Implementations
    public static class FirstActionClickListener implements BodyLibBindingAdapters.SingleOnClickListener{
        public com.ixviria.android.module.payresult.success.model.PaySuccessModel value;
        /**
         * Returns null for a null model, so the binding hands out no listener rather than one
         * holding a null model.
         */
        public FirstActionClickListener setValue(com.ixviria.android.module.payresult.success.model.PaySuccessModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { 
            // The model call runs before the analytics call, so an exception thrown by toDetail
            // skips the tracking.
            value.toDetail(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Works like the first listener but forwards clicks to openHelpCenter before tracking them.
     */
    public static class SecondActionClickListener implements BodyLibBindingAdapters.SingleOnClickListener{
        public com.ixviria.android.module.payresult.success.model.PaySuccessModel value;
        public SecondActionClickListener setValue(com.ixviria.android.module.payresult.success.model.PaySuccessModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { 
            value.openHelpCenter(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Works like the first listener but forwards clicks to viewOrderCard before tracking them.
     */
    public static class ThirdActionClickListener implements BodyLibBindingAdapters.SingleOnClickListener{
        public com.ixviria.android.module.payresult.success.model.PaySuccessModel value;
        public ThirdActionClickListener setValue(com.ixviria.android.module.payresult.success.model.PaySuccessModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { 
            value.viewOrderCard(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loginTipVisible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): model.loginTipVisible.get() is false
        flag 4 (0x10L), flag 6 (0x40L): model.loginTipVisible.get() is true
    flag mapping end*/
}
