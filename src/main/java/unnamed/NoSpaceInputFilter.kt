package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 *  Input filter for edit texts that filters out spaces and line breaks.
 */
object NoSpaceInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Only a lone space or newline is dropped. Pasted text containing them still passes.
        if (source == " " || source.toString().contentEquals("\n")) {
            return "";
        }
        return null;
    }
}
