/*
 * Presenter for a promotions list page. pull() runs the first-page request on an IO thread through
 * ResponseParser, and buildPageItems() turns the parsed ThemePromotionsInfo into banner, goods and
 * paging rows. load() fetches later pages from a next-page URL. Both requests send the lazily
 * filled commonParams map. setData() writes the title and countdown module into the hosting
 * PromotionsActivity's binding, and convertItem() loads banner images for rows of view type 8221.
 */
package com.ixviria.android.module.promotions

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.manager.CouponsCountdownManager
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag
import com.ixviria.android.databinding.ActivityPromotionsBinding
import com.ixviria.android.databinding.ItemPromotionsBannerBinding
import com.ixviria.android.model.businessobj.ThemePromotionsInfo
import com.ixviria.android.model.businessobj.convertFromDomain
import com.ixviria.android.model.businessobj.getPaging
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import unnamed.ActionUtils
import unnamed.ApiFactory
import unnamed.ApiUrlConfig
import unnamed.BaseListPresenter
import unnamed.ContextHolder
import unnamed.DomainPage
import unnamed.GlideRequestFactory
import unnamed.GoodsCardHelper
import unnamed.ProductApi
import unnamed.PullNotifier
import unnamed.RetrofitManager
import unnamed.UrlHelper
import unnamed.UrlUtils
import unnamed.composeWithLifecycle
import unnamed.printIfDebug

class PromotionsPL(
    context: ContextHolder<*>,
    notify: PullNotifier,
    vararg args: String
) : BaseListPresenter(notify, context) {

    private val host = context

    /**
     * The first argument is the activity code and the second is the API page code; a missing
     * argument becomes an empty string.
     */
    private val activityCode = args.firstOrNull() ?: ""
    private val apiPageCode = args.getOrNull(1) ?: ""

    /**
     * Filled once by getCommonParams() and then reused by both pull() and load().
     */
    private val commonParams = HashMap<String, String>()

    init {
        clickListener = ClickListener()
    }

    /**
     * The map is populated only while it is empty, so activity_code is written on the first call
     * and the same instance is returned afterwards.
     */
    private fun getCommonParams(): HashMap<String, String> {
        if (commonParams.isEmpty()) {
            commonParams["activity_code"] = activityCode
        }
        return commonParams
    }

    override fun pull(pullType: PullType, callback: (() -> Unit)?) {
        // Intent parameters are read from the host's Activity; when the host is neither an
        // Activity nor a Fragment, null is passed to the parser.
        val activity: Activity? = when (val ctx = host) {
            is Activity -> ctx
            is Fragment -> ctx.activity
            else -> null
        }
        val params = ActionUtils.parseIntentParams(activity)
        // Common parameters are added after the intent parameters, so activity_code replaces any
        // intent value with the same key.
        params.putAll(getCommonParams())
        // The catch only covers building the chain; the network call in map() runs at
        // subscription, so its errors reach the subscriber instead of this fallback.
        val request = try {
            val url = ApiFactory.getBaseUrl() + UrlHelper.toLocalizedPath("v2/surface/activityPlist")
            // The emitted apiPageCode is the string that ResponseParser.apply() receives and
            // passes to the request.
            Observable.just(apiPageCode).composeWithLifecycle(host)
                .observeOn(Schedulers.io())
                .map(ResponseParser(url, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } catch (e: Exception) {
            e.printIfDebug()
            Observable.just(BaseResponse<ThemePromotionsInfo>())
        }
        requestWithRefresh(request, true, false) {
            // Response rows use view type 196621 for goods, and the footer is kept.
            buildPageItems(it, 196621, false)
        }
    }


    /**
     * Acts only when the host is a QuickPullLoadFrag inside a PromotionsActivity. The countdown
     * module is set for any data, but the title is set only for ThemePromotionsInfo.
     */
    override fun setData(data: Any) {
        when(val context=  host){
            is QuickPullLoadFrag->{
                (context.activity as? PromotionsActivity)?.run {
                    (mBinding as ActivityPromotionsBinding).run {
                        setCountdownModule(CouponsCountdownManager.module)
                        when(data){
                            is ThemePromotionsInfo->{
                                titleBarBinding.titleText.text=data.title
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For view type 8221, mData holds the banner URL. The image is loaded only when the host is a
     * QuickPullLoadFrag, because Glide is bound to that fragment.
     */
    override fun convertItem(holder: BindingViewHolder<*>, position: Int, viewType: Int, data: Any) {
        super.convertItem(holder, position, viewType, data)
        val binding = holder.binding
        when (viewType) {
            8221 -> {
                val url = (data as MultiTypeRecyclerItemData).mData
                if (binding is ItemPromotionsBannerBinding  && url is String) {
                    val fragment = host
                    if (fragment is QuickPullLoadFrag) {
                        GlideRequestFactory.with(fragment)
                                .load(UrlUtils.formatImageUrl(url))
                                .into(binding.bannerImage)
                    }
                }
            }
        }
    }

    /**
     * after arrives wrapped in one character at each end, so "'/v2/list?page=2'" becomes
     * "/v2/list?page=2". A value shorter than two characters makes substring throw.
     */
    override fun load(after: String) {
        // drop the first and last character
        val url = after.substring(1, after.length - 1)
        ApiFactory.getInstance()
        val api = RetrofitManager.getInstance().createService(ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost(), ProductApi::class.java)
        requestWithNotify(api.getGoodsListFromNextUrl(url, "promo_product_list", getCommonParams()), true) {
            // Next-page goods are mapped with the same view type 196621 as the first page and
            // tagged with apiPageCode.
            it.productsList.convertFromDomain(196621, apiPageCode)
        }
    }

    override fun supportsLoadMore(): Boolean = true


    /**
     * Maps each view type to the layout resource the base presenter inflates for it.
     */
    private val layoutIds = mapOf(
            8221 to 2131559044,
            196621 to 2131559107
    )

    override fun getViewTypeMap(): Map<Int, Int> = layoutIds

    /**
     * Rows are added in a fixed order: banner, goods, an 8193 row when there are no goods and
     * hideFooter is false, then the paging row. For example, a banner and three goods with paging
     * give a banner, the goods rows and a paging row.
     */
    fun buildPageItems(domain: ThemePromotionsInfo,itemViewType: Int, hideFooter: Boolean): DomainPage {
        val items = arrayListOf<MultiTypeRecyclerItemData>()
        domain.banner?.url?.let {
            items += MultiTypeRecyclerItemData(8221, it)
        }
        domain.productsList?.data?.forEach { goods ->
            goods.compatOrigin = "promo_product_list"
            GoodsCardHelper.addItemsToList(items, goods, itemViewType)
        }

        val paging = if (domain.productsList?.data.isNullOrEmpty()) {
            if (hideFooter.not()) {
                items += MultiTypeRecyclerItemData(8193, "")
            }
            // With no goods, a default Paging() is passed to getPaging instead of the response's
            // paging.
            Paging()
        } else {
            domain.productsList?.paging
        }


        getPaging(paging)?.let {
            items += it
        }
        return DomainPage(Int.MAX_VALUE, items)
    }

    /**
     * Runs synchronously on the IO scheduler: it executes the call, reads the body as a string and
     * parses it with Gson. A null body becomes "", which Gson parses to null, and that yields an
     * empty BaseResponse.
     */
    class ResponseParser constructor(
            private val url: String,
            private val params: MutableMap<String, String>
    ) : Function<String, BaseResponse<ThemePromotionsInfo>> {

        override fun apply(t: String): BaseResponse<ThemePromotionsInfo> {
            ApiFactory.getInstance()
            val api = RetrofitManager.getInstance().createService(ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost(), ProductApi::class.java)
            val responseBody = api.getGoodsListNextUrlBody(url, t, params).execute().body()
            val response = responseBody?.string() ?: ""
            val gson = Gson()
            // Builds the parameterized type BaseResponse<ThemePromotionsInfo> so Gson fills the
            // payload as ThemePromotionsInfo rather than generic maps.
            val type = TypeToken.getParameterized(
                    object : TypeToken<BaseResponse<*>>() {}.rawType,
                    ThemePromotionsInfo::class.java
            ).type
            return gson.fromJson<BaseResponse<ThemePromotionsInfo>>(response, type) ?: BaseResponse()
        }
    }

}
