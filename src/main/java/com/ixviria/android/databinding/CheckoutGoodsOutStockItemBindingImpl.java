/*
 * Binds an out-of-stock checkout goods row. goodsInfo supplies the thumbnail URL and an
 * "x"-prefixed goods number shown in sizeText, and clicks on the item container go to the
 * listener's showOutOfStockBags. Each setter stores a value, sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the object lock and updates only what
 * they cover. The click handler is attached on the invalidate pass and reads only the listener at
 * click time.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

public class CheckoutGoodsOutStockItemBindingImpl extends CheckoutGoodsOutStockItemBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the placeholder view is found by resource id, into slot 4, the last of the five
        // slots.
        sViewsWithIds.put(R.id.placeholder_view, 4);
    }
    // views
    @NonNull
    public final com.ixviria.android.view.shape.RoundRectView roundRectView;
    @NonNull
    public final android.widget.TextView sizeText;
    // listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener itemClickListener;

    public CheckoutGoodsOutStockItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4; slot 0 is the root round-rect view, and slots 4, 2 and 1 go to the
        // base constructor as placeholder, image and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CheckoutGoodsOutStockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.goodsImage.setTag(null);
        this.itemContainer.setTag(null);
        this.roundRectView = (com.ixviria.android.view.shape.RoundRectView) bindings[0];
        this.roundRectView.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[3];
        this.sizeText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new unnamed.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full first pass, since both the 0x5 content mask
                // and the 0x4 click mask include it.
                mDirtyFlags = 0x4L;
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
        // These are the same ids the setters pass to notifyPropertyChanged; an unknown id returns
        // false and stores nothing.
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
        this.goodsInfo = GoodsInfo;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next pass reloads the image and text but
            // leaves the click handler as attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is outside both masks, so this only marks the binding pending; the next
            // click picks up the new listener by reading the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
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
            // Clearing under the same lock the setters use keeps any bit set during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfGoodsInfoGoods_number = null;
        java.lang.String goodsInfoGoods_thumb = null;
        java.lang.String goodsInfoGoods_number = null;
        com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2 goodsInfo = this.goodsInfo;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null goodsInfo leaves the URL null and makes the text "xnull"; goods_number
                // "3" gives "x3".
                if (goodsInfo != null) {
                    // read goodsInfo.goods_thumb
                    goodsInfoGoods_thumb = goodsInfo.getGoods_thumb();
                    // read goodsInfo.goods_number
                    goodsInfoGoods_number = goodsInfo.getGoods_number();
                }

                // read ("x") + (goodsInfo.goods_number)
                stringValueOfGoodsInfoGoods_number = ("x") + (goodsInfoGoods_number);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            unnamed.ImageBindingAdapters.bindImageUrl(this.goodsImage, goodsInfoGoods_thumb, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, stringValueOfGoodsInfoGoods_number);
        }
        // Only construction and invalidateAll set 0x4, so the handler is not reattached when
        // goodsInfo changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.itemContainer, itemClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int intValue, android.view.View view) {
        // Only the listener is read; the click id, the view and the current goodsInfo play no
        // part, and a null listener makes the click do nothing.
        com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.showOutOfStockBags();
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
