/*
 * Declares the bottom buy bar binding, which holds two text-view buttons and three bindable
 * variables: an AddCartViewModel, a ButtonUiModel and a StateListener. The three setters are
 * abstract, so a subclass decides how values reach the views; this class only stores the views it
 * is given.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.sku.ButtonUiModel;
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewModel;

import unnamed.StateListener;

public abstract class IncludeDialogBottomBuyBinding extends ViewDataBinding {

	/**
	 * Each of these three fields is assigned through its matching abstract setter below.
	 */
	@Bindable
	public AddCartViewModel addCartViewModel;
	@Bindable
	public ButtonUiModel buttonUiModel;
	@Bindable
	public StateListener bottomBuyListener;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView primaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondaryButton;

    /**
     * Both buttons arrive already cast and are kept as final fields, while _localFieldCount sizes
     * the superclass's table of observed fields.
     */
    public IncludeDialogBottomBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
			, androidx.appcompat.widget.AppCompatTextView primaryButton, androidx.appcompat.widget.AppCompatTextView secondaryButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
	}

	public abstract void setAddCartViewModel(@Nullable AddCartViewModel aAddCartViewModel);

	public abstract void setButtonUiModel(@Nullable ButtonUiModel aButtonUiModel);

	public abstract void setBottomBuyListener(@Nullable StateListener aBottomBuyListener);
}
