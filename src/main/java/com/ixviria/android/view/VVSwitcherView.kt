package com.ixviria.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextSwitcher
import android.widget.TextView
import com.ixviria.android.model.businessobj.DetailMessageInfo

/** Shows one message at a time, sliding from one to the next. */
class VVSwitcherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextSwitcher(context, attrs) {

    private val messages = mutableListOf<DetailMessageInfo>()

    init {
        setFactory {
            TextView(context).apply {
                maxLines = 1
                gravity = Gravity.CENTER_VERTICAL
            }
        }
        setInAnimation(context, android.R.anim.slide_in_left)
        setOutAnimation(context, android.R.anim.slide_out_right)
    }

    fun setData(list: List<DetailMessageInfo>?) {
        messages.clear()
        list?.let { messages.addAll(it) }
    }

    /** Slides to the message at index; an index outside the list does nothing. */
    fun showItem(index: Int) {
        val message = messages.getOrNull(index) ?: return
        setText(listOfNotNull(message.user_name?.takeIf { it.isNotBlank() }, message.message).joinToString(" "))
    }
}
