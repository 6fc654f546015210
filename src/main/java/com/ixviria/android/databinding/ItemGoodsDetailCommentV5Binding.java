/*
 * Holds the views of one review row on the goods detail page, and a single bindable ReviewBean. It
 * keeps two groups of view fields: nine broadly typed ones, passed as the trailing constructor
 * arguments, and a set of specifically typed ones passed earlier. The constructor stores each one
 * in a final field. setReview is abstract, and getReview reads mReview directly.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.businessobj.ReviewBean;
import com.ixviria.android.view.SimpleRatingBar;
import com.vv.bodylib.vbody.ui.view.RtlTextView;

public abstract class ItemGoodsDetailCommentV5Binding extends ViewDataBinding {
    /**
     * These nine fields are typed as View or TextView and filled from the last nine constructor
     * arguments, in declaration order.
     */
    @NonNull
    public final android.view.View clTranslation;
    @NonNull
    public final android.widget.TextView colorSizeTv;
    @NonNull
    public final android.widget.TextView commentTv;
    @NonNull
    public final android.view.View recyclerView;
    @NonNull
    public final android.widget.TextView timeTv;
    @NonNull
    public final android.view.View translate;
    @NonNull
    public final android.widget.TextView tvTranslationText;
    @NonNull
    public final android.view.View userAvatarImg;
    @NonNull
    public final android.widget.TextView userNameTv;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The same reference is returned by getReview; it stays null until assigned.
     */
    @Bindable
    public ReviewBean mReview;

    @NonNull
    public final RtlTextView contentText;

    /**
     * Filled from the constructor argument translatedText; the field name differs from the
     * argument name.
     */
    @NonNull
    public final TextView tvTranslated;

    /**
     * Filled from avatarImage.
     */
    @NonNull
    public final ImageView avatarImg;

    /**
     * Filled from ratingBar; note the lowercase b in the field name.
     */
    @NonNull
    public final SimpleRatingBar ratingbar;

    @NonNull
    public final RecyclerView imagesList;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView styleText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView colorText;

    @NonNull
    public final TextView helpfulText;

    @NonNull
    public final TextView replyText;

    /**
     * Positional arguments with many TextView types in a row, so the order must match exactly.
     * Three arguments are named differently from their fields (translatedText, avatarImage,
     * ratingBar), and the nine trailing arguments fill the broadly typed fields.
     */
    public ItemGoodsDetailCommentV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, RtlTextView contentText, TextView translatedText, ImageView extraImageView1,
        ImageView avatarImage, SimpleRatingBar ratingBar, RecyclerView imagesList,
        TextView nameText, TextView dateText, TextView styleText, TextView sizeText,
        TextView colorText, TextView helpfulText, TextView replyText
        , android.view.View clTranslation
        , android.widget.TextView colorSizeTv
        , android.widget.TextView commentTv
        , android.view.View recyclerView
        , android.widget.TextView timeTv
        , android.view.View translate
        , android.widget.TextView tvTranslationText
        , android.view.View userAvatarImg
        , android.widget.TextView userNameTv) {
        // The super call must come first; the assignments after it can run in any order, because
        // each one only sets a final field once.
        super(_bindingComponent, _root, _localFieldCount);
    this.clTranslation = clTranslation;
    this.colorSizeTv = colorSizeTv;
    this.commentTv = commentTv;
    this.recyclerView = recyclerView;
    this.timeTv = timeTv;
    this.translate = translate;
    this.tvTranslationText = tvTranslationText;
    this.userAvatarImg = userAvatarImg;
    this.userNameTv = userNameTv;
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.tvTranslated = translatedText;
        this.avatarImg = avatarImage;
        this.ratingbar = ratingBar;
        this.imagesList = imagesList;
        this.nameText = nameText;
        this.dateText = dateText;
        this.styleText = styleText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.helpfulText = helpfulText;
        this.replyText = replyText;
    }

    /**
     * Nullable; a concrete subclass decides what the row shows without a review.
     */
    public abstract void setReview(@Nullable ReviewBean review);

  /**
   * Returns null until mReview is assigned.
   */
  @Nullable
  public ReviewBean getReview() {
    return mReview;
  }
}
