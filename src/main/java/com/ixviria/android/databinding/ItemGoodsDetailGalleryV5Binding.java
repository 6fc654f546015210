/*
 * Base binding for the gallery item that keeps only the indicator text view as a field; the small
 * gallery list and view pager passed to the constructor are not stored, and no bindable variables
 * are declared.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.view.GoodsDetailViewPager;

public abstract class ItemGoodsDetailGalleryV5Binding extends ViewDataBinding {
  @NonNull
  public final TextView indicator;

  public ItemGoodsDetailGalleryV5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView smallGalleryList, TextView indicator,
      GoodsDetailViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
  }
}
