package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMeBonusCardBinding extends ViewDataBinding {
  
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueView;
    /**
     * cardLayout and imageView are received but not kept; only labelView and valueView are exposed
     * as fields.
     */
    public ItemMeBonusCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.constraintlayout.widget.ConstraintLayout cardLayout
        ,androidx.appcompat.widget.AppCompatImageView imageView
        ,androidx.appcompat.widget.AppCompatTextView labelView
        ,androidx.appcompat.widget.AppCompatTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
    }

  public abstract void setDecorator(@androidx.annotation.Nullable com.ixviria.android.module.main.account.AccountDecorator.NavigationClickListener decorator);
}
