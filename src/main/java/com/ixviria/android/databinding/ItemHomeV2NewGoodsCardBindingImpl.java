/*
 * Binds a PopularCard and a PopularCardClickHelper presenter onto the views of a goods card. It
 * tracks what changed in a bit set, dirtyFlags, which setters, observable callbacks and
 * invalidateAll fill and executeBindings drains. The constructor collects the views, clears their
 * tags, creates one listener per click target and calls invalidateAll, so the first pass wires the
 * listeners and binds every card field. Setting the card, or changing one of its three
 * ObservableBoolean flags, marks only the matching bits, and executeBindings then recomputes and
 * pushes only those view groups. Clicks come back through _internalCallbackOnClick and
 * _internalCallbackOnLongClick, which pass the current card to the presenter chosen by listener
 * id.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.BottomTextTag;
import com.ixviria.android.model.CardImage;
import com.ixviria.android.model.CardTag;
import com.ixviria.android.model.PointBtnType;
import com.ixviria.android.model.PopularCard;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.utils.CurrencyUtil;

import java.util.List;

import unnamed.BindingClickListener;
import unnamed.CardLongClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.PopularCardClickHelper;
import unnamed.StringUtils;
import unnamed.ViewBindingAdaptersKt;

/**
 * Implements both callback interfaces so that each listener built with `this` and an integer id
 * routes its event back into this object, where the id selects the presenter call.
 */
public class ItemHomeV2NewGoodsCardBindingImpl extends ItemHomeV2NewGoodsCardBinding implements BindingClickListener.ClickCallback, CardLongClickListener.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, keyed by view id, with the slot each
     * one takes in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each click listener carries the id given in the constructor, and _internalCallbackOnClick
     * switches on that id; they are created once and attached to views only on a pass with the
     * 0x20 bit set.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clickListener4;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clickListener5;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clickListener2;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clickListener3;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clickListener8;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clickListener9;
    /**
     * Long clicks reach _internalCallbackOnLongClick, which ignores the id and always asks the
     * presenter's handleLongPress.
     */
    @Nullable
    public final View.OnLongClickListener longClickListener1;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clickListener6;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clickListener7;
    /**
     * Bits: 0x1 showLastPointVie, 0x2 showSalesVolume, 0x4 showPointBtn, 0x8 presenter, 0x10
     * popularCard, 0x20 full rebind; it starts with every bit set until the constructor's
     * invalidateAll replaces it with exactly 0x20, and every access goes through
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    /**
     * Root of the card, taken from bindings slot 0 and kept here rather than passed to the base
     * constructor.
     */
    @NonNull
    public final ConstraintLayout cardRoot;

    static {
        // Each put sends one id-only view to slots 22 to 25, the slots handed to the base
        // constructor without any expression later bound to them.
        sViewsWithIds.put(2131362101, 22);
        sViewsWithIds.put(2131363777, 23);
        sViewsWithIds.put(2131364222, 24);
        sViewsWithIds.put(com.ixviria.android.R.id.card_tag_flexbox, 25);
    }

    /**
     * mapBindings walks the root and fills an array of 26 slots, indices 0 to 25, which the second
     * constructor unpacks.
     */
    public ItemHomeV2NewGoodsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ItemHomeV2NewGoodsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange;
        // each cast's position must match the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.ixviria.android.view.DeleteLineTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            );
        // Clearing the tags used to locate the views in the bindings array leaves each view's tag
        // free once mapping is done.
        this.titleText.setTag(null);
        this.subTitleText.setTag(null);
        this.goodsImage.setTag(null);
        this.favoriteIcon.setTag(null);
        this.tagRecycler.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.infoLayout.setTag(null);
        this.badgeIcon.setTag(null);
        this.sellerText.setTag(null);
        this.arrowIcon.setTag(null);
        this.ratingText.setTag(null);
        this.originalPriceText.setTag(null);
        this.cardRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cardRoot.setTag(null);
        this.salesText.setTag(null);
        this.shippingText.setTag(null);
        this.stockGroup.setTag(null);
        this.dividerView.setTag(null);
        this.labelText.setTag(null);
        this.bottomDivider.setTag(null);
        this.moreText.setTag(null);
        this.actionText.setTag(null);
        // setRootTag ties the root view back to this binding object.
        setRootTag(root);
        // listeners
        clickListener4 = new BindingClickListener(this, 4);
        clickListener5 = new BindingClickListener(this, 5);
        clickListener2 = new BindingClickListener(this, 2);
        clickListener3 = new BindingClickListener(this, 3);
        clickListener8 = new BindingClickListener(this, 8);
        clickListener9 = new BindingClickListener(this, 9);
        longClickListener1 = new CardLongClickListener(this, 1);
        clickListener6 = new BindingClickListener(this, 6);
        clickListener7 = new BindingClickListener(this, 7);
        // Runs last so the listeners exist before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x20 alone already drives every block in executeBindings.
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        // requestRebind schedules a later executeBindings, which consumes the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x8 from setPresenter, although no view block reads that
        // bit.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 33 and 114 are the same ones the setters pass to notifyPropertyChanged; a value
        // of the wrong type fails the cast with ClassCastException.
        if (33 == variableId) {
            setPresenter((PopularCardClickHelper) variable);
        }
        else if (114 == variableId) {
            setPopularCard((PopularCard) variable);
        }
        else {
            // A false result tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which no block in executeBindings tests, so the views are left unchanged; the
     * click callbacks read mPresenter at click time, so the new presenter applies from the next
     * click.
     */
    public void setPresenter(@Nullable PopularCardClickHelper Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPopularCard(@Nullable PopularCard PopularCard) {
        // Sets 0x10, which lies inside the 0x30, 0x31, 0x32 and 0x34 masks, so every card-derived
        // view group refreshes and all three observables are registered again.
        this.mPopularCard = PopularCard;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onShowLastPointVieChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onShowSalesVolumeChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onShowPointBtnChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onShowLastPointVieChange(androidx.databinding.ObservableBoolean ShowLastPointVie, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, meaning the whole value changed; other
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for slot 1, setting bit 0x2.
     */
    public final boolean onShowSalesVolumeChange(androidx.databinding.ObservableBoolean ShowSalesVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, setting bit 0x4.
     */
    public final boolean onShowPointBtnChange(androidx.databinding.ObservableBoolean ShowPointBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set while this pass runs stay
        // in the field for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works on one card, even if setPopularCard runs meanwhile.
        PopularCard popularCard = mPopularCard;
        String imageUrl = null;
        String imageScale = null;
        boolean hasTags = false;
        String popularCardText = null;
        boolean popularCardTextBlank = false;
        String marketPriceText = null;
        String shopPriceText = null;
        String offText = null;
        String popularCardGetShopPriceColor = null;
        String salesVolumeText = null;
        String bottomTextTagText = null;
        String bottomTextColor = null;
        String bottomBgColor = null;
        String bottomIconUrl = null;
        boolean bottomIconUrlBlank = false;
        String tagImageScale = null;
        String tagImageUrl = null;
        boolean tagImageUrlBlank = false;
        CardTag cardTag = null;
        String cardTagText = null;
        boolean cardTagTextBlank = false;
        boolean popularCardIsHasMarketPrice = false;
        boolean popularCardShowLastPointVie = false;
        boolean popularCardShowSalesVolume = false;
        boolean popularCardShowPointBtn = false;

        // 0x37 is the union of every bit that feeds a view; 0x8 is left out, so a presenter-only
        // change does no view work.
        if ((dirtyFlags & 0x37L) != 0) {

        // 0x30 means a new card or a full rebind; with a null card every local below keeps its
        // null or false default and those values are pushed to the views.
        if ((dirtyFlags & 0x30L) != 0) {
            CardImage image = null;
            List<CardTag> goodsTagList = null;
            String salesVolume = null;
            BottomTextTag bottomTextTag = null;
            String marketPriceExchange = null;
            String off = null;
            CardImage imageTag = null;
            String shopPriceExchange = null;
            if (popularCard != null) {
                // read popularCard.image
                image = popularCard.getImage();
                // read popularCard.goods_tag_list
                goodsTagList = popularCard.getGoods_tag_list();
                // read popularCard.sales_volume
                salesVolume = popularCard.getSales_volume();
                // read popularCard.bottom_text_tag
                bottomTextTag = popularCard.getBottom_text_tag();
                // read popularCard.market_price_exchange
                marketPriceExchange = popularCard.getMarket_price_exchange();
                // read popularCard.text
                popularCardText = popularCard.getText();
                // read popularCard.off
                off = popularCard.getOff();
                // read popularCard.shop_price_color
                popularCardGetShopPriceColor = popularCard.getShop_price_color();
                // read popularCard.image_tag
                imageTag = popularCard.getImage_tag();
                // read popularCard.shop_price_exchange
                shopPriceExchange = popularCard.getShop_price_exchange();
                // read popularCard.card_tag
                cardTag = popularCard.getCard_tag();
                // read popularCard.isMarketPriceVisible()
                popularCardIsHasMarketPrice = popularCard.isMarketPriceVisible();
            }
            // A card without an image leaves the url and scale null.
            if(image != null) {
                // read popularCard.image.url
                imageUrl = image.getUrl();
                // read popularCard.image.scale
                imageScale = image.getScale();
            }
            // A null list counts as size 0; for example a list of three tags gives 3, so hasTags
            // becomes true and tagRecycler is shown, while null or empty hides it.
            int tagsSize = goodsTagList != null ? goodsTagList.size() : 0;
            // The sales volume string is put into a format string from moreText's resources.
            salesVolumeText = String.format(moreText.getResources().getString(2131886494), salesVolume);
            marketPriceText = CurrencyUtil.getCurrencyValue(marketPriceExchange);
            popularCardTextBlank = StringUtils.isBlank(popularCardText);
            String negativeOff = "-" + off;
            shopPriceText = CurrencyUtil.getCurrencyValue(shopPriceExchange);
            if (bottomTextTag != null) {
                // read popularCard.bottom_text_tag.textColor()
                bottomTextColor = bottomTextTag.textColor();
                // read popularCard.bottom_text_tag.text
                bottomTextTagText = bottomTextTag.getText();
                // read popularCard.bottom_text_tag.icon_url
                bottomIconUrl = bottomTextTag.getIcon_url();
                // read popularCard.bottom_text_tag.bgColor()
                bottomBgColor = bottomTextTag.bgColor();
            }
            if (imageTag != null) {
                // read popularCard.image_tag.scale
                tagImageScale = imageTag.getScale();
                // read popularCard.image_tag.url
                tagImageUrl = imageTag.getUrl();
            }
            if (cardTag != null) {
                // read popularCard.card_tag.text
                cardTagText = cardTag.getText();
            }
            // read tagsSize > 0
            hasTags = tagsSize > 0;
            // read "-" + popularCard.off + "%"
            offText = negativeOff + "%";
            bottomIconUrlBlank = StringUtils.isBlank(bottomIconUrl);
            tagImageUrlBlank = StringUtils.isBlank(tagImageUrl);
            cardTagTextBlank = StringUtils.isBlank(cardTagText);
            // 0x80: the tag image url is blank, 0x40: it is set
            if((dirtyFlags & 0x30L) != 0) {
                if(tagImageUrlBlank) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs on a card change, a full rebind or a showLastPointVie change; re-registering slot 0
        // moves the listener to the current card's observable, and a null observable leaves the
        // flag false.
        if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean showLastPointVie = null;
                if (popularCard != null) {
                    // read popularCard.showLastPointVie
                    showLastPointVie = popularCard.getShowLastPointVie();
                }
                updateRegistration(0, showLastPointVie);

                if (showLastPointVie != null) {
                    // read popularCard.showLastPointVie.get()
                    popularCardShowLastPointVie = showLastPointVie.get();
                }
        }
        // Same pattern for showSalesVolume in slot 1.
        if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean showSalesVolume = null;
                if (popularCard != null) {
                    // read popularCard.showSalesVolume
                    showSalesVolume = popularCard.getShowSalesVolume();
                }
                updateRegistration(1, showSalesVolume);

                if (showSalesVolume != null) {
                    // read popularCard.showSalesVolume.get()
                    popularCardShowSalesVolume = showSalesVolume.get();
                }
        }
        // Same pattern for showPointBtn in slot 2.
        if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean showPointBtn = null;
                if (popularCard != null) {
                    // read popularCard.showPointBtn
                    showPointBtn = popularCard.getShowPointBtn();
                }
                updateRegistration(2, showPointBtn);

                if (showPointBtn != null) {
                    // read popularCard.showPointBtn.get()
                    popularCardShowPointBtn = showPointBtn.get();
                }
        }
        }
        // the bottom text is only shown when there is no tag image
        boolean showInfoLayout = (dirtyFlags & 0x80L) != 0 ? StringUtils.isNotBlank(bottomTextTagText) : false;
        // Example: tag url blank and bottom text non-blank gives true; any tag url, or a pass with
        // only observable bits such as 0x2, gives false, though infoLayout is updated only inside
        // the 0x30 block.
        if ((dirtyFlags & 0x30L) == 0 || !tagImageUrlBlank) {
            showInfoLayout = false;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            BodyLibBindingAdapters.singleClick(this.titleText, clickListener6);
            BodyLibBindingAdapters.singleClick(this.subTitleText, clickListener7);
            BodyLibBindingAdapters.singleClick(this.favoriteIcon, clickListener3);
            BodyLibBindingAdapters.singleClick(this.discountText, clickListener8);
            // The root gets both a long-click listener and a single-click listener.
            this.cardRoot.setOnLongClickListener(longClickListener1);
            BodyLibBindingAdapters.singleClick(this.cardRoot, clickListener2);
            BodyLibBindingAdapters.singleClick(this.salesText, clickListener5);
            BodyLibBindingAdapters.singleClick(this.dividerView, clickListener4);
            BodyLibBindingAdapters.singleClick(this.bottomDivider, clickListener9);
        }
        // Every card-derived view is refreshed together on a card change or full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            // The drawable from resources is passed alongside the url as the image placeholder
            // argument.
            ImageBindingAdapters.bindImageUrl(this.goodsImage, imageUrl, AppCompatResources.getDrawable(this.goodsImage.getContext(), 2131231997));
            ViewBindingAdaptersKt.setViewSize(this.goodsImage, imageScale, "1_1");
            BodyLibBindingAdapters.setIsVisible(this.tagRecycler, hasTags);
            TextViewBindingAdapter.setText(this.priceText, popularCardText);
            // priceText shows the card's text field and is gone when that text is blank.
            BodyLibBindingAdapters.setIsGone(this.priceText, popularCardTextBlank);
            // infoLayout and arrowIcon are exclusive: the arrow shows only with a tag image url,
            // the info layout only without one.
            BodyLibBindingAdapters.setIsVisible(this.infoLayout, showInfoLayout);
            BodyLibBindingAdapters.setViewBgColor(this.infoLayout, bottomBgColor, 2.0F, null);
            BodyLibBindingAdapters.setIsGone(this.badgeIcon, bottomIconUrlBlank);
            ImageBindingAdapters.bindImageUri(this.badgeIcon, bottomIconUrl, null);
            TextViewBindingAdapter.setText(this.sellerText, bottomTextTagText);
            ViewBindingAdaptersKt.setTextStrColor(this.sellerText, bottomTextColor, 0);
            BodyLibBindingAdapters.setIsGone(this.arrowIcon, tagImageUrlBlank);
            ViewBindingAdaptersKt.setViewSize(this.arrowIcon, tagImageScale, "8_1");
            ImageBindingAdapters.bindImageUrl(this.arrowIcon, tagImageUrl, null);
            // One flag, isMarketPriceVisible, drives ratingText, originalPriceText and
            // shippingText together.
            BodyLibBindingAdapters.setIsVisible(this.ratingText, popularCardIsHasMarketPrice);
            TextViewBindingAdapter.setText(this.originalPriceText, marketPriceText);
            BodyLibBindingAdapters.setIsVisible(this.originalPriceText, popularCardIsHasMarketPrice);
            TextViewBindingAdapter.setText(this.shippingText, offText);
            BodyLibBindingAdapters.setIsVisible(this.shippingText, popularCardIsHasMarketPrice);
            TextViewBindingAdapter.setText(this.labelText, shopPriceText);
            // The card's shop price colour string is passed with a colour from resources as the
            // fallback argument.
            ViewBindingAdaptersKt.setTextStrColor(this.labelText, popularCardGetShopPriceColor, getColorFromResource(this.labelText, 2131099861));
            TextViewBindingAdapter.setText(this.moreText, salesVolumeText);
            // actionText shows the card tag's text and is gone when that text is blank.
            TextViewBindingAdapter.setText(this.actionText, cardTagText);
            BodyLibBindingAdapters.setIsGone(this.actionText, cardTagTextBlank);
            // The card tag style gets two resource colours and a resource dimension along with the
            // CardTag itself.
            ViewBindingAdaptersKt.setCardTagStyle(this.actionText, cardTag, getColorFromResource(this.actionText, 2131099855), null,
                    this.actionText.getResources().getDimension(2131165434),
                    getColorFromResource(this.actionText, 2131099876));
        }
        // Each flag block touches only its own view, so toggling one observable changes one
        // visibility.
        if ((dirtyFlags & 0x31L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.discountText, popularCardShowLastPointVie);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.stockGroup, popularCardShowPointBtn);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // moreText's text is set in the 0x30 block, so a sales-volume toggle changes
            // visibility without formatting the text again.
            BodyLibBindingAdapters.setIsVisible(this.moreText, popularCardShowSalesVolume);
        }
    }
    // callbacks implementations
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackModelKey, View _internalCallbackViewKey) {
        // The id is the one each BindingClickListener was built with; ids outside 2 to 9 do
        // nothing.
        switch(_internalCallbackModelKey) {
            case 2: {
                // localize variables for thread safety
                PopularCard popularCard = this.mPopularCard;
                PopularCardClickHelper presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onCardClick(popularCard);
                }
                break;
            }
            // Id 3, attached to favoriteIcon, calls the presenter's onCardLongPress.
            case 3: {
                PopularCard popularCard = this.mPopularCard;
                PopularCardClickHelper presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onCardLongPress(popularCard);
                }
                break;
            }
            // Id 4, attached to dividerView, asks the presenter to hide the point buttons.
            case 4: {
                PopularCard popularCard = this.mPopularCard;
                PopularCardClickHelper presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onHidePointBtnClick(popularCard);
                }
                break;
            }
            // Ids 5 to 9 all call onMoreActionClick and differ only in the PointBtnType passed.
            case 5: {
                PopularCard popularCard = this.mPopularCard;
                PopularCardClickHelper presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onMoreActionClick(popularCard, PointBtnType.NOT_INTERSTED);
                }
                break;
            }
            case 6: {
                PopularCard popularCard = this.mPopularCard;
                PopularCardClickHelper presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onMoreActionClick(popularCard, PointBtnType.BAN_CATEGORY);
                }
                break;
            }
            case 7: {
                PopularCard popularCard = this.mPopularCard;
                PopularCardClickHelper presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onMoreActionClick(popularCard, PointBtnType.BOUGHT);
                }
                break;
            }
            case 8: {
                PopularCard popularCard = this.mPopularCard;
                PopularCardClickHelper presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onMoreActionClick(popularCard, PointBtnType.DISGUSTING);
                }
                break;
            }
            // Id 9, attached to bottomDivider, passes SHOW_SIMILAR.
            case 9: {
                PopularCard popularCard = this.mPopularCard;
                PopularCardClickHelper presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onMoreActionClick(popularCard, PointBtnType.SHOW_SIMILAR);
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int _internalCallbackModelKey, View _internalCallbackViewKey) {
        // localize variables for thread safety
        PopularCard popularCard = this.mPopularCard;
        PopularCardClickHelper presenter = this.mPresenter;
        // The presenter's result is returned so it decides whether the long press is consumed;
        // with no presenter, false leaves the event unconsumed.
        return presenter != null ? presenter.handleLongPress(popularCard) : false;
    }
}
