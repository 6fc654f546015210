/*
 * Base binding for the account bonus-card item. It keeps only the tip and go-next text views and
 * declares setDecorator for a navigation click listener, which the subclass must implement.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMeBonusCardBinding extends ViewDataBinding {
  
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMeBonusCardTip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMeBonusCardGoNext;
    /**
     * cardLayout and imageView are received but not kept; only tvMeBonusCardTip and tvMeBonusCardGoNext are exposed
     * as fields.
     */
    public ItemMeBonusCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.constraintlayout.widget.ConstraintLayout cardLayout
        ,androidx.appcompat.widget.AppCompatImageView imageView
        ,androidx.appcompat.widget.AppCompatTextView tvMeBonusCardTip
        ,androidx.appcompat.widget.AppCompatTextView tvMeBonusCardGoNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMeBonusCardTip = tvMeBonusCardTip;
        this.tvMeBonusCardGoNext = tvMeBonusCardGoNext;
    }

  /**
   * Abstract so the subclass's setVariable can route the decorator id here; whether the listener
   * is kept is up to the implementation.
   */
  public abstract void setDecorator(@androidx.annotation.Nullable com.ixviria.android.module.main.account.AccountDecorator.NavigationClickListener decorator);
}
