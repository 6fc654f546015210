/*
 * Binds one icon row: an ActivityIcon supplies an image URL and a title, and the plain view in
 * slot 3 is shown only when the icon asks for a prompt and an ObservableBoolean loading state is
 * true. Setters and the observable's change callback only set bits in mDirtyFlags under a lock and
 * ask for a rebind. executeBindings later takes and clears those bits, then updates only the views
 * whose inputs changed. The loading state is observed through local field 0, so flipping its value
 * rebinds the row without another call to setLoadingState.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.businessobj.ActivityIcon;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ImageBindingAdapters;

public class ItemAccountMultiIconBindingImpl extends ItemAccountMultiIconBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView3;

    public ItemAccountMultiIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the inflated layout: 0 is the root ConstraintLayout, 1
        // the icon image, 2 the title text and 3 the prompt view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAccountMultiIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that setLoadingState
        // registers into.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, the bit for a full rebind; called from the
                // constructor, it also replaces the all-ones starting value of mDirtyFlags.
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
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        if (165 == variableId) {
            setLoadingState((ObservableBoolean) variableValue);
        }
        else if (61 == variableId) {
            setActivityIcon((ActivityIcon) variableValue);
        }
        else {
            // Any id other than 165 or 61 is rejected with false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable ObservableBoolean AccountVm) {
        // Registering at local field 0 makes later changes of this observable arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, AccountVm);
        this.mAccountVm = AccountVm;
        synchronized(this) {
            // Bit 0x1 alone refreshes only the prompt visibility; the image and title wait for 0x2
            // or 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setActivityIcon(@Nullable ActivityIcon ActivityIcon) {
        // The icon is not registered as an observable, so a change inside the same ActivityIcon
        // shows only after setActivityIcon or invalidateAll is called again.
        this.mActivityIcon = ActivityIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public final boolean onChangeAccountVm(ObservableBoolean AccountVm, int fieldId) {
        // Only fieldId 0 dirties the row; any other field id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable slot, so other slots are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAccountVm((ObservableBoolean) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
                // Copying and zeroing the flags in one locked step means a setter that runs during
                // the rest of this method sets fresh bits for the next pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        ObservableBoolean accountVm = mAccountVm;
        ActivityIcon activityIcon = mActivityIcon;
        boolean promptVisible = false;
        long visibilityDirty = dirtyFlags & 0x7L;
        String activityIconIconImgUrl;
        String activityIconTitle;
        boolean activityIconShowPrompt;
        if (visibilityDirty != 0) {
            // The URL and title are read only when the icon changed (0x2) or a full rebind is due
            // (0x4); a null icon gives null for both, and null is what the image and text adapters
            // then receive.
            if ((dirtyFlags & 0x6L) != 0 && activityIcon != null) {
                activityIconIconImgUrl = activityIcon.getIcon_img_url();
                activityIconTitle = activityIcon.getTitle();
            } else {
                activityIconIconImgUrl = null;
                activityIconTitle = null;
            }
            // showPrompt is read whenever any of the three low bits is set, because a
            // loading-state change on its own still needs it to decide visibility.
            if (activityIcon != null) {
                activityIconShowPrompt = activityIcon.showPrompt();
            } else {
                activityIconShowPrompt = false;
            }
            if (visibilityDirty != 0) {
                // Bits 0x10 and 0x8 record the showPrompt result for this pass only; they are set
                // on the local copy and never reach mDirtyFlags.
                if (activityIconShowPrompt) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            activityIconIconImgUrl = null;
            activityIconTitle = null;
            activityIconShowPrompt = false;
        }
        // the loading state is only read when the icon wants a prompt
        boolean accountVmLoadingState = (dirtyFlags & 0x10L) != 0 && accountVm != null ? accountVm.get() : false;
        long promptDirty = dirtyFlags & 0x7L;
        // Example: the loading state turns true while a prompting icon is set, so flags are 0x1,
        // showPrompt sets 0x10, get() returns true and promptVisible becomes true; with a
        // non-prompting icon or a null accountVm it stays false.
        if (promptDirty != 0 && activityIconShowPrompt) {
            promptVisible = accountVmLoadingState;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only on 0x2 or 0x4, so a loading-state change alone leaves the image and title
            // as they are.
            ImageBindingAdapters.bindImageUrl(this.iconImage, activityIconIconImgUrl, null);
            TextViewBindingAdapter.setText(this.titleText, activityIconTitle);
        }
        if (promptDirty != 0) {
            // Visibility is applied again on any of the three low bits, including a full rebind.
            BodyLibBindingAdapters.setIsVisibleOrNot(this.mboundView3, promptVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: accountVm
        0x2L: activityIcon
        0x4L: null
        0x8L: activityIcon.showPrompt() is false
        0x10L: activityIcon.showPrompt() is true
    flag mapping end*/
}
