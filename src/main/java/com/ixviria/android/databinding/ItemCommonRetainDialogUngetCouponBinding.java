/*
 * Declares the title and subtitle views and two bindable variables, a coupon and a color key, for
 * a coupon row whose binding code lives in the subclass. Both setters are abstract so the subclass
 * can set its dirty bits when they change.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.RetainCoupon;

public abstract class ItemCommonRetainDialogUngetCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  public RetainCoupon mCoupon;

  /**
   * Passed unchanged by the subclass to the text-color adapter for all four text views.
   */
  @Bindable
  public String mColorKey;

  public ItemCommonRetainDialogUngetCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomMaskLayout, LinearLayout contentLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setCoupon(@Nullable RetainCoupon coupon);

  public abstract void setColorKey(@Nullable String colorKey);
}
