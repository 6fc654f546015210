/*
 * Abstract base for the bank-selection fragment binding: it stores the two RecyclerViews and the
 * included title bar binding in public final fields, set once in the constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdyenDotpayBankBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bankList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.ixviria.android.databinding.IncludeTitleBarBinding titleBar;
    public FragmentAdyenDotpayBankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.ixviria.android.databinding.IncludeTitleBarBinding titleBar
        , androidx.appcompat.widget.AppCompatTextView tvClickHere
        , androidx.recyclerview.widget.RecyclerView bankList
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    // These fields are assigned after super returns, so they are not yet set while the
    // ViewDataBinding constructor runs.
    this.bankList = bankList;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
