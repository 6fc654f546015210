/*
 * Abstract binding holder for a general dialog with a title and up to three text buttons. It
 * stores the views that the subclass passes in and a single bindable DialogButtonActions handler.
 * The subclass reads the dialog texts from that handler and sends button clicks back to it.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.DialogFactory;

public abstract class DialogNormalFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View buttonContainer;
    @NonNull
    public final android.view.View lineMid;
    @NonNull
    public final android.view.View lineVertical;
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView right;

  /**
   * Assigned only by the subclass's setHandler. It supplies the title and button texts when
   * binding, and receives the confirm and cancel calls on click.
   */
  @Bindable
  public DialogFactory.DialogButtonActions mHandler;

  /**
   * Parameters are matched by position to the subclass's super call, which casts each entry of the
   * bindings array.
   */
  public DialogNormalFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, TextView titleText, View divider1,
      View divider2, View divider3, RelativeLayout buttonLayout, TextView leftButton,
      TextView middleText, TextView rightButton
        , android.view.View buttonContainer
        , android.view.View lineMid
        , android.view.View lineVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.lineMid = lineMid;
    this.lineVertical = lineVertical;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    // The left and right buttons are stored under the names left and right, and the subclass uses
    // those names to bind text and clicks.
    this.left = leftButton;
    this.middleText = middleText;
    this.right = rightButton;
  }

  /**
   * The implementation stores the handler, marks it dirty and requests a rebind.
   */
  public abstract void setHandler(@Nullable DialogFactory.DialogButtonActions handler);

  @Nullable
  public DialogFactory.DialogButtonActions getHandler() {
    return mHandler;
  }
}
