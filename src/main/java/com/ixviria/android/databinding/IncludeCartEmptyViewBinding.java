/*
 * Declares the fields for the empty-cart layout: the root ConstraintLayout, an action
 * LinearLayout, title and description text views, and the CartEmptyViewModel variable.
 * IncludeCartEmptyViewBindingImpl supplies setViewModel and all binding logic.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.CartEmptyViewModel;

public abstract class IncludeCartEmptyViewBinding extends ViewDataBinding {

	@Bindable
	public CartEmptyViewModel mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout actionContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;

    /**
     * The subclass passes in views that are already cast, and they are stored unchanged.
     * _localFieldCount sizes the superclass's table of observed fields.
     */
    public IncludeCartEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
			, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.LinearLayout actionContainer, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView descriptionText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.actionContainer = actionContainer;
		this.titleText = titleText;
		this.descriptionText = descriptionText;
	}

	public abstract void setViewModel(@Nullable CartEmptyViewModel aViewModel);
}
