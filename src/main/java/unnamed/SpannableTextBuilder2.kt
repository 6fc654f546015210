/*
 * Collects text into one SpannableStringBuilder, where each titled part starts with an orange
 * "#title# " tag followed by its text run through TextFormatter.format. build returns that same
 * builder, not a copy, so later appends still change it.
 */
package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

class SpannableTextBuilder2{
    val text = SpannableStringBuilder()

    fun appendText(s:String):SpannableTextBuilder2{
        text.append(s)
        return this
    }

    fun appendTitled(title:String,s:String):SpannableTextBuilder2{
        val start = text.length

        // Every title except "param" starts on a new line, and the line break falls inside the
        // orange span because start was taken before it.
        if(!"param".equals(title))
            text.append("\r\n")

        text.append("#").append(title).append("# ")

        val end = text.length

        text.setSpan(ForegroundColorSpan(Color.rgb(229, 129, 0)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        text.append(TextFormatter.format(s))
        return this
    }

    fun build():SpannableStringBuilder{
        return text
    }
}
