/*
 * Declares the views of the address list container screen: a tab layout with a view pager, a
 * second tab layout with a recycler view, the root layout and the included title bar. The subclass
 * casts each of these from its mapped slots and passes it in, and the constructor only assigns
 * them.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAddressListContainerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabAddressType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vpAddress;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final IncludeTitleBarBinding titlebar;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityAddressListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , TabLayout tabLayout
            , IncludeTitleBarBinding titleBar
            , ViewPager2 viewPager
        , com.google.android.material.tabs.TabLayout tabAddressType
        , androidx.recyclerview.widget.RecyclerView vpAddress
    ) {
        // The parameter order puts tabAddressType and vpAddress last, after the four views
        // declared later in the class, so arguments must follow this order.
        super(_bindingComponent, _root, _localFieldCount);
    this.tabAddressType = tabAddressType;
    this.vpAddress = vpAddress;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titlebar = titleBar;
        this.viewPager = viewPager;
    }
}
