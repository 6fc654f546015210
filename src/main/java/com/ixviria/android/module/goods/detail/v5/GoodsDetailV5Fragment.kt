/*
 * Product detail page. newInstance packs the goods id, sku id, source type, event parameters and a
 * referral query string into arguments. initViews unpacks them and builds a presenter and a data
 * controller, then hands both to a QuickPullLoadHelper with a staggered layout and starts loading
 * before logging a page view. The presenter and controller must exist before the helper is
 * created. On resume and on message events, the fragment refreshes the favourite state, cart badge
 * and gallery position through the controller and helper.
 */
package com.ixviria.android.module.goods.detail.v5

import android.os.Bundle
import android.text.TextUtils
import com.ixviria.android.MyApplication
import com.ixviria.android.R
import com.ixviria.android.databinding.FragmentGoodsDetailV5Binding
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.quickpullload.QuickPullLoadHelper
import com.ixviria.android.constant.AppConstants
import com.ixviria.android.extensions.cart.cartRefresh
import com.ixviria.android.model.domain.updateFavStatus
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.rootlib.bean.MessageEvent
import com.vv.rootlib.utils.ColorHelper
import com.vv.rootlib.utils.StringUtils
import com.vv.rootlib.utils.UrlUtil
import com.vv.rootlib.utils.VovaUIUtil
import com.vv.rootlib.utils.constant.EventType

class GoodsDetailV5Fragment : BaseFragment<FragmentGoodsDetailV5Binding>() {

    private val layoutId: Int = R.layout.activity_goods_detail_v5
    var virtualGoodsId: String? = ""//接受goodsid
        private set
    private var skuId: String? = ""
    var fromType: String? = ""
        private set
    private var eventParams: HashMap<String, String?>? = null
    var detailPresenter: GoodsDetailPresenter? = null
        private set
    var dataController: GoodsDetailController? = null
        private set
    var pullLoadHelper: QuickPullLoadHelper? = null
        private set

    companion object {
        /**
         * The refer value is stored under queryParamsKey; trackPageView later uses it to tell a
         * deep-link open from a normal one.
         */
        fun newInstance(virtualGoodsId: String, skuId: String?, fromType: String?, eventParams: HashMap<String, String>?, refer: String?): GoodsDetailV5Fragment {
            val bundle = Bundle()
            bundle.putString("virtual_goods_id", virtualGoodsId)
            bundle.putString("skuid", skuId)
            bundle.putString("fromType", fromType)
            bundle.putSerializable("event_params_name", eventParams)
            bundle.putString(AppConstants.Extras.IntentExtraKeys.queryParamsKey, refer)
            val goodsDetailV5Fragment = GoodsDetailV5Fragment()
            goodsDetailV5Fragment.arguments = bundle
            return goodsDetailV5Fragment
        }
    }

    override fun getLayoutId(): Int = layoutId

    override fun initViews() {
        //添加沉浸式状态栏
        mBinding.layoutGoodsDetailTop.topContainer.setPadding(0, VovaUIUtil.statusBarHeight(), 0, 0)
        // Without a goods id, initViews stops after the padding. The presenter, controller and
        // helper then stay null, so the later ?. calls in onResume and onMessageEvent do nothing.
        val virtualGoodsIdTemp = arguments?.getString("virtual_goods_id") ?: return
        virtualGoodsId = virtualGoodsIdTemp
        skuId = arguments?.getString("skuid")
        fromType = arguments?.getString("fromType")
        arguments?.let {
            val params = it.getSerializable("event_params_name")
            if (params != null) {
                // eventParams is assigned only when the argument is present, otherwise it stays
                // null for the controller.
                eventParams = params as HashMap<String, String?>
            }
        }
        detailPresenter = GoodsDetailPresenter(this, virtualGoodsId, fromType)
        dataController = GoodsDetailController(this, mBinding, virtualGoodsId, skuId, eventParams)

        // The presenter was assigned just above, so it is non-null at this point.
        pullLoadHelper = QuickPullLoadHelper(mContext, detailPresenter!!, dataController, LayoutManagerType.Staggered)
        pullLoadHelper?.setupView(
                mBinding.baseContainer,
                backgroundColor = ColorHelper.getResColor(R.color.color_f4f4f4)
        )
        // Loading starts only after setupView has attached the helper to baseContainer.
        pullLoadHelper?.startLoad()

        trackPageView()
    }

    override fun onResume() {
        super.onResume()
        // The favourite status is updated only once the controller holds page info with a product,
        // so the first resume before loading finishes skips it.
        dataController?.getPageinfo()?.product?.let {
            updateFavStatus(it)
        }
        cartRefresh(mBinding.layoutGoodsDetailTop.cartGoodsCount)
        pullLoadHelper?.onResume()
    }

    override fun onMessageEvent(event: MessageEvent) {
        when (event.eventType) {
            EventType.GOODS_DETAIL_GALLERY -> {
                // The event data is parsed as an integer and used as the gallery position, so an
                // event carrying "3" moves the gallery to position 3.
                val index = StringUtils.parseInt(event.data)
                dataController?.getGalleryWidget()?.setCurrentPosition(index)
            }
            EventType.cartRefresh -> {
                cartRefresh(mBinding.layoutGoodsDetailTop.cartGoodsCount)
            }
        }
    }

    /**
     * If a referral string exists, for example "a=1", uriScheme becomes "?a=1", and deepLink
     * becomes "product_detail" only while the app is in the foreground. Otherwise uriScheme is
     * built from the goods id alone. Both values go to the presenter's a with an empty third
     * argument, after a pageview event carrying the goods id.
     */
    private fun trackPageView() {
        val uParameter = arguments?.getString(AppConstants.Extras.IntentExtraKeys.queryParamsKey) ?: ""
        var deepLink = ""
        var uriScheme = ""
        //深度链接
        if (!TextUtils.isEmpty(uParameter)) {
            uriScheme = "?$uParameter"
            if (MyApplication.isForeground) {//只有在应用前台打开，才需要传product_detail
                deepLink = "product_detail"
            }
        } else {
            //非深度链接
            uriScheme = UrlUtil.transform2Uri(hashMapOf(Pair("goods_id", virtualGoodsId)))
        }
        AnalyticsAssistUtil.BounceRate.trackEventParams(mContext, "pageview_product_detail",
                mapOf(Pair("virtual_goods_id", virtualGoodsId ?: "")))
        detailPresenter?.a(uriScheme, deepLink, "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
