/*
 * Binds one meeting-place card row. A CardTag fills the price text, a PopularCard fills the title,
 * cover image, name, badge, count and point-button container, and a PopularCardClickHelper
 * receives the clicks. Each setter stores its value, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the view groups whose
 * inputs changed. The card's showPointBtn observable is registered as local field 0, so flipping
 * it reruns only the container visibility. Listener objects built once in the constructor route
 * every click by source id, and the handlers read the current card and presenter at the moment of
 * the event.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.CardImage;
import com.ixviria.android.model.CardTag;
import com.ixviria.android.model.PointBtnType;
import com.ixviria.android.model.PopularCard;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.BindingClickListener;
import unnamed.CardLongClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.PopularCardClickHelper;
import unnamed.StringUtils;
import unnamed.ViewBindingAdaptersKt;

/**
 * Implements both callback interfaces so the six listener objects can hand events back here with a
 * small source id, which picks the branch in _internalCallbackOnClick or selects
 * _internalCallbackOnLongClick.
 */
public class ItemHomeV2MeetingPlaceCardBindingImpl extends ItemHomeV2MeetingPlaceCardBinding implements BindingClickListener.ClickCallback, CardLongClickListener.LongClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 12 of the mapped view array is found through the rating_layout id rather than a
        // binding tag. It is passed to the superclass but gets no data or listener in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating_layout, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final AppCompatButton banButton;
    @NonNull
    public final AppCompatButton disgustingButton;
    @NonNull
    public final AppCompatButton notInterestedButton;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mOldCallback3;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mOldCallback6;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mOldCallback4;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mOldCallback5;
    @Nullable
    public final View.OnLongClickListener mOldLongCallback1;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mOldCallback2;

    public ItemHomeV2MeetingPlaceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, 0 to 11 for bound views and 12 from sViewsWithIds.
        // The index each view lands on is exactly what the three-argument constructor casts, so
        // the two must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemHomeV2MeetingPlaceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single registration
        // slot 0 used for card.showPointBtn.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2]
            , (LinearLayout) bindings[8]
            , (RoundedImageView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[12]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[4]
            );
        // Each bound view's tag is reset to null once the views have been mapped.
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.badgeImage.setTag(null);
        this.countText.setTag(null);
        this.divider.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.banButton = (AppCompatButton) bindings[10];
        this.banButton.setTag(null);
        this.disgustingButton = (AppCompatButton) bindings[11];
        this.disgustingButton.setTag(null);
        this.notInterestedButton = (AppCompatButton) bindings[9];
        this.notInterestedButton.setTag(null);
        setRootTag(root);
        // listeners
        mOldCallback3 = new BindingClickListener(this, 3);
        mOldCallback6 = new BindingClickListener(this, 6);
        mOldCallback4 = new BindingClickListener(this, 4);
        mOldCallback5 = new BindingClickListener(this, 5);
        mOldLongCallback1 = new CardLongClickListener(this, 1);
        mOldCallback2 = new BindingClickListener(this, 2);
        // Starting from bit 0x10 forces the first executeBindings to fill every view and attach
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x10. Every mask
                // tested in executeBindings includes 0x10, so all groups are redone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so bits set on another thread are seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id returns false, and a value of
        // the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (24 == variableId) {
            setTag((CardTag) variable);
        }
        else if (130 == variableId) {
            setCard((PopularCard) variable);
        }
        else if (33 == variableId) {
            setCardActions((PopularCardClickHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable CardTag Tag) {
        this.tag = Tag;
        // Bit 0x2 alone reruns the price text group (mask 0x12) and the divider (mask 0x16).
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCard(@Nullable PopularCard Card) {
        this.card = Card;
        synchronized(this) {
            // Bit 0x4 reruns every card-dependent group, including the showPointBtn registration,
            // because a new card can carry a different observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public void setCardActions(@Nullable PopularCardClickHelper CardActions) {
        this.presenter = CardActions;
        synchronized(this) {
            // No mask in executeBindings contains 0x8, so a new presenter changes no view. The
            // click callbacks read this.presenter when an event arrives, and that is how they pick
            // up the change.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, namely the card's showPointBtn registered in executeBindings.
        // Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onShowPointBtnChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onShowPointBtnChanged(ObservableBoolean ShowPointBtn, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. That bit falls only in mask 0x15, so only
        // the container visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the bits under the lock means a setter that runs during this
        // pass leaves fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardTag tag = this.tag;
        PopularCard card = this.card;
        String tagText = null;
        boolean tagTextEmpty = false;
        ObservableBoolean cardShowPointBtn = null;
        boolean cardShowPointBtnGet = false;
        String cardText = null;
        boolean cardTextEmpty = false;
        CardImage cardImage = null;
        String cardImageScale = null;
        String cardImageUrl = null;
        CardTag cardSubTitle = null;
        String cardSubTitleText = null;
        boolean cardSubTitleTextEmpty = false;
        CardTag cardTitle = null;
        String cardTitleText = null;
        String cardIcon = null;
        boolean cardIconEmpty = false;
        boolean dividerGone = false;

        // Runs when the tag, the card or everything changed (0x2, 0x4, 0x10). Besides reading
        // tag.text, it records in the local copy which branch the divider rule takes: 0x40 when
        // the tag text is blank, 0x20 otherwise.
        if ((dirtyFlags & 0x16L) != 0) {

                if (tag != null) {
                    // read tag.text
                    tagText = tag.getText();
                }


                // read StringUtils.isBlank(tag.text)
                tagTextEmpty = StringUtils.isBlank(tagText);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (tagTextEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
        }
        // Runs for a showPointBtn, card or full change. Registration happens even when the
        // observable is null, so a replaced or missing observable no longer marks this binding
        // dirty.
        if ((dirtyFlags & 0x15L) != 0) {

                if (card != null) {
                    // read card.showPointBtn
                    cardShowPointBtn = card.getShowPointBtn();
                }
                updateRegistration(0, cardShowPointBtn);


                // With no card or no observable, cardShowPointBtnGet stays false, and the
                // container gets false for visibility.
                if (cardShowPointBtn != null) {
                    // read card.showPointBtn.get()
                    cardShowPointBtnGet = cardShowPointBtn.get();
                }
                // This narrower test skips re-reading the card's text fields when only the
                // showPointBtn toggle fired.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (card != null) {
                            // read card.text
                            cardText = card.getText();
                            // read card.image
                            cardImage = card.getImage();
                            // read card.sub_title
                            cardSubTitle = card.getSub_title();
                            // read card.title
                            cardTitle = card.getTitle();
                            // read card.icon
                            cardIcon = card.getIcon();
                        }


                        // read StringUtils.isBlank(card.text)
                        cardTextEmpty = StringUtils.isBlank(cardText);
                        // read StringUtils.isBlank(card.icon)
                        cardIconEmpty = StringUtils.isBlank(cardIcon);


                        // A null image, sub_title or title leaves the matching string null, and
                        // that null is what the views then receive.
                        if (cardImage != null) {
                            // read card.image.scale
                            cardImageScale = cardImage.getScale();
                            // read card.image.url
                            cardImageUrl = cardImage.getUrl();
                        }
                        if (cardSubTitle != null) {
                            // read card.sub_title.text
                            cardSubTitleText = cardSubTitle.getText();
                        }
                        if (cardTitle != null) {
                            // read card.title.text
                            cardTitleText = cardTitle.getText();
                        }


                        // read StringUtils.isBlank(card.sub_title.text)
                        cardSubTitleTextEmpty = StringUtils.isBlank(cardSubTitleText);
                }
        }
        // When the tag text is blank, the divider rule needs card.text even on a pass where only
        // the tag changed and the 0x14 block was skipped, so card.text is read again here.
        // Example: the tag becomes blank while the card stays the same, so 0x14 is skipped, 0x40
        // is set, and card.text alone decides the divider.
        if ((dirtyFlags & 0x40L) != 0) {

                if (card != null) {
                    // read card.text
                    cardText = card.getText();
                }


                // read StringUtils.isBlank(card.text)
                cardTextEmpty = StringUtils.isBlank(cardText);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // the divider is gone only when both tag.text and card.text are blank
                dividerGone = ((tagTextEmpty) ? (cardTextEmpty) : (false));
        }

        // Card-driven views all use one snapshot of the card. Blank text hides the title, blank
        // sub_title text hides the name, and a blank icon hides the badge. The sub_title and title
        // CardTag objects are also passed whole to setCardTagStyle, along with colour and
        // dimension resources.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, cardText);
            BodyLibBindingAdapters.setIsGone(this.titleText, cardTextEmpty);
            ImageBindingAdapters.bindImageUri(this.coverImage, cardImageUrl, AppCompatResources.getDrawable(this.coverImage.getContext(), 2131231997));
            ViewBindingAdaptersKt.setViewSize(this.coverImage, cardImageScale, "1_1");
            TextViewBindingAdapter.setText(this.nameText, cardSubTitleText);
            BodyLibBindingAdapters.setIsGone(this.nameText, cardSubTitleTextEmpty);
            ViewBindingAdaptersKt.setCardTagStyle(this.nameText, cardSubTitle, getColorFromResource(nameText, 2131099736), null, this.nameText.getResources().getDimension(2131165434), getColorFromResource(nameText, 2131099766));
            BodyLibBindingAdapters.setIsGone(this.badgeImage, cardIconEmpty);
            ImageBindingAdapters.bindImageUri(this.badgeImage, cardIcon, null);
            TextViewBindingAdapter.setText(this.countText, cardTitleText);
            ViewBindingAdaptersKt.setCardTagStyle(this.countText, cardTitle, null, null, null, getColorFromResource(countText, 2131099737));
        }
        // Listeners are attached only on a full invalidation, since the listener objects never
        // change. The card layout gets both a long-click listener (id 1) and a single-click
        // listener (id 2).
        if ((dirtyFlags & 0x10L) != 0) {

            BodyLibBindingAdapters.singleClick(this.container, mOldCallback3);
            this.cardLayout.setOnLongClickListener(this.mOldLongCallback1);
            BodyLibBindingAdapters.singleClick(this.cardLayout, mOldCallback2);
            BodyLibBindingAdapters.singleClick(this.banButton, mOldCallback5);
            BodyLibBindingAdapters.singleClick(this.disgustingButton, mOldCallback6);
            BodyLibBindingAdapters.singleClick(this.notInterestedButton, mOldCallback4);
        }
        // Container visibility follows showPointBtn, so toggling that observable updates this view
        // and nothing else.
        if ((dirtyFlags & 0x15L) != 0) {

            BodyLibBindingAdapters.setIsVisible(this.container, cardShowPointBtnGet);
        }
        // Tag-driven price text: a blank tag text hides it, and the whole CardTag goes to
        // setCardTagStyle.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, tagText);
            BodyLibBindingAdapters.setIsGone(this.priceText, tagTextEmpty);
            ViewBindingAdaptersKt.setCardTagStyle(this.priceText, tag, null, getColorFromResource(priceText, 2131099861), this.priceText.getResources().getDimension(2131165422), getColorFromResource(priceText, 2131099861));
        }
        // Runs after both the tag and card reads, so dividerGone reflects both inputs.
        if ((dirtyFlags & 0x16L) != 0) {

            BodyLibBindingAdapters.setIsGone(this.divider, dividerGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads card and presenter at click time, so the latest setCard and
        // setCardActions values are used. With no presenter, the click does nothing. Ids 4, 5 and
        // 6 all call onMoreActionClick and differ only in the PointBtnType passed.
        switch(sourceId) {
            case 2: {
                // card
                PopularCard card = this.card;
                // presenter
                PopularCardClickHelper presenter = this.presenter;

                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.onCardClick(card)
                    presenter.onCardClick(card);
                }
                break;
            }
            case 3: {
                // card
                PopularCard card = this.card;
                // presenter
                PopularCardClickHelper presenter = this.presenter;

                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.onBottomBtnClick(card)
                    presenter.onBottomBtnClick(card);
                }
                break;
            }
            case 5: {
                // card
                PopularCard card = this.card;
                // presenter
                PopularCardClickHelper presenter = this.presenter;

                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.onMoreActionClick(card, PointBtnType.BAN_THIS)
                    presenter.onMoreActionClick(card, PointBtnType.BAN_THIS);
                }
                break;
            }
            case 6: {
                // card
                PopularCard card = this.card;
                // presenter
                PopularCardClickHelper presenter = this.presenter;

                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.onMoreActionClick(card, PointBtnType.DISGUSTING)
                    presenter.onMoreActionClick(card, PointBtnType.DISGUSTING);
                }
                break;
            }
            case 4: {
                // card
                PopularCard card = this.card;
                // presenter
                PopularCardClickHelper presenter = this.presenter;

                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.onMoreActionClick(card, PointBtnType.NOT_INTERSTED)
                    presenter.onMoreActionClick(card, PointBtnType.NOT_INTERSTED);
                }
                break;
            }
        }
    }
    /**
     * Only one long-click listener exists, the card layout's id 1, so sourceId is not checked.
     * Returning false when no presenter is set leaves the long press unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // presenter.handleLongPress(card)
        boolean presenterHandleLongPressCard = false;
        // card
        PopularCard card = this.card;
        // presenter
        PopularCardClickHelper presenter = this.presenter;

        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            // presenter.handleLongPress(card)
            presenterHandleLongPressCard = presenter.handleLongPress(card);
        }
        // presenter != null ? presenter.handleLongPress(card) : false
        return ((presenterJavaLangObjectNull) ? (presenterHandleLongPressCard) : (false));
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card.showPointBtn
        flag 1 (0x2L): tag
        flag 2 (0x4L): card
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): StringUtils.isBlank(tag.text) ? StringUtils.isBlank(card.text) : false
        flag 6 (0x40L): StringUtils.isBlank(tag.text) ? StringUtils.isBlank(card.text) : false
    flag mapping end*/
}
