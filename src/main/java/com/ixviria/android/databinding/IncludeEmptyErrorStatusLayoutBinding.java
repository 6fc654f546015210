/*
 * Abstract binding that holds a shop-now button, a status image, a placeholder view and a message
 * text as final fields set once in the constructor. It also holds the bindable PageStatusModel,
 * whose setter the subclass supplies.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.bean.PageStatusModel;

public abstract class IncludeEmptyErrorStatusLayoutBinding extends ViewDataBinding {

  /**
   * Set by the subclass's setPageStatus, which also marks the binding dirty. Assigning the field
   * directly would not schedule a rebind.
   */
  @Bindable
  public PageStatusModel mPageStatus;

  @NonNull
  public final TextView shopNowButton;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final View statusImagePlaceholder;

  @NonNull
  public final TextView statusMessage;

  public IncludeEmptyErrorStatusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView shopNowButton, AppCompatImageView statusImage,
      View statusImagePlaceholder, TextView statusMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopNowButton = shopNowButton;
    this.statusImage = statusImage;
    this.statusImagePlaceholder = statusImagePlaceholder;
    this.statusMessage = statusMessage;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies property id 168 and requests
   * a rebind.
   */
  public abstract void setPageStatus(@Nullable PageStatusModel pageStatus);
}
