/*
 * Binds one flash-sale goods item to its views and sends its clicks to a FlashSaleClickListener.
 * The setters store goods, position, listener and countdown action, OR a bit into mDirtyFlags and
 * request a rebind. Three observables inside Goods (remind number, reminded flag, shop price) set
 * their own bits through onFieldChange. executeBindings takes and clears the flags, then
 * recomputes and sets only the view groups whose bits are set. Clicks on the root, firstLayout and
 * secondLayout reach _internalCallbackOnClick through BindingClickListener ids, and that method
 * reads the fields at click time.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.flashSaleV2.interfaze.FlashSaleClickListener;
import com.ixviria.android.module.flashSaleV2.widget.FlashSaleProgressView;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;

public class ItemFlashSaleGoodsBindingImpl extends ItemFlashSaleGoodsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 14 to 22 in the bindings
        // array, after the bound views at 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.cl_goods_thumb_home_page_goods, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.good_thumb_horizontal_goods_item, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.price_layout_recommend_flash_goods, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.strike_price_view_flash_sale_goods_horizontal, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.strike_price_view_flash_sale_goods_horizontal_cute, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.txt_markDesc_1_goods_horizontal_goods_item, 19);
        sViewsWithIds.put(com.ixviria.android.R.id.current_price_view_horizontal_goods_item, 20);
        sViewsWithIds.put(com.ixviria.android.R.id.progress_flash_sale_goods_horizontal, 21);
        sViewsWithIds.put(com.ixviria.android.R.id.title_view_flash_sale_goods_horizontal, 22);
    }
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll narrows it to 0x80. The
     * bits are 0x1 remind number, 0x2 reminded, 0x4 shop price, 0x8 goods, 0x10 countdown action,
     * 0x20 position, 0x40 click listener and 0x80 full refresh, and every access is under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Single-click wrappers, each a BindingClickListener that carries the id
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback2;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback3;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback4;

    public ItemFlashSaleGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 23-slot array, placing bound views by
        // their layout tag and the others by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ItemFlashSaleGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observables, which matches registration ids 0 to 2 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (ImageView) bindings[14]
            , (RtlImageView) bindings[21]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (FlashSaleProgressView) bindings[4]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (DeleteLineTextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (View) bindings[22]
            );
        // Clears the tags that mapBindings used to find the bound views; the root is instead
        // tagged with this binding by setRootTag.
        this.firstImage.setTag(null);
        this.soldText.setTag(null);
        this.secondLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        this.thirdLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.discountText.setTag(null);
        this.originalPriceText.setTag(null);
        this.timeText.setTag(null);
        this.stockText.setTag(null);
        this.titleText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // The ids must match the branches in _internalCallbackOnClick. Id 1 is bound to the root,
        // 2 to firstLayout and 3 to secondLayout.
        mCallback2 = new BindingClickListener(this, 1);
        mCallback3 = new BindingClickListener(this, 2);
        mCallback4 = new BindingClickListener(this, 3);
        // Sets the full-refresh bit, so the first pass binds every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits instead of ORing them in; 0x80 is part of every mask
                // executeBindings tests, so one pass recomputes everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 and 0x40, which no view depends on,
            // until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id outside this layout's four variables, so the caller can tell the
        // value was not taken; each id matches the one its setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (114 == variableId) {
            setGoods((Goods) variable);
        }
        else if (4 == variableId) {
            setCountdownEndAction((Function0<Unit>) variable);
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
        this.mGoods = Goods;
        synchronized(this) {
            // 0x8 is part of each goods-related mask, so the next pass reads the plain getters
            // again and re-registers all three observables against the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setCountdownEndAction(@Nullable Function0<Unit> CountdownEndAction) {
        this.mCountdownEndAction = CountdownEndAction;
        synchronized(this) {
            // No mask in executeBindings tests 0x10, so this only refreshes the field that is read
            // when secondLayout or firstLayout is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x20 drives the visibility of the two action layouts and of the views shown only at
            // position 1.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable FlashSaleClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Like the countdown action, 0x40 feeds no view; the listener is only read in
            // _internalCallbackOnClick.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 remind number, 1 reminded flag, 2
        // shop price. Returning true asks for a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsKRemindNumber((ObservableInt) object, fieldId);
            case 1 :
                return onChangeGoodsKReminded((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGoodsKShopPrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGoodsKRemindNumber(ObservableInt GoodsKRemindNumber, int fieldId) {
        // ObservableInt, ObservableBoolean and ObservableField report set() with fieldId 0, and
        // only that id marks the bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsKReminded(ObservableBoolean GoodsKReminded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsKShopPrice(ObservableField<String> GoodsKShopPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under one lock means a setter that runs during this pass
        // sets bits in the cleared field and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Goods goods = mGoods;
        Integer position = mPosition;
        String goodsConvertGoodsThumb;
        boolean goodsOutOfStock;
        Drawable addToCartBackground;
        String remindNumberText;
        String remindStateText;
        Drawable remindStateDrawable;
        Drawable remindStateBackground;
        int remindStateTextColor;
        String goodsGoodsName;
        String goodsMarketPriceExchange;
        String goodsKShopPriceValue;

        // 0x8f covers goods, the three observables and full refresh; without any of them every
        // value here stays null, false or 0 and the view groups below are skipped.
        if ((dirtyFlags & 0x8fL) != 0) {
            // 0x88 means goods was replaced or a full refresh. The plain getters are read only
            // here, so a change inside the same Goods object reaches these views only through
            // setGoods or invalidateAll.
            long goodsDirtyFlags = dirtyFlags & 0x88L;
            if (goodsDirtyFlags != 0) {
                Integer goodsFlashStore;
                if (goods != null) {
                    goodsFlashStore = goods.getFlash_store();
                    goodsConvertGoodsThumb = goods.getConvert_goods_thumb();
                    goodsGoodsName = goods.getGoods_name();
                    goodsMarketPriceExchange = goods.getMarket_price_exchange();
                } else {
                    goodsFlashStore = null;
                    goodsConvertGoodsThumb = null;
                    goodsGoodsName = null;
                    goodsMarketPriceExchange = null;
                }
                // A null goods or a null flash_store unboxes to 0. That counts as out of stock,
                // which shows soldText and picks the out-of-stock background.
                int flashStore = safeUnbox(goodsFlashStore);
                boolean hasStock = flashStore != 0;
                goodsOutOfStock = flashStore == 0;
                if (goodsDirtyFlags != 0) {
                    dirtyFlags |= hasStock ? 0x800L : 0x400L;
                }
                // firstLayout's background is one of two drawables chosen by hasStock; for
                // example, flash_store 5 picks the first and 0 or null picks the second.
                addToCartBackground = AppCompatResources.getDrawable(firstLayout.getContext(), hasStock ? 2131232268 : 2131232269);
            } else {
                goodsOutOfStock = false;
                goodsConvertGoodsThumb = null;
                addToCartBackground = null;
                goodsGoodsName = null;
                goodsMarketPriceExchange = null;
            }
            // 0x89 means the remind number changed, goods was replaced or a full refresh.
            if ((dirtyFlags & 0x89L) != 0) {
                ObservableInt goodsKRemindNumber;
                if (goods != null) {
                    goodsKRemindNumber = goods.getKRemindNumber();
                } else {
                    goodsKRemindNumber = null;
                }
                // Re-registering under id 0 drops the listener on the previous observable and
                // listens to the new one, or to none when goods is null.
                updateRegistration(0, goodsKRemindNumber);
                // A missing observable counts as 0; for example, a remind number of 12 gives "12 "
                // followed by the resource string.
                String remindStringNumber = (goodsKRemindNumber != null ? goodsKRemindNumber.get() : 0) + " ";
                remindNumberText = remindStringNumber + subtitleText.getResources().getString(2131886452);
            } else {
                remindNumberText = null;
            }
            // 0x8a means the reminded flag changed, goods was replaced or a full refresh.
            long remindedDirtyFlags = dirtyFlags & 0x8aL;
            if (remindedDirtyFlags != 0) {
                ObservableBoolean goodsKReminded;
                if (goods != null) {
                    goodsKReminded = goods.getKReminded();
                } else {
                    goodsKReminded = null;
                }
                updateRegistration(1, goodsKReminded);
                boolean safeUnboxGoodsKReminded;
                if (goodsKReminded != null) {
                    safeUnboxGoodsKReminded = goodsKReminded.get();
                } else {
                    safeUnboxGoodsKReminded = false;
                }
                if (remindedDirtyFlags != 0) {
                    if (safeUnboxGoodsKReminded) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // The text, start drawable, thirdLayout background and text colour each pick one
                // of two resources by the reminded flag; a null goods or observable takes the
                // false branch.
                remindStateText = timeText.getResources().getString(safeUnboxGoodsKReminded ? 2131887508 : 2131887454);
                remindStateDrawable = safeUnboxGoodsKReminded ? AppCompatResources.getDrawable(timeText.getContext(), 2131232215)
                        : AppCompatResources.getDrawable(timeText.getContext(), 2131231191);
                remindStateBackground = AppCompatResources.getDrawable(thirdLayout.getContext(), safeUnboxGoodsKReminded ? 2131232267 : 2131232266);
                remindStateTextColor = getColorFromResource(timeText, safeUnboxGoodsKReminded ? 2131099753 : 2131099876);
            } else {
                remindStateText = null;
                remindStateDrawable = null;
                remindStateBackground = null;
                remindStateTextColor = 0;
            }
            // 0x8c means the shop price changed, goods was replaced or a full refresh; a null
            // goods or an unset ObservableField leaves stockText with null text.
            if ((dirtyFlags & 0x8cL) != 0) {
                ObservableField<String> goodsKShopPrice;
                if (goods != null) {
                    goodsKShopPrice = goods.getKShopPrice();
                } else {
                    goodsKShopPrice = null;
                }
                updateRegistration(2, goodsKShopPrice);
                if (goodsKShopPrice != null) {
                    goodsKShopPriceValue = goodsKShopPrice.get();
                } else {
                    goodsKShopPriceValue = null;
                }
            } else {
                goodsKShopPriceValue = null;
            }
        } else {
            goodsKShopPriceValue = null;
            goodsOutOfStock = false;
            goodsConvertGoodsThumb = null;
            remindNumberText = null;
            addToCartBackground = null;
            remindStateText = null;
            remindStateDrawable = null;
            remindStateBackground = null;
            remindStateTextColor = 0;
            goodsGoodsName = null;
            goodsMarketPriceExchange = null;
        }
        // 0xa0 means the position changed or a full refresh. A null position unboxes to 0, so
        // neither layout is made visible and setIsGone gets true for the three position-1 views.
        long positionDirtyFlags = dirtyFlags & 0xa0L;
        boolean positionIsOne;
        boolean positionIsNotOne;
        boolean positionIsTwo;
        if (positionDirtyFlags != 0) {
            int positionValue = safeUnbox(position);
            positionIsOne = positionValue == 1;
            positionIsNotOne = positionValue != 1;
            positionIsTwo = positionValue == 2;
        } else {
            positionIsNotOne = false;
            positionIsOne = false;
            positionIsTwo = false;
        }
        // Goods-derived views get the thumbnail URL, soldText visibility when out of stock, the
        // firstLayout background, the goods name in discountText, and the market price through
        // GoodsBindingAdpUtils.
        if ((dirtyFlags & 0x88L) != 0) {
            ImageBindingAdapters.bindImageUrl(this.firstImage, goodsConvertGoodsThumb, null);
            BodyLibBindingAdapters.setIsVisible(this.soldText, goodsOutOfStock);
            ViewBindingAdapter.setBackground(this.firstLayout, addToCartBackground);
            TextViewBindingAdapter.setText(this.discountText, goodsGoodsName);
            GoodsBindingAdpUtils.bindMarketPriceText(this.originalPriceText, goodsMarketPriceExchange);
        }
        // The three callbacks are final, so they are attached only on a full refresh, which
        // happens at construction and on any later invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            BodyLibBindingAdapters.singleClick(this.secondLayout, mCallback4);
            BodyLibBindingAdapters.singleClick(this.firstLayout, mCallback3);
            BodyLibBindingAdapters.singleClick(this.mboundView0, mCallback2);
        }
        // Position 1 shows firstLayout and keeps progressView, titleText and dividerView. Position
        // 2 shows secondLayout and passes true to setIsGone for those three. Any other value shows
        // neither layout.
        if (positionDirtyFlags != 0) {
            BodyLibBindingAdapters.setIsVisible(this.secondLayout, positionIsTwo);
            BodyLibBindingAdapters.setIsVisible(this.firstLayout, positionIsOne);
            BodyLibBindingAdapters.setIsGone(this.progressView, positionIsNotOne);
            BodyLibBindingAdapters.setIsGone(this.titleText, positionIsNotOne);
            BodyLibBindingAdapters.setIsGone(this.dividerView, positionIsNotOne);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            ViewBindingAdapter.setBackground(this.thirdLayout, remindStateBackground);
            TextViewBindingAdapter.setDrawableStart(this.timeText, remindStateDrawable);
            TextViewBindingAdapter.setText(this.timeText, remindStateText);
            this.timeText.setTextColor(remindStateTextColor);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, remindNumberText);
        }
        // stockText gets the string held in the goods' shop price observable.
        if ((dirtyFlags & 0x8cL) != 0) {
            TextViewBindingAdapter.setText(this.stockText, goodsKShopPriceValue);
        }
    }

    // sourceId 1: item root, 2: add-to-cart layout, 3: remind layout
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each branch reads the fields at click time, so it uses the goods, listener, action and
        // position last set before the click; with no listener the click does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    // remindMe gets the goods together with the last stored countdown action,
                    // which may be null.
                    Function0<Unit> countdownEndAction = mCountdownEndAction;
                    FlashSaleClickListener clickListener = mClickListener;
                    Goods goods = mGoods;
                    if (clickListener != null) {
                        clickListener.remindMe(goods, countdownEndAction);
                    }
                }
            } else {
                Function0<Unit> countdownEndAction = mCountdownEndAction;
                FlashSaleClickListener clickListener = mClickListener;
                Goods goods = mGoods;
                if (clickListener != null) {
                    clickListener.addToCart(goods, countdownEndAction);
                }
            }
        } else {
            // Only the root click passes the clicked view and the position, which may be null, to
            // trackGoodsClick.
            FlashSaleClickListener clickListener = mClickListener;
            Goods goods = mGoods;
            Integer position = mPosition;
            if (clickListener != null) {
                clickListener.trackGoodsClick(callbackArg_0, goods, position);
            }
        }
    }
}
