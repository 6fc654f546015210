/*
 * Declares the view fields of the country screen binding, which ActivityCountryV2BindingImpl fills
 * from its bindings array. Three of the fields hold bindings of included layouts rather than
 * views. The constructor only stores what it is given, and the component, root and count of
 * observed slots go to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.view.SideBarView;
import com.ixviria.android.view.VovaMarqueeTextView;

public abstract class ActivityCountryV2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout homeRootLayout;
    @NonNull
    public final android.view.View notifyLayout;

    /**
     * Child binding of an included layout; the implementation forwards invalidation, the lifecycle
     * owner and rebinding to it.
     */
    @NonNull
    public final ItemCountryDivideTextBinding divideTextBinding;

    @NonNull
    public final ItemCountryBinding countryBinding;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Filled from the sideBar argument.
     */
    @NonNull
    public final SideBarView sideBarView;

    @NonNull
    public final IncludeTitleBarBinding titleBarBinding;

    /**
     * Arguments arrive in the order the implementation casts them from its bindings array;
     * homeRootLayout and notifyLayout come last, from slots 12 and 13.
     */
    public ActivityCountryV2Binding(Object bindingComponent, View root, int localFieldCount
            , ItemCountryDivideTextBinding divideTextBinding
            , ItemCountryBinding countryBinding
            , ImageView iconImage
            , EditText searchInput
            , RelativeLayout headerLayout
            , View divider
            , VovaMarqueeTextView VovaMarqueeTextView
            , ConstraintLayout contentLayout
            , SideBarView sideBar
            , com.ixviria.android.databinding.IncludeTitleBarBinding titleBarBinding
        , android.widget.FrameLayout homeRootLayout
        , android.view.View notifyLayout
        ) {
        super(bindingComponent, root, localFieldCount  );
    this.homeRootLayout = homeRootLayout;
    this.notifyLayout = notifyLayout;
        this.divideTextBinding = divideTextBinding;
        this.countryBinding = countryBinding;
        this.iconImage = iconImage;
        this.searchInput = searchInput;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.sideBarView = sideBar;
        this.titleBarBinding = titleBarBinding;
    }
}
