/*
 * Shows or hides an included coupon-countdown banner based on a CouponsCountdownModule, and passes
 * an AccountInfo model to the included loading and error layouts. Four included bindings and the
 * module's two ObservableBoolean fields are watched as local fields 0 to 5, each with its own
 * dirty bit. The setters mark 0x80 for the model and 0x100 for the module, and invalidateAll sets
 * 0x400. executeBindings reads the flags once, derives the banner visibility through intermediate
 * bits, pushes values only to the parts whose inputs changed, and then runs the children's
 * bindings in the same pass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.ixviria.android.model.businessobj.CouponsCountdownModule;

import unnamed.AccountInfo;

public class FragmentNativeCategoryBindingImpl extends FragmentNativeCategoryBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    public long dirtyFlags = -1l;
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * RelativeLayout from slot 1, which is the parent of the loading and error includes.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    static {
        // Thirteen slots: the root (0) includes the search header at 2 and the countdown banner at
        // 3, and the RelativeLayout at 1 includes the loading item at 4 and the error layout at 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"home_header_search_layout", "include_homepage_time_countdown_top"},
            new int[] {2, 3},
            new int[] {com.ixviria.android.R.layout.home_header_search_layout, com.ixviria.android.R.layout.include_homepage_time_countdown_top});
        sIncludes.setIncludes(1, 
            new String[] {"item_white_loading", "include_state_error_layout"},
            new int[] {4, 5},
            new int[] {2131559159, 2131558755});
        // Plain id-mapped views fill slots 6 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364525, 6);
        sViewsWithIds.put(2131365511, 7);
        sViewsWithIds.put(2131362051, 8);
        sViewsWithIds.put(2131362279, 9);
        sViewsWithIds.put(2131364307, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.root_container, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.status_bar_holder, 12);
    }

    public FragmentNativeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentNativeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 matches onFieldChange: 0 is loading, 1 the search header, 2 the
        // error layout, 3 the countdown banner, and 4 and 5 the module's two ObservableBooleans.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.ixviria.android.databinding.HomeHeaderSearchLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.vv.bodylib.vbody.databinding.IncludeStateErrorLayoutBinding) bindings[5]
            , (com.ixviria.android.databinding.IncludeHomepageTimeCountdownTopBinding) bindings[3]
            , (com.vv.bodylib.vbody.databinding.ItemWhiteLoadingBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Each child is marked as contained, so its own rebind requests go through this binding.
        setContainedBinding(this.headerSearchBinding);
        setContainedBinding(this.stateErrorBinding);
        setContainedBinding(this.countdownTopBinding);
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit, and every mask used in executeBindings includes
                // it, so a forced pass refreshes the model, the module and the banner visibility.
                dirtyFlags = 0x400L;
        }
        headerSearchBinding.invalidateAll();
        countdownTopBinding.invalidateAll();
        loadingLayout.invalidateAll();
        stateErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any child with unexecuted bindings counts as pending, even when this binding's own flags
        // are clear.
        if (headerSearchBinding.hasPendingBindings()) {
            return true;
        }
        if (countdownTopBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (stateErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepted ids are 111, 97, 172 and 31. Ids 97 and 172 also mark dirty bits, id 31 stores
        // the click handler, and unknown ids return false.
        if (111 == variableId) {
            setCategoryData((com.ixviria.android.model.businessobj.CategoryData) variable);
        }
        else if (97 == variableId) {
            setCategoryModel((AccountInfo) variable);
        }
        else if (172 == variableId) {
            setCouponsCountdown((com.ixviria.android.model.businessobj.CouponsCountdownModule) variable);
        }
        else if (31 == variableId) {
            setSearchHandler((com.ixviria.android.module.main.searchcategory.SearchCategoryModel.CategoryClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryData(@Nullable com.ixviria.android.model.businessobj.CategoryData CategoryData) {
    }
    @Override
    public void setCategoryModel(@Nullable AccountInfo CategoryModel) {
        this.mCategoryModel = CategoryModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setCouponsCountdown(@Nullable com.ixviria.android.model.businessobj.CouponsCountdownModule CouponsCountdown) {
        this.mCouponsCountdown = CouponsCountdown;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    /**
     * Writes the same field, dirty bit 0x80 and property 97 as setCategoryModel, so whichever of
     * the two is called last decides the model passed to the loading and error layouts.
     */
    @Override
    public void setUiState(@Nullable unnamed.AccountInfo UiState) {
        this.mCategoryModel = UiState;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    /**
     * This method and setSearchHandler both store into mSearchHandler without marking a dirty bit
     * or requesting a rebind; executeBindings does not read the field.
     */
    @Override
    public void setSearchCategory(@Nullable com.ixviria.android.module.main.searchcategory.SearchCategoryModel.CategoryClickListener SearchCategory) {
        this.mSearchHandler = SearchCategory;
    }
    @Override
    public void setSearchHandler(@Nullable com.ixviria.android.module.main.searchcategory.SearchCategoryModel.CategoryClickListener SearchHandler) {
        this.mSearchHandler = SearchHandler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result marks the binding for rebind; unknown local ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeWhiteLoading((com.vv.bodylib.vbody.databinding.ItemWhiteLoadingBinding) object, fieldId);
            case 1 :
                return onChangeHeaderSearch((com.ixviria.android.databinding.HomeHeaderSearchLayoutBinding) object, fieldId);
            case 2 :
                return onChangeStateError((com.vv.bodylib.vbody.databinding.IncludeStateErrorLayoutBinding) object, fieldId);
            case 3 :
                return onChangeCountdownTop((com.ixviria.android.databinding.IncludeHomepageTimeCountdownTopBinding) object, fieldId);
            case 4 :
                return onChangeCouponsCountdownHaveAvailableCoupon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCouponsCountdownShowInCategory((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the child reported a change to all of its properties; any other id is
     * ignored.
     */
    public final boolean onChangeWhiteLoading(com.vv.bodylib.vbody.databinding.ItemWhiteLoadingBinding WhiteLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderSearch(com.ixviria.android.databinding.HomeHeaderSearchLayoutBinding HeaderSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStateError(com.vv.bodylib.vbody.databinding.IncludeStateErrorLayoutBinding StateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountdownTop(com.ixviria.android.databinding.IncludeHomepageTimeCountdownTopBinding CountdownTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponsCountdownHaveAvailableCoupon(androidx.databinding.ObservableBoolean CouponsCountdownHaveAvailableCoupon, int fieldId) {
        // ObservableBoolean reports value changes with field id 0, so toggling the module's coupon
        // flag sets 0x10 and reaches the visibility logic.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponsCountdownShowInCategory(androidx.databinding.ObservableBoolean CouponsCountdownShowInCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerSearchBinding.setLifecycleOwner(lifecycleOwner);
        countdownTopBinding.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        stateErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountInfo categoryModel = mCategoryModel;
        CouponsCountdownModule couponsCountdown = mCouponsCountdown;
        // 0x530 = full rebind (0x400) | couponsCountdown (0x100) | showInCategory (0x20) | haveAvailableCoupon (0x10)
        long couponsDirty = dirtyFlags & 0x530L;
        // This default is applied only when a coupon-related bit is dirty, and in that case it is
        // either kept or set to GONE below; otherwise the banner's visibility is left untouched.
        int countdownVisibility = View.VISIBLE;
        boolean haveAvailableCoupon;
        if (couponsDirty != 0) {
            ObservableBoolean couponsCountdownHaveAvailableCoupon;
            if (couponsCountdown != null) {
                // read couponsCountdown.isHaveAvailableCoupon()
                couponsCountdownHaveAvailableCoupon = couponsCountdown.isHaveAvailableCoupon();
            } else {
                couponsCountdownHaveAvailableCoupon = null;
            }
            // Points local field 4 at the current module's observable, so that its later changes
            // set bit 0x10.
            updateRegistration(4, couponsCountdownHaveAvailableCoupon);
            if (couponsCountdownHaveAvailableCoupon != null) {
                // read couponsCountdown.isHaveAvailableCoupon().get()
                haveAvailableCoupon = couponsCountdownHaveAvailableCoupon.get();
            } else {
                haveAvailableCoupon = false;
            }
            // Records the coupon result as 0x4000 when a coupon is available and 0x2000 when not;
            // only 0x4000 leads to reading showInCategory.
            if (couponsDirty != 0) {
                if (haveAvailableCoupon) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
        } else {
            haveAvailableCoupon = false;
        }
        boolean showInCategory;
        // When no coupon is available, the showInCategory observable is neither read nor
        // re-registered, and the flag stays false.
        if ((dirtyFlags & 0x4000L) != 0) {
            ObservableBoolean couponsCountdownShowInCategory;
            if (couponsCountdown != null) {
                // read couponsCountdown.isShowInCategory()
                couponsCountdownShowInCategory = couponsCountdown.isShowInCategory();
            } else {
                couponsCountdownShowInCategory = null;
            }
            updateRegistration(5, couponsCountdownShowInCategory);
            if (couponsCountdownShowInCategory != null) {
                // read couponsCountdown.isShowInCategory().get()
                showInCategory = couponsCountdownShowInCategory.get();
            } else {
                showInCategory = false;
            }
        } else {
            showInCategory = false;
        }
        long visibilityDirty = dirtyFlags & 0x530L;
        if (visibilityDirty != 0) {
            // Visibility needs both flags. With haveAvailableCoupon true and showInCategory true
            // the banner stays VISIBLE, while haveAvailableCoupon false forces showInCategory to
            // false and the banner becomes GONE.
            if (!haveAvailableCoupon) {
                showInCategory = false;
            }
            if (visibilityDirty != 0) {
                // Records the showInCategory outcome in the local copy of the flags: 0x1000 for
                // true and 0x800 for false.
                dirtyFlags |= showInCategory ? 0x1000L : 0x800L;
            }
            if (!showInCategory) {
                countdownVisibility = View.GONE;
            }
        }
        // 0x480 is the model bit or a full rebind; the same AccountInfo goes to both the error
        // layout and the loading layout.
        if ((dirtyFlags & 0x480L) != 0) {
            stateErrorBinding.setViewModel(categoryModel);
            loadingLayout.setViewModel(categoryModel);
        }
        // Applied to the included banner's root view, so the whole countdown block shows or hides.
        // A change in only one ObservableBoolean reaches this step through 0x10 or 0x20.
        if ((dirtyFlags & 0x530L) != 0) {
            countdownTopBinding.getRoot().setVisibility(countdownVisibility);
        }
        // 0x500 leaves out the observable bits, so the module is handed to the banner again only
        // when it is replaced or on a full rebind.
        if ((dirtyFlags & 0x500L) != 0) {
            countdownTopBinding.setCouponsCountdownModule(couponsCountdown);
        }
        // The children run after their inputs are set above, so the new model and module take
        // effect within this same pass.
        executeBindingsOn(headerSearchBinding);
        executeBindingsOn(countdownTopBinding);
        executeBindingsOn(loadingLayout);
        executeBindingsOn(stateErrorBinding);
    }
}
