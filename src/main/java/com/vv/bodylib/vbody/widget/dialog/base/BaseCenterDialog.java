/*
 * Centers a data-bound dialog by fixing the base class's theme to BaseCenterDialogFragmentStyle
 * and its gravity to CENTER. Subclasses still supply the layout and initView.
 */
package com.vv.bodylib.vbody.widget.dialog.base;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.StyleRes;
import android.view.Gravity;

import com.vv.bodylib.vbody.R;

/**
 * 居中的dialog基类
 */
public abstract class BaseCenterDialog<T extends ViewDataBinding> extends BaseDialogFragment<T> {

  @StyleRes
  @Override
  public int getThemeResId() {
    return R.style.BaseCenterDialogFragmentStyle;
  }

  @Override
  public int getGravity() {
    return Gravity.CENTER;
  }
}
