/*
 * Declares the views and the click listener variable for the version-three address edit layout. A
 * subclass supplies the views from its mapping and implements setClickListener, while
 * getClickListener returns the stored field.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.address3.click.AddressEditClickListener;

public abstract class ActivityAddressEditV3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView saveLayout;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final IncludeTitleBarDeleteBinding titleBar;

    /**
     * Written by the subclass setter and read again when a click arrives; it stays null until a
     * listener is set.
     */
    @Bindable
    public AddressEditClickListener mClickListener;

    public ActivityAddressEditV3Binding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , TextView titleText
            , ScrollView scrollView
            , IncludeTitleBarDeleteBinding titleBar
        , android.widget.TextView saveLayout
    ) {
        // The constructor parameters come in a different order from the field declarations, with
        // saveLayout last, so a subclass must pass its arguments in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
    this.saveLayout = saveLayout;
        this.container = container;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
    }

    public abstract void setClickListener(@Nullable AddressEditClickListener ClickListener);

  @Nullable
  public AddressEditClickListener getClickListener() {
    return mClickListener;
  }
}
