/*
 * Binds the boleto pay-success header to a PaySuccessModel. Four text views show the model's
 * footer text, barcode, email message and header text. A frame is shown only while the model's
 * saving observable is true. The container forwards clicks to boletoSavePayDocumentClick, and the
 * clickable view triggers copyBoletoBarcode. Dirty bits decide what executeBindings refreshes: a
 * model change or invalidateAll refreshes the texts and the container listener, a saving change
 * refreshes only the frame's visibility, and the copy callback is attached only on invalidateAll.
 * The copy callback reads mModel at click time, so it needs no re-attaching when the model
 * changes.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.adyen.threeds2.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemPaySuccessHeaderBoletoBindingImpl extends ItemPaySuccessHeaderBoletoBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These seven ids carry no binding expression and fill slots 8 to 14, after slots 0 to 7
        // for tagged views, giving the 15 slots passed to mapBindings.
        sViewsWithIds.put(2131363089, 8);
        sViewsWithIds.put(2131364575, 9);
        sViewsWithIds.put(2131364571, 10);
        sViewsWithIds.put(2131364574, 11);
        sViewsWithIds.put(2131363088, 12);
        sViewsWithIds.put(2131364078, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the frame whose visibility follows the model's saving flag.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView7;
    /**
     * A single callback, built once in the constructor with source id 1, that routes clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;
    /**
     * Created on the first bind with a non-null model and reused afterwards; only its model
     * reference changes.
     */
    public BoletoClickListener clickListener;

    public ItemPaySuccessHeaderBoletoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemPaySuccessHeaderBoletoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.clickableView.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first executeBindings, which attaches it under flag
        // 2, finds it non-null.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 reaches every branch, including the one that attaches mCallback1, which
                // no other flag reaches.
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
        // Only id 128 is accepted and routed to setModel; any other id returns false.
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
            // Flag 1 refreshes the texts, the container listener and the saving registration, but
            // not the clickable view's callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the saving observable; no other local field exists.
                return onChangeModelSaving((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelSaving(androidx.databinding.ObservableBoolean ModelSaving, int fieldId) {
        // Field id 0 sets flag 0, which reaches only the saving read and the visibility update.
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
        // The flags are snapshotted and cleared under the lock, so bits raised during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelFooterText = null;
        java.lang.CharSequence modelBoletoBarcode = null;
        java.lang.CharSequence modelHeaderText = null;
        androidx.databinding.ObservableBoolean modelSaving = null;
        java.lang.CharSequence modelEmailMessage = null;
        com.ixviria.android.module.payresult.success.model.PaySuccessModel model = mModel;
        BoletoClickListener modelBoletoSavePayDocumentClickListener = null;
        boolean modelSavingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when only saving flips, dirtyFlags is 0x1. This block and the text updates
            // are then skipped, and only the saving read and the frame visibility run.
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null model the four texts are set to null and the container gets no
                // listener.
                if (model != null) {
                    // read model.footerText
                    modelFooterText = model.getFooterText();
                    // read model.headerText
                    modelHeaderText = model.getHeaderText();
                    // read model::boletoSavePayDocumentClick
                    modelBoletoSavePayDocumentClickListener = (((clickListener == null) ? (clickListener = new BoletoClickListener()) : clickListener).setValue(model));
                    // read model.emailMessage
                    modelEmailMessage = model.getEmailMessage();
                    // read model.boletoBarcode
                    modelBoletoBarcode = model.getBoletoBarcode();
                }
            }

                if (model != null) {
                    // read model.saving
                    modelSaving = model.getSaving();
                }
                // Re-registers on every pass, so a new model's saving observable replaces the old
                // one as local field 0.
                updateRegistration(0, modelSaving);


                if (modelSaving != null) {
                    // read model.saving.get()
                    modelSavingGet = modelSaving.get();
                }
        }
        // Only invalidateAll sets flag 2, so the copy callback is attached once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            BodyLibBindingAdapters.singleClick(this.clickableView, mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BodyLibBindingAdapters.singleClick(this.container, modelBoletoSavePayDocumentClickListener);
            // The footer text goes to titleText and the header text to noteText, not the other way
            // round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelFooterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelBoletoBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelEmailMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, modelHeaderText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null saving observable leaves the value false for the frame.
            BodyLibBindingAdapters.setIsVisible(this.mboundView7, modelSavingGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixviria.android.module.payresult.success.model.PaySuccessModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The source id is not checked, and mCallback1 is the only callback built here. With no
        // model the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.copyBoletoBarcode();
        }
    }
    /**
     * Forwards container clicks to boletoSavePayDocumentClick and then reports them to analytics.
     * setValue returns null for a null model, so no listener is attached in that case.
     */
    public static class BoletoClickListener implements BodyLibBindingAdapters.SingleOnClickListener{
        public com.ixviria.android.module.payresult.success.model.PaySuccessModel value;
        public BoletoClickListener setValue(com.ixviria.android.module.payresult.success.model.PaySuccessModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { 
            value.boletoSavePayDocumentClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.saving
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
