/*
 * Base binding for the bonus card guide layout. It keeps the card image and close view as public
 * fields and declares setters for a MainAtyModel and a page name. The implementing class stores
 * the model in the bindable `mModel` field.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import com.ixviria.android.module.main.MainAtyModel;

public abstract class LayoutNavBonusCardGuideBinding extends androidx.databinding.ViewDataBinding {
  public LayoutNavBonusCardGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cardImage,
      AppCompatTextView tipsText, AppCompatImageView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.closeView = closeView;
  }

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatImageView closeView;

  public abstract void setModel(@Nullable MainAtyModel model);

  public abstract void setPageName(@Nullable String pageName);

  @Bindable
  public MainAtyModel mModel;
}
