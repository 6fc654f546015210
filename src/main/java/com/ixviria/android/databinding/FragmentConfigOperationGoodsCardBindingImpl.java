/*
 * Binds a card layout to a ConfigApiGoodsCardData. The constructor maps nine view slots and casts
 * them for the base class, setGoodsCardData records the value and requests a rebind, and
 * executeBindings copies the data's header text into ivHeader. Bit 0x1 tracks the data variable
 * and 0x2 a full rebind. No observable fields are watched, so only these two paths make the view
 * dirty.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConfigOperationGoodsCardBindingImpl extends FragmentConfigOperationGoodsCardBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1l;
    static {
        // No included layouts; every slot above 1 comes from the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363017, 2);
        sViewsWithIds.put(2131363350, 3);
        sViewsWithIds.put(2131365488, 4);
        sViewsWithIds.put(2131363520, 5);
        sViewsWithIds.put(2131364333, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.goods_card_parent, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_goods_card, 8);
    }

    /**
     * Nine slots are mapped: the root CardView at 0, the header TextView at 1, and the id-mapped
     * views at 2 to 8.
     */
    public FragmentConfigOperationGoodsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: cardView at 0, ivHeader at 1, and five id-mapped views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentConfigOperationGoodsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange returns false for any input.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.cardView.setTag(null);
        this.ivHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 85 is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (85 == variableId) {
            setGoodsCardData((com.ixviria.android.model.operation.ConfigApiGoodsCardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsCardData(@Nullable com.ixviria.android.model.operation.ConfigApiGoodsCardData GoodsCardData) {
        this.mGoodsCardData = GoodsCardData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners of property 85 are notified before the rebind is scheduled; the header itself
        // changes only when executeBindings runs.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running concurrently marks
            // a fresh pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String goodsCardDataHeaderText = null;
        com.ixviria.android.model.operation.ConfigApiGoodsCardData goodsCardData = mGoodsCardData;

        // Mask 0x3 covers the data bit and the full-rebind bit. For example, after
        // setGoodsCardData the flags are 0x1, 0x1 & 0x3 is nonzero, and the header is rewritten,
        // with null text passed on when the data is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (goodsCardData != null) {
                    goodsCardDataHeaderText = goodsCardData.getHeader_text();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivHeader, goodsCardDataHeaderText);
        }
    }
}
