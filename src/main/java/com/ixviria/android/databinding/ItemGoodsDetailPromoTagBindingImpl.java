/*
 * Binds a GoodsPromoTag onto a two-view tag layout. The rounded container gets the border color,
 * and the text view gets the tag text, text color and background color. setPromoTag stores the
 * tag, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the flags under the lock, and if either bit is set it pushes all four
 * values together. A null tag leaves every value null, so each adapter receives null.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ViewBindingAdaptersKt;

public class ItemGoodsDetailPromoTagBindingImpl extends ItemGoodsDetailPromoTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemGoodsDetailPromoTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and collects the two bound views into an array of size
        // 2, which the other constructor unpacks by index (0 is the container, 1 is the text).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailPromoTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixviria.android.view.shape.RoundRectView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that mapBindings used to find the bound views are cleared once the views are
        // captured in fields.
        this.tagContainer.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // The field initializer has every dirty bit set, but invalidateAll replaces that with 0x2,
        // so the first rebind applies whatever tag is set by then (null if none).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: bit 0x2 on its own passes the 0x3
                // test in executeBindings, so every value is rebound.
                mDirtyFlags = 0x2L;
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
        // 191 is the only variable id this layout accepts; any other id returns false so the
        // caller can tell the variable does not belong to it.
        if (191 == variableId) {
            setPromoTag((com.ixviria.android.model.businessobj.GoodsPromoTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoTag(@Nullable com.ixviria.android.model.businessobj.GoodsPromoTag PromoTag) {
        this.mPromoTag = PromoTag;
        synchronized(this) {
            // The lock guards mDirtyFlags against a concurrent executeBindings, which reads and
            // zeroes it under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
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
            // Because the snapshot and the reset happen inside one lock, a change arriving while
            // views are being updated sets a fresh bit and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promoTagBgColor = null;
        java.lang.String promoTagTextColor = null;
        com.ixviria.android.model.businessobj.GoodsPromoTag promoTag = mPromoTag;
        java.lang.String tagTextandroidTextSp2Float = null;
        java.lang.String promoTagBorderColor = null;

        // 0x3 is the tag bit plus the invalidate bit, so either a new tag or a full invalidation
        // reads the tag's four strings.
        if ((dirtyFlags & 0x3L) != 0) {



                if (promoTag != null) {
                    // read promoTag.bg_color
                    promoTagBgColor = promoTag.getBg_color();
                    // read promoTag.text_color
                    promoTagTextColor = promoTag.getText_color();
                    // read promoTag.text
                    tagTextandroidTextSp2Float = promoTag.getText();
                    // read promoTag.border_color
                    promoTagBorderColor = promoTag.getBorder_color();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both the read and the writes use the same 0x3 mask, so no view receives a default
            // value from a read that was skipped.
            this.tagContainer.setShape_borderStringColor(promoTagBorderColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, tagTextandroidTextSp2Float);
            // the color resource is the fallback text color
            ViewBindingAdaptersKt.setTextStrColor(this.tagText, promoTagTextColor, getColorFromResource(tagText, 2131099832));
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.tagText, promoTagBgColor, 0.0f, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoTag
        flag 1 (0x2L): null
    flag mapping end*/
}
