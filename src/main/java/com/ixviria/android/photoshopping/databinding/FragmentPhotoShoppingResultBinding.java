/*
 * Holds the six views of the result fragment layout as final public fields: a category frame, two
 * category RecyclerViews, a TextView, an arrow ImageView and a ViewPager2. The subclass finds them
 * in the inflated tree and passes them to the constructor once.
 */
package com.ixviria.android.photoshopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPhotoShoppingResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout categoryParent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryTabList;

  @NonNull
  public final android.widget.TextView tvAllCategory;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryTabListOpen;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 categoryViewPager;

  /**
   * Parameter order follows the subclass's slots 1 to 6; _localFieldCount is 0 for this layout.
   */
  protected FragmentPhotoShoppingResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout categoryParent
      , androidx.recyclerview.widget.RecyclerView categoryTabList
      , android.widget.TextView tvAllCategory
      , android.widget.ImageView ivArrow
      , androidx.recyclerview.widget.RecyclerView categoryTabListOpen
      , androidx.viewpager2.widget.ViewPager2 categoryViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryParent = categoryParent;
    this.categoryTabList = categoryTabList;
    this.tvAllCategory = tvAllCategory;
    this.ivArrow = ivArrow;
    this.categoryTabListOpen = categoryTabListOpen;
    this.categoryViewPager = categoryViewPager;
  }
}
