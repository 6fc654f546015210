/*
 * Declares the views and bindable variables of the account function item binding and leaves the
 * setters to the subclass. The constructor sets up the ViewDataBinding superclass with the
 * observed-field count and then stores the inflated views it is handed in final fields. In the
 * implementation, viewModel drives what is shown and accountDecorator receives the clicks.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.main.account.AccountDecorator;
import com.vv.commonkit.widget.RtlDrawableTextView;

import unnamed.ItemViewModel;

public abstract class ItemAccountFunctionApartBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View tvSelfServer;

    @NonNull
    public final ConstraintLayout topContainer;
    @NonNull
    public final ConstraintLayout bottomContainer;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;

    @NonNull
    public final RtlDrawableTextView firstTextView;
    @NonNull
    public final RtlDrawableTextView secondTextView;
    @NonNull
    public final RtlDrawableTextView thirdTextView;
    // variables
    @Bindable
    public ItemViewModel viewModel;
    /**
     * Like viewModel, this field is meant to be set through its abstract setter. The
     * implementation marks a dirty bit and requests a rebind, which a direct field write would
     * skip.
     */
    @Bindable
    public AccountDecorator.NavigationClickListener accountDecorator;

    /**
     * Nullable: in the implementation, a null view model leaves the arrow hidden.
     */
    public abstract void setViewModel(@Nullable ItemViewModel viewModel);
    public abstract void setAccountDecorator(@Nullable AccountDecorator.NavigationClickListener accountDecorator);

    public ItemAccountFunctionApartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout topContainer
        , ConstraintLayout bottomContainer
        , View firstDivider
        , View secondDivider
        , View thirdDivider
        , RtlDrawableTextView firstTextView
        , RtlDrawableTextView secondTextView
        , RtlDrawableTextView thirdTextView
        , TextView textView
        , android.view.View tvSelfServer
        ) {
        // The superclass must be built before the final view fields are assigned. _localFieldCount
        // sizes the observed-field slots that onFieldChange receives ids for.
        super(_bindingComponent, _root, _localFieldCount);
    this.tvSelfServer = tvSelfServer;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
