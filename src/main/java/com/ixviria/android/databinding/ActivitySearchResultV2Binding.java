/*
 * Holds the views of a layout built around an AppBarLayout with a CollapsingToolbarLayout as final
 * fields, set once by the constructor. It also keeps three @Bindable fields for a title bar click
 * handler, a coupon countdown module and a category view model. The setters for those variables
 * are abstract, so a concrete subclass decides how a new value is stored and when the views
 * rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixviria.android.model.businessobj.CouponsCountdownModule;
import com.ixviria.android.model.businessobj.TitleBarClick;
import com.ixviria.android.module.category.CategoryViewModel;
import com.vv.bodylib.vbody.ui.view.RtlImageView;
import com.vv.bodylib.vbody.ui.view.TouchImageView;

public abstract class ActivitySearchResultV2Binding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @Bindable
    public TitleBarClick mTitleBarClick;
    @Bindable
    public CouponsCountdownModule mCountdownModule;
    @Bindable
    public CategoryViewModel mViewModel;
    // views
    @NonNull
    public final TouchImageView backButton;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final ImageView cartIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout filterContainer;
    @NonNull
    public final LinearLayout sortContainer;
    @NonNull
    public final RtlImageView emptyIcon;
    @NonNull
    public final RelativeLayout couponLayout;
    @NonNull
    public final LinearLayout tagContainer;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final LinearLayout historyContainer;
    @NonNull
    public final FlexboxLayout flexTags;
    @NonNull
    public final TextView resultCount;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvSelectInsideTitle;
    @NonNull
    public final ImageView ivSelectDropDown;

    /**
     * The setter names do not match the field names (setCouponsCountdown against mCountdownModule,
     * setCategoryViewModel against mViewModel). Check a subclass to see which field each setter
     * fills.
     */
    public abstract void setTitleBarClick(@Nullable TitleBarClick TitleBarClick);

    public abstract void setCouponsCountdown(@Nullable CouponsCountdownModule CouponsCountdown);

    public abstract void setCategoryViewModel(@Nullable CategoryViewModel CategoryViewModel);

    /**
     * The view arguments arrive in a fixed positional order from a subclass. Several share a type
     * (TextView, ImageView, LinearLayout, View, Space), so a swapped argument compiles but lands
     * in the wrong field.
     */
    public ActivitySearchResultV2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Space backAnchor, TouchImageView backButton, CollapsingToolbarLayout collapsingToolbar, AppCompatTextView titleText, AppCompatImageView searchIcon, ImageView cartIcon, ImageView shareIcon, ImageView moreIcon, FrameLayout contentFrame, LinearLayout filterContainer, LinearLayout sortContainer, RtlImageView emptyIcon, RelativeLayout couponLayout, LinearLayout tagContainer, RelativeLayout bannerLayout, LinearLayout historyContainer, FlexboxLayout flexTags, Space someAnchor, TextView labelText, TextView resultCount, TextView hintText, View divider, View divider2, View divider3, ConstraintLayout rootLayout, TextView tvSelectInsideTitle, ImageView ivSelectDropDown) {
        // _localFieldCount tells ViewDataBinding how many observable local fields a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.searchIcon = searchIcon;
        this.cartIcon = cartIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.contentFrame = contentFrame;
        this.filterContainer = filterContainer;
        this.sortContainer = sortContainer;
        this.emptyIcon = emptyIcon;
        this.couponLayout = couponLayout;
        this.tagContainer = tagContainer;
        this.bannerLayout = bannerLayout;
        this.historyContainer = historyContainer;
        this.flexTags = flexTags;
        this.resultCount = resultCount;
        this.hintText = hintText;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.rootLayout = rootLayout;
        this.tvSelectInsideTitle = tvSelectInsideTitle;
        this.ivSelectDropDown = ivSelectDropDown;
    }
}
