/*
 * Runs the COD return screen. Goods info comes from the intent extra "order_goods"; when that is
 * absent, CodReturnPresenter fetches it by "order_sn" and "rec_id" and hands it back through
 * showOrderGoods. Once goods info exists, bindData fills the goods text, picks the email or
 * tracking-number form from refund_info.return_info_status, and starts a close-time countdown. The
 * two submit views pass trimmed input to the presenter. The presenter's callbacks toggle the error
 * labels and, on success, finish with RESULT_OK.
 */
package com.ixviria.android.module.order.cod

import android.app.Activity
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityCodReturnBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.CodReturnView
import unnamed.CountDownController
import unnamed.ResourceUtils
import unnamed.toInt
import java.util.Locale

class CodReturnAty : BaseActivity<ActivityCodReturnBinding>(), CodReturnView {

    companion object {
        //COD return status
        const val EMAIL_STATUS = 1//填邮箱的状态
        private val TRACKING_STATUS = 2//填运单的状态

        /**
         * Gives code outside the class access to the private TRACKING_STATUS value.
         */
        fun getTrackingStatus(): Int {
            return TRACKING_STATUS
        }
    }

    lateinit var codReturnPresenter: CodReturnPresenter
    private var orderSn: String? = null

    override fun getLayoutId() = R.layout.activity_cod_return

    var orderGoodsInfo: OrderGoodsInfo? = null
    /**
     * Seconds already covered by earlier countdown segments, so each re-entry into
     * bindCodReturnCloseTime measures from now_time plus this sum instead of the unchanged server
     * now_time.
     */
    private var timeOffset: Long = 0//计时器的时间误差
    private var countDownTimer: CountDownController? = null

    override fun doTransaction() {
        mBinding.titleBar.titleBarModule = TitleBarModule(getString(R.string.cod_return_title), false, false, false)
        // The presenter must exist before initIntent, because loadReturnInfo may call it right
        // away.
        codReturnPresenter = CodReturnPresenter(this)
        codReturnPresenter.view = this
        initIntent()
        bindData()
    }

    private fun initIntent() {
        intent?.apply {
            val remind = getSerializableExtra("order_goods")
            if (remind != null) {
                orderGoodsInfo = remind as OrderGoodsInfo
            }
        }
        loadReturnInfo()
    }

    override fun initView() {
        mBinding.textView8.setOnClickListener(this)
        mBinding.textView11.setOnClickListener(this)
    }

    /**
     * Counts down in segments that each end at a whole-day boundary, showing the whole days left.
     * Example with end_time - now_time = 90000 and timeOffset 0: day = 1, remainder 3600, so it
     * shows 1 and counts 3600 s. The re-entry then sees 86400 left, which gives day = 0 and counts
     * 86400 s. That segment's callback does not re-enter, because day is 0.
     */
    private fun bindCodReturnCloseTime() {
        var closeTime: Long = 0
        orderGoodsInfo?.refund_info?.count_down?.apply {
            closeTime = this.end_time - this.now_time
            if (closeTime > 0) {
                mBinding.emailCloseTv.visibility = View.VISIBLE
                mBinding.closeTimeLin.visibility = View.VISIBLE

                countDownTimer = CountDownController(this@CodReturnAty)

                var countedTime = this.now_time + timeOffset
                var day: Long = 0

                var secondsLeft = this.end_time.minus(countedTime)
                day = (secondsLeft / (60 * 60 * 24))

                var offSet: Long = 0
                val allSecond = day * 60 * 60 * 24
                // An exact multiple of a day counts as one day fewer plus a full 86400 s segment,
                // so the segment is never zero seconds long.
                if ((secondsLeft - allSecond) == 0L) {
                    day -= 1
                    offSet = 60 * 60 * 24
                } else {
                    offSet = (secondsLeft - allSecond)
                }
                // Must run before the next re-entry, or that re-entry would compute the same
                // segment again.
                timeOffset += offSet

                mBinding.closeDayTv?.text = "$day"
                // Chooses the plural text only for more than one day, so 0 and 1 both get the
                // singular text.
                if (day > 1) {
                    mBinding.closeDayDescTv?.text = mContext.getString(R.string.com_days_before_submitting)
                } else {
                    mBinding.closeDayDescTv?.text = mContext.getString(R.string.com_day_before_submitting)
                }

                countDownTimer?.apply {
                    // The first argument is the segment's end in epoch seconds. The callback
                    // rebinds only while whole days remain after this segment.
                    this.startCountDown(System.currentTimeMillis().div(1000) + offSet, f = {
                        if (day > 0) {
                            this@CodReturnAty.bindCodReturnCloseTime()
                        }
                    })
                }
                mBinding.timerContainer.setTimerModule(countDownTimer?.timer)
                return
            }
        }
        // Reached when there is no count_down or the close time has already passed.
        mBinding.emailCloseTv.visibility = View.GONE
        mBinding.closeTimeLin.visibility = View.GONE
    }

    private fun loadReturnInfo() {
        orderSn = intent?.getStringExtra("order_sn")
        val recId = intent.getStringExtra("rec_id")
        // Fetches only when the intent carried no goods info and both ids are non-empty. Otherwise
        // nothing loads and the views stay unbound.
        if (orderGoodsInfo == null) {
            if (!orderSn.isNullOrEmpty() && !recId.isNullOrEmpty()) {
                codReturnPresenter.requestReturnGoodsInfo(orderSn ?: "", recId)
            }
        }
    }

    private fun bindData() {
        orderGoodsInfo?.apply {
            bindGoodsInfo()
            mBinding.goodsInfo = this
            updateViewsByStatus()
            bindCodReturnCloseTime()
        }
    }

    private fun bindGoodsInfo() {
        var style = ""
        val merchantStr = String.format(Locale.US, "%s: %s", ResourceUtils.getString2(R.string.com_merchant), orderGoodsInfo?.merchant_name)
        mBinding.tvRefundGoodTitle.text = merchantStr
        orderGoodsInfo?.show_style?.apply {
            for (styleInfo in this) {
                style = style + styleInfo.value + ", "
            }
        }
        // Strips the trailing ", " from the joined style values. With no styles, the size text is
        // left as it was.
        if (style.length > 2) {
            style = style.substring(0, style.length - 2)
            mBinding.tvRefundGoodSize.text = style
        }
        val qty = String.format(Locale.US, "%s: %s", ResourceUtils.getString2(R.string.com_number_of_order), orderGoodsInfo?.goods_number)
        mBinding.tvRefundGoodNum.text = qty
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.textView8 -> {
                codReturnPresenter.submitReturnEmail(this, orderGoodsInfo, mBinding.emailEdit.text.toString().trim())
            }
            R.id.textView11 -> {
                codReturnPresenter.submitTrackingNumber(this, orderGoodsInfo, mBinding.shippingMethodEdit.text.toString().trim(), mBinding.trackNumberEdit.text.toString().trim())
            }
        }
    }

    override fun showProgress(showFlag: Boolean) {
        showProgressBar(showFlag)
    }

    override fun updateViewsByStatus() {
        var returnInfoStatus = orderGoodsInfo?.refund_info?.return_info_status
        if (returnInfoStatus == EMAIL_STATUS) {//填邮箱的状态
            mBinding.emailLin.visibility = View.VISIBLE
            mBinding.trackLin.visibility = View.GONE
            mBinding.emailEdit.setText(codReturnPresenter?.getCachedEmail())
            mBinding.emailEdit.setSelection(mBinding.emailEdit.text.toString().length)
        } else if (returnInfoStatus == TRACKING_STATUS) {//填运单的状态
            mBinding.emailLin.visibility = View.GONE
            mBinding.trackLin.visibility = View.VISIBLE
            // Only one of the two hint views is made visible, but the text of all four hints is
            // set either way.
            if (orderGoodsInfo?.payment_id.toInt() == 220) {
                //显示COD的相关提示
                mBinding.bottomHintCodTv.visibility = View.VISIBLE
            } else {
                //显示正常的相关提示
                mBinding.bottomHintNormalTv.visibility = View.VISIBLE
            }
            mBinding.bottomHintTv1.text = "• ${mContext.getString(R.string.com_enter_tracking_information)}"
            mBinding.bottomHintTv2.text = "• ${mContext.getString(R.string.com_not_include_client)}"
            mBinding.bottomHintCodTv.text = "• ${mContext.getString(R.string.com_ensure_tracking_information)}"
            mBinding.bottomHintNormalTv.text = "• ${mContext.getString(R.string.com_check_label)}"
        }
    }

    /**
     * The flag is inverted: true hides the error label and false shows it. The two methods below
     * work the same way.
     */
    override fun showEmailError(isVisibility: Boolean) {
        mBinding.emailErrorTv.visibility = if (isVisibility) View.GONE else View.VISIBLE
    }

    override fun showTrackNumberError(isVisibility: Boolean) {
        mBinding.trackNumberErrorTv.visibility = if (isVisibility) View.GONE else View.VISIBLE
    }

    override fun showShippingMethodError(isVisibility: Boolean) {
        mBinding.shippingMethodErrorTv.visibility = if (isVisibility) View.GONE else View.VISIBLE
    }

    /**
     * Copies the order_sn taken from the intent onto the fetched info before binding, so later
     * submits carry it.
     */
    override fun showOrderGoods(orderGoodsInfo: OrderGoodsInfo) {
        this.orderGoodsInfo = orderGoodsInfo
        orderGoodsInfo.order_sn = orderSn
        bindData()
    }

    override fun onReturnSuccess() {
        // The event goes out only when the screen was opened with an order_sn.
        if (!orderSn.isNullOrEmpty()) {
            EventBus.getDefault().post(MessageEvent(EventType.NOTIFY_TO_RN_PAGE, "", "NativeToRN_SalesReturn_Success"))
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        var page_name = ""
        var map = HashMap<String, String>()
        // Page name for the analytics entity: "tracking_number" only in tracking status, otherwise
        // "email_confirm", including when status or info is null.
        if (orderGoodsInfo?.refund_info?.return_info_status == TRACKING_STATUS) {
            page_name = "tracking_number"
        } else {
            page_name = "email_confirm"
        }
        map["page"] = page_name
        return SnowBaseEntity("return_details", null, map, null, null, null, true, true)
    }
}
