/*
 * Abstract binding for a banner item: one image view plus two bindable values, a click handler and
 * the BannerInfo passed to it. The getters return the stored values, and the implementation reads
 * these same fields when the banner is tapped, so whatever was set last is used at click time.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.bean.BannerInfo;

import unnamed.ThemeDecorator;

public abstract class ItemThemeActivityBannerBinding extends ViewDataBinding {


    @Bindable
    public ThemeDecorator.ThemeClickListener mbannerHandler;
    @Bindable
    public BannerInfo mbannerInfo;

    @NonNull
    public final ImageView bannerView;


    public ItemThemeActivityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
    }
    /**
     * Implemented by the subclass, which stores each value in the matching field and marks it
     * dirty.
     */
    public abstract void setBannerHandler(@Nullable ThemeDecorator.ThemeClickListener bannerHandler);
    public abstract void setBannerInfo(@Nullable BannerInfo bannerInfo);

    @Nullable
    public ThemeDecorator.ThemeClickListener getBannerHandler() {
        return mbannerHandler;
    }

    @Nullable
    public BannerInfo getBannerInfo() {
        return mbannerInfo;
    }
}
