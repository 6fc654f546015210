/*
 * Declares the card tag item binding: one text view and the CardTag variable, whose setter the
 * implementing subclass supplies.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.CardTag;

public abstract class ItemHomeCardTagBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tagText;
    @Bindable
    public CardTag mCardTag;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable ids the
     * subclass can register.
     */
    public ItemHomeCardTagBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
    }

    public abstract void setCardTag(@Nullable CardTag cardTag);
}
