package unnamed

import androidx.fragment.app.FragmentActivity
import java.util.HashMap

/**
 * E-mail log-in and registration of the log-in screen (through LoginRegisterHandler, which also
 * sends otherParams), and the log-in state and loading helpers other screens call.
 */
class LoginHelper(activity: FragmentActivity?, val otherParams: HashMap<String, String>?) {
    private val handler = LoginRegisterHandler(activity, otherParams)

    fun login(email: String, password: String, callback: (Int?, String?) -> Unit) =
        handler.loginOrRegister(email, password, false, callback)

    fun register(email: String, password: String, callback: (Int?, String?) -> Unit) =
        handler.loginOrRegister(email, password, true, callback)

    companion object {
        @JvmStatic
        fun isLogin(): Boolean = UserSession.isLoggedIn()

        @JvmStatic
        fun showLoading(owner: Any?) = LoadingDialogHelper.show(owner)

        @JvmStatic
        fun hideLoading(owner: Any?) = LoadingDialogHelper.dismiss(owner)
    }
}
