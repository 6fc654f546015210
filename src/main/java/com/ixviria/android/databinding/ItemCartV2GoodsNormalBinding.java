/*
 * Holds references to the views of one cart goods row, plus two bindable variables: a
 * KCartGoodsInfo item and a CartFullClickEvent handler. A caller creates it through the
 * constructor, which receives every view by position and stores each one in a final field. Data
 * then goes in through the abstract setters, which a concrete subclass implements. Only the goods
 * info has a getter here. It reads the public field directly, so it returns whatever was last
 * assigned to mGoodsInfo, or null before any assignment.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.cartv2.KCartGoodsInfo;
import com.ixviria.android.module.main.cartv2.click.CartFullClickEvent;
import com.ixviria.android.view.AddSubView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemCartV2GoodsNormalBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View goodsView;
    @NonNull
    public final android.view.View ivActivityLogo;
    @NonNull
    public final android.view.View tvOff;

    /**
     * Public and not final, so any code holding the binding can assign it directly as well as
     * through setGoodsInfo; getGoodsInfo reads this same field.
     */
    @Bindable
    public KCartGoodsInfo mGoodsInfo;

    /**
     * Holds the click handler for the row; it starts null and has no getter in this class, so
     * callers read the public field when they need it.
     */
    @Bindable
    public CartFullClickEvent mClickEvent;

    @NonNull
    public final AddSubView quantityView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatImageView goodsImage;

    @NonNull
    public final RoundedImageView thumbnail;

    @NonNull
    public final View selectedMask;

    @NonNull
    public final RtlImageView checkIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView originalPriceText;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView quantityText;

    @NonNull
    public final AppCompatTextView sizeText;

    @NonNull
    public final AppCompatTextView colorText;

    @NonNull
    public final AppCompatTextView shippingText;

    @NonNull
    public final AppCompatTextView stockText;

    @NonNull
    public final AppCompatTextView badgeText;

    @NonNull
    public final AppCompatTextView wishText;

    @NonNull
    public final AppCompatTextView tagText;

    /**
     * Arguments are positional, and twelve of them are AppCompatTextView, so swapping two of those
     * still compiles but binds the wrong view to a field. The last three are typed only as View
     * and are stored in goodsView, ivActivityLogo and tvOff.
     */
    public ItemCartV2GoodsNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerView, AppCompatImageView goodsImage, RoundedImageView thumbnail, View selectedMask,
        RtlImageView checkIcon, AppCompatTextView titleText, AppCompatTextView priceText,
        AppCompatTextView originalPriceText, AppCompatTextView discountText, AppCompatTextView quantityText,
        AppCompatTextView sizeText, AppCompatTextView colorText, AppCompatTextView shippingText,
        AppCompatTextView stockText, AppCompatTextView badgeText,
        AppCompatTextView wishText,AppCompatTextView tagText, AddSubView quantityView
        , android.view.View goodsView
        , android.view.View ivActivityLogo
        , android.view.View tvOff) {
        // Java requires the super call before any field assignment; ViewDataBinding receives the
        // binding component, the root view and the number of locally observed fields.
        super(_bindingComponent, _root, _localFieldCount);
    // Every final view field must be assigned exactly once in this constructor or the class will
    // not compile; the order of these assignments has no effect.
    this.goodsView = goodsView;
    this.ivActivityLogo = ivActivityLogo;
    this.tvOff = tvOff;
        this.dividerView = dividerView;
        this.goodsImage = goodsImage;
        this.thumbnail = thumbnail;
        this.selectedMask = selectedMask;
        this.checkIcon = checkIcon;
        this.titleText = titleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.quantityText = quantityText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.shippingText = shippingText;
        this.stockText = stockText;
        this.badgeText = badgeText;
        this.wishText = wishText;
        this.tagText = tagText;
        this.quantityView = quantityView;
    }

    /**
     * Abstract, so the concrete subclass decides how a new goods info reaches the views; null is
     * allowed by the annotation.
     */
    public abstract void setGoodsInfo(@Nullable KCartGoodsInfo goodsInfo);


  /**
   * Returns null until mGoodsInfo has been assigned, so callers must check before using the item.
   */
  @Nullable
  public KCartGoodsInfo getGoodsInfo() {
    return mGoodsInfo;
  }

  /**
   * Accepts null, which leaves the row with no click handler as far as this declaration shows.
   */
  public abstract void setClickEvent(@androidx.annotation.Nullable com.ixviria.android.module.main.cartv2.click.CartFullClickEvent clickEvent);
}
