/*
 * Holds a title-bar binding, a TabLayout and a ViewPager from one layout, assigned once by the
 * protected constructor after the base binding is set up.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , IncludeTitleBarBinding titleBarBinding
      , TabLayout tabLayout
      , ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter is named titleBarBinding but is stored in the titleBar field.
    this.titleBar = titleBarBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
