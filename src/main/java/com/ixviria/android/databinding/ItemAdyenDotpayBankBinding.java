/*
 * Abstract binding for a bank list item; it holds the icon and bank-name views that its
 * constructor receives and declares no bindable variables.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAdyenDotpayBankBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView bankName;

    /**
     * Callers pass the two views found in the inflated layout along with the local field count for
     * the base.
     */
    public ItemAdyenDotpayBankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon, AppCompatTextView bankName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.bankName = bankName;
    }

}
