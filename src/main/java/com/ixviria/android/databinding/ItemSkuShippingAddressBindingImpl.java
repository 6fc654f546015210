/*
 * Fills the shipping address row from a quick-buy view model and forwards row clicks to a click
 * listener. Slot 0 observes the view model's coupon-text LiveData, and both its changes and
 * setViewModel set bits that make executeBindings re-read the text into valueView. The full
 * refresh 0x8, run once after construction, attaches the single-click listener to the root layout
 * and writes the fixed title. Clicks arrive through _internalCallbackOnClick, which calls
 * openShippingAddress on the listener set at click time.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixviria.android.R;
import com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyClickListener;
import com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyViewModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.BindingClickListener;

public class ItemSkuShippingAddressBindingImpl extends ItemSkuShippingAddressBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no expression uses are found by id instead of by tag and land at indexes 3
        // and 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.arrow, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clickListener14;
    /**
     * Bits: 0x1 coupon text, 0x2 view model, 0x4 click listener, 0x8 full refresh.
     */
    public long mDirtyFlags = -1L;

    public ItemSkuShippingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSkuShippingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RtlImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId on click. The listener is created before invalidateAll so
        // the first pass can attach it.
        clickListener14 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (114 == variableId) {
            setViewModel((GoodsQuickBuyViewModel) variable);
        }
        else if (144 == variableId) {
            setClickListener((GoodsQuickBuyClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsQuickBuyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in mask 0xb, so a new view model re-registers slot 0 and rewrites the value
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable GoodsQuickBuyClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x4 is in no mask of executeBindings; the listener is read at click time, so setting
            // it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the coupon-text LiveData; only fieldId 0 counts as a change.
     */
    public final boolean onViewModelTextChanged(MutableLiveData<String> viewModelText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelText = null;
        GoodsQuickBuyViewModel viewModel = this.viewModel;
        String viewModelTextGetValue = null;

        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    viewModelText = viewModel.getCouponText();
                }
                // Replaces the observer in slot 0; with no view model the slot is cleared and the
                // value text becomes null.
                updateLiveDataRegistration(0, viewModelText);

                if (viewModelText != null) {
                    viewModelTextGetValue = (String) viewModelText.getValue();
                }
        }
        // Full refresh only, because the click wiring and the title depend on no variable; the
        // title is a resource string followed by a colon.
        if ((dirtyFlags & 0x8L) != 0) {
            BodyLibBindingAdapters.singleClick(this.rootLayout, clickListener14);
            TextViewBindingAdapter.setText(this.titleView, titleView.getResources().getString(2131886436) + ":");
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, viewModelTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean clickListenerJavaLangObjectNull = false;
        GoodsQuickBuyClickListener clickListener = this.clickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.openShippingAddress();
        }
    }
}
