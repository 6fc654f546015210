/*
 * Shows the order-list tip line: the view model's observable tipText becomes the text of tipText,
 * and the marquee runs only while the status is OrderListStatus.All. Setters record a dirty bit
 * per variable and request a rebind. executeBindings takes and clears the bits, then uses two
 * masks so that a status change only toggles the marquee and a text or view model change only
 * resets the text. The text field is watched through local slot 0, so updating it alone triggers a
 * rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.R;

public class ItemOrdersTopTipBindingImpl extends ItemOrdersTopTipBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rootLayout and iconImage are mapped by id into slots 2 and 3; tipText sits in slot 1 and
        // the RelativeLayout root in slot 0.
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemOrdersTopTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemOrdersTopTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ixviria.android.view.VovaMarqueeTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind flag and is part of both masks in executeBindings, so
                // every view is refreshed.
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
        // These ids must match the ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (113 == variableId) {
            setViewModel((unnamed.TopTipDecorator) variable);
        }
        else if (125 == variableId) {
            setStatus((com.ixviria.android.module.order.OrderListStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.TopTipDecorator ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable com.ixviria.android.module.order.OrderListStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTipText(androidx.databinding.ObservableField<java.lang.String> ViewModelTipText, int fieldId) {
        // Only a whole-value change (field id 0) of the text field marks bit 0x1.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock lets a change during the pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.TopTipDecorator viewModel = mViewModel;
        com.ixviria.android.module.order.OrderListStatus status = mStatus;
        boolean statusEqualsAll = false;
        java.lang.String viewModelTipTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTipText = null;

        // Mask 0xb is the text field (0x1), the view model (0x2) or a full rebind (0x8). For
        // example, setStatus alone gives 0x4, so this block and the text update are skipped and
        // only the marquee is recomputed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.tipText
                    viewModelTipText = viewModel.getTipText();
                }
                // Re-registering on each pass moves the slot 0 listener to the current view
                // model's field, or removes it when there is none.
                updateRegistration(0, viewModelTipText);


                if (viewModelTipText != null) {
                    // read viewModel.tipText.get()
                    viewModelTipTextGet = viewModelTipText.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read status == com.ixviria.android.module.order.OrderListStatus.All
                statusEqualsAll = (status) == (com.ixviria.android.module.order.OrderListStatus.All);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no view model or no field, null is passed here and the text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelTipTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tipText.setUseMarquee(statusEqualsAll);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tipText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): status
        flag 3 (0x8L): null
    flag mapping end*/
}
