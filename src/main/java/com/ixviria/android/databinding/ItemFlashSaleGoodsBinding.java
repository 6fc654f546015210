/*
 * Holds the views of one flash-sale goods row and four bindable variables: a countdown-end
 * callback, the row position, the Goods item and a click listener. The constructor stores each
 * view in a final field. The setters are abstract, so a concrete subclass decides how each
 * variable reaches the views. No getters are declared, so the public fields are the only way to
 * read the variables back.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.flashSaleV2.interfaze.FlashSaleClickListener;
import com.ixviria.android.module.flashSaleV2.widget.FlashSaleProgressView;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ItemFlashSaleGoodsBinding extends ViewDataBinding {

    /**
     * A Kotlin no-argument function returning Unit; Java callers invoke it with invoke(), which
     * returns Unit.INSTANCE. It is null until assigned.
     */
    @Bindable
    public Function0<Unit> mCountdownEndAction;

    /**
     * Boxed Integer, so it can be null; unboxing it to int while it is null throws
     * NullPointerException.
     */
    @Bindable
    public Integer mPosition;

    /**
     * The goods shown by this row; nullable, like every variable here.
     */
    @Bindable
    public Goods mGoods;

    /**
     * Listener for the row's clicks; no default is set, so it stays null until assigned.
     */
    @Bindable
    public FlashSaleClickListener mClickListener;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final FlashSaleProgressView progressView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView soldText;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final DeleteLineTextView originalPriceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View dividerView;

    /**
     * Arguments are positional, and many share the TextView or ImageView type, so a reordered call
     * still compiles but misbinds views. The LinearLayout arguments are named differently from the
     * fields they fill; see the assignments below.
     */
    public ItemFlashSaleGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView firstImage, ImageView secondImage, RtlImageView categoryIcon, ImageView thirdImage,
        LinearLayout flashIconView, LinearLayout extraLayout, LinearLayout cardView,
        FlashSaleProgressView progressView, RelativeLayout rootLayout, TextView titleText,
        TextView subtitleText, TextView soldText, TextView stockText, TextView timeText,
        DeleteLineTextView originalPriceText, TextView discountText, TextView tagText, TextView expiredText,
        TextView countText, TextView ratingText, TextView labelText, View dividerView) {
        // Java requires this call first; it passes the binding component, the root view and the
        // count of locally observed fields to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        // flashIconView, extraLayout and cardView are stored as firstLayout, secondLayout and
        // thirdLayout, in that order.
        this.firstLayout = flashIconView;
        this.secondLayout = extraLayout;
        this.thirdLayout = cardView;
        this.progressView = progressView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.soldText = soldText;
        this.stockText = stockText;
        this.timeText = timeText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.tagText = tagText;
        this.countText = countText;
        this.ratingText = ratingText;
        this.labelText = labelText;
        this.dividerView = dividerView;
    }

    /**
     * Nullable; a concrete subclass must cope with a row that has no end action.
     */
    public abstract void setCountdownEndAction(@Nullable Function0<Unit> countdownEndAction);

    /**
     * Takes a boxed Integer, so passing a plain int from Java autoboxes it, and null is also
     * accepted.
     */
    public abstract void setPosition(@Nullable Integer position);

    public abstract void setGoods(@Nullable Goods goods);

    public abstract void setClickListener(@Nullable FlashSaleClickListener clickListener);

}
