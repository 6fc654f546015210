/*
 * Declares the views and three bindable variables of a goods gallery layout, for a concrete
 * subclass to fill in and implement. The constructor hands only its first three arguments to
 * ViewDataBinding and stores each view in its matching final field. A subclass must therefore pass
 * the views in parameter order, which differs from the order the fields are declared in. The three
 * setters are left abstract, and getClickListener just returns the galleryClickListener field.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleData;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener;
import com.ixviria.android.view.GoodsDetailViewPager;

public abstract class ItemGoodsDetailGalleryNewDBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView curIndex;
    @NonNull
    public final android.view.View layoutVpIndex;
    @NonNull
    public final android.widget.TextView threeSecondTimeDown;
    @NonNull
    public final android.widget.TextView totalIndex;
    @NonNull
    public final com.ixviria.android.view.GoodsDetailViewPager vpGoodsGuide;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView prevArrow;

    @NonNull
    public final ImageView nextArrow;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final LinearLayout thumbnailStrip;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final LinearLayout badgeContainer;

    @NonNull
    public final LinearLayout sizeContainer;

    @NonNull
    public final LinearLayout reviewContainer;

    @NonNull
    public final TextView reviewCount;

    @NonNull
    public final TextView soldCount;

    @NonNull
    public final GoodsDetailViewPager galleryPager;


    /**
     * goods, detailModuleData and galleryClickListener hold the current variables. This class
     * never writes them, so their values depend on the subclass setters.
     */
    @Bindable
    public Goods goods;
    @Bindable
    public DetailModuleData detailModuleData;
    @Bindable
    public GoodDetailClickListener galleryClickListener;

    /**
     * In the parameter order, the twelve views declared after vpGoodsGuide come first, followed by
     * curIndex, layoutVpIndex, threeSecondTimeDown, totalIndex and finally vpGoodsGuide. Swapping
     * two arguments of the same type would still compile but would wire the wrong view.
     */
    public ItemGoodsDetailGalleryNewDBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countText
        , ImageView prevArrow
        , ImageView nextArrow
        , ImageView shareIcon
        , LinearLayout thumbnailStrip
        , RelativeLayout bottomBar
        , LinearLayout badgeContainer
        , LinearLayout sizeContainer
        , LinearLayout reviewContainer
        , TextView reviewCount
        , TextView soldCount
        , GoodsDetailViewPager galleryPager
        , android.widget.TextView curIndex
        , android.view.View layoutVpIndex
        , android.widget.TextView threeSecondTimeDown
        , android.widget.TextView totalIndex
        , com.ixviria.android.view.GoodsDetailViewPager vpGoodsGuide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.curIndex = curIndex;
    this.layoutVpIndex = layoutVpIndex;
    this.threeSecondTimeDown = threeSecondTimeDown;
    this.totalIndex = totalIndex;
    this.vpGoodsGuide = vpGoodsGuide;
        this.countText = countText;
        this.prevArrow = prevArrow;
        this.nextArrow = nextArrow;
        this.shareIcon = shareIcon;
        this.thumbnailStrip = thumbnailStrip;
        this.bottomBar = bottomBar;
        this.badgeContainer = badgeContainer;
        this.sizeContainer = sizeContainer;
        this.reviewContainer = reviewContainer;
        this.reviewCount = reviewCount;
        this.soldCount = soldCount;
        this.galleryPager = galleryPager;
    }

    public abstract void setGoods(@Nullable Goods goods);

    public abstract void setDetailModuleData(@Nullable DetailModuleData detailModuleData);

    /**
     * The parameter is named galleryClickListener, like the field that getClickListener reads, but
     * nothing here ties the setter to that field.
     */
    public abstract void setClickListener(@Nullable GoodDetailClickListener galleryClickListener);

  /**
   * Returns null while the field is unset.
   */
  @Nullable
  public GoodDetailClickListener getClickListener() {
    return galleryClickListener;
  }
}
