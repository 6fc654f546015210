/*
 * Declares the abstract binding for a card top area that holds only an RtlImageView reference and
 * has no bindable variables.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ViewPlistCardTopTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView topImage;

  public ViewPlistCardTopTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
  }

}
