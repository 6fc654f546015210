/*
 * Shows a new-user coupon dialog that fills the screen and reads its NewUserDialogData and popup
 * name from fragment arguments. initView binds the data, starts a countdown that closes the dialog
 * when it ends, and sets up the image strip. It also wires the main and close clicks to popup and
 * new-user tracking, and posts a coupon refresh event. Touches outside the dialog do not close it,
 * so the dialog is left only through a button, the background tap or the countdown.
 */
package com.ixviria.android.module.newuser

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogNewUser7dayBinding
import com.ixviria.android.databinding.LayoutNormalImageViewBinding
import com.ixviria.android.model.time.TimeType
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import com.vv.rootlib.utils.layoutInflater
import unnamed.CountDownController
import unnamed.NewUserTracker
import unnamed.PopupEvent
import unnamed.toLong

class NewUser7DayDialog : BaseCenterDialog<DialogNewUser7dayBinding>() {

    companion object {
        /**
         * Stores both values under the "dialog_data" and "key_name" keys, which initView reads
         * back. A null voucherAbPosition later becomes an empty popup name.
         */
        fun newInstance(dialogData: NewUserDialogData, voucherAbPosition: String?): NewUser7DayDialog {
            val dialog = NewUser7DayDialog()
            dialog.arguments = bundleOf(
                "dialog_data" to dialogData,
                "key_name" to voucherAbPosition
            )
            return dialog
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.dialog_new_user_7day
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView(v: View) {
        // Without dialog data nothing can be bound, so the dialog closes at once and skips all
        // setup and tracking.
        val dialogData: NewUserDialogData?  = arguments?.getParcelable("dialog_data")
        val keyName = arguments?.getString("key_name") ?: ""
        if (dialogData == null) {
            dismiss()
            return
        }

        mBinding.newUserData = dialogData

        val countDownController = CountDownController(this)
        countDownController.setTimeType(TimeType.DDHHMMSS)
        // The end time is in epoch seconds: with remainingTime "3600", it falls one hour after the
        // dialog opens.
        val endTime = System.currentTimeMillis() / 1000 + dialogData.remainingTime.toLong()
        countDownController.startCountDown(endTime) {
            // hide the countdown and close the dialog once it runs out
            mBinding.clCouponCountdown.visibility = View.INVISIBLE
            dismiss()
        }
        mBinding.timerModule = countDownController.timer

        // Tapping the background follows the data's link and logs the "main_button" popup click.
        // It then closes the dialog and reports the click with the coupon config id.
        mBinding.backgroundImage.setOnClickListener {
            dialogData.vovaLinkClick(it)
            PopupEvent.Builder()
                .setPopupName(keyName)
                .setButtonName("main_button")
                .build().trackClick("homepage")
            dismiss()
            NewUserTracker.trackNewUserPopupClick(dialogData.couponConfigId)
        }
        // The close button logs two events, a "close_button" popup click and the
        // "new_user_pop_ups_close" element click, before dismissing.
        mBinding.closeButton.setOnClickListener {
            PopupEvent.Builder()
                .setPopupName(keyName)
                .setButtonName("close_button")
                .build().trackClick("homepage")
            SnowPointUtil.clickBuilder("homepage")
                .setElementName("new_user_pop_ups_close")
                .track()
            dismiss()
        }

        NewUserTracker.trackNewUserPopupShow(dialogData.couponConfigId)
        // up to three images, taken from the goods first and then from imageList
        val list = ArrayList<String>()
        dialogData.product_list?.forEach {
            if (it != null) {
                val goodsImg = it.goods_thumb
                if (!goodsImg.isNullOrBlank() && list.size < 3) {
                    list.add(goodsImg)
                }
            }

        }
        if (list.size < 3) {
            dialogData.imageList?.forEach {
                if (!it.isNullOrBlank() && list.size < 3) {
                    list.add(it)
                }
            }
        }
        // The adapter reads the captured list, so its item count matches however many images were
        // collected, from zero to three.
        mBinding.rvDialogImage.adapter =
            object : RecyclerView.Adapter<BindingViewHolder<LayoutNormalImageViewBinding>>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): BindingViewHolder<LayoutNormalImageViewBinding> {
                    return BindingViewHolder(LayoutNormalImageViewBinding.inflate(parent.context.layoutInflater(), parent, false))
                }

                override fun onBindViewHolder(holder: BindingViewHolder<LayoutNormalImageViewBinding>, position: Int) {
                    list.getOrNull(position)?.run { holder.binding.imageUrl = this }
                }

                override fun getItemCount(): Int {
                    return list.size
                }
            }

        // Posted every time the view is set up, after the show event has been logged.
        EventBusUtils.notifyEvent(EventType.REFRESH_COUPONS, "")
        // The impression is logged only for a non-empty popup name, while the click events above
        // are logged with the name even when it is empty.
        if (keyName.isNotEmpty()) {
            PopupEvent.Builder().setPopupName(keyName).build()
                .trackImpression("homepage")
        }

    }
}
