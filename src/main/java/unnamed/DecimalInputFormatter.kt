/*
 * Tidies a typed decimal with at most one Editable edit per call: it adds 0 before a leading dot,
 * drops a redundant leading zero and caps decimals at two.
 */
package unnamed

import android.text.Editable

class DecimalInputFormatter {

    fun formatDecimal(i: Int, s: Editable?) {

        val text = s.toString()
        var index = text.indexOf(".");
        if (text.startsWith(".") && index == 0) {
            s?.insert(0, "0")
            return
        }

        if (text.startsWith("0") && text.length > 1 && (index == -1 || index > 1)) {
            s?.delete(0, 1)
            return
        }

        // Example: "1.234" has its dot at 1 and three decimals, so the character at 4 is removed,
        // giving "1.23".
        if (index > 0 && text.length - index - 1 > 2) {
            s?.delete(index + 3, index + 4)
        }
    }
}
