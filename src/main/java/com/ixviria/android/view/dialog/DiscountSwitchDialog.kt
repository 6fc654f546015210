/*
 * Shows a centered dialog that lists discount coupons in a two-column grid, lets the user pick
 * one, and passes the pick to a callback. newInstance packs the coupon list, base price, current
 * discount and exchange rate into arguments. initView reads them back, computes each coupon's
 * converted amount into price_exchange, then hands the list to bindCouponList. The adapter keeps
 * the selection index and reports every change through OnItemSelectListener, which writes
 * selectedDiscount. The confirm view reads that field, so confirmCallback must be set before the
 * user taps confirm.
 */
package com.ixviria.android.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogCouponSwitchDialogLayoutBinding
import com.ixviria.android.model.businessobj.DiscountConfigInfo
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import java.math.BigDecimal
import unnamed.ResourceUtils
import unnamed.ScreenUtils

/**
 * desc：券切换对话框
 */
class DiscountSwitchDialog : BaseCenterDialog<DialogCouponSwitchDialogLayoutBinding>() {
    /**
     * Called with the chosen coupon on confirm; while it is null, a confirm tap does nothing at
     * all, not even the toast.
     */
    var confirmCallback: ((DiscountConfigInfo) -> Unit)? = null

    //初始不选中任何优惠卷
    var selectedDiscount: DiscountConfigInfo? = null

    override fun getDialogWidth(): Int {
        // Screen width minus a 25dp margin on each side; for example, a 1080px screen at density 3
        // gives 1080 - 75 * 2 = 930px.
        return ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(25f) * 2
    }

    override fun getLayoutId2(): Int = R.layout.dialog_coupon_switch_dialog_layout

    @SuppressLint("SetTextI18n")
    override fun initView(v: View) {
        // The asset font is loaded on every initView and is applied here only to the header title.
        val regularTypeface = Typeface.createFromAsset(activity?.assets, "GOTHICB.TTF")
        mBinding.tvHeaderTitle.typeface = regularTypeface
        mBinding.rvCoupon.layoutManager = GridLayoutManager(activity, 2)
        if (arguments != null) {
            val discount_price = arguments?.getString("discount_price")
            val currDiscountOff = arguments?.getString("currDiscountOff")
            // Bundle.getFloat returns 0 when the key is absent, so exchangeRate is non-null
            // whenever arguments exist; a missing rate makes every computed price_exchange 0.
            val exchangeRate = arguments?.getFloat("exchange_rate")
            val discountList = arguments?.getParcelableArrayList<DiscountConfigInfo>("discountListInfo")
            discountList?.let {
                for (item in discountList) {
                    if (exchangeRate != null) {
                        //计算价格
                        item?.apply {
                            // Coupons without discount_off, or any coupon when no base price was
                            // passed, keep the price_exchange they arrived with.
                            if (discount_off != null && !TextUtils.isEmpty(discount_price)) {
                                //首先实际价格
                                var price = 0.0
                                price = discount_price?.toDouble()!!
                                //优惠卷折扣
                                //优惠券面额 item.discount_off
                                val offPrice = discount_off?.toFloat()!!
                                // The discount amount is the base price times discount_off as a
                                // percentage; for example, price "80" with discount_off "15" gives
                                // 80 * 15 / 100 = 12.0.
                                val actPrice = price * offPrice / 100f
                                //四舍五入
                                val actRoundPrice = Math.round(actPrice * 100.0)
                                val roundPrice = actRoundPrice / 100.0
                                val resultPice = BigDecimal(roundPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                                // Converts into the display currency and rounds to cents again;
                                // for example, 12.35 * 7.0 = 86.45 gives 8645 and then 86.45.
                                val priceExchange = Math.round(resultPice * exchangeRate * 100.0)
                                // Stored on the item itself as a Float, which the adapter later
                                // formats into the coupon amount text.
                                price_exchange = BigDecimal(priceExchange / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
                            }
                        }
                    }
                }
                // The list is bound whether or not any price was computed.
                bindCouponList(discountList, currDiscountOff)
            }
        }
        mBinding.closeButton.setOnClickListener { dismiss() }
        // titleText serves as the confirm control: with a selection it passes the coupon on and
        // closes; with none it shows a toast and the dialog stays open.
        mBinding.titleText.setOnClickListener {
            //立即使用
            confirmCallback?.let {
                if (selectedDiscount != null) {
                    it(selectedDiscount!!)
                    dismiss()
                } else {
                    ToastUtil.showGravityToast(ResourceUtils.getString2(R.string.msg_coupon_not_selected))
                }
            }
        }
    }

    /**
     * A null or empty list, or a detached fragment with no activity, installs no adapter, so the
     * grid stays empty.
     */
    fun bindCouponList(discountListInfo: ArrayList<DiscountConfigInfo>?, currDiscountOff: String?) {
        activity?.let { activity ->
            if (discountListInfo != null && discountListInfo.isNotEmpty()) {
                val adapter = DiscountCouponAdapter(activity, discountListInfo, currDiscountOff)
                adapter.listener = object : DiscountCouponAdapter.OnItemSelectListener {
                    // info is null when the user deselects, which resets selectedDiscount so
                    // confirm shows the toast again.
                    override fun onItemSelected(info: DiscountConfigInfo?) {
                        //选中项回调
                        selectedDiscount = info
                    }
                }
                mBinding.rvCoupon.adapter = adapter
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * A null list or exchange rate leaves its key out of the bundle; initView then skips the
         * list, or reads the rate as 0.
         */
        fun newInstance(discountList: ArrayList<DiscountConfigInfo?>?, discountPrice: String?, currDiscountOff: String?, exchangeRate: Float?): DiscountSwitchDialog {
            val dialog = DiscountSwitchDialog()
            val bundle = Bundle()
            if (discountList != null) {
                bundle.putParcelableArrayList("discountListInfo", discountList)
            }
            bundle.putString("discount_price", discountPrice)
            bundle.putString("currDiscountOff", currDiscountOff)
            if (exchangeRate != null) {
                bundle.putFloat("exchange_rate", exchangeRate)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Grid adapter that styles each coupon by position, tracks a single selection, and reports
     * selection changes to listener.
     */
    class DiscountCouponAdapter(var activity: Context, private var mAdapterData: ArrayList<DiscountConfigInfo>, private var currDiscountOff: String?) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val context: Context = activity
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        private val typeface: Typeface = Typeface.createFromAsset(context.assets, "GOTHICB.TTF")
        /**
         * Index of the highlighted item; -1 means nothing is selected.
         */
        private var selectedPosition = -1
        var listener: OnItemSelectListener? = null
        /**
         * Four parallel styles, indexed by item position.
         */
        private val leftBackgrounds = arrayOf(R.drawable.shape_coupon_item_left_bg1, R.drawable.shape_coupon_item_left_bg2, R.drawable.shape_coupon_item_left_bg3, R.drawable.shape_coupon_item_left_bg4)
        private val rightBackgrounds = arrayOf(R.drawable.shape_coupon_item_right_bg1, R.drawable.shape_coupon_item_right_bg2, R.drawable.shape_coupon_item_right_bg3, R.drawable.shape_coupon_item_right_bg4)
        private val textColors = arrayOf(R.color.default_discount_coupon_text, R.color.default_discount_coupon_text1, R.color.default_discount_coupon_text2, R.color.default_discount_coupon_text3)

        override fun getItemCount(): Int = mAdapterData?.size ?: 0


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = inflater.inflate(R.layout.item_discount_layout, parent, false)
            return DataViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as DataViewHolder
            holder.itemView.tag = position
            // Positions 0 to 3 each get their own style; every later position reuses style 0.
            when (position) {
                0 -> {
                    holder.leftPart.setBackgroundResource(leftBackgrounds[0])
                    holder.rightPart.setBackgroundResource(rightBackgrounds[0])
                    holder.couponMoneyText.setTextColor(ResourceUtils.instance.getColor(textColors[0]))
                }
                1 -> {
                    holder.leftPart.setBackgroundResource(leftBackgrounds[1])
                    holder.rightPart.setBackgroundResource(rightBackgrounds[1])
                    holder.couponMoneyText.setTextColor(ResourceUtils.instance.getColor(textColors[1]))
                }
                2 -> {
                    holder.leftPart.setBackgroundResource(leftBackgrounds[2])
                    holder.rightPart.setBackgroundResource(rightBackgrounds[2])
                    holder.couponMoneyText.setTextColor(ResourceUtils.instance.getColor(textColors[2]))
                }
                3 -> {
                    holder.leftPart.setBackgroundResource(leftBackgrounds[3])
                    holder.rightPart.setBackgroundResource(rightBackgrounds[3])
                    holder.couponMoneyText.setTextColor(ResourceUtils.instance.getColor(textColors[3]))
                }
                else -> {
                    holder.leftPart.setBackgroundResource(leftBackgrounds[0])
                    holder.rightPart.setBackgroundResource(rightBackgrounds[0])
                    holder.couponMoneyText.setTextColor(ResourceUtils.instance.getColor(textColors[0]))
                }
            }
            mAdapterData?.apply {
                holder.percentText.typeface = typeface
                holder.offText.typeface = typeface
                holder.couponMoneyText.typeface = typeface
                holder.zigeCountText.typeface = typeface
                // The discount_off, price_exchange and freebies values are shown through toString,
                // so a null field displays as the text "null".
                holder.percentText.text = this[position]?.discount_off.toString() + "%"
                holder.couponMoneyText.text = "-" + CurrencyUtil.getCurrentCurrencyValueString(this[position]?.price_exchange.toString())
                holder.zigeCountText.text = this[position]?.freebies.toString()
                // The first bind of the item matching currDiscountOff marks it selected and
                // reports it; later binds follow selectedPosition.
                if (!currDiscountOff.isNullOrEmpty() && currDiscountOff == this[position].discount_off) {
                    holder.containerLayout.isSelected = true
                    selectedPosition = position
                    currDiscountOff = ""
                    listener?.onItemSelected(this[position])
                } else {
                    holder.containerLayout.isSelected = selectedPosition == position
                }
                // The click handler captures the position from this bind; it is replaced the next
                // time the holder is bound.
                holder.itemView.setOnClickListener {
                    if (selectedPosition != position) {
                        //选中
                        holder.containerLayout.isSelected = true
                        // If another item was highlighted, the list is rebound so that item loses
                        // its highlight. The rebind runs on a later layout pass, after
                        // selectedPosition below already holds the new index. Clearing
                        // currDiscountOff stops the preselection from taking over again.
                        if (selectedPosition != -1) {
                            //取消选中
                            currDiscountOff = ""
                            notifyDataSetChanged()
                        }
                        selectedPosition = position
                        listener?.onItemSelected(this[position])
                    } else {
                        //取消选中
                        holder.containerLayout.isSelected = false
                        selectedPosition = -1
                        listener?.onItemSelected(null)
                    }
                }
            }
        }

        /**
         * Caches the views of item_discount_layout that onBindViewHolder styles and fills.
         */
        class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var leftPart: RelativeLayout = itemView.findViewById(R.id.ll_left_part)
            var rightPart: RelativeLayout = itemView.findViewById(R.id.ll_right_part)
            var containerLayout: RelativeLayout = itemView.findViewById(R.id.rl_container)
            var percentText: TextView = itemView.findViewById(R.id.tv_percent_count)
            var offText: TextView = itemView.findViewById(R.id.tv_off)
            var couponMoneyText: TextView = itemView.findViewById(R.id.tv_coupon_money)
            var zigeCountText: TextView = itemView.findViewById(R.id.tv_zige_count)
        }

        /**
         * Receives the coupon just selected, or null when the selection is cleared.
         */
        interface OnItemSelectListener {
            fun onItemSelected(info: DiscountConfigInfo?)
        }
    }
}
