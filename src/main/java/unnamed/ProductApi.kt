/*
 * Declares the Retrofit endpoints for product lists, cards, single cards, search, photo shopping
 * and merchant pages. Fixed paths begin with the selected web language, which is read from
 * LanguageUtil at each call unless passed in. The v3 plist calls return card data. The v2 plist
 * calls return goods list data, either parsed in an Observable or as a raw ResponseBody through a
 * Call that the caller executes. The @Url variants continue paging from a server-supplied next URL
 * and send page_code and filters again with it. The photo shopping call asks for 10 items unless
 * given a limit.
 */
package unnamed

import com.ixviria.android.model.PopularCardData
import com.ixviria.android.model.SinglePopularCardList
import com.ixviria.android.model.businessobj.MerchantPageInfo
import com.ixviria.android.model.businessobj.SearchPlist
import com.ixviria.android.model.domain.GoodsListApiData
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.LanguageUtil
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Two overloads use the same v3 plist path. Retrofit leaves out any query whose value is null, so
 * with the first overload's defaults only page_code and bod_type=0 are sent unless the optional
 * ids are set. The second overload takes every value positionally and sends each under its
 * annotated key whatever the parameter is called: keyword as page_code, pageSize as bod_type,
 * filter as goods_id, sortOrder as bod_id, nextUrl as virtual_goods_ids and tagsId as gsns.
 */
interface ProductApi {
    /***
     * 共用列表 V3版本接口URL
     *
     * */
    @GET("/{language}/v3/surface/plist")
    fun getCommonCardList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("page_code") apiPageCode: String?,
        @Query("goods_id") goodsId: String? = null,
        @Query("bod_id") bodId: String? = null,
        @Query("virtual_goods_ids") virtualGoodsIds: String? = null,
        @Query("gsns") gsnIds: String? = null,
        @Query("bod_type") type:Int? = 0
    ): Observable<BaseResponse<PopularCardData>>

    /** The same card list, as the template screen's extras name it (page_code, similar goods, bod, goods ids, gsns). */
    @GET("/{language}/v3/surface/plist")
    fun getCommonCardList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("page_code") keyword: String?,
        @Query("bod_type") pageSize: Int?,
        @Query("goods_id") filter: String?,
        @Query("bod_id") sortOrder: String?,
        @Query("virtual_goods_ids") nextUrl: String?,
        @Query("gsns") tagsId: String?
    ): Observable<BaseResponse<PopularCardData>>

    /**
     * Both v2 plist calls merge otherReqParams into the query next to page_code. This one returns
     * the unparsed body in a Call and sends viewed_count=0 unless given another value.
     * getCommonGoodsList returns parsed GoodsListApiData instead.
     */
    @GET("/{language}/v2/surface/plist")
    fun getCommonGoodsListBody(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("page_code") apiPageCode: String?,
        @QueryMap otherReqParams: MutableMap<String, String> = HashMap(),
        @Query("viewed_count") viewed_count: Int? =0
    ): Call<ResponseBody>


    /**
     * 获取列表商品数据
     */
    @GET("/{language}/v2/surface/plist")
    fun getCommonGoodsList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("page_code") apiPageCode: String?,
        @QueryMap otherReqParams: MutableMap<String, String> = HashMap()
    ): Observable<BaseResponse<GoodsListApiData>>
    /**
     * 获取单品在多规格中的信息
     *
     */
    @GET("/{language}/v1/surface/singleCard")
    fun getSingleCard(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("goods_id") goods_id: String
    ): Observable<BaseResponse<SinglePopularCardList>>


    /**
     * Search recommendations default to page 1. The full search call sends every String filter
     * even when it is empty, such as price_min with no value, because only null values are
     * dropped. order_by, order_type and type are left out until given.
     */
    @GET("/{language}/v1/searchRecommend")
    fun getSearchRecommendPlist(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("query") query: String,
        @Query("page") page: String = "1"
    ): Observable<BaseResponse<SearchPlist>>

    /***
     *
     * 搜索 和 搜索筛选
     *
     * @param query           关键词
     * @param order_by        排序字段
     * @param order_type      排序方式
     * @param is_tag_page     默认 0
     * @param type            搜索类型
     * @param page            获取的页码，默认第一页
     * @param price_min       最低价格
     * @param price_max       最高价格
     * @param cat_id_list     分类id列表
     * @param brand_id_list   品牌id列表
     * @param special_flag_list 特别标识列表
     * @param ratings         评分列表
     * @param viewed_count    下拉 滚动次数 默认为 0
     */
    @GET("/{language}/v1/search")
    fun getSearchPlist(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("query") query: String,
        @Query("order_by") order_by: String? = null,
        @Query("order_type") order_type: String? = null,
        @Query("is_tag_page") is_tag_page: String = "0",
        @Query("page") page: String = "1",
        @Query("type") type: String? = null,
        @Query("price_min") price_min: String = "",
        @Query("price_max") price_max: String = "",
        @Query("cat_id_list") cat_id_list: String = "",
        @Query("brand_id_list") brand_id_list: String = "",
        @Query("special_flag_list") special_flag_list: String = "",
        @Query("ratings") ratings: String = "",
        @Query("viewed_count") viewed_count: Int? = 0
    ): Observable<BaseResponse<SearchPlist>>


    /***
     * 共用列表
     * V2版本接口URL
     *
     * */
    @GET
    fun getGoodsListNextUrlBody(
        @Url nextUrl: String?,
        @Query("page_code") apiPageCode: String?,
        @QueryMap otherReqParams: MutableMap<String, String>
    ): Call<ResponseBody>

    /**
     * 获取图片商品数据
     *
     */
    @GET("/{language}/v1/photoShopping")
    fun getPhotoShoppingGoodsList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("photo_path") photoPath: String?,
        @Query("class_id") classId: String?,
        @Query("first_cat_id") catId: String?,
        @Query("limit") limit: Int = 10
    ): Observable<BaseResponse<GoodsListApiData>>

    /***
     * V3版本接口URL
     * 共用列表
     *
     * */
    @GET
    fun getCommonCardListFromNextUrl(
        @Url nextUrl: String?,
        @Query("page_code") apiPageCode: String,
        @Query("goods_id") goodsId: String? = null,
        @Query("bod_id") bodId: String? = null
    ): Observable<BaseResponse<PopularCardData>>

    /***
     * V2版本接口URL
     * 共用列表
     *
     * */
    @GET
    fun getGoodsListFromNextUrl(
        @Url nextUrl: String?,
        @Query("page_code") apiPageCode: String,
        @QueryMap otherReqParams: MutableMap<String, String> = HashMap(),
        @Query("viewed_count") viewed_count: Int? =0
    ): Observable<BaseResponse<GoodsListApiData>>

    /**
     * merchant_sn is left out when null, while after is always sent and is empty by default.
     */
    @GET("/{language}/v1/surface/merchant")
    fun getMerchantInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("merchant_sn") merchant_sn: String? = null,
        @Query("after") after: String = ""
    ): Observable<BaseResponse<MerchantPageInfo>>

    /**
     * Empty; it only gives ProductApi a Companion that extension functions can target.
     */
    companion object
}
