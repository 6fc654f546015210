/*
 * Declares the store row's view references and its bindable merchant and click listener. It
 * provides getters for both and abstract setters that a subclass implements.
 */
package com.ixviria.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.Merchant;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;

public abstract class ItemGoodsDetailStoreV5Binding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView merchantTotalLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout storeLayout;
    // variables
    @Bindable
    public Merchant mMerchant;
    @Bindable
    public GoodsDetailV5ClickListener mClickListener;


    /**
     * Of the five views passed in, merchantTotalLabel is kept under its own name and
     * storeContainer is kept as storeLayout; the other three are not stored as fields.
     */
    public ItemGoodsDetailStoreV5Binding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView merchantTotalLabel
        , com.vv.bodylib.vbody.ui.view.RtlImageView merchantTotalView
        , android.widget.ImageView privacyView
        , androidx.constraintlayout.widget.ConstraintLayout storeContainer
        , android.widget.TextView storeTitleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.merchantTotalLabel = merchantTotalLabel;
        this.storeLayout = storeContainer;
    }

    public abstract void setMerchant(@Nullable Merchant Merchant);
    public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener ClickListener);

  /**
   * Both getters return the last values given to the setters, or null before any setter call.
   */
  @Nullable
  public GoodsDetailV5ClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public Merchant getMerchant() {
    return mMerchant;
  }
}
