/*
 * Declares the views of a title bar with a back area and a delete area, plus the TitleBarModule it
 * shows. An implementing class passes in the views it finds and implements setTitleBarModule.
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

public abstract class IncludeTitleBarDeleteBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RtlImageView backIcon;
  @NonNull
  public final FrameLayout backArea;
  @NonNull
  public final ImageView deleteIcon;
  @NonNull
  public final RelativeLayout deleteLayout;
  @NonNull
  public final RelativeLayout rightLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View divider;
  /**
   * The bound module; it is null until the implementing class stores one in setTitleBarModule.
   */
  @Bindable
  public TitleBarModule titleBarModule;

  /**
   * Stores the views passed by the implementing class; _localFieldCount goes to the base class as
   * the number of observable slots.
   */
  public IncludeTitleBarDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtlImageView backIcon, FrameLayout backArea, ImageView deleteIcon,
      RelativeLayout deleteLayout, TextView deleteText, RelativeLayout rightLayout,
      TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.backArea = backArea;
    this.deleteIcon = deleteIcon;
    this.deleteLayout = deleteLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.divider = divider;
  }

  public abstract void setTitleBarModule(
      @Nullable TitleBarModule titleBarModule);
}
