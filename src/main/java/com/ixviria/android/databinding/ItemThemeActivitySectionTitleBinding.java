/*
 * Declares the section-title row: it exposes the root ConstraintLayout and the title TextView, and
 * holds two bindable variables, a BannerInfo and a ThemeClickListener. The subclass's setters
 * store these variables and schedule a rebind. The getters return whatever the last setter stored,
 * so both read null until a setter has run.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.bean.BannerInfo;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.ThemeDecorator;

public abstract class ItemThemeActivitySectionTitleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @Bindable
    public BannerInfo mBannerInfo;
    @Bindable
    public ThemeDecorator.ThemeClickListener mListener;

    /**
     * Only rootLayout and titleView are kept as fields. The subclass passes in every view from its
     * mapped binding array.
     */
    public ItemThemeActivitySectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ConstraintLayout rootLayout, RtlImageView arrowView,
                                                TextView moreView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public abstract void setListener(@Nullable ThemeDecorator.ThemeClickListener listener);

    public abstract void setBannerInfo(@Nullable BannerInfo bannerInfo);

    @Nullable
    public ThemeDecorator.ThemeClickListener getListener() {
        return mListener;
    }

    @Nullable
    public BannerInfo getBannerInfo() {
        return mBannerInfo;
    }
}
