/*
 * Binds one normal goods row of a cart list by reading observable fields from a KCartGoodsInfo and
 * pushing their values into the row's texts, images, visibility, colours, bottom margin, rounded
 * background and the AddSubView quantity control, and by forwarding clicks to a
 * CartFullClickEvent. The setters and the per-field change handlers only set bits in the shared
 * dirtyFlags mask under the object lock and ask for a rebind. executeBindings later takes and
 * clears that mask, re-reads only the observables whose bits are set, moves their listeners and
 * updates only the matching views. Click listeners built in the constructor call back with a
 * numeric id, which _internalCallbackOnClick and onClick map to a CartFullClickEvent method,
 * reading the current item and handler at click time.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.cartv2.KCartGoodsInfo;
import com.ixviria.android.module.main.cartv2.click.CartFullClickEvent;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.ixviria.android.view.AddSubView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.BindingClickListener;
import unnamed.ClickHandler;
import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

/**
 * Implements both callback interfaces so that every listener created in the constructor reports
 * back to this binding with its id.
 */
public class ItemCartV2GoodsNormalBindingImpl extends ItemCartV2GoodsNormalBinding implements BindingClickListener.ClickCallback, ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 17 to 21 of the bindings array, for views found by ID rather than by
     * tag; the constructor casts those slots for the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 17 to 21 follow the tagged slots 0 to 16, and each index must match the bindings[]
        // index read in the constructor.
        sViewsWithIds.put(R.id.flCoupon, 17);
        sViewsWithIds.put(R.id.ivWishGoods, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.goods_view, 19);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_activity_logo, 20);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_off, 21);
    }

    /**
     * Holds one bit per observable or variable, as listed in the flag mapping at the end. It
     * starts with all bits set and is replaced by invalidateAll in the constructor; every write
     * happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener callback5;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener callback3;
    @Nullable
    public final View.OnClickListener callback4;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener callback1;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener callback2;

    /**
     * mapBindings walks root and fills a 22-slot array (slots 0 to 21) with the views found by tag
     * or through sViewsWithIds, then delegates to the array constructor.
     */
    public ItemCartV2GoodsNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the views to the superclass in a fixed order, so the slot indices here, in
     * sViewsWithIds and in the mapBindings count must change together.
     */
    public ItemCartV2GoodsNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the number of observable slots, one for each local field id 0 to 29 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 30
                , (View) bindings[1]
                , (AppCompatImageView) bindings[17]
                , (RoundedImageView) bindings[3]
                , (View) bindings[18]
                , (RtlImageView) bindings[2]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[5]
                , (AddSubView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
        );
        // Clears the view tags that were used to locate each bound view.
        this.dividerView.setTag(null);
        this.goodsImage.setTag(null);
        this.checkIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.badgeText.setTag(null);
        this.discountText.setTag(null);
        this.priceText.setTag(null);
        this.thumbnail.setTag(null);
        this.quantityText.setTag(null);
        this.sizeText.setTag(null);
        this.stockText.setTag(null);
        this.colorText.setTag(null);
        this.originalPriceText.setTag(null);
        this.shippingText.setTag(null);
        this.wishText.setTag(null);
        this.quantityView.setTag(null);
        // Links root back to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.callback5 = new BindingClickListener(this, 5);
        // The ids passed here are the sourceId values that _internalCallbackOnClick switches on.
        this.callback3 = new BindingClickListener(this, 3);
        this.callback4 = new ClickHandler(this, 4);
        this.callback1 = new BindingClickListener(this, 1);
        this.callback2 = new BindingClickListener(this, 2);
        // Schedules the first full bind; without it no view would receive data or listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setGoodsInfo((KCartGoodsInfo) variable);
        }
        else if (33 == variableId) {
            setClickEvent((CartFullClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsInfo(@Nullable KCartGoodsInfo goodsInfo) {
        this.mGoodsInfo = goodsInfo;
        synchronized(this) {
            dirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Bit 31 lies outside the 0x17fffffff mask, so the next pass touches no view for it. The new
     * handler still takes effect because the click callbacks read mClickEvent only when a click
     * arrives.
     */
    public void setClickEvent(@Nullable CartFullClickEvent clickEvent) {
        this.mClickEvent = clickEvent;
        synchronized(this) {
            dirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPriceDownTipTextChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onKOffChange((ObservableField<String>) object, fieldId);
            case 2 :
                return onKDisplayStorageTextChange((ObservableField<String>) object, fieldId);
            case 3 :
                return onGoodsSaleInfoChange((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onBgShapeRadiusTypeChange((ObservableInt) object, fieldId);
            case 5 :
                return onKShowDisplayStorageChange((ObservableBoolean) object, fieldId);
            case 6 :
                return onShowDivideViewChange((ObservableBoolean) object, fieldId);
            case 7 :
                return onShowDivideLineChange((ObservableBoolean) object, fieldId);
            case 8 :
                // Slots 8 and 13 both watch goodsInfo.isEnable(). Slot 8 drives the shippingText
                // colour and slot 13 the checkIcon enabled state, so one change fires both
                // handlers.
                return onEnableColorChange((ObservableBoolean) object, fieldId);
            case 9 :
                return onTimeBackgroundChange((ObservableField<Drawable>) object, fieldId);
            case 10 :
                return onKIsSelChange((ObservableBoolean) object, fieldId);
            case 11 :
                return onKDisplayStorageChange((ObservableInt) object, fieldId);
            case 12 :
                return onKShopPriceBizTypeChange((ObservableBoolean) object, fieldId);
            case 13 :
                return onEnableStateChange((ObservableBoolean) object, fieldId);
            case 14 :
                return onShowActivityStorageTipChange((ObservableBoolean) object, fieldId);
            case 15 :
                return onKColorSizeChange((ObservableField<String>) object, fieldId);
            case 16 :
                return onGoodsNameChange((ObservableField<CharSequence>) object, fieldId);
            case 17 :
                return onActivityStorageTipTextChange((ObservableField<String>) object, fieldId);
            case 18 :
                return onKGoodsAmountChange((ObservableField<String>) object, fieldId);
            case 19 :
                return onKShowCountDownTimwChange((ObservableBoolean) object, fieldId);
            case 20 :
                return onKPriceDownChange((ObservableBoolean) object, fieldId);
            case 21 :
                return onKGoodsThumbChange((ObservableField<String>) object, fieldId);
            case 22 :
                return onKIsFlashSaleChange((ObservableBoolean) object, fieldId);
            case 23 :
                return onKBuyLimitTextChange((ObservableField<String>) object, fieldId);
            case 24 :
                return onGoodsSaleInfoBizTypeChange((ObservableBoolean) object, fieldId);
            case 25 :
                return onKTimeModuleStrChange((ObservableField<String>) object, fieldId);
            case 26 :
                return onKShowBuyLimitChange((ObservableBoolean) object, fieldId);
            case 27 :
                return onKShopPriceChange((ObservableField<String>) object, fieldId);
            case 28 :
                return onKPromoChangeShowChange((ObservableBoolean) object, fieldId);
            case 29 :
                return onShippingInfoTextChange((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below follows the same rule: fieldId 0 means the whole observable changed,
     * which sets that field's bit (here bit 26, the badgeText visibility) and returns true, and
     * any other fieldId is ignored.
     */
    public final boolean onKShowBuyLimitChange(ObservableBoolean KShowBuyLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 is in the 0x140480000 mask, so a countdown change also re-reads KIsFlashSale, and the
     * countdown itself is read only when that value is false.
     */
    public final boolean onKShowCountDownTimwChange(ObservableBoolean KShowCountDownTimw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 controls the stockText visibility.
     */
    public final boolean onKShowDisplayStorageChange(ObservableBoolean KShowDisplayStorage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 sets the wishText text.
     */
    public final boolean onKTimeModuleStrChange(ObservableField<String> KTimeModuleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0 sets the originalPriceText text.
     */
    public final boolean onPriceDownTipTextChange(ObservableField<String> PriceDownTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 sets the shippingText text.
     */
    public final boolean onShippingInfoTextChange(ObservableField<CharSequence> ShippingInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 controls the titleText visibility.
     */
    public final boolean onShowActivityStorageTipChange(ObservableBoolean ShowActivityStorageTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 controls the dividerView visibility.
     */
    public final boolean onShowDivideLineChange(ObservableBoolean ShowDivideLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 recomputes the rootLayout bottom margin.
     */
    public final boolean onShowDivideViewChange(ObservableBoolean ShowDivideView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 sets the wishText background.
     */
    public final boolean onTimeBackgroundChange(ObservableField<Drawable> TimeBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 sets the titleText text.
     */
    public final boolean onActivityStorageTipTextChange(ObservableField<String> ActivityStorageTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 sets the rootLayout radius type.
     */
    public final boolean onBgShapeRadiusTypeChange(ObservableInt BgShapeRadiusType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 sets the discountText text.
     */
    public final boolean onGoodsNameChange(ObservableField<CharSequence> GoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 sets the quantityText text.
     */
    public final boolean onGoodsSaleInfoChange(ObservableField<CharSequence> GoodsSaleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 sets the quantityText colour.
     */
    public final boolean onGoodsSaleInfoBizTypeChange(ObservableBoolean GoodsSaleInfoBizType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 sets the shippingText colour.
     */
    public final boolean onEnableColorChange(ObservableBoolean Enable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 sets the checkIcon enabled state.
     */
    public final boolean onEnableStateChange(ObservableBoolean Enable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 sets the badgeText text.
     */
    public final boolean onKBuyLimitTextChange(ObservableField<String> KBuyLimitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 sets the sizeText text.
     */
    public final boolean onKColorSizeChange(ObservableField<String> KColorSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 shares a block with bit 18, so the storage and the amount always reach quantityView
     * together.
     */
    public final boolean onKDisplayStorageChange(ObservableInt KDisplayStorage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 sets the stockText text.
     */
    public final boolean onKDisplayStorageTextChange(ObservableField<String> KDisplayStorageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 re-reads the amount together with the storage.
     */
    public final boolean onKGoodsAmountChange(ObservableField<String> KGoodsAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 reloads goodsImage.
     */
    public final boolean onKGoodsThumbChange(ObservableField<String> KGoodsThumb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 re-evaluates the wishText visibility through the flash-sale rule.
     */
    public final boolean onKIsFlashSaleChange(ObservableBoolean KIsFlashSale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 sets the checkIcon selected state.
     */
    public final boolean onKIsSelChange(ObservableBoolean KIsSel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 updates colorText.
     */
    public final boolean onKOffChange(ObservableField<String> KOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 controls the originalPriceText visibility.
     */
    public final boolean onKPriceDownChange(ObservableBoolean KPriceDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 controls the thumbnail visibility.
     */
    public final boolean onKPromoChangeShowChange(ObservableBoolean KPromoChangeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 sets the priceText text.
     */
    public final boolean onKShopPriceChange(ObservableField<String> KShopPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 sets the priceText colour.
     */
    public final boolean onKShopPriceBizTypeChange(ObservableBoolean KShopPriceBizType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the shared mask under the lock, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so that the whole pass works on one item.
        KCartGoodsInfo goodsInfo = mGoodsInfo;
        int displayStorageValue = 0;
        boolean showActivityStorageTipValue = false;
        boolean priceDownValue = false;
        boolean isFlashSaleValue = false;
        boolean showBuyLimitValue = false;
        String timeModuleStrValue = null;
        String priceDownTipTextValue = null;
        String offValue = null;
        int bgShapeRadiusTypeValue = 0;
        String displayStorageTextValue = null;
        CharSequence goodsSaleInfoValue = null;
        float divideViewMargin = 0.0F;
        boolean isSelValue = false;
        Drawable timeBackgroundValue = null;
        int shopPriceColor = 0;
        CharSequence goodsNameValue = null;
        String activityStorageTipTextValue = null;
        String goodsThumbValue = null;
        boolean promoChangeShowValue = false;
        boolean showDisplayStorageValue = false;
        boolean showDivideLineValue = false;
        CharSequence shippingInfoTextValue = null;
        String buyLimitTextValue = null;
        boolean enableValue = false;
        int shippingInfoColor = 0;
        String colorSizeValue = null;
        int goodsSaleInfoColor = 0;
        String goodsAmountValue = null;
        String shopPriceValue = null;

        // 0x17fffffff covers bits 0 to 30 and bit 32 but not bit 31, so a pass caused only by
        // setClickEvent skips every read.
        if ((dirtyFlags & 0x17fffffffL) != 0) {

            // Each block uses its own bit together with bits 30 and 32 (0x140000000), so it runs
            // on a full invalidate, on a new goodsInfo or on its own field change.
            // updateRegistration moves the listener when a different observable comes back and
            // unregisters it on null.
            if ((dirtyFlags & 0x140000001L) != 0) {
                ObservableField<String> priceDownTipText = goodsInfo != null ? goodsInfo.getPriceDownTipText() : null;
                updateRegistration(0, priceDownTipText);
                if (priceDownTipText != null) {
                    priceDownTipTextValue = priceDownTipText.get();
                }
            }
            if ((dirtyFlags & 0x140000002L) != 0) {
                ObservableField<String> kOff = goodsInfo != null ? goodsInfo.getKOff() : null;
                updateRegistration(1, kOff);
                if (kOff != null) {
                    offValue = kOff.get();
                }
            }
            if ((dirtyFlags & 0x140000004L) != 0) {
                ObservableField<String> kDisplayStorageText = goodsInfo != null ? goodsInfo.getKDisplayStorageText() : null;
                updateRegistration(2, kDisplayStorageText);
                if (kDisplayStorageText != null) {
                    displayStorageTextValue = kDisplayStorageText.get();
                }
            }
            if ((dirtyFlags & 0x140000008L) != 0) {
                ObservableField<CharSequence> goodsSaleInfo = goodsInfo != null ? goodsInfo.getGoodsSaleInfo() : null;
                updateRegistration(3, goodsSaleInfo);
                if (goodsSaleInfo != null) {
                    goodsSaleInfoValue = goodsSaleInfo.get();
                }
            }
            if ((dirtyFlags & 0x140000010L) != 0) {
                ObservableInt bgShapeRadiusType = goodsInfo != null ? goodsInfo.getBgShapeRadiusType() : null;
                updateRegistration(4, bgShapeRadiusType);
                if (bgShapeRadiusType != null) {
                    bgShapeRadiusTypeValue = bgShapeRadiusType.get();
                }
            }
            if ((dirtyFlags & 0x140000020L) != 0) {
                ObservableBoolean kShowDisplayStorage = goodsInfo != null ? goodsInfo.getKShowDisplayStorage() : null;
                updateRegistration(5, kShowDisplayStorage);
                if (kShowDisplayStorage != null) {
                    showDisplayStorageValue = kShowDisplayStorage.get();
                }
            }
            if ((dirtyFlags & 0x140000040L) != 0) {
                ObservableBoolean showDivideView = goodsInfo != null ? goodsInfo.getShowDivideView() : null;
                updateRegistration(6, showDivideView);
                boolean showDivideViewValue = showDivideView != null ? showDivideView.get() : false;
                if ((dirtyFlags & 0x140000040L) != 0) {
                    dirtyFlags |= showDivideViewValue ? (0x10000000000L) : (0x8000000000L);
                }
                // The margin is a dimension resource when the divider view is shown and 0
                // otherwise.
                divideViewMargin = showDivideViewValue ? rootLayout.getResources().getDimension(2131165449) : 0.0F;
            }
            if ((dirtyFlags & 0x140000080L) != 0) {
                ObservableBoolean showDivideLine = goodsInfo != null ? goodsInfo.getShowDivideLine() : null;
                updateRegistration(7, showDivideLine);
                if (showDivideLine != null) {
                    showDivideLineValue = showDivideLine.get();
                }
            }
            if ((dirtyFlags & 0x140000100L) != 0) {
                ObservableBoolean enable = goodsInfo != null ? goodsInfo.isEnable() : null;
                updateRegistration(8, enable);
                boolean enableColorValue = enable != null ? enable.get() : false;
                if ((dirtyFlags & 0x140000100L) != 0) {
                    dirtyFlags |= enableColorValue ? (0x4000000000L) : (0x2000000000L);
                }
                // Chooses between two colour resources for shippingText by the enable flag, and a
                // null goodsInfo or a null flag takes the second.
                shippingInfoColor = enableColorValue ? ViewDataBinding.getColorFromResource(shippingText, 2131099743) : ViewDataBinding.getColorFromResource(shippingText, 2131099769);
            }
            if ((dirtyFlags & 0x140000200L) != 0) {
                ObservableField<Drawable> timeBackground = goodsInfo != null ? goodsInfo.getTimeBackground() : null;
                updateRegistration(9, timeBackground);
                if (timeBackground != null) {
                    timeBackgroundValue = timeBackground.get();
                }
            }
            if ((dirtyFlags & 0x140000400L) != 0) {
                ObservableBoolean kIsSel = goodsInfo != null ? goodsInfo.getKIsSel() : null;
                updateRegistration(10, kIsSel);
                if (kIsSel != null) {
                    isSelValue = kIsSel.get();
                }
            }
            // Bits 11 and 18 share one block because setAddSubViewData takes both values. A change
            // to only the amount, say from "1" to "2", still re-reads the storage, so quantityView
            // gets ("2", current storage).
            if ((dirtyFlags & 0x140040800L) != 0) {
                ObservableInt kDisplayStorage = null;
                ObservableField<String> kGoodsAmount = null;
                if (goodsInfo != null) {
                    kDisplayStorage = goodsInfo.getKDisplayStorage();
                    kGoodsAmount = goodsInfo.getKGoodsAmount();
                }
                updateRegistration(11, kDisplayStorage);
                updateRegistration(18, kGoodsAmount);
                if (kDisplayStorage != null) {
                    displayStorageValue = kDisplayStorage.get();
                }
                if (kGoodsAmount != null) {
                    goodsAmountValue = kGoodsAmount.get();
                }
            }
            if ((dirtyFlags & 0x140001000L) != 0) {
                ObservableBoolean kShopPriceBizType = goodsInfo != null ? goodsInfo.getKShopPriceBizType() : null;
                updateRegistration(12, kShopPriceBizType);
                boolean shopPriceBizTypeValue = kShopPriceBizType != null ? kShopPriceBizType.get() : false;
                if ((dirtyFlags & 0x140001000L) != 0) {
                    dirtyFlags |= shopPriceBizTypeValue ? (0x40000000000L) : (0x20000000000L);
                }
                // The price colour comes from one of two resources by KShopPriceBizType, and false
                // (including null) takes the second.
                shopPriceColor = shopPriceBizTypeValue ? ViewDataBinding.getColorFromResource(priceText, 2131099722) : ViewDataBinding.getColorFromResource(priceText, 2131099737);
            }
            // This is the same isEnable() observable as slot 8, registered again under slot 13 for
            // checkIcon.
            if ((dirtyFlags & 0x140002000L) != 0) {
                ObservableBoolean enable = goodsInfo != null ? goodsInfo.isEnable() : null;
                updateRegistration(13, enable);
                if (enable != null) {
                    enableValue = enable.get();
                }
            }
            if ((dirtyFlags & 0x140004000L) != 0) {
                ObservableBoolean showActivityStorageTip = goodsInfo != null ? goodsInfo.getShowActivityStorageTip() : null;
                updateRegistration(14, showActivityStorageTip);
                if (showActivityStorageTip != null) {
                    showActivityStorageTipValue = showActivityStorageTip.get();
                }
            }
            if ((dirtyFlags & 0x140008000L) != 0) {
                ObservableField<String> kColorSize = goodsInfo != null ? goodsInfo.getKColorSize() : null;
                updateRegistration(15, kColorSize);
                if (kColorSize != null) {
                    colorSizeValue = kColorSize.get();
                }
            }
            if ((dirtyFlags & 0x140010000L) != 0) {
                ObservableField<CharSequence> goodsName = goodsInfo != null ? goodsInfo.getGoodsName() : null;
                updateRegistration(16, goodsName);
                if (goodsName != null) {
                    goodsNameValue = goodsName.get();
                }
            }
            if ((dirtyFlags & 0x140020000L) != 0) {
                ObservableField<String> activityStorageTipText = goodsInfo != null ? goodsInfo.getActivityStorageTipText() : null;
                updateRegistration(17, activityStorageTipText);
                if (activityStorageTipText != null) {
                    activityStorageTipTextValue = activityStorageTipText.get();
                }
            }
            if ((dirtyFlags & 0x140100000L) != 0) {
                ObservableBoolean kPriceDown = goodsInfo != null ? goodsInfo.getKPriceDown() : null;
                updateRegistration(20, kPriceDown);
                if (kPriceDown != null) {
                    priceDownValue = kPriceDown.get();
                }
            }
            if ((dirtyFlags & 0x140200000L) != 0) {
                ObservableField<String> kGoodsThumb = goodsInfo != null ? goodsInfo.getKGoodsThumb() : null;
                updateRegistration(21, kGoodsThumb);
                if (kGoodsThumb != null) {
                    goodsThumbValue = kGoodsThumb.get();
                }
            }
            // Mask 0x140480000 includes bit 19, so a countdown change also lands here. The result
            // sets bit 34 for a flash sale or bit 33 otherwise, in the local copy only.
            if ((dirtyFlags & 0x140480000L) != 0) {
                ObservableBoolean kIsFlashSale = goodsInfo != null ? goodsInfo.getKIsFlashSale() : null;
                updateRegistration(22, kIsFlashSale);
                if (kIsFlashSale != null) {
                    isFlashSaleValue = kIsFlashSale.get();
                }
                if((dirtyFlags & 0x140480000L) != 0) {
                    if(isFlashSaleValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x140800000L) != 0) {
                ObservableField<String> kBuyLimitText = goodsInfo != null ? goodsInfo.getKBuyLimitText() : null;
                updateRegistration(23, kBuyLimitText);
                if (kBuyLimitText != null) {
                    buyLimitTextValue = kBuyLimitText.get();
                }
            }
            if ((dirtyFlags & 0x141000000L) != 0) {
                ObservableBoolean goodsSaleInfoBizType = goodsInfo != null ? goodsInfo.getGoodsSaleInfoBizType() : null;
                updateRegistration(24, goodsSaleInfoBizType);
                boolean goodsSaleInfoBizTypeValue = goodsSaleInfoBizType != null ? goodsSaleInfoBizType.get() : false;
                if ((dirtyFlags & 0x141000000L) != 0) {
                    // Bit 36 is set when true and bit 35 otherwise. This mirrors the shop price
                    // colour choice, but for quantityText.
                    dirtyFlags |= goodsSaleInfoBizTypeValue ? (0x1000000000L) : (0x800000000L);
                }
                // False, including a null flag, takes the second resource.
                goodsSaleInfoColor = goodsSaleInfoBizTypeValue ? ViewDataBinding.getColorFromResource(quantityText, 2131099827) : ViewDataBinding.getColorFromResource(quantityText, 2131099769);
            }
            if ((dirtyFlags & 0x142000000L) != 0) {
                ObservableField<String> kTimeModuleStr = goodsInfo != null ? goodsInfo.getKTimeModuleStr() : null;
                updateRegistration(25, kTimeModuleStr);
                if (kTimeModuleStr != null) {
                    timeModuleStrValue = kTimeModuleStr.get();
                }
            }
            if ((dirtyFlags & 0x144000000L) != 0) {
                ObservableBoolean kShowBuyLimit = goodsInfo != null ? goodsInfo.getKShowBuyLimit() : null;
                updateRegistration(26, kShowBuyLimit);
                if (kShowBuyLimit != null) {
                    showBuyLimitValue = kShowBuyLimit.get();
                }
            }
            if ((dirtyFlags & 0x148000000L) != 0) {
                ObservableField<String> kShopPrice = goodsInfo != null ? goodsInfo.getKShopPrice() : null;
                updateRegistration(27, kShopPrice);
                if (kShopPrice != null) {
                    shopPriceValue = kShopPrice.get();
                }
            }
            if ((dirtyFlags & 0x150000000L) != 0) {
                ObservableBoolean kPromoChangeShow = goodsInfo != null ? goodsInfo.getKPromoChangeShow() : null;
                updateRegistration(28, kPromoChangeShow);
                if (kPromoChangeShow != null) {
                    promoChangeShowValue = kPromoChangeShow.get();
                }
            }
            if ((dirtyFlags & 0x160000000L) != 0) {
                ObservableField<CharSequence> shippingInfoText = goodsInfo != null ? goodsInfo.getShippingInfoText() : null;
                updateRegistration(29, shippingInfoText);
                if (shippingInfoText != null) {
                    shippingInfoTextValue = shippingInfoText.get();
                }
            }
        }
        // the countdown flag is only read when the goods are not a flash sale
        boolean showCountDownValue = false;
        // Bit 33 never comes from the stored mask; it is set above only when KIsFlashSale was
        // re-read and is false, so slot 19 is re-registered only in that case.
        if ((dirtyFlags & 0x200000000L) != 0) {
            ObservableBoolean kShowCountDownTimw = goodsInfo != null ? goodsInfo.getKShowCountDownTimw() : null;
            updateRegistration(19, kShowCountDownTimw);
            if (kShowCountDownTimw != null) {
                showCountDownValue = kShowCountDownTimw.get();
            }
        }
        long timeModuleFlags = dirtyFlags & 0x140480000L;
        // For example, a flash sale gives true whatever the countdown says, no flash sale with
        // countdown true gives true, and both false gives false. If none of bits 19, 22, 30 or 32
        // was dirty, the result is unused.
        boolean showTimeModule = timeModuleFlags != 0 ? (isFlashSaleValue ? true : showCountDownValue) : false;

        if ((dirtyFlags & 0x140000080L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.dividerView, showDivideLineValue);
        }
        if ((dirtyFlags & 0x140200000L) != 0) {
            // Passes the thumb string with a fixed placeholder drawable resource and null for the
            // remaining options.
            ImageBindingAdapters.bindImage(this.goodsImage, goodsThumbValue, 2131231501, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x140002000L) != 0) {
            // The enabled and selected states come from separate bits, so each is updated only
            // when its own bit is dirty.
            this.checkIcon.setEnabled(enableValue);
        }
        if ((dirtyFlags & 0x140000400L) != 0) {
            BodyLibBindingAdapters.setSelected(this.checkIcon, isSelValue);
        }
        // Bit 32 is set only by invalidateAll, so the listeners are attached on the first pass and
        // on later full invalidations, not on each item change; they read the current item when
        // clicked.
        if ((dirtyFlags & 0x100000000L) != 0) {
            BodyLibBindingAdapters.singleClick(this.checkIcon, callback2);
            BodyLibBindingAdapters.singleClick(this.rootLayout, callback1);
            // thumbnail uses the ClickHandler instead of singleClick, so its clicks go through
            // onClick.
            this.thumbnail.setOnClickListener(callback4);
            BodyLibBindingAdapters.singleClick(this.sizeText, callback3);
            BodyLibBindingAdapters.singleClick(this.shippingText, callback5);
        }
        if ((dirtyFlags & 0x140000040L) != 0) {
            // Sets the row's bottom margin, which is 0 when showDivideView is false.
            BodyLibBindingAdapters.setLayoutMarginBottom(this.rootLayout, divideViewMargin);
        }
        if ((dirtyFlags & 0x140000010L) != 0) {
            ViewBindingAdaptersKt.setRadiusBgType(this.rootLayout, bgShapeRadiusTypeValue);
        }
        if ((dirtyFlags & 0x140020000L) != 0) {
            // The titleText text and its visibility have separate bits and are updated
            // independently.
            TextViewBindingAdapter.setText(this.titleText, activityStorageTipTextValue);
        }
        if ((dirtyFlags & 0x140004000L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.titleText, showActivityStorageTipValue);
        }
        if ((dirtyFlags & 0x140800000L) != 0) {
            TextViewBindingAdapter.setText(this.badgeText, buyLimitTextValue);
        }
        if ((dirtyFlags & 0x144000000L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.badgeText, showBuyLimitValue);
        }
        if ((dirtyFlags & 0x140010000L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, goodsNameValue);
        }
        if ((dirtyFlags & 0x140001000L) != 0) {
            // The priceText colour and text have separate bits, so a price change keeps the
            // current colour.
            this.priceText.setTextColor(shopPriceColor);
        }
        if ((dirtyFlags & 0x148000000L) != 0) {
            GoodsBindingAdpUtils.bindPrice(this.priceText, shopPriceValue, null);
        }
        if ((dirtyFlags & 0x150000000L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.thumbnail, promoChangeShowValue);
        }
        if ((dirtyFlags & 0x141000000L) != 0) {
            this.quantityText.setTextColor(goodsSaleInfoColor);
        }
        if ((dirtyFlags & 0x140000008L) != 0) {
            TextViewBindingAdapter.setText(this.quantityText, goodsSaleInfoValue);
        }
        if ((dirtyFlags & 0x140008000L) != 0) {
            TextViewBindingAdapter.setText(this.sizeText, colorSizeValue);
        }
        if ((dirtyFlags & 0x140000004L) != 0) {
            TextViewBindingAdapter.setText(this.stockText, displayStorageTextValue);
        }
        if ((dirtyFlags & 0x140000020L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.stockText, showDisplayStorageValue);
        }
        if ((dirtyFlags & 0x140000002L) != 0) {
            // colorText receives the KOff string through bindTextOff2 rather than through plain
            // setText.
            GoodsBindingAdpUtils.bindTextOff2(this.colorText, offValue);
        }
        if ((dirtyFlags & 0x140000001L) != 0) {
            TextViewBindingAdapter.setText(this.originalPriceText, priceDownTipTextValue);
        }
        if ((dirtyFlags & 0x140100000L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.originalPriceText, priceDownValue);
        }
        if ((dirtyFlags & 0x160000000L) != 0) {
            TextViewBindingAdapter.setText(this.shippingText, shippingInfoTextValue);
        }
        if ((dirtyFlags & 0x140000100L) != 0) {
            this.shippingText.setTextColor(shippingInfoColor);
        }
        if ((dirtyFlags & 0x140000200L) != 0) {
            ViewBindingAdapter.setBackground(this.wishText, timeBackgroundValue);
        }
        if ((dirtyFlags & 0x142000000L) != 0) {
            TextViewBindingAdapter.setText(this.wishText, timeModuleStrValue);
        }
        // Reuses the mask computed earlier, so the visibility follows the flash-sale and countdown
        // rule above.
        if (timeModuleFlags != 0) {
            BodyLibBindingAdapters.setIsVisible(this.wishText, showTimeModule);
        }
        if ((dirtyFlags & 0x140040800L) != 0) {
            // quantityView gets the amount string and the storage int, which are null and 0 when
            // goodsInfo is null.
            AddSubView.setAddSubViewData(this.quantityView, goodsAmountValue, displayStorageValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 4 goes to onClick. Ids 1, 2, 3 and 5 each read mClickEvent and mGoodsInfo at click
        // time and call one handler method, passing goodsInfo even when it is null. With no
        // handler set the click does nothing, and an unknown id falls through the switch.
        if (sourceId == 4) { onClick(sourceId, callbackArg_0); return; }
        switch(sourceId) {
            // Id 1 comes from rootLayout, and only this path passes the clicked view along with
            // the item.
            case 1: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                CartFullClickEvent clickEvent = mClickEvent;
                // goodsInfo
                KCartGoodsInfo goodsInfo = mGoodsInfo;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.onProductClick(callbackArg_0, goodsInfo);
                }
                break;
            }
            // Id 2 comes from checkIcon.
            case 2: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                CartFullClickEvent clickEvent = mClickEvent;
                // goodsInfo
                KCartGoodsInfo goodsInfo = mGoodsInfo;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.toggleGoodsSelection(goodsInfo);
                }
                break;
            }
            // Id 3 comes from sizeText.
            case 3: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                CartFullClickEvent clickEvent = mClickEvent;
                // goodsInfo
                KCartGoodsInfo goodsInfo = mGoodsInfo;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.changeSkuStyle(goodsInfo);
                }
                break;
            }
            // Id 5 comes from shippingText.
            case 5: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                CartFullClickEvent clickEvent = mClickEvent;
                // goodsInfo
                KCartGoodsInfo goodsInfo = mGoodsInfo;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.changeShippingMethod(goodsInfo);
                }
                break;
            }
        }
    }
    /**
     * Only one ClickHandler exists (id 4, on thumbnail), so sourceId is not checked here.
     */
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent
        CartFullClickEvent clickEvent = mClickEvent;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // goodsInfo
        KCartGoodsInfo goodsInfo = mGoodsInfo;

        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {
            // Calls showPromoDialog with the current item, and nothing happens if no handler is
            // set.
            clickEvent.showPromoDialog(goodsInfo);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): goodsInfo.priceDownTipText
        flag 1 (0x2L): goodsInfo.KOff
        flag 2 (0x4L): goodsInfo.KDisplayStorageText
        flag 3 (0x8L): goodsInfo.goodsSaleInfo
        flag 4 (0x10L): goodsInfo.bgShapeRadiusType
        flag 5 (0x20L): goodsInfo.KShowDisplayStorage
        flag 6 (0x40L): goodsInfo.showDivideView
        flag 7 (0x80L): goodsInfo.showDivideLine
        flag 8 (0x100L): goodsInfo.enable
        flag 9 (0x200L): goodsInfo.timeBackground
        flag 10 (0x400L): goodsInfo.KIsSel
        flag 11 (0x800L): goodsInfo.KDisplayStorage
        flag 12 (0x1000L): goodsInfo.KShopPriceBizType
        flag 13 (0x2000L): goodsInfo.enable
        flag 14 (0x4000L): goodsInfo.showActivityStorageTip
        flag 15 (0x8000L): goodsInfo.KColorSize
        flag 16 (0x10000L): goodsInfo.goodsName
        flag 17 (0x20000L): goodsInfo.activityStorageTipText
        flag 18 (0x40000L): goodsInfo.KGoodsAmount
        flag 19 (0x80000L): goodsInfo.KShowCountDownTimw
        flag 20 (0x100000L): goodsInfo.KPriceDown
        flag 21 (0x200000L): goodsInfo.KGoodsThumb
        flag 22 (0x400000L): goodsInfo.KIsFlashSale
        flag 23 (0x800000L): goodsInfo.KBuyLimitText
        flag 24 (0x1000000L): goodsInfo.goodsSaleInfoBizType
        flag 25 (0x2000000L): goodsInfo.KTimeModuleStr
        flag 26 (0x4000000L): goodsInfo.KShowBuyLimit
        flag 27 (0x8000000L): goodsInfo.KShopPrice
        flag 28 (0x10000000L): goodsInfo.KPromoChangeShow
        flag 29 (0x20000000L): goodsInfo.shippingInfoText
        flag 30 (0x40000000L): goodsInfo
        flag 31 (0x80000000L): clickEvent
        flag 32 (0x100000000L): null
    flag mapping end*/
}
