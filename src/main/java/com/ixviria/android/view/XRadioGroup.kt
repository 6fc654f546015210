/*
 * Links every RadioButton under each added child through one shared listener. onViewAdded walks
 * the child's tree and attaches the listener to each button. When any button becomes checked, the
 * listener walks the whole group and unchecks all the others.
 */
package com.ixviria.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * A radio group whose buttons may sit in nested layouts: checking one radio button anywhere inside
 * unchecks the others.
 */
class XRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var updating = false
    private val onChange = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked && !updating) {
            // The flag keeps the uncheck calls below from starting another pass while this one
            // runs.
            updating = true
            radioButtons(this).filter { it !== button }.forEach { it.isChecked = false }
            updating = false
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Only buttons already inside the child when it is added get the listener. Buttons put
        // into that child later are not found here.
        radioButtons(child).forEach { it.setOnCheckedChangeListener(onChange) }
    }

    private fun radioButtons(view: View): List<RadioButton> = when (view) {
        is RadioButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { radioButtons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
