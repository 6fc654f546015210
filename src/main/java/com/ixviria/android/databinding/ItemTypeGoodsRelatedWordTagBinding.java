/*
 * Base binding for one related-word tag, exposing the single AppCompatTextView that the subclass
 * passes into the constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTypeGoodsRelatedWordTagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;
  
  public ItemTypeGoodsRelatedWordTagBinding(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView) {
    super(paramObject, paramView, paramInt);
    this.textView = paramAppCompatTextView;
  }
}
