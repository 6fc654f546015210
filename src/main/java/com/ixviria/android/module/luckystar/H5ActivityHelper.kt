/*
 * Performs activity actions for the lucky-star web flow. It opens a share page from clipboard data
 * and shows an uncancelable expired notice that clears the stack back to home. It also opens a SKU
 * purchase page and shows a retaining dialog before leaving. The activity is held in a
 * WeakReference, so each action reads it again, and some actions stop when it is gone.
 * isRetainingDialogShown makes a second retaining request finish the activity instead of showing
 * the dialog again.
 */
package com.ixviria.android.module.luckystar

import androidx.fragment.app.FragmentActivity
import com.ixviria.android.R
import com.ixviria.android.model.copy.ClipboardBusinessModel
import com.ixviria.android.model.luckystar.RetainingDialogData
import com.ixviria.android.module.main.MainActivity
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import java.lang.ref.WeakReference
import unnamed.ActivityStack
import unnamed.AppNavigator
import unnamed.ClipboardUtil
import unnamed.LuckyStarTracker
import unnamed.ResourceUtils

class H5ActivityHelper(activity: FragmentActivity?) {

    private var isRetainingDialogShown = false

    private val activityRef = WeakReference(activity)

    fun handleClipboard(model: ClipboardBusinessModel?) {
        // A null model or clipMap still opens the share page, with null group id and data.
        val data = model?.clipMap
        AppNavigator.openLuckyStarShare(
            activityRef.get(),
            data?.get("group_id"),
            data
        )
        //清空剪切板
        ClipboardUtil.copyToClipboard(" ")
    }

    fun showExpiredDialog(requestKey: String?) {
        val act = activityRef.get() ?: return
        val dialog = CommonDialog.newInstance(
            CommonDialogBuilder()
                .setContent(
                    ResourceUtils.getString2(R.string.string_key_3945)
                )
                .setIsShowClose(false)
                .setPositiveName(
                    ResourceUtils.getString2(R.string.confirm))
                .setIsCanCancel(false)
        )

        dialog.setDelayTimeMillis(5000L)

        // On dismiss, all activities except MainActivity are closed, then home is opened using a
        // fresh get() that may be null by then.
        dialog.setDismissListener {
            ActivityStack.getInstance().finishAllExceptClasses(MainActivity::class.java)
            AppNavigator.backToHome(activityRef.get())
        }

        dialog.replaceAndShow(act.supportFragmentManager)
    }

    fun launchBuy(h5BuyParams: HashMap<String, String>, function: ((Boolean) -> Unit)? = null) {
        val skuId = h5BuyParams["sku_id"] ?: ""
        // goods_id takes precedence. For example, {goods_id=7, virtual_goods_id=9} gives goodsId 7
        // and keeps 9 in the map, while {goods_id=7} gains virtual_goods_id=7. If both are
        // missing, goodsId is "".
        val goodsId = h5BuyParams["goods_id"] ?: h5BuyParams["virtual_goods_id"] ?: ""
        // The caller's map is changed in place, so the added key also reaches openSkuPage.
        if (!h5BuyParams.containsKey("virtual_goods_id")) {
            h5BuyParams["virtual_goods_id"] = goodsId
        }

        val fromPage = h5BuyParams["from_page"]
        LuckyStarTracker.trackLuckyStarClick(goodsId)
        AppNavigator.openSkuPage(
            activityRef?.get(),
            skuId,
            fromPage, h5BuyParams
        )
        // Always reports true, right after openSkuPage is called.
        function?.invoke(true)
    }

    fun showRetainingDialog(data: RetainingDialogData?, orderSn: String?) {
        // A repeat request finishes the activity without showing another dialog.
        if (isRetainingDialogShown) {
            activityRef.get()?.finish()
            return
        }
        val act = activityRef.get() ?: return
        // Null data returns without finishing, unlike an empty copy_body, which finishes the
        // activity.
        data ?: return

        if (data.copy_body.isNullOrEmpty()) {
            activityRef.get()?.finish()
            return
        }

        // Keeps at most the first 15 bubble users, changing the caller's data object.
        data.bubble_user_info = data.bubble_user_info?.take(15)

        // With an order number, order detail opens before the activity finishes; without one, it
        // just finishes.
        val dialog = RetainingDialog.newInstance(data) {
            if (orderSn.isNullOrEmpty()) {
                act.finish()
            } else {
                AppNavigator.openOrderDetail(act, orderSn)
                act.finish()
            }
        }
        dialog.replaceAndShow(act.supportFragmentManager)
        // The flag is set only after a dialog has actually been shown.
        isRetainingDialogShown = true
    }

    companion object {
        fun isLuckyStar(url: String?): Boolean {
            // Underscores and hyphens are removed before a case-insensitive match, so "Lucky_Star"
            // and "lucky-star" both match; a null url gives false.
            return url?.replace("_|-".toRegex(), "")?.toLowerCase()?.contains("luckystar", true) == true
        }
    }
}
