/*
 * Base for data-binding dialogs that use the center dialog style and sit in the middle of the
 * window, with the width, height and dim defaults of BaseDialogFragment.
 */
package com.vv.bodylib.vbody.ui.dialog.base;

import android.view.Gravity;

import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.R;

public abstract class BaseCenterDialog<T extends ViewDataBinding> extends BaseDialogFragment<T> {

    @Override
    public int getStyleRes() {
        return R.style.BaseCenterDialogStyle;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
