/*
 * Binds the search-result screen from three variables: a coupons countdown module, a category view
 * model and a title bar click handler. The module's two ObservableBooleans decide whether the
 * countdown include is visible, and the module is passed down to that include. The view model's
 * LiveData drives visibility on the coupon layout, the collapsing toolbar and the app bar. A click
 * listener attached to the back button calls back into _internalCallbackOnClick, which calls
 * finishClick on the current handler. Setters and observable changes only set bits in mDirtyFlags.
 * executeBindings then applies just the parts whose masks those bits hit, and finally binds the
 * include.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.R;

public class ActivitySearchResultV2BindingImpl extends ActivitySearchResultV2Binding implements unnamed.AlbumClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps view ids, including two numeric ones used as they stand, to the id-only
     * slots. Slots 1 to 5 and 25 are not in it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 slots. The only include, the countdown, sits at slot 5. The id-only views fill 6 to
        // 24 and 26 to 28, and the constructor casts rely on these exact indexes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[] {"include_homepage_time_countdown_top"},
                new int[] {5}, new int[] {com.ixviria.android.R.layout.include_homepage_time_countdown_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363120, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.search_view, 9);
        sViewsWithIds.put(R.id.subscribe_layout, 10);
        sViewsWithIds.put(R.id.rl_subscribe, 11);
        sViewsWithIds.put(R.id.ll_layout_top, 12);
        sViewsWithIds.put(R.id.fl_1, 13);
        sViewsWithIds.put(R.id.banner_layout, 14);
        sViewsWithIds.put(2131365219, 15);
        sViewsWithIds.put(R.id.view_switch, 16);
        sViewsWithIds.put(R.id.fl_ads, 17);
        sViewsWithIds.put(R.id.layout_no_data, 18);
        sViewsWithIds.put(R.id.tv_for_details, 19);
        sViewsWithIds.put(R.id.tv_hot, 20);
        sViewsWithIds.put(R.id.itemView, 21);
        sViewsWithIds.put(R.id.view_line, 22);
        sViewsWithIds.put(R.id.fl_more, 23);
        sViewsWithIds.put(R.id.hide_rl, 24);
        sViewsWithIds.put(R.id.search_icon, 26);
        sViewsWithIds.put(R.id.tv_select_inside_title, 27);
        sViewsWithIds.put(R.id.iv_select_drop_down, 28);
    }
    // views
    @Nullable
    public final com.ixviria.android.databinding.IncludeHomepageTimeCountdownTopBinding countdown;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills a 29-entry array by slot, and the second constructor casts each entry by
     * that same index.
     */
    public ActivitySearchResultV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivitySearchResultV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 3 matches registration slots 0 to 2 in onFieldChange. The casts
        // list array entries in base-class parameter order, not slot order.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.Space) bindings[16]
            , (com.vv.bodylib.vbody.ui.view.TouchImageView) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[22]
            , (android.widget.Space) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            );
        // The include at slot 5 is kept in this class's own field, not passed to the base
        // constructor, and it is registered as a contained binding right after.
        this.countdown = (com.ixviria.android.databinding.IncludeHomepageTimeCountdownTopBinding) bindings[5];
        setContainedBinding(this.countdown);
        // Clears the tags that mapBindings used to find the views this class binds.
        this.backButton.setTag(null);
        this.couponLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.appBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.AlbumClickListener(this, 1);
        // Runs after the include and listener exist, so the first pass can attach the listener and
        // bind the include.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which is in all four masks of executeBindings, so every view is rebound.
     * The include is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        countdown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own flags are set or the countdown include still
        // has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countdown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (172 == variableId) {
                setCouponsCountdown((com.ixviria.android.model.businessobj.CouponsCountdownModule) variable);
            }
            else if (30 == variableId) {
                setCategoryViewModel((com.ixviria.android.module.category.CategoryViewModel) variable);
            }
            else if (31 == variableId) {
                setTitleBarClick((com.ixviria.android.model.businessobj.TitleBarClick) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCouponsCountdown(@Nullable com.ixviria.android.model.businessobj.CouponsCountdownModule CountdownModule) {
        // Bit 0x8 is in masks 0x4d and 0x48, so a new module recomputes the include's visibility
        // and re-passes the module.
        this.mCountdownModule = CountdownModule;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setCategoryViewModel(@Nullable com.ixviria.android.module.category.CategoryViewModel viewModel) {
        // Bit 0x10 is only in mask 0x52, so a new view model rereads its LiveData and updates just
        // the three views that depend on it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTitleBarClick(@Nullable com.ixviria.android.model.businessobj.TitleBarClick titleBarClick) {
        // Bit 0x20 is in no mask of executeBindings. The handler is read from mTitleBarClick when
        // a click happens, so a new value takes effect without any view update.
        this.mTitleBarClick = titleBarClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the include. LiveData registered with updateLiveDataRegistration
        // observes through this owner.
        super.setLifecycleOwner(lifecycleOwner);
        countdown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isShowInSearchResult, slot 1 is the view model's LiveData and slot 2 is
        // isHaveAvailableCoupon, matching the registration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCountdownModuleIsShowInSearchResult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCountdownModuleIsHaveAvailableCoupon((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCountdownModuleIsShowInSearchResult(androidx.databinding.ObservableBoolean CountdownModuleIsShowInSearchResult, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLayoutVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLayoutVisible, int fieldId) {
        // Sets bit 0x2, which is in mask 0x52 only, so a new LiveData value updates the three
        // visibility views and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountdownModuleIsHaveAvailableCoupon(androidx.databinding.ObservableBoolean CountdownModuleIsHaveAvailableCoupon, int fieldId) {
        // Sets bit 0x4, which is in mask 0x4d, so the include's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works on a local copy cleared under the lock, so bits set during this pass trigger
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsHaveAvailableCoupon = false;
        java.lang.Boolean viewModelLayoutVisibleGetValue = null;
        androidx.databinding.ObservableBoolean countdownModuleIsShowInSearchResult = null;
        androidx.databinding.ObservableBoolean countdownModuleIsHaveAvailableCoupon = null;
        int countdownModuleIsShowInSearchResultViewGONEViewVISIBLE = 0;
        com.ixviria.android.model.businessobj.CouponsCountdownModule countdownModule = mCountdownModule;
        com.ixviria.android.module.category.CategoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLayoutVisible = null;
        boolean countdownModuleIsShowInSearchResultAndroidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsHaveAvailableCoupon = false;
        boolean countdownModuleIsShowInSearchResultAndroidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsShowInSearchResult = false;

        // 0x4d covers 0x40 (full invalidate), 0x8 (new module), 0x4 (coupon flag) and 0x1
        // (search-result flag).
        if ((dirtyFlags & 0x4dL) != 0) {



                if (countdownModule != null) {
                    // read countdownModule.isHaveAvailableCoupon
                    countdownModuleIsHaveAvailableCoupon = countdownModule.isHaveAvailableCoupon();
                }
                // Ties the coupon observable to slot 2. A null module leaves it null, and the
                // unboxed value false.
                updateRegistration(2, countdownModuleIsHaveAvailableCoupon);


                if (countdownModuleIsHaveAvailableCoupon != null) {
                    // read countdownModule.isHaveAvailableCoupon.get()
                    androidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsHaveAvailableCoupon = countdownModuleIsHaveAvailableCoupon.get();
                }
            // Bits 0x100 and 0x80 live only in the local copy. They record the coupon test so the
            // next block knows whether to read isShowInSearchResult.
            if((dirtyFlags & 0x4dL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsHaveAvailableCoupon) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x52 covers 0x40 (full invalidate), 0x10 (new view model) and 0x2 (LiveData change). A
        // null view model leaves the Boolean null.
        if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutVisible
                        viewModelLayoutVisible = viewModel.getLayoutVisible();
                    }
                // Registers the LiveData at slot 1, so its changes come back through
                // onChangeViewModelLayoutVisible.
                updateLiveDataRegistration(1, viewModelLayoutVisible);


                if (viewModelLayoutVisible != null) {
                    // read viewModel.layoutVisible.getValue()
                    viewModelLayoutVisibleGetValue = viewModelLayoutVisible.getValue();
                }
        }
            // Skipped when no coupon is available. In that case isShowInSearchResult is neither
            // read nor registered in this pass, and its unboxed value stays false.
            if ((dirtyFlags & 0x100L) != 0) {

                    if (countdownModule != null) {
                        // read countdownModule.isShowInSearchResult
                        countdownModuleIsShowInSearchResult = countdownModule.isShowInSearchResult();
                    }
                updateRegistration(0, countdownModuleIsShowInSearchResult);


                if (countdownModuleIsShowInSearchResult != null) {
                    // read countdownModule.isShowInSearchResult.get()
                    countdownModuleIsShowInSearchResultAndroidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsShowInSearchResult = countdownModuleIsShowInSearchResult.get();
                }
            }

        // For example, coupon true and search-result true gives VISIBLE, and 0x400 is set. Coupon
        // false gives GONE without ever reading the second flag.
        if ((dirtyFlags & 0x4dL) != 0) {

                // read countdownModule.isShowInSearchResult && countdownModule.isHaveAvailableCoupon
                countdownModuleIsShowInSearchResultAndroidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsHaveAvailableCoupon = countdownModuleIsShowInSearchResultAndroidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsShowInSearchResult && androidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsHaveAvailableCoupon;
            if((dirtyFlags & 0x4dL) != 0) {
                if(countdownModuleIsShowInSearchResultAndroidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsHaveAvailableCoupon) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read countdownModule.isShowInSearchResult && countdownModule.isHaveAvailableCoupon ? View.VISIBLE : View.GONE
                countdownModuleIsShowInSearchResultViewGONEViewVISIBLE = ((countdownModuleIsShowInSearchResultAndroidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsHaveAvailableCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            this.countdown.getRoot().setVisibility(countdownModuleIsShowInSearchResultViewGONEViewVISIBLE);
        }
        // 0x48 is only a new module or a full invalidate. Changes to the module's observables do
        // not re-pass it to the include.
        if ((dirtyFlags & 0x48L) != 0) {

            this.countdown.setCouponsCountdownModule(countdownModule);
        }
        // Only a full invalidate sets 0x40, so the click listener is attached once after
        // construction and again only on invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.backButton, mCallback1);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The same Boolean, possibly null, feeds setIsVisible for the coupon layout and the
            // collapsing toolbar, and setIsGone for the app bar.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.couponLayout, viewModelLayoutVisibleGetValue);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.collapsingToolbar, viewModelLayoutVisibleGetValue);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.appBar, viewModelLayoutVisibleGetValue);
        }
        // The include is bound after its module and visibility have been set above.
        executeBindingsOn(countdown);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // titleBarClick
        com.ixviria.android.model.businessobj.TitleBarClick titleBarClick = mTitleBarClick;
        // titleBarClick != null
        boolean titleBarClickJavaLangObjectNull = false;



        titleBarClickJavaLangObjectNull = (titleBarClick) != (null);
        if (titleBarClickJavaLangObjectNull) {




            titleBarClick.finishClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countdownModule.isShowInSearchResult
        flag 1 (0x2L): viewModel.layoutVisible
        flag 2 (0x4L): countdownModule.isHaveAvailableCoupon
        flag 3 (0x8L): countdownModule
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): titleBarClick
        flag 6 (0x40L): null
        flag 7 (0x80L): !countdownModule.isHaveAvailableCoupon
        flag 8 (0x100L): countdownModule.isHaveAvailableCoupon
        flag 9 (0x200L): !(countdownModule.isShowInSearchResult && countdownModule.isHaveAvailableCoupon)
        flag 10 (0x400L): countdownModule.isShowInSearchResult && countdownModule.isHaveAvailableCoupon
    flag mapping end*/
}
