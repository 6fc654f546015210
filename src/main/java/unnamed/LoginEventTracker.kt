/*
 * Sends login and registration analytics. Click and data events go through SnowPointUtil builders,
 * and a finished login or sign-up triggers calls to AnalystPresenter, AnalyticsAssistUtil and
 * Firebase. The affiliate and detail-share methods fire only when extraSource equals the exact
 * source string, so null or any other value sends nothing. No state is kept between calls.
 */
package unnamed

import androidx.core.os.bundleOf

import com.vv.bodylib.vbody.pointout.api.AnalystPresenter
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.commonkit.bean.Authentication
import com.vv.commonkit.login.LoginPlatform
import com.vv.commonkit.login.LoginRegisterType

import java.util.Locale

object LoginEventTracker {
    /**
     * Returns the object itself, for callers that reach it through an instance accessor.
     */
    val instance: LoginEventTracker
        get() = this
    fun trackAffiliateShopClick(extraSource: String?){
        if (extraSource == "affiliate"){
            // Both affiliate methods send the same event and list_uri and differ only in element
            // name.
            SnowPointUtil.clickBuilder("affiliate_siginsuccess")
                    .setElementName("affiliateSigninshop")
                    .setExtra(hashMapOf( "list_uri" to "affiliate_click")).track()
        }

    }


    fun trackAffiliateCheckClick(extraSource: String?){
        if (extraSource == "affiliate"){
            SnowPointUtil.clickBuilder("affiliate_siginsuccess")
                    .setElementName("affiliateSignincheck")
                    .setExtra(hashMapOf( "list_uri" to "affiliate_click")).track()
        }

    }

    /**
     * Sent with dataBuilder rather than clickBuilder. The platform name is lowercased with the
     * device default locale.
     */
    fun report(elementName: String, platform: LoginPlatform) {
        SnowPointUtil.dataBuilder(
                "login_and_register"
        ).setElementName(elementName)
                .setExtra(
                        hashMapOf(
                                "element_content" to  platform.name.lowercase(Locale.getDefault())
                        )
                )
                .track()
    }

    fun trackRegisterSuccess(extraSource: String?) {

        // Sent on every call. element_type is source=detail_share only when extraSource is exactly
        // detail_share; any other value, null included, is reported as source=freebies.
        val params = hashMapOf(
                "element_content" to UserSession.uid.toString(),
                "element_type" to  if (extraSource == "detail_share") "source=detail_share" else "source=freebies",
                "list_uri" to "api_request"
        )
        SnowPointUtil.clickBuilder("api_request")
                .setElementName("registerSuccess")
                .setExtra(params)
                .track()
    }

    fun trackDetailShareCoupons(extraSource: String?) {
        // Shares its event and element name with trackDetailShareShopNow, and the two are told
        // apart only by element_content.
        if (extraSource == "detail_share") SnowPointUtil.clickBuilder("register_success_popup")
                .setElementName("registerSuccess")
                .setExtra(
                        hashMapOf(
                                "element_content" to  "detailShareRegCheckCoupons",
                                "list_uri" to "register_success_popup_click"
                        )
                )
                .track()
    }

    fun trackDetailShareShopNow(extraSource: String?) {
        if (extraSource == "detail_share") SnowPointUtil.clickBuilder("register_success_popup")
                .setElementName("registerSuccess")
                .setExtra(
                        hashMapOf(
                                "element_content" to  "detailShareRegShopNow",
                                "list_uri" to "register_success_popup_click"
                        )
                )
                .track()
    }


    fun trackElementClick(elementName: String) {
        SnowPointUtil.clickBuilder("login_and_register")
                .setElementName(elementName)
                .track()
    }

    //login统计
    fun trackLoginOrRegister(type: LoginRegisterType, platform: LoginPlatform, userInfo: Authentication?, host: String) {
        // Built on each call, so it reports whatever uid the session holds when this runs.
        val analystPresenter = AnalystPresenter(UserSession.uid, host)
        // Only LOGIN takes the login path, and every other type is treated as a registration.
        when (type) {
            LoginRegisterType.LOGIN -> {
                AnalyticsAssistUtil.FireBase2AppFireEvent.SigninEvent()
                analystPresenter.recordWhenOriginLogin()
                // Uses Firebase's standard login event, with method set to the platform name. The
                // name is lowercased with Locale.US, so it does not vary with the device language.
                FirebaseAnalyticsAssist.logEvent(
                        "login", bundleOf(
                        "method" to platform.name.lowercase(
                                Locale.US
                        )
                )
                )
            }
            else -> {
                AnalyticsAssistUtil.FireBase2AppFireEvent.RegisterEvent()
                AnalyticsAssistUtil.Login.registerUsersuccessApp()
                analystPresenter.recordWhenOriginRegister()
                // Standard sign_up event, with method built the same way as for login.
                FirebaseAnalyticsAssist.logEvent(
                        "sign_up", bundleOf(
                        "method" to platform.name.lowercase(
                                Locale.US
                        )
                )
                )
            }
        }
    }
}
