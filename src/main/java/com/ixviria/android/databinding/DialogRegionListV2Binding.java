/*
 * Holds references to the views of a region-list dialog: a close button, a tab layout, a divider,
 * a ViewPager2 and a RecyclerView. It has no bound variables. The Impl subclass passes the views
 * from its mapped bindings array in constructor-parameter order, so any change to that order must
 * be made in the subclass call as well.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class DialogRegionListV2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView viewPager2Address;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ViewPager2 viewPager;

    public DialogRegionListV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView closeButton, ConstraintLayout contentLayout, TabLayout tabLayout
        , AppCompatTextView titleText, View divider, ViewPager2 viewPager
        , androidx.recyclerview.widget.RecyclerView viewPager2Address) {
        super(_bindingComponent, _root, _localFieldCount);
    this.viewPager2Address = viewPager2Address;
        this.closeButton = closeButton;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }

}
