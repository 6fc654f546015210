/*
 * Declares the views and bindable variables for a category goods card: container, rounded
 * thumbnail, tag image, price and title. The setters are abstract, so a subclass decides how the
 * goods and the listener reach the views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.base.adapter.ClickListener;
import com.ixviria.android.model.domain.Goods;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemTypeGoodsConfigCategoryBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final RoundedImageView thumbnail;

	@NonNull
	public final ImageView tagImage;

	@NonNull
	public final AppCompatTextView priceText;

	@NonNull
	public final TextView titleText;

	/**
	 * The subclass reads this when it binds and when a click arrives; either variable may be null.
	 */
	@Bindable
	public Goods mGoods;

	@Bindable
	public ClickListener mClickListener;

	/**
	 * The subclass locates the views and passes them in, together with the binding component, the
	 * root and the number of observed fields.
	 */
	public ItemTypeGoodsConfigCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, RoundedImageView thumbnail, ImageView tagImage, AppCompatTextView priceText, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.thumbnail = thumbnail;
		this.tagImage = tagImage;
		this.priceText = priceText;
		this.titleText = titleText;
	}

	public abstract void setGoods(@Nullable com.ixviria.android.model.domain.Goods goods);

	public abstract void setClickListener(@Nullable ClickListener clickListener);

}
