/*
 * Binds a payment method item to one text view, showing the method's name and marking it selected
 * when its id equals the view model's selected payment method LiveData value. Setters and the
 * LiveData callback set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * takes and clears those bits, recomputes the selected state and updates only the view properties
 * whose inputs changed. A click hands the bound payment method to the click listener.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyClickListener;
import com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyViewModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ClickHandler;
import unnamed.QuickBuyPaymentMethod;

public class ItemSkuPaymentMethodBindingImpl extends ItemSkuPaymentMethodBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor and attached to methodView on a full rebind; clicks come back
     * through _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback11;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Dirty flags: bit 0 tracks the selected payment LiveData, bits 1-3 the bound variables,
    // bit 4 (0x10) requests a full rebind.
    public long mDirtyFlags = -1L;

    public ItemSkuPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemSkuPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 holds the selected payment method LiveData.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[0]
            );
        this.methodView.setTag(null);
        setRootTag(root);
        mCallback11 = new ClickHandler(this, 1);
        // Replaces the initial all-ones flags with only the full-rebind bit 0x10 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setViewModel((GoodsQuickBuyViewModel) variable);
        } else if (114 == variableId) {
            setPaymentMethod((QuickBuyPaymentMethod) variable);
        } else if (33 == variableId) {
            setClickListener((GoodsQuickBuyClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsQuickBuyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setPaymentMethod(@Nullable QuickBuyPaymentMethod paymentMethod) {
        this.mPaymentMethod = paymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable GoodsQuickBuyClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which has the base class schedule a rebind.
     */
    public final boolean onSelectedChanged(MutableLiveData<Integer> selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GoodsQuickBuyViewModel viewModel = mViewModel;
        QuickBuyPaymentMethod paymentMethod = mPaymentMethod;
        String paymentMethodName = null;
        boolean selected = false;
        // 0x17 covers the full rebind, the payment method, the view model and the selected
        // LiveData, every input of the selected state.
        long bindFlags = dirtyFlags & 0x17L;
        int textColor;
        if (bindFlags != 0L) {
            LiveData<Integer> selectedData;
            if (viewModel != null) {
                selectedData = viewModel.getSelectedPaymentMethod();
            } else {
                selectedData = null;
            }
            // Passing null only unregisters slot 0, so a cleared view model stops delivering
            // changes.
            updateLiveDataRegistration(0, selectedData);
            // Both sides fall back to 0: with no view model or a null value, and a null payment
            // method or one with id 0, the item counts as selected. With a selected value of 3 and
            // a method id of 3, selected is true.
            int paymentMethodId = paymentMethod != null ? paymentMethod.getId() : 0;
            // The item is selected when its id matches the view model's selected payment method.
            if (ViewDataBinding.safeUnbox(selectedData != null ? selectedData.getValue() : null) == paymentMethodId) {
                selected = true;
            }
            if (bindFlags != 0L) {
                dirtyFlags |= selected ? 0x40L : 0x20L;
            }
            // Selection picks one of two color resources for the text.
            textColor = ViewDataBinding.getColorFromResource(this.methodView, selected ? 2131099820 : 2131099737);
            // The name is read only when the payment method or a full rebind is dirty (0x14);
            // otherwise it stays null and the text is not set below.
            if ((dirtyFlags & 0x14L) != 0L && paymentMethod != null) {
                paymentMethodName = paymentMethod.getName();
            }
        } else {
            textColor = 0;
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.methodView.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x17L) != 0L) {
            BodyLibBindingAdapters.setSelected(this.methodView, selected);
            this.methodView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.methodView, paymentMethodName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        QuickBuyPaymentMethod paymentMethod = mPaymentMethod;
        GoodsQuickBuyClickListener clickListener = mClickListener;
        if (clickListener != null) {
            clickListener.onPaymentMethodClick(paymentMethod);
        }
    }
}
