/*
 * Shows a centered dialog whose title, HTML body, button and tips text come from an alliance push
 * message. A tap on the click area opens an in-app link and closes the dialog. setAlliancePushMsg
 * must be called before initView runs, because initView reads the message once. Missing parts of
 * the message give empty or null text.
 */
package com.ixviria.android.view.dialog

import android.text.Html
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.binding.DialogAllianceBinding
import com.ixviria.android.model.AlliancePushMsgBean
import com.ixviria.android.utils.jump.UrlJumper
import com.vv.bodylib.vbody.widget.dialog.base.BaseCenterDialog

class AllianceDialog : BaseCenterDialog<DialogAllianceBinding>() {
    private var alliancePushMsg: AlliancePushMsgBean? = null
    fun setAlliancePushMsg(alliancePushMsg: AlliancePushMsgBean?) {
        this.alliancePushMsg = alliancePushMsg

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_alliance
    }

    override fun initView(v: View?) {
        binding.allianceTitle.text = alliancePushMsg?.pop_up_info?.pop_up_data?.title_code ?: ""
        binding.allianceContent.text = Html.fromHtml(alliancePushMsg?.pop_up_info?.pop_up_data?.body_code ?: "")
        binding.allianceBtn.text = alliancePushMsg?.pop_up_info?.pop_up_data?.button_code
        binding.allianceTips.text = alliancePushMsg?.pop_up_info?.pop_up_data?.tips_code
        binding.allianceClickView.setOnClickListener {
            // A tap does nothing when the dialog is no longer attached to an activity.
            activity?.let {
                val url = "vovalink://rn?url=/vovalm/main"
                UrlJumper.openUrl(it, url)
                dismiss()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
