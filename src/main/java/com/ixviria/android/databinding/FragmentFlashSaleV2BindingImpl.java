/*
 * Implements the flash sale fragment binding. The static tables tell mapBindings which slot of a
 * 22-entry array each include and id-tagged view fills, and the constructor casts those slots into
 * the parent's fields. Changes are tracked as bits in mDirtyFlags: setUiModel, invalidateAll and
 * the observer callbacks set bits, and requestRebind schedules the work. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose masks match. The page
 * type LiveData drives the title text, the model is handed to the header and sticky tab includes,
 * and all seven includes are invalidated, given the lifecycle owner and executed along with this
 * binding.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.module.flashSaleV2.page.FlashFrgUIModel;
import com.ixviria.android.module.flashSaleV2.page.FlashSalePageType;
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding;
import com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding;

public class FragmentFlashSaleV2BindingImpl extends FragmentFlashSaleV2Binding  {

    /**
     * Describes, for each parent slot, which layouts are included, which bindings-array slots they
     * fill and their layout resource ids. The size 22 matches the array size passed to
     * mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to bindings-array slots, so mapBindings stores those views at the
     * fixed indices the constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 0, the root, holds three includes that fill slots 10, 11 and 21. The last two name
        // the same layout, which is why both progressBar and progressLayout exist.
        sIncludes.setIncludes(0, 
            new String[] {"include_error_layout", "include_progress_bar", "include_progress_bar"},
            new int[] {10, 11, 21},
            new int[] {2131558730, 2131558753, 2131558753});
        // Slots 1 to 4 each carry one include, placed in slots 6 to 9. Slot 1 is the view the
        // constructor casts to CollapsingToolbarLayout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_flash_sale_header"},
            new int[] {6},
            new int[] {2131559129});
        sIncludes.setIncludes(2, 
            new String[] {"layout_flash_sale_title"},
            new int[] {7},
            new int[] {2131559131});
        sIncludes.setIncludes(3, 
            new String[] {"layout_flash_sale_sticky_tab"},
            new int[] {8},
            new int[] {2131559130});
        sIncludes.setIncludes(4, 
            new String[] {"include_timer_layout_custom_color"},
            new int[] {9},
            new int[] {2131558761});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362975, 12);
        sViewsWithIds.put(2131363325, 13);
        sViewsWithIds.put(2131361986, 14);
        sViewsWithIds.put(2131365225, 15);
        sViewsWithIds.put(2131363261, 16);
        // These two entries use named ids and fill slots 19 and 20, which the constructor reads
        // back as ivShadow and layoutCountDown.
        sViewsWithIds.put(com.ixviria.android.R.id.iv_shadow, 19);
        sViewsWithIds.put(com.ixviria.android.R.id.layout_count_down, 20);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * On the inflation path, mapBindings walks the root view using both tables and returns the
     * array that the second constructor unpacks.
     */
    public FragmentFlashSaleV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentFlashSaleV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the observer count, matching local fields 0 to 6 in onFieldChange. Each cast
        // index must agree with the tables above, or the cast fails at runtime.
        super(bindingComponent, root, 7
            , (AppBarLayout) bindings[14]
            , (CollapsingToolbarLayout) bindings[1]
            , (IncludeTimerLayoutCustomColorBinding) bindings[9]
            , (IncludeErrorLayoutBinding) bindings[10]
            , (LayoutFlashSaleHeaderBinding) bindings[6]
            , (IncludeProgressBarBinding) bindings[11]
            , (LayoutFlashSaleStickyTabBinding) bindings[8]
            , (SmartRefreshLayout) bindings[12]
            , (LayoutFlashSaleTitleBinding) bindings[7]
            , (ImageView) bindings[16]
            , (CoordinatorLayout) bindings[13]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            , (Toolbar) bindings[2]
            , (TextView) bindings[5]
            , (ViewPager) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (IncludeProgressBarBinding) bindings[21]
            );
        // Clears the tags that marked these views for lookup during mapping.
        this.collapsingToolbar.setTag(null);
        // Registers each include as contained in this binding, so a rebind requested by the
        // include is routed through this binding.
        setContainedBinding(this.timerLayout);
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.progressBar);
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.idIncludeStickyTab);
        setContainedBinding(this.titleLayout);
        this.linearLayout.setTag(null);
        this.relativeLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view, so it can be looked up later from that view.
        setRootTag(root);
        // Starts with all work pending, so the first executeBindings applies every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. It is part of every mask checked in
                // executeBindings (0x181, 0x100 and 0x180), so after invalidateAll every branch
                // runs.
                mDirtyFlags = 0x100L;
        }
        // Nested bindings keep their own dirty state, so each one has to be invalidated
        // separately.
        headerLayout.invalidateAll();
        titleLayout.invalidateAll();
        idIncludeStickyTab.invalidateAll();
        timerLayout.invalidateAll();
        errorLayout.invalidateAll();
        progressBar.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the seven includes has unexecuted changes.
     * The lock is released before the includes are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (idIncludeStickyTab.hasPendingBindings()) {
            return true;
        }
        if (timerLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 191 is the variable id for uiModel. Any other id changes nothing and returns false, so
        // the caller can tell the variable does not belong to this layout.
        if (191 == variableId) {
            setUiModel((FlashFrgUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable FlashFrgUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x80 is inside masks 0x181 and 0x180 but not 0x100. After a new model,
            // executeBindings recomputes the title and hands the model to the header and sticky
            // tab, but does not reapply the error state.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that the uiModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to every include, so LiveData they observe follows the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        idIncludeStickyTab.setLifecycleOwner(lifecycleOwner);
        timerLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId identifies the observed object's slot; slot 0 is the page type LiveData
     * registered in executeBindings. A handler returns true when it set a bit, which leads the
     * base class to request a rebind. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPageTypeChanged((MutableLiveData<FlashSalePageType>) object, fieldId);
            case 1 :
                return onErrorLayoutChanged((IncludeErrorLayoutBinding) object, fieldId);
            case 2 :
                return onHeaderLayoutChanged((LayoutFlashSaleHeaderBinding) object, fieldId);
            case 3 :
                return onTimerLayoutChanged((IncludeTimerLayoutCustomColorBinding) object, fieldId);
            case 4 :
                return onTitleLayoutChanged((LayoutFlashSaleTitleBinding) object, fieldId);
            case 5 :
                return onStickyTabChanged((LayoutFlashSaleStickyTabBinding) object, fieldId);
            case 6 :
                return onProgressBarChanged((IncludeProgressBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed. Bit 0x1 then triggers only the title recomputation,
     * because 0x1 is in mask 0x181 and in no other mask.
     */
    public final boolean onPageTypeChanged(MutableLiveData<FlashSalePageType> PageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which makes hasPendingBindings report pending work until the next
     * executeBindings clears the flags.
     */
    public final boolean onErrorLayoutChanged(IncludeErrorLayoutBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHeaderLayoutChanged(LayoutFlashSaleHeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimerLayoutChanged(IncludeTimerLayoutCustomColorBinding TimerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleLayoutChanged(LayoutFlashSaleTitleBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStickyTabChanged(LayoutFlashSaleStickyTabBinding StickyTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressBarChanged(IncludeProgressBarBinding ProgressBar, int fieldId) {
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
            // Copying and zeroing the flags under the lock means changes that arrive during
            // binding set fresh bits and cause another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<FlashSalePageType> uiModelPageType = null;
        FlashSalePageType androidxLifecycleMutableLiveDataGetValueUiModelPageType = null;
        boolean androidxLifecycleMutableLiveDataGetValueUiModelPageTypeEqualsEnumObjectComVovaAndroidModuleFlashSaleV2PageFlashSalePageTypeOnSale = false;
        FlashFrgUIModel uiModel = mUiModel;
        String titleTextAndroidStringAllFlashSaleViewAndroidStringNewViewOnSaleVovaStrOToSale = null;

        // Example: a page type change alone gives flags 0x1. Since 0x1 & 0x181 is nonzero, this
        // block and the title update run. Since 0x1 & 0x180 is zero, the includes keep their
        // current model.
        if ((dirtyFlags & 0x181L) != 0) {


            // With a null model, pageType and its value stay null, the OnSale comparison below is
            // false, and the title uses the second string.
            if (uiModel != null) {
                // read uiModel.pageType
                uiModelPageType = uiModel.getPageType();
            }
            // Registers the LiveData in slot 0, moving the observer off any previous LiveData. A
            // null argument only drops the old registration.
            updateLiveDataRegistration(0, uiModelPageType);


            if (uiModelPageType != null) {
                // read uiModel.pageType.getValue()
                androidxLifecycleMutableLiveDataGetValueUiModelPageType = uiModelPageType.getValue();
            }


                // read uiModel.pageType.getValue() == FlashSalePageType.OnSale
                androidxLifecycleMutableLiveDataGetValueUiModelPageTypeEqualsEnumObjectComVovaAndroidModuleFlashSaleV2PageFlashSalePageTypeOnSale = (androidxLifecycleMutableLiveDataGetValueUiModelPageType) == (FlashSalePageType.OnSale);
            // Records which branch was taken in the local copy of the flags only. The 0x200 and
            // 0x400 bits are not written back to mDirtyFlags.
            if((dirtyFlags & 0x181L) != 0) {
                if(androidxLifecycleMutableLiveDataGetValueUiModelPageTypeEqualsEnumObjectComVovaAndroidModuleFlashSaleV2PageFlashSalePageTypeOnSale) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // The title resource is chosen by whether the current page type is OnSale. The
                // comparison is by reference, which enum constants allow.
                if (androidxLifecycleMutableLiveDataGetValueUiModelPageTypeEqualsEnumObjectComVovaAndroidModuleFlashSaleV2PageFlashSalePageTypeOnSale) {
                        titleTextAndroidStringAllFlashSaleViewAndroidStringNewViewOnSaleVovaStrOToSale = titleText.getResources().getString(2131887100);
                }
                else {
                        titleTextAndroidStringAllFlashSaleViewAndroidStringNewViewOnSaleVovaStrOToSale = titleText.getResources().getString(2131887892);
                }
        }
        // Only invalidateAll sets 0x100, so the error include receives its state only on a full
        // refresh.
        if ((dirtyFlags & 0x100L) != 0) {

            this.errorLayout.setErrorState(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.headerLayout.setViewModel(uiModel);
            this.idIncludeStickyTab.setViewModel(uiModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringAllFlashSaleViewAndroidStringNewViewOnSaleVovaStrOToSale);
        }
        // Runs each include's pending bindings after this binding has pushed values into them, so
        // they bind with the new model in the same pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(titleLayout);
        executeBindingsOn(idIncludeStickyTab);
        executeBindingsOn(timerLayout);
        executeBindingsOn(errorLayout);
        executeBindingsOn(progressBar);
        executeBindingsOn(progressLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel.pageType
        flag 1 (0x2L): errorLayout
        flag 2 (0x4L): headerLayout
        flag 3 (0x8L): timerLayout
        flag 4 (0x10L): titleLayout
        flag 5 (0x20L): stickyTab
        flag 6 (0x40L): progressBar
        flag 7 (0x80L): uiModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !FlashSalePageType.OnSale
        flag 10 (0x400L): FlashSalePageType.OnSale
    flag mapping end*/
}
