/*
 * Binds the five LiveData values of RetainingDialogVm to the dialog's texts and icon, and routes
 * taps on two of the texts to a DialogDismisser. Every change sets a bit in mDirtyFlags. LiveData
 * updates arrive through onFieldChange, whose true result lets the base class schedule a rebind.
 * New variables arrive through setVm and setHandler, and a full refresh through invalidateAll.
 * executeBindings later takes and clears those bits and updates only the views whose mask matches,
 * using the bits listed in the flag mapping at the end. Click listeners are created once and read
 * mHandler only when a tap arrives.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingClickListener;

public class DialogRetainingBindingImpl extends DialogRetainingBinding implements BindingClickListener.ClickCallback  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // view id -> binding index
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 are looked up by view id. The casts in the second constructor show which
        // slot becomes which field; for example, slot 6 becomes imageFlipper.
        sViewsWithIds.put(2131365189, 6);
        sViewsWithIds.put(2131362056, 7);
        sViewsWithIds.put(2131363755, 8);
        sViewsWithIds.put(2131363754, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback2;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80
     * before any binding pass.
     */
    public long mDirtyFlags = -1L;

    public DialogRetainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, matching indices 0 to 9 in the casts of the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogRetainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData registration slots, 0 to 4. executeBindings uses them in
        // updateLiveDataRegistration, and onFieldChange switches on them.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.AdapterViewFlipper) bindings[6]
            );
        // Tags are cleared only on views from slots 0 to 5. The views in the id-mapped slots 6 to
        // 9 are left as they are.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Marks everything dirty, so the first binding pass sets the texts, the visibility and the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x80.
                // Every mask in executeBindings includes 0x80, so all views are still refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x40, which executeBindings
            // does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 rightButton, 1 body, 2
        // leftButton, 3 copyImage, 4 title. Each handler sets the bit with the same index; for
        // example, slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeContent((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFooter((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 (the rightButton slot) and returns true. Any other id leaves the
     * flags unchanged and returns false.
     */
    public final boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1 and bit 0x2, which executeBindings reads back as the body text.
     */
    public final boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2 and bit 0x4, which executeBindings reads back as the leftButton
     * text.
     */
    public final boolean onChangeContent(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 3 and bit 0x8, which executeBindings reads back as the copyImage URL.
     */
    public final boolean onChangeImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 4 and bit 0x10, which executeBindings reads back as the title text.
     */
    public final boolean onChangeFooter(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 191 is the same id that setVm passes to notifyPropertyChanged, and 33 is the one
        // setHandler passes. Any other id returns false and leaves both variables unchanged.
        if (191 == variableId) {
            setVm((com.ixviria.android.module.luckystar.RetainingDialogVm) variable);
        }
        else if (33 == variableId) {
            setHandler((unnamed.DialogDismisser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixviria.android.module.luckystar.RetainingDialogVm Vm) {
        // Bit 0x20 is in every LiveData mask. A new view model therefore makes executeBindings
        // re-read all five LiveData and re-register each slot, replacing the observers on the
        // previous model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable unnamed.DialogDismisser Handler) {
        // Only bit 0x40 is set, and no mask in executeBindings contains it, so no view is rebound.
        // The new handler still takes effect because a tap reads mHandler when it happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from one view model instance.
        com.ixviria.android.module.luckystar.RetainingDialogVm vm = mVm;
        boolean vmCopyImageBoolean = false;
        java.lang.CharSequence vmTitleJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmBody = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmRightButton = null;
        boolean vmTitleJavaLangObjectNullBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmTitle = null;
        java.lang.CharSequence vmBodyJavaLangObjectNull = null;
        java.lang.CharSequence vmRightButtonJavaLangObjectNull = null;
        boolean vmRightButtonJavaLangObjectNullBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCopyImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLeftButton = null;
        java.lang.CharSequence vmLeftButtonJavaLangObjectNull = null;
        boolean vmLeftButtonJavaLangObjectNullBoolean = false;
        java.lang.String vmCopyImageJavaLangObjectNull = null;

        // 0xbf covers bits 0 to 5 and bit 7: any LiveData bit, the vm bit or invalidate-all. A
        // change to the handler alone (0x40) skips every read. Example: after setVm the flags are
        // 0x20, and 0x20 & 0xa1 is non-zero, so the rightButton block runs.
        if ((dirtyFlags & 0xbfL) != 0) {
            if((dirtyFlags & 0xa1L) != 0) {

                if (vm != null) {
                        // read vm.getRightButton()
                        vmRightButton = vm.getRightButton();
                }
                // This runs even when vm is null, because registering null drops the observer that
                // an earlier view model left in slot 0.
                updateLiveDataRegistration(0, vmRightButton);

                if (vmRightButton != null) {
                        vmRightButtonJavaLangObjectNull = vmRightButton.getValue();
                }
                // isEmpty is true for null or empty text. A missing view model, a null LiveData or
                // an empty value therefore all make titleText gone below.
                vmRightButtonJavaLangObjectNullBoolean = android.text.TextUtils.isEmpty(vmRightButtonJavaLangObjectNull);
            }
            if((dirtyFlags & 0xa2L) != 0) {

                if (vm != null) {
                        // read vm.getBody()
                        vmBody = vm.getBody();
                }
                updateLiveDataRegistration(1, vmBody);

                if (vmBody != null) {
                        vmBodyJavaLangObjectNull = vmBody.getValue();
                }
            }
            if((dirtyFlags & 0xa4L) != 0) {

                if (vm != null) {
                        // read vm.getLeftButton()
                        vmLeftButton = vm.getLeftButton();
                }
                updateLiveDataRegistration(2, vmLeftButton);

                if (vmLeftButton != null) {
                        vmLeftButtonJavaLangObjectNull = vmLeftButton.getValue();
                }
                vmLeftButtonJavaLangObjectNullBoolean = android.text.TextUtils.isEmpty(vmLeftButtonJavaLangObjectNull);
            }
            if((dirtyFlags & 0xa8L) != 0) {

                if (vm != null) {
                        // read vm.getCopyImage()
                        vmCopyImage = vm.getCopyImage();
                }
                updateLiveDataRegistration(3, vmCopyImage);

                if (vmCopyImage != null) {
                        vmCopyImageJavaLangObjectNull = vmCopyImage.getValue();
                }
                // The icon is hidden when the URL is null or empty; for example, "" gives true
                // here.
                vmCopyImageBoolean = android.text.TextUtils.isEmpty(vmCopyImageJavaLangObjectNull);
            }
            if((dirtyFlags & 0xb0L) != 0) {

                if (vm != null) {
                        // read vm.getTitle()
                        vmTitle = vm.getTitle();
                }
                updateLiveDataRegistration(4, vmTitle);

                if (vmTitle != null) {
                        vmTitleJavaLangObjectNull = vmTitle.getValue();
                }
                vmTitleJavaLangObjectNullBoolean = android.text.TextUtils.isEmpty(vmTitleJavaLangObjectNull);
            }
        }

        // The listeners are fixed objects, so they are attached only on a full invalidate, whose
        // bit 0x80 the constructor's invalidateAll sets.
        if ((dirtyFlags & 0x80L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.titleText, mCallback1);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.subtitleText, mCallback2);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // titleText shows the value of rightButton and is hidden when that value is empty.
            // subtitleText below does the same with leftButton.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmRightButtonJavaLangObjectNull);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.titleText, vmRightButtonJavaLangObjectNullBoolean);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, vmLeftButtonJavaLangObjectNull);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.subtitleText, vmLeftButtonJavaLangObjectNullBoolean);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.iconImage, vmCopyImageBoolean);
            // Visibility is set before the image URL is bound, and both use the value read from
            // copyImage in this pass.
            unnamed.ImageBindingAdapters.bindImageUrl(this.iconImage, vmCopyImageJavaLangObjectNull, null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Only the body text is set here; the visibility of messageText is never changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, vmBodyJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // actionText is driven by vm.getTitle(), through slot 4 and bit 0x10, and is hidden
            // when the title is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, vmTitleJavaLangObjectNull);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.actionText, vmTitleJavaLangObjectNullBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        unnamed.DialogDismisser handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // sourceId 1 comes from mCallback1 on titleText, and 2 from mCallback2 on subtitleText. A
        // null handler or any other id does nothing.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.dismissDialog();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.dismissWithCallback();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.rightButton
        flag 1 (0x2L): vm.body
        flag 2 (0x4L): vm.leftButton
        flag 3 (0x8L): vm.copyImage
        flag 4 (0x10L): vm.title
        flag 5 (0x20L): vm
        flag 6 (0x40L): handler
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
