package com.vv.commonkit.login

import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.LoginEventTracker

/** Clicks on the log-in and register pages and on the dialogs shown after log-in. */
object LoginTracker {
    private const val PAGE = "login_and_register"

    private fun click(elementName: String, content: String? = null) {
        val builder = SnowPointUtil.clickBuilder(PAGE).setElementName(elementName)
        content?.let { builder.setExtra(hashMapOf("element_content" to it)) }
        builder.track()
    }

    fun trackEvent(elementName: String) = LoginEventTracker.trackElementClick(elementName)

    fun trackDialogShow(event: String) = click("login_success_dialog_show", event)

    fun trackPositiveClick(origin: String) = click("login_success_dialog_positive", origin)

    fun trackNegativeClick(origin: String) = click("login_success_dialog_negative", origin)

    fun trackAffiliatePositiveClick(source: String) = click("affiliate_dialog_positive", source)

    fun trackAffiliateNegativeClick(source: String) = click("affiliate_dialog_negative", source)

    /** The dialog that offers to sign in with an address already registered. */
    object signInDialog {
        fun onCancel() = click("sign_in_dialog_cancel")

        fun onLoginResult(result: String) = click("sign_in_dialog_login", result)
    }
}
