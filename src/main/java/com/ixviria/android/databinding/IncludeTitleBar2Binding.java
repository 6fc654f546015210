/*
 * Declares the views of a title bar layout that also has a right-side text and image, plus the
 * TitleBarModule variable it shows. An implementing class finds the views and passes them to the
 * constructor. It also implements setTitleBarModule to store the module and trigger a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixviria.android.model.TitleBarModule;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class IncludeTitleBar2Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView rightText;
  @NonNull
  public final ImageView cartIcon;
  @NonNull
  public final TextView cartCount;
  @NonNull
  public final RtlImageView leftIcon;
  @NonNull
  public final FrameLayout leftClickArea;
  @NonNull
  public final ImageView rightContainer;
  @NonNull
  public final RelativeLayout cartLayout;
  @NonNull
  public final TextView secondaryText;
  @NonNull
  public final RelativeLayout titleBarLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View divider;
  /**
   * The module last given to setTitleBarModule; the implementing class reads it while binding and
   * again when the cart is clicked.
   */
  @Bindable
  public TitleBarModule mTitleBarModule;

  /**
   * Stores each view passed in by the implementing class; the rightIcon argument is kept as
   * rightContainer. _localFieldCount goes to the base class as the number of observable slots.
   */
  public IncludeTitleBar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cartIcon, TextView cartCount, RtlImageView leftIcon, FrameLayout leftClickArea,
      ImageView rightIcon, RelativeLayout cartLayout, TextView secondaryText,
      RelativeLayout titleBarLayout, TextView titleText, View divider
        , android.widget.TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightText = rightText;
    this.cartIcon = cartIcon;
    this.cartCount = cartCount;
    this.leftIcon = leftIcon;
    this.leftClickArea = leftClickArea;
    this.rightContainer = rightIcon;
    this.cartLayout = cartLayout;
    this.secondaryText = secondaryText;
    this.titleBarLayout = titleBarLayout;
    this.titleText = titleText;
    this.divider = divider;
  }

  public abstract void setTitleBarModule(
      @Nullable TitleBarModule titleBarModule);
}
