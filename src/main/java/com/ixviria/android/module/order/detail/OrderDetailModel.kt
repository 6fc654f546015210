package com.ixviria.android.module.order.detail

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.R
import com.ixviria.android.databinding.FragmentOrderDetailBinding
import com.ixviria.android.databinding.ItemOrderDetailNpsBinding
import com.ixviria.android.databinding.ItemOrderDetailNpsOptionItemBinding
import com.ixviria.android.model.NewCouponBean
import com.ixviria.android.view.dialog.NewCouponDialog
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent

import java.util.ArrayList
import java.util.Locale

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus

import unnamed.PreferenceStore2
import unnamed.ResourceUtils
import unnamed.ScreenUtils

class OrderDetailModel(
    private val context: FragmentActivity,
    private val mBinding: FragmentOrderDetailBinding,
    private val presenter: OrderDetailPresenter
) {
    companion object {
        private const val NPS_MIN_SCORE = 0
        private const val NPS_MAX_SCORE = 10
        private const val NPS_DEFAULT_SELECTED = -1
    }
    private var checkingPayment: Boolean? = null

    private fun setCheckingPayment(value: Boolean) {
        checkingPayment = value
    }

    fun getOrderCouponChangeResult(sn: String) = CouponChangeResultHandler(sn, this)
    class CouponChangeResultHandler(val sn: String, private val orderDetailModel: OrderDetailModel) : ((NewCouponBean?) -> Unit) {
        override fun invoke(newCouponBean: NewCouponBean?) {
            newCouponBean?.popups?.let { popups ->
                if (popups.order_change_coupon_discount_exchange != 0f) {
                    orderDetailModel.setCheckingPayment(true)

                    // The coupon dialog is shown only once per order
                    val firstRemind = TextUtils.isEmpty(PreferenceStore2.getValue(sn, "", "vova_sharedpreferences_order_sn"))
                    if (firstRemind) {
                        NewCouponDialog().apply {
                            listType = 0
                            popupData = popups
                        }.replaceAndShow(orderDetailModel.getContext().supportFragmentManager)
                    }
                    // The key is written whether or not the dialog showed, so the dialog appears
                    // only the first time a given order sn reaches here. State, tracking and
                    // bubble text still update on every call.
                    PreferenceStore2.put(sn, "1", "vova_sharedpreferences_order_sn")
                    SnowPointUtil.singleImpressionBuilder("my_order").setElementName("specialCouponOrder").track()

                    orderDetailModel.getMBinding().state = 1
                    // Without a currency code the bubble text is left as it was.
                    val appliedCoupon = popups.currency_code?.let {
                        val exchangeValue = popups.order_change_coupon_discount_exchange?.toString() ?: "0"
                        CurrencyUtil.getCurrencyValueWithSymbol(it, exchangeValue)
                    }
                    appliedCoupon?.let {
                        val text = String.format(Locale.US, ResourceUtils.getString2(R.string.VovaAdc_OrderDetailreturn), it)
                        orderDetailModel.getMBinding().bubbleText.also {
                            val panMeasureText = it.paint.measureText(text)
                            val width = ScreenUtils.getScreenWidth()
                            // Text as wide as 70% of the screen or wider drops to 10 instead of
                            // 13. For example, on a 1080 px screen the cutoff is 756 px.
                            if (width * 0.7 <= panMeasureText) {
                                it.textSize = 10F
                            } else {
                                it.textSize = 13F
                            }
                        }.text = text
                    }
                    EventBus.getDefault().post(MessageEvent(EventType.CHANGE_ORDER_DETAIL_PAGE_STYLE))
                } else {
                    orderDetailModel.setCheckingPayment(false)
                }
            } ?: orderDetailModel.setCheckingPayment(false)
        }
    }

    fun getMBinding() = mBinding
    fun getPresenter() = presenter
    fun getContext() = context

    private fun npsHintFor(selectedPos: Int): String {
        // Positions 0 to 6 get the service hint. Positions 7 and above, and -1, get the feedback
        // hint.
        return if (selectedPos in NPS_MIN_SCORE..6) context.getString(R.string.VovaAdc_NpsServhint) else context.getString(R.string.VovaAdc_NpsFeedbackOwn)
    }

    /**
     * selectedPos is the same IntRef that the option click listeners write to, so a submit reads
     * the latest tap.
     */
    private class NpsSubmitClickListener(
        private val orderDetailModel: OrderDetailModel,
        private val selectedPos: Ref.IntRef,
        private val orderSn: String?,
        private val scores: ArrayList<Int>,
        private val binding: ItemOrderDetailNpsBinding,
        private val ratingType: Int
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            val position = selectedPos.element
            // Rejects a submit while no option is selected (-1). Otherwise the position indexes
            // scores, which must hold an entry for every selectable position.
            if (position < NPS_MIN_SCORE || position > NPS_MAX_SCORE) {
                ToastUtil.showToast(R.string.fail_to_submit)
                return
            }

            orderDetailModel.getPresenter().submitRating(
                orderSn.orEmpty(),
                scores[selectedPos.element].toString(),
                binding.etNpsDescription.text.toString(),
                ratingType
            )
        }
    }

    private class NpsOptionRenderer(
        private val orderDetailModel: OrderDetailModel,
        private val obBooleanList: ArrayList<ObservableBoolean>,
        private val selectedPos: Ref.IntRef,
        private val binding: ItemOrderDetailNpsBinding
    ) : ((ItemOrderDetailNpsOptionItemBinding, Int, Int?, Boolean) -> Unit) {
        override fun invoke(
            itemBinding: ItemOrderDetailNpsOptionItemBinding,
            index: Int,
            item: Int?,
            isSelected: Boolean
        ) {
            itemBinding.tvTitle.text = item.toString()
            // obBooleanList is indexed by item position, so it must line up with the option list.
            itemBinding.selected = obBooleanList[index]
            itemBinding.root.setOnClickListener(NpsOptionClickListener(itemBinding, this, index))

        }

        private class NpsOptionClickListener(
            private val binding: ItemOrderDetailNpsOptionItemBinding,
            private val renderer: NpsOptionRenderer,
            private val index: Int
        ) : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                // Clears the previously selected option first. NPS_DEFAULT_SELECTED (-1) fails the
                // range check, so nothing is cleared when no option was selected.
                if (renderer.selectedPos.element in NPS_MIN_SCORE..NPS_MAX_SCORE) {
                    renderer.obBooleanList[renderer.selectedPos.element].set(false)
                }
                // Tapping the option that is already selected deselects it and resets the position
                // to -1.
                if (renderer.selectedPos.element == index) {
                    binding.selected!!.set(false)
                    renderer.selectedPos.element = NPS_DEFAULT_SELECTED
                } else {
                    renderer.selectedPos.element = index
                    binding.selected!!.set(true)
                }
                renderer.binding.etNpsDescription.hint = renderer.orderDetailModel.npsHintFor(renderer.selectedPos.element)
            }
        }
    }
}
