/*
 * Data-binding adapters that render a list of shipping text lines into one TextView, one line per
 * non-empty item. bindShippingInfo styles the first line as a heading, using one of two layouts
 * chosen by showInShippingMethodDialog. The remaining lines become coloured 13dp lines.
 * bindShippingInfoQuickBuy drops the first line and joins the rest without styling. A null list
 * leaves the view's text unchanged.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.ixviria.android.R

object ShippingInfoBindings {

    /**
     * With requireAll, data binding uses this adapter only when a layout sets both attributes; a
     * null flag acts as false.
     */
    @JvmStatic
    @BindingAdapter(value = ["shippingInfo", "showInShippingMethodDialog"], requireAll = true)
    fun bindShippingInfo(textView: TextView, shippingInfo: List<String>?, showInShippingMethodDialog: Boolean?) {
        shippingInfo ?: return

        val size = shippingInfo.size
        val ssb = SpannableStringBuilder()
        // Empty items are skipped, but each newline depends on the original index, so a trailing
        // empty item leaves a final newline: ["A","B",""] yields "A\nB\n".
        shippingInfo.forEachIndexed { index, item ->
            if (item.isNullOrEmpty()) return@forEachIndexed
            if (index == 0) {
                if (showInShippingMethodDialog == true) {
                    // 选择物流方式弹窗：加粗、着色、大号字体
                    val spannableString = SpannableString.valueOf(item.substringBeforeLast(":"))
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.app_f75c96)), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(AbsoluteSizeSpan(15, true), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    ssb.append(spannableString)
                } else {
                    var firstColonIndex = item.indexOf(":")
                    if (firstColonIndex != -1) {
                        val spannableString = SpannableString.valueOf(item)
                        // Bolds everything after the first colon, so in "Ship: 3 days" only " 3
                        // days" is bold, while the whole line is 13dp.
                        spannableString.setSpan(StyleSpan(Typeface.BOLD), firstColonIndex + 1, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(AbsoluteSizeSpan(13, true), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        ssb.append(spannableString)
                    } else {
                        // A first item with no colon is appended unstyled, at the view's own text
                        // size.
                        ssb.append(item)
                    }
                }
            } else {
                val spannableString = SpannableString.valueOf(item)
                // Later lines use app_f75c96 in the dialog and app_gray_53 elsewhere, always at
                // 13dp.
                spannableString.setSpan(ForegroundColorSpan(ResourceUtils.getColor(if (showInShippingMethodDialog == true) R.color.app_f75c96 else R.color.app_gray_53)), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(AbsoluteSizeSpan(13, true), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.append(spannableString)
            }
            if (index < size - 1) {
                ssb.append("\n")
            }
        }
        textView.text = ssb
    }

    @JvmStatic
    @BindingAdapter("shippingInfoQuickBuy")
    fun bindShippingInfoQuickBuy(textView: TextView, shippingInfo: List<String>?) {
        shippingInfo ?: return

        val size = shippingInfo.size
        val ssb = SpannableStringBuilder()
        shippingInfo.forEachIndexed { index, item ->
            if (item.isNullOrEmpty()) return@forEachIndexed
            // The first item is always dropped, so a one-item list sets empty text and
            // ["Title","A","B"] gives "A\nB".
            if (index == 0) return@forEachIndexed
            ssb.append(item)
            if (index < size - 1) {
                ssb.append("\n")
            }
        }
        textView.text = ssb
    }
}
