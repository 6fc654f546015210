package unnamed

import android.text.method.DigitsKeyListener
import android.widget.EditText

/** Input set-up of an edit text. */
object EditTextHelper {
    /** Lets only the characters of [allowed] be typed, e.g. "abcd" for an A/B test group. */
    fun setup(editText: EditText, allowed: String) {
        editText.keyListener = DigitsKeyListener.getInstance(allowed)
    }
}
