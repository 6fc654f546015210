package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.PayBanner;
import com.ixviria.android.module.payresult.success.model.PaySuccessModel;

/** Binding of item_pay_success_header_goods, the pay-success page's header row. */
public abstract class ItemPaySuccessHeaderGoodsBinding extends ViewDataBinding {

  @Bindable
  protected PayBanner mBanner;

  @Bindable
  protected PaySuccessModel mModel;

  protected ItemPaySuccessHeaderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBanner(@Nullable PayBanner banner);

  @Nullable
  public PayBanner getBanner() {
    return mBanner;
  }

  public abstract void setModel(@Nullable PaySuccessModel model);

  @Nullable
  public PaySuccessModel getModel() {
    return mModel;
  }
}
