/*
 * Hides the soft keyboard for any PlaceSearchTextView placed directly inside the first child of an
 * AddressInputEditView, when that child is a ConstraintLayout. Any other kind of target is left
 * untouched. It is posted after the form scrolls to an invalid field.
 */
package com.ixviria.android.module.address3.click

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixviria.android.module.address3.itemView.input.AddressInputEditView
import com.ixviria.android.view.PlaceSearchTextView
import com.vv.rootlib.utils.KeyboardUtils

/**
 * 隐藏搜索引起的软键盘问题
 */
class HideSearchKeyboardRunnable(val target: View) : Runnable {
    override fun run() {
        //隐藏搜索引起的软键盘问题
        if (target is AddressInputEditView && target.childCount > 0) {
            target.getChildAt(0).let {
                if (it is ConstraintLayout) {
                    for (j in 0..it.childCount) {
                        // Every matching child has its keyboard hidden, not only the first.
                        if (it.getChildAt(j) is PlaceSearchTextView) {
                            KeyboardUtils.hideViewSoftInput(it.getChildAt(j))
                        }
                    }
                }
            }
        }
    }

}
