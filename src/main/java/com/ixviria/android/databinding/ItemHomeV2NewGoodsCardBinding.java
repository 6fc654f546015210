/*
 * Declares the views of a new-goods card and its two bindable variables, a PopularCard and a
 * PopularCardClickHelper. The constructor takes views that are already looked up and assigns the
 * view fields from them, so nothing here searches the tree. The abstract setters leave it to a
 * subclass to store the variables and turn a change into view updates. The two @Bindable fields
 * hold the data, while every other field is a view reference.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.PopularCard;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.PopularCardClickHelper;

public abstract class ItemHomeV2NewGoodsCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cardTagFlexbox;
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final View coverView;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final RoundedImageView goodsImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView moreText;

  @NonNull
  public final DeleteLineTextView originalPriceText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView salesText;

  @NonNull
  public final AppCompatTextView sellerText;

  @NonNull
  public final AppCompatTextView shippingText;

  @NonNull
  public final AppCompatTextView subTitleText;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to each view it references.
   */
  @NonNull
  public final Group stockGroup;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Public and without a getter, so readers outside the subclass reach the card through this field
   * directly.
   */
  @Bindable
  public PopularCard mPopularCard;

  /**
   * Like mPopularCard, this has no getter and is read through the field.
   */
  @Bindable
  public PopularCardClickHelper mPresenter;

  /**
   * Arguments come in the layout's slot order, not in field order; cardTagFlexbox comes last,
   * after actionText. Many parameters share a type, so a swapped argument in the subclass's super
   * call would still compile but put the wrong view in a field.
   */
  public ItemHomeV2NewGoodsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, View coverView,
      AppCompatTextView subTitleText, RoundedImageView goodsImage,
      AppCompatImageView favoriteIcon, RecyclerView tagRecycler, AppCompatTextView priceText,
      AppCompatTextView discountText, LinearLayout infoLayout, AppCompatImageView badgeIcon,
      AppCompatTextView sellerText, AppCompatImageView arrowIcon, AppCompatTextView ratingText,
      DeleteLineTextView originalPriceText, AppCompatTextView salesText,
      AppCompatTextView shippingText, Group stockGroup, ConstraintLayout rootLayout,
      View dividerView, AppCompatTextView labelText, AppCompatTextView extraText,
      View bottomDivider, AppCompatTextView moreText, AppCompatTextView actionText
        , androidx.recyclerview.widget.RecyclerView cardTagFlexbox) {
    // _localFieldCount reserves the observable slots that the subclass later registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTagFlexbox = cardTagFlexbox;
    this.actionText = actionText;
    this.arrowIcon = arrowIcon;
    this.bottomDivider = bottomDivider;
    this.badgeIcon = badgeIcon;
    this.coverView = coverView;
    this.discountText = discountText;
    this.dividerView = dividerView;
    this.favoriteIcon = favoriteIcon;
    this.goodsImage = goodsImage;
    this.infoLayout = infoLayout;
    this.labelText = labelText;
    this.moreText = moreText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.salesText = salesText;
    this.sellerText = sellerText;
    this.shippingText = shippingText;
    this.subTitleText = subTitleText;
    this.stockGroup = stockGroup;
    this.tagRecycler = tagRecycler;
    this.titleText = titleText;
  }

  /**
   * The subclass implements this, and with no getter declared, mPopularCard is the only way to
   * read the value back.
   */
  public abstract void setPopularCard(@Nullable PopularCard popularCard);

  public abstract void setPresenter(@androidx.annotation.Nullable unnamed.PopularCardClickHelper presenter);
}
