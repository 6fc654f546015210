/*
 * Initializes the Zopim chat API when the object is first used, then passes each chat request to
 * the app navigator.
 */
package unnamed

import android.content.Context
import com.zopim.android.sdk.api.ZopimChatApi

object ZopimChatHelper {

    init {
        val ACCOUNT_KEY = "YOUR_ZOPIM_ACCOUNT_KEY"
        ZopimChatApi.init(ACCOUNT_KEY)
    }

    fun startChat(context: Context, orderSn: String?, subject: String?, tags: String?) {
        AppNavigator.instance.openZendeskChat(context, orderSn, subject, tags)
    }
}
