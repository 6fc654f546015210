/*
 * Supplies the texts and actions for the screen shown after a reset email was sent. It has two
 * modes, picked by findPageType: FIND_PASSWORD, and any other type, which gets the order-retrieval
 * texts. The four observable fields are fixed once in init from string resources. Both action
 * methods report the click through trackFindPageClick and then finish the hosting activity. One
 * relaunches LoginForgetPassActivity with the same email and type, and the other posts the email
 * on the EventBus.
 */
package unnamed

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableField
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.style.SpanUtils
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.commonkit.R
import com.vv.commonkit.login.ui.LoginForgetPassActivity
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class ForgetPasswordViewModel(
    private val activity: BaseActivity<*>,
    private val email: String?,
    private val findPageType: LoginForgetPassActivity.FindPageType,
) : ShippingInfoViewModel() {
    /**
     * Assigned exactly once in init below, and each of the four fields picks its text with the
     * same FIND_PASSWORD check.
     */
    val primaryButtonText: ObservableField<String>
    val secondaryButtonText: ObservableField<String>
    val titleText: ObservableField<SpannableStringBuilder>
    val descriptionText: ObservableField<String>

    init {
        primaryButtonText = ObservableField(if (findPageType == LoginForgetPassActivity.FindPageType.FIND_PASSWORD) {
            ResourceUtils.getString2(R.string.app_signin_window_button2)
        } else {
            ResourceUtils.getString2(R.string.page_retrieve_order_button)
        })
        // The title passes the email to SpanUtils.build together with a 16dp size, the
        // color_ff8a00 colour resource and the bold style.
        titleText = ObservableField(SpanUtils.build(
            if (findPageType == LoginForgetPassActivity.FindPageType.FIND_PASSWORD) {
                ResourceUtils.getString2(R.string.app_forgotpassword_page2)
            } else {
                ResourceUtils.getString2(R.string.page_retrieve_order_binding_inform1)
            },
            email,
            ScreenUtils.dpToPxInt(16f),
            ResourceUtils.instance.getColor(R.color.color_ff8a00),
            Typeface.BOLD
        ))
        descriptionText = ObservableField(if (findPageType == LoginForgetPassActivity.FindPageType.FIND_PASSWORD) {
            ResourceUtils.getString2(R.string.app_forgotpassword_page3)
        } else {
            // Order mode puts two resource strings on two lines: A and B give A, a newline, then
            // B.
            java.lang.String.format(
                Locale.US, "%s\n%s",
                ResourceUtils.getString2(R.string.page_retrieve_order_binding_inform2),
                ResourceUtils.getString2(R.string.page_retrieve_order_binding_send_fail3)
            )
        })
        secondaryButtonText = ObservableField(if (findPageType == LoginForgetPassActivity.FindPageType.FIND_PASSWORD) {
            ResourceUtils.getString2(R.string.app_sign_in)
        } else {
            ResourceUtils.getString2(R.string.page_retrieve_order_view_order)
        })
    }

    fun resendEmail() {
        trackFindPageClick(findPageType, "resend")
        // The relaunched screen gets the same email and page type under the email and
        // find_page_type_tag extras, and this screen is finished right after.
        val intent = Intent(activity, LoginForgetPassActivity::class.java)
        intent.putExtra("email", email)
        intent.putExtra("find_page_type_tag", findPageType)
        activity.startActivity(intent)
        activity.finish()
        AnalyticsAssistUtil.Login.forgotpwResendClick()
    }

    /**
     * Only FIND_ORDER clicks are tracked, under email_sent with the given element name, and
     * FIND_PASSWORD clicks send nothing. The type comes in as a parameter, so a caller may pass a
     * type other than the one this model holds.
     */
    fun trackFindPageClick(findPageType: LoginForgetPassActivity.FindPageType,
                           elementName: String) {
        if (findPageType == LoginForgetPassActivity.FindPageType.FIND_ORDER) {
            SnowPointUtil.clickBuilder("email_sent")
                .setElementName(elementName)
                .track()
        }
    }


    fun showDefaultEmail() {
        trackFindPageClick(findPageType, "view_order")
        // The payload pairs the email, which may be null, with an empty string.
        val messageEvent = MessageEvent(EventType.SHOW_DEFAULT_EMAIL, Pair(email, ""))
        EventBus.getDefault().post(messageEvent)
        activity.finish()
    }
}
