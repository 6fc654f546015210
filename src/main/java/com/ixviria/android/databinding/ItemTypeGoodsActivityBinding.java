/*
 * Declares the view references and bindable variables for a goods item card, and leaves the
 * setters abstract so that a concrete subclass does the binding. The constructor passes the
 * binding component, the root and the count of observed fields to ViewDataBinding. It then keeps
 * the child views that the subclass located and passed in.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.base.adapter.ClickListener;
import com.ixviria.android.model.domain.Goods;

public abstract class ItemTypeGoodsActivityBinding extends ViewDataBinding {

	@NonNull
	public final ImageView badgeImage;

	@NonNull
	public final ImageView thumbnail;

	@NonNull
	public final TextView salesVolumeText;

	@NonNull
	public final TextView priceText;

	@NonNull
	public final View overlay;

	/**
	 * The subclass reads this when it binds and again when a click arrives; null is allowed.
	 */
	@Bindable
	public Goods mGoods;

	@Bindable
	public ClickListener mClickListener;

	public ItemTypeGoodsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeImage, ConstraintLayout container, ImageView thumbnail, TextView salesVolumeText, TextView priceText, View overlay) {
		super(_bindingComponent, _root, _localFieldCount);
		this.badgeImage = badgeImage;
		this.thumbnail = thumbnail;
		this.salesVolumeText = salesVolumeText;
		this.priceText = priceText;
		this.overlay = overlay;
	}

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.base.adapter.ClickListener clickListener);

  public abstract void setGoods(@androidx.annotation.Nullable com.ixviria.android.model.domain.Goods goods);
}
