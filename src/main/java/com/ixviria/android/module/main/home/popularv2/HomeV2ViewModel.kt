/*
 * Builds the home feed as one flat list of typed recycler items and posts it to homeItems. If the
 * saved page is less than three hours old it is read from cache; otherwise the module config and
 * the popular cards are fetched together, applied, and written back to the cache on the file
 * thread. Building the module items starts follow-up requests for some modules. Their results come
 * back either by rebuilding the whole list or by posting a (position, data) pair to a separate
 * LiveData; the modulePass counter drops results that belong to an older build. Paging popular
 * cards shares the loading flag with the full load, and the single-card request is cancelled
 * through a held disposable.
 */
package com.ixviria.android.module.main.home.popularv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.base.manager.TimerManager
import com.ixviria.android.model.PopularCard
import com.ixviria.android.model.PopularCardData
import com.ixviria.android.model.SinglePopularCardList
import com.ixviria.android.model.businessobj.HomePageInfoV4
import com.ixviria.android.model.businessobj.MultiActivityItemData
import com.ixviria.android.model.businessobj.TopPromotionGoodsData
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.module.main.MainActivity
import com.ixviria.android.module.main.home.popularv2.multibanner.HomeInnerApiUtils
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import io.reactivex.disposables.Disposable
import java.io.File
import kotlin.math.abs
import unnamed.AppHelper
import unnamed.ApiFactory
import unnamed.AppUtils2
import unnamed.BaseObserver
import unnamed.FileUtils
import unnamed.JsonUtils2
import unnamed.MainThreadExecutor
import unnamed.PreferenceStore2
import unnamed.RecentlyViewedManager
import unnamed.RequestCallback
import unnamed.StringUtils
import unnamed.composeWithLifecycle
import unnamed.runBaseResponseWithContext
import unnamed.runWithContext
import unnamed.zipOrContext

class HomeV2ViewModel : RxViewModel() {

    /**
     * Holds the in-flight single-card subscription so that a newer loadSinglePopularCard call or
     * resetSelection can cancel it. It is set in onSubscribe and cleared to null when a response
     * succeeds.
     */
    var requestDisposable: Disposable? = null

    /**
     * Shared guard for loadHomePageFromNetwork and loadMorePopularCards: while either request is
     * in flight, a call to either one returns at once. It is reset on both success and failure.
     */
    private var loading = false

    private var selectedCard: PopularCard? = null


    /**
     * Built once per view model, so the entrance page and element are whatever MainActivity
     * reports at construction time.
     */
    val impressionParam = MainActivity.Companion.let {
        ImpressionParam(
            "/popular",
            "/popular",
            1,
            "homepage",
            it.getEntrancePage(),
            it.getEntranceElement(),
            null,
            null,
            true,
            null,
            "feed_card"
        )
    }
    /**
     * Receives null when the network load fails, so observers must handle null even though the
     * declared element type is non-null.
     */
    val homeItems = MutableLiveData<List<MultiTypeRecyclerItemData>>()

    /**
     * Carries only the latest page from loadMorePopularCards, never the whole feed.
     */
    private val popularCardItems = MutableLiveData<List<MultiTypeRecyclerItemData>?>()

    /**
     * The Int is the index of the new_user_7days item in the list from the build that requested
     * the goods.
     */
    val productList = MutableLiveData<Pair<Int, List<Goods>>>()

    val activityList = MutableLiveData<Pair<Int, List<MultiActivityItemData>>>()

    private val topPromotion = MutableLiveData<Pair<Int, TopPromotionGoodsData>>()

    /**
     * Language, country and currency string captured at the start of each load and read back
     * through loadLastRequestId.
     */
    var lastRequestId: String = ""

    /**
     * A plain list, not LiveData: it is filled when the single-card response arrives, and readers
     * get no notification.
     */
    private val singleCardItems = ArrayList<MultiTypeRecyclerItemData>()

    /**
     * Incremented once per buildModuleItems call. Each async module callback compares the value it
     * captured with this one and posts only if no later build has started, because the index it
     * carries is only valid for its own list.
     */
    @Volatile
    private var modulePass = 0

    init {
        // Loading starts as soon as the view model exists, and observers that attach later receive
        // the last posted value.
        loadCachedHomePage()
    }

    fun getPopularCardItems(): LiveData<List<MultiTypeRecyclerItemData>?> = popularCardItems

    fun getSingleCardItems() = singleCardItems

    fun getTopPromotion(): LiveData<Pair<Int, TopPromotionGoodsData>> = topPromotion

    fun loadCachedHomePage() {
        lastRequestId = AppHelper.instance.getLanguageCountryCurrency()
        val cacheTime =
            PreferenceStore2.instance.getValue("cache_time_home_popular_v3_0512", 0L)
        // Ages are compared in seconds, and abs makes a timestamp in the future count as stale
        // too. Example: cached 4 h ago gives a difference of 14400, which is above 10800, so the
        // network is used. The default of 0 always forces a network load.
        if ((abs(cacheTime - System.currentTimeMillis() / 1000) > 60 * 60 * 3)) {
            loadHomePageFromNetwork()
        } else {
            // Files are read and parsed off the main thread, and the result is applied back on it.
            // A missing file sends an empty string to the parser. Only when both parses give null
            // does this fall back to the network.
            MainThreadExecutor.runOnBackground {
                val file = File("${AppUtils2.getApplication().cacheDir}/homelist/home_page_v2_0506")
                val moduleData: HomePageInfoV4? = JsonUtils2.instance.fromJsonClass(
                    if (file.exists()) file.readText() else "",
                    HomePageInfoV4::class.java
                )
                val popularCardFile =
                    File("${AppUtils2.getApplication().cacheDir}/homelist/home_popular_card_0512")
                val productData: PopularCardData? = JsonUtils2.instance.fromJsonClass(
                    if (popularCardFile.exists()) popularCardFile.readText() else "",
                    PopularCardData::class.java
                )
                MainThreadExecutor.runOnMainThread {
                    if (moduleData == null && productData == null) {
                        loadHomePageFromNetwork()
                    } else {
                        applyHomePageData(moduleData, productData)
                    }
                }
            }
        }
    }

    fun loadHomePageFromNetwork() {
        if (loading) return
        loading = true
        lastRequestId = AppHelper.instance.getLanguageCountryCurrency()
        val moduleFlow = ApiFactory.instance.shopApi.getHomePageInfoV4()
        val productFlow = ApiFactory.instance.productApi.getCommonCardList(apiPageCode = "homepage")
        // On error the loading flag is released and homeItems receives null. The cache and its
        // timestamp are left untouched.
        zipOrContext(moduleFlow, productFlow, error = { code, msg ->
            loading = false
            homeItems.postValue(null)
        }) { zipData ->
            loading = false
            applyHomePageData(zipData.first, zipData.second)

            // The timestamp is saved only after a successful response, in seconds, to match the
            // check in loadCachedHomePage.
            PreferenceStore2.instance
                .putValue(
                    "cache_time_home_popular_v3_0512",
                    System.currentTimeMillis() / 1000
                )
            // The file names match the ones loadCachedHomePage reads, so the next launch within
            // three hours can use this response.
            MainThreadExecutor.runOnFileThread {
                FileUtils.instance.writeText(
                    JsonUtils2.instance.toJson2(zipData.first),
                    "homelist",
                    "home_page_v2_0506"
                )
                FileUtils.instance.writeText(
                    JsonUtils2.instance.toJson2(zipData.second),
                    "homelist",
                    "home_popular_card_0512"
                )
            }
        }
        // This runs right after the request is started, not inside its callback, so it tests the
        // values from earlier loads. The events fire only when both the feed and a loaded card
        // page already hold items.
        if (!homeItems.value.isNullOrEmpty() && !popularCardItems.value.isNullOrEmpty()) {
            EventBusUtils.notifyEvent(EventType.STOP_SELLING_REFRESH)
            EventBusUtils.notifyEvent(EventType.REQUEST_SEARCH_KEY_UPDATE)
        }
    }

    fun loadMorePopularCards(next: String) {
        if (loading) return
        loading = true
        // The next-page value is passed through trimEdgeChars before it is used as the request
        // URL. A null response leaves popularCardItems unchanged.
        var nextUrl = StringUtils.trimEdgeChars(next)
        ApiFactory.instance.productApi.getCommonCardListFromNextUrl(nextUrl, "homepage")
            .runBaseResponseWithContext(this, object : RequestCallback<PopularCardData> {
                override fun success(data: PopularCardData?) {
                    loading = false
                    data?.let {
                        popularCardItems.postValue(PopularCardData.convertedCardData(data))
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    loading = false
                }

            })
    }

    fun loadRecentlyViewedFromNet(resultF: (Boolean) -> Unit) {
        val dataFlow = ApiFactory.instance.shopApi.getRecentlyViewed(page = "0")
        // On failure the local history is cleared with replaceHistory(null) and false is reported.
        // On success the history is replaced by the server list.
        dataFlow.runWithContext(this, error = { code, msg ->
            RecentlyViewedManager.replaceHistory(null)
            resultF(false)
        }) { recentlyViewed ->
            RecentlyViewedManager.replaceHistory(recentlyViewed.recently_viewed)
            resultF(true)
        }
    }

    fun transferRecentlyViewed(resultF: (Boolean) -> Unit) {
        val dataFlow = ApiFactory.instance.shopApi.transRecentlyViewed()
        // The response body is ignored; only success or failure is reported to resultF.
        dataFlow.runWithContext(this, error = { code, msg ->
            resultF(false)
        }) { recentlyViewedDelInfo ->
            resultF(true)
        }
    }

    fun loadSinglePopularCard(cardData: PopularCard) {
        // Clearing the list and cancelling the previous subscription before the new request stops
        // a late response for an earlier card from appending to this one. A card without goods_id
        // requests with an empty string.
        singleCardItems.clear()
        requestDisposable?.run {
            if (!this.isDisposed) {
                this.dispose()
            }
        }
        selectedCard = cardData
        ApiFactory.instance.productApi.getSingleCard(goods_id = cardData.goods_id ?: "")
            .composeWithLifecycle(this)
            .subscribe(object : BaseObserver<BaseResponse<SinglePopularCardList>>() {
                override fun onSuccess(response: BaseResponse<SinglePopularCardList>) {
                    requestDisposable = null
                    response.data?.run {
                        SinglePopularCardList.convertedSingleCardData(this)?.let {
                            singleCardItems.addAll(it)
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                }

                // Storing the disposable here lets the next selection or resetSelection cancel
                // this request.
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    requestDisposable = d
                }

            })
    }

    /**
     * Module items come first, then header 20050509 and the popular cards, but only if the product
     * list is non-empty. This is also called again from callbacks in buildModuleItems to rebuild
     * the whole list once missing module data arrives.
     */
    private fun applyHomePageData(
        moduleData: HomePageInfoV4?,
        productData: PopularCardData?
    ) {
        val list = ArrayList<MultiTypeRecyclerItemData>()
        moduleData?.let {
            list += buildModuleItems(it, productData)
            val navigationStyle =
                moduleData.style?.firstOrNull { it.module == "navigation" }
            // The navigation and search_bar styles go out on the event bus even when absent, in
            // which case null is sent.
            EventBusUtils.notifyEvent(EventType.HOME_CONFIG_STYLE_REFRESH, navigationStyle)
            val searchStyle = moduleData.style?.firstOrNull {
                it.module == "search_bar"
            }
            EventBusUtils.notifyEvent(EventType.HOME_SEARCH_STYLE, searchStyle)
        }
        if (!productData?.products_list?.data.isNullOrEmpty()) {
            // header item placed before the popular cards
            list.add(MultiTypeRecyclerItemData(20050509, ""))

            // productData is non-null here because the isNullOrEmpty check above passed only for a
            // present, non-empty list.
            list += PopularCardData.convertedCardData(productData!!)
        }
        homeItems.postValue(list)
    }

    /**
     * Walks the modules in server order, attaches to each the style whose module name matches, and
     * adds one item per module whose data is present. Unmatched module names add nothing. Because
     * the module items start the feed, each index taken here is also the index in homeItems.
     */
    fun buildModuleItems(
        homePageInfo: HomePageInfoV4,
        productData: PopularCardData?
    ): List<MultiTypeRecyclerItemData> {
        val list = ArrayList<MultiTypeRecyclerItemData>()
        val pass = ++modulePass
        val cfgStyles = homePageInfo.style
        val modules = homePageInfo.modules
        //倒计时数据
        val topPromoCountdown =
            modules?.firstOrNull {
                "top_promotion_activity_countdown".equals(
                    it.module,
                    ignoreCase = true
                )
            }
                ?.top_promotion_activity_countdown_data

        // The countdown module gets its style by a case-insensitive name match, unlike the exact
        // matches below. It is later attached to the top_promotion_activity item.
        topPromoCountdown?.countDownStyle =
            homePageInfo.style?.firstOrNull {
                "top_promotion_activity_countdown".equals(
                    it.module,
                    ignoreCase = true
                )
            }

        // The first flash_sale module's data, or null, is handed to TimerManager on every build.
        val flashSaleData =
            modules?.firstOrNull { it.module == "flash_sale" }?.flash_sale_data

        // hand the flash sale data to the timer manager
        TimerManager.instance.setFlashSaleData(flashSaleData)

        modules?.forEach { mod ->
            mod.style = cfgStyles?.firstOrNull { it.module == mod.module }
            when (mod.module) {
                "banner" -> {
                    if (mod.banner_data?.isNotEmpty() == true) {
                        list.add(MultiTypeRecyclerItemData(20050501, mod))
                    }
                }
                "flash_sale" -> {
                    if (mod.flash_sale_data?.flash_sale_plist?.isNotEmpty() == true) {
                        list.add(MultiTypeRecyclerItemData(20050506, mod))
                    } else {
                        // With no flash sale products the item is left out and the data is
                        // fetched. A non-empty result is stored in the module and the list is
                        // rebuilt, and that rebuild takes the branch above. Errors are ignored.
                        ApiFactory.instance.shopApi.getFlashSale()
                            .runWithContext(this,
                                error = { _, _ ->
                                }) { flashSal ->
                                if (flashSal.flash_sale_plist?.isNotEmpty() == true) {
                                    homePageInfo.modules?.firstOrNull { it.module == "flash_sale" }?.flash_sale_data =
                                        flashSal
                                    applyHomePageData(homePageInfo, productData)
                                }
                            }
                    }
                }
                "activity_icon" -> {
                    if (mod.activity_icon_data?.isNotEmpty() == true) {
                        list.add(MultiTypeRecyclerItemData(20050502, mod))
                    }
                }
                "activity_card_entrance" -> {
                    if (mod.activity_card_entrance?.isNotEmpty() == true) {
                        list.add(MultiTypeRecyclerItemData(20050512, mod))
                    }
                }
                "category_card" -> {
                    val cate = mod.category_card
                    val apiUrl = cate?.data_api
                    // A category_card without data_api is skipped entirely. One with loaded
                    // categoryData is shown. Otherwise its data is fetched, stored in the module,
                    // and the whole list is rebuilt.
                    if (apiUrl.isNullOrBlank()) {
                        return@forEach
                    }
                    if (cate?.categoryData?.isNotEmpty() == true) {
                        list.add(MultiTypeRecyclerItemData(20050511, mod))
                    } else {
                        // fetch the category data, then rebuild the list
                        HomeInnerApiUtils.getCategoryCardData(this@HomeV2ViewModel, apiUrl) {
                            homePageInfo.modules?.firstOrNull { it.module == "category_card" }?.category_card?.categoryData =
                                it
                            applyHomePageData(homePageInfo, productData)
                        }
                    }
                }
                "recently_viewed" -> {
                    // Shown only when switch is 1 and the module has not been closed today. It
                    // holds a copy of the history taken at build time.
                    if (mod.switch?.toInt() == 1 && !RecentlyViewedManager.isClosedToday()) {
                        mod.recently_viewed_data = RecentlyViewedManager.copyHistoryList()
                        list.add(MultiTypeRecyclerItemData(20050507, mod))
                    }
                }
                "multi_activity_entrance" -> {
                    if (mod.multi_activity_entrance_data?.isNotEmpty() == true) {
                        list.add(MultiTypeRecyclerItemData(20050508, mod))
                        // The item is added before its data exists, and loc is its index. Example:
                        // if banner and activity_icon items precede it, loc is 2, and the result
                        // is posted to activityList as 2 paired with the data.
                        val loc = list.size - 1
                        HomeInnerApiUtils.loadMultiActivityData((mod.multi_activity_entrance_data ?: emptyList()).toMutableList()) {
                            if (pass == modulePass) activityList.postValue(loc to it)
                        }
                    }
                }
                "top_promotion_activity" -> {
                    val tpDataOrigin = mod.top_promotion_activity_data
                    if (tpDataOrigin != null) {
                        // The countdown found above is attached before the item is added; the
                        // loaded promotion data is posted later with this item's index.
                        tpDataOrigin.topPromoCountdown = topPromoCountdown
                        list.add(MultiTypeRecyclerItemData(20050510, mod))
                        val loc = list.size - 1
                        HomeInnerApiUtils.loadTopPromotionData(this, tpDataOrigin) {
                            if (pass == modulePass) topPromotion.postValue(loc to it)
                        }
                    }
                }
                "new_user_7days" -> {
                    val new7d = mod.new_user_7days_data
                    val newUserApi = new7d?.data_api
                    // Skipped when there is no data_api. Otherwise the item is added at once, and
                    // the goods arrive later, with null posted as an empty list.
                    if (newUserApi.isNullOrBlank()) {
                        // no data to show
                        return@forEach
                    }
                    list.add(MultiTypeRecyclerItemData(20050504, mod))
                    val loc = list.size - 1
                    HomeInnerApiUtils.loadNewUserGoods(
                        this@HomeV2ViewModel,
                        newUserApi
                    ) {
                        if (pass == modulePass) productList.postValue(loc to (it ?: ArrayList<Goods>()))
                    }
                }
                "multi_banner" -> {
                    if (mod.multi_banner_data?.isNotEmpty() == true) {
                        list.add(MultiTypeRecyclerItemData(20050505, mod))
                    }
                }
            }
        }
        return list
    }

    fun loadLastRequestId() = lastRequestId

    fun loadImpressionParam() = impressionParam

    fun loadHomeItems(): LiveData<List<MultiTypeRecyclerItemData>> = homeItems

    fun loadActivityList(): LiveData<Pair<Int, List<MultiActivityItemData>>> = activityList

    fun loadProductList(): LiveData<Pair<Int, List<Goods>>> = productList

    /**
     * Cancels any pending single-card request and clears the selection. singleCardItems keeps
     * whatever was already added.
     */
    fun resetSelection() {
        requestDisposable?.run {
            if (!this.isDisposed) {
                this.dispose()
            }
        }
        selectedCard = null
    }


    fun getSelectedCard(): PopularCard? = selectedCard

}
