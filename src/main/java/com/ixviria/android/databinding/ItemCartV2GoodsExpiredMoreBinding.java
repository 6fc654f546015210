/*
 * Declares a layout binding with one bindable variable, a SummaryInfo kept in a protected field;
 * subclasses implement its setter, and no getter is offered.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCartV2GoodsExpiredMoreBinding extends ViewDataBinding {
  protected ItemCartV2GoodsExpiredMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected com.ixviria.android.model.businessobj.SummaryInfo mSummaryInfo;

  public abstract void setSummaryInfo(@Nullable com.ixviria.android.model.businessobj.SummaryInfo summaryInfo);
}
