/*
 * Turns intercepted logScreen/logEvent calls, commonSP calls and OkHttp exchanges into text
 * entries for the debug tool's loggers on LogManager.instance. Each handler builds a titled text
 * from the call's arguments, appends a "time" line and passes the text to one logger, or to two
 * for commonSP. The commonSP path also validates its two parameter strings with checkCommon and
 * checkAppCommon and takes a view_type with parseViewType. It then sorts the hit into a numeric
 * type and status and marks identical content seen again within one second. All state lives in the
 * companion object: lastTime and lastPage carry that repeat check between calls, and
 * currentActivity keeps the last activity passed to reportPageLeave.
 */
package unnamed

import com.vv.rootlib.aop.vapi.log.util.TitleSpanBuilder
import com.vv.rootlib.aop.vovoaop.aspect.api.VovaApiAdapterInterceptor
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.vv.debugtool.aop.api.LogManager
import com.vv.rootlib.aop.vovoaop.LogManager as ApiLogLists
import okhttp3.Interceptor
import okhttp3.Response
import org.aspectj.lang.JoinPoint
import java.util.concurrent.TimeUnit

/**
 * Holds no instance state; every member sits in the companion object, so callers reach them
 * through the class name.
 */
class TrackingHelper {
    companion object{
        /**
         * Wall-clock millis of the previous onCommonSpCall; used with lastPage to flag a repeat
         * within 1000 ms.
         */
        var lastTime:Long = 0
        /**
         * Holds the md5 of the previous commonSP entry text, or empty when md5 returned null, and
         * is compared with the next entry's hash.
         */
        var lastPage:String = ""
        /** On while the debug tools' log is switched on (AopNotifyManager's toggle). */
        val isEnabled: Boolean get() = AopNotifyManager.notifyEnabled

        // Does nothing.
        fun ignoreTime(endTime:Long){
        }

        /**
         * Set on each reportPageLeave call, and set to null when that call gets a null activity.
         */
        var currentActivity:AppCompatActivity?= null

        /**
         * Logs the activity's simple class name and the whole seconds since millis; for millis
         * 2500 ms ago this gives "MainActivity 2", because integer division drops the remainder.
         * With a null activity the builder stays empty, but an entry is still added.
         */
        fun reportPageLeave(activity: AppCompatActivity?, millis: Long) {
            val builder = SpannableTextBuilder()
            activity?.run {
                builder.append(
                    "${
                        activity.javaClass.simpleName
                    } ${((System.currentTimeMillis() - millis) / 1000)}"
                )
            }
            currentActivity = activity
            ignoreTime(millis)
            LogManager.instance.pageLogger.addEntry(
                builder.builder
            )
        }

        /**
         * Formats a logScreen or logEvent join point into an event log entry with currentPage as
         * its page; any other method name yields an entry holding only the time line.
         */
        fun onLogCall(joinPoint: JoinPoint) {
            val sign = joinPoint.signature
            val methodName = sign.name
            val builder = SpannableTextBuilder2()

            var currentPage = ""
            when {
                methodName == "logScreen" -> {
                    // args[0] must be non-null here; its class name, not its value, is logged.
                    builder.appendText(joinPoint.args[0].javaClass.simpleName)
                    joinPoint.args[1]?.run {
                        builder.appendTitled(
                            "param1",
                            this.toString()
                        )
                        // The page is recorded only when args[1] is present, so a logScreen with a
                        // null second argument logs the class name but an empty page.
                        currentPage = joinPoint.args[0].javaClass.simpleName
                    }
                }
                methodName == "logEvent" -> {
                    // The argument count picks the layout: one argument is logged as text, with
                    // null becoming empty; two arguments log args[0] as text and args[1] under
                    // param1; any other count logs only the time.
                    if (joinPoint.args.size == 1) {
                        builder.appendText(
                            stringOf(
                                joinPoint.args[0]
                            )
                        )
                        currentPage =stringOf(
                            joinPoint.args[0]
                        )
                    } else if (joinPoint.args.size == 2) {
                        joinPoint.args[0]?.let {
                            currentPage = it.toString()
                            builder.appendText(
                                currentPage
                            )
                        }
                        joinPoint.args[1]?.run {
                            builder.appendTitled(
                                "param1",
                                joinPoint.args[1].toString()
                            )
                        }
                    }
                }
            }

            builder.appendTitled(
                "time",
                LogUtils.instance.currentTimeText()
            )

            // The trailing arguments are fixed: an empty string and two zeros.
            LogManager.instance.eventLogger.addEntryWithDetails(
                builder.text,
                currentPage,"",0,0
            )
        }

        /**
         * Null maps to the empty string, so callers can log optional arguments without a check.
         */
        fun stringOf(any: Any?): String {
            return any?.toString() ?: ""
        }

        /**
         * Returns the value of the first comma-separated segment containing view_type= once braces
         * are stripped, or empty. For "{a=1, view_type=grid}" the segments are "a=1" and "
         * view_type=grid", and splitting the latter on "=" returns "grid". A value containing "="
         * is cut at its first "=".
         */
        fun parseViewType(str: String): String {
            try {
                if (TextUtils.isEmpty(str)) {
                    return ""
                } else {
                    var withoutBraces = str.replace(Regex("\\{"), "")
                    withoutBraces = withoutBraces.replace(Regex("\\}"), "")
                    val segments = withoutBraces.split(",").toTypedArray()

                    for (segment in segments) {
                        if (segment.contains("view_type=")) {
                            val parts = segment.split("=").toTypedArray()
                            // Kotlin's split keeps trailing empty strings, so a segment
                            // "view_type=" yields two parts and returns an empty value here.
                            return if (parts.size >= 2) {
                                parts[1]
                            } else {
                                ""
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return ""
        }

        /**
         * Acts only on commonSP join points: it logs seven positional arguments as titled lines,
         * validates and classifies the hit, then writes one entry to both the track-check and
         * track loggers. Any exception, such as too few arguments or a non-Boolean args[4], is
         * printed and no entry is written.
         */
        fun onCommonSpCall(joinPoint: JoinPoint) {
            try {
                var builder = SpannableTextBuilder2()
                val args = joinPoint.args
                val sign = joinPoint.signature

                if (sign.name != "commonSP"){
                    return
                }
                // Positional layout: args[0] appCommon, args[1] common, args[2] uri, args[3]
                // method, args[4] flag, args[5] endUri, args[6] params.
                val common = stringOf(args[1])
                val appCommon = stringOf(args[0])
                val uri = stringOf(args[2])
                val method = stringOf(args[3])
                val specialFlag = args[4] as Boolean
                val endUri = stringOf(args[5])
                val params = stringOf(args[6])
                // Default type is 1 when endUri mentions impression and 0 otherwise; the branches
                // below may overwrite it.
                val impression = if (endUri.contains("impression")) 1 else 0
                builder.appendTitled("pageCode", method)
                builder.appendTitled("params", params)
                builder.appendTitled("appCommon", appCommon)
                builder.appendTitled("common", common)
                builder.appendTitled("uri", uri)

                // Status stays 0 unless flagged: 2 when a check fails, 1 for a repeat within a
                // second; the repeat test runs last, so it replaces 2.
                var status = 0
                var errorMessage = ""
                // appCommon goes to checkCommon and common to checkAppCommon; when both fail, the
                // second message is the one logged.
                var infoCheck = checkCommon(appCommon)
                if(!infoCheck.state){
                    status = 2
                    errorMessage = infoCheck.errMsg
                }
                infoCheck = checkAppCommon(common)
                if(!infoCheck.state){
                    status = 2
                    errorMessage = infoCheck.errMsg
                }
                // pageCode comes from the view_type inside common, while the method argument is
                // what was logged under the "pageCode" title above.
                val pageCode = parseViewType(common)

                var type = impression
                var itemList = ""
                var itemName = ""
                var name = ""
                var url = ""
                // Branch order matters: specialFlag wins over any endUri. A goods click also
                // contains click-link_click, so the second branch excludes it to let the third set
                // type 5.
                when {
                    specialFlag -> {
                        type = 2
                    }
                    endUri.contains("click-link_click") && !endUri.contains("goods_click-link_click") -> {
                        // A plain link click keeps the impression-based type and gets status 2 if
                        // jsonToMap has no value for element_name, list_uri or element_url.
                        val jsonToMap = AppUtils.jsonToMap(params)
                        if (jsonToMap["element_name"] == null || jsonToMap["list_uri"] == null
                            || jsonToMap["element_url"] == null) {
                            status = 2
                        }
                        itemName = jsonToMap["element_name"] ?: ""
                    }
                    endUri.contains("goods_click-link_click") -> {
                        type = 5
                    }
                    else -> {
                        // Otherwise params is parsed as a JSON object; a parse error or a
                        // non-object is printed, and the values gathered so far stand.
                        if (!TextUtils.isEmpty(params)) {
                            try {
                                val elementObj = JsonParser().parse(params)
                                val impressions = elementObj.asJsonObject
                                if (impressions != null) {
                                    // An item_list payload sets type 3. It gets status 2 when the
                                    // array is empty, when list_uri is absent or only slashes, or
                                    // when list_name is absent or only slashes. list_uri takes
                                    // precedence over list_name as itemList.
                                    if (impressions["item_list"] != null) {
                                        if (impressions["list_uri"] != null && !TextUtils.isEmpty(impressions["list_uri"].asString)) {
                                            itemList = impressions["list_uri"].asString
                                            url = itemList
                                        } else if (impressions["list_name"] != null && !TextUtils.isEmpty(impressions["list_name"].asString)) {
                                            itemList = impressions["list_name"].asString
                                            name = itemList
                                        }
                                        // getAsJsonArray throws if item_list is not an array,
                                        // which skips the rest of this block, including type = 3.
                                        if (impressions.getAsJsonArray("item_list").size() == 0) {
                                            status = 2
                                        }
                                        if (impressions["list_uri"] != null) {
                                            if (TextUtils.isEmpty(impressions["list_uri"].asString.replace("/", ""))) {
                                                status = 2
                                            }
                                        } else {
                                            status = 2
                                        }
                                        if (!(impressions["list_name"] != null && !TextUtils.isEmpty(impressions["list_name"].asString.replace("/", "")))) {
                                            status = 2
                                        }
                                        type = 3
                                    } else if (impressions["impressions"] != null) {
                                        // An impressions payload reads list_uri, or else
                                        // list_type, from the first element only; an empty array
                                        // gets status 2.
                                        val impressionArray = impressions.getAsJsonArray("impressions")
                                        if (impressionArray.size() > 0) {
                                            val firstImpression: JsonObject? = impressionArray[0].asJsonObject
                                            var listUri: JsonElement? = null
                                            if (firstImpression != null) {
                                                listUri = firstImpression["list_uri"]
                                            }
                                            // JsonElement.toString gives JSON text, so a string
                                            // value keeps its quotes, as in "\"/home\"".
                                            url = listUri?.toString() ?: ""
                                            var listType: JsonElement? = null
                                            if (firstImpression != null) {
                                                listType = firstImpression["list_type"]
                                            }
                                            val typeName = listType?.toString() ?: ""

                                            if (!url.isBlank()) {
                                                itemList = url
                                            } else {
                                                itemList = if (!typeName.isBlank()) typeName else ""
                                                url = ""
                                            }
                                        } else {
                                            status = 2
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                }

                // The hash is taken before the time line is appended, so two identical calls hash
                // the same even though their times differ.
                val block = AppUtils.md5(builder.text.toString())

                val currentMillis = System.currentTimeMillis()
                // The same content again within a second is marked as a repeat.
                if((currentMillis - lastTime)<1000&&lastPage== (block?:"")){
                    // For two identical calls 400 ms apart, the second gets status 1; at 1000 ms
                    // or more, or with different content, the status is left as computed.
                    status = 1
                }
                // Updated on every call that gets this far, so a run of identical calls each under
                // a second apart keeps being marked as repeats.
                lastTime = currentMillis
                lastPage = block?:""
                builder.appendTitled(
                    "time",
                    LogUtils.instance.currentTimeText()
                )

                // Both loggers get the same text and classification; only the track-check logger
                // also receives pageCode and the error message.
                LogManager.instance.trackCheckLogger.addEntryWithDetails(
                    builder.text, method, itemList, type, status, method, itemName, name, url, pageCode,
                    errMsg = errorMessage
                )

                LogManager.instance.trackLogger.addEntryWithDetails(
                    builder.text, method, itemList, type, status, method, itemName, name, url
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Requires non-empty values for language, country, page_code and currency in the
         * brace-stripped, comma-split string. The state is false if any is missing, and errMsg
         * names the last missing key in that order. Keys are matched by substring and the first
         * match in the when wins, so a segment counts toward at most one key. Empty input fails
         * with its own message, and an exception is printed and returns the entry as built so far.
         */
        fun checkAppCommon(appCommon: String): ValidEntry {
            var validEntry = ValidEntry(true,"")
            var hasLan = false
            var hasCountry = false
            var hasPageCode = false
            var hasCurrency = false
            try {
                if(TextUtils.isEmpty(appCommon)){
                    validEntry.state = false
                    validEntry.errMsg = "appCommon空"
                }else{
                    val split = appCommon.replace(Regex("\\{"), "").replace(Regex("\\}"), "").split(",")
                    for (i in split.indices) {
                        when {
                            split[i].contains("language") -> {
                                // The value is everything after the first "=". For a segment with
                                // no "=", indexOf gives -1, so the whole segment is taken and a
                                // bare "language" passes.
                                if(split[i].indexOf("=")+1<split[i].length) {
                                    // Slashes are removed before the emptiness test, so a value of
                                    // "/" counts as missing.
                                    if(!TextUtils.isEmpty(split[i].substring(split[i].indexOf("=")+1).replace("/",""))){
                                        hasLan = true
                                    }
                                }
                            }
                            split[i].contains("country") -> {
                                if(split[i].indexOf("=")+1<split[i].length) {
                                    if(!TextUtils.isEmpty(split[i].substring(split[i].indexOf("=")+1).replace("/",""))){
                                        hasCountry = true
                                    }
                                }
                            }
                            split[i].contains("page_code") -> {
                                if(split[i].indexOf("=")+1<split[i].length) {
                                    if(!TextUtils.isEmpty(split[i].substring(split[i].indexOf("=")+1).replace("/",""))){
                                        hasPageCode = true
                                    }
                                }
                            }
                            split[i].contains("currency") -> {
                                if(split[i].indexOf("=")+1<split[i].length) {
                                    if(!TextUtils.isEmpty(split[i].substring(split[i].indexOf("=")+1).replace("/",""))){
                                        hasCurrency = true
                                    }
                                }
                            }
                        }
                    }
                    if(hasLan&&hasCountry&&hasPageCode&&hasCurrency){

                    }else{
                        validEntry.state = false
                    }
                    if(!hasLan){
                        validEntry.errMsg = "language空"
                    }
                    if(!hasCountry){
                        validEntry.errMsg = "country空"
                    }
                    if(!hasPageCode){
                        validEntry.errMsg = "pageCode空"
                    }
                    if(!hasCurrency){
                        validEntry.errMsg = "currency空"
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            return validEntry
        }

        /**
         * Uses the same scheme as checkAppCommon for app_version, referrer and uri. For
         * "{app_version=1.0, referrer=home, uri=/}", hasUri is false because "/" is empty once
         * slashes go, so the state is false with errMsg "uri空".
         */
        fun checkCommon(common: String): ValidEntry {
            var validEntry = ValidEntry(true,"")
            var hasApp = false
            var hasRefer = false
            var hasUri = false
            try {
                if(TextUtils.isEmpty(common)){
                    validEntry.state = false
                    validEntry.errMsg = "common空"
                }else{
                    val split = common.replace(Regex("\\{"),"").replace(Regex("\\}"),"").split(",")
                    for (index in split.indices){
                        when {
                            split[index].contains("app_version") -> {
                                if(split[index].indexOf("=")+1<split[index].length) {
                                    if(!TextUtils.isEmpty(split[index].substring(split[index].indexOf("=")+1).replace("/",""))){
                                        hasApp = true
                                    }
                                }
                            }
                            split[index].contains("referrer") -> {
                                if(split[index].indexOf("=")+1<split[index].length) {
                                    if(!TextUtils.isEmpty(split[index].substring(split[index].indexOf("=")+1).replace("/",""))){
                                        hasRefer = true
                                    }
                                }
                            }
                            // Any segment containing uri that no earlier branch matched counts
                            // here, such as a key like list_uri.
                            split[index].contains("uri") -> {
                                if(split[index].indexOf("=")+1<split[index].length) {
                                    if(!TextUtils.isEmpty(split[index].substring(split[index].indexOf("=")+1).replace("/",""))){
                                        hasUri = true
                                    }
                                }
                            }
                        }
                    }
                    if(hasApp&&hasRefer&&hasUri){
                    }else{
                        validEntry.state = false
                    }
                    if(!hasApp){
                        validEntry.errMsg = "version空"
                    }
                    if(!hasRefer){
                        validEntry.errMsg = "refer空"
                    }
                    if(!hasUri){
                        validEntry.errMsg = "uri空"
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            return validEntry
        }

        /**
         * Only starts DebugToolHelper.instance; nothing in this method touches the log lists.
         */
        fun flushLogs() {
            DebugToolHelper.instance.start()
        }

        /**
         * Logs one HTTP exchange to both apiLogger and ApiLogLists, with elapsed time measured
         * from entry into this method, and returns the response unchanged. If the adapter throws,
         * an empty TitleSpanBuilder is used so the entry still carries its time.
         */
        fun intercept(chain: Interceptor.Chain, response: Response): Response {
            var errorText: String
            val start = System.nanoTime()
            try {
                val builder = try {
                    VovaApiAdapterInterceptor.intercept(chain, response)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    TitleSpanBuilder()
                }
                builder.addText(
                    "time",
                    "${TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)}ms"
                )
                LogManager.instance.apiLogger.addEntry(
                    builder.getText(),
                    true
                )
                ApiLogLists.instance.api.add(builder.getText())
                return response
            } catch (t: Throwable) {

                // Any throwable from the logging above is logged again with a null response plus
                // its message and stack, then rethrown, so the caller sees the failure rather than
                // the response.
                try {
                    val builder = VovaApiAdapterInterceptor.intercept(chain, null)
                    builder.addText(
                        "time",
                        "${
                            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
                        }ms"
                    )
                    val stackTrace = t.stackTrace
                    val sb = StringBuilder()
                    if (!TextUtils.isEmpty(t.message)) {
                        sb.append(t.message)
                    }
                    // Lines are separated by CRLF, and each stack frame is prefixed with "at  ".
                    sb.append("\r\n")
                    for (element in stackTrace) {
                        sb.append("at  ")
                        sb.append(element.toString())
                        sb.append("\r\n")
                    }
                    errorText = sb.toString()
                    builder.addText("error", errorText)
                    LogManager.instance.apiLogger.addEntry(
                        builder.getText(),
                        true
                    )
                    ApiLogLists.instance.api.add(builder.getText())
                } catch (ex: Exception) {
                    // A failure while writing this error entry is printed and swallowed, so t, not
                    // this exception, reaches the caller.
                    ex.printStackTrace()
                }
                throw t
            }

        }
    }


}
