package com.vv.bodylib.vbody.widget.topbottomsnackbar

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar

/** A snackbar that comes in from the top of the screen or from the bottom. */
class TBSnackbar private constructor(private val snackbar: Snackbar) {

    fun show() = snackbar.show()

    companion object {
        const val APPEAR_FROM_BOTTOM = 0
        const val APPEAR_FROM_TOP = 3

        /** duration as Snackbar's (LENGTH_SHORT is -1); appearDirection one of the constants above. */
        @JvmStatic
        fun make(view: View, text: CharSequence, duration: Int, appearDirection: Int): TBSnackbar {
            val snackbar = Snackbar.make(view, text, duration)
            if (appearDirection == APPEAR_FROM_TOP) {
                (snackbar.view.layoutParams as? FrameLayout.LayoutParams)?.let {
                    it.gravity = Gravity.TOP
                    snackbar.view.layoutParams = it
                }
            }
            return TBSnackbar(snackbar)
        }
    }
}
