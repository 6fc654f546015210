/*
 * Binds one checkout goods row. A CheckoutGoodsInfoV2 supplies the thumbnail URL, an "x"-prefixed
 * goods number and an is_on_sale code, and a CheckoutClickListener receives row clicks. Each
 * setter stores its variable, sets a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the bits under the object lock and pushes only the values those bits cover to the
 * views. The click handler is attached on the invalidate pass and reads the current listener and
 * goods info when a click happens, so replacing the listener needs no view update.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

public class CheckoutGoodItemBindingImpl extends CheckoutGoodItemBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the out-of-stock text is found by resource id, into slot 6; mapBindings fills the
        // other slots without an id entry.
        sViewsWithIds.put(R.id.out_of_stock_text, 6);
    }
    // views
    @NonNull
    public final com.ixviria.android.view.shape.RoundRectView roundRectView;
    @NonNull
    public final android.widget.LinearLayout notOnSaleLayout;
    @NonNull
    public final android.widget.TextView goodsNumberText;
    // listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener itemClickListener;

    public CheckoutGoodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, match the indexes the next constructor casts, and slot 0 is the
        // root round-rect view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CheckoutGoodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2, 1 and 6 go to the base constructor; the local field count of 0 matches
        // onFieldChange never tracking observable fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.divider.setTag(null);
        this.goodsImage.setTag(null);
        this.rootLayout.setTag(null);
        this.roundRectView = (com.ixviria.android.view.shape.RoundRectView) bindings[0];
        this.roundRectView.setTag(null);
        this.notOnSaleLayout = (android.widget.LinearLayout) bindings[4];
        this.notOnSaleLayout.setTag(null);
        this.goodsNumberText = (android.widget.TextView) bindings[5];
        this.goodsNumberText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        itemClickListener = new unnamed.BindingClickListener(this, 1);
        // This must come after the views and listener are assigned, because the pass it schedules
        // uses both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet the first pass still refreshes everything:
                // executeBindings tests 0x5 for content and 0x4 for the click handler, and 0x4
                // matches both masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which leads to no view update in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 114 and 33 are the same ones the setters pass to notifyPropertyChanged; any other id
        // stores nothing and returns false.
        if (114 == variableId) {
            setGoodsInfo((com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2) variable);
        }
        else if (33 == variableId) {
            setClickListener((com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsInfo(@Nullable com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2 GoodsInfo) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x1
        // also sees the new value; null is accepted.
        this.goodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings (0x2 & 0x5 = 0 and 0x2 & 0x4 = 0),
            // so this only marks the binding pending; _internalCallbackOnClick reads the field
            // directly at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter running during this pass
            // adds its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int goodsInfoIs_on_sale = 0;
        java.lang.String goodsInfoGoods_thumb = null;
        boolean goodsInfoIs_on_saleEqualsMIsOnSale = false;
        java.lang.String stringValueOfGoodsInfoGoods_number = null;
        boolean goodsInfoIs_on_saleEqualsMIsOnSaleGoodsInfoIs = false;
        java.lang.String goodsInfoGoods_number = null;
        com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2 goodsInfo = this.goodsInfo;

        // Bits 0x1 (goodsInfo) and 0x4 (invalidate) both lead here. For example, goods_number "2"
        // with is_on_sale 1 gives the text "x2", a true divider flag and a false not-on-sale flag.
        // is_on_sale 0 flips both flags, and any other value, such as 2, makes both flags false.
        if ((dirtyFlags & 0x5L) != 0) {

                // With goodsInfo null the three reads are skipped. The URL stays null, string
                // concatenation makes the text "xnull", and is_on_sale stays 0, which sets the
                // not-on-sale flag.
                if (goodsInfo != null) {
                    // read goodsInfo.goods_thumb
                    goodsInfoGoods_thumb = goodsInfo.getGoods_thumb();
                    // read goodsInfo.goods_number
                    goodsInfoGoods_number = goodsInfo.getGoods_number();
                    // read goodsInfo.is_on_sale
                    goodsInfoIs_on_sale = goodsInfo.is_on_sale();
                }

                // read ("x") + (goodsInfo.goods_number)
                stringValueOfGoodsInfoGoods_number = ("x") + (goodsInfoGoods_number);
                // read (goodsInfo.is_on_sale) == (1)
                goodsInfoIs_on_saleEqualsMIsOnSale = (goodsInfoIs_on_sale) == (1);
                // read (goodsInfo.is_on_sale) == (0)
                goodsInfoIs_on_saleEqualsMIsOnSaleGoodsInfoIs = (goodsInfoIs_on_sale) == (0);
        }
        // Same mask as the block above, so values are pushed only on a pass that just derived
        // them; the image adapter gets null as its third argument.
        if ((dirtyFlags & 0x5L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.divider, goodsInfoIs_on_saleEqualsMIsOnSale);
            unnamed.ImageBindingAdapters.bindImageUrl(this.goodsImage, goodsInfoGoods_thumb, null);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.notOnSaleLayout, goodsInfoIs_on_saleEqualsMIsOnSaleGoodsInfoIs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNumberText, stringValueOfGoodsInfoGoods_number);
        }
        // Only construction and invalidateAll set 0x4, so the single-click handler is not
        // reattached when goodsInfo changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.rootLayout, itemClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int intValue, android.view.View view) {
        // Both fields are copied to locals once, so the null check and the call use the same
        // listener; the click id and view arguments are not used.
        com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener clickListener = this.clickListener;
        com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2 goodsInfo = this.goodsInfo;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            // The current goodsInfo is passed even when it is null.
            clickListener.showMyBags(goodsInfo, false, Boolean.FALSE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
