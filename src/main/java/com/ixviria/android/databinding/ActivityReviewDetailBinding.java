/*
 * Abstract binding for the review detail layout that holds its root, text, image, rating and list
 * views plus the included title bar as final fields, along with two bindable values, a
 * CommentDetail and a ClickTracker. A generated subclass supplies the views through the
 * constructor and implements the two abstract setters for those values.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.reviewdetail.CommentDetail;
import com.ixviria.android.view.SimpleRatingBar;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.ClickTracker;

public abstract class ActivityReviewDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final android.widget.ImageView nameTextView;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final SimpleRatingBar styleRatingBar;
    @NonNull
    public final RoundedImageView avatarImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowImageView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView contentTextView;
    @NonNull
    public final SimpleRatingBar qualityRatingBar;
    @NonNull
    public final TextView sizeTextView;
    @NonNull
    public final SimpleRatingBar fitRatingBar;
    @NonNull
    public final RecyclerView photoRecyclerView;
    @NonNull
    public final AppCompatTextView replyTextView;
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    @NonNull
    public final AppCompatTextView likeTextView;
    @NonNull
    public final AppCompatTextView commentTextView;
    @NonNull
    public final AppCompatTextView shareTextView;
    @NonNull
    public final AppCompatTextView reportTextView;
    @Bindable
    public CommentDetail mCommentDetail;
    @Bindable
    public ClickTracker mClickHandler;
    /**
     * Views must be passed in exactly this parameter order, since neighbouring ones share types
     * and a swap would compile yet wire the wrong view; each stored one goes to the field of the
     * same name.
     */
    public ActivityReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , AppCompatTextView titleTextView
        , android.widget.ImageView nameTextView
        , TextView styleLabelTextView
        , TextView dateTextView
        , SimpleRatingBar styleRatingBar
        , RoundedImageView avatarImageView
        , androidx.appcompat.widget.AppCompatImageView arrowImageView
        , View divider
        , TextView qualityLabelTextView
        , TextView contentTextView
        , SimpleRatingBar qualityRatingBar
        , TextView fitLabelTextView
        , TextView sizeTextView
        , SimpleRatingBar fitRatingBar
        , RecyclerView photoRecyclerView
        , AppCompatTextView replyTextView
        , IncludeTitleBarBinding titleBar
        , AppCompatTextView likeTextView
        , AppCompatTextView commentTextView
        , AppCompatTextView shareTextView
        , AppCompatTextView reportTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.nameTextView = nameTextView;
        this.dateTextView = dateTextView;
        this.styleRatingBar = styleRatingBar;
        this.avatarImageView = avatarImageView;
        this.arrowImageView = arrowImageView;
        this.divider = divider;
        this.contentTextView = contentTextView;
        this.qualityRatingBar = qualityRatingBar;
        this.sizeTextView = sizeTextView;
        this.fitRatingBar = fitRatingBar;
        this.photoRecyclerView = photoRecyclerView;
        this.replyTextView = replyTextView;
        // titleBar is the included layout's own binding, kept so that callers reach its views
        // through this object.
        this.titleBar = titleBar;
        this.likeTextView = likeTextView;
        this.commentTextView = commentTextView;
        this.shareTextView = shareTextView;
        this.reportTextView = reportTextView;
    }
    /**
     * Null is allowed; the subclass implementation decides how a null comment affects the bound
     * views.
     */
    public abstract void setCommentDetail(@Nullable CommentDetail commentDetail);
    /**
     * Accepts a ClickTracker and, like the other setter, allows null.
     */
    public abstract void setViewModel(@Nullable ClickTracker viewModel);
}
