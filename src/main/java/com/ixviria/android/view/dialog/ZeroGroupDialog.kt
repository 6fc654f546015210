/*
 * Shows a centered popup built from popupBean, which is bound to the layout and supplies the link
 * for the confirm button. popupBean must be set before initView runs; if it is null, the confirm
 * button gets no listener, while the image view always closes the dialog.
 */
package com.ixviria.android.view.dialog

import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogZeroGroupBinding
import com.ixviria.android.model.ZeroGroupPopupBean
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import unnamed.ActionUtils

/**
 * [ZeroGroupDialog:0元开团]
 */
class ZeroGroupDialog() : BaseCenterDialog<DialogZeroGroupBinding>() {

    var popupBean: ZeroGroupPopupBean? = null

    override fun getLayoutId2(): Int {
        return R.layout.dialog_zero_group
    }

    override fun initView(v: View) {
        popupBean?.let {
            mBinding.zeroGroupPopup = it
            mBinding.ensureButton.setOnClickListener(ZeroGroupLinkClickListener(it, this, v))
        }
        mBinding.imageView.setOnClickListener(ZeroGroupCloseClickListener(this))
    }

    class ZeroGroupLinkClickListener(
        val bean: ZeroGroupPopupBean,
        val dialog: ZeroGroupDialog,
        val view: View
    ) : View.OnClickListener {
        override fun onClick(clickedView: View) {
            // Takes the context from the view captured in initView, not the clicked view; a null
            // vova_link is passed on as is.
            ActionUtils.openLink(view.context, bean.popupInfo?.vova_link)
            dialog.dismiss()
        }
    }

    class ZeroGroupCloseClickListener(
        val dialog: ZeroGroupDialog
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }

}
