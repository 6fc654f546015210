/*
 * Declares the style option's text view and its bindable style value and index. It provides
 * getters for both and abstract setters for a subclass to implement.
 */
package com.ixviria.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.StyleValue;

public abstract class ItemGoodsDetailStyleBBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView styleTextView;
    // variables
    @Bindable
    public StyleValue mStyleValue;
    @Bindable
    public Integer mStyleIndex;


    /**
     * Only the text view is passed in; the subclass holds any other views itself.
     */
    public ItemGoodsDetailStyleBBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView styleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.styleTextView = styleTextView;
    }

    public abstract void setStyleValue(@Nullable StyleValue StyleValue);
    public abstract void setStyleIndex(@Nullable Integer StyleIndex);

  /**
   * Both getters return the last values set, or null before any setter call.
   */
  @Nullable
  public Integer getStyleIndex() {
    return mStyleIndex;
  }

  @Nullable
  public StyleValue getStyleValue() {
    return mStyleValue;
  }
}
