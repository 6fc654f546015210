/*
 * Extension helpers for text views. They cover a no-space filter, date text with an optional
 * prefix, and a cart badge capped at 99+. Others fit text to a width, place an icon by layout
 * direction, and capitalise only the first letter.
 */
package unnamed

import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Locale

fun EditText.addFilter() {
    // Assigning the array replaces any filters the field already had.
    this.filters = arrayOf(NoSpaceInputFilter)
}

fun TextView.dateFormat(
    dateFormat: SimpleDateFormat,
    dateString: String?,
    prePend: String? = null
) {
    // With a prefix, the text reads "prefix: formatted date".
    this.text = if (prePend != null) {
        String.format(
            Locale.getDefault(),
            "%s: %s",
            prePend,
            AppHelper.formatDate(dateFormat, dateString)
        )
    } else {
        AppHelper.formatDate(dateFormat, dateString)
    }
}

fun TextView.refreshCartCount(cartCount: String?) {
    if (cartCount == null) {
        return
    }
    // Non-numeric counts leave the view as it is.
    val count = cartCount.toIntOrNull() ?: return

    if (count > 0) {
        // 150 shows "99+" and 5 shows "5". Zero or less hides the badge but keeps its space.
        this.text = if (count > 99) "99+" else "$count"
        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
    }
}

fun TextView.setAutoTextSize(
    maxWidth: Int,
    text: String?
) {
    if (text == null) return
    val paint = this.paint
    var widthRequired = paint.measureText(text)
    var size = this.textSize
    val current = size
    // Shrinks one pixel at a time until the text fits maxWidth or the size reaches 1.
    while (widthRequired > maxWidth && size > 1) {
        size--
        paint.textSize = size
        widthRequired = paint.measureText(text)
    }
    // The paint goes back to the old size, so setTextSize sees the change and lays the text out again.
    paint.textSize = current
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
}

fun TextView?.setIconWithDirection(res: Int?, w: Int, h: Int) {
    if (this == null) {
        return
    }
    val iconDrawable = res?.let { ResourceUtils.getDrawable(it) }
    iconDrawable?.setBounds(0, 0, w, h)
    // In right-to-left layouts the left side is the end, so the icon sits at the text's end in
    // both directions. A null res clears all four drawables.
    if (ScreenUtils.isRtl()) {
        setCompoundDrawables(iconDrawable, null, null, null)
    } else {
        setCompoundDrawables(null, null, iconDrawable, null)
    }
}

fun TextView?.setIconRes(res: Int, w: Int, h: Int) {
    if (this == null) {
        return
    }
    val iconDrawable = ResourceUtils.getDrawable(res)
    iconDrawable.setBounds(0, 0, w, h)
    // Mirrors setIconWithDirection and places the icon at the text's start side.
    if (ScreenUtils.isRtl()) {
        setCompoundDrawables(null, null, iconDrawable, null)
    } else {
        setCompoundDrawables(iconDrawable, null, null, null)
    }
}

fun TextView.upCaseFirstTextStr(text: String?) {
    if (text != null) {
        // The whole string is lowercased before the first character is uppercased, so "hELLO"
        // becomes "Hello". Empty text is set as empty.
        val capBuffer = StringBuilder(text.lowercase(Locale.getDefault()))
        if (capBuffer.isNotEmpty()) {
            capBuffer.setCharAt(0, capBuffer[0].uppercaseChar())
        }
        this.text = capBuffer.toString()
    }
}
