/*
 * Holds the view references and bindable values for a meeting-place card. The setters for the
 * card, the tag and the click helper are abstract, and a subclass turns them into view updates.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.CardTag;
import com.ixviria.android.model.PopularCard;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.PopularCardClickHelper;

/**
 * Base class for the meeting-place card binding. card holds the PopularCard, presenter holds the
 * PopularCardClickHelper and tag holds a CardTag. The view references are fixed once the layout is
 * inflated.
 */
public abstract class ItemHomeV2MeetingPlaceCardBinding extends ViewDataBinding {

    @Bindable
    public PopularCard card;
    @Bindable
    public PopularCardClickHelper presenter;
    @Bindable
    public CardTag tag;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @NonNull
    public final View divider;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass may register.
     */
    public ItemHomeV2MeetingPlaceCardBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , LinearLayout container
        , RoundedImageView coverImage
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView priceText
        , LinearLayout layout
        , androidx.appcompat.widget.AppCompatImageView badgeImage
        , androidx.appcompat.widget.AppCompatTextView countText
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.badgeImage = badgeImage;
        this.countText = countText;
        this.divider = divider;
    }

    /**
     * Accepts the PopularCard whose data fills this card's views; null is allowed.
     */
    public abstract void setCard(@Nullable PopularCard Card);
    /**
     * tag has its own setter, separate from card, so a tag can be bound without replacing the card.
     */
    public abstract void setTag(@Nullable CardTag tag);

  /**
   * Accepts a PopularCardClickHelper for the card's actions; null is allowed, and how the helper
   * is stored and used is up to the subclass.
   */
  public abstract void setCardActions(@androidx.annotation.Nullable unnamed.PopularCardClickHelper cardActions);
}
