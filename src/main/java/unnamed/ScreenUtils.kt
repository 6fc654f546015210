/*
 * Converts between dp, sp and pixels, reads screen size, status bar height and layout direction,
 * and offers small view and text helpers. Most values come from the application's resources
 * through AppUtils, while dp conversion uses the system display metrics. The short-named functions
 * at the top each forward to one of the full conversions, so both naming styles give the same
 * numbers. Pixel results are truncated toward zero except where rounding is noted.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.Build
import android.util.TypedValue
import android.webkit.WebView
import androidx.core.view.ViewCompat
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.math.BigDecimal
import java.util.Locale

object ScreenUtils {
    /**
     * Int inputs go through dpToPx and Float inputs through dpToPxInt, and both drop the fraction.
     */
    @JvmStatic fun dpToPx(dpValue: Float): Int = dpToPxInt(dpValue)
    @JvmStatic fun dp2px(dpValue: Int): Int = dpToPx(dpValue)
    @JvmStatic fun dp2px(dpValue: Float): Int = dpToPxInt(dpValue)
    @JvmStatic fun dip2px(dpValue: Float): Int = dpToPxInt(dpValue)
    @JvmStatic fun dp(dpValue: Int): Int = dpToPx(dpValue)
    @JvmStatic fun dp(dpValue: Float): Int = dpToPxInt(dpValue)
    @JvmStatic fun dp2pxInt(dpValue: Int): Int = dpToPx(dpValue)
    @JvmStatic fun dimenToPx(dpValue: Int): Int = dpToPx(dpValue)
    @JvmStatic fun dp2pxFloat(dpValue: Int): Float = dpToPxFloat(dpValue.toFloat())
    @JvmStatic fun toPx(dpValue: Float): Float = dpToPxFloat(dpValue)
    @JvmStatic fun sp2px(context: Context, spValue: Float): Int = spToPx(context, spValue)
    @JvmStatic fun screenWidth(): Int = getScreenWidth()
    @JvmStatic fun screenHeight(): Int = getScreenHeight()
    @JvmStatic fun statusBarHeightSafe(): Int = getStatusBarHeightSafe()

    /** A tablet: the smallest screen side is at least 600dp. */
    @JvmStatic
    fun isPad(): Boolean = AppUtils.getApplication().resources.configuration.smallestScreenWidthDp >= 600

    /** A phone narrower than 360dp. */
    @JvmStatic
    fun isSmallScreen(): Boolean = AppUtils.getApplication().resources.configuration.screenWidthDp < 360

    /**
     * dp转屏幕像素,返回int值
     */
    @JvmStatic
    fun dpToPx(dpValue: Int): Int {
        // Truncates rather than rounds, e.g. 3dp at density 2.625 gives 7.875, returned as 7.
        return dpToPxFloat(dpValue.toFloat()).toInt()
    }

    /**
     * dp转屏幕像素,返回int值
     */
    @JvmStatic
    fun dpToPxInt(dpValue: Float?): Int {
        return dpToPxFloat(dpValue).toInt()
    }

    /**
     * dp转屏幕像素
     */
    @JvmStatic
    fun dpToPxFloat(dpValue: Float?): Float {
        // A null input yields 0 instead of failing. Values scale by the system display metrics
        // rather than by any context's resources.
        return if (dpValue == null) {
            0f
        } else TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            Resources.getSystem().displayMetrics
        )
    }

    /**
     * 获取可用的屏幕高度 像素
     */
    @JvmStatic
    fun getScreenHeight(): Int {
        return AppUtils.getApplication().resources.displayMetrics.heightPixels
    }

    /**
     * 获取可用的屏幕宽度 像素
     */
    @JvmStatic
    fun getScreenWidth(): Int {
        return AppUtils.getApplication().resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun isRtl(): Boolean {
        // From API 24 the direction comes from the application's configured locale; earlier it
        // comes from the default Locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return isLayoutRtl(AppUtils.getApplication())
        }else{
            val locale = Locale.getDefault()
            return androidx.core.text.TextUtilsCompat.getLayoutDirectionFromLocale(locale) == ViewCompat.LAYOUT_DIRECTION_RTL
        }
    }

    @JvmStatic
    fun isLayoutRtl(context: Context): Boolean {
        // Takes the first configured locale, falling back to the legacy single locale field when
        // the list gives null.
        val locale: Locale? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales.get(0) ?: context.resources.configuration.locale
        } else {
            context.resources.configuration.locale
        }
        return androidx.core.text.TextUtilsCompat.getLayoutDirectionFromLocale(locale) == ViewCompat.LAYOUT_DIRECTION_RTL
    }

    @JvmStatic
    fun spToPx(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        // Adds 0.5 before truncating to round to nearest, e.g. 10sp at scaledDensity 2.75 gives
        // 27.5 + 0.5 = 28.
        return (spValue * fontScale + 0.5f).toInt()
    }

    @JvmStatic
    fun getStatusBarHeightSafe(): Int {
        // Below KitKat the height is reported as 0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getStatusBarHeight()
        } else {
            0
        }
    }

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resourceId = AppUtils.getApplication()
                .resources
                .getIdentifier("status_bar_height", "dimen", "android")
        return AppUtils.getApplication().resources.getDimensionPixelSize(resourceId)
    }

    fun setWindowAlpha(activity: Activity?, alpha: Float) {
        // A null activity or window turns each step into a no-op. The attributes are assigned back
        // because the window applies a new alpha only through that setter.
        val layoutParams = activity?.window?.attributes
        layoutParams?.alpha = alpha
        activity?.window?.attributes = layoutParams
    }

    fun measureTextWidth(s: String?, fontSize: Float): Float {
        if (s.isNullOrEmpty()) return 0f
        val textPaint = Paint()
        // fontSize is taken as sp and converted with the application context before measuring.
        textPaint.textSize = spToPx(AppUtils.getApplication(), fontSize).toFloat()
        return textPaint.measureText(s)
    }

    /**
     * Order is reversed: zipcode,city,province,country. province and its comma are dropped when
     * null or empty, e.g. ("a", null, "c", "d") gives "d,c,a".
     */
    fun joinWithCommas(country: String?, province: String?, city: String?, zipcode: String?): String {
        val builder = StringBuilder()
        // A null zipcode or city still keeps its comma, so all-null input gives ",,".
        builder.append(zipcode ?: "")
        builder.append(",")
        builder.append(city ?: "")
        builder.append(",")
        if (!province.isNullOrEmpty()) {
            builder.append(province)
            builder.append(",")
        }
        builder.append(country ?: "")
        return builder.toString()
    }

    // Scales a dimen laid out for a 360-wide design to the current screen width
    fun dimenToScaledWidth(context: Context,dimenRes: Int): Int {
        val width = context.resources.getDimension(dimenRes) * context.resources.displayMetrics.widthPixels/360f
        val bigValue = BigDecimal.valueOf(width.toDouble())
        // E.g. 15px on a 1020px-wide screen: 15 * 1020 / 360 = 42.5, rounded half up to 43.
        return bigValue.setScale(0, BigDecimal.ROUND_HALF_UP).toInt()
    }

    fun buildSpaces(width: Float, fontSize: Float): String {
        val spaceBuilder  = StringBuilder()
        val spaceWidth = measureTextWidth(" ",fontSize)
        // width is in dp. It is converted to pixels and divided by one space's measured width at
        // fontSize, dropping the fraction.
        val spaceNum = (dpToPxInt(width)/spaceWidth).toInt()
        for(i in 0..spaceNum){
            spaceBuilder.append(" ")
        }
        return spaceBuilder.toString()
    }
    /**
     * 注入js代码
     */
    fun evaluateJs(view: WebView?, javascriptCode: String) {
        var jsCode = javascriptCode
        // Code without the javascript: scheme gets it prepended, so both forms are accepted.
        if (!jsCode.startsWith("javascript:")) {
            jsCode = "javascript:$jsCode"
        }
        // Before KitKat the code runs by loading it as a URL, and the same view and code are also
        // passed to the Sensors Data helper. Later versions use evaluateJavascript with no result
        // callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            if (view != null) {
                view.loadUrl(jsCode)
                SensorsDataAutoTrackHelper.loadUrl2(view, jsCode)
            }
        } else {
            view?.evaluateJavascript(jsCode, null)
        }
    }
}

/** The same helper under the names other screens import. */
typealias DimenUtil = ScreenUtils
typealias ScreenUtil = ScreenUtils
