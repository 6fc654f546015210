/*
 * Declares the view fields and the bindable ErrorData variable of an error layout. A subclass
 * supplies the four views and implements setErrorData.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.ErrorData;

public abstract class IncludeActivityErrorBinding extends ViewDataBinding {
  /**
   * Current error data, read back through getErrorData; it may be null.
   */
  @Bindable
  public ErrorData mErrorData;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive in the order frame, divider, title, message, which is the order the subclass
   * passes them, and are stored under matching names.
   */
  public IncludeActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, View dividerView, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.frameLayout = frameLayout;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public abstract void setErrorData(@Nullable ErrorData errorData);

  @Nullable
  public ErrorData getErrorData() {
    return mErrorData;
  }
}
