/*
 * Declares the view fields of the blacklist verification dialog. The subclass passes the mapped
 * views by position, and the constructor keeps the icon, the pager, the divider and the
 * RecyclerView stored as viewPagerParent in final fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.main.home.NoScrollViewPager;

public abstract class DialogVerifyBlacklistBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView viewPagerParent;
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final View divider;

  /**
   * viewPagerParent comes last and receives slot 6, the entry that the subclass maps by the
   * view_pager_parent id.
   */
  public DialogVerifyBlacklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, LinearLayout rootLayout, TextView subtitleView,
      NoScrollViewPager viewPager, View divider
        , androidx.recyclerview.widget.RecyclerView viewPagerParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPagerParent = viewPagerParent;
    this.iconView = iconView;
    this.viewPager = viewPager;
    this.divider = divider;
  }
}
