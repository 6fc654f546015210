/*
 * Connects a dialog layout to a CommonDialog.CommonDialogVM, whose eight LiveData properties drive
 * the title, the content, two button texts, the close button, two icons and a background image.
 * Observer callbacks and setViewModel set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits and re-reads only the properties whose own bit,
 * or the view-model or invalidate bit, is set. It re-registers each LiveData observer under its
 * fixed local id, then applies text and VISIBLE/GONE visibility to the affected views. A text view
 * is hidden when its string is null or empty.
 */
package com.vv.bodylib.vbody.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog;

import com.vv.bodylib.vbody.BR;

public class DialogCommonLayoutBindingImpl extends DialogCommonLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The dialog layout has no include tags, so there is no include table.
        sIncludes = null;
        // Views that are only exposed, not bound, are found by id into slots 9 to 20. The table
        // has no entry for slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.ll_container, 9);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.rl_part_top, 10);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.ll_part_bottom, 11);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.fl_add_layout, 12);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.iv_icon, 14);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.iv_icon_big, 15);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.iv_top_image, 16);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.tv_dialog_content, 17);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.tv_dialog_negative, 18);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.tv_dialog_positive, 19);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.tv_dialog_title, 20);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DialogCommonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots cover indices 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public DialogCommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are eight observed fields, local ids 0 to 7, one for each LiveData property in the
        // flag mapping.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[12]
            , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Tags are cleared on the root and on the eight views whose text or visibility
        // executeBindings sets.
        this.imageBackground.setTag(null);
        this.imageIcon.setTag(null);
        this.imgClose.setTag(null);
        this.imgIcon2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts the first bind with only the invalidateAll bit 0x200, which passes every
        // property's mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every property mask (0x300 plus the property bit), so this one
                // bit forces all properties to be re-read.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no includes, so pending work can only come from this mask.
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
        // Only the viewModel variable is accepted. Any other id returns false, so the caller can
        // tell it was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog.CommonDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog.CommonDialogVM ViewModel) {
        // The new view-model is stored before the bit is set, so a pass started by that bit
        // already sees it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every property mask, so all eight LiveData are re-read from the new
            // view-model and their observers are moved to it.
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding's viewModel property see the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the local ids given to updateLiveDataRegistration in
        // executeBindings. Each LiveData's callback therefore sets its own bit, 1 shifted left by
        // its id; for example, id 3 gives 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrawableRes((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopImage((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNegativeButton((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPositiveButton((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIconVisible((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShowClose((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelContentText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown local id is ignored and leads to no rebind.
        return false;
    }
    public final boolean onChangeViewModelDrawableRes(MutableLiveData<java.lang.Integer> ViewModelDrawableRes, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTitleText(MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTopImage(MutableLiveData<java.lang.String> ViewModelTopImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelNegativeButton(MutableLiveData<java.lang.String> ViewModelNegativeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPositiveButton(MutableLiveData<java.lang.String> ViewModelPositiveButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 covers both icon views, because both visibilities come from the single iconVisible
     * value.
     */
    public final boolean onChangeViewModelIconVisible(MutableLiveData<java.lang.Integer> ViewModelIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelShowClose(MutableLiveData<java.lang.Boolean> ViewModelShowClose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelContentText(MutableLiveData<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // During this pass the local copy gains extra branch bits above 0x200. Of these, only
        // 0x400 is tested again later.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives during the
            // pass sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so that every property below comes from the same view-model.
        CommonDialog.CommonDialogVM viewModel = mViewModel;
        // Most of these values are applied only under the same mask that computes them.
        // viewModelDrawableResNotZero keeps its false default whenever the top image is not empty.
        LiveData<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGetValue = null;
        int viewModelTitleTextViewVISIBLEViewGONE = 0;
        LiveData<java.lang.String> viewModelTopImage = null;
        boolean viewModelTopImageNotEmpty = false;
        LiveData<java.lang.String> viewModelNegativeButton = null;
        java.lang.String viewModelNegativeButtonGetValue = null;
        int viewModelNegativeButtonViewVISIBLEViewGONE = 0;
        LiveData<java.lang.String> viewModelPositiveButton = null;
        java.lang.String viewModelPositiveButtonGetValue = null;
        int viewModelPositiveButtonViewVISIBLEViewGONE = 0;
        LiveData<java.lang.Integer> viewModelIconVisible = null;
        int viewModelIconVisibleOneViewVISIBLEViewGONE = 0;
        int viewModelIconVisibleZeroViewVISIBLEViewGONE = 0;
        LiveData<java.lang.Boolean> viewModelShowClose = null;
        int viewModelShowCloseViewVISIBLEViewGONE = 0;
        LiveData<java.lang.String> viewModelContentText = null;
        java.lang.String viewModelContentTextGetValue = null;
        int viewModelContentTextViewVISIBLEViewGONE = 0;
        LiveData<java.lang.Integer> viewModelDrawableRes = null;
        boolean viewModelDrawableResNotZero = false;
        int imageBackgroundViewVISIBLEViewGONE = 0;

        // 0x3ff covers the eight property bits plus the viewModel and invalidateAll bits. If none
        // of them is set, no property is re-read.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x302 is the title bit plus the viewModel and invalidateAll bits, the same pattern
            // every property uses.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Moves the id-1 observer to the current LiveData. With a null view-model this
                    // passes null, and the title stops being observed.
                    updateLiveDataRegistration(1, viewModelTitleText);

                    // getValue is null until a value has been set, and a null value is passed on
                    // as null text.
                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }

                    // read !TextUtils.isEmpty(viewModel.titleText.getValue())
                    boolean viewModelTitleTextNotEmpty = !TextUtils.isEmpty(viewModelTitleTextGetValue);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelTitleTextNotEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // TextUtils.isEmpty is true for both null and "". For example, a title of
                    // "Hello" shows the view, while a missing or empty title hides it with GONE.
                    viewModelTitleTextViewVISIBLEViewGONE = viewModelTitleTextNotEmpty ? View.VISIBLE : View.GONE;
            }
            // 0x305 also contains the drawableRes bit 0x1, so a drawableRes change re-checks the
            // top image as well, because the background depends on both.
            if ((dirtyFlags & 0x305L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topImage
                        viewModelTopImage = viewModel.getTopImage();
                    }
                    updateLiveDataRegistration(2, viewModelTopImage);

                    // read !TextUtils.isEmpty(viewModel.topImage.getValue())
                    viewModelTopImageNotEmpty = !TextUtils.isEmpty(viewModelTopImage != null ? viewModelTopImage.getValue() : null);
                if((dirtyFlags & 0x305L) != 0) {
                    if(viewModelTopImageNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            // Bit 0x400 exists only in this local copy, and it is what lets the
                            // drawable block below run.
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.negativeButton
                        viewModelNegativeButton = viewModel.getNegativeButton();
                    }
                    updateLiveDataRegistration(3, viewModelNegativeButton);

                    if (viewModelNegativeButton != null) {
                        // read viewModel.negativeButton.getValue()
                        viewModelNegativeButtonGetValue = viewModelNegativeButton.getValue();
                    }

                    // read !TextUtils.isEmpty(viewModel.negativeButton.getValue())
                    boolean viewModelNegativeButtonNotEmpty = !TextUtils.isEmpty(viewModelNegativeButtonGetValue);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelNegativeButtonNotEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // The same rule as the title applies: null or empty text hides the negative
                    // button with GONE.
                    viewModelNegativeButtonViewVISIBLEViewGONE = viewModelNegativeButtonNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positiveButton
                        viewModelPositiveButton = viewModel.getPositiveButton();
                    }
                    updateLiveDataRegistration(4, viewModelPositiveButton);

                    if (viewModelPositiveButton != null) {
                        // read viewModel.positiveButton.getValue()
                        viewModelPositiveButtonGetValue = viewModelPositiveButton.getValue();
                    }

                    // read !TextUtils.isEmpty(viewModel.positiveButton.getValue())
                    boolean viewModelPositiveButtonNotEmpty = !TextUtils.isEmpty(viewModelPositiveButtonGetValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelPositiveButtonNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    viewModelPositiveButtonViewVISIBLEViewGONE = viewModelPositiveButtonNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconVisible
                        viewModelIconVisible = viewModel.getIconVisible();
                    }
                    updateLiveDataRegistration(5, viewModelIconVisible);

                    // safeUnbox turns a null Integer into 0, so a missing iconVisible counts as 0.
                    int viewModelIconVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIconVisible != null ? viewModelIconVisible.getValue() : null);
                    // read viewModel.iconVisible.getValue() == 1
                    boolean viewModelIconVisibleIsOne = viewModelIconVisibleGetValue == 1;
                    // read viewModel.iconVisible.getValue() == 0
                    boolean viewModelIconVisibleIsZero = viewModelIconVisibleGetValue == 0;
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIconVisibleIsOne) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIconVisibleIsZero) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // For example, 1 shows imgIcon2 and hides imageIcon; 0 or null shows imageIcon
                    // and hides imgIcon2; and 2 hides both.
                    viewModelIconVisibleOneViewVISIBLEViewGONE = viewModelIconVisibleIsOne ? View.VISIBLE : View.GONE;
                    viewModelIconVisibleZeroViewVISIBLEViewGONE = viewModelIconVisibleIsZero ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showClose
                        viewModelShowClose = viewModel.getShowClose();
                    }
                    updateLiveDataRegistration(6, viewModelShowClose);

                    // A null Boolean unboxes to false, so the close button stays hidden unless
                    // showClose holds true.
                    boolean viewModelShowCloseGetValue = ViewDataBinding.safeUnbox(viewModelShowClose != null ? viewModelShowClose.getValue() : null);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelShowCloseGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    viewModelShowCloseViewVISIBLEViewGONE = viewModelShowCloseGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelContentText = viewModel.getContentText();
                    }
                    updateLiveDataRegistration(7, viewModelContentText);

                    if (viewModelContentText != null) {
                        // read viewModel.contentText.getValue()
                        viewModelContentTextGetValue = viewModelContentText.getValue();
                    }

                    // read !TextUtils.isEmpty(viewModel.contentText.getValue())
                    boolean viewModelContentTextNotEmpty = !TextUtils.isEmpty(viewModelContentTextGetValue);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelContentTextNotEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    viewModelContentTextViewVISIBLEViewGONE = viewModelContentTextNotEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // the drawable resource is only read when the top image is empty
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.drawableRes
                    viewModelDrawableRes = viewModel.getDrawableRes();
                }
                // When the top image is not empty this call is skipped, so the id-0 observer
                // registration stays as it was.
                updateLiveDataRegistration(0, viewModelDrawableRes);

                // read viewModel.drawableRes.getValue() != 0
                viewModelDrawableResNotZero = ViewDataBinding.safeUnbox(viewModelDrawableRes != null ? viewModelDrawableRes.getValue() : null) != 0;
        }
        // This uses the same mask as the top-image block, so viewModelTopImageNotEmpty is always
        // fresh when this runs.
        if ((dirtyFlags & 0x305L) != 0) {
                // the background shows for a top image or a non-zero drawable resource
                boolean imageBackgroundShown = viewModelTopImageNotEmpty || viewModelDrawableResNotZero;
            if((dirtyFlags & 0x305L) != 0) {
                if(imageBackgroundShown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // For example, a top image of "" with drawableRes 0 gives GONE. A top image of ""
                // with a non-zero resource, or any non-empty top image, gives VISIBLE.
                imageBackgroundViewVISIBLEViewGONE = imageBackgroundShown ? View.VISIBLE : View.GONE;
        }
        // Each view is written only when its own property's mask is set, so a change to one
        // LiveData updates only the views that depend on it.
        if ((dirtyFlags & 0x305L) != 0) {
            this.imageBackground.setVisibility(imageBackgroundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Both icons share bit 0x20, so they are always updated together in one step.
            this.imageIcon.setVisibility(viewModelIconVisibleZeroViewVISIBLEViewGONE);
            this.imgIcon2.setVisibility(viewModelIconVisibleOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.imgClose.setVisibility(viewModelShowCloseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The text and its visibility come from the same read, so an empty string is set and
            // the view is hidden at the same time.
            TextViewBindingAdapter.setText(this.tvContent, viewModelContentTextGetValue);
            this.tvContent.setVisibility(viewModelContentTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.tvNegative, viewModelNegativeButtonGetValue);
            this.tvNegative.setVisibility(viewModelNegativeButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.tvPositive, viewModelPositiveButtonGetValue);
            this.tvPositive.setVisibility(viewModelPositiveButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGetValue);
            this.tvTitle.setVisibility(viewModelTitleTextViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.drawableRes
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.topImage
        flag 3 (0x8L): viewModel.negativeButton
        flag 4 (0x10L): viewModel.positiveButton
        flag 5 (0x20L): viewModel.iconVisible
        flag 6 (0x40L): viewModel.showClose
        flag 7 (0x80L): viewModel.contentText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): viewModel.topImage is empty
        flag 11 (0x800L): viewModel.topImage is not empty
        flag mapping end*/
}
