package unnamed

import android.app.Dialog
import android.content.Context
import android.widget.TextView

/** A dialog that shows one piece of information; a tap on it closes it. */
class InfoDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private val infoText = TextView(context).apply { setOnClickListener { dismiss() } }

    init {
        setContentView(infoText)
    }

    fun setInfo(info: String?) {
        infoText.text = info
    }
}
