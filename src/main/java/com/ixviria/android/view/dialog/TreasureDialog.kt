/*
 * Shows a cancelable centered dialog with three progress views set to fixed progress values and
 * labels. Its confirm view runs the stored click callback, if there is one, and then dismisses the
 * dialog.
 */
package com.ixviria.android.view.dialog

import android.view.View
import com.ixviria.android.R
import com.ixviria.android.binding.DialogTreasureBinding
import com.vv.bodylib.vbody.widget.dialog.base.BaseCenterDialog

class TreasureDialog : BaseCenterDialog<DialogTreasureBinding>() {
    private var clickCallback: (()->Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_treasure_layout
    }

    fun getClickCallback(): (() -> Unit)? {
        return clickCallback
    }

    override fun initView( v: View?) {
        isCancelable = true
        binding.firstProgressView.progress = 30
        binding.firstProgressView.text = "200C"
        binding.secondProgressView.progress = 40
        binding.secondProgressView.text = "300C"
        binding.thirdProgressView.progress = 90
        binding.thirdProgressView.text = "1000C"
        binding.confirmView.setOnClickListener {
            // A null callback is skipped, so the dialog still closes.
            getClickCallback()?.invoke()
            dismiss()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
