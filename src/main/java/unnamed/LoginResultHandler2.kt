/*
 * Reacts to a login result: on SUCCESS it sends a tracking event and routes according to
 * loginParams. Every path, including failure, returns false.
 */
package unnamed

import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.commonkit.bean.Authentication
import com.vv.commonkit.login.LoginPlatform
import com.vv.commonkit.login.LoginRegisterType
import com.vv.commonkit.login.LoginResponseResult
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus

class LoginResultHandler2(private val loginParams: HashMap<String, String>?) : LoginResultHandler3 {
    override fun handleLogin(
        result: LoginResponseResult,
        loginRegisterType: LoginRegisterType,
        currentLoginType: LoginPlatform,
        authentication: Authentication?
    ): Boolean {
        //登陆成功
        if (result == LoginResponseResult.SUCCESS) {

            // Any registration type other than REGISTER or LOGIN is reported as "SocialSuccess".
            val element_content = when (loginRegisterType) {
                LoginRegisterType.REGISTER -> "RegisterSuccess"
                LoginRegisterType.LOGIN -> "loginSuccess"
                else -> "SocialSuccess"
            }
            // Tracking runs only when a "source" parameter exists. An unrecognised source is sent
            // with an empty list_uri.
            loginParams?.get("source")?.let {
                val list_uri = when (it) {
                    "distribution_detail" -> "distribution_detail_click"
                    "luckydog" -> "distribution_detail_click"
                    "detail_share" -> "detail_share_click"
                    else -> ""
                }
                SnowPointUtil.clickBuilder("login_and_register").setElementName("loginRegisterSuccess")
                    .setExtra(hashMapOf("list_uri" to list_uri,"element_content" to element_content)).track()
            }

            // The loginSuccessTo value is converted with toIntSafe; values other than 4734 and
            // 4738 trigger no routing.
            when (loginParams?.get("loginSuccessTo").toIntSafe()) {
                4734 -> {
                    BodyApplication.Companion.getLoginRouterService()?.toWalletPage()
                }
                4738 -> {
                    // Code 4738 posts the goods-detail event and a second tracking event with a
                    // fixed list_uri, so it is sent in addition to the source-based event.
                    EventBus.getDefault().post(MessageEvent(EventType.GOODS_DETAIL_LOGIN_SUCCESS))
                    SnowPointUtil.clickBuilder("login_and_register").setElementName("loginRegisterSuccess")
                        .setExtra(hashMapOf("element_content" to element_content,"list_uri" to "product_detail_freebies_click")).track()
                }
            }
        }
        return false
    }
}
