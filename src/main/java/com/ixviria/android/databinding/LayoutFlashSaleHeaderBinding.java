/*
 * Declares the typed views and the bindable FlashFrgUIModel for a flash sale header: two images,
 * each with a rotating indicator, title, price and discount texts, a badge container, a divider
 * and an included timer binding. The concrete subclass maps these views from the layout and
 * implements setViewModel, which stores the model and schedules a rebind. Every view field is
 * final and is set once, in the constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.flashSaleV2.page.FlashFrgUIModel;

public abstract class LayoutFlashSaleHeaderBinding extends ViewDataBinding {

    @Bindable
    public FlashFrgUIModel mViewModel;

    /**
     * A nested binding for the included timer layout; the subclass forwards invalidation, pending
     * checks, the lifecycle owner and execution to it, so the two stay in step.
     */
    @NonNull
    public final IncludeTimerLayoutCustomColorBinding timerBinding;
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatImageView rightImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final View leftIndicator;
    @NonNull
    public final View rightIndicator;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ConstraintLayout badgeLayout;

    /**
     * The arguments arrive in the order the subclass casts them from its bindings array slots.
     */
    public LayoutFlashSaleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTimerLayoutCustomColorBinding timerBinding, AppCompatImageView leftImage, AppCompatImageView rightImage, ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView discountText, View leftIndicator, View rightIndicator, View bottomDivider, ConstraintLayout badgeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timerBinding = timerBinding;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.leftIndicator = leftIndicator;
        this.rightIndicator = rightIndicator;
        this.bottomDivider = bottomDivider;
        this.badgeLayout = badgeLayout;
    }

    public abstract void setViewModel(@Nullable FlashFrgUIModel viewModel);

}
