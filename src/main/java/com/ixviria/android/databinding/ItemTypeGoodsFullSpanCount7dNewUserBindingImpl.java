/*
 * Binds a Goods item, its observable flags and a TimerModule countdown to the views of a
 * full-width goods card, and forwards card and icon clicks to a ClickListener. Setters and
 * observable callbacks set bits in pendingFlags and request a rebind. executeBindings later takes
 * those bits and updates only the views whose inputs changed. On every goods change the Goods is
 * read again, and its four observables plus the timer string are registered in five listener
 * slots, so their changes come back through onFieldChange as further bits. Click handling reads
 * the current goods, launch origin and listener when the click happens, not at bind time.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import com.ixviria.android.base.adapter.ClickListener;
import com.ixviria.android.model.domain.FrontTag;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.favorite.FavHeartView;
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.AlbumClickListener;
import unnamed.ImageBindingAdapters;

/**
 * Implements ClickCallback so the two AlbumClickListener instances created in the constructor,
 * tagged with source id 1 or 2, can send their clicks back into _internalCallbackOnClick.
 */
public class ItemTypeGoodsFullSpanCount7dNewUserBindingImpl extends ItemTypeGoodsFullSpanCount7dNewUserBinding implements AlbumClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363142, 14);
        viewIdMap.put(2131363336, 15);
        viewIdMap.put(2131363517, 16);
        viewIdMap.put(2131365486, 17);
        viewIdMap.put(2131365027, 18);
        viewIdMap.put(2131365509, 19);
        viewIdMap.put(2131365466, 20);
    }

    /**
     * Dirty bits: 0x1 timer string, 0x2 save flag, 0x4 discount text, 0x8 flash sale, 0x10
     * sales-volume switch, 0x20 goods, 0x40 launch origin, 0x80 timer module, 0x100 click
     * listener, 0x200 full rebind. The start value of -1 sets every bit. Every read and write of
     * this field holds the lock on this.
     */
    public long pendingFlags = -1L;

    /**
     * Created once with source id 1 and attached to the container, so its clicks reach case 1 of
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener itemClickListener;
    /**
     * Created with source id 2 and attached to icon1, so its clicks reach case 2 of
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener badgeClickListener;

    /**
     * Maps the 21 views under root into a bindings array and hands that array to the constructor
     * below.
     */
    public ItemTypeGoodsFullSpanCount7dNewUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }

    public ItemTypeGoodsFullSpanCount7dNewUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, one slot per observable registered in
        // executeBindings: slot 0 is the timer string and slot 4 the sales-volume switch. Each
        // bindings slot is cast to the view type the base class expects.
        super(bindingComponent, root, 5, (FavHeartView) bindings[12], (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1], (View) bindings[14], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[16], (DeleteLineTextView) bindings[8], (TextView) bindings[9], (FrameLayout) bindings[2], (TextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[5], (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[3], (AppCompatTextView) bindings[4], (View) bindings[20], (RtlImageView) bindings[17], (RtlImageView) bindings[19]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.favHeart.setTag(null);
        this.container.setTag(null);
        this.thumbnail.setTag(null);
        this.icon1.setTag(null);
        this.icon3.setTag(null);
        this.originalPriceText.setTag(null);
        this.titleText.setTag(null);
        this.badgeFrame.setTag(null);
        this.countText.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.ratingText.setTag(null);
        this.reviewText.setTag(null);
        this.shippingText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new AlbumClickListener(this, 1);
        badgeClickListener = new AlbumClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing the value. 0x200 is part of every mask in
                // executeBindings, so this bit alone makes every view rebind and any other bits
                // would add nothing.
                pendingFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the launch-origin and click-listener bits that
            // executeBindings never tests.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable to the matching setter by its generated id. An id this layout does not
        // declare changes nothing and returns false.
        boolean variableSet = true;
        if (111 == variableId) {
            setGoods((Goods) variable);
        }
        else if (160 == variableId) {
            setLaunchOrigin((SkuDialogLaunchOrigin) variable);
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
     * Marks 0x20, which is in the goods, save-flag, discount, flash-sale and sales-volume masks. A
     * new Goods therefore has all its values read again, and the observable registrations move to
     * the new instance.
     */
    public void setGoods(@Nullable Goods Goods) {
        this.goods = Goods;
        synchronized(this) {
            pendingFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setLaunchOrigin(@Nullable SkuDialogLaunchOrigin launchOrigin) {
        this.launchOrigin = launchOrigin;
        synchronized(this) {
            pendingFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    /**
     * 0x80 is part of the timer mask 0x281, so the countdown text is read again from the new
     * module.
     */
    public void setTimerModule(@Nullable TimerModule timerModule) {
        this.timerModule = timerModule;
        synchronized(this) {
            pendingFlags |= 0x80L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    /**
     * The 0x100 bit is in no mask of executeBindings. The listener is read only inside
     * _internalCallbackOnClick.
     */
    public void setClickListener(@Nullable ClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            pendingFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTimeStrChange((ObservableField) object, fieldId);
            case 1 :
                return onKSaveFlagChange((ObservableBoolean) object, fieldId);
            case 2 :
                return onKOffChange((ObservableField) object, fieldId);
            case 3 :
                return onKIsFlashSaleChange((ObservableBoolean) object, fieldId);
            case 4 :
                return onKSalesVolumeEnableChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onTimeStrChange(ObservableField<String> KTimeStr, int fieldId) {
        // ObservableField and ObservableBoolean report a value change with field id 0. Any other
        // id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKSaveFlagChange(ObservableBoolean KSaveFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKOffChange(ObservableField<String> KOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKIsFlashSaleChange(ObservableBoolean KIsFlashSale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKSalesVolumeEnableChange(ObservableBoolean KSalesVolumeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block reads its values only when its mask overlaps the dirty bits, and each view write
     * uses the same mask, so a view is touched only when one of its inputs changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes the bits and clears them under the lock. A change that arrives during binding
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        Goods goods = this.goods;
        TimerModule timerModule = this.timerModule;
        boolean isMerchantCoupon;
        boolean hideFavorite;
        boolean hideSkuButton;
        int sortVisibility;
        Drawable favoriteDrawable;
        String salesText;
        String kOffGet;
        String goodsConvertGoodsThumb;
        int flashSaleVisibility;
        String frontTagIconOneUrl;
        String frontTagIconOneSize;
        boolean normalTagVisible;
        String goodsGoodsName;
        int salesVisibility;

        // 0x23e covers the full-rebind bit plus the goods bit and the four goods observables. The
        // timer block below is separate because its inputs come from TimerModule.
        if ((dirtyFlags & 0x23eL) != 0L) {
            long goodsDirty = dirtyFlags & 0x220L;
            // 8 is View.GONE and 0 is View.VISIBLE in the visibility values computed below.
            int gone = 8;
            if (goodsDirty != 0L) {
                FrontTag goodsFrontTag;
                boolean goodsGoodsSort;
                String goodsSalesVolume;
                String goodsActivity;
                int goodsFunctionType;
                // A null Goods leaves every derived value at null, false or 0.
                if (goods != null) {
                    goodsFrontTag = goods.getFrontTag();
                    goodsActivity = goods.getActivity();
                    goodsFunctionType = goods.getFunction_type();
                    goodsConvertGoodsThumb = goods.getConvert_goods_thumb();
                    goodsGoodsName = goods.getGoods_name();
                    goodsGoodsSort = goods.getGoods_sort();
                    goodsSalesVolume = goods.getSales_volume();
                } else {
                    goodsActivity = null;
                    goodsFunctionType = 0;
                    goodsFrontTag = null;
                    goodsConvertGoodsThumb = null;
                    goodsGoodsName = null;
                    goodsGoodsSort = false;
                    goodsSalesVolume = null;
                }
                if (goodsDirty != 0L) {
                    dirtyFlags |= goodsGoodsSort ? 8192L : 4096L;
                }
                if (goodsFrontTag != null) {
                    frontTagIconOneSize = goodsFrontTag.getIcon_one_size();
                    frontTagIconOneUrl = goodsFrontTag.getIcon_one_url();
                } else {
                    frontTagIconOneSize = null;
                    frontTagIconOneUrl = null;
                }
                // equalsIgnoreCase returns false for a null activity, so isMerchantCoupon is true
                // only for an activity of merchant_coupon in any letter case.
                isMerchantCoupon = "merchant_coupon".equalsIgnoreCase(goodsActivity);
                // Function type 0 gives hideFavorite false and hideSkuButton true, and type 1
                // gives the reverse. Any other type, such as 2, sets both to true.
                hideFavorite = goodsFunctionType != 0;
                hideSkuButton = goodsFunctionType != 1;
                // A sorted item gives badgeFrame GONE, and an unsorted item gives VISIBLE.
                sortVisibility = goodsGoodsSort ? 8 : 0;
                // Formats a string resource with the sales volume. The result is shown in
                // titleText, whose visibility comes from the sales-volume switch.
                salesText = String.format(titleText.getResources().getString(2131886469), goodsSalesVolume);
                // isNormalTagVisible receives the front tag's icon URL, which is null when the
                // goods has no front tag.
                normalTagVisible = goods != null ? goods.isNormalTagVisible(frontTagIconOneUrl) : false;
            } else {
                salesText = null;
                normalTagVisible = false;
                frontTagIconOneSize = null;
                frontTagIconOneUrl = null;
                isMerchantCoupon = false;
                hideSkuButton = false;
                hideFavorite = false;
                sortVisibility = 0;
                goodsConvertGoodsThumb = null;
                goodsGoodsName = null;
            }
            long saveFlagDirty = dirtyFlags & 0x222L;
            if (saveFlagDirty != 0L) {
                ObservableBoolean KSaveFlag;
                if (goods != null) {
                    KSaveFlag = goods.getKSaveFlag();
                } else {
                    KSaveFlag = null;
                }
                // Points slot 1 at this Goods' save flag, so after a goods swap only the new
                // flag's changes mark 0x2.
                updateRegistration(1, KSaveFlag);
                boolean KSaveFlagGet;
                if (KSaveFlag != null) {
                    KSaveFlagGet = KSaveFlag.get();
                } else {
                    KSaveFlagGet = false;
                }
                if (saveFlagDirty != 0L) {
                    dirtyFlags |= KSaveFlagGet ? 131072L : 65536L;
                }
                // A set save flag selects the first drawable; an unset or missing flag selects the
                // second.
                favoriteDrawable = KSaveFlagGet ? AppCompatResources.getDrawable(favHeart.getContext(), 2131231226)
                        : AppCompatResources.getDrawable(favHeart.getContext(), 2131231227);
            } else {
                favoriteDrawable = null;
            }
            // 0x224 means a full rebind, a goods change or a discount-text change. Slot 2 follows
            // the current Goods' KOff field.
            if ((dirtyFlags & 0x224L) != 0L) {
                ObservableField<String> KOff;
                if (goods != null) {
                    KOff = goods.getKOff();
                } else {
                    KOff = null;
                }
                updateRegistration(2, KOff);
                if (KOff != null) {
                    kOffGet = KOff.get();
                } else {
                    kOffGet = null;
                }
            } else {
                kOffGet = null;
            }
            long flashSaleDirty = dirtyFlags & 0x228L;
            if (flashSaleDirty != 0L) {
                ObservableBoolean KIsFlashSale;
                if (goods != null) {
                    KIsFlashSale = goods.getKIsFlashSale();
                } else {
                    KIsFlashSale = null;
                }
                updateRegistration(3, KIsFlashSale);
                boolean kIsFlashSaleGet;
                if (KIsFlashSale != null) {
                    kIsFlashSaleGet = KIsFlashSale.get();
                } else {
                    kIsFlashSaleGet = false;
                }
                if (flashSaleDirty != 0L) {
                    dirtyFlags |= kIsFlashSaleGet ? 32768L : 16384L;
                }
                // With flash sale off, label1 gets GONE; with it on, label1 gets VISIBLE.
                if (!kIsFlashSaleGet) {
                    flashSaleVisibility = 8;
                } else {
                    flashSaleVisibility = 0;
                }
            } else {
                flashSaleVisibility = 0;
            }
            long salesVolumeDirty = dirtyFlags & 0x230L;
            if (salesVolumeDirty != 0L) {
                ObservableBoolean KSalesVolumeEnable;
                if (goods != null) {
                    KSalesVolumeEnable = goods.getKSalesVolumeEnable();
                } else {
                    KSalesVolumeEnable = null;
                }
                updateRegistration(4, KSalesVolumeEnable);
                boolean kSalesVolumeEnableGet;
                if (KSalesVolumeEnable != null) {
                    kSalesVolumeEnableGet = KSalesVolumeEnable.get();
                } else {
                    kSalesVolumeEnableGet = false;
                }
                if (salesVolumeDirty != 0L) {
                    dirtyFlags |= kSalesVolumeEnableGet ? 2048L : 1024L;
                }
                // With the sales-volume switch on, titleText is shown; with it off or missing,
                // titleText gets GONE.
                salesVisibility = kSalesVolumeEnableGet ? 0 : gone;
            } else {
                salesVisibility = 0;
            }
        } else {
            // These defaults never reach a view, because every write below is gated by the mask
            // that would have computed the real value.
            salesText = null;
            goodsGoodsName = null;
            normalTagVisible = false;
            frontTagIconOneSize = null;
            favoriteDrawable = null;
            goodsConvertGoodsThumb = null;
            isMerchantCoupon = false;
            hideSkuButton = false;
            hideFavorite = false;
            sortVisibility = 0;
            salesVisibility = 0;
            kOffGet = null;
            flashSaleVisibility = 0;
            frontTagIconOneUrl = null;
        }
        // 0x281 means a full rebind, a timer module change or a timer string change.
        long timeDirty = dirtyFlags & 0x281L;
        String timeText;
        if (timeDirty != 0L) {
            ObservableField<String> KTimeStr;
            if (timerModule != null) {
                KTimeStr = timerModule.getTimeStr();
            } else {
                KTimeStr = null;
            }
            updateRegistration(0, KTimeStr);
            // A missing module or string passes null into the format.
            String kTimeStrGet = KTimeStr != null ? KTimeStr.get() : null;
            timeText = String.format(label1.getResources().getString(2131886465), kTimeStrGet);
        } else {
            timeText = null;
        }
        if ((dirtyFlags & 0x222L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.favHeart, favoriteDrawable);
        }
        // All values read directly from Goods are written under 0x220. The GoodsBindingAdpUtils
        // calls receive the whole Goods, which may be null.
        if ((dirtyFlags & 0x220L) != 0L) {
            BodyLibBindingAdapters.setInvisible(this.favHeart, hideFavorite);
            GoodsBindingAdpUtils.bindFav(this.favHeart, goods);
            ImageView thumbnail = this.thumbnail;
            ImageBindingAdapters.bindImageUrl(thumbnail, goodsConvertGoodsThumb, AppCompatResources.getDrawable(thumbnail.getContext(), 2131231888));
            BodyLibBindingAdapters.setIsVisible(this.divider, isMerchantCoupon);
            BodyLibBindingAdapters.setInvisible(this.icon1, hideSkuButton);
            // icon3 takes its size, visibility and image from the front tag's first icon.
            unnamed.ViewBindingAdaptersKt.setViewSize(this.icon3, frontTagIconOneSize, null);
            BodyLibBindingAdapters.setIsVisible(this.icon3, normalTagVisible);
            ImageBindingAdapters.bindImage(this.icon3, frontTagIconOneUrl, null, null, null, null, null, null);
            GoodsBindingAdpUtils.bindMarketPrice(this.originalPriceText, goods);
            TextViewBindingAdapter.setText(this.titleText, salesText);
            this.badgeFrame.setVisibility(sortVisibility);
            GoodsBindingAdpUtils.bindShopPrice(this.countText, goods);
            TextViewBindingAdapter.setText(this.label2, goodsGoodsName);
            GoodsBindingAdpUtils.setRatingText(this.ratingText, goods);
            GoodsBindingAdpUtils.setShippingText(this.shippingText, goods);
        }
        // Only the full-rebind bit wires the clicks and sets the discount text color, because the
        // listeners are final and depend on no variable.
        if ((dirtyFlags & 0x200L) != 0L) {
            BodyLibBindingAdapters.singleClick(this.container, itemClickListener);
            BodyLibBindingAdapters.singleClick(this.icon1, badgeClickListener);
            this.reviewText.setTextColor(android.graphics.Color.parseColor("#F5A623"));
        }
        // titleText gets its text under 0x220 and its visibility here under 0x230, so a switch
        // change alone does not reformat the text.
        if ((dirtyFlags & 0x230L) != 0L) {
            this.titleText.setVisibility(salesVisibility);
        }
        if (timeDirty != 0L) {
            TextViewBindingAdapter.setText(this.label1, timeText);
        }
        // label1 likewise takes its text from the timer and its visibility from the flash-sale
        // flag.
        if ((dirtyFlags & 0x228L) != 0L) {
            this.label1.setVisibility(flashSaleVisibility);
        }
        // reviewText shows the KOff value through bindTextOff2.
        if ((dirtyFlags & 0x224L) != 0L) {
            GoodsBindingAdpUtils.bindTextOff2(this.reviewText, kOffGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 comes from the container and 2 from icon1. Both read the fields at click
        // time and do nothing when no listener is set.
        switch(sourceId) {
            case 1: {
                // item click
                Goods goods_1 = this.goods;
                ClickListener clickListener1 = this.clickListener;
                if (clickListener1 != null) {
                    clickListener1.onGoodsClick(callbackArg_0, goods_1);
                }
                break;
            }
            case 2: {
                // badge click, opens the sku flow with the launch origin
                Goods goods_2 = this.goods;
                SkuDialogLaunchOrigin launchOrigin_1 = this.launchOrigin;
                ClickListener clickListener2 = this.clickListener;
                if (clickListener2 != null) {
                    // Passes the launch origin as last set, which may be null.
                    clickListener2.onSkuClick(callbackArg_0, goods_2, launchOrigin_1);
                }
                break;
            }
        }
    }
}
