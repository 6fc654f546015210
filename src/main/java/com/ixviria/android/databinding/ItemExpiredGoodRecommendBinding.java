/*
 * Holds the views of one recommended-goods row shown for an expired cart item, and a single
 * bindable KCartGoodsInfo variable. The constructor stores each view in a final field. The
 * abstract setter leaves a concrete subclass to push the goods info into those views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.cartv2.KCartGoodsInfo;

public abstract class ItemExpiredGoodRecommendBinding extends ViewDataBinding {

    /**
     * No getter is declared, so other code reads this public field directly; it stays null until
     * assigned.
     */
    @Bindable
    public KCartGoodsInfo goodsInfo;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final View dividerView;

    /**
     * The two ImageView arguments and the four TextView arguments are easy to swap without a
     * compile error, because only their position ties each one to its field.
     */
    public ItemExpiredGoodRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText, ImageView goodsImage, TextView priceText, TextView oldPriceText,
        ImageView badgeImage, ConstraintLayout rootLayout, TextView actionText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.goodsImage = goodsImage;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.badgeImage = badgeImage;
        this.rootLayout = rootLayout;
        this.actionText = actionText;
        this.dividerView = dividerView;
    }

  /**
   * Nullable, so a concrete subclass must handle a row with no goods info.
   */
  public abstract void setGoodsInfo(@androidx.annotation.Nullable com.ixviria.android.model.cartv2.KCartGoodsInfo goodsInfo);
}
