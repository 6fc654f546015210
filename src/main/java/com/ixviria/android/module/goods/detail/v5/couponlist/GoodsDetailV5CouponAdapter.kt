/*
 * Renders the mixed rows of a goods-detail coupon dialog: coupon cards, link rows, promo lists,
 * banners and section titles. onCreateViewHolder picks a data-binding layout from the integer view
 * type. onBindViewHolder then switches on the holder's binding class and casts the row's mData to
 * the matching model, so each row's view type and data must agree. Coupon cards keep per-coupon
 * observable state in a CouponsEntryModule held by couponsCountDown under coupon_config_id, so
 * that state outlives recycled views. The claim listener calls the shop API, writes the returned
 * status back into the coupon and calls notifyItemChanged, which sends the row through
 * goodsDetailCouponDes again.
 */
package com.ixviria.android.module.goods.detail.v5.couponlist

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.base.manager.CouponListCountDown
import com.ixviria.android.databinding.ItemCouponListLinkBinding
import com.ixviria.android.databinding.ItemDialogGoodsDetailCouponSectionTitleBinding
import com.ixviria.android.databinding.ItemGoodsDetailCouponBannerBinding
import com.ixviria.android.databinding.ItemGoodsDetailPromoBinding
import com.ixviria.android.databinding.NewItemCouponPopupWindowBinding
import com.ixviria.android.model.businessobj.BannerHomeSwipe
import com.ixviria.android.model.businessobj.CouponLink
import com.ixviria.android.model.businessobj.CouponsEntryModule
import com.ixviria.android.model.businessobj.GoodsDetailCoupon
import com.ixviria.android.model.businessobj.GoodsPromo
import com.ixviria.android.model.operation.ObtainStatus
import com.ixviria.android.module.goods.detail.v5.extensions.GoodsPromoAdapter
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.commonkit.login.ui.LoginRegisterActivity
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.ApiFactory
import unnamed.AppNavigator
import unnamed.CouponCalculator
import unnamed.CouponDialogHelper
import unnamed.CouponTracker
import unnamed.ResourceUtils
import unnamed.UserSession
import unnamed.runWithContext
import unnamed.toInt
import java.math.BigDecimal

/**
 * items is held by reference, and replaceData clears and refills that same list, so any other
 * holder of it sees the new contents.
 */
class GoodsDetailV5CouponAdapter(
    val activity: FragmentActivity,
    private val couponsCountDown: CouponListCountDown,
    var items: ArrayList<MultiTypeRecyclerItemData>,
    val productVId: String?
) : RecyclerView.Adapter<GoodsDetailV5CouponDialogHolder<*>>() {
    /**
     * Stays -1 until a promo row is bound; after that it holds the position of the most recent
     * promo bind.
     */
    var lastBoundPosition: Int = -1

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Whatever mViewType an item carries is passed straight to onCreateViewHolder, where any value
     * other than 1, 2, 4 or 5 becomes a section title.
     */
    override fun getItemViewType(position: Int): Int = items[position].mViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsDetailV5CouponDialogHolder<*> {
        val inflater = LayoutInflater.from(parent.context)

        // Type 3 has no branch, so it is also built as a section title, as are 0 and negative
        // values.
        return when (viewType) {
            1 -> {
                val binding: NewItemCouponPopupWindowBinding =
                        DataBindingUtil.inflate(inflater, R.layout.new_item_coupon_popup_window, parent, false)
                GoodsDetailV5CouponBodyHolder(binding)
            }

            2 -> {
                val bind = DataBindingUtil.inflate<ItemCouponListLinkBinding>(inflater, R.layout.item_coupon_list_link, parent, false)
                GoodsDetailV5CouponLinkHolder(bind)
            }

            4 -> {
                val bind = DataBindingUtil.inflate<ItemGoodsDetailPromoBinding>(inflater, R.layout.item_goods_detail_promo, parent, false)
                GoodsDetailV5CouponPromoHolder(bind)
            }
            5 -> {
                val bind = DataBindingUtil.inflate<ItemGoodsDetailCouponBannerBinding>(inflater, R.layout.item_goods_detail_coupon_banner, parent, false)
                GoodsDetailV5CouponBannerHolder(bind)
            }
            else -> {
                val bind = DataBindingUtil.inflate<ItemDialogGoodsDetailCouponSectionTitleBinding>(inflater, R.layout.item_dialog_goods_detail_coupon_section_title, parent, false)
                GoodsDetailV5SectionTitleHolder(bind)
            }
        }
    }

    /**
     * Dispatch goes by binding class rather than by view type, and each branch casts mData without
     * checking; a coupon row whose mData is not a GoodsDetailCoupon throws ClassCastException
     * here.
     */
    override fun onBindViewHolder(holder: GoodsDetailV5CouponDialogHolder<*>, position: Int) {
        val data = items[position].mData
        when (val binding = holder.mBinding) {
            is ItemGoodsDetailPromoBinding -> {
                lastBoundPosition = position
                // promoGone is set to true on every bind; it is never set back to false in this
                // adapter.
                binding.promoGone = true
                // Each element is cast one by one, so one non-GoodsPromo entry in the list makes
                // the whole bind throw.
                val list = (data as List<*>).map { it as GoodsPromo }
                val adapter = binding.promoList.adapter
                // A recycled holder already carries a GoodsPromoAdapter, which is refreshed in
                // place instead of being replaced; only a fresh holder gets a new adapter, built
                // on a copied ArrayList.
                if (adapter is GoodsPromoAdapter) {
                    adapter.updatePromos(list)
                } else {
                    binding.promoList.adapter = GoodsPromoAdapter(ArrayList(list))
                }
            }
            is NewItemCouponPopupWindowBinding -> {
                goodsDetailCouponDes(data as GoodsDetailCoupon, binding, position)
            }
            is ItemCouponListLinkBinding -> {
                val sortLabelObj = data as CouponLink
                binding.linkText.paint.isAntiAlias = true//去锯齿
                // The OR keeps any paint flags already set and adds the underline bit.
                binding.linkText.paint.flags = binding.linkText.paint.flags or Paint.UNDERLINE_TEXT_FLAG//下划线
                binding.linkText.text = sortLabelObj.title

                // A new listener is made on every bind so it captures this row's CouponLink rather
                // than the one the recycled view showed before.
                binding.linkContainer.setOnClickListener(CouponLinkClickListener(sortLabelObj))
            }

            is ItemGoodsDetailCouponBannerBinding -> {
                val banner = data as BannerHomeSwipe
                binding.banner = banner
                binding.root.setOnClickListener(CouponBannerClickListener(this,banner))
                // The impression is sent on every bind, so scrolling a banner off screen and back
                // sends it again.
                SnowPointUtil.singleImpressionBuilder("product_detail").setElementName("pdCouponsyoucangetEntrance").setElementType(banner.event?.get("element_type")).track()
            }

            else -> {
                // The fallback branch expects the title layout's root to be a TextView and shows
                // mData through toString().
                val titleBinding = binding as ItemDialogGoodsDetailCouponSectionTitleBinding
                (titleBinding.root as TextView).text = data.toString()
            }
        }
    }

    /**
     * Styles a coupon card from its status and source, builds the usage-limit text, attaches the
     * shared countdown module, sends an impression and wires both click targets; status 3 counts
     * as expired.
     */
    private fun goodsDetailCouponDes(couponObj: GoodsDetailCoupon, mBinding: NewItemCouponPopupWindowBinding, position: Int) {
        // status 3: 已失效
        if (couponObj.status != 3) {
            // Coupons that are not expired take the vCard styling when source is "bonus_card" and
            // the unused styling otherwise.
            if (couponObj.source == "bonus_card") {
                mBinding.couponImage.setImageResource(R.drawable.bg_cart_v_card)

                mBinding.couponValue.setTextColor(
                        ResourceUtils.instance.getColor(R.color.color_basic_vCard)
                )

                mBinding.couponTypeFlag.setTextColor(
                        ResourceUtils.instance.getColor(R.color.white)
                )

            } else {
                mBinding.couponImage.setImageResource(R.drawable.bg_coupon_unused)

                mBinding.couponValue.setTextColor(
                        ResourceUtils.instance.getColor(R.color.coupon_unused_text_color)
                )

                mBinding.couponTypeFlag.setTextColor(
                        ResourceUtils.instance.getColor(R.color.coupon_unused_text_color)
                )
            }

        } else {
            // An expired coupon gets the used styling whatever its source, although tvBonusCard
            // below still shows for a bonus_card coupon.
            mBinding.couponImage.setImageResource(R.drawable.bg_coupon_used)

            mBinding.couponTypeFlag.setTextColor(
                    ResourceUtils.instance.getColor(R.color.coupon_used_text_color)
            )

            mBinding.couponValue.setTextColor(
                    ResourceUtils.instance.getColor(R.color.coupon_used_name_text_color)
            )
        }
        // 显示vCard标记  bonus_card
        mBinding.tvBonusCard.visibility = if (couponObj.source == "bonus_card") View.VISIBLE else View.GONE

        val minGoodsNum = couponObj.coupon_config_minimum_goods_number.toInt()
        // A null minimum amount counts as 0, and 0 means no amount threshold.
        val minAmount = couponObj.coupon_config_minimum_amount ?: 0f

        // The goods-count rule wins over the amount: with 3 goods and an amount of 20, only the
        // count format is used. An amount of 12.345 goes through its decimal string to BigDecimal,
        // is rounded HALF_UP to 12.35 and is then formatted as currency.
        val limitInfoString = when {
            minGoodsNum > 1 -> String.format(
                    CouponCalculator.instance.getMinAmountFormat(),
                    minGoodsNum, couponObj.coupon_config_value
            )
            minAmount != 0.0f -> {
                val minAmountText = CurrencyUtil.getCurrencyValue(
                        minAmount.toString().toBigDecimal()
                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                                .toFloat()
                )
                String.format(CouponCalculator.instance.getPercentOffFormat(), minAmountText)
            }
            else -> ""
        }
        // A null coupon content becomes an empty string, so a recycled card does not keep the
        // previous coupon's text.
        mBinding.couponValue.text = couponObj.formatCouponContent() ?: ""

        // limit
        mBinding.couponLimit.text = if (minGoodsNum <= 1 && minAmount == 0.0f) {
            // 无使用限制
            ResourceUtils.getString(R.string.string_551)
        } else {
            // This is reached when the goods count is above 1 or the amount is non-zero, which are
            // exactly the cases where limitInfoString is not empty; a count of 1 with amount 0
            // shows string_551 instead.
            limitInfoString
        }

        // coupon expired date
        mBinding.couponExpired.text = couponObj.formatCouponValidTime()

        // A null tag clears the text rather than leaving a recycled card's old tag in place.
        mBinding.couponTypeFlag.text = couponObj.coupon_config_tag ?: ""

        //定义couponsModule中的变量
        var couponsModule = couponsCountDown.getCouponModules()[couponObj.coupon_config_id]
        // A module already stored for this coupon_config_id is reused, so its countdown state
        // survives rebinds. A new one is made only the first time an id is seen, which means
        // isShowCountdown is fixed at that moment.
        if (couponsModule == null) {
            couponsModule = CouponsEntryModule().apply {
                val showCountDown = couponObj.isShowCountDown
                // A null status counts as 0, so the countdown shows unless the status is 3 or
                // isShowCountDown is null; status 3 with showCountDown true gives false.
                val limitTime = if ((couponObj.status ?: 0) != 3 && showCountDown != null) {
                    showCountDown
                } else {
                    false
                }
                isShowCountdown.set(limitTime)//设置该优惠券属性 是否要显示count down
            }
        }
        // Status and link visibility are written on every bind, so a status changed by the claim
        // listener reaches the module on the next rebind.
        couponsModule.couponStatus.set(couponObj.status ?: 0)//设置该优惠券属性 status：可用，已领取,...
        couponsModule.hasLink.set(!couponObj.vovaLink.isNullOrEmpty())//设置该优惠券属性 是否显示link
        mBinding.couponsEntry = couponsModule
        // The module is stored back each time; for a reused module this writes the same object
        // under the same key.
        couponsCountDown.putCouponModule(couponObj.coupon_config_id, couponsModule)
        // Status codes outside 1 to 5, including null, map to an empty label; the label goes into
        // the tracking element name.
        val statusText = when (couponObj.status) {
            1 -> "available"
            2 -> "received"
            3 -> "invalided"
            4 -> "notbegin"
            5 -> "snappedup"
            else -> ""
        }

        val configId = couponObj.coupon_config_id
        // The impression is sent only when the config id is non-null, and again on every rebind of
        // the card.
        if(configId!=null){
            SnowPlowPointHelper.trackEvent(SnowPlowEvent(
                    pageCode = "product_detail",
                    eventType = SnowPlowEventType.IMPRESSION,
                    eventStruct = ImpressionEventStruct(
                            type = NGoodsType.normal,
                            list_type = "/coupon_list",
                            list = arrayListOf(
                                    ImpressionItem(
                                            elementId = configId,
                                            elementType = "coupon",
                                            elementName = "${couponObj.coupon_config_apply_type},$statusText,${couponObj.relation_type}",
                                            absolutePosition = position
                                    )
                            )
                    )
            ))
        }
        // Both listeners are rebuilt on every bind so they capture the current coupon, binding,
        // status label and adapter position.
        mBinding.couponDes.setOnClickListener(CouponDesClickListener(this@GoodsDetailV5CouponAdapter, couponObj, mBinding,statusText, position))
        mBinding.useCoupon.setOnClickListener(UseCouponClickListener(couponObj,statusText,position))
    }

    class CouponLinkClickListener (
            private val link: CouponLink
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The link opens with the tapped view's context.
            CouponDialogHelper.openLink(v.context, link.vova_link)
        }
    }


    class CouponBannerClickListener(
        private val adapter: GoodsDetailV5CouponAdapter,
        private val banner: BannerHomeSwipe
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The link opens with the adapter's activity, and the click is tracked after the link
            // call.
            CouponDialogHelper.openLink(adapter.activity, banner.vovaLink)
            SnowPointUtil.clickBuilder("product_detail").setElementName("pdCouponsyoucangetEntrance")
                .setElementType(banner.event?.get("element_type")).track()
        }
    }

    /**
     *  点击满减优惠券描述文字，领取优惠券
     */
    class CouponDesClickListener(
            private val adapter: GoodsDetailV5CouponAdapter,
            private val coupon: GoodsDetailCoupon,
            private val binding: NewItemCouponPopupWindowBinding,
            private val statusText:String,
            private val position: Int
    ) : View.OnClickListener {

        /**
         * Guards run in order: fast click, claimable status (1 or 4), then a request already in
         * flight. The visible progress bar is the in-flight flag, so every exit path after it is
         * shown must hide it again.
         */
        override fun onClick(v: View) {
            if (AppNavigator.instance.isFastClick()) {//一段时间只允许点击一次
                return
            }
            if (!(coupon.status == 1 || coupon.status == 4)) {//当前优惠券状态不是可领取或者未开始，点击没有效果
                return
            }

            if (binding.progressBar.visibility == View.VISIBLE) {
                return
            }
            binding.progressBar.visibility = View.VISIBLE

            // The click is tracked before the login check, so taps by logged-out users are counted
            // as well.
            CouponTracker.instance.trackCouponClick(coupon, adapter.productVId)

            // Logged-out users are sent to the login screen with no claim request, and the bar is
            // hidden so a later tap can go through.
            if (!UserSession.isLoggedIn()) {
                val intent = Intent(adapter.activity, LoginRegisterActivity::class.java)
                adapter.activity.startActivity(intent)
                binding.progressBar.visibility = View.GONE
                return
            }
            val configId = coupon.coupon_config_id
            if(configId !=null){
                SnowPlowPointHelper.trackEvent(SnowPlowEvent(
                        pageCode = "product_detail",
                        eventType = SnowPlowEventType.CLICK,
                        eventStruct = ClickEventStruct(
                                NGoodsType.normal,
                                "get_coupon",
                                "/coupon_list",
                                configId,
                                "${coupon.coupon_config_apply_type},$statusText,${coupon.relation_type}",
                                position
                        )
                ))
            }
            // Both callbacks hide the progress bar, which releases the in-flight guard whether the
            // request succeeds or fails.
            ApiFactory.instance.getShopApi().getSingleCoupon(
                    couponConfigId = coupon.coupon_config_id
            ).runWithContext(
                    adapter.activity,
                    error = { _: Int, msg: String? ->
                        if (msg != null)
                            ToastUtil.showGravityToast(msg)
                        binding.progressBar.visibility = View.GONE
                    },
                    success = { result: ObtainStatus ->
                        binding.progressBar.visibility = View.GONE
                        if (result.msg != null)
                            ToastUtil.showGravityToast(result.msg)
                        // 领取成功了
                        if (result.status != coupon.status) {
                            // Only a change to status 2 posts the refresh event; for example a
                            // change from 1 to 5 only updates the row locally.
                            if (result.status == 2) {
                                // 刷新优惠券列表
                                EventBus.getDefault().post(MessageEvent(EventType.REFRESH_COUPONS))
                            }
                            // 本地更新优惠券的状态  优惠券领取成功
                            coupon.status = result.status ?: 2
                            // A null returned status was stored above as 2. The rebind runs
                            // goodsDetailCouponDes again, which restyles the card and copies the
                            // new status into the shared module.
                            adapter.notifyItemChanged(position)
                            // The analytics event is logged only when the returned status differs
                            // from the old one.
                            FirebaseAnalyticsAssist.logEvent("get_coupon", bundleOf("coupon" to coupon.coupon_config_id))
                        }
                    }
            )

        }
    }


    /**
     * 使用当前优惠券
     *
     */

    class UseCouponClickListener(
            private val couponObj: GoodsDetailCoupon,
            private val statusText:String,
            private val position: Int
    ) : View.OnClickListener {
        /**
         * Unlike the impression and claim events, this click is tracked even with a null config
         * id, which is sent as an empty string.
         */
        override fun onClick(v: View?) {
            SnowPlowPointHelper.trackEvent(SnowPlowEvent(
                    pageCode = "product_detail",
                    eventType = SnowPlowEventType.CLICK,
                    eventStruct = ClickEventStruct(
                            NGoodsType.normal,
                            "use_coupon",
                            "/coupon_list",
                            couponObj.coupon_config_id ?: "",
                            "${couponObj.coupon_config_apply_type},$statusText,${couponObj.relation_type}",
                            position
                    )
            ))
            // The view is nullable here, so a null context can reach openLink.
            CouponDialogHelper.openLink(v?.context, couponObj.vovaLink)
        }
    }

    /**
     * newData must not be the items list itself, because clear() runs first and would empty both
     * before addAll copies anything.
     */
    fun replaceData(newData: List<MultiTypeRecyclerItemData>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }
}
