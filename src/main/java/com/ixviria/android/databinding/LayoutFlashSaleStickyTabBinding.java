/*
 * Declares the typed views of a flash sale sticky tab layout (a content frame, a TabLayout and a
 * title text) and two bindable variables: the FlashFrgUIModel and the hosting RxFragment. A
 * concrete subclass implements both setters; here the variable fields carry no m prefix.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.ixviria.android.module.flashSaleV2.page.FlashFrgUIModel;

public abstract class LayoutFlashSaleStickyTabBinding extends ViewDataBinding {

    @Bindable
    public FlashFrgUIModel viewModel;
    @Bindable
    public RxFragment fragment;

    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;

    /**
     * The three views are stored once, and the fields are final.
     */
    public LayoutFlashSaleStickyTabBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, TabLayout tabLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

    public abstract void setFragment(@Nullable RxFragment fragment);

    public abstract void setViewModel(@Nullable FlashFrgUIModel viewModel);

}
