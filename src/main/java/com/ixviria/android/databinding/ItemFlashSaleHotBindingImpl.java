/*
 * Binds one hot flash-sale goods item. Setters store goods, position and a click listener and set
 * bits in pendingFlags, and executeBindings reads those bits to refresh only the views that depend
 * on what changed. The goods' shop-price observable is registered in slot 0, so a change to its
 * value comes back through onFieldChange and sets its own bit. Position 1 selects a separate set
 * of text colors and image background. Clicks on the root container reach
 * _internalCallbackOnClick, which passes the current goods and position to the listener.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.flashSaleV2.interfaze.FlashSaleClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemFlashSaleHotBindingImpl extends ItemFlashSaleHotBinding implements BindingClickListener.ClickCallback {
    
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    
    @Nullable
    public static final SparseIntArray sparseIndexes = new SparseIntArray();

    static {
        // Maps view ids to slots in the views array. Slots 0 to 4 come from binding tags and slots
        // 5 to 16 are found through these ids.
        sparseIndexes.put(2131363027, 5);
        sparseIndexes.put(2131363032, 6);
        sparseIndexes.put(2131365000, 7);
        sparseIndexes.put(2131363799, 8);
        sparseIndexes.put(2131364980, 9);
        sparseIndexes.put(2131362910, 10);
        sparseIndexes.put(com.ixviria.android.R.id.content_container, 11);
        sparseIndexes.put(com.ixviria.android.R.id.tv_center, 12);
        sparseIndexes.put(com.ixviria.android.R.id.img_tag, 13);
        sparseIndexes.put(com.ixviria.android.R.id.tv_tag, 14);
        sparseIndexes.put(com.ixviria.android.R.id.tv_storage, 15);
        sparseIndexes.put(com.ixviria.android.R.id.progress_bar_storage, 16);
    }
    
    /**
     * Built once in the constructor and attached to clFlashSaleHot only when executeBindings sees
     * the full-invalidation bit 0x10.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clickListener12;
    @NonNull
    public final ImageView iconView;
    /**
     * Bits: 0x1 shop-price field changed, 0x2 goods, 0x4 position, 0x8 click listener, 0x10
     * everything. It starts with all bits set until the constructor's invalidateAll replaces it
     * with 0x10, and every read and write holds the lock on this.
     */
    public long pendingFlags = -1L;


    public ItemFlashSaleHotBindingImpl(@Nullable DataBindingComponent parent, @NonNull View root) {
        // 17 is the length of the views array, covering slots 0 to 16.
        this(parent, root, ViewDataBinding.mapBindings( parent, root, 17, includedLayouts, sparseIndexes));
    }

    public ItemFlashSaleHotBindingImpl(DataBindingComponent parent, View root, Object[] views) {
        // The 1 is the number of observable slots; slot 0 is the goods' shop-price field
        // registered in executeBindings. Each views index must match the slot mapBindings filled:
        // tag-based for 0 to 4 and id-based for 5 to 16.
        super(parent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) views[0]
                , (android.view.View) views[10]
                , (android.widget.ImageView) views[1]
                , (android.widget.ImageView) views[5]
                , (android.widget.ImageView) views[6]
                , (android.widget.ProgressBar) views[8]
                , (com.ixviria.android.view.DeleteLineTextView) views[3]
                , (android.widget.TextView) views[2]
                , (androidx.appcompat.widget.AppCompatTextView) views[9]
                , (android.widget.TextView) views[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[11]
                , (android.widget.TextView) views[12]
                , (android.widget.ImageView) views[13]
                , (android.widget.TextView) views[14]
                , (android.widget.TextView) views[15]
                , (android.widget.ProgressBar) views[16]
                );
        // These views were located through their binding tags, so the tags are cleared once the
        // views are held.
        this.clFlashSaleHot.setTag(null);
        this.firstImage.setTag(null);
        this.iconView = (android.widget.ImageView) views[4];
        this.iconView.setTag(null);
        this.strikePriceView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener12 = new BindingClickListener(this, 1);
        // Comes after the views and listener are set, so the first pass binds every view,
        // including the click handler.
        invalidateAll();
    }

    /**
     * Invalidates all bindings and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x10 alone passes every mask tested in
                // executeBindings.
                pendingFlags = 16L;
        }
        requestRebind();
    }

    /**
     * @return {@code true} if any data-driven bindings have been invalidated since the last call to
     * {@link #executeBindings()}, and {@code false} if all bindings are synced with the data.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is used; its object is the goods' shop-price field registered by
        // updateRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onShopPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onShopPriceChanged(androidx.databinding.ObservableField<java.lang.String> shopPrice, int fieldId) {
        // Field id 0 is the catch-all change id, so other ids are ignored. Returning true asks for
        // a rebind, which refreshes the title text through mask 0x13.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match those the setters pass to notifyPropertyChanged. An unknown id returns
        // false and stores nothing, and a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (114 == variableId) {
            
            setGoods((Goods) variable);
        }
        else if (72 == variableId) {
            
            setPosition((Integer) variable);
        }
        else if (68 == variableId) {
            
            setClickListener((FlashSaleClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable Goods Goods) {
        
        // Bit 0x2 reruns the flash-store check and re-registers the shop-price field.
        this.mGoods = Goods;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        
        // Bit 0x4 only recomputes the colors and background.
        this.mPosition = Position;
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable FlashSaleClickListener ClickListener) {
        
        // No block in executeBindings tests 0x8. The listener is read from mClickListener at click
        // time, so a new one takes effect on the next click without a rebind.
        this.mClickListener = ClickListener;
        synchronized(this) {
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        boolean goodsFlashStoreEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> goodsKShopPrice = null;
        int titleViewTextColor = 0;
        int strikePriceViewTextColor = 0;
        com.ixviria.android.model.domain.Goods goods = mGoods;
        java.lang.Integer position = mPosition;
        java.lang.String goodsKShopPriceGet = null;
        android.graphics.drawable.Drawable firstImageBackground = null;

        // Mask 0x13 covers the shop-price field, goods and full invalidation. For example, after
        // setGoods only 0x2 is set, so this block and the 0x12 block run but the 0x14 color block
        // does not.
        if ((dirtyFlags & 0x13L) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {
                // read goods.flash_store
                goodsFlashStoreEmpty = androidx.databinding.ViewDataBinding.safeUnbox(goods != null ? goods.getFlash_store() : null) == 0;
            }
                if (goods != null) {
                    // read goods.kShopPrice
                    goodsKShopPrice = goods.getKShopPrice();
                }
                // Runs even when goods is null, so slot 0 always tracks the current goods' field.
                // A field from goods that has been replaced stops triggering onShopPriceChanged.
                updateRegistration(0, goodsKShopPrice);


                if (goodsKShopPrice != null) {
                    // read goods.kShopPrice.get()
                    goodsKShopPriceGet = goodsKShopPrice.get();
                }
        }
        // Mask 0x14 covers position and full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

            // position 1 uses a different set of colors and background
            boolean isPositionOne = androidx.databinding.ViewDataBinding.safeUnbox(position) == 1;
            if((dirtyFlags & 0x14L) != 0) {
                if(isPositionOne) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                if(isPositionOne) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }


            titleViewTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(titleView, isPositionOne ? 2131099765 : 2131099740);
            firstImageBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(firstImage.getContext(), isPositionOne ? 2131231184 : 2131231186);
            strikePriceViewTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(strikePriceView, isPositionOne ? 2131099783 : 2131099753);
        }

        // Only full invalidation attaches the click handler, because clickListener12 never changes
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

                com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.clFlashSaleHot, clickListener12);
        }

        if ((dirtyFlags & 0x14L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstImage, firstImageBackground);
                this.strikePriceView.setTextColor(strikePriceViewTextColor);
                this.titleView.setTextColor(titleViewTextColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.iconView, goodsFlashStoreEmpty);
        }
        // The title text gets the shop-price string, which stays null when goods or its field is
        // null.
        if ((dirtyFlags & 0x13L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, goodsKShopPriceGet);
        }
    }

    /**
     * sourceId is ignored. A null listener drops the click, while a null goods or position is
     * passed on as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixviria.android.module.flashSaleV2.interfaze.FlashSaleClickListener clickListener = mClickListener;
        com.ixviria.android.model.domain.Goods goods = mGoods;
        java.lang.Integer position = mPosition;
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.trackGoodsClick(callbackArg_0, goods, position);
        }
    }

}
