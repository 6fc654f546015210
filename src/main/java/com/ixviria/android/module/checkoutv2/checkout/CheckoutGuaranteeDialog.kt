/*
 * Bottom dialog that fetches a help page by a fixed page id and renders its HTML in a WebView,
 * using 8/10 of the screen height. initView starts the request and makes the icon dismiss the
 * dialog. A failed request also dismisses. A success with null or blank content leaves the
 * progress bar showing. onDismiss destroys the WebView after the base dismissal.
 */
package com.ixviria.android.module.checkoutv2.checkout

import android.content.DialogInterface
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogCheckoutGuaranteeBinding
import com.ixviria.android.model.HelpDataV3
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import unnamed.ApiFactory
import unnamed.ResultCallback
import unnamed.ScreenUtil
import unnamed.runBaseResponse

class CheckoutGuaranteeDialog : BaseBottomDialog<DialogCheckoutGuaranteeBinding>() {

    override fun getLayoutId2(): Int = R.layout.dialog_checkout_guarantee
    override fun getDialogHeight(): Int = ScreenUtil.getScreenHeight() * 8 / 10
    override fun getDialogWidth(): Int = -1
    override fun initView(v: View) {
        loadGuaranteeContent()
        mBinding.guaranteeIcon.setOnClickListener {
            dismiss()
        }
    }

    private fun loadGuaranteeContent() {
        ApiFactory.getInstance().shopApi.getHelpByPageId(pageId = "314").runBaseResponse(object : ResultCallback<HelpDataV3> {
            override fun success(v: HelpDataV3?) {
                if (v == null) return
                val pageContent = v.page_content
                if (!pageContent.isNullOrBlank()) {
                    // A null base URL and null history URL make the WebView render the HTML string
                    // as given. The progress bar is hidden only once content has been handed over.
                    mBinding.guaranteeWebView.loadDataWithBaseURL(null, pageContent, "text/html", "utf-8", null)
                    mBinding.progressBar.visibility = View.GONE
                }
            }

            override fun onFailure(code: Int, message: String?) {
                dismiss()
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mBinding.guaranteeWebView.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
