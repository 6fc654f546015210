package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

/**
 * Screen helpers as some screens call them; the measures come from ScreenUtils.
 */
object DisplayUtils {
    @JvmField
    val instance: DisplayUtils = this

    @JvmStatic fun dp2px(dpValue: Float): Int = ScreenUtils.dpToPxInt(dpValue)
    @JvmStatic fun dp(dpValue: Float): Int = ScreenUtils.dpToPxInt(dpValue)
    @JvmStatic fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()
    @JvmStatic fun screenWidth(): Int = ScreenUtils.getScreenWidth()
    @JvmStatic fun getStatusBarHeight(): Int = ScreenUtils.getStatusBarHeight()
    @JvmStatic fun isRtl(): Boolean = ScreenUtils.isRtl()
    @JvmStatic fun isPad(): Boolean = ScreenUtils.isPad()
    @JvmStatic fun isSmallScreen(): Boolean = ScreenUtils.isSmallScreen()

    /** Sets the hint drawn at sizeSp, whatever the text size of the field. */
    @JvmStatic
    fun setHint(view: TextView?, hint: String?, sizeSp: Int) {
        val text = SpannableString(hint ?: "")
        text.setSpan(AbsoluteSizeSpan(sizeSp, true), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view?.hint = text
    }

    /** Country, province, city and zip code joined with commas, empty parts left out. */
    fun getFullAddress(country: String?, province: String?, city: String?, zipcode: String?): String =
        ScreenUtils.joinWithCommas(country, province, city, zipcode)
}
