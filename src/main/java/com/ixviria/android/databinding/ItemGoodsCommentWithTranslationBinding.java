/*
 * Holds the views of one goods review row that can show a translated text, and a single bindable
 * ReviewBean. The constructor stores every view in a final field. setReview is abstract and left
 * to a concrete subclass. getReview returns the public mReview field as it currently stands.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.businessobj.ReviewBean;
import com.ixviria.android.view.SimpleRatingBar;

public abstract class ItemGoodsCommentWithTranslationBinding extends ViewDataBinding {
    /**
     * Declared with fully qualified types and placed ahead of the other fields; these two are the
     * trailing constructor arguments.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentAlbum;
    /**
     * Typed only as View, so code that needs image methods on it must cast it first.
     */
    @NonNull
    public final android.view.View ivUserAvatar;

    /**
     * Readable both directly and through getReview; both return the same reference.
     */
    @Bindable
    public ReviewBean mReview;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final RecyclerView imagesList;

    @NonNull
    public final AppCompatTextView translatedText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final AppCompatImageView verifiedIcon;

    @NonNull
    public final SimpleRatingBar ratingBar;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView styleText;

    @NonNull
    public final AppCompatTextView sizeText;

    @NonNull
    public final AppCompatTextView colorText;

    @NonNull
    public final AppCompatTextView helpfulText;

    @NonNull
    public final AppCompatTextView replyText;

    /**
     * Arguments are positional. commentAlbum and imagesList are both RecyclerView and ivUserAvatar
     * accepts any View, so swapping these compiles without error. commentAlbum and ivUserAvatar
     * come last, after replyText.
     */
    public ItemGoodsCommentWithTranslationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView contentText, RecyclerView imagesList,
        AppCompatTextView translatedText, ImageView avatarImage, AppCompatImageView verifiedIcon,
        SimpleRatingBar ratingBar, AppCompatTextView nameText, AppCompatTextView dateText,
        AppCompatTextView styleText, AppCompatTextView sizeText, AppCompatTextView colorText,
        AppCompatTextView helpfulText, AppCompatTextView replyText
        , androidx.recyclerview.widget.RecyclerView commentAlbum
        , android.view.View ivUserAvatar) {
        // Java requires this call first; ViewDataBinding receives the binding component, the root
        // view and the number of locally observed fields.
        super(_bindingComponent, _root, _localFieldCount);
    this.commentAlbum = commentAlbum;
    this.ivUserAvatar = ivUserAvatar;
        this.contentText = contentText;
        this.imagesList = imagesList;
        this.translatedText = translatedText;
        this.avatarImage = avatarImage;
        this.verifiedIcon = verifiedIcon;
        this.ratingBar = ratingBar;
        this.nameText = nameText;
        this.dateText = dateText;
        this.styleText = styleText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.helpfulText = helpfulText;
        this.replyText = replyText;
    }

    /**
     * Nullable; a concrete subclass must handle a row with no review.
     */
    public abstract void setReview(@Nullable ReviewBean review);

    /**
     * Returns null until mReview has been assigned.
     */
    @Nullable
    public ReviewBean getReview() {
        return mReview;
    }
}
