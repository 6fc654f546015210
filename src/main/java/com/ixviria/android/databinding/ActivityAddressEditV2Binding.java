/*
 * Declares the root frame layout, the scroll view and the included title-bar binding of the
 * address-edit screen, and leaves setAddressModel to the implementation.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import unnamed.AddressDefaultModel;

public abstract class ActivityAddressEditV2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout homeRootLayout;

    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Binding of the included title-bar layout, passed to the constructor as titleBar.
     */
    @NonNull
    public final IncludeTitleBarDeleteBinding includeTitleBar;

    public ActivityAddressEditV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView scrollView
        , IncludeTitleBarDeleteBinding titleBar
        , android.widget.FrameLayout homeRootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.homeRootLayout = homeRootLayout;
        this.scrollView = scrollView;
        this.includeTitleBar = titleBar;
    }
    public abstract void setAddressModel(@Nullable AddressDefaultModel AddressModel);

}
