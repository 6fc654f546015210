/*
 * Binds a Goods item and two of its observables to the first-order coupon goods card and sends
 * card clicks to a ClickListener. setGoods, setClickListener and the observable callbacks set bits
 * in pendingFlags and schedule a rebind. executeBindings takes and clears those bits and writes
 * only the views whose inputs changed. The Goods' discount text and sales-volume switch are
 * registered in listener slots 0 and 1, so their changes return through onFieldChange.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.base.adapter.ClickListener;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.AlbumClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

/**
 * ClickCallback receives clicks from the single AlbumClickListener created in the constructor.
 */
public class ItemTypeGoodsFullSpanCountFirstOrderCouponBindingImpl extends ItemTypeGoodsFullSpanCountFirstOrderCouponBinding implements AlbumClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131365490, 7);
        viewIdMap.put(2131363056, 8);
        viewIdMap.put(2131365489, 9);
        viewIdMap.put(2131365004, 10);
        viewIdMap.put(2131365232, 11);
        viewIdMap.put(2131365466, 12);
    }

    /**
     * Dirty bits: 0x1 discount text, 0x2 sales-volume switch, 0x4 goods, 0x20 click listener, 0x40
     * full rebind. The start value of -1 marks everything.
     */
    public long pendingFlags = -1L;

    @Nullable
    public final View.OnClickListener clickHandler;
    /**
     * Held here instead of in the base class. It is taken from bindings index 2 and gets its text
     * from KOff.
     */
    @NonNull
    public final TextView discountText;

    /**
     * Maps the 13 views under root into a bindings array for the constructor below.
     */
    public ItemTypeGoodsFullSpanCountFirstOrderCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    public ItemTypeGoodsFullSpanCountFirstOrderCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable slots used in executeBindings.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1], (Guideline) bindings[8], (DeleteLineTextView) bindings[5], (AppCompatTextView) bindings[4], (TextView) bindings[6], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[11], (View) bindings[12], (View) bindings[9], (View) bindings[7]);
        this.container.setTag(null);
        this.image.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText = (TextView) bindings[2];
        this.discountText.setTag(null);
        this.salesText.setTag(null);
        this.flashSaleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new AlbumClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64 is 0x40, which is in every mask of executeBindings, so this value alone
                // rebinds every view.
                pendingFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare changes nothing and returns false.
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

    public void setSkuDialogLaunchOrigin(@Nullable SkuDialogLaunchOrigin skuDialogLaunchOrigin) {
    }
    public void setTimerModule(@Nullable TimerModule timerModule) {
    }
    /**
     * Marks 0x4, which is in the 0x44, 0x45 and 0x46 masks. A new Goods therefore has all its
     * values read again, and both observable registrations move to it.
     */
    public void setGoods(@Nullable Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    /**
     * 0x20 is in no mask of executeBindings. The listener is read only when a click fires.
     */
    public void setClickListener(@Nullable ClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            pendingFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is KOff and slot 1 is the sales-volume switch, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onKOffChange((ObservableField) object, fieldId);
            case 1 :
                return onKSalesVolumeEnableChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onKOffChange(ObservableField<String> KOff, int fieldId) {
        // A value change on either observable arrives with field id 0. Other ids cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKSalesVolumeEnableChange(ObservableBoolean KSalesVolumeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them under the lock, so a change during binding sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        Goods goods = this.mGoods;
        String goodsGoodsName;
        boolean kSalesVolumeEnableGet;
        int titleMaxLines;
        String kOffGet;
        String goodsConvertGoodsThumb;
        String goodsSalesVolume;

        // 0x47 means a full rebind, a goods change, a discount-text change or a sales-volume
        // switch change.
        if ((dirtyFlags & 0x47L) != 0L) {
            // Goods fields are read only under 0x44. An observable change alone leaves them null,
            // which is harmless because their views are written only under 0x44.
            if ((dirtyFlags & 0x44L) != 0L && goods != null) {
                goodsConvertGoodsThumb = goods.getConvert_goods_thumb();
                goodsGoodsName = goods.getGoods_name();
                goodsSalesVolume = goods.getSales_volume();
            } else {
                goodsConvertGoodsThumb = null;
                goodsGoodsName = null;
                goodsSalesVolume = null;
            }
            if ((dirtyFlags & 0x45L) != 0L) {
                ObservableField<String> KOff;
                if (goods != null) {
                    KOff = goods.getKOff();
                } else {
                    KOff = null;
                }
                // Slot 0 follows the current Goods' KOff, so a field from an earlier Goods no
                // longer marks 0x1.
                updateRegistration(0, KOff);
                if (KOff != null) {
                    kOffGet = KOff.get();
                } else {
                    kOffGet = null;
                }
            } else {
                kOffGet = null;
            }
            long salesVolumeDirty = dirtyFlags & 0x46L;
            if (salesVolumeDirty != 0L) {
                ObservableBoolean KSalesVolumeEnable;
                if (goods != null) {
                    KSalesVolumeEnable = goods.getKSalesVolumeEnable();
                } else {
                    KSalesVolumeEnable = null;
                }
                updateRegistration(1, KSalesVolumeEnable);
                if (KSalesVolumeEnable != null) {
                    kSalesVolumeEnableGet = KSalesVolumeEnable.get();
                } else {
                    kSalesVolumeEnableGet = false;
                }
                if (salesVolumeDirty != 0L) {
                    dirtyFlags |= kSalesVolumeEnableGet ? 256L : 128L;
                }
                // the title gets one line more when the sales line is hidden
                titleMaxLines = kSalesVolumeEnableGet ? 2 : 3;
            } else {
                titleMaxLines = 0;
                kSalesVolumeEnableGet = false;
            }
        } else {
            goodsSalesVolume = null;
            goodsGoodsName = null;
            titleMaxLines = 0;
            kOffGet = null;
            kSalesVolumeEnableGet = false;
            goodsConvertGoodsThumb = null;
        }
        // The click listener and discount color depend on no variable, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x40L) != 0L) {
            BodyLibBindingAdapters.singleClick(this.container, clickHandler);
            this.discountText.setTextColor(android.graphics.Color.parseColor("#F5A623"));
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            ImageView image = this.image;
            ImageBindingAdapters.bindImageUrl(image, goodsConvertGoodsThumb, AppCompatResources.getDrawable(image.getContext(), 2131231888));
            GoodsBindingAdpUtils.bindMarketPrice(this.originalPriceText, goods);
            TextView salesText = this.salesText;
            // The sales line is formatted from a string resource with the sales volume even when
            // the switch hides it.
            salesText.setText(String.format(salesText.getResources().getString(2131887662), goodsSalesVolume));
            GoodsBindingAdpUtils.bindShopPrice(this.flashSaleText, goods);
            TextViewBindingAdapter.setText(this.titleText, goodsGoodsName);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            // discountText shows the KOff value through bindTextOff2.
            GoodsBindingAdpUtils.bindTextOff2(this.discountText, kOffGet);
        }
        if ((dirtyFlags & 0x46L) != 0L) {
            // A null Goods or switch counts as off, which hides the sales text and lets the title
            // use 3 lines; with the switch on, the title uses 2.
            BodyLibBindingAdapters.setIsVisible(this.salesText, kSalesVolumeEnableGet);
            this.titleText.setMaxLines(titleMaxLines);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // only one listener is registered, so the source id is not checked
        Goods goods_1 = this.mGoods;
        // Reads goods and listener at click time; with no listener the click is dropped.
        ClickListener clickListener = this.mClickListener;
        if (clickListener != null) {
            clickListener.onGoodsClick(callbackArg_0, goods_1);
        }
    }
}
