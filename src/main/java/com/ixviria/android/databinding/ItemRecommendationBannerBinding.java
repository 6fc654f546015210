/*
 * Declares the recommendation-banner item binding: one ImageView plus two bindable variables, the
 * BannerInfo to show and the click handler, each set through an abstract setter that a subclass
 * implements.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.bean.BannerInfo;

import unnamed.RecommendationDecorator;

public abstract class ItemRecommendationBannerBinding extends ViewDataBinding {
    @Bindable
    public BannerInfo mBannerInfo;
    @Bindable
    public RecommendationDecorator.BannerClickListener mClickHandler;

    public ItemRecommendationBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setBannerInfo(@Nullable BannerInfo BannerInfo);
    public abstract void setClickHandler(@Nullable RecommendationDecorator.BannerClickListener Listener);
    @NonNull
    public final android.widget.ImageView imageView;
}
