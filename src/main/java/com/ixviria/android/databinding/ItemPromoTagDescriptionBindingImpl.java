/*
 * Binds a GoodsPromoTag to the promo-tag description row: the icon image loads from the tag's icon
 * URL, and the title and description text views show the tag's title code and description code.
 * setPromoTag stores the tag, sets dirty bit 0x1 and requests a rebind. executeBindings clears the
 * flags and, when either the tag bit or the rebind-everything bit is set, reads all three values
 * and applies them together.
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

import com.ixviria.android.model.businessobj.GoodsPromoTag;

import unnamed.ImageBindingAdapters;

public class ItemPromoTagDescriptionBindingImpl extends ItemPromoTagDescriptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ixviria.android.R.id.tv_tag_title, 4);
    }

    public ItemPromoTagDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemPromoTagDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to descriptionText and slot 2 to titleText, matching the constructor's
        // parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags from the four bound views; tv_tag_title had none.
        this.root.setTag(null);
        this.icon.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit, covered by the 0x3 mask, so the first pass
                // fills the icon and both texts.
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
        // 138 is the id setPromoTag notifies; other ids return false, and an object of the wrong
        // type fails the cast.
        if (138 == variableId) {
            setPromoTag((GoodsPromoTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoTag(@Nullable GoodsPromoTag PromoTag) {
        this.mPromoTag = PromoTag;
        synchronized(this) {
            // ORed under the lock so the bit survives a concurrent executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsPromoTag promoTag = mPromoTag;
        String titleCode = null;
        String promoTagIconUrl = null;
        String promoTagDescriptionCode = null;

        // 0x3 covers the tag bit and the rebind-everything bit; for example, a setPromoTag after
        // the first pass leaves 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null tag leaves all three values null, so both texts are cleared and the icon
                // is bound with a null URL.
                if (promoTag != null) {
                    // read promoTag.titleCode
                    titleCode = promoTag.getTitle_code();
                    // read promoTag.iconUrl
                    promoTagIconUrl = promoTag.getIcon_url();
                    // read promoTag.descriptionCode
                    promoTagDescriptionCode = promoTag.getDescription_code();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the URL is passed; the other image options are left null.
            ImageBindingAdapters.bindImage(this.icon, promoTagIconUrl, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.descriptionText, promoTagDescriptionCode);
            TextViewBindingAdapter.setText(this.titleText, titleCode);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoTag
        flag 1 (0x2L): rebind everything
    flag mapping end*/
}
