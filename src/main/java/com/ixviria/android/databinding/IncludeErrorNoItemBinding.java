/*
 * Holds typed references to an empty-result layout's relative-layout root and its message text.
 * Subclasses fill these from a mapped view array and implement setClickListener.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeErrorNoItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView emptyText;

  public IncludeErrorNoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView emptyIcon, TextView emptyText) {
    // The local field count passed up sets how many observable slots updateRegistration can use in
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
  }

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.base.adapter.ClickListener clickListener);
}
