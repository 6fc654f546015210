/*
 * Declares the views and variables for a cart group row. Nine views supplied by the subclass
 * constructor are exposed as final fields. Two bindable variables, a CartFullClickEvent and a
 * CartGroup, sit in protected fields; subclasses implement their setters, and the getters return
 * the stored values.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCartV2GroupBinding extends ViewDataBinding {
    /**
     * These three are typed as plain View, so callers must cast before using any widget-specific
     * method.
     */
    @NonNull
    public final android.view.View expiredContent;
    @NonNull
    public final android.view.View topSpacer;
    @NonNull
    public final android.view.View tvSaleInfoStart;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout linkContainer;

  @NonNull
  public final com.vv.bodylib.vbody.ui.view.RtlImageView linkView;

  @NonNull
  public final com.vv.bodylib.vbody.ui.view.RtlImageView selectView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView matchedTipView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView unmatchedTipView;

  @Bindable
  protected com.ixviria.android.module.main.cartv2.click.CartFullClickEvent mClickEvent;

  @Bindable
  protected com.ixviria.android.model.cartv2.CartGroup mCartGroup;

  /**
   * Parameter order differs from field order: the six typed views come first and the three plain
   * Views, expired content, top spacer and sale-info start, come last. Swapping two View-typed
   * arguments still compiles, so callers must keep this exact order.
   */
  protected ItemCartV2GroupBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout linkContainer
      , com.vv.bodylib.vbody.ui.view.RtlImageView linkView
      , com.vv.bodylib.vbody.ui.view.RtlImageView selectView
      , androidx.appcompat.widget.AppCompatTextView titleView
      , androidx.appcompat.widget.AppCompatTextView matchedTipView
      , androidx.appcompat.widget.AppCompatTextView unmatchedTipView
        , android.view.View expiredContent
        , android.view.View topSpacer
        , android.view.View tvSaleInfoStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiredContent = expiredContent;
    this.topSpacer = topSpacer;
    this.tvSaleInfoStart = tvSaleInfoStart;
    this.linkContainer = linkContainer;
    this.linkView = linkView;
    this.selectView = selectView;
    this.titleView = titleView;
    this.matchedTipView = matchedTipView;
    this.unmatchedTipView = unmatchedTipView;
  }

  /**
   * Implementations receive the handler for taps in this row; it may be null.
   */
  public abstract void setClickEvent(@Nullable com.ixviria.android.module.main.cartv2.click.CartFullClickEvent clickEvent);

  @Nullable
  public com.ixviria.android.module.main.cartv2.click.CartFullClickEvent getClickEvent() {
    return mClickEvent;
  }

  /**
   * Implementations receive the group shown by this row; it may be null.
   */
  public abstract void setCartGroup(@Nullable com.ixviria.android.model.cartv2.CartGroup cartGroup);

  @Nullable
  public com.ixviria.android.model.cartv2.CartGroup getCartGroup() {
    return mCartGroup;
  }
}
