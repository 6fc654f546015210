/*
 * Declares the typed binding for the top promotion home item. It holds a timer module and
 * promotion goods data as bindable variables, plus final references to the item's hour, minute,
 * second and day texts, its price and sold texts, flipper, badges, goods images and footer views.
 * It does no binding itself: the constructor only stores the views it is handed. Pushing variable
 * values into those views is left to the subclass that implements the two setters.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.TopPromotionGoodsData;
import com.ixviria.android.model.time.TimerModule;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemHomeTopPromotionBinding extends ViewDataBinding {
    /**
     * Both bindable variables are public fields with abstract setters below; no getters are
     * declared, unlike the recently viewed goods binding.
     */
    @Bindable
    public TimerModule mTimerModule;
    @Bindable
    public TopPromotionGoodsData mTopPromotionGoods;

    /**
     * Each view field is final and assigned once in the constructor, so the set of views is fixed
     * for the binding's life.
     */
    @NonNull
    public final AppCompatTextView hourText;
    @NonNull
    public final AppCompatTextView minuteText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView dayText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView originalPriceText;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView soldText;
    /**
     * The flipper is an AdapterViewFlipper, so its pages come from an adapter set on it rather
     * than from fields of this binding.
     */
    @NonNull
    public final AdapterViewFlipper promotionFlipper;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout goodsLayout;
    /**
     * Badges and goods images alternate in the constructor's argument order: five badges but four
     * goods images, plus one price text for the first goods.
     */
    @NonNull
    public final AppCompatImageView firstBadge;
    @NonNull
    public final RoundedImageView firstGoodsImage;
    @NonNull
    public final AppCompatTextView firstPriceText;
    @NonNull
    public final AppCompatImageView secondBadge;
    @NonNull
    public final AppCompatImageView thirdBadge;
    @NonNull
    public final RoundedImageView secondGoodsImage;
    @NonNull
    public final AppCompatImageView fourthBadge;
    @NonNull
    public final RoundedImageView thirdGoodsImage;
    @NonNull
    public final AppCompatImageView fifthBadge;
    @NonNull
    public final RoundedImageView fourthGoodsImage;
    @NonNull
    public final AppCompatTextView bottomText;
    /**
     * Typed as a plain View, so only View methods are available on it here.
     */
    @NonNull
    public final View divider;

    /**
     * The guideline argument is accepted but stored in no field; every other view argument goes to
     * the field of the same name.
     */
    public ItemHomeTopPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView hourText, AppCompatTextView minuteText, AppCompatTextView secondText, AppCompatTextView dayText, AppCompatTextView priceText, AppCompatTextView originalPriceText, AppCompatTextView discountText, AppCompatTextView soldText, AdapterViewFlipper promotionFlipper, ConstraintLayout rootLayout, Guideline guideline, LinearLayout goodsLayout, AppCompatImageView firstBadge, RoundedImageView firstGoodsImage, AppCompatTextView firstPriceText, AppCompatImageView secondBadge, AppCompatImageView thirdBadge, RoundedImageView secondGoodsImage, AppCompatImageView fourthBadge, RoundedImageView thirdGoodsImage, AppCompatImageView fifthBadge, RoundedImageView fourthGoodsImage, AppCompatTextView bottomText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.secondText = secondText;
        this.dayText = dayText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.soldText = soldText;
        this.promotionFlipper = promotionFlipper;
        this.rootLayout = rootLayout;
        this.goodsLayout = goodsLayout;
        this.firstBadge = firstBadge;
        this.firstGoodsImage = firstGoodsImage;
        this.firstPriceText = firstPriceText;
        this.secondBadge = secondBadge;
        this.thirdBadge = thirdBadge;
        this.secondGoodsImage = secondGoodsImage;
        this.fourthBadge = fourthBadge;
        this.thirdGoodsImage = thirdGoodsImage;
        this.fifthBadge = fifthBadge;
        this.fourthGoodsImage = fourthGoodsImage;
        this.bottomText = bottomText;
        this.divider = divider;
    }

    /**
     * Left abstract so the concrete binding decides how setting a timer module or goods data marks
     * views for rebinding.
     */
    public abstract void setTimerModule(@Nullable TimerModule timerModule);
    public abstract void setTopPromotionGoods(@Nullable TopPromotionGoodsData topPromotionGoods);
}
