/*
 * Holds the views of a data-bound layout for code that fills them: the binding of an included
 * result item, a tab strip and a ViewPager2.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAbTestResultBinding extends ViewDataBinding {
  @NonNull
  public final ItemAbTestResultBinding resultItem;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final ViewPager2 viewPager23;

  /**
   * Subclasses pass each view once; the three references are final, set only here, and marked
   * NonNull for callers.
   */
  protected ActivityAbTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ItemAbTestResultBinding resultItem
      , TabLayout tabLayout2
      , ViewPager2 viewPager23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultItem = resultItem;
    this.tabLayout2 = tabLayout2;
    this.viewPager23 = viewPager23;
  }
}
