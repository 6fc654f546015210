/*
 * Builds text with orange section headers on one SpannableStringBuilder.
 */
package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

class SpannableTextBuilder {
    var builder = SpannableStringBuilder()

    fun append(s: String) {
        builder.append(s)
    }

    fun appendSection(title: String, s: String) {
        // The start is taken before the line break, so with builder "ab" and title "T", the span
        // covers "\r\n#T# " from 2 to 8. EXCLUSIVE_EXCLUSIVE keeps the body text that follows
        // uncolored.
        val start = builder.length

        builder.append("\r\n")
        builder.append("#")
                .append(title)
                .append("# ")
        builder.setSpan(ForegroundColorSpan(Color.rgb(229, 129, 0)), start, builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(s)
    }

    /**
     * Returns the live builder, so later appends also change the returned text.
     */
    fun build(): SpannableStringBuilder {
        return builder
    }
}
