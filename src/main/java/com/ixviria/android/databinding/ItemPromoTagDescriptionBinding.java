/*
 * Declares the views and the bindable GoodsPromoTag for the promo-tag description row. The
 * generated subclass passes the views in from the inflated layout and implements setPromoTag;
 * getPromoTag returns whatever was last set.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.GoodsPromoTag;

public abstract class ItemPromoTagDescriptionBinding extends ViewDataBinding {
    /**
     * Held as a plain View; callers must cast it to use anything more specific.
     */
    @NonNull
    public final android.view.View tvTagTitle;

  @Bindable
  public GoodsPromoTag mPromoTag;
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final AppCompatTextView descriptionText;
  @NonNull
  public final AppCompatTextView titleText;


  /**
   * The constructor parameters follow the view order in the layout; each view is stored in the
   * field of the same name.
   */
  public ItemPromoTagDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, AppCompatImageView icon,
      AppCompatTextView descriptionText, AppCompatTextView titleText
        , android.view.View tvTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagTitle = tvTagTitle;
    this.root = root;
    this.icon = icon;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public abstract void setPromoTag(@Nullable GoodsPromoTag PromoTag);



  /**
   * Reads the field directly, so a null result means no tag has been set or null was set.
   */
  @Nullable
  public GoodsPromoTag getPromoTag() {
    return mPromoTag;
  }
}
