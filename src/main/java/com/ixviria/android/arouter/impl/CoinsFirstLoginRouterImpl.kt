/*
 * Decides, after a successful login, whether to show a popup over LoginRegisterActivity, and
 * returns true only when one was shown. The checks run in a fixed order. First comes a bonus card
 * popup gated by an A/B test. Then, only for first registrations with a numeric needCoinsDialog
 * parameter, comes a server-configured dialog from register_dialog, or else a fixed coins dialog
 * built from pop_up_message. Every dialog button opens its target and then finishes the login
 * activity.
 */
package com.ixviria.android.arouter.impl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.view.dialog.LoginRegisterBonusCardDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.commonkit.bean.Authentication
import com.vv.commonkit.login.service.CoinsFirstLoginRouterService
import com.vv.commonkit.login.ui.LoginRegisterActivity
import unnamed.AbTestManager
import unnamed.ActionUtils
import unnamed.ActivityStack
import unnamed.AppNavigator
import unnamed.Logger2
import unnamed.ResourceUtils
import unnamed.StringUtils

/**
 * 首次登陆弹窗
 */
@Route(path = "/kit/coins_first_login")
class CoinsFirstLoginRouterImpl : CoinsFirstLoginRouterService {

    override fun init(context: Context?) {
    }

    override fun afterSuccessFinishCoins(userInfo: Authentication?, otherLoginParams: HashMap<String, String>?): Boolean {
        // The login activity found here hosts every dialog, and every button finishes it.
        val currentActivity = ActivityStack.holder.instance.findActivity(LoginRegisterActivity::class.java)
        //新人涨粉弹窗
        if (userInfo?.bonus_card_popup != null && AbTestManager.instance.getNewRegisterGetCard()) {
            // This check comes before first_register, so returning users can also get the bonus
            // card popup when bonus_card_popup is present and the test allows it.
            val fragment = LoginRegisterBonusCardDialog.newInstance(userInfo.bonus_card_popup!!)
            fragment.replaceAndShow(currentActivity?.supportFragmentManager)
            return true
        }
        //老用户登录，不进入任何弹窗
        if (userInfo?.first_register != true) return false

        // This is reached only for first registrations; a non-numeric needCoinsDialog falls
        // through to the final return false.
        if (StringUtils.isNumeric(otherLoginParams?.get("needCoinsDialog"))) {
            val registerDialog = userInfo?.register_dialog
            if (registerDialog == null) {
                //防空
                val popupMessage = userInfo?.registerPopupInfo?.pop_up_message ?: ""
                // With neither register_dialog nor a non-blank pop_up_message there is nothing to
                // show. For example, first_register true, needCoinsDialog "1" and an empty message
                // give false.
                if (popupMessage.isBlank()) {
                    return false
                }
                CommonDialogBuilder().apply {
                    setContent(popupMessage)
                    setPositiveName(ResourceUtils.getString(R.string.CheckOutPopup))
                    setNegativeName(ResourceUtils.getString(R.string.str_cancel))
                    setIsCanCancel(false)
                }.run {
                    CommonDialog.newInstance(this).apply {
                        // Positive opens the coins page and negative goes back home, and each then
                        // finishes the login activity.
                        setPositiveClickListener {
                            AppNavigator.openCoinsRn(currentActivity)
                            currentActivity?.finish()
                            Logger2.log("进积分签到")
                        }
                        setNegativeClickListener {
                            AppNavigator.backToHome(currentActivity)
                            currentActivity?.finish()
                            Logger2.log("进首页Popular")
                        }
                    }.replaceAndShow(currentActivity?.supportFragmentManager)
                }
                return true
            }
            //webpage后台配置类型弹窗
            CommonDialogBuilder().apply {
                // Title, message, button texts and button links all come from register_dialog, so
                // a missing button object gives a null text and a null link.
                setTitle(registerDialog.title)
                setContent(registerDialog.message)
                setPositiveName(registerDialog.positive_btn?.text)
                setNegativeName(registerDialog.negative_btn?.text)
                setIsCanCancel(false)
            }.run {
                CommonDialog.newInstance(this).apply {
                    setNegativeClickListener {
                        ActionUtils.openLink(currentActivity, registerDialog.negative_btn?.link)
                        currentActivity?.finish()
                        Logger2.log("Negative点击")
                    }
                    setPositiveClickListener {
                        ActionUtils.openLink(currentActivity, registerDialog.positive_btn?.link)
                        currentActivity?.finish()
                        Logger2.log("Positive点击")
                    }
                }.replaceAndShow(currentActivity?.supportFragmentManager)
            }
            return true
        }

        return false
    }
}
