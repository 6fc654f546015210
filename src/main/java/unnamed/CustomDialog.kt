/*
 * Lays out a padded vertical column at construction, with the text above a button labelled with
 * the platform's OK string. The click listener is bound once in init but reads onConfirmCallback
 * only when clicked. setContent and setButtonText can therefore change the dialog at any time,
 * shown or not.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A dialog with one text and one button. The button runs [onConfirmCallback] (when set) and closes
 * the dialog.
 */
class CustomDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    interface ButtonCallback {
        fun onConfirm()
    }

    /**
     * Null means a click only dismisses. It can be set or replaced after construction, since the
     * click reads it each time.
     */
    var onConfirmCallback: ButtonCallback? = null

    private val contentText = TextView(context)
    private val confirmButton = Button(context).apply { setText(android.R.string.ok) }

    init {
        // 16 dp is converted to pixels once and used on all four sides.
        val padding = ScreenUtils.dpToPxInt(16f)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(contentText)
            addView(confirmButton)
        })
        confirmButton.setOnClickListener {
            // The callback runs before dismiss(), so it still sees the dialog open.
            onConfirmCallback?.onConfirm()
            dismiss()
        }
    }

    fun setContent(text: String?, gravity: Int) {
        contentText.text = text
        contentText.gravity = gravity
    }

    /**
     * A message is centred both ways in the text view.
     */
    fun setMessage(text: String?) = setContent(text, Gravity.CENTER)

    fun setButtonText(text: String?) {
        confirmButton.text = text
    }
}
