/*
 * Declares three text view handles and the bindable AbTestResult for a row layout. The subclass
 * provides the setter that stores the model and schedules a rebind. getAbTestResult returns the
 * stored reference, which may be null.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.AbTestResult;

public abstract class ItemAbTestResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView valueView;
    /**
     * Assigning this field directly sets no dirty flag, so the views stay unchanged until
     * something else triggers a rebind.
     */
    @Bindable
    public AbTestResult mAbTestResult;
    public ItemAbTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView, AppCompatTextView subtitleView
        , AppCompatTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
    public abstract void setAbTestResult(@Nullable AbTestResult abTestResult);

  @Nullable
  public AbTestResult getAbTestResult() {
    return mAbTestResult;
  }
}
