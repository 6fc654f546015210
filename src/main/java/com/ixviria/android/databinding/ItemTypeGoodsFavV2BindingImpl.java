/*
 * Binds one favourite-goods row to four variables (goods, timer module, click handler, view model)
 * and to eight observable fields that those variables expose. Each setter or observable change ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the bits
 * and clears them, recomputes only the values whose masks hit the snapshot, and writes only those
 * values to the views. Clicks on three views go through ClickHandler objects into
 * _internalCallbackOnClick, which forwards them with the current goods to the current handler. All
 * access to mDirtyFlags is synchronized on this.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.BR;
import com.ixviria.android.R;
import com.ixviria.android.base.adapter.ClickListener;
import com.ixviria.android.model.businessobj.FavGoods;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.favoritev2.FavV2ViewModel;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.ClickHandler;
import unnamed.FavGoodsHandler;
import unnamed.ImageBindingAdapters;
import unnamed.StringUtils;

public class ItemTypeGoodsFavV2BindingImpl extends ItemTypeGoodsFavV2Binding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expressions. mapBindings puts view_divider at index
        // 13 and view_priceup at index 14, and the constructor passes them to the base class as
        // plain Views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 13);
        sViewsWithIds.put(R.id.view_priceup, 14);
    }
    @Nullable
    public final View.OnClickListener firstClickListener;
    /**
     * This view is kept only in this class, not in the base binding, and is filled from bindings
     * index 11.
     */
    @NonNull
    public final TextView mboundView11;
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public final View.OnClickListener thirdClickListener;
    // bits 0-7: observable fields, 8-11: variables, 12: full rebind
    public long mDirtyFlags = -1L;

    public ItemTypeGoodsFavV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 15 slots, indexes 0 to
        // 14, that the other constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemTypeGoodsFavV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable-field slots, which matches cases 0 to 7 of
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (View) bindings[13]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[6]
            , (RoundedImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view, so the bound views no longer
        // carry them.
        this.tvCouponTag.setTag(null);
        this.tvMarketPrice.setTag(null);
        this.tvSalePrice.setTag(null);
        this.tvSoldOut.setTag(null);
        this.tvOffPercent.setTag(null);
        this.ivCheck.setTag(null);
        this.viewOverlay.setTag(null);
        this.ivCart.setTag(null);
        this.ivThumb.setTag(null);
        this.ivFavorite.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvTimeLeft.setTag(null);
        this.tvStock.setTag(null);
        // Stores this binding on root so it can be found again from the view.
        setRootTag(root);
        // The number given to each ClickHandler is the sourceId seen in _internalCallbackOnClick:
        // 3 for ivCheck, 1 for ivFavorite, 2 for mboundView11.
        firstClickListener = new ClickHandler(this, 3);
        secondClickListener = new ClickHandler(this, 1);
        thirdClickListener = new ClickHandler(this, 2);
        // Sets only the full-rebind bit, so the first executeBindings applies every value and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because every mask tested against the snapshot
                // includes 0x1000. The only masks without it test bits 0x2000 and above, which
                // executeBindings sets itself during the pass.
                mDirtyFlags = 0x1000L;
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
        // The ids match the notifyPropertyChanged calls in the four setters. Any other id returns
        // false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        if (114 == variableId) {
            setGoods((FavGoods) variable);
        }
        else if (185 == variableId) {
            setTimerModule((TimerModule) variable);
        }
        else if (35 == variableId) {
            setClickHandler((FavGoodsHandler) variable);
        }
        else if (195 == variableId) {
            setViewModel((FavV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable FavGoods Goods) {
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row lead to one binding pass. Bit 0x100 is part of every goods-related mask
        // and also of the editing masks.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setTimerModule(@Nullable TimerModule TimerModule) {
        // Bit 0x200 appears only in mask 0x1202, so a new timer module only rereads and reapplies
        // the text of tvTimeLeft.
        this.mTimerModule = TimerModule;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable FavGoodsHandler ClickHandler) {
        // Bit 0x400 is in none of the masks in executeBindings. The handler is read only when a
        // click arrives, so replacing it changes nothing on screen.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FavV2ViewModel ViewModel) {
        // Bit 0x800 feeds the two editing groups, masks 0x1901 and 0x1820.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class to request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTimerModuleTimeStr((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeGoodsIsChecked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeGoodsOff((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeGoodsShowPriceDownImg((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAltFlag((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeGoodsIsFlashSale((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeGoodsMarketPrice((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the eight handlers sets bit 1 << slot (for example slot 3 gives 0x8), but only for
     * BR._all, which is the id ObservableBoolean and ObservableField send when their value is set.
     * Any other fieldId is ignored and returns false.
     */
    public final boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimerModuleTimeStr(ObservableField<String> TimerModuleTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsIsChecked(ObservableBoolean GoodsIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsOff(ObservableField<String> GoodsOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsShowPriceDownImg(ObservableBoolean GoodsShowPriceDownImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAltFlag(ObservableBoolean ViewModelAltFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsIsFlashSale(ObservableBoolean GoodsIsFlashSale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsMarketPrice(ObservableField<CharSequence> GoodsMarketPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen under one lock. A change that arrives during the pass
        // sets fresh bits and triggers a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied once, so the whole pass works from one consistent set even if a
        // setter runs meanwhile.
        FavGoods goods = mGoods;
        TimerModule timerModule = mTimerModule;
        FavV2ViewModel viewModel = mViewModel;
        String offColorByActivity;
        String goodsIsOnSale;
        boolean isMerchantCoupon;
        boolean goodsOnSale;
        boolean hasOff;
        String goodsOff;
        boolean showPriceDownImg;
        CharSequence marketPrice;
        String goodsThumb;
        String goodsName;
        boolean isFlashSale;
        Drawable heartDrawable;

        // 0x11dc means a full rebind, a new goods, or a change in any goods observable (slots 2,
        // 3, 4, 6 and 7).
        if ((dirtyFlags & 0x11dcL) != 0) {
            // These getters are plain values, not observables, so they are reread only on a full
            // rebind or a new goods.
            if ((dirtyFlags & 0x1100L) != 0) {
                String goodsActivity;
                String goodsOffValue;
                if (goods != null) {
                    goodsActivity = goods.getActivity();
                    offColorByActivity = goods.getOffColorByActivity();
                    goodsOffValue = goods.getOff();
                    goodsIsOnSale = goods.is_on_sale();
                    goodsThumb = goods.getConvert_goods_thumb();
                    goodsName = goods.getGoods_name();
                } else {
                    goodsActivity = null;
                    offColorByActivity = null;
                    goodsOffValue = null;
                    goodsIsOnSale = null;
                    goodsThumb = null;
                    goodsName = null;
                }
                // Calling equalsIgnoreCase on the literal makes a null activity give false.
                // "MERCHANT_COUPON" gives true.
                isMerchantCoupon = "merchant_coupon".equalsIgnoreCase(goodsActivity);
                Double offValue = StringUtils.parseDoubleSafe(goodsOffValue);
                goodsOnSale = StringUtils.isNumeric(goodsIsOnSale);
                // safeUnbox turns a null Double into 0.0, so a null result hides
                // tvMarketPrice and any positive value shows it.
                hasOff = ViewDataBinding.safeUnbox(offValue) > 0.0;
            } else {
                // These defaults are never shown, because the views that use these values are
                // updated under the same 0x1100 mask.
                offColorByActivity = null;
                goodsIsOnSale = null;
                goodsThumb = null;
                goodsName = null;
                isMerchantCoupon = false;
                hasOff = false;
                goodsOnSale = false;
            }
            // heartFlags covers a full rebind, a new goods, or a change in the isChecked
            // observable (slot 2).
            long heartFlags = dirtyFlags & 0x1104L;
            if (heartFlags != 0) {
                ObservableBoolean goodsIsChecked;
                if (goods != null) {
                    goodsIsChecked = goods.getKIsChecked();
                } else {
                    goodsIsChecked = null;
                }
                // updateRegistration drops the listener on the previous observable in slot 2 and
                // listens to this one instead, or to nothing if it is null. A replaced goods
                // therefore no longer triggers rebinds.
                updateRegistration(2, goodsIsChecked);
                boolean isChecked;
                if (goodsIsChecked != null) {
                    isChecked = goodsIsChecked.get();
                } else {
                    isChecked = false;
                }
                if (heartFlags != 0) {
                    // Records which branch was taken, 0x10000 for checked and 0x8000 for not
                    // checked. These bits live only in the local snapshot.
                    dirtyFlags |= isChecked ? 0x10000L : 0x8000L;
                }
                Context context;
                int drawableRes;
                // A null goods or a null observable counts as unchecked. Either of two drawable
                // resources is resolved through the context of ivThumb.
                if (isChecked) {
                    context = ivThumb.getContext();
                    drawableRes = 2131231482;
                } else {
                    context = ivThumb.getContext();
                    drawableRes = 2131232042;
                }
                heartDrawable = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                heartDrawable = null;
            }
            // Slots 3, 4, 6 and 7 below follow the same steps: re-register the slot with the
            // current goods' observable, then read it. A null goods or a null observable gives
            // null or false.
            if ((dirtyFlags & 0x1108L) != 0) {
                ObservableField<String> goodsKOff;
                if (goods != null) {
                    goodsKOff = goods.getKOff();
                } else {
                    goodsKOff = null;
                }
                updateRegistration(3, goodsKOff);
                if (goodsKOff != null) {
                    goodsOff = goodsKOff.get();
                } else {
                    goodsOff = null;
                }
            } else {
                goodsOff = null;
            }
            if ((dirtyFlags & 0x1110L) != 0) {
                ObservableBoolean goodsShowPriceDownImg;
                if (goods != null) {
                    goodsShowPriceDownImg = goods.getShowPriceDownImg();
                } else {
                    goodsShowPriceDownImg = null;
                }
                updateRegistration(4, goodsShowPriceDownImg);
                if (goodsShowPriceDownImg != null) {
                    showPriceDownImg = goodsShowPriceDownImg.get();
                } else {
                    showPriceDownImg = false;
                }
            } else {
                showPriceDownImg = false;
            }
            if ((dirtyFlags & 0x1140L) != 0) {
                ObservableBoolean goodsIsFlashSale;
                if (goods != null) {
                    goodsIsFlashSale = goods.getKIsFlashSale();
                } else {
                    goodsIsFlashSale = null;
                }
                updateRegistration(6, goodsIsFlashSale);
                if (goodsIsFlashSale != null) {
                    isFlashSale = goodsIsFlashSale.get();
                } else {
                    isFlashSale = false;
                }
            } else {
                isFlashSale = false;
            }
            if ((dirtyFlags & 0x1180L) != 0) {
                ObservableField<CharSequence> goodsMarketPrice;
                if (goods != null) {
                    goodsMarketPrice = goods.getKMarketPrice();
                } else {
                    goodsMarketPrice = null;
                }
                updateRegistration(7, goodsMarketPrice);
                if (goodsMarketPrice != null) {
                    marketPrice = goodsMarketPrice.get();
                } else {
                    marketPrice = null;
                }
            } else {
                marketPrice = null;
            }
        } else {
            // Nothing goods-related is dirty. These defaults are never written, because every view
            // that uses them is guarded by a mask that did not match.
            marketPrice = null;
            goodsThumb = null;
            offColorByActivity = null;
            heartDrawable = null;
            goodsOff = null;
            goodsName = null;
            goodsIsOnSale = null;
            isMerchantCoupon = false;
            hasOff = false;
            showPriceDownImg = false;
            isFlashSale = false;
            goodsOnSale = false;
        }
        String timeStr;
        // A timer tick sets only 0x2, so only the text of tvTimeLeft is reapplied.
        if ((dirtyFlags & 0x1202L) != 0) {
            ObservableField<String> timerModuleTimeStr;
            if (timerModule != null) {
                timerModuleTimeStr = timerModule.getTimeStr();
            } else {
                timerModuleTimeStr = null;
            }
            // Slot 1 registration is how each change to timeStr comes back through
            // onChangeTimerModuleTimeStr as bit 0x2.
            updateRegistration(1, timerModuleTimeStr);
            if (timerModuleTimeStr != null) {
                timeStr = timerModuleTimeStr.get();
            } else {
                timeStr = null;
            }
        } else {
            timeStr = null;
        }
        boolean viewCheckVisible;
        boolean notEditing;
        boolean editing;
        // The view model's getEditing() is registered twice, as slot 0 and slot 5. Slot 0 drives
        // ivCheck and mboundView11; slot 5 drives the visibility of ivThumb.
        if ((dirtyFlags & 0x1921L) != 0) {
            // Goods (0x100) is part of this mask because the visibility of ivCheck and
            // mboundView11 also depends on the is_on_sale of goods.
            long editFlags = dirtyFlags & 0x1901L;
            if (editFlags != 0) {
                ObservableBoolean viewModelFlag;
                viewCheckVisible = false;
                if (viewModel != null) {
                    viewModelFlag = viewModel.getEditing();
                } else {
                    viewModelFlag = null;
                }
                updateRegistration(0, viewModelFlag);
                // A null view model or a null observable counts as not editing.
                notEditing = !(viewModelFlag != null ? viewModelFlag.get() : false);
                if (editFlags != 0) {
                    // These derived bits gate the next block. is_on_sale is read again only when
                    // the row is not in editing mode.
                    if (notEditing) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                viewCheckVisible = false;
                notEditing = false;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // Slot 5 reacts to a full rebind, a new view model, or its own change (0x1820); it
                // does not react to goods.
                ObservableBoolean viewModelAltFlag = viewModel != null ? viewModel.getEditing() : null;
                updateRegistration(5, viewModelAltFlag);
                if (viewModelAltFlag != null) {
                    editing = viewModelAltFlag.get();
                } else {
                    editing = false;
                }
            } else {
                editing = false;
            }
        } else {
            viewCheckVisible = false;
            notEditing = false;
            editing = false;
        }
        boolean boundView11Visible;
        // When goods is present, is_on_sale is read straight from it. Otherwise the value from the
        // goods block is used. Example: not editing and is_on_sale passes isNumeric, so
        // goodsOnSale is true and mboundView11 is hidden.
        if ((dirtyFlags & 0x44000L) != 0) {
            goodsOnSale = StringUtils.isNumeric(goods != null ? goods.is_on_sale() : goodsIsOnSale);
            if ((dirtyFlags & 0x4000L) != 0) {
                boundView11Visible = !goodsOnSale;
            } else {
                boundView11Visible = false;
            }
        } else {
            boundView11Visible = false;
        }
        // While editing, ivCheck and mboundView11 are both hidden. Otherwise ivCheck shows
        // when is_on_sale is numeric, and mboundView11 shows when it is not.
        long visibilityFlags = dirtyFlags & 0x1901L;
        // With a null view model, notEditing is true, so ivCheck follows is_on_sale and
        // mboundView11 shows its opposite.
        if (visibilityFlags != 0) {
            if (!notEditing) {
                boundView11Visible = false;
            }
            if (notEditing) {
                viewCheckVisible = goodsOnSale;
            }
        } else {
            boundView11Visible = false;
        }

        // Values from plain goods getters are applied only on a full rebind or a new goods. For
        // example, tvSoldOut is gone when goodsOnSale is true, and tvMarketPrice is visible only
        // when hasOff is true.
        if ((dirtyFlags & 0x1100L) != 0) {
            TextViewBindingAdapter.setText(this.tvCouponTag, goodsName);
            BodyLibBindingAdapters.setIsVisible(this.tvMarketPrice, hasOff);
            GoodsBindingAdpUtils.bindShopPrice(this.tvSalePrice, goods);
            BodyLibBindingAdapters.setIsGone(this.tvSoldOut, goodsOnSale);
            GoodsBindingAdpUtils.bindOffTextBgColor(this.tvOffPercent, offColorByActivity);
            BodyLibBindingAdapters.setIsVisible(this.tvCouponTag, isMerchantCoupon);
            ImageView goodsImageView = this.ivCart;
            // The third argument is a drawable resolved from the context of ivCart itself.
            ImageBindingAdapters.bindImageUrl(goodsImageView, goodsThumb, AppCompatResources.getDrawable(goodsImageView.getContext(), 2131231997));
            GoodsBindingAdpUtils.setStock(this.tvStock, goods);
        }
        if ((dirtyFlags & 0x1180L) != 0) {
            TextViewBindingAdapter.setText(this.tvMarketPrice, marketPrice);
        }
        if ((dirtyFlags & 0x1108L) != 0) {
            GoodsBindingAdpUtils.bindTextOff2(this.tvOffPercent, goodsOff);
        }
        // The listeners are final and never replaced, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.ivCheck.setOnClickListener(firstClickListener);
            this.ivFavorite.setOnClickListener(secondClickListener);
            this.mboundView11.setOnClickListener(thirdClickListener);
        }
        // Reuses the mask saved before the derived bits were added, so visibility is written in
        // the same passes in which it was computed.
        if (visibilityFlags != 0) {
            BodyLibBindingAdapters.setIsVisible(this.ivCheck, viewCheckVisible);
            BodyLibBindingAdapters.setIsVisible(this.mboundView11, boundView11Visible);
        }
        if ((dirtyFlags & 0x1110L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.viewOverlay, showPriceDownImg);
        }
        // Reapplied whenever isChecked flips, so the drawable follows the checked state without
        // needing a new goods.
        if ((dirtyFlags & 0x1104L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivThumb, heartDrawable);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // ivThumb is visible only while the view model reports editing. Its drawable is set
            // separately, from isChecked.
            BodyLibBindingAdapters.setIsVisible(this.ivThumb, editing);
        }
        // Text and visibility of tvTimeLeft are separate groups. The text follows timer ticks and
        // the timer module, while visibility follows isFlashSale below.
        if ((dirtyFlags & 0x1202L) != 0) {
            TextViewBindingAdapter.setText(this.tvTimeLeft, timeStr);
        }
        if ((dirtyFlags & 0x1140L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.tvTimeLeft, isFlashSale);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

            if(sourceId == 1) {
                FavGoods goods = this.mGoods;
                FavGoodsHandler clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onGoodsItemClick(callbackArg_0, goods);
                }
            }
            else if(sourceId == 2) {
                FavGoods goods = this.mGoods;
                ClickListener clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onItemClick(callbackArg_0, goods);
                }
            }
            else if(sourceId == 3) {
                FavGoods goods = this.mGoods;
                FavGoodsHandler clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onGoodsDetailClick(callbackArg_0, goods);
                }
            }
    }
}
