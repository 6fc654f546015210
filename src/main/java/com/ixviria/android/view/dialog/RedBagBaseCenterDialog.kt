package com.ixviria.android.view.dialog

import androidx.databinding.ViewDataBinding
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog

/** Base of the red packet popups: a centered dialog; each one gives its layout, size and view setup. */
abstract class RedBagBaseCenterDialog<T : ViewDataBinding> : BaseCenterDialog<T>()
