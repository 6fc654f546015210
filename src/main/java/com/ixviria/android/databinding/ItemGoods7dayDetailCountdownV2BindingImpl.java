/*
 * Pushes the two price strings from DetailModuleDataV5 into the price views, forwards TimerModule
 * to the included coupon timer binding and paints rounded backgrounds on the two background views.
 * Setters and observable-field callbacks OR bits into mDirtyFlags under the instance lock and then
 * request a rebind. executeBindings takes and clears those bits in one step, then touches only the
 * views whose bits are set. The constructor maps the view tree into a 13-slot array, passes the
 * slots to the superclass and invalidates everything, so the first pass binds every view.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;

public class ItemGoods7dayDetailCountdownV2BindingImpl extends ItemGoods7dayDetailCountdownV2Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Thirteen is the total slot count; the entry says the view in slot 5 (the container) holds
    // the included layout, whose binding lands in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(5, 
            new String[] {"include_goods_detail_coupon_timer_v5_7day_a"},
            new int[] {6},
            new int[] {2131558739});
    // Views that have ids but no bound expressions get slots 7 to 12 so the superclass constructor
    // can receive them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363308, 7);
    sViewsWithIds.put(2131362910, 8);
    sViewsWithIds.put(2131363239, 9);
    sViewsWithIds.put(2131364558, 10);
    sViewsWithIds.put(2131364668, 11);
    sViewsWithIds.put(2131364706, 12);
  }

  /* flag mapping
      flag 0 (0x1L): detailModuleData.mShopPrice
      flag 1 (0x2L): couponTimer
      flag 2 (0x4L): detailModuleData.mMarketPrice
      flag 3 (0x8L): detailModuleData
      flag 4 (0x10L): timerModule
      flag 6 (0x40L): invalidateAll
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public ItemGoods7dayDetailCountdownV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 13-element array using the include and id
    // tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ItemGoods7dayDetailCountdownV2BindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Three observable slots: 0 for the shop price field, 1 for the coupon timer binding and 2 for
    // the market price field, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (com.ixviria.android.databinding.IncludeGoodsDetailCouponTimerV57dayABinding) bindings[6]
        , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        );
    // Registers the nested binding as a child so it follows this binding's lifecycle and rebinds.
    setContainedBinding(this.couponTimerBinding);
    // These views are now held in fields, so the tags used to find them during mapping are
    // cleared.
    this.containerLayout.setTag(null);
    this.rootLayout.setTag(null);
    this.shopPriceView.setTag(null);
    this.marketPriceView.setTag(null);
    this.leftBackgroundView.setTag(null);
    this.rightBackgroundView.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can later return it for that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 is contained in every mask tested in executeBindings (0x4d, 0x49, 0x4c, 0x50
        // and 0x40), so this value alone makes every branch run, including the one-time background
        // painting.
        mDirtyFlags = 0x40L;
    }
    // The nested binding keeps its own flags, so it must be invalidated separately for its views
    // to refresh too.
    couponTimerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work can sit either in this binding's flags or in the nested binding, so both
        // are checked.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (couponTimerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids fall through and return false, letting a caller know this layout has no such
    // variable.
    if (114 == variableId) {
      setDetailModuleData((DetailModuleDataV5) variable);
    }
    else if (62 == variableId) {
      setTimerModule((TimerModule) variable);
    }
    else if (105 == variableId) {
      setClickListener((GoodsDetailV5ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDetailModuleData(@Nullable DetailModuleDataV5 detailModuleData) {
    this.mDetailModuleData = detailModuleData;
    synchronized(this) {
        // Bit 0x8 is in both price masks (0x49 and 0x4c), so a new model rereads and rebinds both
        // prices.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(114);
    // requestRebind schedules executeBindings instead of running it at once, so several setter
    // calls in a row share one pass.
    super.requestRebind();
  }

  public void setTimerModule(@Nullable TimerModule timerModule) {
    this.mTimerModule = timerModule;
    synchronized(this) {
        // Bit 0x10 is tested only by mask 0x50, so a new timer module forwards the timer without
        // touching the price views.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  public void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener) {
    // not bound by this layout
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding needs the same owner to observe lifecycle-aware data and to time its own
    // rebinds.
    couponTimerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot index passed to updateRegistration, so each slot leads to the
    // handler for the observable registered there.
    switch (localFieldId) {
      case 0 :
        return onChangeShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeCouponBinding((com.ixviria.android.databinding.IncludeGoodsDetailCouponTimerV57dayABinding) object, fieldId);
      case 2 :
        return onChangeMarketPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeShopPrice(androidx.databinding.ObservableField<java.lang.String> ShopPrice, int fieldId) {
    // Field id 0 means the whole observable value changed; bit 0x1 is tested only by the
    // shop-price mask 0x49.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeCouponBinding(com.ixviria.android.databinding.IncludeGoodsDetailCouponTimerV57dayABinding CouponBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMarketPrice(androidx.databinding.ObservableField<java.lang.String> MarketPrice, int fieldId) {
    // Bit 0x4 is in mask 0x4c only, so a market price change leaves the shop price view alone.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String detailModuleDataShopPriceString = null;
    androidx.databinding.ObservableField<java.lang.String> detailModuleDataShopPrice = null;
    com.ixviria.android.model.domain.DetailModuleDataV5 detailModuleData = mDetailModuleData;
    com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
    java.lang.String detailModuleDataMarketPriceString = null;
    androidx.databinding.ObservableField<java.lang.String> detailModuleDataMarketPrice = null;

    // 0x4d is the union of the shop-price (0x49) and market-price (0x4c) masks; the model reads
    // are skipped when neither is dirty.
    if ((dirtyFlags & 0x4dL) != 0) {

        if ((dirtyFlags & 0x49L) != 0) {

                if (detailModuleData != null) {
                    // read detailModuleData.mShopPrice
                    detailModuleDataShopPrice = detailModuleData.getMShopPrice();
                }
                // Points slot 0 at the current shop-price observable, unhooking any previous one,
                // so a later set() on it reaches onChangeShopPrice; with a null model the slot is
                // unhooked and the view receives null.
                updateRegistration(0, detailModuleDataShopPrice);


                if (detailModuleDataShopPrice != null) {
                    // read detailModuleData.mShopPrice.get()
                    detailModuleDataShopPriceString = detailModuleDataShopPrice.get();
                }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

                if (detailModuleData != null) {
                    // read detailModuleData.mMarketPrice
                    detailModuleDataMarketPrice = detailModuleData.getMMarketPrice();
                }
                // Same re-registration for slot 2, so later market price updates reach
                // onChangeMarketPrice.
                updateRegistration(2, detailModuleDataMarketPrice);


                if (detailModuleDataMarketPrice != null) {
                    // read detailModuleData.mMarketPrice.get()
                    detailModuleDataMarketPriceString = detailModuleDataMarketPrice.get();
                }
        }
    }
    if ((dirtyFlags & 0x50L) != 0) {

        // Example: setTimerModule sets 0x10, and 0x10 & 0x50 is non-zero, so this line and
        // executeBindingsOn run while both price masks stay zero.
        this.couponTimerBinding.setTimerModule(timerModule);
    }
    if ((dirtyFlags & 0x4cL) != 0) {

        // The market price is rebound whenever it or the model changed, or on the full pass.
        com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPriceWithNewUi(this.marketPriceView, detailModuleDataMarketPriceString);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPriceWithNewUi(this.shopPriceView, detailModuleDataShopPriceString);
    }
    // Runs only on a full invalidation; the two views get mirrored radius arguments (12,0,12,0
    // versus 0,12,0,12).
    if ((dirtyFlags & 0x40L) != 0) {

        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor4Radius(this.leftBackgroundView, getColorFromResource(this.leftBackgroundView, 2131099832), (float)12, (float)0, (float)12, (float)0, null);
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor4Radius(this.rightBackgroundView, getColorFromResource(this.rightBackgroundView, 2131099851), (float)0, (float)12, (float)0, (float)12, null);
    }
    // Runs the nested binding's pending work after this pass, so the timer module set above takes
    // effect in the same frame.
    executeBindingsOn(couponTimerBinding);
  }
}
