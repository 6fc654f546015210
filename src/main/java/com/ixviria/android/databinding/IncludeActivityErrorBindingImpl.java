/*
 * Binds an ErrorData object onto an error screen made of a root ConstraintLayout, a FrameLayout,
 * an ImageView and two TextViews. Setting the ErrorData, or a change in any of its five observable
 * properties, sets a bit in mDirtyFlags and requests a rebind. executeBindings then copies and
 * clears those bits, re-reads only the properties whose own bit, the ErrorData bit or the
 * full-invalidate bit is set, and re-registers observers on the current observables. It then
 * pushes the values to the views. Two cached click-listener holders are re-pointed at the current
 * ErrorData so that each rebind reuses the same listener objects.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ErrorData;
import unnamed.ImageBindingAdapters;

/**
 * 错误页
 */
public class IncludeActivityErrorBindingImpl extends IncludeActivityErrorBinding  {

    /**
     * Null because mapBindings has no included sub-layouts to resolve for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have no binding expression but still need a reference. iv_back goes
        // into bindings slot 5 and is passed to the base class as its second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.iv_back, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // variables
    public com.ixviria.android.databinding.IncludeActivityErrorBindingImpl.ErrorActionClickListener mErrorDataOnActionClickAndroidViewViewOnClickListener;
    public com.ixviria.android.databinding.IncludeActivityErrorBindingImpl.ErrorSecondaryClickListener mErrorDataOnSecondaryClickAndroidViewViewOnClickListener;

    /**
     * mapBindings collects the views under root into an array of 6 slots (0 to 5), and this
     * constructor hands that array to the array-taking constructor.
     */
    public IncludeActivityErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public IncludeActivityErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots, one per observable property handled in onFieldChange
        // (ids 0 to 4). The casts must follow the base constructor's parameter order: slot 1 is
        // the FrameLayout, slot 5 is the iv_back view, and slots 4 and 3 are the two TextViews.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate the bound views during inflation. setRootTag
        // then links the root view to this binding.
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes a value to every view even
        // before an ErrorData is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the full-invalidate bit. Every mask in executeBindings contains
                // it (0x60, 0x61, 0x62, 0x64, 0x68, 0x70, 0x7f), so this bit alone makes every
                // block run. Plain assignment is enough because 0x40 already covers any pending
                // bits it replaces.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still owed. The read happens under the same lock the
        // setters use to write.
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
        // Only variable id 61 is accepted. Any other id returns false, telling the caller this
        // binding does not hold that variable. A non-ErrorData object with id 61 fails the cast
        // with ClassCastException.
        if (61 == variableId) {
            setErrorData((ErrorData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorData(@Nullable ErrorData ErrorData) {
        // Flag 5 (0x20) is part of every property mask in executeBindings. A new ErrorData
        // therefore causes all five properties and both listeners to be re-read from it.
        this.mErrorData = ErrorData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners of property 61 are notified before the rebind is scheduled.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 title, 1
        // subtitle, 2 visible, 3 statusBarHeightOb, 4 footerText. Any other slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onPaddingChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onFooterTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ErrorDataTitle, int fieldId) {
        // Observable fields report a change of their own value with fieldId 0, and other ids are
        // ignored. Setting flag 0 (0x1) reruns only the title block. Returning true tells the base
        // class to schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ErrorDataSubtitle, int fieldId) {
        // Same pattern as onTitleChanged, but it sets flag 1 (0x2) so only the subtitle image
        // block reruns.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleChanged(androidx.databinding.ObservableBoolean ErrorDataVisible, int fieldId) {
        // Sets flag 2 (0x4), so only the root visibility block reruns.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPaddingChanged(androidx.databinding.ObservableInt ErrorDataStatusBarHeightOb, int fieldId) {
        // Sets flag 3 (0x8), so only the top-padding block reruns.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFooterTextChanged(androidx.databinding.ObservableField<java.lang.String> ErrorDataFooterText, int fieldId) {
        // Sets flag 4 (0x10), so only the messageText block reruns.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being updated sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay at null, false or 0 when errorData or one of its observables is null.
        // Those defaults are what the views then receive.
        java.lang.String titleErrorDataTitleGet = null;
        ErrorData errorData = mErrorData;
        com.ixviria.android.databinding.IncludeActivityErrorBindingImpl.ErrorSecondaryClickListener errorDataOnSecondaryClickAndroidViewViewOnClickListener = null;
        boolean errorDataVisibleGet = false;
        int errorDataStatusBarHeightObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> errorDataTitle = null;
        androidx.databinding.ObservableBoolean errorDataVisible = null;
        java.lang.String footerTextErrorDataFooterTextGet = null;
        androidx.databinding.ObservableInt errorDataStatusBarHeightOb = null;
        java.lang.String subtitleErrorDataSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> errorDataFooterText = null;
        androidx.databinding.ObservableField<java.lang.String> errorDataSubtitle = null;
        com.ixviria.android.databinding.IncludeActivityErrorBindingImpl.ErrorActionClickListener errorDataOnActionClickAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven flags, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {



                // The listeners depend only on the ErrorData object (0x20) or a full invalidate
                // (0x40). When errorData is null, both listener locals stay null and the click
                // adapters below receive null.
                if ((dirtyFlags & 0x60L) != 0 && errorData != null) {
                    // read errorData::onActionClick
                    errorDataOnActionClickAndroidViewViewOnClickListener = (((mErrorDataOnActionClickAndroidViewViewOnClickListener == null) ? (mErrorDataOnActionClickAndroidViewViewOnClickListener = new com.ixviria.android.databinding.IncludeActivityErrorBindingImpl.ErrorActionClickListener()) : mErrorDataOnActionClickAndroidViewViewOnClickListener).setValue(errorData));
                    // read errorData::onSecondaryClick
                    errorDataOnSecondaryClickAndroidViewViewOnClickListener = (((mErrorDataOnSecondaryClickAndroidViewViewOnClickListener == null) ? (mErrorDataOnSecondaryClickAndroidViewViewOnClickListener = new com.ixviria.android.databinding.IncludeActivityErrorBindingImpl.ErrorSecondaryClickListener()) : mErrorDataOnSecondaryClickAndroidViewViewOnClickListener).setValue(errorData));
                }
            // Worked example: a title change alone gives dirtyFlags 0x1. Then 0x1 & 0x61 is
            // nonzero, so this block runs, while 0x1 ANDed with 0x62, 0x64, 0x68 or 0x70 is 0.
            // Subtitle, visibility, padding and footer are left untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (errorData != null) {
                            // read errorData.title
                            errorDataTitle = errorData.getTitle();
                        }
                    // Points slot 0 at the current title observable, replacing any observer on a
                    // previous ErrorData's title.
                    updateRegistration(0, errorDataTitle);


                        if (errorDataTitle != null) {
                            // read errorData.title.get()
                            titleErrorDataTitleGet = errorDataTitle.get();
                        }
            }
            // Mask 0x62 is the subtitle bit plus the ErrorData and invalidate bits. The string
            // stays null when either object is missing.
            if ((dirtyFlags & 0x62L) != 0) {

                        if (errorData != null) {
                            // read errorData.subtitle
                            errorDataSubtitle = errorData.getSubtitle();
                        }
                    updateRegistration(1, errorDataSubtitle);


                        if (errorDataSubtitle != null) {
                            // read errorData.subtitle.get()
                            subtitleErrorDataSubtitleGet = errorDataSubtitle.get();
                        }
            }
            // Mask 0x64. errorDataVisibleGet stays false when errorData or its visible observable
            // is null.
            if ((dirtyFlags & 0x64L) != 0) {

                        if (errorData != null) {
                            // read errorData.visible
                            errorDataVisible = errorData.isVisible();
                        }
                    updateRegistration(2, errorDataVisible);


                        if (errorDataVisible != null) {
                            // read errorData.visible.get()
                            errorDataVisibleGet = errorDataVisible.get();
                        }
            }
            // Mask 0x68. The height stays 0 when it cannot be read, so the top padding applied
            // below becomes 0.
            if ((dirtyFlags & 0x68L) != 0) {

                        if (errorData != null) {
                            // read errorData.statusBarHeightOb
                            errorDataStatusBarHeightOb = errorData.getStatusBarHeightOb();
                        }
                    updateRegistration(3, errorDataStatusBarHeightOb);


                        if (errorDataStatusBarHeightOb != null) {
                            // read errorData.statusBarHeightOb.get()
                            errorDataStatusBarHeightObGet = errorDataStatusBarHeightOb.get();
                        }
            }
            // Mask 0x70 covers the footer text, which is shown in messageText.
            if ((dirtyFlags & 0x70L) != 0) {

                        if (errorData != null) {
                            // read errorData.footerText
                            errorDataFooterText = errorData.getFooterText();
                        }
                    updateRegistration(4, errorDataFooterText);


                        if (errorDataFooterText != null) {
                            // read errorData.footerText.get()
                            footerTextErrorDataFooterTextGet = errorDataFooterText.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The action listener is attached to the FrameLayout and the secondary listener to the
            // root ConstraintLayout, both through the singleClick adapter.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.frameLayout, errorDataOnActionClickAndroidViewViewOnClickListener);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.mboundView0, errorDataOnSecondaryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The root's top padding follows the int held by statusBarHeightOb.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, errorDataStatusBarHeightObGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The boolean from visible is applied to the whole root view, not to a single child.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.mboundView0, errorDataVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The subtitle string is passed as the image argument of bindImageUrl, together with a
            // drawable resolved through AppCompatResources from the ImageView's context.
            ImageBindingAdapters.bindImageUrl(this.mboundView2, subtitleErrorDataSubtitleGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), 2131231060));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // titleText shows title; messageText below shows footerText, not subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleErrorDataTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, footerTextErrorDataFooterTextGet);
        }
    }
    // Listener Stub Implementations
    public static class ErrorActionClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the ErrorData that clicks are forwarded to. The holder is reused across rebinds
         * and only re-pointed.
         */
        public ErrorData value;
        /**
         * Returns null rather than the holder for a null value, so the result can be placed
         * directly into a listener slot.
         */
        public ErrorActionClickListener setValue(ErrorData value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to ErrorData.onActionClick.
            this.value.onActionClick(arg0); 
        }
    }
    /**
     * Works like ErrorActionClickListener but forwards clicks to ErrorData.onSecondaryClick.
     */
    public static class ErrorSecondaryClickListener implements android.view.View.OnClickListener{
        public ErrorData value;
        public ErrorSecondaryClickListener setValue(ErrorData value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondaryClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorData.title
        flag 1 (0x2L): errorData.subtitle
        flag 2 (0x4L): errorData.visible
        flag 3 (0x8L): errorData.statusBarHeightOb
        flag 4 (0x10L): errorData.footerText
        flag 5 (0x20L): errorData
        flag 6 (0x40L): null
    flag mapping end*/
}
