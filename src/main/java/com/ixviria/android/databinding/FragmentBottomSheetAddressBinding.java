/*
 * Holds the view references of the address bottom sheet, which the binding subclass passes in from
 * the inflated layout; it declares no variables to bind.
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

public abstract class FragmentBottomSheetAddressBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2Address;
    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View shadowView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores each view parameter in its final field except title, which is accepted but not kept;
     * _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    public FragmentBottomSheetAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView backButton
            , ConstraintLayout contentLayout
            , TabLayout tabLayout
            , AppCompatTextView title
            , View shadowView
            , ViewPager2 viewPager
        , androidx.viewpager2.widget.ViewPager2 viewPager2Address
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.viewPager2Address = viewPager2Address;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.shadowView = shadowView;
        this.viewPager = viewPager;
    }

}
