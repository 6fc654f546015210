/*
 * Collects helpers that the rest of the app calls directly: dp/sp/px conversion from display
 * density, screen and status bar sizes, device identifiers, input checks, clipboard, network and
 * locale queries, and drawable-to-bitmap conversion. Most members reach resources and system
 * services through appContext, so the application instance must exist before any call. A few
 * results are kept in fields after the first successful read (screen width, Android ID, IMEI),
 * while everything else is recomputed per call. Many methods catch exceptions and return an empty
 * string, false or null instead of throwing.
 */
package com.vv.rootlib.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.provider.Settings
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText

import com.vv.rootlib.VovaApplication
import com.vv.rootlib.log.ErrorLogger
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.cache.kv.KVUtils
import com.vv.eventbus.EventType

import java.math.BigDecimal
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.regex.Pattern

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus

/**
 * Singleton, so the cached fields below are shared by every caller for the life of the process.
 */
object VovaUIUtil {

    /**
     * Public mutable field, separate from the private androidId cache that getAndroidId reads and
     * writes.
     */
    @Volatile
    var androidID: String = ""

    /**
     * A getter, not a stored value: each read goes to VovaApplication.baseInstance again.
     */
    val appContext: Context
        get() = VovaApplication.baseInstance


    /**
     * The non-null assertion throws a NullPointerException if ContextCompat returns null, so
     * callers never receive null.
     */
    fun getDrawable(@DrawableRes drawableRes:Int):Drawable = ContextCompat.getDrawable(appContext,drawableRes)!!

    /**
     * Prefers the current activity's resources so the text follows that activity's configuration,
     * falls back to application resources when no activity is current, and turns an unknown id
     * into an empty string.
     */
    fun getString(@StringRes resId: Int): String {
        return try {
            val activity = VovaApplication.callbacks.getCurrentActivity()
            if (activity != null) {
                activity.getString(resId)
            } else {
                appContext.resources.getString(resId)
            }
        } catch (e: Resources.NotFoundException) {
            ""
        }
    }

    /**
     * 单位split为3/4的px
     */
    val uiUnit: Int
        get() {
          // Uses the system display density, e.g. density 2.0 gives 3*2/4 = 1.5, rounded to 2;
          // density 1.0 gives 0.75, rounded to 1.
          return ((3 * Resources.getSystem().displayMetrics.density) / 4.0f).roundToInt()
        }

    /**
     * Uses scaledDensity, which includes the user's font scale, and adds 0.5 before truncating so
     * positive values round to nearest: 10sp at 2.75 gives 27.5 + 0.5 = 28.
     */
    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * Reads density from Resources.getSystem(), not the app's resources; 10dp at density 2.625
     * gives 26.25 + 0.5, truncated to 26.
     */
    fun dp2px(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Inverse of dp2px with the same rounding: 100px at density 3.0 gives 33.33 + 0.5, truncated
     * to 33.
     */
    fun px2dp(pxValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * Below KitKat the height is reported as 0 instead of being looked up.
     */
    fun statusBarHeight():Int {
        return if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.KITKAT){
            realStatusBarApi44Height()
        }else{
            0
        }
    }

    /**
     * Looks up the framework dimension by name at runtime; if getIdentifier finds nothing it
     * returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    fun realStatusBarApi44Height():Int{
        return  appContext.resources.getDimensionPixelSize(appContext.resources.getIdentifier("status_bar_height", "dimen", "android"))
    }


    /**
     * Returns pixels: getDimensionPixelOffset converts the dimension and truncates the fraction.
     */
    fun getDimenDp(@DimenRes dimenRes: Int):Int{
        return appContext.resources.getDimensionPixelOffset(dimenRes)
    }

    /**
     * Read on every access, so it follows rotation, unlike screenW.
     */
    val screenH:Int
        get() = appContext.resources.displayMetrics.heightPixels

    /**
     * Zero means screenW has not been read yet; once set it is never refreshed, so a later
     * rotation does not change screenW.
     */
    private var screenWidth = 0
    val screenW:Int
        get() {
            if(screenWidth == 0){
                screenWidth = appContext.resources.displayMetrics.widthPixels
            }
            return screenWidth
        }


    /**
     * Null or empty text returns 0 without allocating a Paint; otherwise size is taken as sp,
     * converted with sp2px, and the width comes back in pixels.
     */
    fun getCharacterWidth(text: String?, size: Float): Float {
        if (null == text || "" == text) {
            return 0F
        }
        val paint = Paint()
        paint.textSize = sp2px(appContext,size).toFloat()
        return paint.measureText(text)
    }



    /**
     * The loop runs from 0 through numSpace inclusive, so numSpace + 1 spaces are appended: 20dp
     * at density 3 is 60px, a 10px space gives numSpace 6, and seven spaces are returned.
     */
    fun getTabString(tabWidth: Float, textSize: Float): String {
        val builder = StringBuilder()

        val charWidth = getCharacterWidth(" ", textSize)

        val numSpace =(dp2px(tabWidth) / charWidth).toInt()
        var i = 0
        while (i <= numSpace) {
            builder.append(" ")
            i++
        }
        return builder.toString()
    }

    /**
     * Cache for getAndroidId; an empty string means no id has been resolved yet.
     */
    @Volatile
    private var androidId = ""

    /**
     * Synchronized so concurrent first calls resolve one value. The secure setting is read only
     * while the cache is empty; a null or empty result triggers a tracking event and is replaced
     * by getUniquePsuedoID, and that value is cached so later calls skip both lookups.
     */
    @Synchronized
    fun getAndroidId(): String {
        if(androidId.isEmpty()){
            var androidID:String? = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
            if(androidID == null){
                androidID = ""
            }
            androidId = androidID
        }
        if(androidId.isEmpty()){
            VovaApplication.baseInstance.trackEvent("test_android_id_null")
            androidId = getUniquePsuedoID()
        }else{
            Log.w("TAG",androidId)
        }
        return androidId
    }



    /**
     * Empty means not read yet or unavailable, so getImei retries the lookup on every call until
     * it gets a value.
     */
    @Volatile
    private var IMEI = ""
    /**
     * Any exception from the lookup, such as a SecurityException when the phone-state permission
     * is not held, is reported to ErrorLogger, and the cached value, possibly empty, is returned.
     */
    @SuppressLint("MissingPermission")
    fun getImei(): String?{

        try {
            if (IMEI.isEmpty()) {
                val telephonyManager = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val deviceId = telephonyManager.deviceId
                IMEI = deviceId ?: ""
            }
        }catch (e:Exception){
            ErrorLogger.ErrorReporter.report(e)
        }
        return IMEI
    }

    /**
     * Produces a deterministic UUID: the high 64 bits come from the hash of shortId and the low 64
     * bits from the hash of the serial, so repeated calls on one device build return the same
     * string. Each property contributes its length modulo 10, so a BRAND of length 12 adds the
     * digit 2.
     */
    fun getUniquePsuedoID(): String {
        // Short ID built from the lengths of the device build properties
        val shortId = "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 +
                Build.PRODUCT.length % 10

        try {
            // SERIAL is read through reflection; a missing field or a failing read throws and
            // falls through to the fixed-value branch.
            val serial = Build::class.java.getField("SERIAL").get(null).toString()

            return UUID(shortId.hashCode().toLong(), serial.hashCode().toLong()).toString()
        } catch (e: Exception) {
        }

        // Serial not readable: combine the short ID with a fixed value
        return UUID(shortId.hashCode().toLong(), "serial".hashCode().toLong()).toString()
    }



    /**
     * Scales against a 360-unit reference width: the dimension in px times the screen width,
     * divided by 360. Example: 10px on a 1080px-wide screen gives 30. BigDecimal HALF_UP turns 7.5
     * into 8, where a plain toInt would give 7.
     */
    fun getDimensionPixelSize(context: Context, pxId: Int): Int {
        val px = context.resources.getDimension(pxId)
        val width = context.resources.displayMetrics.widthPixels
        val height = context.resources.displayMetrics.heightPixels
        var dimen = width * px / 360
        dimen = BigDecimal.valueOf(dimen.toDouble()).setScale(0, BigDecimal.ROUND_HALF_UP).toInt().toFloat()
        return dimen.toInt()
    }

    /**
     * From API 24 the locale is built from the language string returned by
     * VovaApplication.callbacks rather than from the configuration; earlier versions use the
     * configuration locale. The layout direction of that locale then decides the result.
     */
    private fun isUserRtl(context: Context): Boolean {

        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale(VovaApplication.callbacks.getLanguage())
        } else {
            context.resources.configuration.locale
        }

        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * From API 24 this defers to isUserRtl with the application context; below that it uses the
     * JVM default locale.
     */
    fun isSystemRtl(): Boolean {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            LocaleList.getDefault()[0]
            return VovaUIUtil.isUserRtl(appContext)
        }else{
            val locale = Locale.getDefault()
            return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL
        }
    }

    /**
     * Unrounded float form of the Context overload that takes a raw px value instead of a resource
     * id: 12f on a 720px-wide screen returns 24.0.
     */
    fun getDimensionPixelSize(px:Float):Float{
        val displayMetrics = appContext.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        L.v("getDimensionPixelSize  --w:$width  h:$height")
        val dimen = (width * px / 360)
        L.v("getDimensionPixelSize  --px:$px  dimen:$dimen")
        return dimen
    }

    fun isEmail(email:String?):Boolean{
        if(email == null) return false

        val matcher = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$").matcher(email)

        return matcher.matches()
    }

    /**
     * Only the length is checked: any string of five or more characters passes, whatever its
     * content.
     */
    fun passwordOk(pwd:String?):Boolean{
        if(pwd == null || pwd.isEmpty()){
            return false;
        }
        return pwd.length >= 5;

    }

    /**
     * Hashes the UTF-8 bytes of text (the Kotlin default for toByteArray) and writes each digest
     * byte as two lowercase hex digits, giving 32 characters; an empty string comes back only when
     * MD5 is unavailable.
     */
    fun md5(text:String):String{
        try {
            val md5 = MessageDigest.getInstance("MD5")
            val bytes = md5.digest((text).toByteArray())
            val stringBuffer = StringBuffer()
            for (b in bytes) {
                // Masking maps the signed byte to 0 to 255, so byte -1 becomes "ff" instead of the
                // sign-extended "ffffffff".
                val bt = b.toInt() and 0xff
                var result = Integer.toHexString(bt)
                if (result.length < 2) {
                    result = "0$result"
                }
                stringBuffer.append(result)
            }

            return stringBuffer.toString()
        }catch ( e: NoSuchAlgorithmException){
            ErrorLogger.ErrorReporter.report(e)
        }
        return ""
    }

    /**
     * A package counts as installed only if it has a launch intent that resolves to at least one
     * default activity, so an installed package without a launcher entry returns false.
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        if (intent == null) {
            return false
        } else {
            val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            return if (list.size > 0) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Nulls become empty strings. Zip and city always keep their comma, but a null or empty
     * province is dropped together with its comma: (US, null, Austin, 73301) gives
     * "73301,Austin,US", and all nulls give ",,".
     */
    fun getCountryInfo(country:String?,province:String?,city:String?,zip:String? ):String{
        val stringBuilder = StringBuilder()
        stringBuilder.append(if(zip == null) "" else zip).append(",")
        stringBuilder.append(if(city == null) "" else city).append(",")
        if(!(province == null || province.isEmpty())){
            stringBuilder.append(province).append(",")
        }
        stringBuilder.append(if(country == null) "" else country)
        return stringBuilder.toString()
    }

    /**
     * Adds the javascript: prefix when it is missing, then runs the code through loadUrl before
     * KitKat and through evaluateJavascript from KitKat on, ignoring the result; a null webView
     * makes the call a no-op.
     */
    fun loadJavascript(webView:WebView?, javascriptCode:String){
        var jsMethod = javascriptCode
        if (!jsMethod.startsWith("javascript:")) {
            jsMethod = "javascript:$jsMethod"
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webView?.loadUrl(jsMethod)
        } else {
            webView?.evaluateJavascript(jsMethod, null)
        }
    }


    /**
     * The span covers the full hint, so only the hint's size changes and typed text keeps the
     * EditText's own size.
     */
    fun setEditTextHintSize(editText: EditText, hintText: String, size: Int) {
        val hint = SpannableString(hintText)//定义hint的值
        val sizeSpan = AbsoluteSizeSpan(size, true)//设置字体大小 true表示单位是sp
        hint.setSpan(sizeSpan, 0, hint.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        editText.hint = SpannedString(hint)
    }

    /**
     * Values below 100 come back padded to two characters, and larger values are cut to their
     * first two digits: 7 gives "07", 42 gives "42", 1234 gives "12".
     */
    fun formatString(value:Long):String{

        return when {
            value < 10 -> {
                "0$value"
            }
            value < 100 -> {
                "$value"
            }
            else -> {
                ("$value").substring(0, 2)
            }
        }
    }

    /**
     * Returns the text of the first item in the primary clip, or an empty string when there is no
     * service, no clip, no items, non-text content or any exception.
     */
    fun getTextFromClip(): String {

        try {
            val baseInstance = VovaApplication.baseInstance
            val clipboardManager : ClipboardManager?  = baseInstance.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            if(clipboardManager != null && clipboardManager.hasPrimaryClip()){
                val primaryClip: ClipData? = clipboardManager.primaryClip
                if (primaryClip != null && primaryClip.itemCount >= 1) {
                    val item: ClipData.Item? = primaryClip.getItemAt(0)
                    if(item != null){
                        var actionText: CharSequence? = item.text
                        if(actionText == null) actionText = ""
                        return if (TextUtils.isEmpty(actionText)) "" else actionText.toString()
                    }
                }
            }
        } catch (ex: Exception) {
            return ""
        }
        return ""


    }

    /**
     * Null content is copied as an empty string and reported as success. Otherwise the clip gets
     * the label "text", and false is returned if the service is missing or setting the clip
     * throws.
     */
    fun copyTextToBoard(content: CharSequence?): Boolean {
        if(content == null) {
        copyTextToBoard("")
            return true
        }
        try {
            val clipboardManager: ClipboardManager?=   VovaApplication.baseInstance.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            if(clipboardManager == null){
                return false
            }

            val clipData = ClipData.newPlainText("text", content)
            if(clipData == null){
                return false
            }else{
                clipboardManager.setPrimaryClip(clipData)
                return true
            }
        }catch (e:Exception){
            return false
        }
    }

    /**
     * True only when an active network exists and reports available, connected and the CONNECTED
     * state; a missing service or any exception gives false.
     */
    fun isNetworkAvailable(): Boolean {
        try {
            val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            if (manager == null) return false

            val networkInfo = manager.activeNetworkInfo

            if (networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected) {
                val state = networkInfo.state
                if (NetworkInfo.State.CONNECTED == state) {
                    return true
                }
            }
        }catch (e:Exception){

        }
        return false
    }

    /**
     * Posts a MessageEvent built from type, data and from to the default EventBus, which delivers
     * it to subscribers on their registered thread modes.
     */
    fun notifyEvent(type:EventType,data:String,from:String){
        EventBus.getDefault().post(MessageEvent(type,data, from));
    }

    /**
     * True only for the listed DNS or socket exceptions while the device has no available network;
     * the same exceptions while online return false.
     */
    fun isNetError(throwable: Throwable): Boolean {
        return (throwable is UnknownHostException
                || throwable is SocketException
                || throwable is SocketTimeoutException) && !isNetworkAvailable();
    }

    /**
     * Opens the system app-details screen for this app's package. FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context start it, and a null context does nothing.
     */
    fun go2AppDetailSettings(context: Context?){
        if (context != null) {

            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.fromParts("package", VovaApplication.baseInstance.packageName, null)
            context.startActivity(intent)

        }
    }

    /**
     * Requires a fresh install with no update since, and also requires the KVUtils lookup of
     * is_first_open, called with true as its second argument, to return true. This method only
     * reads the flag.
     */
    fun checkIsFirstOpen(): Boolean {
        return checkIsFirstInstall() && KVUtils.getData("is_first_open",true)
    }

    /**
     * Install and update times are equal until the app is updated over an existing install;
     * exceptions from getPackageInfo propagate to the caller.
     */
    fun checkIsFirstInstall(): Boolean {
        val appContext = VovaApplication.baseInstance
        val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        val firstInstallTime = packageInfo.firstInstallTime
        val lastUpdateTime = packageInfo.lastUpdateTime
        return firstInstallTime == lastUpdateTime
    }

    /**
     * Stops at the first process marked IMPORTANCE_FOREGROUND and returns whether that process is
     * named after this app's package. A null or empty process list gives false.
     */
    fun isAppForeground() : Boolean{
        val systemService = appContext.getSystemService(Context.ACTIVITY_SERVICE)
        if(systemService is ActivityManager){

            val appProcesses: MutableList<ActivityManager.RunningAppProcessInfo>? = systemService.runningAppProcesses
            if (appProcesses == null || appProcesses.isEmpty()) {
                return false
            }

            for (appProcess in appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return appProcess.processName == appContext.packageName
                }
            }

            return false
        }
        return false
    }


    /**
     * Falls back to "UTC" when the default zone id is empty or the lookup throws.
     */
    fun getTimeZoneId():String{
        return try {
            val id = TimeZone.getDefault().id
            if(TextUtils.isEmpty(id)) "UTC" else id
        } catch (ignored: Exception) {
            "UTC"
        }

    }


    /**
     * Asks for the daylight-time short name (daylight=true) in the default locale, so it does not
     * depend on the current date. AssertionError is an Error, not an Exception, which is why it
     * has its own catch.
     */
    fun displayTimeZoneName(): String {
        return try {
            TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT) ?: ""
        } catch (ignored: AssertionError) {
            ""
        } catch (ignored: Exception) {
            ""
        }
    }


    /**
     * True when some activity that accepts CATEGORY_DEFAULT can handle the intent, so
     * startActivity would find a target.
     */
    fun resolveActivity(context: Context,intent: Intent):Boolean{
        val pm: PackageManager = context.packageManager
        return pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
    }

    /**
     * A BitmapDrawable hands back its own bitmap object. Other drawables are drawn into a new
     * bitmap at their intrinsic size with a minimum of 2x2, so drawables that report -1, meaning
     * no intrinsic size, still get a bitmap.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        var w = drawable.intrinsicWidth
        var h = drawable.intrinsicHeight
        w = w.coerceAtLeast(2)
        h = h.coerceAtLeast(2)
        try {

            // Opaque drawables use RGB_565, which uses half the memory and has no alpha; every
            // other opacity keeps ARGB_8888.
            val config = if (drawable.opacity != PixelFormat.OPAQUE)
                Bitmap.Config.ARGB_8888
            else
                Bitmap.Config.RGB_565
            val bitmap = Bitmap.createBitmap(w, h, config)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Resolves the resource through getDrawable, which throws rather than returning null when
     * ContextCompat yields no drawable.
     */
    fun drawableToBitmap(drawableRes: Int): Bitmap? {
        val drawable = getDrawable(drawableRes)
        return drawableToBitmap(drawable)
    }

    /**
     * Does nothing if there is no context, if peekDecorView returns null because the decor has not
     * been created, or if the decor view has no window token because it is not attached.
     */
    fun hideInput(context: Context?, window: Window?){
        context?.let {
            val manager = it.getSystemService(Context.INPUT_METHOD_SERVICE)
            val decorView = window?.peekDecorView()
            if(decorView != null){
                val windowToken = decorView.windowToken
                if(windowToken != null && manager != null&& manager is InputMethodManager){
                    manager.hideSoftInputFromWindow(windowToken,0)
                }
            }

        }
    }


}
