/*
 * Binds a wallet-balance row to a GoodsQuickBuyViewModel. Its title LiveData fills a text view,
 * its iconState LiveData picks one of two drawables for the icon, and its visibility LiveData
 * shows or hides the inner container. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings reads those bits and rewrites just the affected views. The
 * inner container gets a single-click listener built around this binding as its ClickCallback, and
 * _internalCallbackOnClick forwards to toggleWalletBalance on the current click listener.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implements ClickCallback so the listener created in the constructor can be handed this binding.
 */
public class ItemSkuWalletBalanceBindingImpl extends ItemSkuWalletBalanceBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback1;

    public ItemSkuWalletBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: index 3 is the icon, 0 is the root, 1 is the clickable container and
        // 2 is the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSkuWalletBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots, one for each LiveData: title 0, iconState 1,
        // visibility 2.
        super(bindingComponent, root, 3
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[3]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below and is the only bit that attaches the click
                // listener, so this pass rewrites all four bindings.
                mDirtyFlags = 0x20L;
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
        // Id 114 routes to setViewModel and 144 to setClickListener; other ids return false and
        // change nothing.
        if (114 == variableId) {
            setViewModel((com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyViewModel) variable);
        }
        else if (144 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyViewModel ViewModel) {
        // The view model itself is not observed; bit 0x8 is in the title, icon and visibility
        // masks, so a new one re-reads all three LiveData and moves their observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyClickListener ClickListener) {
        // Bit 0x10 is in no mask of executeBindings, so this triggers no view write. The new
        // listener still takes effect because the click callback reads mClickListener at the time
        // of the click.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls; an unknown slot returns false and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIconState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the flag and returns true to ask for a rebind. The three handlers
     * differ only in the bit they set: 0x1, 0x2 or 0x4.
     */
    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIconState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIconState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibility, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a LiveData update during the pass sets fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIconState = null;
        java.lang.Boolean viewModelIconStateGetValue3 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIconStateGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibility = null;
        java.lang.String viewModelTitleGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.Boolean viewModelVisibilityGetValue2 = null;
        android.graphics.drawable.Drawable iconAndroidDrawableDrawableIconAndroidDrawableF51App55FillColorColorAccentIconAndroidDrawableF = null;

        // Mask 0x29 covers the title (0x1), the view model (0x8) or invalidate-all (0x20); a null
        // view model or LiveData leaves the title null.
        if ((dirtyFlags & 0x29L) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Observes the current title LiveData as slot 0; a null argument drops the
                    // previous observer.
                    updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue1 = viewModelTitle.getValue();
                }
            }
        }
        // Mask 0x2a covers iconState (0x2), the view model or invalidate-all. safeUnbox turns a
        // null value into false, so a missing view model, a missing LiveData or a null value all
        // pick the second drawable, and only true picks the first; both are loaded through
        // AppCompatResources with the icon's context.
        if ((dirtyFlags & 0x2aL) != 0) {


            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconState
                        viewModelIconState = viewModel.getIconState();
                    }
                    updateLiveDataRegistration(1, viewModelIconState);


                if (viewModelIconState != null) {
                    // read viewModel.iconState.getValue()
                    viewModelIconStateGetValue3 = viewModelIconState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iconState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIconStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconStateGetValue3);
            if ((dirtyFlags & 0x2aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIconStateGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // pick the icon drawable for the unboxed viewModel.iconState
                iconAndroidDrawableDrawableIconAndroidDrawableF51App55FillColorColorAccentIconAndroidDrawableF = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIconStateGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), 2131232017)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), 2131232526)));
            }
        }
        // Mask 0x2c drives visibility; the Boolean goes to setIsVisible as read, possibly null.
        if ((dirtyFlags & 0x2cL) != 0) {


            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelVisibility);


                if (viewModelVisibility != null) {
                    // read viewModel.visibility.getValue()
                    viewModelVisibilityGetValue2 = viewModelVisibility.getValue();
                }
            }
        }
        // View writes follow all reads, each under the mask of its own input, so an iconState
        // change alone (0x2) only swaps the icon drawable.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconAndroidDrawableDrawableIconAndroidDrawableF51App55FillColorColorAccentIconAndroidDrawableF);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on invalidate-all, meaning the constructor's pass or an explicit
            // invalidateAll call.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.mboundView1, mCallback1);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.mboundView1, viewModelVisibilityGetValue2);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read when the click happens; with none set, the click does nothing.
        com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.toggleWalletBalance();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.iconState
        flag 2 (0x4L): viewModel.visibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.iconState unboxed to false
        flag 7 (0x80L): viewModel.iconState unboxed to true
    flag mapping end*/
}
