/*
 * Shows an indeterminate ProgressBar whose spinner is always a LoadingSpinnerDrawable2.
 */
package com.vv.bodylib.vbody.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

import unnamed.LoadingSpinnerDrawable2

class BodyLibProgressBar : ProgressBar {
    constructor(context: Context) : super(context) {
        setupIndeterminateDrawable()
    }

    /**
     * Each constructor calls this after super, so it replaces any indeterminate drawable that the
     * superclass set from attributes or style.
     */
    private fun setupIndeterminateDrawable() {
        indeterminateDrawable = LoadingSpinnerDrawable2()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupIndeterminateDrawable()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setupIndeterminateDrawable()
    }
}
