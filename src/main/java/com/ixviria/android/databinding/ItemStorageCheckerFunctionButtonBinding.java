/*
 * Declares three buttons and two bindable values, a StorageCheckerPresenter and a Boolean, for a
 * row layout. A concrete subclass supplies the two abstract setters.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStorageCheckerFunctionButtonBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton thirdButton;
    /**
     * This field is null until assigned; no getter is declared here, so the field itself is the
     * way to read it.
     */
    @Bindable
    public unnamed.StorageCheckerPresenter mStorageItem;
    /**
     * Boxed, so it can hold null as well as true or false.
     */
    @Bindable
    public java.lang.Boolean mSelected;

    /**
     * The subclass passes its observable-slot count and the three buttons it found by tag.
     */
    public ItemStorageCheckerFunctionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton firstButton
        , androidx.appcompat.widget.AppCompatButton secondButton
        , androidx.appcompat.widget.AppCompatButton thirdButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
    public abstract void setStorageItem(@Nullable unnamed.StorageCheckerPresenter storageItem);
    public abstract void setSelected(@Nullable java.lang.Boolean selected);
}
