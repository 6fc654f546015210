/*
 * Binds the bonus card guide to a MainAtyModel. The card image, its visibility and the tips text
 * follow the model's `bottomTips` LiveData, and the whole container's visibility follows
 * `showBonusCardTips`. Clicks on the container and the close view go through ClickHandler ids 1
 * and 2 into `_internalCallbackOnClick`. `setModel` and LiveData emissions only set dirty bits and
 * request a rebind. `executeBindings` takes the bits, refreshes only the branches whose masks
 * match, and registers each LiveData in its observer slot so later emissions return through
 * `onFieldChange`.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.BR;
import com.ixviria.android.R;

import unnamed.ClickHandler;
import unnamed.ImageBindingAdapters;

public class LayoutNavBonusCardGuideBindingImpl extends LayoutNavBonusCardGuideBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only `tips_text` is found by id, in slot 4. Slots 0 to 3 hold the views with bound
        // values or listeners, so the binding array has 5 entries.
        sViewsWithIds.put(R.id.tips_text, 4);
    }
    /**
     * The root container receives the card click listener and the `showBonusCardTips` visibility.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the tips text from the current `bottomTips` value.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Ids 1 and 2 given to these listeners are the source ids tested in
     * `_internalCallbackOnClick`.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public LayoutNavBonusCardGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutNavBonusCardGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves LiveData slot 0 for `bottomTips` and slot 1 for
        // `showBonusCardTips`.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.cardImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.closeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes the 0x17, 0x15, 0x16 and 0x10 masks, so a full invalidation
                // rebinds the image, text, both visibilities and the listeners.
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
        // Id 112 sets the model and id 126 the page name. Any other id returns false.
        boolean variableSet = true;
        if (112 == variableId) {
            setModel((com.ixviria.android.module.main.MainAtyModel) variable);
        }
        else if (126 == variableId) {
            setPageName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixviria.android.module.main.MainAtyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so a new model refreshes both LiveData branches but
            // not the listeners, which read `mModel` when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setPageName(@Nullable java.lang.String PageName) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTipsChanged((androidx.lifecycle.MutableLiveData<com.ixviria.android.module.newuser.HomeBottomTips>) object, fieldId);
            case 1 :
                return onBonusVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached through slot 0 when `bottomTips` emits. Only a `BR._all` notification sets 0x1.
     */
    public final boolean onTipsChanged(androidx.lifecycle.MutableLiveData<com.ixviria.android.module.newuser.HomeBottomTips> MainAtyModelBottomTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through slot 1 when `showBonusCardTips` emits. Only a `BR._all` notification sets
     * 0x2.
     */
    public final boolean onBonusVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainAtyModelShowBonusCardTips, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.module.main.MainAtyModel model = mModel;
        java.lang.String modelBottomTipsGetValueHome = null;
        androidx.lifecycle.LiveData<com.ixviria.android.module.newuser.HomeBottomTips> modelBottomTips = null;
        java.lang.CharSequence tipsText = null;
        boolean modelBottomTipsGetValueHasImage = false;
        com.ixviria.android.module.newuser.HomeBottomTips modelBottomTipsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelShowBonusCardTips = null;
        java.lang.Boolean modelShowBonusCardTipsGetValue = null;

        // Example: a `bottomTips` emission leaves the flags at 0x1. 0x1 & 0x15 is nonzero and 0x1
        // & 0x16 is zero, so the image and text are refreshed and the container visibility is left
        // as it was.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.bottomTips
                        modelBottomTips = model.getBottomTips();
                    }
                    // Runs even with a null LiveData, which replaces the slot 0 observer, so an
                    // old model's LiveData stops driving this binding. LiveData is observed only
                    // once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, modelBottomTips);


                    if (modelBottomTips != null) {
                        // read model.bottomTips.getValue()
                        modelBottomTipsGetValue = modelBottomTips.getValue();
                    }


                    // With no tips value, the image visibility gets false and the image and text
                    // values stay null.
                    if (modelBottomTipsGetValue != null) {
                        // read model.bottomTips.getValue().image
                        modelBottomTipsGetValueHome = modelBottomTipsGetValue.getImage();
                        // read model.bottomTips.getValue().hasImage
                        modelBottomTipsGetValueHasImage = modelBottomTipsGetValue.hasImage();
                        // read model.bottomTips.getValue().tips
                        tipsText = modelBottomTipsGetValue.getTips();
                    }
            }

            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.showBonusCardTips
                        modelShowBonusCardTips = model.getShowBonusCardTips();
                    }
                    updateLiveDataRegistration(1, modelShowBonusCardTips);


                    // The Boolean stays null when the model, its LiveData or the value is missing,
                    // and that null is passed on to `setIsVisible` unchanged.
                    if (modelShowBonusCardTips != null) {
                        // read model.showBonusCardTips.getValue()
                        modelShowBonusCardTipsGetValue = modelShowBonusCardTips.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.cardImage, modelBottomTipsGetValueHasImage);
            ImageBindingAdapters.bindImage(this.cardImage, modelBottomTipsGetValueHome, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tipsText);
        }
        // The listeners are attached only on a full invalidation. They need no refresh on model
        // changes because they read `mModel` when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.closeView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.mboundView0, modelShowBonusCardTipsGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixviria.android.module.main.MainAtyModel model = mModel;
        androidx.lifecycle.LiveData<com.ixviria.android.module.newuser.HomeBottomTips> modelBottomTips = null;
        com.ixviria.android.module.newuser.HomeBottomTips modelBottomTipsValue = null;



        switch(sourceId) {
            // Passes the clicked view to the current tips value's `homeBonusCardClick`. Nothing
            // happens if the model, the LiveData or its value is null.
            case 1: {


                if((model!=null) ) {
                    if (model != null) {
                        // read model.bottomTips
                        modelBottomTips = model.getBottomTips();
                    }


                    if (modelBottomTips != null) {
                        // read model.bottomTips.value
                        modelBottomTipsValue = modelBottomTips.getValue();
                    }
                    if (modelBottomTipsValue != null) {
                        modelBottomTipsValue.homeBonusCardClick(callbackArg_0);
                    }
                }

                break;
            }
            // The close view asks the model to close the bonus card tips. With no model the click
            // is ignored.
            case 2: {


                if((model!=null) ) {
                    model.closeBonusCardTips();
                }

                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.bottomTips
        flag 1 (0x2L): model.showBonusCardTips
        flag 2 (0x4L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
