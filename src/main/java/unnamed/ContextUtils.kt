package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

/** The activity behind a view or context, and small input-field helpers. */
object ContextUtils {
    @JvmStatic
    fun getActivity(owner: Any?): Activity? {
        var context: Context? = when (owner) {
            is View -> owner.context
            is Context -> owner
            else -> null
        }
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    @JvmStatic fun findActivity(owner: Any?): Activity? = getActivity(owner)

    @JvmStatic
    fun setHintText(editText: TextView?, hint: CharSequence?) {
        editText?.hint = hint
    }

    /** The error text under a field goes away as soon as the user edits the field. */
    @JvmStatic
    fun bindErrorView(editText: EditText?, errorView: View?) {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                errorView?.visibility = View.GONE
            }
        })
    }

    /** Only the characters in allowed can be typed or pasted into the field. */
    @JvmStatic
    fun setInputFilterEmail(editText: EditText?, allowed: String) {
        editText?.filters = arrayOf(InputFilter { source, start, end, _, _, _ ->
            val kept = source.subSequence(start, end).filter { allowed.indexOf(it) >= 0 }
            if (kept.length == end - start) null else kept
        })
    }
}
