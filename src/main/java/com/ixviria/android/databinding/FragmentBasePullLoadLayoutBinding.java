/*
 * Exposes the two frame layouts of the pull-to-load base fragment layout as final fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBasePullLoadLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout homeroot;
  @NonNull
  public final FrameLayout pullLoadLayout;

  /**
   * Both parameters are FrameLayout, and pullLoadLayout comes before homeroot. Reversing them
   * would compile but would swap the two fields.
   */
  protected FragmentBasePullLoadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout pullLoadLayout
        , android.widget.FrameLayout homeroot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeroot = homeroot;
    this.pullLoadLayout = pullLoadLayout;
  }
}
