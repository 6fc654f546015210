/*
 * Builds request paths and loads goods for the multi-banner home sections, handing results back
 * through callbacks rather than return values. loadMultiActivityData starts one request per item,
 * zips them in list order, writes the returned products into each item, then filters the items and
 * groups them into rows. loadNewUserGoods trims its product list to a multiple of four.
 * getCategoryCardData forwards a non-empty category list. loadTopPromotionData zips three requests
 * to pick thumbnail images. The last three methods run their requests through runWithContext or
 * zip3WithViewModel with the caller's RxViewModel.
 */
package com.ixviria.android.module.main.home.popularv2.multibanner

import android.util.Log
import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.model.businessobj.MultiActivityGoods
import com.ixviria.android.model.businessobj.MultiActivityItemData
import com.ixviria.android.model.businessobj.TopPromotionGoodsData
import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiFactory
import unnamed.BaseObserver
import unnamed.runIfEnabled
import unnamed.UrlHelper
import unnamed.composeWithLifecycle
import unnamed.runWithContext
import unnamed.toStringMap
import unnamed.zip3WithViewModel

/**
 * 多Banner API 一些获取模板数据的方法
 */
object HomeInnerApiUtils {

    /**
     * 加载 数据走的Api，为空时走默认接口
     */
    fun resolveApiUrl(apiUrl: String?): String {
        // A null or blank apiUrl falls back to the default multi-entrance path, built from the
        // language selected for web; any other value is passed through UrlHelper.toLocalizedPath.
        return if (apiUrl == null || apiUrl.isBlank()) {
            "/${LanguageUtil.getSelectedLanguageValueForWeb()}/v1/surface/multiEntrancePlist"
        } else {
            UrlHelper.toLocalizedPath(apiUrl)
        }
    }

    /**
     * 多Banner 加载多个接口 填充数据
     * multiActivityItemList 需要动态获取商品的部位
     */
    fun loadMultiActivityData(
        multiActivityItemList: MutableList<MultiActivityItemData>,
        result: (ArrayList<MultiActivityItemData>) -> Unit
    ) {
        // Holds exactly one observable per item, in the same order as multiActivityItemList, so
        // the zip index can be mapped back to its item.
        val observableList = arrayListOf<Observable<BaseResponse<MultiActivityGoods>>>()

        multiActivityItemList.forEachIndexed { index, item ->
            val params = item.params
            // Type 3 items and items with null or empty params make no request; an empty
            // BaseResponse keeps the position filled so the indexes stay aligned.
            val observable = if (item.type != 3 &&
                params != null && params.isNotEmpty()
            ) {
                // onErrorReturn swaps a failed request for a response value, so one failure does
                // not stop the zip for the other items.
                ApiFactory.getInstance().getShopApi().fetchMultiActivityGoods(
                    resolveApiUrl(item.data_api),
                    params
                )
                    .composeWithLifecycle(this)
                    .onErrorReturn(ErrorResponseMapper)
            } else {
                //不需要请求的数据
                Observable.just(BaseResponse<MultiActivityGoods>())
            }
            observableList.add(observable)
        }

        // zipIterable emits once, after every source has emitted, passing the responses in
        // observableList order; the true and 4 arguments set delayError and the buffer size.
        Observable.zipIterable(
            observableList,
            { responses ->
                responses.forEachIndexed { zipIndex, response ->
                    val multiActivityItemData = multiActivityItemList.getOrNull(zipIndex)
                    if (multiActivityItemData != null) {
                        // An item's plist is filled only when the code is 0, the data is
                        // MultiActivityGoods and productsList is not null; otherwise the item
                        // keeps its current plist.
                        if (response is BaseResponse<*> && response.code == 0) {
                            val data = response.data
                            if (data is MultiActivityGoods) {
                                val productsData = data.productsList
                                if (productsData != null) {
                                    multiActivityItemData.plist = productsData
                                    multiActivityItemData.convertShowGoods(productsData)
                                }
                            }
                        }
                    }
                }
                // The combiner returns the same list it was given, with its items changed in
                // place.
                multiActivityItemList
            },
            true,
            4
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<MutableList<MultiActivityItemData>>() {
                override fun onFailure(code: Int, msg: String?) {
                    runIfEnabled { Log.e("TAG", "code=${code};msg=${msg}") }
                }

                override fun onSuccess(itemList: MutableList<MultiActivityItemData>) {
                    val googsList = arrayListOf<MultiActivityItemData>()
                    // Type 3 is tested first, so it is kept even though it lies in 1..4. Types 1,
                    // 2 and 4 are kept only when plist has at least 2 entries. Type 5 is dropped
                    // only when plist is non-null and empty. Any other type is kept only when
                    // plist has 4 or more entries. A null plist drops every type except 3 and 5.
                    itemList.removeAll {
                        when {
                            (it.type == 3) -> {
                                return@removeAll false
                            }
                            (it.type in 1..4) -> {
                                if (it.plist != null) {
                                    return@removeAll it.plist!!.size < 2
                                }
                            }
                            (it.type == 5) -> {
                                if (it.plist != null) {
                                    return@removeAll it.plist!!.isEmpty()
                                }
                                return@removeAll false
                            }
                            else -> {
                                if (it.plist != null) {
                                    if (it.plist!!.size >= 4) {
                                        return@removeAll false
                                    }
                                }
                            }
                        }
                        return@removeAll true
                    }
                    // The size is read after filtering, so the pairing loop works only on the
                    // items that were kept.
                    val size = itemList.size
                    var adSortIndex = 0
                    while (adSortIndex < size) {
                        val type = itemList[adSortIndex].type
                        // A final item with no partner is added only if it is type 6, so a lone
                        // trailing item of types 1 to 5 is dropped.
                        if (adSortIndex == size - 1) {
                            if (type == 6) {
                                googsList.add(itemList[adSortIndex])
                            }
                        } else {
                            when {
                                //容差，现在一行只会出现两个标签 先检查前一个再判断自己是否和前一个同行 最后是不是底部标签
                                (type in 1..4) -> {
                                    // 与下一个成对处理，下一个不再单独处理
                                    adSortIndex++
                                    if (itemList[adSortIndex].type in 1..4) {
                                        googsList.add(itemList[adSortIndex - 1])
                                        googsList.add(itemList[adSortIndex])
                                    }
                                    if (itemList[adSortIndex].type == 6) {
                                        googsList.add(itemList[adSortIndex])
                                    }
                                }
                                (type == 5) -> {
                                    // Type 5 pairs only with another type 5 and follows the same
                                    // rules, with a following type 6 added alone.
                                    adSortIndex++
                                    if (itemList[adSortIndex].type == 5) {
                                        googsList.add(itemList[adSortIndex - 1])
                                        googsList.add(itemList[adSortIndex])
                                    }
                                    if (itemList[adSortIndex].type == 6) {
                                        googsList.add(itemList[adSortIndex])
                                    }
                                }
                                (type == 6) -> {
                                    googsList.add(itemList[adSortIndex])
                                }
                            }
                        }
                        // This single increment, together with the one inside a pair branch, moves
                        // past both items of a pair. A non-final item whose type is not 1 to 6 is
                        // skipped without being added.
                        adSortIndex++
                    }
                    // The callback receives the new list built by pairing, not the filtered
                    // itemList; on failure it is never called.
                    result(googsList)
                }
            })
    }

    /**
     * 加载新用户的商品
     */
    fun loadNewUserGoods(
        rxViewModel: RxViewModel,
        dataApi: String,
        result: (List<Goods>?) -> Unit
    ) {
        runWithContext(
            ApiFactory.getInstance().getShopApi()
                .fetchMultiActivityGoods(UrlHelper.toLocalizedPath(dataApi), hashMapOf<String, String>()),
            rxViewModel,
            { _, _ -> result(null) },
            onSuccess@{
                val productsData = it.productsList
                if (productsData == null || productsData.isEmpty()) {
                    result(null)
                    return@onSuccess
                }
                //并且要求新人商品总数为4的倍数
                val maxItems = minOf(((productsData.size / 4) * 4), 16).toInt()
                val rows = productsData.take(maxItems)
                //4个以上才显示新人专区
                if (rows.isNotEmpty()) {
                    result(rows)
                } else {
                    result(null)
                }
            }
        )
    }

    fun getCategoryCardData(
        rxViewModel: RxViewModel,
        api: String?,
        result: (List<CategoryData>) -> Unit
    ) {
        // Errors are ignored, and result is called only with a non-empty category list, so the
        // caller gets no callback at all otherwise.
        runWithContext(
            ApiFactory.getInstance().getShopApi().fetchNavCategories(UrlHelper.toLocalizedPath(api)),
            rxViewModel,
            { _, _ -> },
            onSuccess@{
                if (it.category.isNullOrEmpty()) return@onSuccess
                result(it.category)
            }
        )
    }

    /**
     * 多Banner 加载多个接口 填充Top数据
     */
    fun loadTopPromotionData(rxViewModel: RxViewModel, topHomeData: TopPromotionGoodsData,
                             result: (TopPromotionGoodsData) -> Unit) {
        // When an activity or its data_api is null, resolveApiUrl falls back to the default
        // multi-entrance path.
        val leftAty = ApiFactory.getInstance().getShopApi().fetchMultiActivityGoods(
            resolveApiUrl(topHomeData.left_activity?.data_api),
            topHomeData.left_activity?.params.toStringMap()
        )
        val rightAty = ApiFactory.getInstance().getShopApi().fetchMultiActivityGoods(
            resolveApiUrl(topHomeData.right_activity?.data_api),
            topHomeData.right_activity?.params.toStringMap()
        )
        val midAty = ApiFactory.getInstance().getShopApi().fetchMultiActivityGoods(
            resolveApiUrl(topHomeData.middle_activity?.data_api),
            topHomeData.middle_activity?.params.toStringMap()
        )
        // On success, left and right take the first product's thumbnail, and middle takes the
        // first and second products for mid1 and mid2. A missing product leaves that image null.
        // topHomeData is changed in place and passed back. On error, result is not called.
        zip3WithViewModel(
            rxViewModel,
            leftAty,
            rightAty,
            midAty,
            error = { _: Int, _: String? -> },
            success = {
                topHomeData.leftAtyGoodsImage = it.first?.productsList?.firstOrNull()?.goods_thumb
                topHomeData.rightAtyGoodsImage = it.second?.productsList?.firstOrNull()?.goods_thumb
                topHomeData.mid1AtyGoodsImage = it.third?.productsList?.getOrNull(0)?.goods_thumb
                topHomeData.mid2AtyGoodsImage = it.third?.productsList?.getOrNull(1)?.goods_thumb
                result(topHomeData)
            }
        )
    }
}
