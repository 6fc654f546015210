/*
 * Binds a combination card to a PopularCard and a PopularCardClickHelper. When the card changes,
 * its title, sub-title and tag texts and styles are updated, along with a gradient background
 * built from its colours. A point-button container is shown or hidden from the card's
 * ObservableBoolean showPointBtn, which is observed through local field 0. Six listeners are
 * created once and attached on the first pass, and they forward clicks and long clicks by source
 * id to whatever helper is present at the time of the event. Dirty bits: 0x1 is showPointBtn, 0x2
 * the card, 0x4 the helper and 0x8 the first full pass.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.BR;
import com.ixviria.android.model.CardBgColor;
import com.ixviria.android.model.CardTag;
import com.ixviria.android.model.PointBtnType;
import com.ixviria.android.model.PopularCard;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.CardLongClickListener;
import unnamed.PopularCardClickHelper;
import unnamed.StringUtils;
import unnamed.ViewBindingAdaptersKt;

public class ItemHomeV2CombinationCardBindingImpl extends ItemHomeV2CombinationCardBinding implements BindingClickListener.ClickCallback, CardLongClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Slots 8 to 10 are resolved by view id. Slot 8 becomes the constructor's root argument,
        // slot 9 recyclerView and slot 10 goodsRecyclerView.
        viewIds.put(2131364498, 8);
        viewIds.put(2131362883, 9);
        viewIds.put(com.ixviria.android.R.id.goods_recycler_view, 10);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The buttons in slots 5, 6 and 7 receive the not-interested, ban and disgusting listeners
     * respectively.
     */
    @NonNull
    public final AppCompatButton mboundView5;
    @NonNull
    public final AppCompatButton mboundView6;
    @NonNull
    public final AppCompatButton mboundView7;
    /**
     * Each listener carries the source id that the callbacks switch on: card 2, reason 3,
     * not-interested 4, ban 5 and disgusting 6. The long-click listener uses 1.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCardClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mDisgustingListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mNotInterestedListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mReasonListener;
    @Nullable
    public final View.OnLongClickListener mLongClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mBanListener;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ItemHomeV2CombinationCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, which the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    public ItemHomeV2CombinationCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0, which updateRegistration uses to observe
        // showPointBtn.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[9]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );

        linearContainer.setTag(null);
        subTitleView.setTag(null);
        tagView.setTag(null);
        titleView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView5 = (AppCompatButton) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (AppCompatButton) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (AppCompatButton) bindings[7];
        mboundView7.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so the first executeBindings has them to
        // attach.
        mCardClickListener = new BindingClickListener(this, 2);
        mDisgustingListener = new BindingClickListener(this, 6);
        mNotInterestedListener = new BindingClickListener(this, 4);
        mReasonListener = new BindingClickListener(this, 3);
        mLongClickListener = new CardLongClickListener(this, 1);
        mBanListener = new BindingClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8. Both 0xa and 0xb contain 0x8, so the first pass also fills the texts,
            // styles, background and point visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 130 sets the card and id 33 sets the helper. Any other id returns false.
        if (130 == variableId) {
            setPopularCard((PopularCard) variable);
        } else if (33 == variableId) {
            setCardActions((PopularCardClickHelper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPopularCard(@Nullable PopularCard popularCard) {
        this.mPopularCard = popularCard;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public void setCardActions(@Nullable PopularCardClickHelper cardActions) {
        this.mCardActions = cardActions;
        synchronized (this) {
            // Bit 0x4 is in none of the masks used by executeBindings, so a new helper changes no
            // view. The helper is read only when an event arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered showPointBtn, is handled. Any other field id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onShowPointBtnChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onShowPointBtnChange(ObservableBoolean ObjectshowPointBtn, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1. This is the id ObservableBoolean
        // reports through notifyChange when its value is set.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this field changed, so that a rebind is
            // scheduled.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so any bit set during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean popularCardShowPointBtn = null;
        // field com.ixviria.android.model.PopularCard.sub_title
        CardTag popularCardSubTitle = null;
        // field com.ixviria.android.model.PopularCard.card_tag
        CardTag popularCardCardTag = null;
        // field com.ixviria.android.model.PopularCard.title
        CardTag popularCardTitle = null;
        boolean popularCardCardTagTextString = false;
        // popularCard.showPointBtn.get()
        boolean popularCardShowPointBtnGet = false;
        // field com.ixviria.android.model.CardBgColor.endColor
        java.lang.String popularCardCardBgColorEndColor = null;
        boolean popularCardSubTitleTextString = false;
        java.lang.String popularCardCardTagText = null;
        // field com.ixviria.android.model.CardBgColor.startColor
        java.lang.String popularCardCardBgColorStartColor = null;
        java.lang.String popularCardTitleText = null;
        // field com.ixviria.android.model.PopularCard.card_bg_color
        CardBgColor popularCardCardBgColor = null;
        java.lang.String popularCardSubTitleText = null;
        // popularCard
        PopularCard popularCard = mPopularCard;

        // Mask 0xa means a card change or the first pass. Example: flags 0x2 give 0x2 & 0xa = 0x2,
        // so this block runs, while flags 0x1 from a showPointBtn toggle give 0 and the texts are
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // Each nested part is read only when its parent is non-null. A null card, or a
                // missing part, leaves the texts and colours that depend on it null.
                if (popularCard != null) {
                    // read popularCard.sub_title
                    popularCardSubTitle = popularCard.getSub_title();
                    // read popularCard.card_tag
                    popularCardCardTag = popularCard.getCard_tag();
                    // read popularCard.title
                    popularCardTitle = popularCard.getTitle();
                    // read popularCard.card_bg_color
                    popularCardCardBgColor = popularCard.getCard_bg_color();
                }

                if (popularCardSubTitle != null) {
                    // read popularCard.sub_title.text
                    popularCardSubTitleText = popularCardSubTitle.getText();
                }
                if (popularCardCardTag != null) {
                    // read popularCard.card_tag.text
                    popularCardCardTagText = popularCardCardTag.getText();
                }
                if (popularCardTitle != null) {
                    // read popularCard.title.text
                    popularCardTitleText = popularCardTitle.getText();
                }
                // Both colours come from the same object, so a missing card_bg_color passes null
                // for both to the gradient.
                if (popularCardCardBgColor != null) {
                    // read popularCard.card_bg_color.endColor
                    popularCardCardBgColorEndColor = popularCardCardBgColor.getEndColor();
                    // read popularCard.card_bg_color.startColor
                    popularCardCardBgColorStartColor = popularCardCardBgColor.getStartColor();
                }

                // read StringUtils.isBlank(popularCard.sub_title.text)
                popularCardSubTitleTextString = StringUtils.isBlank(popularCardSubTitleText);
                // read StringUtils.isBlank(popularCard.card_tag.text)
                popularCardCardTagTextString = StringUtils.isBlank(popularCardCardTagText);
        }
        // Mask 0xb adds bit 0x1 to 0xa, so toggling showPointBtn reads only the visibility value
        // again.
        if ((dirtyFlags & 0xbL) != 0) {

                if (popularCard != null) {
                    // read popularCard.showPointBtn
                    popularCardShowPointBtn = popularCard.getShowPointBtn();
                }
                // Registering on every pass moves the observer to the current card's
                // ObservableBoolean, and passing null drops the old registration. Without this,
                // toggles on a replaced card would still cause rebinds, and toggles on the new
                // card would not.
                updateRegistration(0, popularCardShowPointBtn);

                // A missing observable leaves the value false, and that is what setIsVisible then
                // receives.
                if (popularCardShowPointBtn != null) {
                    // read popularCard.showPointBtn.get()
                    popularCardShowPointBtnGet = popularCardShowPointBtn.get();
                }
        }
        // Attached only on the first pass. Later changes to the card or helper need no
        // re-attachment, because the callbacks read both fields at the time of the event.
        if ((dirtyFlags & 0x8L) != 0) {
            BodyLibBindingAdapters.singleClick(this.linearContainer, mReasonListener);
            // The root receives both the long-click listener (source 1) and the single-click card
            // listener (source 2).
            this.mboundView0.setOnLongClickListener(mLongClickListener);
            BodyLibBindingAdapters.singleClick(this.mboundView0, mCardClickListener);
            BodyLibBindingAdapters.singleClick(this.mboundView5, mNotInterestedListener);
            BodyLibBindingAdapters.singleClick(this.mboundView6, mBanListener);
            BodyLibBindingAdapters.singleClick(this.mboundView7, mDisgustingListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.linearContainer, popularCardShowPointBtnGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.subTitleView, popularCardSubTitleText);
            BodyLibBindingAdapters.setIsGone(this.subTitleView, popularCardSubTitleTextString);
            // The sub-title and title fill only the last colour argument. The tag call below also
            // fills two middle arguments, with the same colour resource and a dimension resource.
            ViewBindingAdaptersKt.setCardTagStyle(this.subTitleView, popularCardSubTitle, null, null, null, getColorFromResource(subTitleView, 2131099876));
            TextViewBindingAdapter.setText(this.tagView, popularCardCardTagText);
            BodyLibBindingAdapters.setIsGone(this.tagView, popularCardCardTagTextString);
            ViewBindingAdaptersKt.setCardTagStyle(this.tagView, popularCardCardTag, null, getColorFromResource(tagView, 2131099876), this.tagView.getResources().getDimension(2131165422), getColorFromResource(tagView, 2131099876));
            TextViewBindingAdapter.setText(this.titleView, popularCardTitleText);
            ViewBindingAdaptersKt.setCardTagStyle(this.titleView, popularCardTitle, null, null, null, getColorFromResource(titleView, 2131099876));
            ViewBindingAdaptersKt.setGradientBackground(this.mboundView0, popularCardCardBgColorStartColor, popularCardCardBgColorEndColor, true, 4.0f);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PopularCard popularCard = mPopularCard;
        PopularCardClickHelper cardActions = mCardActions;

        // Example: a tap on the button in slot 6 arrives with source id 5 and calls
        // onPointBtnClick with BAN_THIS. Without a helper, every click is dropped.
        switch (sourceId) {
            case 2: {
                if (cardActions != null) {
                    // The card may be null here, and it is passed on as it is.
                    cardActions.onCardClick(popularCard);
                }
                break;
            }
            case 3: {
                if (cardActions != null) {
                    cardActions.onPointLayoutClick(popularCard);
                }
                break;
            }
            case 4: {
                if (cardActions != null) {
                    cardActions.onPointBtnClick(popularCard, PointBtnType.NOT_INTERSTED);
                }
                break;
            }
            case 5: {
                if (cardActions != null) {
                    cardActions.onPointBtnClick(popularCard, PointBtnType.BAN_THIS);
                }
                break;
            }
            case 6: {
                if (cardActions != null) {
                    cardActions.onPointBtnClick(popularCard, PointBtnType.DISGUSTING);
                }
                break;
            }
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PopularCard popularCard = mPopularCard;
        PopularCardClickHelper cardActions = mCardActions;

        // Without a helper the long click returns false, so the event is not consumed and other
        // handling of it may go on.
        if (cardActions != null) {
            return cardActions.onCardLongClick(popularCard);
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): popularCard.showPointBtn
        flag 1 (0x2L): popularCard
        flag 2 (0x4L): cardActions
        flag 3 (0x8L): null
    flag mapping end*/
}
