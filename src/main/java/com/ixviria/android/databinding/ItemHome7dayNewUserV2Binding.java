/*
 * Abstract data-binding base for a section holding three icon images, a content ConstraintLayout,
 * a progress bar, a goods RecyclerView, a banner image, and title and subtitle texts, plus two
 * more views: ivHome7dayCoupons and rvHome7dayGoods. Its single bindable variable is a
 * GoodsDataHolder in mViewModel. It is read through getViewModel and set through the abstract
 * setViewModel that a subclass supplies.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vv.bodylib.vbody.ui.view.BodyLibProgressBar;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.GoodsDataHolder;

public abstract class ItemHome7dayNewUserV2Binding extends ViewDataBinding {
    @NonNull
    public final android.view.View ivHome7dayCoupons;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHome7dayGoods;
    @NonNull
    public final AppCompatImageView firstIconImage;

    @NonNull
    public final AppCompatImageView secondIconImage;

    @NonNull
    public final AppCompatImageView thirdIconImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final BodyLibProgressBar loadingProgress;

    @NonNull
    public final RecyclerView goodsList;

    @NonNull
    public final RoundedImageView bannerImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    public GoodsDataHolder mViewModel;

    /**
     * Every view arrives already located, so callers must pass them in exactly this parameter
     * order, with the two extra views last.
     */
    public ItemHome7dayNewUserV2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView firstIconImage, AppCompatImageView secondIconImage, AppCompatImageView thirdIconImage, ConstraintLayout contentLayout, ConstraintLayout timeLabelLayout, BodyLibProgressBar loadingProgress, RecyclerView goodsList, RoundedImageView bannerImage, TextView timeText, TextView titleText, TextView subtitleText
        , android.view.View ivHome7dayCoupons
        , androidx.recyclerview.widget.RecyclerView rvHome7dayGoods) {
        super(_bindingComponent, _root, _localFieldCount);
    // The trailing two parameters are stored first; the order is harmless because each final field
    // is assigned exactly once.
    this.ivHome7dayCoupons = ivHome7dayCoupons;
    this.rvHome7dayGoods = rvHome7dayGoods;
        this.firstIconImage = firstIconImage;
        this.secondIconImage = secondIconImage;
        this.thirdIconImage = thirdIconImage;
        this.contentLayout = contentLayout;
        this.loadingProgress = loadingProgress;
        this.goodsList = goodsList;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns mViewModel as stored; it stays null until something assigns it.
     */
    public GoodsDataHolder getViewModel() {
        return mViewModel;
    }

  /**
   * The parameter may be null; implementations decide how setting it leads to a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable unnamed.GoodsDataHolder viewModel);
}
