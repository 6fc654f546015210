/*
 * Implements the DialogLauncher callbacks by sending each call as a performance event through
 * SnowPointUtil and logging the same fields with Log.e. Every method first resolves a page code.
 * It uses the PVBaseFragment's snowBaseParam when present, else the hosting BaseActivity's, else a
 * default: "page" for the page events and "operate" for the operate events. The element name marks
 * the event kind, type becomes the element type, and during, widget and page go into the extra
 * map.
 */
package com.ixviria.android

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.base.PVBaseFragment
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.DialogLauncher

class PerformanceReporter : DialogLauncher {
    override fun showFragmentDialog(fragment: Fragment?, type: String, during: String, page: String) {
        // "page" is both the default and the test value read below. A fragment whose page_code is
        // literally "page" therefore still goes through the activity lookup, which may replace it.
        var pageCode = "page"
        if (fragment is PVBaseFragment<*>) {
            val snowBaseParam = fragment.snowBaseParam
            // isNullOrEmpty on the safe-call chain is true when snowBaseParam, page_code or its
            // text is missing, so the !! below is reached only with a non-empty code.
            if (!snowBaseParam?.page_code.isNullOrEmpty()) {
                pageCode = snowBaseParam?.page_code!!
            }
        }
        if (pageCode == "page") {
            // A null fragment gives a null activity, which keeps the default. For example, a plain
            // Fragment in a BaseActivity whose page_code is "home" resolves to "home".
            val activity: FragmentActivity? = fragment?.activity
            if (activity is BaseActivity<*>) {
                if (!activity.snowBaseParam?.page_code.isNullOrEmpty()) {
                    pageCode = activity.snowBaseParam?.page_code!!
                }
            }
        }
        // With during "120" and page "list", the extra map is {during=120, page=list}.
        SnowPointUtil.performanceBuilder(pageCode).setElementName("page").setElementType(type).setExtra(hashMapOf("during" to during, "page" to page)).track()
        Log.e("PerformanceUtil", "$pageCode page $type $during $page")
    }

    override fun showUrlDialog(url: String?, type: String, during: String) {
        // A null url keys the event as "startup", while the log line prints "null".
        SnowPointUtil.performanceBuilder(url ?: "startup").setElementName("startup").setElementType(type).setExtra(hashMapOf("during" to during)).track()
        Log.e("PerformanceUtil", "$url startup $type $during")
    }

    /**
     * There is no fragment step here, so the result is only the activity's page_code or "page".
     */
    override fun showActivityDialog(activity: Activity?, type: String, during: String, page: String) {
        var pageCode = "page"
        if (activity is BaseActivity<*>) {
            if (!activity.snowBaseParam?.page_code.isNullOrEmpty()) {
                pageCode = activity.snowBaseParam?.page_code!!
            }
        }
        SnowPointUtil.performanceBuilder(pageCode).setElementName("page").setElementType(type).setExtra(hashMapOf("during" to during, "page" to page)).track()
        Log.e("PerformanceUtil", "$pageCode page $type $during $page")
    }

    override fun showFragmentDialogExtended(fragment: Fragment?, type: String, during: String,widget: String, page: String) {
        // This follows the same two-step lookup as showFragmentDialog, but with "operate" as both
        // the default and the test value, and widget added to the extra map.
        var pageCode = "operate"
        if (fragment is PVBaseFragment<*>) {
            val snowBaseParam = fragment.snowBaseParam
            if (!snowBaseParam?.page_code.isNullOrEmpty()) {
                pageCode = snowBaseParam?.page_code!!
            }
        }
        if (pageCode == "operate") {
            val activity: FragmentActivity? = fragment?.activity
            if (activity is BaseActivity<*>) {
                if (!activity.snowBaseParam?.page_code.isNullOrEmpty()) {
                    pageCode = activity.snowBaseParam?.page_code!!
                }
            }
        }
        SnowPointUtil.performanceBuilder(pageCode).setElementName("operate").setElementType(type).setExtra(hashMapOf("during" to during, "widget" to widget, "page" to page)).track()
        Log.e("PerformanceUtil", "$pageCode operate $type $during $widget $page")
    }

    /**
     * This is the activity-only counterpart, with a default of "operate".
     */
    override fun showActivityDialogExtended(activity: Activity?, type: String, during: String,widget: String, page: String) {
        var pageCode = "operate"
        if (activity is BaseActivity<*>) {
            if (!activity.snowBaseParam?.page_code.isNullOrEmpty()) {
                pageCode = activity.snowBaseParam?.page_code!!
            }
        }
        SnowPointUtil.performanceBuilder(pageCode).setElementName("operate").setElementType(type).setExtra(hashMapOf("during" to during, "widget" to widget, "page" to page)).track()
        Log.e("PerformanceUtil", "$pageCode operate $type $during $widget $page")
    }
}
