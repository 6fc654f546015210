package unnamed

import android.content.Context
import com.ixviria.android.module.zendesk.ZendeskHelper

/** The help centre and support requests, as ZendeskHelper opens them. */
object HelpCenterManager {
    @JvmField
    val instance: HelpCenterManager = this

    @JvmStatic fun showHelpCenter(context: Context) = ZendeskHelper.ZendeskLauncher.openFaq(context)
    @JvmStatic fun open(context: Context) = ZendeskHelper.ZendeskLauncher.openFaq(context)

    /** Opens the help centre, where the article can be found; there is no direct article page. */
    @JvmStatic fun showArticle(context: Context, articleId: Long?) = ZendeskHelper.ZendeskLauncher.openFaq(context)

    @JvmStatic fun showRequestList(context: Context) = ZendeskHelper.ZendeskLauncher.openCsList(context)
    @JvmStatic fun updateIdentity() = ZendeskHelper.ZendeskLauncher.setSupportIdentity()
}
