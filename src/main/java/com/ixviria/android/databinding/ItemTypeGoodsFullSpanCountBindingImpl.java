/*
 * Binds one product card in a list to a Goods object, an optional TimerModule, a ClickListener and
 * a SkuDialogLaunchOrigin. Each of the four setters and each of the five observable handlers sets
 * its own bit in mDirtyFlags. executeBindings takes and clears those bits under the object's lock
 * and rewrites only the views whose inputs are marked dirty. Five observables reached through
 * Goods and TimerModule are registered as local fields 0 to 4, so their changes come back through
 * onFieldChange as more dirty bits. Two click callbacks forward taps to the ClickListener, reading
 * the current goods and launch origin at the moment of the click.
 */
package com.ixviria.android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.base.adapter.ClickListener;
import com.ixviria.android.model.domain.FrontTag;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.model.domain.RankingInfoV2;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.StringUtils;

public class ItemTypeGoodsFullSpanCountBindingImpl extends ItemTypeGoodsFullSpanCountBinding implements BindingClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views carry an id but no binding expression; they are mapped to slots 17 and 18 of the
     * 19-slot bindings array, which the constructor passes to the superclass with the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_tag, 17);
        sViewsWithIds.put(R.id.view_divider, 18);
    }
    /**
     * Bit layout that every mask in executeBindings relies on: 0x1 timer text, 0x2 save flag, 0x4
     * off text, 0x8 flash sale flag, 0x10 sales volume flag, 0x20 goods, 0x40 launch origin, 0x80
     * timer module, 0x100 click listener, 0x200 full invalidation. The initial all-ones value is
     * replaced by the constructor's invalidateAll before any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView10;
    /**
     * Created in the constructor with source ids 1 and 2, the two values _internalCallbackOnClick
     * branches on.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback5;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback6;

    /**
     * Collects the 19 views of the inflated layout into an array, using the markers on bound views
     * and sViewsWithIds for the two id-only views, and hands the array to the main constructor.
     */
    public ItemTypeGoodsFullSpanCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemTypeGoodsFullSpanCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 5 must match the five observable slots, 0 to 4, used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.ixviria.android.module.favorite.FavHeartView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.ixviria.android.view.DeleteLineTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[18]
            );
        // Clearing the tags removes the markers that mapBindings used to find the bound views.
        this.favHeart.setTag(null);
        this.container.setTag(null);
        this.badgeImage.setTag(null);
        this.soldOutIcon.setTag(null);
        this.divider.setTag(null);
        this.dealIcon.setTag(null);
        this.cartIcon.setTag(null);
        this.strikePriceText.setTag(null);
        // Held only by this class; executeBindings writes the ranking name into it and passes
        // whether that name is empty to setIsGone.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.overlay.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.ratingText.setTag(null);
        this.salesText.setTag(null);
        this.discountText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 1);
        mCallback6 = new BindingClickListener(this, 2);
        // Marks everything dirty so the first pass writes every view, including the click
        // listeners, which are attached only when the 0x200 bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x200 is part of every input mask in executeBindings,
        // so any earlier bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the launch origin and listener bits, even
            // though no view depends on them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter; the ids are the same ones each setter reports to
        // notifyPropertyChanged. An unknown id changes nothing and returns false. A known id
        // returns true even for a null value, because every setter accepts null.
        boolean variableSet = true;
        if (114 == variableId) {
            setGoods((com.ixviria.android.model.domain.Goods) variable);
        }
        else if (167 == variableId) {
            setSkuDialogLaunchOrigin((com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin) variable);
        }
        else if (185 == variableId) {
            setTimerModule((com.ixviria.android.model.time.TimerModule) variable);
        }
        else if (33 == variableId) {
            setClickListener((com.ixviria.android.base.adapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x20, so the requested pass reads the new goods. That
     * bit is in every mask except the timer's, so a new Goods refreshes nearly all views and
     * re-registers its four observables.
     */
    public void setGoods(@Nullable com.ixviria.android.model.domain.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in no mask of executeBindings, so setting the origin changes no view; the value
     * is read only when click source 2 fires.
     */
    public void setSkuDialogLaunchOrigin(@Nullable com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin SkuDialogLaunchOrigin) {
        this.mSkuDialogLaunchOrigin = SkuDialogLaunchOrigin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in mask 0x281, which re-registers the module's time string in slot 0 and
     * rewrites ratingText.
     */
    public void setTimerModule(@Nullable com.ixviria.android.model.time.TimerModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    /**
     * Like the launch origin, bit 0x100 drives no view; the listener is read only at click time.
     */
    public void setClickListener(@Nullable com.ixviria.android.base.adapter.ClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id matches the slot given to updateRegistration: 0 timer text, 1 save
        // flag, 2 off text, 3 flash sale, 4 sales volume flag. Any other id returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerModuleTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGoodsKSaveFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGoodsKOff((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGoodsKIsFlashSale((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeGoodsKSalesVolumeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField and ObservableBoolean report fieldId 0 when their value is set, so only that
     * marks bit 0x1. Returning true tells the binding to schedule a rebind.
     */
    public final boolean onChangeTimerModuleTimeStr(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A save flag change marks 0x2, which mask 0x222 turns into a new heart drawable.
     */
    public final boolean onChangeGoodsKSaveFlag(androidx.databinding.ObservableBoolean GoodsKSaveFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An off text change marks 0x4, which mask 0x224 uses to rewrite priceText only.
     */
    public final boolean onChangeGoodsKOff(androidx.databinding.ObservableField<java.lang.String> GoodsKOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A flash sale change marks 0x8, which mask 0x228 uses to toggle ratingText visibility.
     */
    public final boolean onChangeGoodsKIsFlashSale(androidx.databinding.ObservableBoolean GoodsKIsFlashSale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A sales volume flag change marks 0x10, which mask 0x230 uses to recompute titleText and
     * strikePriceText visibility.
     */
    public final boolean onChangeGoodsKSalesVolumeEnable(androidx.databinding.ObservableBoolean GoodsKSalesVolumeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variable fields are read once, outside the lock, so every view in this pass uses the
        // same goods and timer module.
        Goods goods = mGoods;
        TimerModule timerModule = mTimerModule;
        RankingInfoV2 goodsRankingInfo;
        String goodsName;
        boolean functionTypeNotZero;
        boolean functionTypeNotOne;
        boolean normalTagVisible;
        boolean rankingInfoNameEmpty;
        Drawable favDrawable;
        boolean activityTagUrlNotEmpty;
        String goodsOffColorByActivity;
        String rankingInfoIcon;
        String activityTagUrl;
        int goodsNameMaxLines;
        int salesVolumeVisibility;
        String salesVolumeText;
        String goodsThumb;
        int flashSaleVisibility;
        int activityTagVisibility;
        boolean isMerchantCoupon;
        boolean salesVolumeEnabled;
        String tagIconOneSize;
        int goodsSortVisibility;
        String tagIconOneUrl;
        String rankingInfoName;
        String goodsKOff;
        // Mask 0x23e covers the goods, its four observables and full invalidation.
        if ((0x23eL & dirtyFlags) != 0L) {
            // Goods-only values are read only when the goods changed or everything was
            // invalidated; a null goods yields nulls, false and function type 0.
            long goodsDirty = dirtyFlags & 0x220L;
            if (goodsDirty != 0L) {
                FrontTag goodsFrontTag;
                String goodsActivity;
                boolean goodsSort;
                String goodsSalesVolume;
                int goodsFunctionType;
                if (goods != null) {
                    goodsFrontTag = goods.getFrontTag();
                    goodsActivity = goods.getActivity();
                    goodsOffColorByActivity = goods.getOffColorByActivity();
                    goodsFunctionType = goods.getFunction_type();
                    goodsRankingInfo = goods.getRanking_info();
                    goodsThumb = goods.getConvert_goods_thumb();
                    goodsName = goods.getGoods_name();
                    goodsSort = goods.getGoods_sort();
                    goodsSalesVolume = goods.getSales_volume();
                } else {
                    goodsFrontTag = null;
                    goodsActivity = null;
                    goodsFunctionType = 0;
                    goodsOffColorByActivity = null;
                    goodsRankingInfo = null;
                    goodsThumb = null;
                    goodsName = null;
                    goodsSort = false;
                    goodsSalesVolume = null;
                }
                if (goodsDirty != 0L) {
                    dirtyFlags |= goodsSort ? 131072L : 65536L;
                }
                if (goodsFrontTag != null) {
                    tagIconOneSize = goodsFrontTag.getIcon_one_size();
                    tagIconOneUrl = goodsFrontTag.getIcon_one_url();
                } else {
                    tagIconOneUrl = null;
                    tagIconOneSize = null;
                }
                // The match ignores case, so "MERCHANT_COUPON" also makes the flag for
                // tagContainer true; a null activity gives false.
                isMerchantCoupon = "merchant_coupon".equalsIgnoreCase(goodsActivity);
                // Function type 0 passes false to setInvisible for favHeart and true for divider;
                // type 1 does the reverse; any other value passes true to both.
                functionTypeNotZero = goodsFunctionType != 0;
                functionTypeNotOne = goodsFunctionType != 1;
                // goods_sort true gives overlay 8 (View.GONE); false gives 0 (View.VISIBLE).
                if (goodsSort) {
                    goodsSortVisibility = 8;
                } else {
                    goodsSortVisibility = 0;
                }
                // The sales volume is placed into a format string looked up by resource id through
                // titleText's resources, and the result is later set on titleText.
                salesVolumeText = String.format(titleText.getResources().getString(2131886494), goodsSalesVolume);
                if (goodsRankingInfo != null) {
                    rankingInfoName = goodsRankingInfo.getName();
                    rankingInfoIcon = goodsRankingInfo.getIcon();
                } else {
                    rankingInfoName = null;
                    rankingInfoIcon = null;
                }
                // The goods decides this flag from the front tag's first icon URL; with no goods
                // the flag is false.
                normalTagVisible = goods != null ? goods.isNormalTagVisible(tagIconOneUrl) : false;
                rankingInfoNameEmpty = StringUtils.isEmpty(rankingInfoName);
            } else {
                salesVolumeText = null;
                rankingInfoName = null;
                tagIconOneUrl = null;
                isMerchantCoupon = false;
                functionTypeNotOne = false;
                functionTypeNotZero = false;
                goodsSortVisibility = 0;
                tagIconOneSize = null;
                goodsOffColorByActivity = null;
                goodsRankingInfo = null;
                goodsThumb = null;
                goodsName = null;
                rankingInfoIcon = null;
                normalTagVisible = false;
                rankingInfoNameEmpty = false;
            }
            // The save flag is fetched again on a goods change as well as a flag change, so slot 1
            // follows the current goods' flag object. updateRegistration replaces the listener on
            // any previous goods' flag, and null drops it.
            long saveFlagDirty = dirtyFlags & 0x222L;
            if (saveFlagDirty != 0L) {
                ObservableBoolean goodsKSaveFlag;
                if (goods != null) {
                    goodsKSaveFlag = goods.getKSaveFlag();
                } else {
                    goodsKSaveFlag = null;
                }
                updateRegistration(1, goodsKSaveFlag);
                boolean saved;
                if (goodsKSaveFlag != null) {
                    saved = goodsKSaveFlag.get();
                } else {
                    saved = false;
                }
                if (saveFlagDirty != 0L) {
                    dirtyFlags |= saved ? 33554432L : 16777216L;
                }
                Context context;
                int favDrawableId;
                // The saved state picks one of two drawable resource ids, loaded through
                // AppCompatResources with favHeart's context; a null flag counts as not saved.
                if (saved) {
                    context = favHeart.getContext();
                    favDrawableId = 2131231220;
                } else {
                    context = favHeart.getContext();
                    favDrawableId = 2131231221;
                }
                favDrawable = AppCompatResources.getDrawable(context, favDrawableId);
            } else {
                favDrawable = null;
            }
            // Slot 2 tracks the goods' off text, whose value goes only to priceText; discountText
            // gets goods.getOff() under the goods mask instead.
            if ((dirtyFlags & 0x224L) != 0L) {
                ObservableField<String> goodsKOffField;
                if (goods != null) {
                    goodsKOffField = goods.getKOff();
                } else {
                    goodsKOffField = null;
                }
                updateRegistration(2, goodsKOffField);
                if (goodsKOffField != null) {
                    goodsKOff = goodsKOffField.get();
                } else {
                    goodsKOff = null;
                }
            } else {
                goodsKOff = null;
            }
            // The activity tag URL is read here rather than in the goods block because this branch
            // also runs when only the sales volume flag changed, and the sales volume rule below
            // needs the URL in that case too.
            if ((dirtyFlags & 0x230L) != 0L) {
                ObservableBoolean goodsKSalesVolumeEnable;
                if (goods != null) {
                    activityTagUrl = goods.getActivity_tag_url();
                    goodsKSalesVolumeEnable = goods.getKSalesVolumeEnable();
                } else {
                    goodsKSalesVolumeEnable = null;
                    activityTagUrl = null;
                }
                updateRegistration(4, goodsKSalesVolumeEnable);
                boolean activityTagUrlEmpty = StringUtils.isEmpty(activityTagUrl);
                if ((dirtyFlags & 0x220L) != 0L) {
                    dirtyFlags |= activityTagUrlEmpty ? 8192L : 4096L;
                }
                if (goodsKSalesVolumeEnable != null) {
                    salesVolumeEnabled = goodsKSalesVolumeEnable.get();
                } else {
                    salesVolumeEnabled = false;
                }
                if ((dirtyFlags & 0x230L) != 0L) {
                    dirtyFlags |= salesVolumeEnabled ? 32768L : 16384L;
                }
                activityTagUrlNotEmpty = !activityTagUrlEmpty;
                // Example: an enabled flag gives titleText 0 so it shows; a disabled or null flag
                // gives 8.
                if (salesVolumeEnabled) {
                    salesVolumeVisibility = 0;
                } else {
                    salesVolumeVisibility = 8;
                }
                if ((dirtyFlags & 0x220L) != 0L) {
                    dirtyFlags |= activityTagUrlNotEmpty ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x230L) != 0L) {
                    dirtyFlags |= activityTagUrlNotEmpty ? 134217728L : 67108864L;
                }
                // With a tag URL the name gets 2 lines and dealIcon gets 0; without one the name
                // gets 3 lines and dealIcon gets 8. The 0 defaults in the else branches never
                // reach a view, because both views are written under the same 0x220 mask.
                long activityTagDirty = dirtyFlags & 0x220L;
                if (activityTagDirty != 0L) {
                    if (activityTagUrlNotEmpty) {
                        goodsNameMaxLines = 2;
                    } else {
                        goodsNameMaxLines = 3;
                    }
                } else {
                    goodsNameMaxLines = 0;
                }
                if (activityTagDirty != 0L) {
                    if (activityTagUrlEmpty) {
                        activityTagVisibility = 8;
                    } else {
                        activityTagVisibility = 0;
                    }
                } else {
                    activityTagVisibility = 0;
                }
            } else {
                salesVolumeEnabled = false;
                activityTagUrlNotEmpty = false;
                activityTagUrl = null;
                goodsNameMaxLines = 0;
                activityTagVisibility = 0;
                salesVolumeVisibility = 0;
            }
            // Slot 3: a true flash sale flag gives ratingText 0; a false or null flag gives 8.
            long flashSaleDirty = dirtyFlags & 0x228L;
            if (flashSaleDirty != 0L) {
                ObservableBoolean goodsKIsFlashSale;
                if (goods != null) {
                    goodsKIsFlashSale = goods.getKIsFlashSale();
                } else {
                    goodsKIsFlashSale = null;
                }
                updateRegistration(3, goodsKIsFlashSale);
                boolean isFlashSale;
                if (goodsKIsFlashSale != null) {
                    isFlashSale = goodsKIsFlashSale.get();
                } else {
                    isFlashSale = false;
                }
                if (flashSaleDirty != 0L) {
                    dirtyFlags |= isFlashSale ? 8388608L : 4194304L;
                }
                flashSaleVisibility = isFlashSale ? 0 : 8;
            } else {
                flashSaleVisibility = 0;
            }
        } else {
            // Reached only when no bit of 0x23e is set. Every view write that uses these values
            // checks a mask inside 0x23e, so none of them reaches a view.
            activityTagVisibility = 0;
            activityTagUrl = null;
            isMerchantCoupon = false;
            tagIconOneUrl = null;
            functionTypeNotOne = false;
            tagIconOneSize = null;
            functionTypeNotZero = false;
            goodsThumb = null;
            favDrawable = null;
            activityTagUrlNotEmpty = false;
            goodsSortVisibility = 0;
            salesVolumeEnabled = false;
            goodsKOff = null;
            goodsRankingInfo = null;
            flashSaleVisibility = 0;
            goodsName = null;
            salesVolumeText = null;
            normalTagVisible = false;
            rankingInfoNameEmpty = false;
            rankingInfoName = null;
            goodsOffColorByActivity = null;
            rankingInfoIcon = null;
            goodsNameMaxLines = 0;
            salesVolumeVisibility = 0;
        }
        String timerText;
        // Rebuilt when the module, its time string or everything changed. Registering the string
        // in slot 0 makes each new time mark 0x1. A null module or string passes null into the
        // format.
        if ((dirtyFlags & 0x281L) != 0L) {
            ObservableField<String> timerModuleTimeStr;
            if (timerModule != null) {
                timerModuleTimeStr = timerModule.getTimeStr();
            } else {
                timerModuleTimeStr = null;
            }
            updateRegistration(0, timerModuleTimeStr);
            String timeStr = timerModuleTimeStr != null ? timerModuleTimeStr.get() : null;
            timerText = String.format(ratingText.getResources().getString(2131886490), timeStr);
        } else {
            timerText = null;
        }
        // sales volume only counts as shown together with an activity tag
        long salesVolumeDirty = dirtyFlags & 0x230L;
        // Example: flag on with URL "a" keeps the value true and sets 0x80000; flag on with an
        // empty URL forces false and sets 0x40000.
        if (salesVolumeDirty != 0L) {
            if (!activityTagUrlNotEmpty) {
                salesVolumeEnabled = false;
            }
            if (salesVolumeDirty != 0L) {
                if (salesVolumeEnabled) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            salesVolumeEnabled = false;
        }
        boolean rankingInfoNameNotEmpty;
        // Bit 0x80000 is set only by the step above, within this same pass. The ranking name is
        // read again from goods here for the case where only the sales volume flag changed and the
        // goods block was skipped.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (goods != null) {
                goodsRankingInfo = goods.getRanking_info();
            }
            if (goodsRankingInfo != null) {
                rankingInfoName = goodsRankingInfo.getName();
            }
            rankingInfoNameEmpty = StringUtils.isEmpty(rankingInfoName);
            rankingInfoNameNotEmpty = !rankingInfoNameEmpty;
        } else {
            rankingInfoNameNotEmpty = false;
        }
        long oldPriceDirty = dirtyFlags & 0x230L;
        int oldPriceVisibility;
        // Example: sales volume counted as shown with ranking name "Top" gives strikePriceText 8;
        // an empty name, or sales volume not counted, gives 0.
        if (oldPriceDirty != 0L) {
            if (!salesVolumeEnabled) {
                rankingInfoNameNotEmpty = false;
            }
            if (oldPriceDirty != 0L) {
                dirtyFlags |= rankingInfoNameNotEmpty ? 2097152L : 1048576L;
            }
            oldPriceVisibility = rankingInfoNameNotEmpty ? 8 : 0;
        } else {
            oldPriceVisibility = 0;
        }
        // The heart drawable is applied when the goods, the save flag or everything changed.
        if ((dirtyFlags & 0x222L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.favHeart, favDrawable);
        }
        // All goods-derived views are written together, including the adapters for fav state,
        // market price, sales text size, off text, off color and shop price, which receive the
        // goods or its values directly.
        if ((dirtyFlags & 0x220L) != 0L) {
            BodyLibBindingAdapters.setInvisible(this.favHeart, functionTypeNotZero);
            GoodsBindingAdpUtils.bindFav(this.favHeart, goods);
            ImageView goodsImage = this.badgeImage;
            ImageBindingAdapters.bindImageUrl(goodsImage, goodsThumb, AppCompatResources.getDrawable(goodsImage.getContext(), 2131231997));
            BodyLibBindingAdapters.setIsGone(this.soldOutIcon, rankingInfoNameEmpty);
            ImageBindingAdapters.bindImage(this.soldOutIcon, rankingInfoIcon, null, null, null, null, null, null);
            BodyLibBindingAdapters.setIsVisible(this.tagContainer, isMerchantCoupon);
            BodyLibBindingAdapters.setInvisible(this.divider, functionTypeNotOne);
            this.dealIcon.setVisibility(activityTagVisibility);
            ImageBindingAdapters.bindImageUrl(this.dealIcon, activityTagUrl, null);
            GoodsBindingAdpUtils.bindImageRatio(this.cartIcon, tagIconOneSize);
            BodyLibBindingAdapters.setIsVisible(this.cartIcon, normalTagVisible);
            ImageBindingAdapters.bindImage(this.cartIcon, tagIconOneUrl, null, null, null, null, null, null);
            GoodsBindingAdpUtils.bindMarketPrice(this.strikePriceText, goods);
            TextViewBindingAdapter.setText(this.mboundView10, rankingInfoName);
            BodyLibBindingAdapters.setIsGone(this.mboundView10, rankingInfoNameEmpty);
            this.overlay.setVisibility(goodsSortVisibility);
            TextViewBindingAdapter.setText(this.titleText, salesVolumeText);
            GoodsBindingAdpUtils.bindSalesVolTextSize(this.subtitleText, goods);
            this.salesText.setMaxLines(goodsNameMaxLines);
            TextViewBindingAdapter.setText(this.salesText, goodsName);
            GoodsBindingAdpUtils.bindTextOff2(this.discountText, goods != null ? goods.getOff() : null);
            GoodsBindingAdpUtils.bindOffTextBgColor(this.priceText, goodsOffColorByActivity);
            GoodsBindingAdpUtils.bindShopPrice(this.originalPriceText, goods);
        }
        // Click listeners never change, so they are attached only on full invalidation: container
        // uses callback 1 and divider uses callback 2.
        if ((0x200L & dirtyFlags) != 0L) {
            BodyLibBindingAdapters.singleClick(this.container, mCallback5);
            BodyLibBindingAdapters.singleClick(this.divider, mCallback6);
        }
        // Both visibilities come from the sales volume rule, so they are refreshed when the goods
        // or its sales volume flag changes.
        if ((dirtyFlags & 0x230L) != 0L) {
            this.strikePriceText.setVisibility(oldPriceVisibility);
            this.titleText.setVisibility(salesVolumeVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            TextViewBindingAdapter.setText(this.ratingText, timerText);
        }
        if ((0x228L & dirtyFlags) != 0L) {
            this.ratingText.setVisibility(flashSaleVisibility);
        }
        // Only the observed off text reaches priceText, so a change in slot 2 rewrites just this
        // view.
        if ((dirtyFlags & 0x224L) != 0L) {
            GoodsBindingAdpUtils.bindTextOff2(this.priceText, goodsKOff);
        }
    }

    // sourceId 1: whole item, 2: sku button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Goods, origin and listener are read from the fields at click time, so a click after a
        // setter call uses the new values even before the views rebind. With a null listener the
        // click does nothing; a null goods is passed on as is.
        if (sourceId == 1) {
            Goods goods = mGoods;
            ClickListener clickListener = mClickListener;
            if (clickListener != null) {
                clickListener.onGoodsClick(callbackArg_0, goods);
            }
        }
        else if (sourceId == 2) {
            Goods goods = mGoods;
            SkuDialogLaunchOrigin skuDialogLaunchOrigin = mSkuDialogLaunchOrigin;
            ClickListener clickListener = mClickListener;
            if (clickListener != null) {
                clickListener.onSkuClick(callbackArg_0, goods, skuDialogLaunchOrigin);
            }
        }
    }
}
