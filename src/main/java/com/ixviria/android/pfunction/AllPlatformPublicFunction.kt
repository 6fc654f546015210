/*
 * Handlers that each take an activity and a loosely typed map, read values from the map and then
 * show a dialog, open a screen through AppNavigator, or start a share. Several handlers first turn
 * the map into a JSON string with GsonBuildUtils and parse that into a bean or JSONObject, so keys
 * must match the bean's field names. Results go back through CallBackFunction as small JSON
 * strings carrying "code" or "buttonType". The object keeps no state of its own; mapTaskType is
 * used by share to rewrite the groupName value. Most handlers catch exceptions and only log them.
 */
package com.ixviria.android.pfunction

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixviria.android.R
import com.ixviria.android.base.dialog.TextStyle
import com.ixviria.android.model.LoginCallbackData
import com.ixviria.android.model.bean.CoinsTaskBean
import com.ixviria.android.model.copy.ClipboardParseUtils
import com.ixviria.android.module.coins.CoinsHelper
import com.ixviria.android.module.coins.CoinsTaskListDialog
import com.ixviria.android.module.coins.NoticeDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.commonkit.jsbridge.CallBackFunction
import com.vv.commonkit.login.LoginRegisterType
import com.vv.commonkit.share.util.SharePlatformEnum
import com.vv.commonkit.share.util.VovaShareUtil
import com.vv.rootlib.utils.json.GsonBuildUtils
import java.math.BigDecimal
import java.util.HashMap
import org.json.JSONObject
import unnamed.ActionUtils
import unnamed.ActivityStack
import unnamed.AppNavigator
import unnamed.ColorUtils
import unnamed.CoinsTaskListDialogHolder
import unnamed.DeviceInfoHelper
import unnamed.JsonUtils2
import unnamed.Logger2
import unnamed.NotificationUtil
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.UserSession
import unnamed.getExJsonArray
import unnamed.getExJsonObject
import unnamed.getExString
import unnamed.getFirstNonBlank
import unnamed.printIfDebug
import unnamed.toIntSafe

object AllPlatformPublicFunction {

    /**
     * Shows nothing when the activity is null or the mission list is null or empty. With two or
     * more missions the whole bean goes to the list dialog. With exactly one, a notice dialog is
     * built from pop_up_message, the first mission's name, and an icon looked up by its
     * mission_code.
     */
    fun showCoinsTaskDialog(activity: AppCompatActivity?, map: Map<String, Any?>?) {
        try {
            activity?.let {
                val dataString = GsonBuildUtils.mapStringToJson(map)
                val result = GsonBuildUtils.getGson().fromJson(dataString, CoinsTaskBean::class.java)
                if (result?.pop_up_info != null && result.pop_up_info?.mission_list?.isNotEmpty() == true) {
                    // The check above has already ruled out a null or empty mission list, so this
                    // size is at least 1; a size of 1 takes the single-mission branch.
                    if (result.pop_up_info?.mission_list?.size!! > 1) {
                        CoinsTaskListDialog.newInstance(result)
                            .replaceAndShow(it.supportFragmentManager)
                    } else {
                        val dialog = NoticeDialog.newInstanceFromText(result.pop_up_info?.pop_up_message)
                        dialog.setMessage(result.pop_up_info?.mission_list?.get(0)?.mission_name)
                        dialog.setIconResId(CoinsTaskListDialogHolder.getTaskIconRes(result.pop_up_info?.mission_list?.get(0)?.mission_code))
                        dialog.setPrimaryButton(ResourceUtils.getString(R.string.coins_entrance_dialog_btn_label_confirm), null)
                        dialog.replaceAndShow(it.supportFragmentManager)
                    }
                }
            }
        } catch (e: Exception) {
            e.printIfDebug()
        }

    }

    /**
     * Asks the user to confirm a coupon exchange, using the map's "tip" value as the dialog text,
     * or an empty string when it is missing. Exchange reports {"code":0} and cancel reports
     * {"code":1}. With a null map or activity no dialog appears and the callback is never called.
     */
    fun exchangeCouponAction(activity: AppCompatActivity?, map: Map<String, Any?>?, callback: CallBackFunction?) {
        try {
            Logger2.log("data=$map")
            map?.let {
                if (null != activity) {
                    val dialog = NoticeDialog.newInstanceFromText(it["tip"]?.toString() ?: "")
                    dialog.setMessage(ResourceUtils.getString(R.string.coins_entrance_dialog_exchange_coupon_hint), Color.BLACK)
                    dialog.setPrimaryButton(ResourceUtils.getString(R.string.coins_entrance_dialog_btn_label_exchange)
                        , View.OnClickListener {
                            val json = JSONObject()
                            json.put("code", 0)
                            callback?.onCallBack(json.toString())
                        })
                    // The cancel button uses grey text on a transparent background so it reads as
                    // the lesser choice next to the exchange button.
                    dialog.setSecondaryButton(ResourceUtils.getString(R.string.action_cancel), ColorUtils.parseColor("#a7a7a7"), android.R.color.transparent
                        , View.OnClickListener {
                            val json = JSONObject()
                            json.put("code", 1)
                            callback?.onCallBack(json.toString())
                        })
                    dialog.setSpacing(0, 20)
                    dialog.replaceAndShow(activity.supportFragmentManager)
                }
            }
        } catch (e: Exception) {
            e.printIfDebug()
        }
    }

    /**
     * Reports the outcome of an exchange. Only a parsed "code" of 0 counts as success and shows a
     * dialog whose second button opens the coupons screen. Any other value, or an exception while
     * building the dialog, shows the failure toast. A null map does nothing. A success with a null
     * activity also shows nothing.
     */
    fun exchangeCouponSuc(activity: AppCompatActivity?, map: Map<String, Any?>?, callback: CallBackFunction?) {
        map?.let {
            try {
                val code = StringUtils.toIntSafe(it["code"]?.toString())
                if (0 == code) {
                    // Builds the dialog text as a black style with size 20 and the boolean flag
                    // set, passed to NoticeDialog.newInstance in place of plain text.
                    val style = TextStyle(ResourceUtils.getString(R.string.coins_entrance_dialog_hint_coupon_soon_expired), Color.BLACK, 20, true)
                    activity?.let{
                        val dialog = NoticeDialog.newInstance(style)
                        dialog.setIconResId(R.drawable.ic_coins_task_checked)
                        dialog.setPrimaryButton(ResourceUtils.getString(R.string.dpcommon_ok), null)
                        dialog.setSecondaryButton(ResourceUtils.getString(R.string.coins_entrance_dialog_btn_label_open_coupons)
                            , View.OnClickListener {
                                AppNavigator.openCoupons(activity)
                            })
                        dialog.replaceAndShow(it.supportFragmentManager)
                    }
                } else {
                    ToastUtil.showToast(R.string.coins_entrance_dialog_hint_lucky_draw_failed)
                }
            } catch (e: Exception) {
                ToastUtil.showToast(R.string.coins_entrance_dialog_hint_lucky_draw_failed)
            }
        }
    }


    /**
     * Only three group names are rewritten, for example "lucky_draw" becomes "free_luckydraw".
     * "distribution" maps to itself. Any other value, including null, is returned unchanged.
     */
    fun mapTaskType(groupName: String?): String? {
        var groupValue = groupName
        when (groupName) {
            "freebies" -> groupValue = "free_sale"
            "daily_sign_in" -> groupValue = "check_in"
            "lucky_draw" -> groupValue = "free_luckydraw"
            "distribution" -> groupValue = "distribution"
        }
        return groupValue
    }


    /**
     * Only a "permission_code" equal to the String "notification" opens the notification settings.
     * A missing map, any other value, or an exception all fall back to the app settings screen. A
     * null activity does nothing.
     */
    fun openPermissionSettings(activity: Activity?, map: Map<String, Any?>?) {
        activity?.let {
            try {
                if (null != map) {
                    if ("notification" == map["permission_code"]) {
                        NotificationUtil.openNotificationSettings(it)
                    } else {
                        DeviceInfoHelper.openAppSettings(it)
                    }
                } else {
                    DeviceInfoHelper.openAppSettings(it)
                }
            } catch (e: Exception) {
                e.printIfDebug()
                DeviceInfoHelper.openAppSettings(it)
            }
        }
    }

    /**
     * Reads loginTips, loginType and source with getFirstNonBlank and passes them on as extra
     * login parameters. Unlike most handlers here, this one has no try/catch, so a failure in
     * these calls reaches the caller.
     */
    fun goLogin(activity: Activity?, map: Map<String, Any?>?) {
        Logger2.log("goLogin data=${JsonUtils2.toJson2(map)}")
        val loginTips = map.getFirstNonBlank("loginTips")
        val loginType = map.getFirstNonBlank("loginType").toIntSafe()
        val source = map.getFirstNonBlank("source")
        val bundle = hashMapOf<String, String?>(
                "loginSuccessTo" to 4735.toString(),
                "source" to source,
                "loginTips" to loginTips
        )
        // A loginType of 0 means login. Every other parsed value means register.
        AppNavigator.performLogin(activity, type = if (loginType == 0) LoginRegisterType.LOGIN else LoginRegisterType.REGISTER, extraParams = bundle)
    }


    /**
     * Parses the map into a CommonDialogBuilder, so its keys must match that class's fields. A
     * null activity or a null builder shows nothing.
     */
    fun showCommonDialog(activity: AppCompatActivity?, map: Map<String, Any?>?, callback: CallBackFunction?) {
        if (activity != null) {
            try {
                val dataJson = GsonBuildUtils.mapStringToJson(map)
                val builder = JsonUtils2.fromJsonClass(dataJson, CommonDialogBuilder::class.java)
                builder?.let {
                    val dialog = CommonDialog.newInstance(it)
                    dialog.setPositiveClickListener {
                        // The positive and negative buttons first open the builder's action link
                        // and only then report which button was pressed. The close button only
                        // reports.
                        ActionUtils.openLink(activity, builder.positiveButtonAction)
                        val json = JSONObject()
                        json.put("buttonType", "positive")
                        callback?.onCallBack(json.toString())
                    }
                    dialog.setNegativeClickListener {
                        ActionUtils.openLink(activity, builder.negativeButtonAction)
                        val json = JSONObject()
                        json.put("buttonType", "negative")
                        callback?.onCallBack(json.toString())
                    }
                    dialog.setCloseClickListener {
                        val json = JSONObject()
                        json.put("buttonType", "close")
                        callback?.onCallBack(json.toString())
                    }

                    dialog.replaceAndShow(activity.supportFragmentManager)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Dispatches on "mission_code". The value is compared as Any?, so only String values equal to
     * a known code match. Unknown codes do nothing. The outer catch swallows every exception
     * silently, and the callback is never called by any branch.
     */
    fun handleMissionAction(activity: Activity?, map: Map<String, Any?>?, callback: CallBackFunction?) {
        try {
            val code = map?.get("mission_code")
            if (code == "registe_account") {
                // 注册账号
                AppNavigator.openLoginOrRegister(activity, successTo = 4735, loginCallbackData = LoginCallbackData(
                        true,
                        null,
                        map.getFirstNonBlank("loginTips")))
            } else if (code == "complete_address") {
                // An address can only be edited by a signed-in user, so a guest is sent to login
                // or register first.
                try {
                    // 完善地址
                    if (!UserSession.isLoggedIn()) {
                        AppNavigator.openLoginOrRegister(activity, successTo = 4735)
                    } else {
                        activity?.let {
                            AppNavigator.openAddressEdit(it, null, 0)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (code == "open_notification") {
                // 开启通知权限
                NotificationUtil.openNotificationSettings(activity)
            } else if (code == "review_app") {
                // 评价APP
                AppNavigator.rateApp(activity)
            } else if (code == "complete_shopping") {
                // 完成购物
                try {
                    BigDecimal(map?.get("order_type")?.toString()).toInt()
                } catch (e: Exception) {
                }
                // A missing order sn becomes an empty string, which sends the user home. Any
                // non-empty value opens that order's detail page.
                val orderSn = map?.get("can_complete_order_sn")?.toString() ?: ""
                Logger2.log("orderSn=$orderSn")
                if (TextUtils.isEmpty(orderSn)) {
                    AppNavigator.backToHome(activity)
                } else {
                    AppNavigator.openOrderDetail(activity, orderSn)
                }
            } else if (code == "daily_sign_in") {
                // 每日签到
                AppNavigator.openCoins(activity)
            } else if (code == "share_invite_link") {
                // 分享邀请链接
                CoinsHelper.instance.setCompleteInviteTask(true)
                // The invite task is marked complete in CoinsHelper before the distribution page
                // opens.
                AppNavigator.openDistributionWeb(activity)
            } else if (code == "share_freebie_link") {
                // Same pattern as the invite task: the freebie flag is set first, then the
                // free-buy page opens.
                CoinsHelper.instance.setCompleteFreebieTask(true)
                AppNavigator.openFreeBuyWeb(activity)
            } else if (code == "update_photo") {
                // 设置头像
                activity?.let {
                    AppNavigator.openUserProfile(it, null, "my_coins")
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Turns the map into a JSONObject and reads the share texts, the image settings, the
     * "shareCode" object and the "shareChannels" array. Exceptions are only logged, and the
     * callback is then never called.
     */
    fun share(activity: Activity?, map: Map<String, Any?>?, callback: CallBackFunction?) {
        Logger2.logWithTag("JsBridge", "vovaShare map=$map")
        val shareData = GsonBuildUtils.mapStringToJson(map)
        Logger2.logWithTag("JsBridge", "shareData = $shareData")
        activity?.let {
            try {
                val jsonObj = JSONObject(shareData)
                val shareHintTitle = jsonObj.getExString("shareHintTitle")
                val shareTitle = jsonObj.getExString("shareTitle")
                val shareContent = jsonObj.getExString("shareContent")
                val shareUrl = jsonObj.getExString("shareUrl")
                val shareImageType = jsonObj.getExString("shareImageType")
                val shareImageUrl = jsonObj.getExString("shareImageUrl")
                val shareCode = jsonObj.getExJsonObject("shareCode")
                val shareChannels = jsonObj.getExJsonArray("shareChannels")
                val sharePlatformEnum = mutableListOf<SharePlatformEnum>()
                for (i in 0 until shareChannels.length()) {
                    // Each channel name is resolved through getSharePlatformH5, using the activity
                    // on top of ActivityStack rather than the one passed in. Names that resolve to
                    // null are dropped, so an empty or fully unknown list gives an empty platform
                    // list.
                    val share = SharePlatformEnum.SHARE_FACEBOOK.getSharePlatformH5(shareChannels[i].toString(),
                            ActivityStack.instance.getCurrentActivity())
                    if (share != null) {
                        sharePlatformEnum.add(share)
                    }
                }

                val origin = shareCode.getExString("origin")
                // The origin is stored before it is checked, so a blank origin is stored as well.
                ClipboardParseUtils.saveInviteValue("origin", origin)
                // A blank origin stops the share with an error toast and no dialog.
                if (origin.isBlank()) {
                    ToastUtil.showToast(ResourceUtils.getString(R.string.dpcommon_dea_invee_err), 1)
                    return
                } else {
                    val params = HashMap<String, String>()
                    // Every key of shareCode becomes a parameter whose name goes through
                    // toSnakeCase. A null value becomes "". Only the "groupName" value is
                    // rewritten, so "freebies" is sent as "free_sale".
                    shareCode.keys().forEach { key ->
                        var groupName = shareCode.opt(key)?.toString()
                        if (StringUtils.isEqual(key, "groupName")) {
                            groupName = mapTaskType(groupName)
                        }
                        params[StringUtils.toSnakeCase(key)] = groupName ?: ""
                    }

                    // The shareCode "id" is passed as its own argument and also appears in params
                    // if present, because every key is copied into params.
                    VovaShareUtil(it, callback).showShareDialog(shareContent, shareTitle, shareImageUrl, shareUrl, shareCode.getExString("id"),
                            sharePlatformEnum, shareHintTitle, params, shareImageType)
                }

            } catch (e: Exception) {
                Logger2.logWithTag("JsBridge", "vovaShare异常=${e.message}")
            }
        }
    }
}
