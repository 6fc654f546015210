/*
 * Fills a goods list item from a Goods, a TimerModule and a click listener, using a long of dirty
 * bits to redo only the work that changed. Setters and observable callbacks set bits under the
 * object's lock and request a rebind. executeBindings then takes and clears the bits, reads values
 * only for the groups whose mask matches, and pushes them into the views. It also re-registers the
 * four observables that Goods and TimerModule expose. Clicks on the container and on touchImage
 * come back through _internalCallbackOnClick, which forwards them with the current goods to the
 * listener.
 */
package com.ixviria.android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.base.adapter.ClickListener;
import com.ixviria.android.model.domain.FrontTag;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.favorite.FavHeartView;
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.TouchImageView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.AlbumClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.StringUtils;

public class ItemTypeGoodsNormal2InfoBindingImpl extends ItemTypeGoodsNormal2InfoBinding implements AlbumClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids 13 and 14 let mapBindings find couponView and overlayView by view id. The other
        // numbered views are found through their binding tags, which is why only those get
        // setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.couponView, 13);
        sViewsWithIds.put(R.id.overlayView, 14);
    }
    /**
     * Built once in the constructor with source ids 1 and 2. _internalCallbackOnClick uses those
     * ids to tell the two click targets apart.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ItemTypeGoodsNormal2InfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots because the highest index used, overlayView at 14, must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemTypeGoodsNormal2InfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange
        // and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (FavHeartView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (RoundedImageView) bindings[1]
            , (View) bindings[13]
            , (TouchImageView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[14]
            );
        // Clears the lookup tags that mapBindings consumed, so the views no longer carry binding
        // markers.
        this.favHeart.setTag(null);
        this.container.setTag(null);
        this.thumbImage.setTag(null);
        this.touchImage.setTag(null);
        this.iconTwoImage.setTag(null);
        this.tagImage.setTag(null);
        this.nameText.setTag(null);
        this.frame.setTag(null);
        this.priceText.setTag(null);
        this.countdownText.setTag(null);
        this.infoText.setTag(null);
        this.offText.setTag(null);
        this.saleText.setTag(null);
        setRootTag(root);
        mCallback3 = new AlbumClickListener(this, 1);
        mCallback2 = new AlbumClickListener(this, 2);
        // Forces a full first bind. Until this bind runs, no observable is registered, and the
        // click listeners are only attached when the 0x100 bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the bit every mask in executeBindings includes, so every view group is
                // refreshed. Bits 0x1 to 0x80 are left out because 0x100 already covers them.
                mDirtyFlags = 0x100L;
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

    /**
     * Returns false for an id this layout does not know, so the caller can tell the variable was
     * not used. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (111 == variableId) {
            setGoods((Goods) variable);
        }
        else if (160 == variableId) {
            setSkuDialogLaunchOrigin((SkuDialogLaunchOrigin) variable);
        }
        else if (175 == variableId) {
            setTimerModule((TimerModule) variable);
        }
        else if (31 == variableId) {
            setClickListener((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 marks that a different Goods object is present. executeBindings then re-reads all
     * goods fields and re-registers the three Goods observables, because the new object brings its
     * own observables.
     */
    public void setGoods(@Nullable Goods Goods) {
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in no mask in executeBindings. The origin only matters when touchImage is
     * clicked, where it is read from the field.
     */
    public void setSkuDialogLaunchOrigin(@Nullable SkuDialogLaunchOrigin SkuDialogLaunchOrigin) {
        this.skuDialogLaunchOrigin = SkuDialogLaunchOrigin;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setTimerModule(@Nullable TimerModule TimerModule) {
        this.timerModule = TimerModule;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is likewise tested nowhere. The listener is read at click time, so the rebind here
     * changes no view.
     */
    public void setClickListener(@Nullable ClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Called through the registrations made in executeBindings. Slot 0 is the timer string and
     * slots 1 to 3 are the Goods save flag, off text and flash-sale flag. Returning true makes the
     * base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimerModuleTimeStr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeGoodsKSaveFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGoodsKOff((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeGoodsKIsFlashSale((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value change that these observables report from set().
     * Any other id returns false and schedules nothing. The three handlers below follow the same
     * rule with bits 0x2, 0x4 and 0x8.
     */
    public final boolean onChangeTimerModuleTimeStr(ObservableField<String> TimerModuleTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsKSaveFlag(ObservableBoolean GoodsKSaveFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsKOff(ObservableField<String> GoodsKOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsKIsFlashSale(ObservableBoolean GoodsKIsFlashSale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change made while binding runs sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Goods goods = this.goods;
        TimerModule timerModule = this.timerModule;
        boolean goodsIsMerchantCoupon;
        boolean goodsFunctionTypeIs0;
        boolean goodsFunctionTypeIs1;
        boolean activityTagUrlEmpty;
        boolean goodsIconTwoVisible;
        Drawable favHeartDrawable;
        int countdownVisibility;
        String goodsFrontTagIcon_two_size;
        String activityTagUrl;
        String goodsFrontTagIcon_two_url;
        String goodsConvert_goods_thumb;
        String goodsOffColorByActivity;
        int frameVisibility;
        String goodsKOffGetValue;

        // 0x11e joins the goods bit 0x10, the three Goods observable bits and the full-rebind bit
        // 0x100. Only the timer bits 0x1 and 0x40 skip this block.
        if ((dirtyFlags & 0x11eL) != 0) {
            long goodsDirtyFlags = dirtyFlags & 0x110L;
            if (goodsDirtyFlags != 0) {
                FrontTag goodsFrontTag;
                boolean goodsGoods_sort;
                String goodsActivity;
                int goodsFunction_type;
                // With a null goods, every field falls back to false, 0 or null. Because function
                // type 0 then counts as true, favHeart stays visible and touchImage does not.
                if (goods != null) {
                    goodsFrontTag = goods.getFrontTag();
                    goodsActivity = goods.getActivity();
                    goodsOffColorByActivity = goods.getOffColorByActivity();
                    goodsFunction_type = goods.getFunction_type();
                    goodsConvert_goods_thumb = goods.getConvert_goods_thumb();
                    goodsGoods_sort = goods.getGoods_sort();
                    activityTagUrl = goods.getActivity_tag_url();
                }
                else {
                    goodsFunction_type = 0;
                    goodsActivity = null;
                    goodsOffColorByActivity = null;
                    goodsFrontTag = null;
                    goodsConvert_goods_thumb = null;
                    goodsGoods_sort = false;
                    activityTagUrl = null;
                }
                if (goodsDirtyFlags != 0) {
                    if(goodsGoods_sort) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                if (goodsFrontTag != null) {
                    goodsFrontTagIcon_two_url = goodsFrontTag.getIcon_two_url();
                    goodsFrontTagIcon_two_size = goodsFrontTag.getIcon_two_size();
                }
                else {
                    goodsFrontTagIcon_two_url = null;
                    goodsFrontTagIcon_two_size = null;
                }

                // equalsIgnoreCase accepts any casing, so an activity of MERCHANT_COUPON also
                // shows couponView. A null activity gives false.
                goodsIsMerchantCoupon = "merchant_coupon".equalsIgnoreCase(goodsActivity);
                goodsFunctionTypeIs0 = (goodsFunction_type == 0);
                goodsFunctionTypeIs1 = (goodsFunction_type == 1);
                // INVISIBLE rather than GONE keeps the frame's space in the layout when goods_sort
                // is true.
                frameVisibility = (goodsGoods_sort) ? View.INVISIBLE : View.VISIBLE;
                activityTagUrlEmpty = StringUtils.isEmpty(activityTagUrl);
                goodsIconTwoVisible = goods != null ? goods.isNormalTagVisible(goodsFrontTagIcon_two_url) : false;
            }
            else {
                // These defaults only satisfy definite assignment. Each one is applied only under
                // the 0x110 mask, which is false on this path.
                goodsFrontTagIcon_two_url = null;
                goodsFrontTagIcon_two_size = null;
                goodsFunctionTypeIs1 = false;
                goodsIsMerchantCoupon = false;
                goodsFunctionTypeIs0 = false;
                frameVisibility = 0;
                goodsOffColorByActivity = null;
                activityTagUrlEmpty = false;
                goodsConvert_goods_thumb = null;
                goodsIconTwoVisible = false;
                activityTagUrl = null;
            }

            // Example: a save-flag change alone sets 0x2. 0x2 & 0x110 is 0, so the goods block is
            // skipped, while 0x2 & 0x112 is nonzero, so only the heart drawable is rebuilt.
            long saveFlagDirtyFlags = dirtyFlags & 0x112L;
            if (saveFlagDirtyFlags != 0) {
                ObservableBoolean goodsKSaveFlag;
                if (goods != null) {
                    goodsKSaveFlag = goods.getKSaveFlag();
                }
                else {
                    goodsKSaveFlag = null;
                }
                // Moves slot 1's listener to the current Goods' flag, or drops it when goods or
                // the flag is null, so an old Goods no longer triggers rebinds.
                updateRegistration(1, goodsKSaveFlag);
                boolean goodsKSaveFlagGet;
                if (goodsKSaveFlag != null) {
                    goodsKSaveFlagGet = goodsKSaveFlag.get();
                }
                else {
                    goodsKSaveFlagGet = false;
                }
                if (saveFlagDirtyFlags != 0) {
                    if(goodsKSaveFlagGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                Context favHeartContext;
                int favHeartDrawableId;
                // The two resource ids pick the heart drawable for the saved and unsaved states.
                // With no flag present, the unsaved one is used.
                if (goodsKSaveFlagGet) {
                    favHeartContext = favHeart.getContext();
                    favHeartDrawableId = 2131231226;
                }
                else {
                    favHeartContext = favHeart.getContext();
                    favHeartDrawableId = 2131231227;
                }
                favHeartDrawable = AppCompatResources.getDrawable(favHeartContext, favHeartDrawableId);
            }
            else {
                favHeartDrawable = null;
            }

            // Example: an off-text change sets 0x4. It matches only this mask and 0x114 below, so
            // just offText's text is rebound.
            if ((dirtyFlags & 0x114L) != 0) {
                ObservableField<String> goodsKOff;
                if (goods != null) {
                    goodsKOff = goods.getKOff();
                }
                else {
                    goodsKOff = null;
                }
                updateRegistration(2, goodsKOff);
                if (goodsKOff != null) {
                    goodsKOffGetValue = goodsKOff.get();
                }
                else {
                    goodsKOffGetValue = null;
                }
            }
            else {
                goodsKOffGetValue = null;
            }

            long flashSaleDirtyFlags = dirtyFlags & 0x118L;
            if (flashSaleDirtyFlags != 0) {
                ObservableBoolean goodsKIsFlashSale;
                if (goods != null) {
                    goodsKIsFlashSale = goods.getKIsFlashSale();
                }
                else {
                    goodsKIsFlashSale = null;
                }
                updateRegistration(3, goodsKIsFlashSale);
                boolean goodsKIsFlashSaleGet;
                if (goodsKIsFlashSale != null) {
                    goodsKIsFlashSaleGet = goodsKIsFlashSale.get();
                }
                else {
                    goodsKIsFlashSaleGet = false;
                }
                if (flashSaleDirtyFlags != 0) {
                    if(goodsKIsFlashSaleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // GONE removes the countdown from layout entirely when the item is not a flash
                // sale.
                countdownVisibility = goodsKIsFlashSaleGet ? View.VISIBLE : View.GONE;
            }
            else {
                countdownVisibility = 0;
            }
        }
        else {
            countdownVisibility = 0;
            goodsFrontTagIcon_two_size = null;
            goodsConvert_goods_thumb = null;
            goodsFrontTagIcon_two_url = null;
            goodsOffColorByActivity = null;
            goodsFunctionTypeIs1 = false;
            goodsIsMerchantCoupon = false;
            goodsFunctionTypeIs0 = false;
            favHeartDrawable = null;
            frameVisibility = 0;
            goodsKOffGetValue = null;
            activityTagUrlEmpty = false;
            goodsIconTwoVisible = false;
            activityTagUrl = null;
        }

        // 0x141 joins the timer string bit, the timer module bit and the full-rebind bit. A goods
        // change alone does not reformat the countdown.
        long timerDirtyFlags = dirtyFlags & 0x141L;
        String countdownTextValue;
        if (timerDirtyFlags != 0) {
            ObservableField<String> timerModuleTimeStr;
            if (timerModule != null) {
                timerModuleTimeStr = timerModule.getTimeStr();
            }
            else {
                timerModuleTimeStr = null;
            }
            // Registering slot 0 on the current module's string makes each new time value arrive
            // through onChangeTimerModuleTimeStr with bit 0x1.
            updateRegistration(0, timerModuleTimeStr);
            String timerModuleTimeStrGet = timerModuleTimeStr != null ? timerModuleTimeStr.get() : null;
            // The time string, which may be null when there is no module or no value, is
            // substituted into a string resource.
            countdownTextValue = String.format(countdownText.getResources().getString(2131886465), timerModuleTimeStrGet);
        }
        else {
            countdownTextValue = null;
        }

        if ((dirtyFlags & 0x112L) != 0) {
            // Uses the same mask as the computation, so favHeartDrawable is always the freshly
            // built one here and never the null placeholder.
            ImageViewBindingAdapter.setImageDrawable(this.favHeart, favHeartDrawable);
        }
        // Everything here depends only on the goods object, so these views are refreshed together
        // on a new Goods or a full rebind and left alone on observable-only changes.
        if ((dirtyFlags & 0x110L) != 0) {
            BodyLibBindingAdapters.setIsVisibleOrNot(this.favHeart, goodsFunctionTypeIs0);
            GoodsBindingAdpUtils.bindFav(this.favHeart, goods);
            // The drawable from the fixed resource id is passed as the image adapter's extra
            // argument while the thumb URL is bound.
            ImageBindingAdapters.bindImageUrl(this.thumbImage, goodsConvert_goods_thumb, AppCompatResources.getDrawable(this.thumbImage.getContext(), 2131231888));
            BodyLibBindingAdapters.setIsVisible(this.couponView, goodsIsMerchantCoupon);
            BodyLibBindingAdapters.setIsVisibleOrNot(this.touchImage, goodsFunctionTypeIs1);
            unnamed.ViewBindingAdaptersKt.setViewSize(this.iconTwoImage, goodsFrontTagIcon_two_size, null);
            BodyLibBindingAdapters.setIsVisible(this.iconTwoImage, goodsIconTwoVisible);
            ImageBindingAdapters.bindImage(this.iconTwoImage, goodsFrontTagIcon_two_url, null, null, null, null, null, null);
            BodyLibBindingAdapters.setIsGone(this.tagImage, activityTagUrlEmpty);
            ImageBindingAdapters.bindImageUrl(this.tagImage, activityTagUrl, null);
            GoodsBindingAdpUtils.bindGoodsName(this.nameText, goods);
            this.frame.setVisibility(frameVisibility);
            GoodsBindingAdpUtils.bindShopPrice(this.priceText, goods);
            GoodsBindingAdpUtils.bindSalesVolTextSize(this.infoText, goods);
            GoodsBindingAdpUtils.bindOffTextBgColor(this.offText, goodsOffColorByActivity);
            GoodsBindingAdpUtils.bindSale(this.saleText, goods);
        }
        // Click handlers are attached only on a full rebind. They do not depend on any variable,
        // because the callbacks read the fields when clicked.
        if ((dirtyFlags & 0x100L) != 0) {
            BodyLibBindingAdapters.singleClick(this.container, this.mCallback3);
            BodyLibBindingAdapters.singleClick(this.touchImage, this.mCallback2);
        }
        if (timerDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.countdownText, countdownTextValue);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            // Visibility uses 0x118 and the text uses 0x141, so a flash-sale flip and a timer tick
            // update the countdown independently.
            this.countdownText.setVisibility(countdownVisibility);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            GoodsBindingAdpUtils.bindTextOff2(this.offText, goodsKOffGetValue);
        }
    }

    /**
     * Source 1 is the container click and source 2 is the touchImage click. With no listener set,
     * the click is dropped. goods and the SKU origin are passed as they are, including null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        if(sourceId == 1) {
            Goods goods = this.goods;
            ClickListener clickListener = this.clickListener;
            if (clickListener != null) {
                clickListener.onGoodsClick(callbackArg_0, goods);
            }
        }
        else if(sourceId == 2) {
            Goods goods1 = this.goods;
            SkuDialogLaunchOrigin skuDialogLaunchOrigin = this.skuDialogLaunchOrigin;
            ClickListener clickListener1 = this.clickListener;
            if (clickListener1 != null) {
                clickListener1.onSkuClick(callbackArg_0, goods1, skuDialogLaunchOrigin);
            }
        }
    }
    /**
     * Starts with every bit set, and invalidateAll in the constructor then narrows it to 0x100.
     * All access goes through synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
