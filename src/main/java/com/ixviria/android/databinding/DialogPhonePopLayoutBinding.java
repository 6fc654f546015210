/*
 * Exposes the views of a pop-up with three text options inside a container, plus one bindable
 * PhotoBottomDialog that click handling reads. A subclass maps the layout, passes the views to the
 * constructor and implements setPhotoBottomDialog, which stores the dialog and schedules a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.base.photo.PhotoBottomDialog;

public abstract class DialogPhonePopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView iconBtnCamera;
    @NonNull
    public final android.widget.TextView iconBtnSelect;

  @NonNull
  public final TextView firstOption;

  @NonNull
  public final TextView secondOption;

  @NonNull
  public final TextView thirdOption;

  @NonNull
  public final LinearLayout optionsContainer;

  /**
   * Set through setPhotoBottomDialog rather than directly, so the dirty flag and property-change
   * notice follow each change. Null is accepted.
   */
  @Bindable
  public PhotoBottomDialog photoBottomDialog;

  /**
   * Positional arguments: the three option TextViews share a type, so swapping them compiles but
   * binds the wrong view to each field.
   */
  public DialogPhonePopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstOption, TextView secondOption, TextView thirdOption,
      LinearLayout optionsContainer
        , android.widget.TextView iconBtnCamera
        , android.widget.TextView iconBtnSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBtnCamera = iconBtnCamera;
    this.iconBtnSelect = iconBtnSelect;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.optionsContainer = optionsContainer;
  }

  public abstract void setPhotoBottomDialog(@Nullable PhotoBottomDialog photoBottomDialog);
}
