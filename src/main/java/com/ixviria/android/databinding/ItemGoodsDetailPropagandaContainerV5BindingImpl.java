/*
 * Binds a DetailModuleDataV5 to a shipping row: return tip, delivery time, shipping text, a
 * Middle-East shipping line, visibility for two of them, and an arrow rotated for right-to-left
 * layouts. The model exposes seven observable fields, and executeBindings registers each under
 * local ids 0 to 6. When one changes, onFieldChange sets that field's own dirty bit, so only the
 * views that depend on it are rebound. A new moduleData or invalidateAll sets bits that force all
 * fields to be read again. A click on the root view reaches _internalCallbackOnClick, which
 * forwards it to the current listener.
 */
package com.ixviria.android.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemGoodsDetailPropagandaContainerV5BindingImpl extends ItemGoodsDetailPropagandaContainerV5Binding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    /**
     * Created once in the constructor and never replaced; the click handler reads mClickListener
     * when a click happens, so changing the listener needs no view rebinding.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;

    public ItemGoodsDetailPropagandaContainerV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views (indices 0 to 5) are collected; four go to the base constructor and this class
        // keeps the root layout and the return-tip text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailPropagandaContainerV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can register, matching local ids 0 to
        // 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[4];
        this.mboundView1.setTag(null);
        this.deliveryTimeView.setTag(null);
        this.shippingContentView.setTag(null);
        this.middleEastShippingView.setTag(null);
        this.arrowView.setTag(null);
        setRootTag(root);
        // The callback is this binding with source id 1; _internalCallbackOnClick does not branch
        // on the id because this is the only click callback.
        mCallback1 = new BindingClickListener(this, 1);
        // After this call mDirtyFlags holds only 0x200, which is part of every mask read in
        // executeBindings except the derived 0x800 and 0x2000. The first pass therefore reads
        // every field and attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        // 114 and 139 are the two variable ids this layout accepts; any other id returns false.
        if (114 == variableId) {
            setModuleData((com.ixviria.android.model.domain.DetailModuleDataV5) variable);
        }
        else if (139 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModuleData(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 ModuleData) {
        this.mModuleData = ModuleData;
        synchronized(this) {
            // 0x80 is part of every field mask (0x281, 0x282 and so on). A new moduleData
            // therefore makes all seven observables be read again and registered again, which
            // replaces the registrations on the old model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x100, so a new listener changes no view; it is
            // read only when a click happens.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; id n sets
        // dirty bit 1 << n, so case 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleDataMMiddleEastShippingContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModuleDataShippingContent((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeModuleDataSystemRTLVm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModuleDataDisplayShipping((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModuleDataContainerTransportationActivity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModuleDataReturnTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModuleDataDeliveryTime((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change that ObservableField and
     * ObservableBoolean send from set(). Returning true lets the framework schedule a rebind.
     */
    public final boolean onChangeModuleDataMMiddleEastShippingContent(ObservableField<String> ModuleDataMMiddleEastShippingContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataShippingContent(ObservableField<Spanned> ModuleDataShippingContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataSystemRTLVm(ObservableBoolean ModuleDataSystemRTLVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataDisplayShipping(ObservableBoolean ModuleDataDisplayShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataContainerTransportationActivity(ObservableBoolean ModuleDataContainerTransportationActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataReturnTip(ObservableField<String> ModuleDataReturnTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataDeliveryTime(ObservableField<Spanned> ModuleDataDeliveryTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a field change arriving
            // mid-pass sets a new bit and starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailModuleDataV5 moduleData = mModuleData;
        String moduleDataMMiddleEastShippingContent1 = null;
        Spanned moduleDataShippingContent1 = null;
        // Each view update below uses the same mask as the read that fills its value, so a default
        // is written only when that read ran. With a null moduleData the reads give null text,
        // false visibility and a rotation of 0.
        float arrowViewandroidRotationUiRtlYes180zeroF0 = 0;
        boolean moduleDataDisplayShippingGet = false;
        boolean moduleDataContainerTransportationActivityGet1 = false;
        String moduleDataReturnTip1 = null;
        ObservableField<Spanned> moduleDataDeliveryTime = null;
        Spanned moduleDataDeliveryTime1 = null;
        boolean moduleDataDeliveryTimeGetLengthInt0 = false;
        boolean moduleDataContainerTransportationActivityGet = false;
        int moduleDataDeliveryTimeGetLengthInt0LengthInt01 = 0;
        boolean MmoduleDataContainerTransportationActivityMmoduleDataDeliveryTimeGetLengthInt0LengthInt0BooleanFalse = false;
        boolean moduleDataDisplayShippingGet1 = false;

        // 0x2ff is the union of all field masks; it fails only when the click-listener bit 0x100
        // is the sole bit set.
        if ((dirtyFlags & 0x2ffL) != 0) {

            if ((dirtyFlags & 0x281L) != 0) {

                    // read moduleData.mMiddleEastShippingContent
                    ObservableField<String> moduleDataMMiddleEastShippingContent = ((moduleData != null) ? moduleData.getMMiddleEastShippingContent() : null);
                    // Registering under local id 0 routes later changes of this field to
                    // onFieldChange case 0; passing null drops the registration for that id.
                    updateRegistration(0, moduleDataMMiddleEastShippingContent);


                    if (moduleDataMMiddleEastShippingContent != null) {
                        // read moduleData.mMiddleEastShippingContent.get()
                        moduleDataMMiddleEastShippingContent1 = moduleDataMMiddleEastShippingContent.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    // read moduleData.mShippingContent
                    ObservableField<Spanned> moduleDataShippingContent = ((moduleData != null) ? moduleData.getMShippingContent() : null);
                    updateRegistration(1, moduleDataShippingContent);


                    if (moduleDataShippingContent != null) {
                        // read moduleData.mShippingContent.get()
                        moduleDataShippingContent1 = moduleDataShippingContent.get();
                    }
            }
            // 0x284 reacts to the RTL flag (0x4), a new moduleData or invalidation; a null
            // moduleData or field yields false and so 0 degrees.
            if ((dirtyFlags & 0x284L) != 0) {

                    // read moduleData.systemRTLVm
                    ObservableBoolean moduleDataSystemRTLVm = ((moduleData != null) ? moduleData.isSystemRTLVm() : null);
                    updateRegistration(2, moduleDataSystemRTLVm);

                    boolean moduleDataSystemRTLVmGet = false;
                    if (moduleDataSystemRTLVm != null) {
                        // read moduleData.systemRTLVm.get()
                        moduleDataSystemRTLVmGet = moduleDataSystemRTLVm.get();
                    }
                if((dirtyFlags & 0x284L) != 0) {
                    if(moduleDataSystemRTLVmGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // the arrow is turned by 180 degrees in right-to-left layouts
                    arrowViewandroidRotationUiRtlYes180zeroF0 = (moduleDataSystemRTLVmGet) ? 180.0F : 0.0F;
            }
            // displayShipping alone decides the Middle-East line's visibility, independent of the
            // activity flag.
            if ((dirtyFlags & 0x288L) != 0) {

                    // read moduleData.displayShipping
                    ObservableBoolean moduleDataDisplayShipping = ((moduleData != null) ? moduleData.isDisplayShipping() : null);
                    updateRegistration(3, moduleDataDisplayShipping);


                    if (moduleDataDisplayShipping != null) {
                        // read moduleData.displayShipping.get()
                        moduleDataDisplayShippingGet = moduleDataDisplayShipping.get();
                    }
            }
            // 0x2d0 joins the activity bit 0x10 and the delivery-time bit 0x40 with 0x80 and
            // 0x200, because the delivery-time visibility depends on both fields.
            if ((dirtyFlags & 0x2d0L) != 0) {

                    // read moduleData.containerTransportationActivity
                    ObservableBoolean moduleDataContainerTransportationActivity = ((moduleData != null) ? moduleData.getContainerTransportationActivity() : null);
                    updateRegistration(4, moduleDataContainerTransportationActivity);


                    if (moduleDataContainerTransportationActivity != null) {
                        // read moduleData.containerTransportationActivity.get()
                        moduleDataContainerTransportationActivityGet1 = moduleDataContainerTransportationActivity.get();
                    }
                // These branch bits live only in the local dirtyFlags copy and never reach
                // mDirtyFlags; 0x800 lets the delivery-time null check below run, and 0x400 leaves
                // it skipped.
                if((dirtyFlags & 0x2d0L) != 0) {
                    if(moduleDataContainerTransportationActivityGet1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    // read moduleData.mReturnTip
                    ObservableField<String> moduleDataReturnTip = ((moduleData != null) ? moduleData.getMReturnTip() : null);
                    updateRegistration(5, moduleDataReturnTip);


                    if (moduleDataReturnTip != null) {
                        // read moduleData.mReturnTip.get()
                        moduleDataReturnTip1 = moduleDataReturnTip.get();
                    }
            }
            // 0x2c0 covers the delivery-time text itself; a change to the activity flag alone
            // (0x10) does not satisfy it.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    // read moduleData.deliveryTime
                    moduleDataDeliveryTime = ((moduleData != null) ? moduleData.getDeliveryTime() : null);
                    updateRegistration(6, moduleDataDeliveryTime);


                    if (moduleDataDeliveryTime != null) {
                        // read moduleData.deliveryTime.get()
                        moduleDataDeliveryTime1 = moduleDataDeliveryTime.get();
                    }
            }
        }
            // Runs only when the activity flag is true. The delivery-time field is read again
            // because the read above used mask 0x2c0, which a change to the activity field alone
            // does not meet.
            if ((dirtyFlags & 0x800L) != 0) {



                    // read moduleData.deliveryTime
                    if (moduleData != null) {
                        moduleDataDeliveryTime = moduleData.getDeliveryTime();
                    }
                    updateRegistration(6, moduleDataDeliveryTime);


                    if (moduleDataDeliveryTime != null) {
                        // read moduleData.deliveryTime.get()
                        moduleDataDeliveryTime1 = moduleDataDeliveryTime.get();
                    }

                // read moduleData.deliveryTime.get() != null
                moduleDataDeliveryTimeGetLengthInt0 = (moduleDataDeliveryTime1) != (null);
            }


        // Example: activity true with a non-null delivery time gives true and sets 0x2000.
        // Activity false leaves the null check at its default false, so 0x1000 is set and the
        // length step is skipped.
        if ((dirtyFlags & 0x2d0L) != 0) {

                // read moduleData.containerTransportationActivity.get() ? (moduleData.deliveryTime.get() != null) : false
                moduleDataContainerTransportationActivityGet = ((moduleDataContainerTransportationActivityGet1) ? (moduleDataDeliveryTimeGetLengthInt0) : false);
            if((dirtyFlags & 0x2d0L) != 0) {
                if(moduleDataContainerTransportationActivityGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
            // Reached only when activity is true and delivery time is non-null. The field is read
            // again for the same reason as above, and a null text counts as length 0.
            if ((dirtyFlags & 0x2000L) != 0) {



                    // read moduleData.deliveryTime
                    if (moduleData != null) {
                        moduleDataDeliveryTime = moduleData.getDeliveryTime();
                    }
                    updateRegistration(6, moduleDataDeliveryTime);


                    if (moduleDataDeliveryTime != null) {
                        // read moduleData.deliveryTime.get()
                        moduleDataDeliveryTime1 = moduleDataDeliveryTime.get();
                    }

                // read moduleData.deliveryTime.get().length(), 0 when there is no text
                moduleDataDeliveryTimeGetLengthInt0LengthInt01 = ((moduleDataDeliveryTime1 != null) ? moduleDataDeliveryTime1.length() : 0);

                // read moduleData.deliveryTime.get().length() > 0
                MmoduleDataContainerTransportationActivityMmoduleDataDeliveryTimeGetLengthInt0LengthInt0BooleanFalse = (moduleDataDeliveryTimeGetLengthInt0LengthInt01) > (0);
            }

        // Worked case: activity true with delivery text of length 8 makes the delivery view
        // visible. An empty text, a null text or activity false each hide it.
        if ((dirtyFlags & 0x2d0L) != 0) {
                // read moduleData.containerTransportationActivity.get() && moduleData.deliveryTime.get() != null ? (moduleData.deliveryTime.get().length() > 0) : false
                moduleDataDisplayShippingGet1 = ((moduleDataContainerTransportationActivityGet) ? (MmoduleDataContainerTransportationActivityMmoduleDataDeliveryTimeGetLengthInt0LengthInt0BooleanFalse) : false);
        }

        if ((dirtyFlags & 0x200L) != 0) {

                // The click callback is bound only on full invalidation (0x200), because
                // mCallback1 never changes after construction.
                BodyLibBindingAdapters.singleClick(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, moduleDataReturnTip1);
        }
        // The delivery text follows only its own field and moduleData, while its visibility below
        // also follows the activity flag, hence the different masks.
        if ((dirtyFlags & 0x2c0L) != 0) {

                TextViewBindingAdapter.setText(this.deliveryTimeView, moduleDataDeliveryTime1);
        }
        if ((dirtyFlags & 0x2d0L) != 0) {

                BodyLibBindingAdapters.setIsVisible(this.deliveryTimeView, moduleDataDisplayShippingGet1);
        }
        // Shipping text is a Spanned, so any spans it carries are passed to the view unchanged.
        if ((dirtyFlags & 0x282L) != 0) {

                TextViewBindingAdapter.setText(this.shippingContentView, moduleDataShippingContent1);
        }
        if ((dirtyFlags & 0x281L) != 0) {

                TextViewBindingAdapter.setText(this.middleEastShippingView, moduleDataMMiddleEastShippingContent1);
        }
        if ((dirtyFlags & 0x288L) != 0) {

                BodyLibBindingAdapters.setIsVisible(this.middleEastShippingView, moduleDataDisplayShippingGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

                // View.setRotation exists only from API level 11, so the call is guarded by the
                // build SDK level.
                if (getBuildSdkInt() >= 11) {

                        this.arrowView.setRotation(arrowViewandroidRotationUiRtlYes180zeroF0);
                }
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no listener set the click is ignored; the sourceId argument is not needed because
        // only one callback feeds this method.
        GoodsDetailV5ClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onServiceRowClick();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moduleData.mMiddleEastShippingContent
        flag 1 (0x2L): moduleData.mShippingContent
        flag 2 (0x4L): moduleData.systemRTLVm
        flag 3 (0x8L): moduleData.displayShipping
        flag 4 (0x10L): moduleData.containerTransportationActivity
        flag 5 (0x20L): moduleData.mReturnTip
        flag 6 (0x40L): moduleData.deliveryTime
        flag 7 (0x80L): moduleData
        flag 8 (0x100L): clickListener
        flag 9 (0x200L): null
        flag 10 (0x400L): moduleData.containerTransportationActivity is false
        flag 11 (0x800L): moduleData.containerTransportationActivity is true
        flag 12 (0x1000L): containerTransportationActivity && deliveryTime != null is false
        flag 13 (0x2000L): containerTransportationActivity && deliveryTime != null is true
        flag 14 (0x4000L): moduleData.systemRTLVm is false
        flag 15 (0x8000L): moduleData.systemRTLVm is true
    flag mapping end*/
}
