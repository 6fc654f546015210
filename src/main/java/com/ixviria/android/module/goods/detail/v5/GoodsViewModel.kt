/*
 * Loads the side data for a goods detail page shown in GoodsDetailV5VideoFragment: buyer albums,
 * hot reviews with tags, a related keyword, the size chart and the detail info itself. Each loader
 * builds a shop API request, mostly keyed by the fragment's virtualGoodsId, runs it through
 * runWithContext or zipWithLevel together with the fragment, and posts the outcome into a LiveData
 * the page observes. The detail info differs: it goes to the caller's callback instead. Most
 * failure paths post null so observers can treat a missing section like an empty one.
 */
package com.ixviria.android.module.goods.detail.v5

import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.businessobj.BuyerAlbumsApiModel
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.ReviewListData
import com.ixviria.android.model.businessobj.SizeChartApiData
import com.ixviria.android.model.checkoutv2.CreditCard
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.AbTestManager
import unnamed.ApiFactory
import unnamed.getStringExtra
import unnamed.runWithContext
import unnamed.toInt
import unnamed.toStringMap
import unnamed.zipWithLevel

class GoodsViewModel(fromPage: String?, businessMap: HashMap<String, String>) : RxViewModel() {

    var isLoaded = false

    //地址信息与信用卡
    var shippingAddress: ShippingAddress? = null
    var creditCards: List<CreditCard>? = null

    val hotReviews = MutableLiveData<ReviewListData?>()
    val buyerAlbums = MutableLiveData<BuyerAlbumsApiModel>()
    val sizeChart = MutableLiveData<SizeChartApiData>()

    var loading = MutableLiveData<Boolean>()
    val relatedKeyword = MutableLiveData<String>()


    fun loadBuyerAlbums(mFragment: GoodsDetailV5VideoFragment) {


        runWithContext(
            ApiFactory.getInstance().getShopApi().getBuyerAlbums(
                virtualGoodsId = mFragment.virtualGoodsId,
                pageSize = 10,
                type = "image",
                abTest = AbTestManager.instance.toGoodsReviewJson()
            ),
            mFragment,
            { _, _ -> buyerAlbums.postValue(null) },
            {
                // fewer than three album entries are not shown
                if ((it.data?.size ?: 0) >= 3) {
                    // Data with three or more entries is posted as it came; two entries or null
                    // data post null instead.
                    buyerAlbums.postValue(it)
                } else {
                    buyerAlbums.postValue(null)
                }
            }
        )
    }

    fun loadHotReviewAndTags(mFragment: GoodsDetailV5VideoFragment) {
        val api = ApiFactory.getInstance().getShopApi()
        // Comments and tags are requested together, and the success lambda gets them as a pair:
        // first is the comment response, second the tags.
        mFragment.zipWithLevel(
            api.getGoodsComments(
                virtualGoodsId = mFragment.virtualGoodsId,
                pageSize = 2,
                page = 1,
                abTest = AbTestManager.instance.toGoodsReviewJson()
            ),
            api.getGoodsTag(virtualGoodsId = mFragment.virtualGoodsId),
            { _, _ -> hotReviews.postValue(null) },
            {
                val model = it.first
                // Without a comment response the section posts null, even when tags were returned.
                if (model != null) {
                    hotReviews.postValue(ReviewListData(model, it.second))
                } else {
                    hotReviews.postValue(null)
                }
            }
        )
    }


    fun loadRelatedKeywords(mFragment: GoodsDetailV5VideoFragment) {
        // When the feature is off no request is made and relatedKeyword keeps whatever value it
        // held.
        if (!mFragment.isFeatureEnabled) return

        runWithContext(
            ApiFactory.getInstance().getShopApi().getSearchProductRelatedKeywords(
                goodsId = mFragment.virtualGoodsId.toInt(),
                from = "protection"
            ),
            mFragment,
            { _, _ -> },
            {
                // Only the first keyword is used; a null or empty list and any failure leave the
                // LiveData unchanged.
                it.items?.let { list ->
                    if (list.isNotEmpty()) {
                        relatedKeyword.postValue(list.firstOrNull())
                    }
                }
            }
        )
    }

    fun loadSizeChart(mFragment: GoodsDetailV5VideoFragment) {
        runWithContext(
            ApiFactory.getInstance().getShopApi().getSizeChart(
                virtualGoodsId = mFragment.virtualGoodsId
            ),
            mFragment,
            { _, _ -> sizeChart.postValue(null) },
            {
                // Unlike the albums, the size chart is posted with no size check.
                sizeChart.postValue(it)
            }
        )
    }

    fun loadV3GoodsDetailInfo(mFragment: GoodsDetailV5VideoFragment, call: (GoodsDetailPageInfo) -> Unit) {

        // The id comes from the activity's intent here, not from the fragment's virtualGoodsId.
        val virtualGoodsId = mFragment.activity?.intent.getStringExtra("virtual_goods_id")
        // both freebies entry types are requested as "free_sale"
        val fromType = mFragment.activity?.intent.getStringExtra("fromType").let {
            // For example "freebies_discount" becomes "free_sale"; any other value, null included,
            // is sent unchanged.
            when (it) {
                "freebies" -> "free_sale"
                "freebies_discount" -> "free_sale"
                else -> it
            }
        }


        // The intent's serializable map is sent as extra request params, with the goods_thumb
        // entry dropped first.
        val map = mFragment.activity?.intent?.getSerializableExtra("goods_detail_intent_map_tag").toStringMap().apply {
            if (containsKey("goods_thumb")) {
                remove("goods_thumb")
            }
        }
        runWithContext(
            ApiFactory.getInstance().getShopApi().getV3GoodsDetailInfoExt(
                virtualGoodsId = virtualGoodsId,
                fromType = fromType,
                params = map
            ),
            mFragment,
            // A failure is shown as the page's first load shows one; the page keeps what it has.
            { _, msg -> ToastUtil.showToast(msg) },
            { call(it) }
        )

    }
}
