/*
 * Binds one favorites-list row to a Goods item, an EnableModule check switch, a TimerModule
 * countdown, a SkuDialogLaunchOrigin and a ClickListener. Each setter stores its variable, sets a
 * bit in mDirtyFlags and requests a rebind. Observables found while binding are registered in
 * slots 0 to 5, and onFieldChange turns their changes into bits of their own. executeBindings
 * takes and clears the bits, recomputes only the values whose masks intersect them, then writes to
 * the views. Three click callbacks feed _internalCallbackOnClick, which sends a click to
 * onCheckClick whenever the enable-check observable is true. All access to mDirtyFlags is guarded
 * by synchronized(this).
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.base.adapter.ClickListener;
import com.ixviria.android.model.domain.EnableModule;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.StringUtils;

/**
 * This class is itself the ClickCallback that each of the three BindingClickListener instances
 * reports back to, passing its id of 1, 2 or 3.
 */
public class ItemTypeGoodsFavBindingImpl extends ItemTypeGoodsFavBinding implements BindingClickListener.ClickCallback {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slots (11 to 18) in the bindings array, so mapBindings can
     * find views that have ids but no bound expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final TextView mboundView9;
    /**
     * Attached to itemLayout in executeBindings; clicks arrive as sourceId 1.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;
    /**
     * Attached to mboundView9; clicks arrive as sourceId 2.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback2;
    /**
     * Attached to favIcon; clicks arrive as sourceId 3.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback3;

    // variables
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362985, 11);
        sViewsWithIds.put(2131363142, 12);
        sViewsWithIds.put(2131362756, 13);
        sViewsWithIds.put(2131363484, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.fav_item_goods_name, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.fav_item_market_price, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_down_price, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.ll_view_line, 18);
    }

    public ItemTypeGoodsFavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, slots 0 to 18, matching every index the next
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ItemTypeGoodsFavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0 to 5, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 6
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (View) bindings[11]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[12]
                , (RoundedImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
        );
        // Clears each bound view's tag once mapBindings has located it.
        this.goodsPrice.setTag(null);
        this.goodsOriginalPrice.setTag(null);
        this.goodsSales.setTag(null);
        this.goodsRating.setTag(null);
        this.favIcon.setTag(null);
        this.goodsImage.setTag(null);
        this.removeIcon.setTag(null);
        this.itemLayout.setTag(null);
        // This view is held only by this class, not by the superclass, so it is assigned here.
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.goodsLabel.setTag(null);
        this.goodsBadge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // The second argument becomes the sourceId that _internalCallbackOnClick switches on.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because every view-update mask in executeBindings
            // includes 0x800, so this one bit forces a full pass.
            mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means some change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each variable id routes to its typed setter. The cast throws ClassCastException if the
        // object is of the wrong type.
        if (114 == variableId) {
            setGoods((Goods) variable);
        } else if (99 == variableId) {
            setSkuDialogLaunchOrigin((SkuDialogLaunchOrigin) variable);
        } else if (58 == variableId) {
            setEnableModule((EnableModule) variable);
        } else if (185 == variableId) {
            setTimerModule((TimerModule) variable);
        } else if (35 == variableId) {
            setClickListener((ClickListener) variable);
        } else {
            // Unknown ids return false, so the caller knows this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoods(@Nullable Goods goods) {
        this.mGoods = goods;
        synchronized (this) {
            // Bit 0x40 is part of masks 0x87c and 0x942, so replacing goods recomputes every
            // goods-derived value and the fav and off-sale visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setSkuDialogLaunchOrigin(@Nullable SkuDialogLaunchOrigin skuDialogLaunchOrigin) {
        this.mSkuDialogLaunchOrigin = skuDialogLaunchOrigin;
        synchronized (this) {
            // No mask in executeBindings includes 0x80; the origin is read only when favIcon is
            // clicked, so no view is redrawn for it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setEnableModule(@Nullable EnableModule enableModule) {
        this.mEnableModule = enableModule;
        synchronized (this) {
            // Bit 0x100 is part of masks 0x942 and 0x902, which drive the check-related
            // visibility.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public void setTimerModule(@Nullable TimerModule timerModule) {
        this.mTimerModule = timerModule;
        synchronized (this) {
            // Bit 0x200 is only in mask 0xa01, which rereads the countdown text.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable ClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // No view mask includes 0x400; the listener is read only at click time.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Unknown slots
        // return false, and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onTimeStrChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onEnableCheckChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onIsCheckedChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onOffChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onIsFlashSaleChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onMarketPriceChanged((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    public final boolean onTimeStrChanged(ObservableField<String> timerModuleTimeStr, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField or ObservableBoolean reports.
        // Returning true tells the base class to schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEnableCheckChanged(ObservableBoolean enableModuleKEnableCheck, int fieldId) {
        // Bit 0x2 feeds masks 0x942 and 0x902, so toggling checking mode updates removeIcon,
        // favIcon and the off-sale view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIsCheckedChanged(ObservableBoolean goodsKIsChecked, int fieldId) {
        // Bit 0x4 feeds mask 0x844, which swaps the removeIcon drawable.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onOffChanged(ObservableField<String> goodsKOff, int fieldId) {
        // Bit 0x8 feeds mask 0x848, which rewrites the off text on goodsRating.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIsFlashSaleChanged(ObservableBoolean goodsKIsFlashSale, int fieldId) {
        // Bit 0x10 feeds mask 0x850, which shows or hides goodsLabel.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onMarketPriceChanged(ObservableField<CharSequence> goodsKMarketPrice, int fieldId) {
        // Bit 0x20 feeds mask 0x860, which rewrites goodsPrice.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and triggers a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Goods goods = mGoods;
        EnableModule enableModule = mEnableModule;
        TimerModule timerModule = mTimerModule;
        String timerModuleTimeStrGet = null;
        String goodsGetOffColorByActivity = null;
        String isGoodsIsOnSale = null;
        String goodsConvertGoodsThumb = null;
        String goodsKOffGet = null;
        CharSequence goodsKMarketPriceGet = null;
        Drawable removeIconDrawable = null;
        boolean goodsActivityEqualsIgnoreCaseMerchantCoupon = false;
        boolean isGoodsOnSale = false;
        boolean goodsOffAboveZero = false;
        boolean goodsKIsFlashSaleGet = false;
        boolean enableModuleKEnableCheckGet = false;
        boolean notEnableCheck = false;
        boolean showFavIcon = false;
        boolean showOffSaleView = false;

        // 0x87c covers goods, its four observables and invalidate-all; any one of them enters the
        // goods section.
        if ((dirtyFlags & 0x87cL) != 0) {

            // Runs only when goods was replaced or everything was invalidated. Example: off "15"
            // parses to 15.0, which is above 0.0, so goodsPrice becomes visible. If parsing yields
            // null, safeUnbox gives 0.0 and the result is false.
            if ((dirtyFlags & 0x840L) != 0) {
                String goodsActivity = null;
                String goodsOff = null;
                // With null goods, every plain property stays null, and the derived booleans come
                // out false or depend on how the StringUtils calls treat null.
                if (goods != null) {
                    // read goods.activity
                    goodsActivity = goods.getActivity();
                    // read goods.getOffColorByActivity()
                    goodsGetOffColorByActivity = goods.getOffColorByActivity();
                    // read goods.off
                    goodsOff = goods.getOff();
                    // read goods.is_on_sale
                    isGoodsIsOnSale = goods.is_on_sale();
                    // read goods.convert_goods_thumb
                    goodsConvertGoodsThumb = goods.getConvert_goods_thumb();
                }

                // read "merchant_coupon".equalsIgnoreCase(goods.activity)
                goodsActivityEqualsIgnoreCaseMerchantCoupon = ("merchant_coupon").equalsIgnoreCase(goodsActivity);
                // read StringUtils.parseDoubleSafe(goods.off)
                Double javaLangDoubleGoodsOffValue = StringUtils.parseDoubleSafe(goodsOff);
                // read StringUtils.isNumeric(goods.is_on_sale)
                isGoodsOnSale = StringUtils.isNumeric(isGoodsIsOnSale);
                // read androidx.databinding.ViewDataBinding.safeUnbox(StringUtils.parseDoubleSafe(goods.off)) > 0.0
                goodsOffAboveZero = ViewDataBinding.safeUnbox(javaLangDoubleGoodsOffValue) > 0.0;
            }

            // The kIsChecked observable is re-registered in slot 2 whenever goods changes, so the
            // row listens to the current item's observable; a null observable drops the previous
            // registration.
            if ((dirtyFlags & 0x844L) != 0) {
                ObservableBoolean goodsKIsChecked = null;
                boolean goodsKIsCheckedGet = false;

                if (goods != null) {
                    // read goods.getKIsChecked()
                    goodsKIsChecked = goods.getKIsChecked();
                }
                updateRegistration(2, goodsKIsChecked);

                if (goodsKIsChecked != null) {
                    // read goods.getKIsChecked().get()
                    goodsKIsCheckedGet = goodsKIsChecked.get();
                }
                // Records the chosen branch in the local copy as flag 17 (checked) or 16
                // (unchecked).
                if ((dirtyFlags & 0x844L) != 0) {
                    if (goodsKIsCheckedGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // checked and unchecked drawables of the check icon
                removeIconDrawable = goodsKIsCheckedGet ? AppCompatResources.getDrawable(removeIcon.getContext(), 2131231482) : AppCompatResources.getDrawable(removeIcon.getContext(), 2131232042);
            }

            // The kOff observable is registered in slot 3, and its current text is read for
            // bindTextOff2.
            if ((dirtyFlags & 0x848L) != 0) {
                ObservableField<String> goodsKOff = null;

                if (goods != null) {
                    // read goods.getKOff()
                    goodsKOff = goods.getKOff();
                }
                updateRegistration(3, goodsKOff);

                if (goodsKOff != null) {
                    // read goods.getKOff().get()
                    goodsKOffGet = goodsKOff.get();
                }
            }

            // The kIsFlashSale observable is registered in slot 4; a null goods or observable
            // leaves the flag false.
            if ((dirtyFlags & 0x850L) != 0) {
                ObservableBoolean goodsKIsFlashSale = null;

                if (goods != null) {
                    // read goods.getKIsFlashSale()
                    goodsKIsFlashSale = goods.getKIsFlashSale();
                }
                updateRegistration(4, goodsKIsFlashSale);

                if (goodsKIsFlashSale != null) {
                    // read goods.getKIsFlashSale().get()
                    goodsKIsFlashSaleGet = goodsKIsFlashSale.get();
                }
            }

            // The kMarketPrice observable is registered in slot 5, and its CharSequence is read
            // for goodsPrice.
            if ((dirtyFlags & 0x860L) != 0) {
                ObservableField<CharSequence> goodsKMarketPrice = null;

                if (goods != null) {
                    // read goods.getKMarketPrice()
                    goodsKMarketPrice = goods.getKMarketPrice();
                }
                updateRegistration(5, goodsKMarketPrice);

                if (goodsKMarketPrice != null) {
                    // read goods.getKMarketPrice().get()
                    goodsKMarketPriceGet = goodsKMarketPrice.get();
                }
            }
        }

        // Goods bit 0x40 is in this mask because the visibility chosen below also depends on
        // goods.is_on_sale.
        if ((dirtyFlags & 0x942L) != 0) {
            ObservableBoolean enableModuleKEnableCheck = null;

            if (enableModule != null) {
                // read enableModule.getKEnableCheck()
                enableModuleKEnableCheck = enableModule.getKEnableCheck();
            }
            updateRegistration(1, enableModuleKEnableCheck);

            if (enableModuleKEnableCheck != null) {
                // read enableModule.getKEnableCheck().get()
                enableModuleKEnableCheckGet = enableModuleKEnableCheck.get();
            }
            // read !enableModule.getKEnableCheck().get()
            notEnableCheck = !enableModuleKEnableCheckGet;
            // With checking off, bits 0x2000 and 0x8000 are set, which enable the is_on_sale
            // recompute and showOffSaleView below. With checking on, bits 0x1000 and 0x4000 are
            // set instead.
            if ((dirtyFlags & 0x942L) != 0) {
                if (notEnableCheck) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        // The time-string observable is registered in slot 0, so each countdown tick rewrites
        // goodsLabel.
        if ((dirtyFlags & 0xa01L) != 0) {
            ObservableField<String> timerModuleTimeStr = null;

            if (timerModule != null) {
                // read timerModule.getTimeStr()
                timerModuleTimeStr = timerModule.getTimeStr();
            }
            updateRegistration(0, timerModuleTimeStr);

            if (timerModuleTimeStr != null) {
                // read timerModule.getTimeStr().get()
                timerModuleTimeStrGet = timerModuleTimeStr.get();
            }
        }
        // Runs only with checking off. It rereads is_on_sale from goods because the 0x840 block
        // may not have run. For example, if only the enable-check changed (bit 0x2), isGoodsOnSale
        // would otherwise stay false.
        if ((dirtyFlags & 0xa000L) != 0) {
            // read StringUtils.isNumeric(goods.is_on_sale)
            isGoodsOnSale = StringUtils.isNumeric(goods != null ? goods.is_on_sale() : isGoodsIsOnSale);
            if ((dirtyFlags & 0x2000L) != 0) {
                // read !StringUtils.isNumeric(goods.is_on_sale)
                showOffSaleView = !isGoodsOnSale;
            }
        }

        // With checking on, both the off-sale view and favIcon are hidden. With checking off,
        // favIcon shows when isNumeric(is_on_sale) is true and mboundView9 shows when it is false.
        // The else values are never written, because the 0x942 view update is skipped.
        if ((dirtyFlags & 0x942L) != 0) {
            if (!notEnableCheck) {
                showOffSaleView = false;
            }
            if (notEnableCheck) {
                showFavIcon = isGoodsOnSale;
            }
        } else {
            showOffSaleView = false;
        }
        // batch finished
        if ((dirtyFlags & 0x860L) != 0) {
            // goodsPrice shows the kMarketPrice text and, below, is visible only when off is above
            // zero.
            TextViewBindingAdapter.setText(this.goodsPrice, goodsKMarketPriceGet);
        }
        // The goods-wide updates run only when goods was replaced or everything was invalidated,
        // not on observable ticks.
        if ((dirtyFlags & 0x840L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.goodsPrice, goodsOffAboveZero);
            GoodsBindingAdpUtils.bindShopPrice(this.goodsOriginalPrice, goods);
            BodyLibBindingAdapters.setIsGone(this.goodsSales, isGoodsOnSale);
            GoodsBindingAdpUtils.bindOffTextBgColor(this.goodsRating, goodsGetOffColorByActivity);
            BodyLibBindingAdapters.setIsVisible(this.goodsTitle, goodsActivityEqualsIgnoreCaseMerchantCoupon);
            ImageBindingAdapters.bindImageUrl(this.goodsImage, goodsConvertGoodsThumb, AppCompatResources.getDrawable(goodsImage.getContext(), 2131231997));
            GoodsBindingAdpUtils.bindGoodsVideoDuration(this.goodsBadge, goods);
        }
        // This runs after bindOffTextBgColor in the same pass, so the off text is set after the
        // background color.
        if ((dirtyFlags & 0x848L) != 0) {
            GoodsBindingAdpUtils.bindTextOff2(this.goodsRating, goodsKOffGet);
        }
        // The callbacks are final and never change, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x800L) != 0) {
            BodyLibBindingAdapters.singleClick(this.favIcon, mCallback3);
            BodyLibBindingAdapters.singleClick(this.itemLayout, mCallback1);
            BodyLibBindingAdapters.singleClick(this.mboundView9, mCallback2);
        }
        if ((dirtyFlags & 0x942L) != 0) {
            BodyLibBindingAdapters.setIsVisibleOrNot(this.favIcon, showFavIcon);
            BodyLibBindingAdapters.setIsVisible(this.mboundView9, showOffSaleView);
        }
        if ((dirtyFlags & 0x844L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.removeIcon, removeIconDrawable);
        }
        // removeIcon is visible exactly when the enable-check observable is true; a null module
        // hides it.
        if ((dirtyFlags & 0x902L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.removeIcon, enableModuleKEnableCheckGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.goodsLabel, timerModuleTimeStrGet);
        }
        // goodsLabel carries the timer text but is visible only while kIsFlashSale is true.
        if ((dirtyFlags & 0x850L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.goodsLabel, goodsKIsFlashSaleGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId 1 is itemLayout, 2 is mboundView9 and 3 is favIcon. Every case reads the fields
        // at click time, not at bind time.
        switch (sourceId) {
            case 2: {
                Goods goods = mGoods;
                ClickListener clickListener = mClickListener;
                EnableModule enableModule = mEnableModule;

                // If enableModule or its check observable is null, the click is dropped.
                if (enableModule != null) {
                    ObservableBoolean enableModuleKEnableCheck = enableModule.getKEnableCheck();
                    if (enableModuleKEnableCheck != null) {
                        // With checking off, onOffSaleClick may receive null goods. With checking
                        // on, goods must be non-null because getCallback is called on it.
                        if (!enableModuleKEnableCheck.get()) {
                            if (clickListener != null) {
                                clickListener.onOffSaleClick(callbackArg_0, goods);
                            }
                        } else if (clickListener != null && goods != null) {
                            // while checking is enabled, clicks go to the check handler
                            clickListener.onCheckClick(callbackArg_0, goods, goods.getCallback());
                        }
                    }
                }
                break;
            }
            // With checking off, favIcon opens the SKU flow with the launch origin stored at click
            // time.
            case 3: {
                Goods goods = mGoods;
                ClickListener clickListener = mClickListener;
                SkuDialogLaunchOrigin skuDialogLaunchOrigin = mSkuDialogLaunchOrigin;
                EnableModule enableModule = mEnableModule;

                if (enableModule != null) {
                    ObservableBoolean enableModuleKEnableCheck = enableModule.getKEnableCheck();
                    if (enableModuleKEnableCheck != null) {
                        if (!enableModuleKEnableCheck.get()) {
                            if (clickListener != null) {
                                clickListener.onSkuClick(callbackArg_0, goods, skuDialogLaunchOrigin);
                            }
                        } else if (clickListener != null && goods != null) {
                            clickListener.onCheckClick(callbackArg_0, goods, goods.getCallback());
                        }
                    }
                }
                break;
            }
            // With checking on, a click on the row toggles the check. Otherwise it goes to
            // onItemClick, which may receive null goods.
            case 1: {
                Goods goods = mGoods;
                ClickListener clickListener = mClickListener;
                EnableModule enableModule = mEnableModule;

                if (enableModule != null) {
                    ObservableBoolean enableModuleKEnableCheck = enableModule.getKEnableCheck();
                    if (enableModuleKEnableCheck != null) {
                        if (enableModuleKEnableCheck.get()) {
                            if (clickListener != null && goods != null) {
                                clickListener.onCheckClick(callbackArg_0, goods, goods.getCallback());
                            }
                        } else if (clickListener != null) {
                            clickListener.onItemClick(callbackArg_0, goods);
                        }
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): timerModule.timeStr
        flag 1 (0x2L): enableModule.kEnableCheck
        flag 2 (0x4L): goods.kIsChecked
        flag 3 (0x8L): goods.kOff
        flag 4 (0x10L): goods.kIsFlashSale
        flag 5 (0x20L): goods.kMarketPrice
        flag 6 (0x40L): goods
        flag 7 (0x80L): skuDialogLaunchOrigin
        flag 8 (0x100L): enableModule
        flag 9 (0x200L): timerModule
        flag 10 (0x400L): clickListener
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): enableModule.getKEnableCheck().get() is true
        flag 13 (0x2000L): enableModule.getKEnableCheck().get() is false
        flag 14 (0x4000L): enableModule.getKEnableCheck().get() is true
        flag 15 (0x8000L): enableModule.getKEnableCheck().get() is false
        flag 16 (0x10000L): goods.getKIsChecked().get() is false
        flag 17 (0x20000L): goods.getKIsChecked().get() is true
    flag mapping end*/
}
