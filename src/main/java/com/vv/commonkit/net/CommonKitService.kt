/*
 * Declares the Retrofit endpoints that the common kit calls for login, account, upload, download
 * and share-to-earn. Every path except download's starts with a {language} segment, which defaults
 * to LanguageUtil's web language value. Kotlin evaluates default arguments at each call, so
 * session and preference state is read when the request is built. Each method returns an RxJava
 * Observable, mostly of a BaseResponse wrapping a bean, and CommonKitApi supplies the base URL.
 */
package com.vv.commonkit.net

import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.bean.UploadedBean
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.commonkit.bean.Authentication
import com.vv.commonkit.bean.FreeBonusCard
import com.vv.commonkit.share.bean.ShareLinkData
import com.vv.commonkit.share.bean.SharingEarnMoney
import com.vv.commonkit.share.bean.SharingEarnMoneyChance

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import unnamed.PreferenceKeys
import unnamed.PreferenceStore
import unnamed.UserSession

interface CommonKitService {

    /**
     * The isGetToken header goes out with the request. notice_id falls back to an empty string
     * when there is no push notice id, so that query parameter is sent even then. Entries in
     * loginParams become extra query parameters, and there are none by default.
     */
    @GET("/{language}/v2/authentications")
    @Headers("isGetToken: false")
    fun vovaLogin(
            @Path("language") language: String = LanguageUtil.getSelectedLanguageValueForWeb(),
            @Query("notice_id") notice_id: String? = BodyApplication.getPushNoticeId() ?: "",
            @QueryMap loginParams: MutableMap<String, String> = HashMap()): Observable<BaseResponse<Authentication>>

    /**
     * Takes only the language segment and parses the reply data as a FreeBonusCard.
     */
    @GET("/{language}/v1/authenticationBefore")
    fun authenticationBefore(
            @Path("language") language: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<FreeBonusCard>>

    /**
     * 通过输入email查询并绑定订单
     */
    @FormUrlEncoded
    @POST("/{language}/v1/bindOrder")
    fun findOrder(
            @Path("language") language: String = LanguageUtil.getSelectedLanguageValueForWeb(),
            @Field("email") email: String?
    ): Observable<BaseResponse<Any>>

    /**
     * Retrofit drops form fields whose value is null, so only the identity fields that are
     * supplied get sent. Unlike vovaLogin, a missing push notice id leaves notice_id out. When
     * UserSession.isTempLogin() is true, type is "device" and app_device_id is read from
     * PreferenceStore; otherwise both are sent as empty strings. loginParams appends further form
     * fields.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/authentications")
    @Headers("isGetToken: false")
    fun loginAndRegister(
            @Path("language") language: String = LanguageUtil.getSelectedLanguageValueForWeb(),
            @Field("id") id: String? = null,
            @Field("id_token") id_token: String? = null,
            @Field("notice_id") notice_id: String? = BodyApplication.getPushNoticeId(),

            @Field("ua_notice_id") ua_notice_id: String? = BodyApplication.getLoginRouterService()?.getAiryShipToken(),
            @Field("type") type: String? = if (UserSession.isTempLogin()) "device" else "",
            @Field("app_device_id") device_id: String? = if (UserSession.isTempLogin()) PreferenceStore.get(PreferenceKeys.APP_DEVICE_ID, "") as String? else "",
            @Field("data[name]") name: String? = null,
            @Field("data[email]") email: String? = null,
            @Field("user_input_email") userInputEmail: String? = null,
            @Field("is_login_before_register_by_email") autoRegister: Int? = null,
            @Field("is_register") isRegister: Int? = null,
            @FieldMap loginParams: MutableMap<String, String> = HashMap()
    ): Observable<BaseResponse<Authentication>>

    /**
     * Every attribute to change must be passed in map, because it is the only source of form
     * fields.
     */
    @FormUrlEncoded
    @PUT("/{language}/v2/user")
    fun updateUserInfo(
            @Path("language") language: String = LanguageUtil.getSelectedLanguageValueForWeb(),
            @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<Any>>

    /**
     * The caller builds the whole MultipartBody, including its parts, and the reply data is an
     * UploadedBean.
     */
    @POST("/{language}/v1/image")
    fun uploadFile(@Path("language") language: String = LanguageUtil.getSelectedLanguageValueForWeb(),
                   @Body body: MultipartBody): Observable<BaseResponse<UploadedBean>>

    @GET("/{language}/v1/forgotPassword")
    fun forgotPassword(@Path("language") language: String = LanguageUtil.getSelectedLanguageValueForWeb(),
                       @Query("username") username: String): Observable<BaseResponse<Any>>

    @GET
    @Headers(value = ["NO_INTERCEPTOR: true"])
    fun download(@Url url: String): Observable<ResponseBody>

    /**
     * Retrofit omits url or platform when they are null, but it rejects a null shareParams map
     * when the request is built.
     */
    @GET("/{language}/v1/share")
    fun shareLink(@Path("language") language: String = LanguageUtil.getSelectedLanguageValueForWeb(),
                  @Query("url") url: String?,
                  @Query("platform") platform: String?,
                  @QueryMap shareParams: Map<String, String>?
    ): Observable<BaseResponse<ShareLinkData>>

    /**
     * The reply nests one BaseResponse inside another, so its data is itself a wrapped response.
     */
    @GET("/{language}/v1/shareCallback")
    fun shareCallback(@Path("language") language: String = LanguageUtil.getSelectedLanguageValueForWeb(),
                      @Query("group_name") group_name: String,
                      @Query("virtual_goods_id") virtual_goods_id: String): Observable<BaseResponse<BaseResponse<Any>>>

    /**
     * Read together with sharingEarnMoney: this GET returns the remaining chances and the exchange
     * text.
     */
    @GET("/{language}/v1/activity/distribution/sharingEarnMoneyChance")
    fun sharingEarnMoneyChance(
            @Path("language") language: String = LanguageUtil.getSelectedLanguageValueForWeb(),
    ): Observable<BaseResponse<SharingEarnMoneyChance>>

    /**
     * Claims one share reward. DistributionShare checks the returned result flag.
     */
    @POST("/{language}/v1/activity/distribution/sharingEarnMoney")
    fun sharingEarnMoney(
            @Path("language") language: String = LanguageUtil.getSelectedLanguageValueForWeb(),
    ): Observable<BaseResponse<SharingEarnMoney>>
}
