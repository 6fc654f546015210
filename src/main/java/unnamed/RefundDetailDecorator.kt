/*
 * Binds the refund detail screen's list rows and decides whether the activity shows its
 * negotiation control. The list framework calls onExtraData with the page's extra payload and
 * convertItem for each row. convertItem picks a branch by view type and casts both the holder's
 * binding and the row's mData to that branch's types, so a view type and its bean class must
 * always arrive together. Row binders hand out listeners that hold this decorator and reach its
 * activity and nullable presenter for tracking, links, the bonus popup and retries.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.ItemRequestRefundHeadInfoBinding
import com.ixviria.android.databinding.ItemRequestRefundHeadTipsBinding
import com.ixviria.android.databinding.ItemRequestRefundListDetailBinding
import com.ixviria.android.model.order.refund.RefundDetailData
import com.ixviria.android.model.order.refund.RefundDetailHeadInfoBean
import com.ixviria.android.model.order.refund.RefundDetailHeadTipsBean
import com.ixviria.android.model.order.refund.RefundDetailProgressBean
import com.ixviria.android.model.order.refund.createLocalStatus
import com.ixviria.android.module.order.refund.RefundDetailAty
import com.ixviria.android.module.order.refund.RefundDetailPresenter
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding
import com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

class RefundDetailDecorator(
    private val mActivity: RefundDetailAty,
    val presenter: RefundDetailPresenter?
) : BaseDecorator() {

    /**
     * Every path ends in a setNegotiationVisibility call, so each payload overwrites the previous
     * state. The control is shown only when displayStatusId is 120, 125, 145 or 150, order_type is
     * not 2, refund_over_due is 0 and can_appeal is false; status 140 goes to the small-refund
     * check instead.
     */
    override fun onExtraData(data: Any) {
        super.onExtraData(data)
        if (data is RefundDetailData && data.order_goods != null) {
            mActivity.registerRetry(data.order_goods)
            val localStatus = data.order_goods.createLocalStatus()
            if ((localStatus.displayStatusId == 120
                        || localStatus.displayStatusId == 125
                        || localStatus.displayStatusId == 145
                        || localStatus.displayStatusId == 150)
                && localStatus.order_type.toInt() != 2 && localStatus.refund_over_due.toInt() == 0
            ) {
                if (!data.order_goods.can_appeal.toBoolean()) {
                    mActivity.setNegotiationVisibility(true)
                } else {
                    mActivity.setNegotiationVisibility(false)
                }
            } else {
                // The control is hidden first, then shown again with the second flag only for a
                // small refund whose small_refund_status is 1 or 2. A null refund_info or any
                // other status leaves it hidden.
                if (localStatus.displayStatusId == 140) {
                    mActivity.setNegotiationVisibility(false)
                    val refundInfo = data.order_goods.refund_info
                    if (refundInfo != null
                        && refundInfo.is_small_refund == true
                        && (refundInfo.small_refund_status == 1
                                || refundInfo.small_refund_status == 2)
                    ) {
                        mActivity.setNegotiationVisibility(true, true)
                    }
                } else {
                    mActivity.setNegotiationVisibility(false)
                }
            }
        } else {
            mActivity.setNegotiationVisibility(false)
        }
    }

    /**
     * The base binding runs first, then the row is filled by view type, and an unlisted type gets
     * only the base binding. data must be a MultiTypeRecyclerItemData, or the cast throws
     * ClassCastException.
     */
    override fun convertItem(
        holder: BindingViewHolder<*>,
        position: Int,
        itemViewType: Int,
        data: Any
    ) {
        super.convertItem(holder, position, itemViewType, data)
        val item = (data as MultiTypeRecyclerItemData).mData
        val binding = holder.binding
        when (itemViewType) {
            // 加载中
            8194 -> {
                (binding as IncludeProgressBarBinding).apply {
                    progressParent.visibility = View.VISIBLE
                    progressBar.visibility = View.VISIBLE
                }
            }
            // 错误页，点击重试
            8192 -> {
                (binding as IncludeErrorLayoutBinding).apply {
                    // The listener is set on every bind with no tag check, and a click asks the
                    // presenter for a retry pull.
                    retryButton.setOnClickListener(RetryClickListener(decorator = this@RefundDetailDecorator))
                }
            }
            19071501 -> {
                (binding as ItemRequestRefundHeadInfoBinding).apply {
                    item as RefundDetailHeadInfoBean
                    // 已绑定相同数据时跳过
                    if (root.tag != item) {
                        // != compares with equals, so a recycled row given an equal bean keeps its
                        // earlier bindings and listener.
                        root.tag = item
                        refundDetailHeadInfo = item
                        // The click target is the divider, while the popup is placed from
                        // ivRefundBonusIcon in the same binding.
                        divider.setOnClickListener(
                            BonusIconClickListener(
                                decorator = this@RefundDetailDecorator,
                                binding = this
                            )
                        )
                    }
                }
            }
            19071502 -> {
                (binding as ItemRequestRefundHeadTipsBinding).apply {
                    item as RefundDetailHeadTipsBean
                    if (root.tag != item) {
                        root.tag = item
                        setTipsBean(item)
                    }
                }
            }
            19071503 -> {
                (binding as ItemRequestRefundListDetailBinding).apply {
                    item as RefundDetailProgressBean
                    if (root.tag != item) {
                        root.tag = item
                        setProgressBean(item)
                        setListener(CouponReasonSelector())
                    }

                }
            }
        }
    }

    /**
     * An inner class, so it can use the decorator's presenter and mActivity. The click is tracked
     * only when the presenter and its refund id are both non-null, but the link is opened in every
     * case, with a possibly null url.
     */
    inner class CouponReasonSelector {
        fun selectReason(
            url: String?
        ) {
            presenter?.getRefundId()?.let {
                SnowPointUtil.clickBuilder("refund_detail")
                    .setElementName("refund_reason_coupon")
                    .setExtra(hashMapOf("rec_id" to it))
                    .track()
            }
            ActionUtils.openLink(mActivity, url)
        }

    }

    class BonusIconClickListener(
        private val decorator: RefundDetailDecorator,
        private val binding: ItemRequestRefundHeadInfoBinding
    ) : View.OnClickListener {

        /**
         * Example: an icon at screen x 800 with width 100 has its centre at 850. On a 1080-wide
         * RTL screen the triangle's START margin becomes 1080 - 850 = 230, because START then
         * counts from the right edge.
         */
        override fun onClick(v: View) {
            val location = IntArray(2)
            binding.ivRefundBonusIcon.getLocationOnScreen(location)
            val productImageCenterX: Float =
                location[0] + binding.ivRefundBonusIcon.width * 1.0f / 2
            // The layout is inflated with a null parent, so the root's own layout_ attributes are
            // dropped and the popup's MATCH_PARENT by WRAP_CONTENT size applies instead.
            val inflate = LayoutInflater.from(decorator.mActivity).inflate(R.layout.item_bonus_dialog, null) as ConstraintLayout
            ConstraintSet().run {
                clone(inflate)
                setMargin(
                    R.id.bonus_dialog_triangle,
                    ConstraintSet.START,
                    if (ScreenUtils.isRtl()) ScreenUtils.getScreenWidth() - productImageCenterX.toInt() else productImageCenterX.toInt()
                )
                applyTo(inflate)
            }

            val contentWindow = ContentPopupWindow2(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentWindow.run {
                isFocusable = true
                isOutsideTouchable = true
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            contentWindow.showAsDropDown(binding.ivRefundBonusIcon, 0, 0)
        }
    }

    class RetryClickListener(
        private val decorator: RefundDetailDecorator
    ) : View.OnClickListener {

        /**
         * Does nothing when the decorator was built with a null presenter.
         */
        override fun onClick(v: View) {
            decorator.presenter?.let {
                it.pullData(PullType.TYPE_RETRY)
            }
        }
    }

}
