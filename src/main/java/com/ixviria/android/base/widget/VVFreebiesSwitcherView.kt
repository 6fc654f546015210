/*
 * Rotates messages through a two-view switcher with slide-in and slide-out animations. Callers
 * load the list with setMessages, then call showMessageAt to fill the hidden view and flip to it.
 * setAlpha stores a text alpha that each bound message applies to white text.
 */
package com.ixviria.android.base.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.DetailMessageInfo

class VVFreebiesSwitcherView(context: Context, attributes: AttributeSet?) : ViewSwitcher(context, attributes), ViewSwitcher.ViewFactory {
    constructor(context: Context) : this(context, null)

    var messageView: TextView? = null

    init {
        // The factory must be set before any view is shown, since ViewSwitcher calls makeView to
        // build its children.
        this.setFactory(this)
        this.setInAnimation(context, R.anim.freebies_switch_in)
        this.setOutAnimation(context, R.anim.freebies_switch_out)
    }

    private val messages = arrayListOf<DetailMessageInfo>()

    fun showMessageAt(pos: Int) {
        if (messages.isNotEmpty()) {
            // Out-of-range positions fall back to the first message; for example, pos 5 with 3
            // messages shows message 0.
            val position = if (pos >= messages.size || pos < 0) 0 else pos
            bindMessage(messages[position], nextView)
            this.showNext()
        }
    }

    fun setMessages(list: List<DetailMessageInfo>?) {
        // A null or empty list leaves the previous messages in place.
        if (!list.isNullOrEmpty()) {
            messages.clear()
            messages.addAll(list)
        }
    }

    fun bindMessage(data: DetailMessageInfo?, view: View) {
        if (data != null) {
            val textView: TextView? = view.findViewById(R.id.tv_message)
            textView?.setTextColor(Color.argb(textAlpha, 255, 255, 255))
            textView?.text = data.message ?: ""
        }
    }

    override fun makeView(): View {
        val inflater =
            LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_freebies_switcher, null)
        messageView  = view.findViewById<TextView>(R.id.tv_message)
        return view
    }

    var textAlpha = 0

    fun setAlpha(alpha: Int) {
        textAlpha = alpha
        // Only the most recently inflated child is recolored now; the other picks up textAlpha
        // when bindMessage next fills it.
        messageView?.setTextColor(Color.argb(textAlpha, 255, 255, 255))
    }
}
