/*
 * Declares the view fields and bindable variables of the merchant coupon price row, which a
 * concrete subclass fills by passing in the views it has looked up and by implementing the three
 * setters. The constructor forwards the component, root and local field count to ViewDataBinding
 * and stores eight of the views it receives as final fields. detailModuleData and goods hold the
 * current variables, and the subclass's setDetailModuleData and setGoods assign them before asking
 * for a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.flashSaleV2.widget.FlashSaleProgressView;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemGoodsPriceMerchantCouponBinding extends ViewDataBinding {
    @NonNull
    public final DeleteLineTextView marketPriceView;

    @NonNull
    public final AppCompatTextView storageDescView;

    @NonNull
    public final AppCompatTextView storageView;

    @NonNull
    public final AppCompatTextView shopPriceView;

    @NonNull
    public final View topDividerView;

    @NonNull
    public final View middleDividerView;

    @NonNull
    public final View bottomDividerView;

    @NonNull
    public final FlashSaleProgressView progressView;

    @Bindable
    public DetailModuleDataV5 detailModuleData;

    @Bindable
    public Goods goods;


    /**
     * _localFieldCount is the number of observable slots the subclass registers in executeBindings
     * and dispatches in onFieldChange.
     */
    public ItemGoodsPriceMerchantCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
          ,RtlImageView couponView ,RtlImageView deleteView ,DeleteLineTextView marketPriceView ,AppCompatTextView storageDescView ,AppCompatTextView storageView ,AppCompatTextView shopPriceView ,View topDividerView ,View middleDividerView ,View bottomDividerView ,FlashSaleProgressView progressView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marketPriceView = marketPriceView;
        this.storageDescView = storageDescView;
        this.storageView = storageView;
        this.shopPriceView = shopPriceView;
        this.topDividerView = topDividerView;
        this.middleDividerView = middleDividerView;
        this.bottomDividerView = bottomDividerView;
        this.progressView = progressView;
    }

  public abstract void setDetailModuleData(@androidx.annotation.Nullable com.ixviria.android.model.domain.DetailModuleDataV5 detailModuleData);

  public abstract void setTimerModule(@androidx.annotation.Nullable com.ixviria.android.model.time.TimerModule timerModule);

  public abstract void setGoods(@androidx.annotation.Nullable com.ixviria.android.model.domain.Goods goods);
}
