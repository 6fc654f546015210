/*
 * Declares the views and bindable variables of the first-order coupon goods card; a subclass fills
 * them from the inflated layout and binds them.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.base.adapter.ClickListener;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemTypeGoodsFullSpanCountFirstOrderCouponBinding extends ViewDataBinding {

    @Bindable
    public Goods mGoods;
    /**
     * Read only when a card click arrives, not during binding.
     */
    @Bindable
    public ClickListener mClickListener;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final AppCompatTextView salesText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView flashSaleText;
    @NonNull
    public final DeleteLineTextView originalPriceText;

    /**
     * Receives views in the order the subclass casts them out of its bindings array.
     * _localFieldCount is passed on to ViewDataBinding as the number of observable listener slots.
     */
    public ItemTypeGoodsFullSpanCountFirstOrderCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, RoundedImageView image, Guideline discountGuideline, DeleteLineTextView originalPriceText, AppCompatTextView salesText, TextView flashSaleText, AppCompatTextView labelText, AppCompatTextView titleText, AppCompatTextView reviewText, View topDivider, View bottomDivider, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.originalPriceText = originalPriceText;
        this.flashSaleText = flashSaleText;
        this.salesText = salesText;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.separator = separator;
    }

  /**
   * All four setters are implemented by the subclass, whose setVariable sends each variable to one
   * of them by its generated id.
   */
  public abstract void setSkuDialogLaunchOrigin(@androidx.annotation.Nullable com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin skuDialogLaunchOrigin);

  public abstract void setTimerModule(@androidx.annotation.Nullable com.ixviria.android.model.time.TimerModule timerModule);

  public abstract void setGoods(@androidx.annotation.Nullable com.ixviria.android.model.domain.Goods goods);

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.base.adapter.ClickListener clickListener);
}
