/*
 * Binds a Goods item onto a goods card. The thumbnail URL goes to an image adapter, an observable
 * price text goes to the price label, and an observable boolean decides whether the sales-volume
 * label is VISIBLE or INVISIBLE. Setters and observable callbacks set bits in mDirtyFlags: 0x1
 * price, 0x2 sales flag, 0x4 handler, 0x8 goods, and 0x10 for a full invalidation. executeBindings
 * snapshots and clears these bits, then recomputes only the expressions whose mask overlaps them.
 * Taps on the card are passed, with the current Goods, to the click handler.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.base.adapter.ClickListener;
import com.ixviria.android.model.domain.Goods;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.RecommendationDecorator;

public class ItemRecommendationGoodsBindingImpl extends ItemRecommendationGoodsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback13;

    public ItemRecommendationGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card (root), 1 the thumbnail, 2 the price and 3 the sales volume;
        // the superclass call lists slot 3 before slot 2 to match its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemRecommendationGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observable that executeBindings registers.
        super(bindingComponent, root, 2
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.thumbnailView.setTag(null);
        this.salesVolumeView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so a full pass refreshes
                // the click listener, thumbnail, price and visibility.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 76 selects the click handler and 49 the goods; any other id returns false.
        if (76 == variableId) {
            setClickHandler((RecommendationDecorator.BannerClickListener) variable);
        }
        else if (49 == variableId) {
            setGoods((Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable RecommendationDecorator.BannerClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x4 is in no binding mask, so changing the handler only affects later clicks, which
            // read mClickHandler directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // 0x8 is part of masks 0x18, 0x19 and 0x1a, so a new Goods refreshes the thumbnail,
            // price and sales visibility and registers its observables again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the price field and 1 for
        // the sales flag.
        switch (localFieldId) {
            case 0 :
                return onPriceChanged((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onSalesVolumeChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onPriceChanged(ObservableField<CharSequence> Price, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the binding dirty; returning true
        // makes the framework request a rebind, and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1, which only the price mask 0x19 covers, so the thumbnail and
                    // visibility are not recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalesVolumeChanged(ObservableBoolean SalesVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2, which only the visibility mask 0x1a covers.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means changes that arrive mid-pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // goods
        Goods goods = mGoods;
        // goods.getConvert_goods_thumb()
        String goodsGetConvert_goods_thumb = null;
        // salesVolume.get() ? VISIBLE : INVISIBLE
        int salesVolumeVisibility = 0;
        // price.get()
        CharSequence pricePrice = null;
        // salesVolume.get()
        boolean salesVolumeGet = false;
        // goods.getKShopPriceZeroFree()
        ObservableField<CharSequence> goodsKShopPriceZeroFree = null;
        // goods.getKSalesVolumeEnable()
        ObservableBoolean goodsKSalesVolumeEnable = null;

        // 0x1b is the union of the three value masks; when only the handler bit 0x4 is set, goods
        // is never read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                if (goods != null) {
                    // read goods.getConvert_goods_thumb()
                    goodsGetConvert_goods_thumb = goods.getConvert_goods_thumb();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (goods != null) {
                        // read goods.getKShopPriceZeroFree()
                        goodsKShopPriceZeroFree = goods.getKShopPriceZeroFree();
                    }
                    // Called even when the field is null, so registration slot 0 follows the
                    // current Goods and replaces any field from an earlier one.
                    updateRegistration(0, goodsKShopPriceZeroFree);


                    // A null Goods or a null field leaves pricePrice null, and that null is what
                    // the price label receives.
                    if (goodsKShopPriceZeroFree != null) {
                        // read goods.getKShopPriceZeroFree().get()
                        pricePrice = goodsKShopPriceZeroFree.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (goods != null) {
                        // read goods.getKSalesVolumeEnable()
                        goodsKSalesVolumeEnable = goods.getKSalesVolumeEnable();
                    }
                    // Slot 1 follows the current sales flag the same way slot 0 follows the price
                    // field.
                    updateRegistration(1, goodsKSalesVolumeEnable);


                    if (goodsKSalesVolumeEnable != null) {
                        // read goods.getKSalesVolumeEnable().get()
                        salesVolumeGet = goodsKSalesVolumeEnable.get();
                    }


                    // The 0x40 and 0x20 branch bits are set only on the local dirtyFlags copy and
                    // are never written back to mDirtyFlags.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(salesVolumeGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read salesVolume.get() ? VISIBLE : INVISIBLE
                    salesVolumeVisibility = ((salesVolumeGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }


        // Only a full invalidation attaches the single-click listener again; mCallback13 itself is
        // created once in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            BodyLibBindingAdapters.singleClick(this.cardView, mCallback13);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null Goods passes a null URL to the image adapter, and what the thumbnail then
            // shows depends on that adapter.
            ImageBindingAdapters.bindImageUrl(this.thumbnailView, goodsGetConvert_goods_thumb, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // INVISIBLE, not GONE, keeps the label's space in the layout while the sales volume is
            // hidden; a missing Goods or flag counts as false.
            this.salesVolumeView.setVisibility(salesVolumeVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, pricePrice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        ClickListener clickHandler = mClickHandler;
        // goods
        Goods goods = mGoods;



        // With a null handler the tap is ignored; otherwise the tapped view and the current Goods,
        // which may be null, are passed to onItemClick.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {







            clickHandler.onItemClick(callbackArg_0, goods);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
