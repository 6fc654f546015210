/*
 * Handles AppsFlyer conversion callbacks. Only on a first launch that carries an af_dp link does
 * it keep the link's host, query and path in the shared deepLinkNode and post a sticky event with
 * the raw link. The other three callbacks do nothing.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils
import com.appsflyer.AppsFlyerConversionListener
import com.ixviria.android.model.AppflyerDelayedLinkBean
import com.ixviria.android.model.DeepLinkNode
import com.vv.eventbus.EventType
import org.greenrobot.eventbus.EventBus

class AppsFlyerListener : AppsFlyerConversionListener{
    override fun onConversionDataSuccess(data: Map<String?, Any?>?) {
        if (data === null) {
            return
        }
        // A missing key yields null, which toString turns into the text "null", hence the extra
        // check below; is_first_launch must read exactly "true".
        val is_first_launch = data["is_first_launch"].toString()               //是否首次打开
        val deepUri = data["af_dp"].toString()                                 //深度链接URl
        if ("true" == is_first_launch && !TextUtils.isEmpty(deepUri) && deepUri != "null") {
            val parse = Uri.parse(deepUri)
            if (parse == null) {
                return
            }
            //appsflyer 深度链接挂钩
            deepLinkNode =
                DeepLinkNode(parse.host, parse.query, parse.path)
            val flyerdelayedlinkbean = AppflyerDelayedLinkBean(
                EventType.APPFLAYER_DELAYED_LINK_SUCCESS,
                deepUri, "appsflyer"
            )
            // Sticky posting keeps the event, so subscribers that register after this call still
            // receive it.
            EventBus.getDefault().postSticky(flyerdelayedlinkbean)
        }
    }
    override fun onConversionDataFail(errorMessage: String?) {

    }

    override fun onAppOpenAttribution(data: Map<String?, String?>?) {

    }

    override fun onAttributionFailure(errorMessage: String?) {

    }

    /**
     * Shared by every instance and set only in onConversionDataSuccess above.
     */
    companion object {
        //AppsFlyer延迟深度链接
        var deepLinkNode: DeepLinkNode? = null
    }
}
