/*
 * Binds a KRecentlyHeadInfo and an EnableModule to a header layout. The head info's title fills a
 * text view and its observable checked flag picks one of two icons, while the module's observable
 * enable flag shows or hides the content layout. Setting either input marks its own dirty bit, and
 * changes to the two ObservableBoolean values arrive through onFieldChange. executeBindings reads
 * the collected bits under a lock and updates only the views those bits cover.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.domain.EnableModule;
import com.ixviria.android.model.recently.KRecentlyHeadInfo;

public class IncludeRecentlyItemHeadBindingImpl extends IncludeRecentlyItemHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dividerView, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
    }
    /**
     * Icon and title views held only by this class: executeBindings puts the checked-state
     * drawable on mboundView2 and the title on mboundView3.
     */
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public IncludeRecentlyItemHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public IncludeRecentlyItemHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the head info's checked flag and 1 for the module's enable
        // flag.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (View) bindings[5]
            );
        this.headLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks used by executeBindings, so it alone refreshes the
                // icon, the title and the content visibility.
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
        // Id 114 routes to the head info and 59 to the enable module; any other id returns false.
        if (114 == variableId) {
            setHeadInfo((KRecentlyHeadInfo) variable);
        }
        else if (59 == variableId) {
            setEnableModule((EnableModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadInfo(@Nullable KRecentlyHeadInfo HeadInfo) {
        this.mHeadInfo = HeadInfo;
        synchronized(this) {
            // 0x4 is in masks 0x15 and 0x14, so a new head info re-registers its checked flag and
            // rebinds both the icon and the title, but leaves the content visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setEnableModule(@Nullable EnableModule EnableModule) {
        this.mEnableModule = EnableModule;
        synchronized(this) {
            // 0x8 is only in mask 0x1a, so a new module affects just the content layout's
            // visibility and the observer on its enable flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the head info's checked flag and slot 1 the module's enable flag, matching the
        // registration calls in executeBindings. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onEnableCheckChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onCheckedChanged(ObservableBoolean HeadInfoKIsChecked, int fieldId) {
        // Only fieldId 0 marks the flag dirty; other ids return false. onEnableCheckChanged
        // follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnableCheckChanged(ObservableBoolean EnableModuleKEnableCheck, int fieldId) {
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
            // Copy and clear under the lock, so changes that land during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable androidxAppcompatContentResResourcesGetDrawableHeadInfoKIsCheckedCheckedEnabledUnCheckedEnabledAndroidMipmapCtchotStarFillIosSmallColorAccent = null;
        ObservableBoolean headInfoKIsChecked = null;
        boolean enableModuleKEnableCheckGet = false;
        String headInfoTitle = null;
        ObservableBoolean enableModuleKEnableCheck = null;
        KRecentlyHeadInfo headInfo = mHeadInfo;
        int enableModuleKEnableCheckGetInt0Int8 = 0;
        boolean headInfoKIsCheckedGet = false;
        EnableModule enableModule = mEnableModule;

        // 0x15 covers invalidate-all, the head info and its checked flag. A null head info
        // registers null in slot 0, which drops any observer on the previous object, and leaves
        // the checked value false, so the unchecked icon is chosen.
        if ((dirtyFlags & 0x15L) != 0) {

                if (headInfo != null) {
                    headInfoKIsChecked = headInfo.getKIsChecked();
                }
            updateRegistration(0, headInfoKIsChecked);


            if (headInfoKIsChecked != null) {
                headInfoKIsCheckedGet = headInfoKIsChecked.get();
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(headInfoKIsCheckedGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // checked and unchecked icons
            androidxAppcompatContentResResourcesGetDrawableHeadInfoKIsCheckedCheckedEnabledUnCheckedEnabledAndroidMipmapCtchotStarFillIosSmallColorAccent = (headInfoKIsCheckedGet) ? (AppCompatResources.getDrawable(mboundView2.getContext(), 2131231482)) : (AppCompatResources.getDrawable(mboundView2.getContext(), 2131232042));
        }
        // 0x1a covers invalidate-all, the enable module and its flag. A missing module or flag
        // leaves the flag value false.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (enableModule != null) {
                    enableModuleKEnableCheck = enableModule.getKEnableCheck();
                }
            updateRegistration(1, enableModuleKEnableCheck);


            if (enableModuleKEnableCheck != null) {
                enableModuleKEnableCheckGet = enableModuleKEnableCheck.get();
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(enableModuleKEnableCheckGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // 0 and 8 are View.VISIBLE and View.GONE. For example, a module whose flag was just
            // set to false yields 8, and the content layout is removed from the layout.
            enableModuleKEnableCheckGetInt0Int8 = (enableModuleKEnableCheckGet) ? (0) : (8);
        }

        // The title depends only on the head info object, not on its checked flag. A checked
        // toggle alone (bit 0x1) fails the 0x14 test and leaves the text as it is.
        if ((dirtyFlags & 0x14L) != 0) {

                if (headInfo != null) {
                    headInfoTitle = headInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.contentLayout.setVisibility(enableModuleKEnableCheckGetInt0Int8);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidxAppcompatContentResResourcesGetDrawableHeadInfoKIsCheckedCheckedEnabledUnCheckedEnabledAndroidMipmapCtchotStarFillIosSmallColorAccent);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null head info passes a null title.
            TextViewBindingAdapter.setText(this.mboundView3, headInfoTitle);
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces them with 0x10 before
     * the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headInfo.KIsChecked
        flag 1 (0x2L): enableModule.KEnableCheck
        flag 2 (0x4L): headInfo
        flag 3 (0x8L): enableModule
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): headInfo.KIsChecked.get() is false
        flag 6 (0x40L): headInfo.KIsChecked.get() is true
        flag 7 (0x80L): enableModule.KEnableCheck.get() is false
        flag 8 (0x100L): enableModule.KEnableCheck.get() is true
    flag mapping end*/
}
