/*
 * Serves as the base for full-screen bottom NPS dialogs that read their tag list from the
 * arguments and send answers through submitNps. If closeOnDismiss is still true when the dialog is
 * dismissed, a close request is sent and a close click is tracked. The click is typed "rate" for
 * NpsMarkDialog and "label" for any other dialog. The same flag decides on success whether a
 * thanks toast appears. The flag is read when the response arrives, not when the request is sent.
 */
package com.ixviria.android.module.main.account

import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.NpsTag
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.ApiFactory
import unnamed.RequestCallback
import unnamed.runBaseResponse

abstract class BaseNpsDialog<T : ViewDataBinding> : BaseBottomDialog<T>() {

    /**
     * 评分
     */
    var selectedScore = -1

    /**
     * 评分标签
     */
    var npsTags: ArrayList<NpsTag>? = null

    /**
     * Emptied by clearCache when the view is destroyed.
     */
    private var resultMap: HashMap<String, Any>? = null

    /**
     * dialog消失的时候是否要提交关闭nps的请求
     */
    var closeOnDismiss = true

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when there are no arguments or no list under "nps_tag_list".
        npsTags = arguments?.getParcelableArrayList("nps_tag_list")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (closeOnDismiss) {
            //如果dismiss的时候没有提交过，表示用户点了平台提供的关闭按钮。
            submitClose()
            SnowPointUtil.clickBuilder("me").setElementName("npsCloseButton").setElementType(if (this is NpsMarkDialog) "rate" else "label").track()
        }
    }

    override fun clearCache() {
        resultMap?.clear()
    }


    private fun submitClose() {
        // Sends "1" as is_close with no score, reason code or reason text, which marks the request
        // as a plain close.
        submitNps("1", null, null, null)
    }

    fun submitNps(is_close: String, score: String?, reason_code: String?, reason_text: String?) {
        // All values go to the API as strings, and null fields are passed on unchanged.
        ApiFactory.getInstance().getShopApi().submitNpsInfo(is_close = is_close, score = score, reason_code = reason_code, reason_text = reason_text).runBaseResponse(object : RequestCallback<Any?> {
            override fun onFailure(code: Int, message: String?) {
                // Every failure shows the server's message as a toast, including a failed close
                // request sent on dismiss.
                ToastUtil.showToast(message)
            }

            override fun success(result: Any?) {
                if (!closeOnDismiss) {
                    ToastUtil.showToast(R.string.thank_for_feedback)
                }
            }

        })
    }


}
