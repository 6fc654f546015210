/*
 * Declares the abstract binding for a card top area with an image, a title, an icon, a divider and
 * a subtitle, bound to an ObservableInt. Through setSurpriseValue the subclass registers that
 * ObservableInt, so changing its value, and not only replacing it, refreshes the title text.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ViewPlistCardTopSurpriseBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView topImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Assigning this field directly skips registration, so later changes to the value would not
   * reach the view.
   */
  @Bindable
  public ObservableInt mSurpriseValue;

  public ViewPlistCardTopSurpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView topImage, AppCompatTextView titleText,
      AppCompatImageView iconImage, View dividerView, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
  }

  public abstract void setSurpriseValue(@Nullable ObservableInt surpriseValue);

}
