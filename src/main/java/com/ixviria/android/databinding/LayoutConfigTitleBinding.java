/*
 * Declares the abstract binding for a configurable title layout. It holds seven final view
 * references supplied by a subclass constructor and two bindable inputs, a ConfigPresenter title
 * model and a ConfigOperationViewModel. The subclass implements the setters that store these
 * inputs, and the getters here return whatever was last stored, or null before that.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.operation.ConfigOperationViewModel;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.ConfigPresenter;

public abstract class LayoutConfigTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RtlImageView rtlIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView badgeText;

  /**
   * The getters return this field as stored, so assigning it directly changes what they report
   * without any rebind.
   */
  @Bindable
  public ConfigPresenter mTitleModel;

  @Bindable
  public ConfigOperationViewModel mViewModel;

  public LayoutConfigTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView subtitleText, RtlImageView rtlIcon,
      ConstraintLayout container, LinearLayout actionRow, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.rtlIcon = rtlIcon;
    this.container = container;
    this.actionRow = actionRow;
    this.badgeText = badgeText;
  }

  /**
   * Abstract so the subclass can store the value and schedule its own rebind. null is accepted for
   * both inputs.
   */
  public abstract void setTitleModel(@Nullable ConfigPresenter titleModel);

  public abstract void setViewModel(@Nullable ConfigOperationViewModel viewModel);

    public ConfigPresenter getTitleModel() {
        return mTitleModel;
    }

    public ConfigOperationViewModel getViewModel() {
        return mViewModel;
    }
}
