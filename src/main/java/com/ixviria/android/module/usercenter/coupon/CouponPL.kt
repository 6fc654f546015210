/*
 * Presents a user's coupon list for one status code, fetching it from the shop API and binding
 * each row according to its view type. The status passed at construction picks the request filter,
 * the disabled state, the tracking source label, the expiry tags and the empty-state text. pull
 * converts the response into typed rows, getViewTypeMap tells the list which layout each type
 * inflates, and convertItem binds each row and attaches the click listeners declared below. A
 * REFRESH_COUPONS event re-runs pull.
 */
package com.ixviria.android.module.usercenter.coupon

import android.graphics.Paint
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.databinding.ItemCouponEmptyViewBinding
import com.ixviria.android.databinding.ItemCouponListLinkBinding
import com.ixviria.android.databinding.NewItemCouponBinding
import com.ixviria.android.model.BannerBean
import com.ixviria.android.model.businessobj.CouponBindData
import com.ixviria.android.model.businessobj.UserCouponWrapper
import com.ixviria.android.model.businessobj.convertFromDomain
import com.ixviria.android.module.main.cart.CouponItemViewModel
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.ActionUtils
import unnamed.ActivityStack
import unnamed.AppNavigator
import unnamed.BaseListPresenter
import unnamed.ApiFactory
import unnamed.ContextProvider
import unnamed.CouponFormatter
import unnamed.PullNotifier
import unnamed.ResourceUtils

/**
 * The first vararg is the status code; any further arguments are ignored.
 */
class CouponPL(
        context: ContextProvider<*>,
        notify: PullNotifier,
        vararg args: String) : BaseListPresenter(notify,context) {


    /**
     * A missing argument gives an empty string, which matches none of the flags, so rows get no
     * source label, no disabled state and no tag, and the empty view falls to the expired message.
     */
    private val couponStatus: String = args.firstOrNull() ?: ""
    /**
     * Keys are the companion view-type ids; convertFromDomain tags coupon rows with
     * VIEW_COUPON_TYPE so they inflate new_item_coupon.
     */
    private var viewTypeLayouts = mapOf<Int, Int>(
            VIEW_COUPON_TYPE to R.layout.new_item_coupon,
            VIEW_COUPON_EMPTY to R.layout.item_coupon_empty_view,
            VIEW_COUPON_LINK to R.layout.item_coupon_list_link)




    /**
     * Always requests page 0 for the current status, whatever pullType is, and maps the domain
     * response into rows through convertFromDomain.
     */
    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        val api = ApiFactory.instance.shopApi
        requestWithNotify(api.getCouponsPage(couponStatus = couponStatus, page = 0),false){
            it.convertFromDomain(VIEW_COUPON_TYPE, couponStatus)
        }
    }

    /**
     * Picks the binding branch by checking both the binding class and the row payload type; a
     * coupon or link row whose payload does not match its binding is left unbound.
     */
    override fun convertItem(holder: BindingViewHolder<*>, position: Int, type: Int, data: Any) {
        val item = (data as MultiTypeRecyclerItemData).mData
        val baseBinding = holder.binding

        if(baseBinding is NewItemCouponBinding && item is UserCouponWrapper){
            val couponItemViewModel = CouponItemViewModel()


            val coupon = item.buildBindData()

            // Stays empty unless an activity is current and the status is one of the three flags;
            // it is reused in the impression attributes and passed to the use-button listener.
            var source = ""
            // the status label is only set while an activity is in front
            if (ActivityStack.holder.instance.getCurrentActivity() != null){
                if (couponStatus == FLAG_UNUSED){
                    source = "unused"
                }else if (couponStatus == FLAG_USED){
                    coupon.isDisable = true
                    source = "used"
                }else if (couponStatus == FLAG_EXPIRED){
                    coupon.isDisable = true
                    source = "expired"
                }
            }

            if (couponStatus == FLAG_UNUSED) {
                // Both differences are in the units of the timestamps, which are compared against
                // seconds-sized limits. With now_time 1000 and coupon_etime 4600, untilExpiry is 3600, under
                // 86400, so tag 2. A null time counts as 0, which makes that difference zero or
                // negative.
                val sinceClaimed = (item.mUserCouponbean?.now_time ?: 0L) - (item.mUserCouponbean?.coupon_gtime ?: 0L)
                val untilExpiry = (item.mUserCouponbean?.coupon_etime ?: 0L) - (item.mUserCouponbean?.now_time ?: 0L)
                // 2: expires within a day, 1: claimed within the last 12 hours
                when {

                    // Order matters: a coupon that both expires within a day and was claimed
                    // within 12 hours gets tag 2. Both bounds are strict, so an untilExpiry of
                    // exactly 86400 falls through to the next check.
                    untilExpiry < 24 * 60 * 60 && untilExpiry > 0L -> coupon.tag_type = 2
                    // With sinceClaimed 3600 and untilExpiry 100000, the first case fails and this
                    // one gives tag 1.
                    sinceClaimed < 12 * 60 * 60 && sinceClaimed > 0L -> coupon.tag_type = 1

                    else -> coupon.tag_type = 0
                }
            }

            baseBinding.root.setOnClickListener(CouponLinkClickListener(item))
            // The flag lives on the row object, so rebinding the same row on scroll sends no
            // second impression; a fresh pull creates new rows, which are reported again.
            if(!item.isImpression){
                val contentType = item.mUserCouponbean?.coupon_config_apply_type
                val contentId = item.mUserCouponbean?.coupon_id?.toString() ?: ""
                // Nullable fields render as the text null inside the template; the order is apply
                // type, relation type, source.
                val attr =  "$contentType,${item.mUserCouponbean?.relation_type},$source"
                val impression = ImpressionItem(
                    elementId = contentId,
                    elementType = "coupon",
                    elementName = attr,
                    absolutePosition = position)

                val info = ImpressionEventStruct(
                    type = NGoodsType.normal,
                    list_type = "/$source",
                    list = arrayListOf(impression))

                val event: SnowPlowEvent<ImpressionEventStruct> = SnowPlowEvent(
                    pageCode = "my_coupons", eventType = SnowPlowEventType.IMPRESSION,
                    eventStruct = info
                )

                SnowPlowPointHelper.trackEvent(event)

                item.isImpression = true
            }

            // Only unused coupons are marked available, independent of the activity check that
            // sets isDisable.
            couponItemViewModel.available.set(couponStatus == FLAG_UNUSED)
            couponItemViewModel.expireTime.set(item.mUserCouponbean?.vovaLink)
            couponItemViewModel.title.set(item.mUserCouponbean?.coupon_desc)
            couponItemViewModel.discount.set(item.mUserCouponbean?.coupon_click_desc)
            baseBinding.viewModel = couponItemViewModel

            // Runs after the view model is assigned, with the bind data built and adjusted above.
            CouponFormatter.bindCoupon(baseBinding,coupon)
            baseBinding.valueText.setOnClickListener(CouponUseClickListener(item,source))
        }else if(baseBinding is ItemCouponEmptyViewBinding){
            // Any status other than 1 or 2, including an empty one, shows the expired message;
            // only the unused case shows the coin button.
            when (couponStatus) {
                FLAG_UNUSED -> run {
                    baseBinding.warnMessage.text = ResourceUtils.getString(R.string.no_unused_coupon)
                    baseBinding.gotoCoin.visibility = View.VISIBLE
                    baseBinding.gotoCoin.setOnClickListener(GotoCoinClickListener)
                }
                FLAG_USED -> run {
                    baseBinding.warnMessage.text = ResourceUtils.getString(R.string.no_used_coupon)
                    baseBinding.gotoCoin.visibility = View.GONE
                }
                else -> run {
                    baseBinding.warnMessage.text = ResourceUtils.getString(R.string.no_expired_coupon)
                    baseBinding.gotoCoin.visibility = View.GONE
                }
            }
        }else if (baseBinding is ItemCouponListLinkBinding && item is BannerBean){
            baseBinding.linkText.text = item.title
            baseBinding.linkText.paint.isAntiAlias = true
            baseBinding.linkText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            // The listener opens the banner's vova_link only while an activity is current.
            baseBinding.linkGoto.setOnClickListener(BannerLinkClickListener(item))
        }
    }

    /**
     * Parent handling runs first; only REFRESH_COUPONS triggers a reload, as a pull-to-refresh
     * with no callback.
     */
    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)

        when(event.eventType){
            EventType.REFRESH_COUPONS -> {
                pull(PullType.TYPE_PULL2REFRESH, null)
            }
            else -> {}
        }
    }

    override fun getViewTypeMap(): Map<Int, Int> {
        return viewTypeLayouts
    }

    /**
     * The payload is cast to UserCouponWrapper on click, so it must be constructed with one, as
     * convertItem does; the link opens with the clicked view's context.
     */
    internal class CouponLinkClickListener(private val coupon: Any?) : View.OnClickListener {
        override fun onClick(view: View) {
            ActionUtils.openLink(view.context, (coupon as UserCouponWrapper).mUserCouponbean?.vovaLink)

        }

    }

    /**
     * ref receives the source label computed in convertItem.
     */
    internal class CouponUseClickListener(private val coupon: Any?, private val ref :String?) : View.OnClickListener {
        override fun onClick(it: View) {
            // A coupon with no link does nothing on click: no event is tracked and nothing opens.
            if ((coupon as UserCouponWrapper).mUserCouponbean?.vovaLink.isNullOrEmpty()) return
            // The element type here is apply type, source, relation type, an order different from
            // the impression's element name.
            SnowPointUtil.clickBuilder(SNOW_POINT_PAGENAME)
                    .setListType("/"+SNOW_POINT_LISTTYPE)
                    .setElementName("use_coupon")
                    .setElementId(coupon.mUserCouponbean?.coupon_id?.toString() ?: "")
                    .setElementType("${coupon.mUserCouponbean?.coupon_config_apply_type},$ref,${coupon.mUserCouponbean?.relation_type}")
                    .track()

            // The link opens only if an activity is current; the click has already been tracked
            // either way.
            ActivityStack.holder.instance.getCurrentActivity()?.let {
                ActionUtils.openLink(it, (coupon as UserCouponWrapper).mUserCouponbean?.vovaLink)
            }
        }
    }

    /**
     * A single stateless instance is shared by every empty view; it passes the current activity,
     * which may be null.
     */
    internal object GotoCoinClickListener : View.OnClickListener {
        override fun onClick(it: View) {
            AppNavigator.instance.openCoinsRn(ActivityStack.holder.instance.getCurrentActivity())
        }
    }

    internal class BannerLinkClickListener(val coupon: Any?) : View.OnClickListener {
        override fun onClick(it: View?) {
            if (ActivityStack.holder.instance.getCurrentActivity() != null) {
                ActionUtils.openLink(ActivityStack.holder.instance.getCurrentActivity(), (coupon as BannerBean).vova_link)
            }
        }
    }

    /**
     * Returns a default CouponBindData when the coupon bean or its config value is null; otherwise
     * fills it from the bean plus the wrapper's limit and threshold flag.
     */
    private fun UserCouponWrapper.buildBindData(): CouponBindData {
        return CouponBindData().apply {
            val configValue = mUserCouponbean?.coupon_config_value
            if (configValue != null) {
                val bean = mUserCouponbean
                if (bean != null) {
                    // A config value of "10" gives 10f; a non-numeric one falls back to 0f before
                    // formatting.
                    this.currency_name = CouponFormatter.formatCouponValue(bean.coupon_config_coupon_type, configValue.toFloatOrNull()?:0f)
                    this.title = bean.coupon_config_tag
                    this.limit = mCouponValue
                    this.validity = CouponFormatter.formatExpireTime(bean.coupon_etime)
                    this.coupon_config_apply_type = bean.coupon_config_apply_type
                    this.isShowLimitText = mNoThresholdFlag
                    this.source = bean.source
                }
            }
        }
    }

    companion object {

        /**
         * These strings are compared against couponStatus, the same code sent to getCouponsPage.
         */
        private val FLAG_UNUSED = "1"
        private val FLAG_USED = "2"
        private val FLAG_EXPIRED = "3"
        /**
         * 优惠券
         */
        private val VIEW_COUPON_TYPE = 8233
        private val VIEW_COUPON_EMPTY = 8193
        private val VIEW_COUPON_LINK = 8235

        /**
         * Used only by the use-button click tracking; impressions use their own page code and a
         * list type built from the source label.
         */
        private const val SNOW_POINT_LISTTYPE = "coupon_list"
        private const val SNOW_POINT_PAGENAME = "coupon_activity"
    }

    override fun load(after: String) {

    }
}
