/*
 * Shows an update prompt that cannot be canceled, built from the UpdateInfo in its arguments
 * bundle. newInstance stores the info under the key that initView reads back. initView fills the
 * title, version and change-note list, shows the ignore link only for updates that are not forced,
 * and wires both clicks. A one-shot layout listener then sets the note list to 30% or 35% of
 * screen height.
 */
package com.ixviria.android.view.dialog

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.view.ViewTreeObserver
import com.ixviria.android.R
import com.ixviria.android.binding.DialogAppUpdateBinding
import com.ixviria.android.model.update.UpdateInfo
import com.ixviria.android.model.update.UpdateInfoAdapter
import com.ixviria.android.utils.jump.PageJumper
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.widget.dialog.base.BaseCenterDialog
import com.vv.rootlib.cache.kv.KVUtils
import com.vv.rootlib.utils.VovaUIUtil

class AppUpdateDialog : BaseCenterDialog<DialogAppUpdateBinding>() {
    companion object {
        fun newInstance(data: UpdateInfo?): AppUpdateDialog {
            val dialog = AppUpdateDialog()
            val bundle = Bundle()
            bundle.putParcelable("update_data", data)
            dialog.arguments = bundle
            return dialog
        }
    }


    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_app_update
    }

    override fun initView(v: View?) {
        // With isCanceledOnTouchOutside returning false, neither back nor an outside tap closes
        // the dialog; the ignore link is the only path here that dismisses it.
        isCancelable = false
        val arguments = arguments
        arguments?.let {
            val data = it.getParcelable<UpdateInfo>("update_data")
            data?.let { data ->
                binding.updateTitle.text = data.title
                binding.updateVersionCode.text = data.version
                val layoutManager = LinearLayoutManager(context)
                binding.updateTextRecyclerView.layoutManager = layoutManager
                data.content?.let { content ->
                    binding.updateTextRecyclerView.adapter = UpdateInfoAdapter(content)
                }
                // Any is_force value other than 1, including 0, shows the ignore link.
                binding.updateIgnoreText.visibility = if (data.is_force() != 1) View.VISIBLE else View.GONE
                val minHeightDouble: Double = VovaUIUtil.getScreenH() * 0.30

                val maxHeightDouble: Double = VovaUIUtil.getScreenH() * 0.35

                //动态设置RecyclerView高度
                binding.updateTextRecyclerView.viewTreeObserver?.addOnGlobalLayoutListener(RecyclerHeightAdjuster(minHeightDouble, maxHeightDouble, this))

                binding.updateButton.setOnClickListener(
                    UpdateClickListener(
                        data,
                        this
                    )
                )
                binding.updateIgnoreText.setOnClickListener {
                    AnalyticsAssistUtil.trackEvent(eventName = "upgrade_select_ignore_click")
                    // Saves the ignore time in milliseconds under lastIgnoreTime without waiting
                    // for the write, then dismisses.
                    KVUtils.asyncSaveData("lastIgnoreTime", System.currentTimeMillis())
                    dismiss()
                }
            }
        }

    }

    /**
     * Logs a forced or optional click event based on is_force, then opens the update page; the
     * dialog is not dismissed, so it is still shown when the user returns.
     */
    private class UpdateClickListener(val info: UpdateInfo, val dialog: AppUpdateDialog) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val eventName =
                if (info.is_force() == 1) "upgrade_force_click" else "upgrade_select_click"
            AnalyticsAssistUtil.trackEvent(eventName = eventName)
            PageJumper.gotoUpdate(dialog.context)
        }
    }

    private class RecyclerHeightAdjuster(val minHeightDouble : Double, val maxHeightDouble : Double, val dialog: AppUpdateDialog) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {

            val dialogHeightDouble = dialog.binding.updateTextRecyclerView.measuredHeight.toDouble()
            // Example: on a 2000px screen the minimum is 600 and the maximum 700. A list measured
            // at 650 is set to 700 and one measured at 500 to 600, so the list ends at one of
            // those two heights.
            val dynamicHeight = if (dialogHeightDouble > minHeightDouble) {
                maxHeightDouble
            } else {
                minHeightDouble
            }

            val params = dialog.binding.updateTextRecyclerView.layoutParams
            params.height = dynamicHeight.toInt()
            dialog.binding.updateTextRecyclerView.layoutParams = params

            // Removing the listener stops later layouts from setting the height again.
            dialog.binding.updateTextRecyclerView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    }
}
