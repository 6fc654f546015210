/*
 * Declares the views and four bindable variables for a full-width goods item. The views include a
 * favourite heart, a thumbnail, icons, price texts, labels, sales, rating, review, shipping text
 * and dividers. The constructor passes the binding component, the root and the observed field
 * count to ViewDataBinding, then stores the child views it is given. The setters for goods, click
 * listener, timer module and launch origin are abstract, so the binding logic lives in a subclass.
 * Unlike the item bindings above, these variable fields carry no m prefix.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.base.adapter.ClickListener;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.favorite.FavHeartView;
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemTypeGoodsFullSpanCount7dNewUserBinding extends ViewDataBinding {

	@NonNull
	public final FavHeartView favHeart;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final RoundedImageView thumbnail;

	@NonNull
	public final View divider;

	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView icon1;

	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView icon2;

	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView icon3;

	@NonNull
	public final ConstraintLayout priceContainer;

	@NonNull
	public final DeleteLineTextView originalPriceText;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final FrameLayout badgeFrame;

	@NonNull
	public final TextView countText;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView label1;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView label2;

	@NonNull
	public final TextView salesText;

	@NonNull
	public final TextView ratingText;

	@NonNull
	public final TextView reviewText;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView shippingText;

	@NonNull
	public final View footerDivider;

	@Bindable
	public Goods goods;

	/**
	 * The listener passed to setClickListener; its setter accepts null.
	 */
	@Bindable
	public ClickListener clickListener;

	/**
	 * Timer state for the item; as the setter signature shows, null is allowed here as for the
	 * other variables.
	 */
	@Bindable
	public TimerModule timerModule;

	/**
	 * The origin value passed to setLaunchOrigin; like the others, its setter accepts null.
	 */
	@Bindable
	public SkuDialogLaunchOrigin launchOrigin;

	/**
	 * Each view reference comes from the subclass, which finds the views in the inflated layout
	 * before calling this constructor.
	 */
	public ItemTypeGoodsFullSpanCount7dNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount, FavHeartView favHeart, ConstraintLayout container, RoundedImageView thumbnail, View divider, androidx.appcompat.widget.AppCompatImageView icon1, androidx.appcompat.widget.AppCompatImageView icon2, androidx.appcompat.widget.AppCompatImageView icon3, ConstraintLayout priceContainer, DeleteLineTextView originalPriceText, TextView titleText, FrameLayout badgeFrame, TextView countText, androidx.appcompat.widget.AppCompatTextView label1, androidx.appcompat.widget.AppCompatTextView label2, TextView salesText, TextView ratingText, TextView reviewText, androidx.appcompat.widget.AppCompatTextView shippingText, View footerDivider, RtlImageView rtlImageView1, RtlImageView rtlImageView2) {
		// The local field count tells ViewDataBinding how many observable slots to reserve for
		// updateRegistration.
		super(_bindingComponent, _root, _localFieldCount);
		this.favHeart = favHeart;
		this.container = container;
		this.thumbnail = thumbnail;
		this.divider = divider;
		this.icon1 = icon1;
		this.icon2 = icon2;
		this.icon3 = icon3;
		this.priceContainer = priceContainer;
		this.originalPriceText = originalPriceText;
		this.titleText = titleText;
		this.badgeFrame = badgeFrame;
		this.countText = countText;
		this.label1 = label1;
		this.label2 = label2;
		this.salesText = salesText;
		this.ratingText = ratingText;
		this.reviewText = reviewText;
		this.shippingText = shippingText;
		this.footerDivider = footerDivider;
	}

	public abstract void setLaunchOrigin(@Nullable SkuDialogLaunchOrigin launchOrigin);

  public abstract void setGoods(@androidx.annotation.Nullable com.ixviria.android.model.domain.Goods goods);

  public abstract void setTimerModule(@androidx.annotation.Nullable com.ixviria.android.model.time.TimerModule timerModule);

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.base.adapter.ClickListener clickListener);
}
