package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

class TextListAdapter(private val context: Context, var textColor: Int) : BaseAdapter() {
    private var items: List<String>? = null

    /**
     * Replacing the list, or passing null to show nothing, tells attached views to redraw.
     */
    fun setItems(items: List<String>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Returns the position itself, not the string at that position.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new TextView is made on every call and convertView is never reused, so a textColor
        // change applies to rows created after it. getOrNull leaves the text null for a position
        // past the end of the list.
        val tv = TextView(context)
        tv.setTextColor(textColor)
        tv.textSize = 14F
        tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tv.setSingleLine()
        tv.ellipsize = TextUtils.TruncateAt.END
        tv.text = items?.getOrNull(position)
        return tv
    }
}
