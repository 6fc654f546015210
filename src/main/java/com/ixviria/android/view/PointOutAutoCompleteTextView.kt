/*
 * Wraps an auto-complete text field so it can be tracked. It reads an elementName tag from layout
 * attributes while it is built. It also keeps two private counters: one for text changes and one
 * for cut or paste actions from the context menu.
 */
package com.ixviria.android.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.AutoCompleteTextView
import com.ixviria.android.R

open class PointOutAutoCompleteTextView constructor(
    context: Context, val attrs: AttributeSet? = null
) : AutoCompleteTextView(context, attrs) {

    //功能 id
    var elementName: String? = null
        get() = field ?: ""


    private var editActionCount: Int = 0
    private var textChangeCount = 0

    init {
        loadElementName()
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Counts every change, including deletions that leave the field empty. Clearing "ab"
            // to "" adds one.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //不管是否输入值，只要触发onTextChanged，则记录修改次数
                textChangeCount++
            }

            override fun afterTextChanged(editable: Editable?) {

            }

        })

    }

    /**
     * Reads the PointOutEditText styleable, the same one the edit-text class uses, and stores an
     * empty string when the attribute is missing. The TypedArray must be recycled once it has been
     * read.
     */
    fun loadElementName() {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PointOutEditText
        );
        elementName = typedArray.getString(R.styleable.PointOutEditText_elementName)?:""
        typedArray.recycle()
    }


    //埋点修改次数
    override fun onTextContextMenuItem(id: Int): Boolean {
        // Only cut and paste add to the counter. Every id, counted or not, still reaches the
        // superclass so the action runs.
        when (id) {
            android.R.id.cut -> {
                editActionCount++
            }
            android.R.id.paste -> {
                editActionCount++
            }
            else -> {

            }
        }
        return super.onTextContextMenuItem(id)
    }

}
