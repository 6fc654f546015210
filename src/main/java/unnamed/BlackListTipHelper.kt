/*
 * Shows the blacklist tip dialog when the response code is 20047 or 10038 and returns true; any
 * other code, null included, runs the optional action instead and returns false.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.ixviria.android.module.payment.verify.BlackListTipDialog

object BlackListTipHelper {
    fun showBlackListTip(activity: FragmentActivity, code: Int?, shippingAddressId:String? ="", orderSn:String? ="",action: (() -> Unit)?=null):Boolean{
        Logger2.d("VERIFY", "shippingAddressId=$shippingAddressId;orderSn=$orderSn")
        when (code) {
            20047 -> {
                BlackListTipDialog().replaceAndShow(activity.supportFragmentManager)
                return true
            }
            10038 -> {
                BlackListTipDialog().replaceAndShow(activity.supportFragmentManager)
                return true
            }
            else -> {
                // The fallback action runs only when no dialog was shown.
                action?.invoke()
            }
        }
        return false
    }
}
