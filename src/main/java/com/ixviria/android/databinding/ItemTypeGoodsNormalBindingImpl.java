/*
 * Binds one goods list item to its views. The setters store a Goods, a TimerModule, a click
 * listener and a SKU launch origin; each ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock and recomputes only the values whose
 * masks match. It registers listeners on the goods' observable fields, whose later changes set
 * more bits through onFieldChange, then writes the results into the inherited views and the
 * included related-word binding. Taps on the root and the touch image reach
 * _internalCallbackOnClick, which passes the current goods to the click listener.
 */
package com.ixviria.android.databinding;

import android.content.Context;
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.base.adapter.ClickListener;
import com.ixviria.android.model.domain.FrontTag;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.model.domain.RankingInfoV2;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.favorite.FavHeartView;
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.TouchImageView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.StringUtils;

public class ItemTypeGoodsNormalBindingImpl extends ItemTypeGoodsNormalBinding implements BindingClickListener.ClickCallback {
  /**
   * Declares one included layout, the related-word row at slot 17, so mapBindings builds its
   * binding and places it in that slot.
   */
  @Nullable
  public static final IncludedLayouts sIncludes;
  
  /**
   * Maps view ids that have no binding expressions to their slots in the mapBindings array (16,
   * 18, 19, 20); the constructor reads them from those slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Held here rather than in the base class; it shows the ranking name.
   */
  @NonNull
  public final TextView mboundView14;
  
  /**
   * Fires source id 2; it is attached to touchImage only on a full invalidation.
   */
  @Nullable
  public final BodyLibBindingAdapters.SingleOnClickListener mCallback47;
  
  /**
   * Fires source id 1; it is attached to rootLayout only on a full invalidation.
   */
  @Nullable
  public final BodyLibBindingAdapters.SingleOnClickListener mCallback46;
  
  /**
   * Bits 0x1 to 0x20 mark observable changes in registration slots 0 to 5, 0x40 to 0x200 mark the
   * four setters, and 0x400 marks a full invalidation. Every access is under the instance lock.
   */
  public long mDirtyFlags;
  
  static {
    // The slot count 21 must match the count passed to mapBindings in the constructor.
    IncludedLayouts includedLayouts = new IncludedLayouts(21);
    sIncludes = includedLayouts;
    includedLayouts.setIncludes(0, new String[] { "item_type_goods_related_word" }, new int[] { 17 }, new int[] { 2131559108 });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131362985, 16);
    sViewsWithIds.put(2131362041, 18);
    sViewsWithIds.put(2131362040, 19);
    sViewsWithIds.put(2131362093, 20);
  }
  
  public ItemTypeGoodsNormalBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 21, sIncludes, sViewsWithIds));
  }
  
  public ItemTypeGoodsNormalBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Each array index names the view mapBindings found for that slot. The 6 tells ViewDataBinding
    // how many observable slots to track: time string, flash sale, related words, save flag, off
    // text and sales volume flag.
    super(paramDataBindingComponent, paramView, 6, (Barrier)paramArrayOfObject[19], (Barrier)paramArrayOfObject[18], (View)paramArrayOfObject[20], (FavHeartView)paramArrayOfObject[7], (ConstraintLayout)paramArrayOfObject[0], (RoundedImageView)paramArrayOfObject[1], (AppCompatImageView)paramArrayOfObject[13], (View)paramArrayOfObject[16], (ItemTypeGoodsRelatedWordBinding)paramArrayOfObject[17], (TouchImageView)paramArrayOfObject[8], (AppCompatImageView)paramArrayOfObject[12], (AppCompatImageView)paramArrayOfObject[11], (DeleteLineTextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[10], (FrameLayout)paramArrayOfObject[2], (TextView)paramArrayOfObject[6], (AppCompatTextView)paramArrayOfObject[15], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[4]);
    this.mDirtyFlags = -1L;
    this.favHeart.setTag(null);
    this.rootLayout.setTag(null);
    this.productImage.setTag(null);
    this.badgeImage.setTag(null);
    // Registers the child binding so its changes come back through onFieldChange with slot id 2.
    setContainedBinding(this.relatedWords);
    this.touchImage.setTag(null);
    this.cartIcon.setTag(null);
    this.shareIcon.setTag(null);
    this.originalPrice.setTag(null);
    this.mboundView14 = (TextView)paramArrayOfObject[14];
    this.mboundView14.setTag(null);
    this.priceText.setTag(null);
    this.imageContainer.setTag(null);
    this.titleText.setTag(null);
    this.salesText.setTag(null);
    this.ratingText.setTag(null);
    this.reviewCountText.setTag(null);
    this.badgeText.setTag(null);
    setRootTag(paramView);
    // The ids passed here are the source ids that _internalCallbackOnClick switches on.
    this.mCallback47 = new BindingClickListener(this, 2);
    this.mCallback46 = new BindingClickListener(this, 1);
    // Replaces the all-ones value with the single full-invalidation bit and schedules the first
    // complete bind.
    invalidateAll();
  }
  
  // id 1 comes from the root layout, id 2 from the touch image
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // Any source id other than 1 or 2 is ignored.
    if (sourceId != 1) {
      if (sourceId == 2) {
        Goods goods = this.mGoods;
        SkuDialogLaunchOrigin skuDialogLaunchOrigin = this.mSkuDialogLaunchOrigin;
        ClickListener clickListener = this.mClickListener;
        // The fields are read at click time, so a listener or origin set after binding still
        // applies. With no listener the click is dropped, and a null goods is passed on as is.
        if (clickListener != null)
          clickListener.onSkuClick(view, goods, skuDialogLaunchOrigin); 
      } 
    } else {
      Goods goods = this.mGoods;
      ClickListener clickListener = this.mClickListener;
      if (clickListener != null)
        clickListener.onItemClick(view, goods); 
    } 
  }
  
  @Override
  public void executeBindings() {
    long l;
    // The flags are copied and cleared inside the lock, so a setter on another thread marks bits
    // for the next pass instead of losing them.
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    TimerModule timerModule = this.mTimerModule;
    Goods goods = this.mGoods;
    String timeText;
    // 0x481 is full invalidation, timer module set, or time string changed. For example,
    // setTimerModule sets 0x80, and 0x80 & 0x481 is nonzero.
    if ((l & 0x481L) != 0L) {
      ObservableField<String> timeStr = (timerModule != null) ? timerModule.getTimeStr() : null;
      // Slot 0 then follows the timer's current string, and a change calls onTimeStrChanged.
      updateRegistration(0, timeStr);
      String timeValue = (timeStr != null) ? timeStr.get() : null;
      timeText = String.format(this.salesText.getResources().getString(2131886490), timeValue);
    } else {
      timeText = null;
    } 
    float normalTagMarginTop = 0.0F;
    boolean marketPriceVisible;
    boolean goodsSort;
    String iconTwoSize;
    boolean isMerchantCoupon;
    boolean activityTagEmpty;
    boolean touchImageVisible;
    boolean rankingNameEmpty;
    boolean normalTagVisible;
    String rankingIcon;
    String activityTagUrl;
    float marketPriceMarginTop;
    int flashSaleVisibility;
    String offText;
    String iconTwoUrl;
    Drawable saveFlagDrawable;
    boolean salesVolumeEnabled;
    String marketPriceExchange;
    String rankingName;
    boolean favVisible;
    String goodsThumb;
    String offColor;
    String salesVolumeText;
    // 0x63A covers full invalidation, a new goods, or any of the goods' observable fields (0x2,
    // 0x8, 0x10, 0x20). Each inner block narrows this to its own bit.
    if ((0x63AL & l) != 0L) {
      if ((l & 0x600L) != 0L) {
        FrontTag frontTag;
        String activity;
        RankingInfoV2 rankingInfo;
        String salesVolume;
        int functionType;
        if (goods != null) {
          frontTag = goods.getFrontTag();
          activity = goods.getActivity();
          offColor = goods.getOffColorByActivity();
          rankingInfo = goods.getRanking_info();
          salesVolume = goods.getSales_volume();
          activityTagUrl = goods.getActivity_tag_url();
          marketPriceVisible = goods.isMarketPriceVisible();
          marketPriceExchange = goods.getMarket_price_exchange();
          functionType = goods.getFunction_type();
          goodsThumb = goods.getConvert_goods_thumb();
          goodsSort = goods.getGoods_sort();
        } else {
          functionType = 0;
          goodsThumb = null;
          frontTag = null;
          activity = null;
          offColor = null;
          rankingInfo = null;
          salesVolume = null;
          activityTagUrl = null;
          marketPriceVisible = false;
          marketPriceExchange = null;
          goodsSort = false;
        } 
        // Bits above 0x400 exist only in the local copy l. Here 0x4000 asks for the sort-index
        // check further down.
        if ((l & 0x600L) != 0L)
          if (goodsSort) {
            l |= 0x4000L;
          } else {
            l |= 0x2000L;
          }  
        if (frontTag != null) {
          iconTwoUrl = frontTag.getIcon_two_url();
          iconTwoSize = frontTag.getIcon_two_size();
        } else {
          iconTwoSize = null;
          iconTwoUrl = null;
        } 
        // Putting the literal first makes a null activity yield false.
        isMerchantCoupon = "merchant_coupon".equalsIgnoreCase(activity);
        salesVolumeText = String.format(this.priceText.getResources().getString(2131886494), salesVolume);
        activityTagEmpty = StringUtils.isBlank(activityTagUrl);
        // Type 1 shows the touch image and type 0 the favourite heart. Any other value, such as 2,
        // hides both.
        touchImageVisible = (functionType == 1);
        favVisible = (functionType == 0);
        if (rankingInfo != null) {
          rankingName = rankingInfo.getName();
          rankingIcon = rankingInfo.getIcon();
        } else {
          rankingIcon = null;
          rankingName = null;
        } 
        rankingNameEmpty = StringUtils.isBlank(rankingName);
        if (goods != null) {
          normalTagVisible = goods.isNormalTagVisible(iconTwoUrl);
        } else {
          normalTagVisible = false;
        } 
      } else {
        // These defaults reach no view: every write that uses them sits behind the same 0x600
        // mask, which is clear on this path.
        favVisible = false;
        goodsThumb = null;
        iconTwoSize = null;
        isMerchantCoupon = false;
        iconTwoUrl = null;
        salesVolumeText = null;
        activityTagEmpty = false;
        touchImageVisible = false;
        offColor = null;
        rankingIcon = null;
        rankingName = null;
        activityTagUrl = null;
        marketPriceVisible = false;
        marketPriceExchange = null;
        goodsSort = false;
        rankingNameEmpty = false;
        normalTagVisible = false;
      } 
      if ((l & 0x602L) != 0L) {
        ObservableBoolean kIsFlashSale = null;
        if (goods != null)
          kIsFlashSale = goods.getKIsFlashSale(); 
        // Slot 1 follows the goods' flash-sale flag, so toggling it sets bit 0x2 through
        // onFlashSaleChanged.
        updateRegistration(1, kIsFlashSale);
        boolean bool = false;
        if (kIsFlashSale != null)
          bool = kIsFlashSale.get(); 
        if ((l & 0x602L) != 0L)
          if (bool) {
            l |= 0x1000000L;
          } else {
            l |= 0x800000L;
          }  
        // 0 and 8 are View.VISIBLE and View.GONE; the result is applied to salesText only.
        if (bool) {
          flashSaleVisibility = 0;
        } else {
          flashSaleVisibility = 8;
        } 
      } else {
        flashSaleVisibility = 0;
      } 
      if ((l & 0x608L) != 0L) {
        ObservableBoolean kSaveFlag = null;
        if (goods != null)
          kSaveFlag = goods.getKSaveFlag(); 
        // Slot 3 follows the saved flag; the chosen drawable goes on favHeart.
        updateRegistration(3, kSaveFlag);
        boolean bool = false;
        if (kSaveFlag != null)
          bool = kSaveFlag.get(); 
        if ((l & 0x608L) != 0L)
          if (bool) {
            l |= 0x10000L;
          } else {
            l |= 0x8000L;
          }  
        if (bool) {
          saveFlagDrawable = AppCompatResources.getDrawable(this.favHeart.getContext(), 2131231220);
        } else {
          saveFlagDrawable = AppCompatResources.getDrawable(this.favHeart.getContext(), 2131231221);
        } 
      } else {
        saveFlagDrawable = null;
      } 
      if ((l & 0x610L) != 0L) {
        ObservableField<String> kOff = null;
        if (goods != null)
          kOff = goods.getKOff(); 
        // Slot 4 follows the off text, which is written to reviewCountText.
        updateRegistration(4, kOff);
        if (kOff != null) {
          offText = kOff.get();
        } else {
          offText = null;
        } 
      } else {
        offText = null;
      } 
      if ((l & 0x620L) != 0L) {
        ObservableBoolean kSalesVolumeEnable = null;
        if (goods != null)
          kSalesVolumeEnable = goods.getKSalesVolumeEnable(); 
        // Slot 5 follows the sales volume flag. The flag picks one of two top margins for
        // originalPrice and the visibility of priceText.
        updateRegistration(5, kSalesVolumeEnable);
        if (kSalesVolumeEnable != null) {
          salesVolumeEnabled = kSalesVolumeEnable.get();
        } else {
          salesVolumeEnabled = false;
        } 
        if ((l & 0x620L) != 0L)
          if (salesVolumeEnabled) {
            l |= 0x1000L;
            l |= 0x40000L;
          } else {
            l |= 0x800L;
            l |= 0x20000L;
          }  
        if (salesVolumeEnabled) {
          marketPriceMarginTop = this.originalPrice.getResources().getDimension(2131165422);
        } else {
          marketPriceMarginTop = this.originalPrice.getResources().getDimension(2131165434);
        } 
      } else {
        marketPriceMarginTop = 0.0F;
        salesVolumeEnabled = false;
      } 
    } else {
      rankingName = null;
      marketPriceExchange = null;
      salesVolumeEnabled = false;
      goodsThumb = null;
      favVisible = false;
      iconTwoSize = null;
      isMerchantCoupon = false;
      activityTagUrl = null;
      saveFlagDrawable = null;
      offColor = null;
      salesVolumeText = null;
      activityTagEmpty = false;
      touchImageVisible = false;
      offText = null;
      flashSaleVisibility = 0;
      marketPriceMarginTop = 0.0F;
      marketPriceVisible = false;
      goodsSort = false;
      rankingNameEmpty = false;
      normalTagVisible = false;
      iconTwoUrl = null;
      rankingIcon = null;
    } 
    // When only the sales volume flag changed, the 0x600 block did not run and marketPriceVisible
    // is still false. Bit 0x1000, set when the flag is on, makes it read the real value from goods
    // here so the margin below is right.
    if ((l & 0x1000L) != 0L && goods != null)
      marketPriceVisible = goods.isMarketPriceVisible(); 
    boolean sortIndexInTop;
    if ((l & 0x4000L) != 0L) {
      String sortIndex = null;
      if (goods != null)
        sortIndex = goods.getSort_index(); 
      // Example: sort_index "42" gives 42 < 100, so the item counts as top-sorted; "150" does not.
      if (StringUtils.toIntSafe(sortIndex) < 100) {
        sortIndexInTop = true;
      } else {
        sortIndexInTop = false;
      } 
    } else {
      sortIndexInTop = false;
    } 
    if ((l & 0x620L) != 0L) {
      boolean marketPriceShown;
      // The market price counts as shown only when the sales volume flag and market price
      // visibility are both true; this picks the shareIcon top margin.
      if (salesVolumeEnabled) {
        marketPriceShown = marketPriceVisible;
      } else {
        marketPriceShown = false;
      } 
      if ((l & 0x620L) != 0L)
        if (marketPriceShown) {
          l |= 0x100000L;
        } else {
          l |= 0x80000L;
        }  
      if (marketPriceShown) {
        normalTagMarginTop = this.shareIcon.getResources().getDimension(2131165425);
      } else {
        normalTagMarginTop = this.shareIcon.getResources().getDimension(2131165438);
      } 
    } 
    int imageContainerVisibility;
    if ((l & 0x600L) != 0L) {
      // A low sort index matters only when goods_sort is true. Otherwise the container stays
      // visible.
      if (!goodsSort)
        sortIndexInTop = false; 
      if ((l & 0x600L) != 0L)
        if (sortIndexInTop) {
          l |= 0x400000L;
        } else {
          l |= 0x200000L;
        }  
      if (sortIndexInTop) {
        // 4 is View.INVISIBLE, so the container keeps its space while hidden.
        imageContainerVisibility = 4;
      } else {
        imageContainerVisibility = 0;
      } 
    } else {
      imageContainerVisibility = 0;
    } 
    // Each write is gated by the same mask as its computation, so values never computed in this
    // pass are not written.
    if ((l & 0x608L) != 0L)
      ImageViewBindingAdapter.setImageDrawable(this.favHeart, saveFlagDrawable); 
    if ((l & 0x600L) != 0L) {
      BodyLibBindingAdapters.setIsVisibleOrNot(this.favHeart, favVisible);
      GoodsBindingAdpUtils.bindFav(this.favHeart, goods);
      ImageView imageView = this.productImage;
      Context context = imageView.getContext();
      ImageBindingAdapters.bindImageUrl(imageView, goodsThumb, AppCompatResources.getDrawable(context, 2131231997));
      BodyLibBindingAdapters.setIsGone(this.badgeImage, rankingNameEmpty);
      ImageBindingAdapters.bindImage(this.badgeImage, rankingIcon, null, null, null, null, null, null);
      BodyLibBindingAdapters.setIsVisible(this.overlayView, isMerchantCoupon);
      BodyLibBindingAdapters.setIsVisibleOrNot(this.touchImage, touchImageVisible);
      BodyLibBindingAdapters.setIsGone(this.cartIcon, activityTagEmpty);
      ImageBindingAdapters.bindImageUrl(this.cartIcon, activityTagUrl, null);
      GoodsBindingAdpUtils.bindImageRatio(this.shareIcon, iconTwoSize);
      BodyLibBindingAdapters.setIsVisible(this.shareIcon, normalTagVisible);
      ImageBindingAdapters.bindImage(this.shareIcon, iconTwoUrl, null, null, null, null, null, null);
      BodyLibBindingAdapters.setIsVisible(this.originalPrice, marketPriceVisible);
      GoodsBindingAdpUtils.bindPrice(this.originalPrice, marketPriceExchange, null);
      TextViewBindingAdapter.setText(this.mboundView14, rankingName);
      BodyLibBindingAdapters.setIsGone(this.mboundView14, rankingNameEmpty);
      TextViewBindingAdapter.setText(this.priceText, salesVolumeText);
      GoodsBindingAdpUtils.bindSalesVolTextSize(this.priceText, goods);
      this.imageContainer.setVisibility(imageContainerVisibility);
      GoodsBindingAdpUtils.bindShopPrice(this.titleText, goods);
      GoodsBindingAdpUtils.bindGoodsVideoDuration(this.ratingText, goods);
      GoodsBindingAdpUtils.bindOffTextBgColor(this.reviewCountText, offColor);
      GoodsBindingAdpUtils.bindGoodsSort(this.badgeText, goods);
    } 
    // The callback objects never change, so they are attached once per full invalidation.
    if ((l & 0x400L) != 0L) {
      BodyLibBindingAdapters.singleClick(this.rootLayout, this.mCallback46);
      BodyLibBindingAdapters.singleClick(this.touchImage, this.mCallback47);
    } 
    if ((l & 0x620L) != 0L) {
      BodyLibBindingAdapters.setLayoutMarginTop(this.shareIcon, normalTagMarginTop);
      BodyLibBindingAdapters.setLayoutMarginTop(this.originalPrice, marketPriceMarginTop);
      BodyLibBindingAdapters.setIsVisible(this.priceText, salesVolumeEnabled);
    } 
    if ((l & 0x481L) != 0L)
      TextViewBindingAdapter.setText(this.salesText, timeText); 
    if ((l & 0x602L) != 0L)
      this.salesText.setVisibility(flashSaleVisibility); 
    if ((l & 0x610L) != 0L)
      GoodsBindingAdpUtils.bindTextOff2(this.reviewCountText, offText); 
    // The included related-word binding runs its own pending bindings after the parent's views are
    // set.
    executeBindingsOn(this.relatedWords);
  }
  
  public final boolean onRelatedWordBindingChanged(ItemTypeGoodsRelatedWordBinding paramItemTypeGoodsRelatedWordBinding, int paramInt) {
    // Only field id 0, the whole-object change, is handled. Other ids return false, so no rebind
    // is requested.
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      // No mask in executeBindings tests 0x4; the child is refreshed through executeBindingsOn on
      // every pass.
      this.mDirtyFlags |= 0x4L;
      return true;
    } 
  }
  
  public final boolean onFlashSaleChanged(ObservableBoolean paramObservableBoolean, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
      return true;
    } 
  }
  
  public final boolean onOffTextChanged(ObservableField<String> paramObservableField, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
      return true;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Pending work in either this binding or the included child counts.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.relatedWords.hasPendingBindings())
      return true; 
    return false;
  }
  
  public final boolean onSalesVolumeEnableChanged(ObservableBoolean paramObservableBoolean, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
      return true;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x400 alone is part of every mask in executeBindings and
      // so triggers every block.
      this.mDirtyFlags = 1024L;
    } 
    this.relatedWords.invalidateAll();
    requestRebind();
  }
  
  public final boolean onSaveFlagChanged(ObservableBoolean paramObservableBoolean, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
      return true;
    } 
  }
  
  public final boolean onTimeStrChanged(ObservableField<String> paramObservableField, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  public void setClickListener(@Nullable ClickListener paramClickListener) {
    this.mClickListener = paramClickListener;
    synchronized (this) {
      // No mask in executeBindings tests 0x100; the click callbacks read mClickListener when
      // tapped.
      this.mDirtyFlags |= 0x100L;
    } 
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  
  public void setGoods(@Nullable Goods paramGoods) {
    this.mGoods = paramGoods;
    synchronized (this) {
      // 0x200 is part of every goods-related mask, so a new goods recomputes all goods values and
      // re-registers slots 1 and 3 to 5.
      this.mDirtyFlags |= 0x200L;
    } 
    notifyPropertyChanged(114);
    super.requestRebind();
  }
  
  public void setSkuDialogLaunchOrigin(@Nullable SkuDialogLaunchOrigin paramSkuDialogLaunchOrigin) {
    this.mSkuDialogLaunchOrigin = paramSkuDialogLaunchOrigin;
    synchronized (this) {
      // No mask in executeBindings tests 0x40; the SKU click reads the origin when tapped.
      this.mDirtyFlags |= 0x40L;
    } 
    notifyPropertyChanged(167);
    super.requestRebind();
  }
  
  public void setTimerModule(@Nullable TimerModule paramTimerModule) {
    this.mTimerModule = paramTimerModule;
    synchronized (this) {
      this.mDirtyFlags |= 0x80L;
    } 
    notifyPropertyChanged(185);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // The slot ids match the updateRegistration calls in executeBindings and the contained-binding
    // slot 2.
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2) {
          if (paramInt1 != 3) {
            if (paramInt1 != 4) {
              if (paramInt1 != 5)
                return false; 
              return onSalesVolumeEnableChanged((ObservableBoolean)paramObject, paramInt2);
            } 
            return onOffTextChanged((ObservableField)paramObject, paramInt2);
          } 
          return onSaveFlagChanged((ObservableBoolean)paramObject, paramInt2);
        } 
        return onRelatedWordBindingChanged((ItemTypeGoodsRelatedWordBinding)paramObject, paramInt2);
      } 
      return onFlashSaleChanged((ObservableBoolean)paramObject, paramInt2);
    } 
    return onTimeStrChanged((ObservableField)paramObject, paramInt2);
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner) {
    // Forwards the owner to the included binding as well.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.relatedWords.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // These ids match the ones each setter passes to notifyPropertyChanged. Unknown ids return
    // false and leave the binding unchanged.
    if (167 == paramInt) {
      setSkuDialogLaunchOrigin((SkuDialogLaunchOrigin)paramObject);
    } else if (185 == paramInt) {
      setTimerModule((TimerModule)paramObject);
    } else if (33 == paramInt) {
      setClickListener((ClickListener)paramObject);
    } else {
      if (114 != paramInt)
        return false; 
      setGoods((Goods)paramObject);
    } 
    return true;
  }
}
