/*
 * Declares the views and bindable variables of one multi-icon tile: an icon image and title text,
 * plus the MultiPlateEntry it shows and an ObservableBoolean that gates its prompt. The getters
 * return the m-prefixed fields that subclass setters fill.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.MultiPlateEntry;

public abstract class ItemHomeV2MultiIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public MultiPlateEntry mMultiPlateEntry;

  @Bindable
  public ObservableBoolean mShowPrompt;

  /**
   * Views arrive already looked up, and _localFieldCount tells the base class how many observable
   * slots to reserve.
   */
  public ItemHomeV2MultiIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public abstract void setMultiPlateEntry(@Nullable MultiPlateEntry multiPlateEntry);

  @Nullable
  public MultiPlateEntry getMultiPlateEntry() {
    return mMultiPlateEntry;
  }

  public abstract void setShowPrompt(@Nullable ObservableBoolean showPrompt);

  @Nullable
  public ObservableBoolean getShowPrompt() {
    return mShowPrompt;
  }
}
