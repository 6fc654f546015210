/*
 * Wraps an edit text for tracking, with an elementName tag read from layout attributes. It keeps a
 * private count of changes that leave text behind and a count of cut or paste actions. Its one
 * TextWatcher, added in init, passes each callback on to open hook methods. Subclasses can react
 * to edits by overriding those hooks instead of adding their own listeners.
 */
package com.ixviria.android.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ixviria.android.R

open class PointOutEditText constructor(
    context: Context, val attrs: AttributeSet?
) : AppCompatEditText(context, attrs) {

    //功能 id
    var elementName: String? = null
        get() = field ?: ""

    /**
     * Changed only by onTextContextMenuItem, once for each cut or paste chosen from the menu.
     */
    private var editActionCount: Int = 0
    private var textChangeCount = 0

    lateinit var textWatcher: TextWatcher

    init {
        loadElementName()


        // The hook is called before counting, so an override sees each change whether or not it
        // will be counted.
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                this@PointOutEditText.onBeforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this@PointOutEditText.onWatchedTextChanged(s, start, before, count)
                //只有输入内容非空时，才记录修改次数
                var canStatic = false
                // A change counts only if the text after it is non-empty. Typing "a" into an empty
                // field adds one, while deleting the last character does not.
                if (s != null) {
                    val newText = s.toString()
                    if (newText != null && newText.isNotEmpty()) {
                        canStatic = true
                    }
                }
                if (canStatic) {
                    textChangeCount++
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                this@PointOutEditText.onAfterTextChanged(editable)
            }

        }

        addTextChangedListener(textWatcher)
    }

    /**
     * These three hooks do nothing here and run from the watcher in the same order as
     * TextWatcher's callbacks.
     */
    open fun onBeforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    open fun onWatchedTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    open fun onAfterTextChanged(editable: Editable?) {

    }

    /**
     * If attrs is null or the attribute is absent, elementName becomes an empty string, and the
     * getter also turns null into "".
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
        // Other menu ids are not counted but still reach the superclass.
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
