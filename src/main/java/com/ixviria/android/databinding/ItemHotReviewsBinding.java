/*
 * Declares the views and two bindable variables, a ReviewBean and a HotReviewsViewModel, for a
 * hot-review list item; a concrete subclass supplies setViewModel and setReview and binds them to
 * the views. The constructor passes the binding component, root and observable slot count to
 * ViewDataBinding and keeps the views it stores as final fields, fixed for the binding's life.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixviria.android.model.businessobj.ReviewBean;
import com.ixviria.android.module.hotreviews.HotReviewsViewModel;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemHotReviewsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentAlbum;
    @NonNull
    public final android.view.View moreImgCenterView;

    /**
     * Written by the subclass's setReview and read when the bindings are run; it may be null, as
     * the setter's annotation allows.
     */
    @Bindable
    public ReviewBean mReview;

    /**
     * Written by the subclass's setViewModel, and like mReview it may be null.
     */
    @Bindable
    public HotReviewsViewModel mViewModel;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final RecyclerView reviewList;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatImageView starIcon;

    @NonNull
    public final View topDivider;

    @NonNull
    public final AppCompatTextView helpfulText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView ratingText;

    @NonNull
    public final AppCompatTextView replyText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Callers must pass views in exactly this parameter order; _localFieldCount sets how many
     * observable slots the base class tracks.
     */
    public ItemHotReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon, View bottomDivider, RecyclerView reviewList, AppCompatTextView contentText
        , ShapeableImageView avatarImage, AppCompatTextView dateText, AppCompatImageView starIcon, View topDivider
        , AppCompatTextView helpfulText, RtlImageView rtlImage, AppCompatTextView nameText, AppCompatTextView extraText
        , AppCompatTextView ratingText, AppCompatTextView replyText, AppCompatTextView timeText, AppCompatTextView titleText
        , androidx.recyclerview.widget.RecyclerView commentAlbum
        , android.view.View moreImgCenterView) {
        // The base class sets up the root and observable slots before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
    this.commentAlbum = commentAlbum;
    this.moreImgCenterView = moreImgCenterView;
        this.bottomDivider = bottomDivider;
        this.reviewList = reviewList;
        this.contentText = contentText;
        this.avatarImage = avatarImage;
        this.dateText = dateText;
        this.starIcon = starIcon;
        this.topDivider = topDivider;
        this.helpfulText = helpfulText;
        this.nameText = nameText;
        this.ratingText = ratingText;
        this.replyText = replyText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /**
     * Both setters accept null, per their annotations; how a null value shows on the views depends
     * on the implementing subclass.
     */
    public abstract void setViewModel(@Nullable HotReviewsViewModel viewModel);

    public abstract void setReview(@Nullable ReviewBean review);

}
