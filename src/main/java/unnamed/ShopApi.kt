/*
 * Declares the shop server's endpoints for Retrofit. Each method maps its arguments onto form
 * fields, query parameters, a caller-built body or a full URL. Most return an Observable of
 * BaseResponse for RequestHandler and the request extensions to run; a few return a Call run by
 * hand, and files and config come back as a raw ResponseBody. Kotlin evaluates the language
 * default on every call, so a changed language applies to the next request, while Java callers get
 * no defaults and pass each argument. Paths start with a slash, so they resolve from the base
 * URL's host and drop any path the base URL carries.
 */
package unnamed

import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.LanguageUtil
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.*
import com.ixviria.android.model.ActivePrompt
import com.ixviria.android.module.newuser.HomeBottomTips
import com.ixviria.android.model.businessobj.FavPageInfo
import com.ixviria.android.model.businessobj.InitInfoNode
import com.ixviria.android.model.domain.GoodsListApiData
import com.ixviria.android.model.bean.DotpayBankInfo
import com.ixviria.android.model.StopSellingPopupData
import com.ixviria.android.model.IndexPopupsOrder
import com.ixviria.android.model.luckystar.IndexPopupList
import com.ixviria.android.model.bean.PopupCouponPageInfo
import com.ixviria.android.model.DyHostConfig
import com.ixviria.android.model.HelpDataV3
import com.ixviria.android.model.LoginCallbackData
import com.ixviria.android.model.LotteryHistorys
import com.ixviria.android.model.MainMiddleTabBar
import com.ixviria.android.model.MainMiddleTabBarData
import com.ixviria.android.model.PayBanner
import com.ixviria.android.model.PopularCardData
import com.ixviria.android.model.SplashScreensApiData
import com.ixviria.android.model.WalletDistribution
import com.ixviria.android.model.WalletFriendsRelation
import com.ixviria.android.model.WalletInfo
import com.ixviria.android.model.WalletLogInfoData
import com.ixviria.android.model.checkoutv2.CheckoutGoodsCheck
import com.ixviria.android.model.WithdrawBalance
import com.ixviria.android.model.ZeroGroupPopupBean
import com.ixviria.android.model.bean.AddressListApiBean
import com.ixviria.android.model.bean.AddressListBean
import com.ixviria.android.model.bean.AddressResultBean
import com.ixviria.android.model.bean.AdyenPaymentInfo
import com.ixviria.android.model.bean.AdyenPaymentMethod
import com.ixviria.android.model.bean.CreditCardInfo
import com.ixviria.android.model.bean.CreditCardPaymentInfo
import com.ixviria.android.model.bean.FamilySuspensionBall
import com.ixviria.android.model.bean.GooglePayPaymentInfoBase
import com.ixviria.android.model.bean.GooglePayPaymentInfoBase2
import com.ixviria.android.model.bean.ImageSuspendBallData
import com.ixviria.android.model.bean.ImgExampleList
import com.ixviria.android.model.bean.LocationRegion
import com.ixviria.android.model.bean.Pages
import com.ixviria.android.model.bean.PayPalPaymentInfo
import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.bean.PaymentPageInfo
import com.ixviria.android.model.bean.PopUp
import com.ixviria.android.model.bean.RefundInfo
import com.ixviria.android.model.bean.RefundListV2
import com.ixviria.android.model.bean.RefundTypes
import com.ixviria.android.model.bean.RegionListBean
import com.ixviria.android.model.bean.ShareTemplateInfo
import com.ixviria.android.model.bean.ThemeActivityData
import com.ixviria.android.model.bean.UserBizType
import com.ixviria.android.model.bean.UserInfoBean
import com.ixviria.android.model.businessobj.AddressRule
import com.ixviria.android.model.businessobj.BonusCardBuyWithOrder
import com.ixviria.android.model.businessobj.BuyerAlbumsApiModel
import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.model.businessobj.FlashSaleData
import com.ixviria.android.model.businessobj.SceneNoticeVo
import com.ixviria.android.model.businessobj.CheckInCoupon
import com.ixviria.android.model.businessobj.CityDownloadData
import com.ixviria.android.model.businessobj.CityListBean
import com.ixviria.android.model.businessobj.CommentReportApiData
import com.ixviria.android.model.businessobj.DetailMessageInfo
import com.ixviria.android.model.businessobj.FlashSaleTab2
import com.ixviria.android.model.businessobj.GoodsDetailCoupon
import com.ixviria.android.model.businessobj.CouponInfo
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.HomePageInfoV4
import com.ixviria.android.model.businessobj.KCartGoodsInfo
import com.ixviria.android.model.businessobj.KeyWords
import com.ixviria.android.model.businessobj.MultiActivityGoods
import com.ixviria.android.model.businessobj.NavCategoryList
import com.ixviria.android.model.businessobj.OrderDetailInfo
import com.ixviria.android.model.businessobj.OrderListInfo
import com.ixviria.android.model.businessobj.OrderStatusGoodsList
import com.ixviria.android.model.businessobj.OrderTopTips
import com.ixviria.android.model.businessobj.ResultBean
import com.ixviria.android.model.businessobj.ReviewListApiModel
import com.ixviria.android.model.businessobj.SearchCategoryList
import com.ixviria.android.model.businessobj.SearchTagsData
import com.ixviria.android.model.businessobj.SizeChartApiData
import com.ixviria.android.model.businessobj.SurpriseBubbleData
import com.ixviria.android.model.businessobj.SurpriseData
import com.ixviria.android.model.businessobj.SurpriseRewardCoupon
import com.ixviria.android.model.businessobj.TabsTags
import com.ixviria.android.model.businessobj.UserCoupons
import com.ixviria.android.model.businessobj.RetentionCouponData
import com.ixviria.android.model.businessobj.UserDataBean
import com.ixviria.android.model.businessobj.ZipCode2CityData
import com.ixviria.android.model.checkout.CheckoutPageInfo
import com.ixviria.android.model.checkoutv2.CheckoutPageDetail
import com.ixviria.android.model.checkoutv2.CreditCards
import com.ixviria.android.model.checkoutv2.Instalments
import com.ixviria.android.model.cod.CodStoreApiBean
import com.ixviria.android.model.cod.PickUpAddressApiData
import com.ixviria.android.model.feedback.FeedbackList
import com.ixviria.android.model.feedback.FeedbackResult
import com.ixviria.android.model.feedback.GuessQuestionList
import com.ixviria.android.model.operation.ObtainStatus
import com.ixviria.android.model.order.list.OrderBadgeNum
import com.ixviria.android.model.order.list.OrderTabs
import com.ixviria.android.model.order.refund.RefundDetailData
import com.ixviria.android.model.questionanswer.AskQuestionResult
import com.ixviria.android.model.questionanswer.QuestionAnswerInfo
import com.ixviria.android.model.recently.RecentlyViewedInfo
import com.ixviria.android.model.reviewcenter.ReviewCenter
import com.ixviria.android.model.reviewdetail.CommentDetail
import com.vv.bodylib.vbody.bean.UploadedBean
import com.ixviria.android.model.domain.FreeSale
import com.vv.commonkit.bean.Authentication

/**
 * The shop server's API, reached through ApiFactory. Every path starts with the selected web
 * language, as in ProductApi and InitApiService; a null argument leaves its parameter out.
 */
interface ShopApi {
    /**
     * Example: goods_id 12 and quantity 1, with every other argument left at its default, give the
     * form body goods_id=12&quantity=1. The answer's data is untyped.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/add2Cart")
    fun add2Cart(
        @Field("goods_id") goods_id: Int? = null,
        @Field("style_id") style_id: Int? = null,
        @Field("sku_id") sku_id: String? = null,
        @Field("quantity") quantity: Int? = null,
        @Field("checked") checked: Int? = null,
        @Field("client_video_goods_id") client_video_goods_id: String? = null,
        @Field("client_source_type") client_source_type: String? = null,
        @Field("client_source_id") client_source_id: String? = null,
        @Field("page_source") page_source: String? = null,
        @Field("from") from: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * The caller builds the whole body, content type included. Retrofit sends it unchanged and
     * parses an AddressResultBean from the answer.
     */
    @POST("/{language}/v1/addAddress")
    fun addAddress(
        @Body body: RequestBody,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<AddressResultBean>>

    /**
     * The card number, date, year and CVV travel as form fields in the request body. copyList is a
     * single string that the caller prepares.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/addCreditCard")
    fun addCreditCard(
        @Field("cardNumber") cardNumber: String? = null,
        @Field("cardDate") cardDate: String? = null,
        @Field("cardYear") cardYear: String? = null,
        @Field("cardCvv") cardCvv: String? = null,
        @Field("copyList") copyList: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * Only the language varies, and Retrofit sends this POST with an empty request body.
     */
    @POST("/{language}/v1/addFavorite")
    fun addFavorite(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * The params entries go into the query string of a POST with an empty body, not into a form.
     * An empty map sends only the path.
     */
    @POST("/{language}/v1/addFavoriteGoods")
    fun addFavoriteGoods(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @QueryMap params: Map<String, String> = emptyMap()
    ): Observable<BaseResponse<Any>>

    /**
     * The caller-built body is sent as it is, and the answer's data is untyped.
     */
    @POST("/{language}/v1/addRecentlyViewed")
    fun addRecentlyViewed(
        @Body body: RequestBody,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * The form field names here are camel-case (vId, goodsNumber, skuId), unlike add2Cart's
     * snake-case ones. The two calls therefore produce different bodies from the same values.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/addToCart")
    fun addToCart(
        @Field("vId") vId: Int? = null,
        @Field("goodsNumber") goodsNumber: Int? = null,
        @Field("skuId") skuId: String? = null,
        @Field("virtual_shipping_method_id") virtual_shipping_method_id: Int? = null,
        @Field("isInvalid") isInvalid: Int? = null,
        @Field("from_scene_type") from_scene_type: String? = null,
        @Field("fromPage") fromPage: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * extraParams is merged into the same form body as the named fields. A key that repeats a
     * named field, such as skuId, is sent twice.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/api_shop_add2cart")
    fun api_shop_add2cart(
        @Field("virtualGoodsId") virtualGoodsId: Int? = null,
        @Field("goodsNumber") goodsNumber: Int? = null,
        @Field("skuId") skuId: String? = null,
        @Field("convertFreeGiftInfo") convertFreeGiftInfo: String? = null,
        @Field("keyPaySource") keyPaySource: String? = null,
        @FieldMap extraParams: Map<String, String> = emptyMap(),
        @Field("pageSource") pageSource: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * A form POST of the question text and the goods id. The data comes back as an
     * AskQuestionResult.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/askQuestion")
    fun askQuestion(
        @Field("question") question: String? = null,
        @Field("virtual_goods_id") virtual_goods_id: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<AskQuestionResult>>

    /**
     * Returns a Call rather than an Observable, so it runs through execute or enqueue outside the
     * Rx runners. The isGetToken: false header is added to this request alone.
     */
    @GET("/{language}/v1/authTokenSync")
    @Headers("isGetToken: false")
    fun authTokenSync(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Call<BaseResponse<Authentication>>

    /**
     * A form POST of one activityCode, whose data comes back as a plain String.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/autoReceiveCoupon")
    fun autoReceiveCoupon(
        @Field("activityCode") activityCode: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<String>>

    /**
     * type is required and comes after lang. A Kotlin caller that wants the default language must
     * therefore name it, as in type = 1, while a Java caller passes both.
     */
    @GET("/{language}/v1/getRetentionCoupon")
    fun getRetentionCoupon(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("type") type: Int
    ): Observable<BaseResponse<RetentionCouponData>>

    /**
     * Only the language varies, and Retrofit sends an empty body.
     */
    @POST("/{language}/v1/buyBonusCardFree")
    fun buyBonusCardFree(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * Works like addFavoriteGoods: the params map goes into the query of a POST that has an empty
     * body.
     */
    @POST("/{language}/v1/cancelFavoriteGoods")
    fun cancelFavoriteGoods(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @QueryMap params: Map<String, String> = emptyMap()
    ): Observable<BaseResponse<Any>>

    /**
     * cancelReasonCode and cancelReasonInfo are separate form fields, and either may be left null.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/cancelOrder")
    fun cancelOrder(
        @Field("orderSn") orderSn: String? = null,
        @Field("cancelReasonCode") cancelReasonCode: String? = null,
        @Field("cancelReasonInfo") cancelReasonInfo: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<com.ixviria.android.model.businessobj.ResultBean>>

    /**
     * The whole batch travels in the single form field cart_goods_list, as a string the caller has
     * already encoded.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/cartBatch")
    fun cartBatch(
        @Field("cart_goods_list") cart_goods_list: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * The old and new passwords go as form fields in the body, not in the URL.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/changePassword")
    fun changePassword(
        @Field("pass_old") pass_old: String? = null,
        @Field("pass_new") pass_new: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<ResultBean>>

    /**
     * isSaveTax and isSaveMultibanco are Int flags sent as their decimal text; for example, 1
     * gives isSaveTax=1.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/changePaymentMethodV2")
    fun changePaymentMethodV2(
        @Field("orderSn") orderSn: String? = null,
        @Field("paymentId") paymentId: Int? = null,
        @Field("taxCodeType") taxCodeType: String? = null,
        @Field("taxCode") taxCode: String? = null,
        @Field("isSaveTax") isSaveTax: Int? = null,
        @Field("multibancoNumber") multibancoNumber: String? = null,
        @Field("isSaveMultibanco") isSaveMultibanco: Int? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<com.ixviria.android.model.checkoutv2.PaymentMethodConfirm>>

    /**
     * Retrofit repeats an array query once for each element, so rec_ids ["7","9"] becomes
     * rec_ids=7&rec_ids=9. A null array adds nothing.
     */
    @GET("/{language}/v1/checkoutGoodsCheck")
    fun checkoutGoodsCheck(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("rec_ids") rec_ids: Array<String>? = null,
        @Query("deliver_country_code") deliver_country_code: String? = null
    ): Observable<BaseResponse<CheckoutGoodsCheck>>

    /**
     * A form POST of the order number, the line id and cancel_email.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/codReturnEmail")
    fun codReturnEmail(
        @Field("orderSn") orderSn: String? = null,
        @Field("rec_id") rec_id: String? = null,
        @Field("cancel_email") cancel_email: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * Sends the same order and line ids as codReturnEmail, here with the tracking number and the
     * waybill name.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/codReturnWayBill")
    fun codReturnWayBill(
        @Field("orderSn") orderSn: String? = null,
        @Field("rec_id") rec_id: String? = null,
        @Field("track_number") track_number: String? = null,
        @Field("way_bill_name") way_bill_name: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * A form POST of one review_id, with untyped data in the answer.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/commentLike")
    fun commentLike(
        @Field("review_id") review_id: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * Uses the camel-case field commentId, while the like and unlike calls send review_id.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/commentReport")
    fun commentReport(
        @Field("commentId") commentId: String? = null,
        @Field("reportType") reportType: String? = null,
        @Field("reportContent") reportContent: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * The same body as commentLike, sent to its own path.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/commentUnlike")
    fun commentUnlike(
        @Field("review_id") review_id: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    @POST("/{language}/v1/commonUploadFile")
    fun commonUploadFile(
        @Body multipartBody: MultipartBody,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<UploadedBean>>

    /**
     * A form POST of rec_id and order_sn, with a ResultBean as the data.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/confirmReceipt")
    fun confirmReceipt(
        @Field("rec_id") rec_id: String? = null,
        @Field("order_sn") order_sn: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<ResultBean>>

    /**
     * The largest form here, and the body holds only the fields the caller set. Example:
     * shipping_address_id 5 and rec_ids "3,4" give shipping_address_id=5&rec_ids=3%2C4, because
     * form encoding escapes the comma.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/createOrder")
    fun createOrder(
        @Field("shipping_address_id") shipping_address_id: Int? = null,
        @Field("shipping_method_id") shipping_method_id: Int? = null,
        @Field("coupon_code") coupon_code: String? = null,
        @Field("coupon_sku_id") coupon_sku_id: String? = null,
        @Field("rec_ids") rec_ids: String? = null,
        @Field("wallet") wallet: String? = null,
        @Field("unionpayInfo") unionpayInfo: String? = null,
        @Field("ip") ip: String? = null,
        @Field("sku_id") sku_id: String? = null,
        @Field("cart_group_id") cart_group_id: Int? = null,
        @Field("goods_number") goods_number: Int? = null,
        @Field("virtual_shipping_method_id") virtual_shipping_method_id: Int? = null,
        @Field("from_page") from_page: String? = null,
        @Field("checkout_goods_price") checkout_goods_price: String? = null,
        @Field("verify_activity_storage") verify_activity_storage: Int? = null,
        @Field("buy_bonus_card") buy_bonus_card: Int? = null,
        @Field("bonus_card_coupon_config_id") bonus_card_coupon_config_id: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<com.ixviria.android.model.businessobj.CreateOrderInfo>>

    /**
     * Carries two overlapping sets of card fields, one of cardNumber, expiryMonth and cvv and one
     * of cardDate, cardYear and cardCvv. Every non-null one is sent, whichever set the caller
     * fills.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/creditCardVerify")
    fun creditCardVerify(
        @Field("cardNumber") cardNumber: String? = null,
        @Field("orderSn") orderSn: String? = null,
        @Field("cardSn") cardSn: String? = null,
        @Field("payAction") payAction: String? = null,
        @Field("isNewBankCardPayment") isNewBankCardPayment: String? = null,
        @Field("expiryMonth") expiryMonth: String? = null,
        @Field("expiryYear") expiryYear: Int? = null,
        @Field("cvv") cvv: String? = null,
        @Field("isQuickCreditCard") isQuickCreditCard: Int? = null,
        @Field("indiaPan") indiaPan: String? = null,
        @Field("cardSource") cardSource: Int? = null,
        @Field("extraStr") extraStr: String? = null,
        @Field("extra") extra: String? = null,
        @Field("payType") payType: String? = null,
        @Field("isSaveCardInfo") isSaveCardInfo: Int? = null,
        @Field("copyList") copyList: String? = null,
        @Field("cardDate") cardDate: String? = null,
        @Field("cardYear") cardYear: String? = null,
        @Field("cardCvv") cardCvv: String? = null,
        @Field("billCardnumber") billCardnumber: String? = null,
        @Field("isBindCard") isBindCard: Int? = null,
        @Field("instalment") instalment: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<PaymentInfoData>>

    /**
     * A shorter card form than creditCardVerify that adds ckoPaymentToken. expiryYear is an Int
     * while expiryMonth is text.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/creditCardVerifyPost")
    fun creditCardVerifyPost(
        @Field("orderSn") orderSn: String? = null,
        @Field("cardSn") cardSn: String? = null,
        @Field("payType") payType: String? = null,
        @Field("cardNumber") cardNumber: String? = null,
        @Field("expiryMonth") expiryMonth: String? = null,
        @Field("expiryYear") expiryYear: Int? = null,
        @Field("cvv") cvv: String? = null,
        @Field("isSaveCardInfo") isSaveCardInfo: Int? = null,
        @Field("ckoPaymentToken") ckoPaymentToken: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<PaymentInfoData>>

    /**
     * address_id is text here but an Int in deleteAddrV2, yet the body comes out the same either
     * way, for example address_id=42.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/deleteAddr")
    fun deleteAddr(
        @Field("address_id") address_id: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * Sends the same field as deleteAddr under the V2 path, typed as Int.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/deleteAddrV2")
    fun deleteAddrV2(
        @Field("address_id") address_id: Int? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * A form POST of card_sn alone.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/deleteCreditCard")
    fun deleteCreditCard(
        @Field("card_sn") card_sn: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * rec_ids is a single string, so the caller joins several ids before the call.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/deleteCartGoods")
    fun deleteCartGoods(
        @Field("rec_ids") rec_ids: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * virtual_goods_ids is also a single string that the caller joins.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/deleteRecentlyViewed")
    fun deleteRecentlyViewed(
        @Field("virtual_goods_ids") virtual_goods_ids: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * A form POST of order_sn alone, with untyped data.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/deleteOrder")
    fun deleteOrder(
        @Field("order_sn") order_sn: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * Like authTokenSync, this is a Call carrying the isGetToken: false header. Here it posts the
     * guestId form field.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/deviceLogin")
    @Headers("isGetToken: false")
    fun deviceLogin(
        @Field("guestId") guestId: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Call<BaseResponse<Authentication>>

    /**
     * The first page of the relationship list, with the language as the only input.
     */
    @GET("/{language}/v1/distributionRelationship")
    fun distributionRelationship(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<WalletFriendsRelation>>

    /**
     * after is the cursor for the next page. With after null the query is left out, and the
     * request differs from distributionRelationship only by its path.
     */
    @GET("/{language}/v1/distributionRelationshipLoadMore")
    fun distributionRelationshipLoadMore(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("after") after: String? = null
    ): Observable<BaseResponse<WalletFriendsRelation>>

    /**
     * Paged by pageToken; a null token asks without one.
     */
    @GET("/{language}/v1/distributionTransaction")
    fun distributionTransaction(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("pageToken") pageToken: String? = null
    ): Observable<BaseResponse<WalletLogInfoData>>

    @Streaming
    @GET
    fun downloadFile(
        @Url url: String?
    ): Call<ResponseBody>

    /**
     * A caller-built body sent to the legacy edit path. The answer has the same type as in
     * editAddressV2 and addAddress.
     */
    @POST("/{language}/v1/editAddressLegacy")
    fun editAddressLegacy(
        @Body body: RequestBody,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<AddressResultBean>>

    /**
     * The V2 edit path, taking a caller-built body.
     */
    @POST("/{language}/v1/editAddressV2")
    fun editAddressV2(
        @Body body: RequestBody,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<AddressResultBean>>

    /**
     * The scene query is optional, and the answer is a UserCoupons, as in the other coupon lists
     * here.
     */
    @GET("/{language}/v1/fetchCouponAutoReceive")
    fun fetchCouponAutoReceive(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("scene") scene: String? = null
    ): Observable<BaseResponse<UserCoupons>>

    @GET
    fun fetchMultiActivityGoods(
        @Url url: String?,
        @QueryMap params: Map<String, String> = emptyMap()
    ): Observable<BaseResponse<MultiActivityGoods>>

    /**
     * Takes the whole URL from the caller, and no language segment is added.
     */
    @GET
    fun fetchNavCategories(
        @Url url: String?
    ): Observable<BaseResponse<NavCategoryList>>

    /**
     * The caller's URL gets keywordType, keyword and after added. A URL that already holds after
     * gets a second one if after is passed as well.
     */
    @GET
    fun fetchOrderList(
        @Url url: String?,
        @Query("keywordType") keywordType: String? = null,
        @Query("keyword") keyword: String? = null,
        @Query("after") after: String? = null
    ): Observable<BaseResponse<OrderListInfo>>

    /**
     * The full URL comes from the caller. The answer has the same ReviewCenter shape as
     * getMyComments.
     */
    @GET
    fun fetchReviewCenterPage(
        @Url url: String?
    ): Observable<BaseResponse<ReviewCenter>>

    /**
     * A GET with no parameters beyond the language.
     */
    @GET("/{language}/v1/getAddressPageInfo")
    fun getAddressPageInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<AddressListBean>>

    /**
     * isQuickCreditCard is an Int query flag, and deliver_country_code is added only when given.
     */
    @GET("/{language}/v1/getAddressPageInfoV2")
    fun getAddressPageInfoV2(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("isQuickCreditCard") isQuickCreditCard: Int? = null,
        @Query("deliver_country_code") deliver_country_code: String? = null
    ): Observable<BaseResponse<com.ixviria.android.model.checkoutv2.UserHouseAddressListBean>>

    /**
     * Sends two optional query values, orderSn and payMethod.
     */
    @GET("/{language}/v1/getAdyenV3PaymentMethod")
    fun getAdyenV3PaymentMethod(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("orderSn") orderSn: String? = null,
        @Query("payMethod") payMethod: String? = null
    ): Observable<BaseResponse<AdyenPaymentMethod>>

    /**
     * returnUrl travels in the form body, where characters such as ':' and '/' are
     * percent-encoded.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/getAdyenV3Payments")
    fun getAdyenV3Payments(
        @Field("orderSn") orderSn: String? = null,
        @Field("payMethod") payMethod: String? = null,
        @Field("type") type: String? = null,
        @Field("issuer") issuer: String? = null,
        @Field("returnUrl") returnUrl: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<AdyenPaymentInfo>>

    /**
     * rec_id is the only query value.
     */
    @GET("/{language}/v1/getAppealImageExamples")
    fun getAppealImageExamples(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("rec_id") rec_id: String? = null
    ): Observable<BaseResponse<ImgExampleList>>

    /**
     * A GET with no parameters beyond the language.
     */
    @GET("/{language}/v1/getBonusCardBuyWithOrder")
    fun getBonusCardBuyWithOrder(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<BonusCardBuyWithOrder>>

    /**
     * Cursor-paged by after. goods_id, review_type and ab_data are added only when they are
     * non-null.
     */
    @GET("/{language}/v1/getBuyerAlbumPaging")
    fun getBuyerAlbumPaging(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("goods_id") goods_id: String? = null,
        @Query("after") after: String? = null,
        @Query("review_type") review_type: String? = null,
        @Query("ab_data") ab_data: String? = null
    ): Observable<BaseResponse<BuyerAlbumsApiModel>>

    /**
     * The camel-case counterpart of getBuyerAlbumPaging, with an Int pageSize instead of a cursor.
     */
    @GET("/{language}/v1/getBuyerAlbums")
    fun getBuyerAlbums(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("virtualGoodsId") virtualGoodsId: String? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("type") type: String? = null,
        @Query("abTest") abTest: String? = null
    ): Observable<BaseResponse<BuyerAlbumsApiModel>>

    /**
     * A GET with no parameters, whose answer type is shared with getRefundReasonList.
     */
    @GET("/{language}/v1/getCancelReasonList")
    fun getCancelReasonList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<com.ixviria.android.model.businessobj.CancelOrderReasons>>

    /**
     * Fetches the whole cart page as a KCartPageBean, with no parameters.
     */
    @GET("/{language}/v1/getCartPage")
    fun getCartPage(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<com.ixviria.android.model.cartv2.KCartPageBean>>

    /**
     * A GET with no parameters, returning a SearchCategoryList.
     */
    @GET("/{language}/v1/getCategoryList")
    fun getCategoryList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<SearchCategoryList>>

    /**
     * A GET with no parameters, returning a CheckInCoupon.
     */
    @GET("/{language}/v1/getCheckInCoupon")
    fun getCheckInCoupon(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<CheckInCoupon>>

    /**
     * The named queries come first, then the params entries. A key that repeats a named query,
     * such as rec_ids, is sent twice.
     */
    @GET("/{language}/v1/getCheckoutPageInfo")
    fun getCheckoutPageInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("coupon_code") coupon_code: String? = null,
        @Query("coupon_sku_id") coupon_sku_id: String? = null,
        @Query("rec_ids") rec_ids: String? = null,
        @Query("sku_id") sku_id: String? = null,
        @Query("orderSn") orderSn: String? = null,
        @QueryMap params: Map<String, String> = emptyMap()
    ): Observable<BaseResponse<CheckoutPageInfo>>

    /**
     * sku_ids repeats once per element. verify_activity_storage is a String query here but an Int
     * field in createOrder, and "1" and 1 send the same text. usable_wallet_fee and usable_wallet
     * are separate queries, so setting both sends both.
     */
    @GET("/{language}/v1/getCheckoutV2PageInfo")
    fun getCheckoutV2PageInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("sku_ids") sku_ids: Array<String>? = null,
        @Query("coupon_code") coupon_code: String? = null,
        @Query("coupon_sku_id") coupon_sku_id: String? = null,
        @Query("usable_wallet_fee") usable_wallet_fee: String? = null,
        @Query("shipping_address_id") shipping_address_id: Int? = null,
        @Query("shipping_method_id") shipping_method_id: Int? = null,
        @Query("order_sn") order_sn: String? = null,
        @Query("usable_wallet") usable_wallet: String? = null,
        @Query("verify_activity_storage") verify_activity_storage: String? = null,
        @Query("goods_number") goods_number: Int? = null,
        @Query("virtual_shipping_method_id") virtual_shipping_method_id: Int? = null,
        @Query("address_id") address_id: String? = null,
        @Query("region_code") region_code: String? = null,
        @Query("biz_type_value") biz_type_value: String? = null,
        @Query("from") from: String? = null,
        @Query("sku_id") sku_id: String? = null
    ): Observable<BaseResponse<CheckoutPageDetail>>

    /**
     * region_id is an Int query; null leaves it out.
     */
    @GET("/{language}/v1/getChildRegionListByRegionId")
    fun getChildRegionListByRegionId(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("region_id") region_id: Int? = null
    ): Observable<BaseResponse<RegionListBean>>

    /**
     * zipCode and regionId are both optional query values.
     */
    @GET("/{language}/v1/getCityByZipCode")
    fun getCityByZipCode(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("zipCode") zipCode: String? = null,
        @Query("regionId") regionId: String? = null
    ): Observable<BaseResponse<ZipCode2CityData>>

    /**
     * zipCode and zipcode differ only in case and are separate queries, so setting both sends
     * both.
     */
    @GET("/{language}/v1/getCityList")
    fun getCityList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("zipCode") zipCode: String? = null,
        @Query("zipcode") zipcode: String? = null
    ): Observable<BaseResponse<CityListBean>>

    /**
     * Cursor-paged by after, with regionIds and store_type_id added when given.
     */
    @GET("/{language}/v1/getCodConveniences")
    fun getCodConveniences(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("regionIds") regionIds: String? = null,
        @Query("store_type_id") store_type_id: String? = null,
        @Query("after") after: String? = null
    ): Observable<BaseResponse<CodStoreApiBean>>

    /**
     * type is an Int query, and regionIds is a single string that the caller joins.
     */
    @GET("/{language}/v1/getCodStore")
    fun getCodStore(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("type") type: Int? = null,
        @Query("regionIds") regionIds: String? = null
    ): Observable<BaseResponse<CodStoreApiBean>>

    /**
     * cursor pages the list. The answer has the same OrderStatusGoodsList type as the order lists.
     */
    @GET("/{language}/v1/getCommentList")
    fun getCommentList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("cursor") cursor: String? = null
    ): Observable<BaseResponse<OrderStatusGoodsList>>

    /**
     * commentId is the only query value, and commentReport is the call that posts the report
     * itself.
     */
    @GET("/{language}/v1/getCommentReport")
    fun getCommentReport(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("commentId") commentId: String? = null
    ): Observable<BaseResponse<CommentReportApiData>>

    /**
     * version is an Int, and debug_params is free text sent only when set.
     */
    @GET("/{language}/v1/getCommentsPageBeanInfo")
    fun getCommentsPageBeanInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("virtual_goods_id") virtual_goods_id: String? = null,
        @Query("version") version: Int? = null,
        @Query("tag") tag: String? = null,
        @Query("sort") sort: String? = null,
        @Query("debug_params") debug_params: String? = null,
        @Query("cursor") cursor: String? = null
    ): Observable<BaseResponse<ReviewListApiModel>>

    /**
     * couponCodes is a single form field holding all the codes. The answer is an ObtainStatus, as
     * in getSingleCoupon and obtainCoupons.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/getCoupons")
    fun getCoupons(
        @Field("couponCodes") couponCodes: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<ObtainStatus>>

    /**
     * Page-numbered, so page 2 adds page=2 next to couponStatus.
     */
    @GET("/{language}/v1/getCouponsPage")
    fun getCouponsPage(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("couponStatus") couponStatus: String? = null,
        @Query("page") page: Int? = null
    ): Observable<BaseResponse<UserCoupons>>

    /**
     * Sends the orderSn and payType queries. The answer type is the same as in getPaymentPageInfo.
     */
    @GET("/{language}/v1/getCreditCardPaymentInfo")
    fun getCreditCardPaymentInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("orderSn") orderSn: String? = null,
        @Query("payType") payType: String? = null
    ): Observable<BaseResponse<CreditCardPaymentInfo>>

    /**
     * A GET with no parameters, returning CreditCards.
     */
    @GET("/{language}/v1/getCreditCards")
    fun getCreditCards(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<CreditCards>>

    /**
     * id is the only query value, and the answer is a DetailBubbleMessage.
     */
    @GET("/{language}/v1/getDetailMessageInfo")
    fun getDetailMessageInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("id") id: String? = null
    ): Observable<BaseResponse<com.ixviria.android.model.businessobj.DetailBubbleMessage>>

    /**
     * Sends three text queries, order_sn, payment_code and payment_id, and any of them may be
     * null.
     */
    @GET("/{language}/v1/getDokuPayInfo")
    fun getDokuPayInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("order_sn") order_sn: String? = null,
        @Query("payment_code") payment_code: String? = null,
        @Query("payment_id") payment_id: String? = null
    ): Observable<BaseResponse<PaymentInfoData>>

    /**
     * Takes the full URL from the caller, with an optional country_code added.
     */
    @GET
    fun getDyHostConfig(
        @Url url: String?,
        @Query("country_code") country_code: String? = null
    ): Observable<BaseResponse<DyHostConfig>>

    /**
     * A GET with no parameters beyond the language.
     */
    @GET("/{language}/v1/getFamilySuspensionBall")
    fun getFamilySuspensionBall(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<FamilySuspensionBall>>

    /**
     * A GET with no parameters, returning a FeedbackList.
     */
    @GET("/{language}/v1/getFeedbackList")
    fun getFeedbackList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<FeedbackList>>

    /**
     * The order_sn query, answered with a UserCoupons.
     */
    @GET("/{language}/v1/getFirstOrderCoupons")
    fun getFirstOrderCoupons(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("order_sn") order_sn: String? = null
    ): Observable<BaseResponse<UserCoupons>>

    /**
     * A GET with no parameters, returning a FlashSaleData.
     */
    @GET("/{language}/v1/getFlashSale")
    fun getFlashSale(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<FlashSaleData>>

    /**
     * fromPageStr is the only query value.
     */
    @GET("/{language}/v1/getFlashSalePageData")
    fun getFlashSalePageData(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("fromPageStr") fromPageStr: String? = null
    ): Observable<BaseResponse<com.ixviria.android.model.flashsale.FlashSalePageApiData>>

    /**
     * A GET with no parameters beyond the language.
     */
    @GET("/{language}/v1/getFlashSaleSaveMoneyMsg")
    fun getFlashSaleSaveMoneyMsg(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<com.ixviria.android.model.flashsale.FlashSaleSaveMoneyMsg>>

    /**
     * virtual_goods_ids and virtual_goods_id are separate queries, next to fromPage, categoryId
     * and goods_id.
     */
    @GET("/{language}/v1/getFlashSaleTabData")
    fun getFlashSaleTabData(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("fromPage") fromPage: String? = null,
        @Query("categoryId") categoryId: String? = null,
        @Query("goods_id") goods_id: String? = null,
        @Query("virtual_goods_ids") virtual_goods_ids: String? = null,
        @Query("virtual_goods_id") virtual_goods_id: String? = null
    ): Observable<BaseResponse<com.ixviria.android.model.flashsale.FlashSaleTabApiData>>

    /**
     * fromPage is the only query value.
     */
    @GET("/{language}/v1/getFlashsaleHotSale")
    fun getFlashsaleHotSale(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("fromPage") fromPage: String? = null
    ): Observable<BaseResponse<FlashSaleTab2>>

    /**
     * A form POST of orderSn and phoneNumber. getVerificationCode posts the same two fields to
     * another path.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/getFreeCall")
    fun getFreeCall(
        @Field("orderSn") orderSn: String? = null,
        @Field("phoneNumber") phoneNumber: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * Page-numbered through page and pageSize rather than a cursor. virtualId and virtualGoodsId
     * are separate queries.
     */
    @GET("/{language}/v1/getGoodsComments")
    fun getGoodsComments(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("virtualId") virtualId: String? = null,
        @Query("virtualGoodsId") virtualGoodsId: String? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("page") page: Int? = null,
        @Query("abTest") abTest: String? = null
    ): Observable<BaseResponse<ReviewListApiModel>>

    /**
     * virtualId is the only query value.
     */
    @GET("/{language}/v1/getGoodsDetailCouponInfo")
    fun getGoodsDetailCouponInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("virtualId") virtualId: String? = null
    ): Observable<BaseResponse<CouponInfo>>

    /**
     * Queries are added in declaration order: virtualId, goods_thumb, the paymap entries, goodsId,
     * fromPage, then the paramsMap entries. A key present in both maps is sent twice.
     */
    @GET("/{language}/v1/getGoodsDetailInfo")
    fun getGoodsDetailInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("virtualId") virtualId: String? = null,
        @Query("goods_thumb") goods_thumb: String? = null,
        @QueryMap paymap: Map<String, String> = emptyMap(),
        @Query("goodsId") goodsId: String? = null,
        @Query("fromPage") fromPage: String? = null,
        @QueryMap paramsMap: Map<String, String> = emptyMap()
    ): Observable<BaseResponse<GoodsDetailPageInfo>>

    /**
     * vid and virtualGoodsId are both optional query values.
     */
    @GET("/{language}/v1/getGoodsTag")
    fun getGoodsTag(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("vid") vid: String? = null,
        @Query("virtualGoodsId") virtualGoodsId: String? = null
    ): Observable<BaseResponse<com.ixviria.android.model.businessobj.CommentTags>>

    /**
     * Sends the orderId and paypalType queries.
     */
    @GET("/{language}/v1/getGooglePayInfo")
    fun getGooglePayInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("orderId") orderId: String? = null,
        @Query("paypalType") paypalType: String? = null
    ): Observable<BaseResponse<GooglePayPaymentInfoBase>>

    /**
     * The POST counterpart of getGooglePayInfo, which adds a code field and answers with
     * GooglePayPaymentInfoBase2.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/getGooglePayInfoPut")
    fun getGooglePayInfoPut(
        @Field("orderId") orderId: String? = null,
        @Field("paypalType") paypalType: String? = null,
        @Field("code") code: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<GooglePayPaymentInfoBase2>>

    /**
     * A GET with no parameters, returning a GuessQuestionList.
     */
    @GET("/{language}/v1/getGuessQuestionList")
    fun getGuessQuestionList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<GuessQuestionList>>

    /**
     * A GET with no parameters, returning the tab list.
     */
    @GET("/{language}/v1/getHotReviewsTab")
    fun getHotReviewsTab(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<com.ixviria.android.model.HotReviewsTabList>>

    /**
     * Sends route_sn together with a paging cursor.
     */
    @GET("/{language}/v1/getHotReviewsComments")
    fun getHotReviewsComments(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("route_sn") route_sn: String? = null,
        @Query("cursor") cursor: String? = null
    ): Observable<BaseResponse<com.ixviria.android.model.HotReviewsCommentsList>>

    /**
     * pageId is the only query value.
     */
    @GET("/{language}/v1/getHelpByPageId")
    fun getHelpByPageId(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("pageId") pageId: String? = null
    ): Observable<BaseResponse<HelpDataV3>>

    /**
     * A GET with no parameters beyond the language.
     */
    @GET("/{language}/v1/getHomePageInfoV4")
    fun getHomePageInfoV4(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<HomePageInfoV4>>

    /**
     * order_sn, paymentId and paymentCode are sent exactly as written, in their mixed naming
     * styles.
     */
    @GET("/{language}/v1/getIDealInfo")
    fun getIDealInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("order_sn") order_sn: String? = null,
        @Query("paymentId") paymentId: String? = null,
        @Query("paymentCode") paymentCode: String? = null
    ): Observable<BaseResponse<PayPalPaymentInfo>>

    /**
     * A GET with no parameters beyond the language.
     */
    @GET("/{language}/v1/getImageSuspendBallData")
    fun getImageSuspendBallData(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<ImageSuspendBallData>>

    /**
     * A GET with no parameters; the answer has the same NavCategoryList type as
     * fetchNavCategories.
     */
    @GET("/{language}/v1/getIndexCategoryList")
    fun getIndexCategoryList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<NavCategoryList>>

    /**
     * A GET with no parameters, returning a SceneNoticeVo.
     */
    @GET("/{language}/v1/getIndexSceneNotice")
    fun getIndexSceneNotice(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<SceneNoticeVo>>

    /**
     * A Call rather than an Observable, with language_code and countryCode queries beside the
     * language path.
     */
    @GET("/{language}/v1/getMainMiddleTabBar")
    fun getMainMiddleTabBar(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("language_code") language_code: String? = null,
        @Query("countryCode") countryCode: String? = null
    ): Call<BaseResponse<MainMiddleTabBar>>

    /**
     * The user's reviews as a ReviewCenter, which ReviewCenterConverter.toItemList turns into
     * rows.
     */
    @GET("/{language}/v1/getMyComments")
    fun getMyComments(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<ReviewCenter>>

    /**
     * commentId is the only query value.
     */
    @GET("/{language}/v1/getMyCommentsDetail")
    fun getMyCommentsDetail(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("commentId") commentId: String? = null
    ): Observable<BaseResponse<CommentDetail>>

    /**
     * A GET with no parameters; the answer has the same LotteryHistorys type as getLotteryHistory.
     */
    @GET("/{language}/v1/getMyPrizeList")
    fun getMyPrizeList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<LotteryHistorys>>

    /**
     * pageFrom is the only query value.
     */
    @GET("/{language}/v1/getOrderBadge")
    fun getOrderBadge(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("pageFrom") pageFrom: String? = null
    ): Observable<BaseResponse<OrderBadgeNum>>

    /**
     * Sends the order_sn and type queries.
     */
    @GET("/{language}/v1/getOrderCouponChangeResult")
    fun getOrderCouponChangeResult(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("order_sn") order_sn: String? = null,
        @Query("type") type: String? = null
    ): Observable<BaseResponse<com.ixviria.android.model.NewCouponBean>>

    /**
     * order_sn and orderSn are both queries, so passing the same number in both sends it twice.
     */
    @GET("/{language}/v1/getOrderDetail")
    fun getOrderDetail(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("order_sn") order_sn: String? = null,
        @Query("orderSn") orderSn: String? = null
    ): Observable<BaseResponse<OrderDetailInfo>>

    /**
     * Cursor-paged by after, with type, orderId and searchKeyword added when given.
     */
    @GET("/{language}/v1/getOrderList")
    fun getOrderList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("type") type: String? = null,
        @Query("after") after: String? = null,
        @Query("orderId") orderId: String? = null,
        @Query("searchKeyword") searchKeyword: String? = null
    ): Observable<BaseResponse<OrderStatusGoodsList>>

    /**
     * Takes the full URL plus the keyword filter. fetchOrderList is the same request with an after
     * cursor added.
     */
    @GET
    fun getOrderListInfo(
        @Url url: String?,
        @Query("keywordType") keywordType: String? = null,
        @Query("keyword") keyword: String? = null
    ): Observable<BaseResponse<OrderListInfo>>

    /**
     * order_sn is the only query value.
     */
    @GET("/{language}/v1/getOrderPaymentInfo")
    fun getOrderPaymentInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("order_sn") order_sn: String? = null
    ): Observable<BaseResponse<PaymentInfoData>>

    /**
     * rec_id is the only query value.
     */
    @GET("/{language}/v1/getOrderStatusGoodsList")
    fun getOrderStatusGoodsList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("rec_id") rec_id: String? = null
    ): Observable<BaseResponse<OrderStatusGoodsList>>

    /**
     * Sends the type and pageFrom queries.
     */
    @GET("/{language}/v1/getOrderTabs")
    fun getOrderTabs(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("type") type: String? = null,
        @Query("pageFrom") pageFrom: String? = null
    ): Observable<BaseResponse<OrderTabs>>

    /**
     * A GET with no parameters, returning OrderTopTips.
     */
    @GET("/{language}/v1/getOrdersTip")
    fun getOrdersTip(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<OrderTopTips>>

    /**
     * Sends the orderSn and payCode queries.
     */
    @GET("/{language}/v1/getPayPalInfo")
    fun getPayPalInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("orderSn") orderSn: String? = null,
        @Query("payCode") payCode: String? = null
    ): Observable<BaseResponse<com.ixviria.android.model.bean.BraintreePaymentInfo>>

    /**
     * orderSn is the only query value.
     */
    @GET("/{language}/v1/getPaymentMethodV2")
    fun getPaymentMethodV2(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("orderSn") orderSn: String? = null
    ): Observable<BaseResponse<com.ixviria.android.model.checkoutv2.PaymentMethod>>

    /**
     * Sends orderSn and payAction. The answer type is the same as in getCreditCardPaymentInfo.
     */
    @GET("/{language}/v1/getPaymentPageInfo")
    fun getPaymentPageInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("orderSn") orderSn: String? = null,
        @Query("payAction") payAction: String? = null
    ): Observable<BaseResponse<CreditCardPaymentInfo>>

    /**
     * orderSn is the only query value, answered with a PayBanner.
     */
    @GET("/{language}/v1/getPaymentSuccessDetail")
    fun getPaymentSuccessDetail(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("orderSn") orderSn: String? = null
    ): Observable<BaseResponse<PayBanner>>

    /**
     * regionIds is a single string query.
     */
    @GET("/{language}/v1/getPickUpAddress")
    fun getPickUpAddress(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("regionIds") regionIds: String? = null
    ): Observable<BaseResponse<PickUpAddressApiData>>

    /**
     * Cursor-paged by after, within one virtual_goods_id.
     */
    @GET("/{language}/v1/getQuestionAnswerList")
    fun getQuestionAnswerList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("virtual_goods_id") virtual_goods_id: String? = null,
        @Query("after") after: String? = null
    ): Observable<BaseResponse<QuestionAnswerInfo>>

    /**
     * A GET with no parameters, returning CreditCardInfo.
     */
    @GET("/{language}/v1/getQuickCreditCard")
    fun getQuickCreditCard(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<CreditCardInfo>>

    /**
     * page is sent as text, so "2" gives page=2, and null asks without a page.
     */
    @GET("/{language}/v1/getRecentlyViewed")
    fun getRecentlyViewed(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("page") page: String? = null
    ): Observable<BaseResponse<RecentlyViewedInfo>>

    /**
     * Sends orderId, refundId and from, each one optional.
     */
    @GET("/{language}/v1/getRefundDetailList")
    fun getRefundDetailList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("orderId") orderId: String? = null,
        @Query("refundId") refundId: String? = null,
        @Query("from") from: String? = null
    ): Observable<BaseResponse<RefundDetailData>>

    /**
     * Sends order_sn and rec_id. RequestRefundView.onRefundTypesLoaded takes this same
     * RefundListV2 type.
     */
    @GET("/{language}/v1/getRefundListV2")
    fun getRefundListV2(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("order_sn") order_sn: String? = null,
        @Query("rec_id") rec_id: String? = null
    ): Observable<BaseResponse<RefundListV2>>

    /**
     * A GET with no parameters, sharing its answer type with getCancelReasonList.
     */
    @GET("/{language}/v1/getRefundReasonList")
    fun getRefundReasonList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<com.ixviria.android.model.businessobj.CancelOrderReasons>>

    /**
     * country_id is the only query value.
     */
    @GET("/{language}/v1/getRegexRule")
    fun getRegexRule(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("country_id") country_id: String? = null
    ): Observable<BaseResponse<AddressRule>>

    /**
     * country_code is the only query value.
     */
    @GET("/{language}/v1/getRegionsForCountry")
    fun getRegionsForCountry(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("country_code") country_code: String? = null
    ): Observable<BaseResponse<CityDownloadData>>

    /**
     * A GET with no parameters beyond the language.
     */
    @GET("/{language}/v1/getReturnPolicyInfo")
    fun getReturnPolicyInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<com.ixviria.android.model.ReturnPolicyBean>>

    /**
     * goodsId and goods_id are both Int queries, and both are sent when set.
     */
    @GET("/{language}/v1/getSearchProductRelatedKeywords")
    fun getSearchProductRelatedKeywords(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("goodsId") goodsId: Int? = null,
        @Query("from") from: String? = null,
        @Query("goods_id") goods_id: Int? = null
    ): Observable<BaseResponse<KeyWords>>

    /**
     * Retrofit percent-encodes the query text, so "red dress" is sent as query=red%20dress.
     */
    @GET("/{language}/v1/getSearchSuggestions")
    fun getSearchSuggestions(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("query") query: String? = null
    ): Observable<BaseResponse<SearchTagsData>>

    /**
     * Sends afterKey and goods_id, both optional.
     */
    @GET("/{language}/v1/getSearchTags")
    fun getSearchTags(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("afterKey") afterKey: String? = null,
        @Query("goods_id") goods_id: String? = null
    ): Observable<BaseResponse<SearchTagsData>>

    /**
     * couponConfigId is the only form field.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/getSingleCoupon")
    fun getSingleCoupon(
        @Field("couponConfigId") couponConfigId: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<ObtainStatus>>

    /**
     * Sends virtualGoodsId and goods_id, both optional.
     */
    @GET("/{language}/v1/getSizeChart")
    fun getSizeChart(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("virtualGoodsId") virtualGoodsId: String? = null,
        @Query("goods_id") goods_id: String? = null
    ): Observable<BaseResponse<SizeChartApiData>>

    /**
     * A Call with no parameters beyond the language.
     */
    @GET("/{language}/v1/getSplashAd")
    fun getSplashAd(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Call<BaseResponse<SplashScreensApiData>>

    /**
     * A GET with no parameters beyond the language.
     */
    @GET("/{language}/v1/getSurpriseBubble")
    fun getSurpriseBubble(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<SurpriseBubbleData>>

    /**
     * A GET with no parameters, returning SurpriseData.
     */
    @GET("/{language}/v1/getSurpriseData")
    fun getSurpriseData(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<SurpriseData>>

    /**
     * Takes the full URL from the caller, and no language segment is added.
     */
    @GET
    fun getThemeActivitiesPage(
        @Url url: String?
    ): Observable<BaseResponse<ThemeActivityData>>

    /**
     * The fixed-path counterpart of getThemeActivitiesPage, with the same answer type.
     */
    @GET("/{language}/v1/getThemeActivityPage")
    fun getThemeActivityPage(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<ThemeActivityData>>

    /**
     * scene is the only query value.
     */
    @GET("/{language}/v1/getUserBizType")
    fun getUserBizType(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("scene") scene: String? = null
    ): Observable<BaseResponse<UserBizType>>

    /**
     * A GET with no parameters, returning a UserInfoBean.
     */
    @GET("/{language}/v1/getUserIdByDevice")
    fun getUserIdByDevice(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<UserInfoBean>>

    /**
     * A GET with no parameters, returning a UserDataBean.
     */
    @GET("/{language}/v1/getUserInfoV4")
    fun getUserInfoV4(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<UserDataBean>>

    /**
     * virtual_goods_id and goods_thumb come first, then the paymap entries. The answer type is the
     * same as in getGoodsDetailInfo.
     */
    @GET("/{language}/v1/getV3GoodsDetailInfo")
    fun getV3GoodsDetailInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("virtual_goods_id") virtual_goods_id: String? = null,
        @Query("goods_thumb") goods_thumb: String? = null,
        @QueryMap paymap: Map<String, String> = emptyMap()
    ): Observable<BaseResponse<GoodsDetailPageInfo>>

    /**
     * Sends virtualGoodsId and fromType, followed by the params entries.
     */
    @GET("/{language}/v1/getV3GoodsDetailInfoExt")
    fun getV3GoodsDetailInfoExt(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("virtualGoodsId") virtualGoodsId: String? = null,
        @Query("fromType") fromType: String? = null,
        @QueryMap params: Map<String, String> = emptyMap()
    ): Observable<BaseResponse<GoodsDetailPageInfo>>

    /**
     * Sends the same orderSn and phoneNumber form fields as getFreeCall, with untyped data.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/getVerificationCode")
    fun getVerificationCode(
        @Field("orderSn") orderSn: String? = null,
        @Field("phoneNumber") phoneNumber: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * Takes the full URL from the caller and runs as an Observable.
     */
    @GET
    fun getVovaDyHostConfig(
        @Url url: String?
    ): Observable<BaseResponse<DyHostConfig>>

    /**
     * The Call form of getVovaDyHostConfig, run through execute or enqueue.
     */
    @GET
    fun getVovaDyHostConfigCall(
        @Url url: String?
    ): Call<BaseResponse<DyHostConfig>>

    /**
     * amount is sent as the Double's text, so 10.5 gives amount=10.5 and 10.0 gives amount=10.0.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/getWithdraw")
    fun getWithdraw(
        @Field("currency") currency: String? = null,
        @Field("account_type") account_type: String? = null,
        @Field("confirm_code") confirm_code: String? = null,
        @Field("amount") amount: Double? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<WithdrawBalance>>

    /**
     * A GET with no parameters, returning a WalletInfo.
     */
    @GET("/{language}/v1/loadMyWalletPageData")
    fun loadMyWalletPageData(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<WalletInfo>>

    /**
     * Has up to nine optional location queries. latitude and longitude are text, so the caller
     * sets their precision.
     */
    @GET("/{language}/v1/location")
    fun location(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("country") country: String? = null,
        @Query("state") state: String? = null,
        @Query("city") city: String? = null,
        @Query("latitude") latitude: String? = null,
        @Query("longitude") longitude: String? = null,
        @Query("levels") levels: String? = null,
        @Query("two_code") two_code: String? = null,
        @Query("province_name") province_name: String? = null,
        @Query("city_name") city_name: String? = null
    ): Observable<BaseResponse<LocationRegion>>

    /**
     * user and password travel in the form body, and noticeId joins them when set.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/login")
    fun login(
        @Field("user") user: String? = null,
        @Field("password") password: String? = null,
        @Field("noticeId") noticeId: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<LoginCallbackData>>

    /**
     * opt_id is an Int form field, sent next to currency, account_type and confirm_code.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/luckyDogWithdrawSubmit")
    fun luckyDogWithdrawSubmit(
        @Field("currency") currency: String? = null,
        @Field("account_type") account_type: String? = null,
        @Field("confirm_code") confirm_code: String? = null,
        @Field("opt_id") opt_id: Int? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<WithdrawBalance>>

    /**
     * state is the only form field.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/modifyBraintreeAuthorizationState")
    fun modifyBraintreeAuthorizationState(
        @Field("state") state: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * Sends source, pageCode and couponIds, with couponIds as a single string.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/obtainCoupons")
    fun obtainCoupons(
        @Field("source") source: String? = null,
        @Field("pageCode") pageCode: String? = null,
        @Field("couponIds") couponIds: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<ObtainStatus>>

    /**
     * Carries two spellings of the order and line ids, orderSn/order_sn and recId/rec_id. images
     * and video are single strings. Every non-null field is sent.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/orderRefund")
    fun orderRefund(
        @Field("orderSn") orderSn: String? = null,
        @Field("recId") recId: String? = null,
        @Field("cancelReasonInfo") cancelReasonInfo: String? = null,
        @Field("cancelReasonCode") cancelReasonCode: String? = null,
        @Field("refundType") refundType: String? = null,
        @Field("order_sn") order_sn: String? = null,
        @Field("rec_id") rec_id: String? = null,
        @Field("message") message: String? = null,
        @Field("type") type: Int? = null,
        @Field("images") images: String? = null,
        @Field("action") action: String? = null,
        @Field("video") video: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<com.ixviria.android.model.businessobj.ResultBean>>

    /**
     * A form POST of orderSn, payCode, device_fingerprint and payment_token.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/payPalVerify")
    fun payPalVerify(
        @Field("orderSn") orderSn: String? = null,
        @Field("payCode") payCode: String? = null,
        @Field("device_fingerprint") device_fingerprint: String? = null,
        @Field("payment_token") payment_token: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<PaymentInfoData>>

    /**
     * A GET with no parameters, returning an AddressListApiBean.
     */
    @GET("/{language}/v1/pickAddressBook")
    fun pickAddressBook(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<AddressListApiBean>>

    /**
     * A GET with no parameters, returning Pages.
     */
    @GET("/{language}/v1/popupPages")
    fun popupPages(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Pages>>

    /**
     * Sends pageCode and extraData, both optional.
     */
    @GET("/{language}/v1/popupPop")
    fun popupPop(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("pageCode") pageCode: String? = null,
        @Query("extraData") extraData: String? = null
    ): Observable<BaseResponse<PopUp>>

    /**
     * orderSn and order_sn are both fields. bill_expyear is an Int while bill_expmonth is text.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/postAdyenV3PaymentsDetail")
    fun postAdyenV3PaymentsDetail(
        @Field("orderSn") orderSn: String? = null,
        @Field("value") value: String? = null,
        @Field("order_sn") order_sn: String? = null,
        @Field("details") details: String? = null,
        @Field("payment_code") payment_code: String? = null,
        @Field("bill_cc") bill_cc: String? = null,
        @Field("bill_expmonth") bill_expmonth: String? = null,
        @Field("bill_expyear") bill_expyear: Int? = null,
        @Field("bill_cvv") bill_cvv: String? = null,
        @Field("is_save_card") is_save_card: String? = null,
        @Field("bill_cardholder") bill_cardholder: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<PaymentInfoData>>

    /**
     * A caller-built body, answered with a FeedbackResult.
     */
    @POST("/{language}/v1/postFeedback")
    fun postFeedback(
        @Body body: RequestBody,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<FeedbackResult>>

    /**
     * A form POST of firebaseToken and airshipChannel.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/postStartup")
    fun postStartup(
        @Field("firebaseToken") firebaseToken: String? = null,
        @Field("airshipChannel") airshipChannel: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<ResultBean>>

    /**
     * Sends three text queries: orderSn, billCardnumber and cardSn.
     */
    @GET("/{language}/v1/queryInstalments")
    fun queryInstalments(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("orderSn") orderSn: String? = null,
        @Query("billCardnumber") billCardnumber: String? = null,
        @Query("cardSn") cardSn: String? = null
    ): Observable<BaseResponse<Instalments>>

    /**
     * order_sn is the only query. The answer is an OrderListInfo, as in fetchOrderList.
     */
    @GET("/{language}/v1/queryOrderList")
    fun queryOrderList(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("order_sn") order_sn: String? = null
    ): Observable<BaseResponse<OrderListInfo>>

    /**
     * A form POST of orderSn and refundContent.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/refundAll")
    fun refundAll(
        @Field("orderSn") orderSn: String? = null,
        @Field("refundContent") refundContent: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<com.ixviria.android.model.businessobj.ResultBean>>

    /**
     * image_path_arr is a single string field that the caller encodes.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/riskVerify")
    fun riskVerify(
        @Field("image_path_arr") image_path_arr: String? = null,
        @Field("shipping_address_id") shipping_address_id: String? = null,
        @Field("order_sn") order_sn: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * goods_id is the only query value.
     */
    @GET("/{language}/v1/searchFindSimilar")
    fun searchFindSimilar(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("goods_id") goods_id: String? = null
    ): Observable<BaseResponse<PopularCardData>>

    /**
     * Both the goodsId/goods_id and flashSaleId/flash_sale_id pairs are fields, together with sku.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/setReminderGood")
    fun setReminderGood(
        @Field("goodsId") goodsId: String? = null,
        @Field("flashSaleId") flashSaleId: String? = null,
        @Field("sku") sku: String? = null,
        @Field("goods_id") goods_id: String? = null,
        @Field("flash_sale_id") flash_sale_id: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<ResultBean>>

    /**
     * Sends four optional queries: share_type, share_id, from_code and goods_id.
     */
    @GET("/{language}/v1/shareTemplate")
    fun shareTemplate(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("share_type") share_type: String? = null,
        @Query("share_id") share_id: String? = null,
        @Query("from_code") from_code: String? = null,
        @Query("goods_id") goods_id: String? = null
    ): Observable<BaseResponse<ShareTemplateInfo>>

    /**
     * Sends recId, content, images, type and video, all as text.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/smallRefundFeedback")
    fun smallRefundFeedback(
        @Field("recId") recId: String? = null,
        @Field("content") content: String? = null,
        @Field("images") images: String? = null,
        @Field("type") type: String? = null,
        @Field("video") video: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * order_sn is the only form field.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/submitAdyenDetails")
    fun submitAdyenDetails(
        @Field("order_sn") order_sn: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<com.ixviria.android.model.BniModel>>

    /**
     * Sends five form fields, from rec_id to file_id.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/submitAppeal")
    fun submitAppeal(
        @Field("rec_id") rec_id: String? = null,
        @Field("order_sn") order_sn: String? = null,
        @Field("content") content: String? = null,
        @Field("img_id") img_id: String? = null,
        @Field("file_id") file_id: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * All four fields are text, is_close and score included.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/submitNpsInfo")
    fun submitNpsInfo(
        @Field("is_close") is_close: String? = null,
        @Field("score") score: String? = null,
        @Field("reason_code") reason_code: String? = null,
        @Field("reason_text") reason_text: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * The Kotlin names orderSn and recId map to the order_sn and rec_id queries.
     */
    @GET("/{language}/v1/getOrderTracking")
    fun getOrderTracking(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("order_sn") orderSn: String? = null,
        @Query("rec_id") recId: String? = null
    ): Observable<BaseResponse<com.ixviria.android.model.bean.TrackPageInfo>>

    /**
     * rate is sent as text, next to orderSn, reason and recId.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/submitOrderNps")
    fun submitOrderNps(
        @Field("orderSn") orderSn: String? = null,
        @Field("rate") rate: String? = null,
        @Field("reason") reason: String? = null,
        @Field("recId") recId: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * Sends five form fields, including a free extra string.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/submitSmallRefundFeedback")
    fun submitSmallRefundFeedback(
        @Field("recId") recId: String? = null,
        @Field("reason") reason: String? = null,
        @Field("images") images: String? = null,
        @Field("action") action: String? = null,
        @Field("extra") extra: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * catIds is a single string that the caller joins.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/submitSurpriseData")
    fun submitSurpriseData(
        @Field("catIds") catIds: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<SurpriseRewardCoupon>>

    /**
     * A GET with no parameters, returning TabsTags.
     */
    @GET("/{language}/v1/tagsTabs")
    fun tagsTabs(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<TabsTags>>

    /**
     * Only the language varies, and Retrofit sends an empty body.
     */
    @POST("/{language}/v1/transRecentlyViewed")
    fun transRecentlyViewed(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * A caller-built body, answered with an AddressResultBean.
     */
    @POST("/{language}/v1/updateAddr")
    fun updateAddr(
        @Body body: RequestBody,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<AddressResultBean>>

    /**
     * A caller-built body, whose answer data is a KCartGoodsInfo.
     */
    @POST("/{language}/v1/updateCart")
    fun updateCart(
        @Body body: RequestBody,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<com.ixviria.android.model.cartv2.KCartGoodsInfo>>

    /**
     * A caller-built body sent to the order address path.
     */
    @POST("/{language}/v1/updateOrderAddr")
    fun updateOrderAddr(
        @Body body: RequestBody,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<AddressResultBean>>

    /**
     * popupId is an Int form field.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/updatePopCouponStatus")
    fun updatePopCouponStatus(
        @Field("popupId") popupId: Int? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    @POST("/{language}/v1/updateUserInfo2")
    fun updateUserInfo2(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @QueryMap params: Map<String, String?>
    ): Observable<BaseResponse<Any>>

    /**
     * A prebuilt multipart body, as in commonUploadFile.
     */
    @POST("/{language}/v1/uploadFile3")
    fun uploadFile3(
        @Body multipartBody: MultipartBody,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<UploadedBean>>

    /**
     * A form POST of orderSn and mobile.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/verifyCODOrder")
    fun verifyCODOrder(
        @Field("orderSn") orderSn: String? = null,
        @Field("mobile") mobile: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<PaymentInfoData>>

    /**
     * A form POST of orderSn and verificationCode.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/verifyCODPayment")
    fun verifyCODPayment(
        @Field("orderSn") orderSn: String? = null,
        @Field("verificationCode") verificationCode: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<PaymentInfoData>>

    /**
     * A GET with no parameters, returning a WalletDistribution.
     */
    @GET("/{language}/v1/walletDistribution")
    fun walletDistribution(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<WalletDistribution>>

    /**
     * Paged by pageToken, like distributionTransaction.
     */
    @GET("/{language}/v1/walletTransaction")
    fun walletTransaction(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("pageToken") pageToken: String? = null
    ): Observable<BaseResponse<WalletLogInfoData>>

    /**
     * A GET with no parameters, returning the same WithdrawBalance type as the withdraw posts.
     */
    @GET("/{language}/v1/withdraw")
    fun withdraw(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<WithdrawBalance>>

    /**
     * amount is a Double sent as its text, next to currency and account_type.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/withdrawSubmit")
    fun withdrawSubmit(
        @Field("currency") currency: String? = null,
        @Field("account_type") account_type: String? = null,
        @Field("amount") amount: Double? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<WithdrawBalance>>

    /** The presenter's videoId, videoType and playbackDuration carry what WriteReviewAty gives them: the tag code and the service and delivery ratings. */
    @FormUrlEncoded
    @POST("/{language}/v1/writeReview")
    fun writeReview(
        @Field("recId") recId: String? = null,
        @Field("message") message: String? = null,
        @Field("rating") rating: Int? = null,
        @Field("images") images: String? = null,
        @Field("tag_code") videoId: String? = null,
        @Field("customer_service_rating") videoType: Int? = null,
        @Field("logistics_transportation_rating") playbackDuration: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<com.ixviria.android.model.businessobj.ResultBean>>

    /**
     * A GET with no parameters beyond the language.
     */
    @GET("/{language}/v1/zeroGroupPopup")
    fun zeroGroupPopup(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<ZeroGroupPopupBean>>

    /**
     * A GET with no parameters, returning an ActivePrompt.
     */
    @GET("/{language}/v1/activityPrompt")
    fun activityPrompt(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<ActivePrompt>>

    /**
     * A GET with no parameters, returning HomeBottomTips.
     */
    @GET("/{language}/v1/getHomeBottomTips")
    fun getHomeBottomTips(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<HomeBottomTips>>

    /**
     * rec_id is the only query, answered with an OrderStatusGoodsList.
     */
    @GET("/{language}/v1/getCustomStatusOrderInfo")
    fun getCustomStatusOrderInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("rec_id") rec_id: String? = null
    ): Observable<BaseResponse<OrderStatusGoodsList>>

    /**
     * Sends the same after and catId queries as getFavoritesByCategory.
     */
    @GET("/{language}/v1/loadMoreFavPage")
    fun loadMoreFavPage(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("after") after: String? = null,
        @Query("catId") catId: String? = null
    ): Observable<BaseResponse<FavPageInfo>>

    /**
     * A GET with no parameters, returning a FavPageInfo.
     */
    @GET("/{language}/v1/getFavPageInfo")
    fun getFavPageInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<FavPageInfo>>

    /**
     * A caller-built body, handled like deleteFavorites.
     */
    @POST("/{language}/v1/deleteFav")
    fun deleteFav(
        @Body body: RequestBody,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * A GET with no parameters, returning a FavPageInfo.
     */
    @GET("/{language}/v1/getFavorites")
    fun getFavorites(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<FavPageInfo>>

    /**
     * Cursor-paged by after within a catId.
     */
    @GET("/{language}/v1/getFavoritesByCategory")
    fun getFavoritesByCategory(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("after") after: String? = null,
        @Query("catId") catId: String? = null
    ): Observable<BaseResponse<FavPageInfo>>

    /**
     * A caller-built body, with untyped data.
     */
    @POST("/{language}/v1/deleteFavorites")
    fun deleteFavorites(
        @Body body: RequestBody,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * Returns the raw ResponseBody rather than a BaseResponse, which fits RequestHandler.subscribe
     * with a ResponseCallback. extra_params is added to the caller's URL.
     */
    @GET
    fun getConfigApiData(
        @Url url: String?,
        @Query("extra_params") extraParams: String? = null
    ): Observable<ResponseBody>

    /**
     * A streamed raw body as an Observable, the shape that RequestHandler.downloadFile reads on
     * the io thread. url must not be null.
     */
    @Streaming
    @GET
    fun fetchFile(
        @Url url: String?
    ): Observable<ResponseBody>

    /**
     * A GET with no parameters, returning an InitInfoNode.
     */
    @GET("/{language}/v1/fetchInitInfo")
    fun fetchInitInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<InitInfoNode>>

    /**
     * page_code and then the params entries are added to the caller's full URL.
     */
    @GET
    fun getGoodsList(
        @Url url: String?,
        @Query("page_code") page_code: String? = null,
        @QueryMap params: Map<String, String> = emptyMap()
    ): Observable<BaseResponse<GoodsListApiData>>

    /**
     * orderSn is the only query value.
     */
    @GET("/{language}/v1/getDotpayBankInfo")
    fun getDotpayBankInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("orderSn") orderSn: String? = null
    ): Observable<BaseResponse<DotpayBankInfo>>

    /**
     * Sends the orderSn and bankId queries.
     */
    @GET("/{language}/v1/getDotpayPaymentInfo")
    fun getDotpayPaymentInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("orderSn") orderSn: String? = null,
        @Query("bankId") bankId: String? = null
    ): Observable<BaseResponse<PayPalPaymentInfo>>

    /**
     * A GET with no parameters, returning LotteryHistorys.
     */
    @GET("/{language}/v1/getLotteryHistory")
    fun getLotteryHistory(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<LotteryHistorys>>

    /**
     * Sends source and extra, both optional.
     */
    @GET("/{language}/v1/getCouponsInfo")
    fun getCouponsInfo(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("source") source: String? = null,
        @Query("extra") extra: String? = null
    ): Observable<BaseResponse<UserCoupons>>

    /**
     * A GET with no parameters beyond the language.
     */
    @GET("/{language}/v1/getStopSellingPopup")
    fun getStopSellingPopup(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<StopSellingPopupData>>

    /**
     * A GET with no parameters, returning IndexPopupsOrder.
     */
    @GET("/{language}/v1/getIndexPopupsOrder")
    fun getIndexPopupsOrder(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<IndexPopupsOrder>>

    /**
     * source is the only query, with the same answer type as getOrderCouponChangeResult.
     */
    @GET("/{language}/v1/getOrderCouponChange")
    fun getOrderCouponChange(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("source") source: String? = null
    ): Observable<BaseResponse<com.ixviria.android.model.NewCouponBean>>

    /**
     * A GET with no parameters, returning a PopupCouponPageInfo.
     */
    @GET("/{language}/v1/getPopupCoupon")
    fun getPopupCoupon(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<PopupCouponPageInfo>>

    /**
     * type is an Int form field.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/clickRedPackShopNow")
    fun clickRedPackShopNow(
        @Field("type") type: Int? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * Sends the same activityCode field as autoReceiveCoupon, but its data is untyped.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/receiveActivityCoupon")
    fun receiveActivityCoupon(
        @Field("activityCode") activityCode: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * A Call carrying the module query, run through execute or enqueue.
     */
    @GET("/{language}/v1/getIndexPopups")
    fun getIndexPopups(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("module") module: String? = null
    ): Call<BaseResponse<IndexPopupList>>

    /**
     * code is the only query value, with untyped data.
     */
    @GET("/{language}/v1/getCouponAwayPop")
    fun getCouponAwayPop(
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        @Query("code") code: String? = null
    ): Observable<BaseResponse<Any>>

    /**
     * couponConfigIds is a single string field, unlike getSingleCoupon's single couponConfigId.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/obtainCoupon")
    fun obtainCoupon(
        @Field("couponConfigIds") couponConfigIds: String? = null,
        @Path("language") lang: String = LanguageUtil.getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<ObtainStatus>>
}
