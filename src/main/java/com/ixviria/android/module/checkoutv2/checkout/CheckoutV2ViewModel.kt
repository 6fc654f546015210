/*
 * Drives a checkout page: it loads the page detail from the network, keeps the user's coupon list
 * and chosen coupon, and submits the order. loadCheckoutPageDetail sends the current address,
 * warehouse, coupon, sku and shipping fields. On success it posts a CheckoutDetailInfo to
 * checkoutDetailLiveData, or it hands off to StorageCheckerActivity; failures go to
 * checkoutDetailResponseLiveData. initCoupon, resetCheckoutCouponData and refreshCouponSelection
 * build couponList and set selectedCoupon and selectedCouponIndex, reading the last detail held in
 * checkoutDetailLiveData, so they rely on a prior successful load. createOrder reads that same
 * detail and posts to createOrderLiveData or createOrderResponseLiveData.
 */
package com.ixviria.android.module.checkoutv2.checkout

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.businessobj.CreateOrderInfo
import com.ixviria.android.model.businessobj.UserCouponWrapper
import com.ixviria.android.model.businessobj.VoucherCardModule
import com.ixviria.android.model.checkoutv2.CheckoutDetailInfo
import com.ixviria.android.model.checkoutv2.CheckoutPageDetail
import com.ixviria.android.model.checkoutv2.CreateOrderParams
import com.ixviria.android.module.checkoutv2.storage.StorageCheckerActivity
import com.ixviria.android.module.main.cartv2.CouponInfoManager
import com.ixviria.android.module.order.OrderModelClickUtils
import com.ixviria.android.module.summary.CheckoutSummaryHelper
import com.ixviria.android.net.VovaNetPresenter
import com.vv.bodylib.vbody.bean.CountryBean
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.pointout.facebook.FaceBookEventUtil
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import com.vv.rootlib.utils.json.GsonBuildUtils
import unnamed.AppUtils2
import unnamed.CouponCalculator
import unnamed.FileUtils
import unnamed.LoadingDialogHelper
import unnamed.OrderCreateCallback
import unnamed.PaymentResultCallback
import unnamed.PreferenceStore
import unnamed.UserSession

/**
 * The request fields below are mutable state that the page sets before calling
 * loadCheckoutPageDetail or createOrder; both methods read them at call time.
 */
class CheckoutV2ViewModel : RxViewModel() {
    /**
     * Cleared by loadCheckoutPageDetail in the Taiwan case when no distribution id is cached for
     * the current user.
     */
    var shippingAddressId: Int? = null //地址id

    var warehouseId: Int? = null

    /**
     * Index into couponList. Index 0 is the placeholder wrapper that initCoupon inserts first, and
     * -1 or null is possible when a code is not found or the list is absent.
     */
    var selectedCouponIndex: Int? = null


    /**
     * Compared against "detail" and "storage_checker" to pick branches in loading and ordering.
     */
    var checkoutType = ""

    val checkoutDetailLiveData = MutableLiveData<CheckoutDetailInfo>()

    var cartGoodsIds: ArrayList<String>? = null
    var savedDistributionId: Int? = null
    var countryCode: String? = null
    /**
     * Sent to the server as 1 on the first createOrder call and as 0 on every later one.
     */
    var firstCreateOrder = true

    var selectedCoupon: UserCouponWrapper? = null

    var skuId: String? = null
    var selectedCouponCode: String? = null
    var goodsId: String? = null

    fun loadCheckoutPageDetail(
        mContext: Activity,
        loadType: CheckoutLoadType? = null,
        isShowCouponTip: String? = null
    ) {
        LoadingDialogHelper.show(mContext)
        cacheCountryIfChanged(countryCode)
        val netPresenter = VovaNetPresenter(mContext)
        //台湾地区：从缓存取出 distribution_id，没有则清空 shippingAddressId
        val distributionId: Int = PreferenceStore.getValue("distribution_id${UserSession.uid}", 0)
        var distributionIdStr: String? = null
        // Outside Taiwan distributionIdStr stays null and shippingAddressId is left as it is.
        if (CountryUtil.isTaiWan(countryCode)) {
            if (distributionId != 0) {
                distributionIdStr = "$distributionId"
            } else {
                shippingAddressId = null
            }
        }

        var couponCode = selectedCoupon?.mUserCouponbean?.coupon_code
        // Codes starting with "bonus_card" are sent as an empty string rather than null, while
        // their biz_type_value is still sent.
        if (couponCode?.startsWith("bonus_card") == true) {
            couponCode = ""
        }
        netPresenter.getCheckoutV2PageInfo(
            cartGoodsIds, countryCode, couponCode, selectedCoupon?.mUserCouponbean?.biz_type_value,
            shippingAddressId, warehouseId, distributionIdStr, checkoutType, skuId,
            goodsNumber, virtualShippingMethodId,
            object : PaymentResultCallback<CheckoutPageDetail> {
                override fun success(checkoutPageDetail: CheckoutPageDetail?) {
                    // Runs before any branching, so the coupon list is built even when the page is
                    // about to hand off to StorageCheckerActivity.
                    initCoupon(loadType, checkoutPageDetail)//无论发生什么情况 都要对购物券处理，
                    // Only the first load outside the storage-checker flow logs the checkout event
                    // and checks for invalid goods; reloads and storage-checker loads are posted
                    // directly.
                    if (loadType == CheckoutLoadType.FIRST && "storage_checker" != checkoutType) {

                        checkoutPageDetail?.order_info?.let { orderInfo ->
                            FaceBookEventUtil.logInitiatedCheckoutEvent(
                                orderInfo.total_goods,
                                orderInfo.goods_amount,
                                orderInfo.order_goods_list?.mapTo(ArrayList()) {
                                    // A null goods id becomes an empty string, so the id list
                                    // keeps one entry per goods item.
                                    it.goods_id?.toString() ?: ""
                                }
                            )
                        }


                        val invalidOrderGoodsList =
                            checkoutPageDetail?.order_info?.invalid_order_goods_list
                        // Also true when order_info is null, so a detail with no order info is
                        // posted normally.
                        if (invalidOrderGoodsList.isNullOrEmpty()) {
                            post(checkoutPageDetail)
                        } else {
                            LoadingDialogHelper.dismiss(mContext)
                            // The "detail" flow shows the page even when some goods are invalid.
                            if ("detail" == checkoutType) {
                                post(checkoutPageDetail)
                            } else {
                                // The detail is handed over through a static field rather than the
                                // intent, and the current activity is finished after the new one
                                // starts.
                                OrderModelClickUtils.checkoutPageDetail = checkoutPageDetail
                                val intent = Intent(mContext, StorageCheckerActivity::class.java)
                                intent.putExtra(
                                    "user_coupon_seleted_code",
                                    selectedCoupon?.mUserCouponbean?.coupon_code
                                )
                                intent.putExtra("distribution_id", distributionIdStr)
                                mContext.startActivity(intent)
                                mContext.finish()
                            }
                        }
                    } else {
                        post(checkoutPageDetail)
                    }


                }

                // Stamps loadType on the detail before wrapping it, so observers can tell first
                // loads from reloads. The coupon tip is posted only when non-empty.
                private fun post(it: CheckoutPageDetail?) {
                    it?.loadType = loadType
                    val checkoutInfo = CheckoutDetailInfo(it)
                    checkoutDetailLiveData.postValue(checkoutInfo)
                    if (!isShowCouponTip.isNullOrEmpty()) {
                        couponTipLiveData.postValue(isShowCouponTip)
                    }
                }

                // Carries both the error code and any partial detail, with loadType set on that
                // detail as on success.
                override fun onFailureWithData(
                    code: Int,
                    checkoutPageDetail: CheckoutPageDetail?,
                    msg: String?
                ) {
                    val pageDetail = BaseResponse<CheckoutDetailInfo>()
                    pageDetail.code = code
                    pageDetail.msg = msg
                    checkoutPageDetail?.loadType = loadType
                    pageDetail.data = CheckoutDetailInfo(checkoutPageDetail)
                    checkoutDetailResponseLiveData.postValue(pageDetail)
                }

                // Failure without a body: data stays null and only code and message reach the
                // observer.
                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    val pageDetail = BaseResponse<CheckoutDetailInfo>()
                    pageDetail.code = errorCode
                    pageDetail.msg = errorMsg
                    checkoutDetailResponseLiveData.postValue(pageDetail)
                }


            })


    }

    /**
     * Builds couponList only on a FIRST load while it is still null. If CouponInfoManager has no
     * user coupons, the list stays null and a later FIRST load tries again. Example: coupons A and
     * B give [placeholder, A, B]; if selectedCoupon has B's code, selectedCouponIndex becomes 2,
     * and if no code matches it becomes -1.
     */
    private fun initCoupon(loadType: CheckoutLoadType?, checkoutPageDetail: CheckoutPageDetail?) {
        if (couponList == null && loadType == CheckoutLoadType.FIRST) {
            val muserCoupons = ArrayList<UserCouponWrapper>()
            val userCoupons = CouponInfoManager.userCoupons?.user_coupons
            if (userCoupons != null) {
                muserCoupons.addAll(userCoupons.map { UserCouponWrapper(it) })
                // The placeholder is inserted after the mapped coupons, so it always sits at index
                // 0.
                muserCoupons.add(0, UserCouponWrapper(null, true))
                couponList = muserCoupons
                CouponCalculator.applyCouponsToWrappers(
                    checkoutPageDetail?.order_info?.order_goods_list?.map {
                        CheckoutSummaryHelper.toProductSummary(it)
                    },
                    checkoutPageDetail?.cart_group_list,
                    couponList
                )

                if (selectedCoupon != null) {
                    this.selectedCouponIndex = muserCoupons.indexOfFirst {
                        it.mUserCouponbean?.coupon_code == selectedCoupon?.mUserCouponbean?.coupon_code
                    }
                }
            }
        }
    }


    /**
     * Clears the coupon state and fetches coupon info again. In the callback it rebuilds the list
     * as a FIRST load, picks the best coupon for the current goods and reloads the page, passing
     * msg through as the coupon tip.
     */
    fun resetCheckoutCouponData(mContext: Activity, msg: String?) {
        couponList = null
        selectedCoupon = null
        CouponInfoManager.getCouponInfo(
            this@CheckoutV2ViewModel,
            checkoutType,
            goodsId
        ) {
            // Uses the last detail held in checkoutDetailLiveData; if none has been set yet, null
            // goods and cart groups go to the calculator.
            val checkoutPageDetail = checkoutDetailLiveData.value?.checkoutPageDetail
            initCoupon(CheckoutLoadType.FIRST, checkoutPageDetail)

            val orderInfo = checkoutPageDetail?.order_info
            val productSummaries = orderInfo?.order_goods_list?.map {
                CheckoutSummaryHelper.toProductSummary(it)
            }

            //更新 selectedCouponIndex
            val bean = CouponCalculator.pickBestCouponForCart(
                productSummaries,
                checkoutPageDetail?.cart_group_list,
                couponList?.map {
                    it.mUserCouponbean
                }
            )
            // Defaults to the placeholder, which stays in place when no best coupon is found.
            this.selectedCouponIndex = 0
            bean?.let {
                CouponCalculator.selectBestSkuForBizType(
                    bean,
                    productSummaries
                )
                // Null when couponList is null and -1 when the best coupon's code is not in the
                // list.
                val index = couponList?.indexOfFirst {
                    it.mUserCouponbean?.coupon_code == bean.coupon_code
                }
                selectedCoupon = UserCouponWrapper(bean)
                this.selectedCouponIndex = index
            }
            // Called without a loadType, so the success path posts the result directly with no
            // event logging or invalid-goods check.
            loadCheckoutPageDetail(mContext, isShowCouponTip = msg)

        }
    }

    //刷新bonus购物券是否选中
    fun refreshCouponSelection() {
        CouponCalculator.refreshBonusCardCoupons(
            couponList,
            checkoutDetailLiveData.value?.checkoutPageDetail?.bonusCardBuyWithOrder,
            voucherCardModule.isSelect.get()
        )

        //更新购物券
        val checkoutPageDetail = checkoutDetailLiveData.value?.checkoutPageDetail
        val orderInfo = checkoutPageDetail?.order_info


        //更新 selectedCouponIndex
        val bean = CouponCalculator.pickBestCouponForCart(
            orderInfo?.order_goods_list?.map {
                CheckoutSummaryHelper.toProductSummary(it)
            },
            checkoutPageDetail?.cart_group_list,
            couponList?.map {
                it.mUserCouponbean
            }
        )

        // With no best coupon, the selection falls back to the placeholder at index 0 and the
        // chosen coupon is cleared.
        if (bean != null) {
            val index = couponList?.indexOfFirst {
                bean.coupon_code == it.mUserCouponbean?.coupon_code
            }
            selectedCoupon = UserCouponWrapper(bean)
            selectedCouponIndex = index
        } else {
            selectedCouponIndex = 0
            selectedCoupon = null
        }

        CouponCalculator.refreshBonusCardCoupons(
            couponList,
            checkoutDetailLiveData.value?.checkoutPageDetail?.bonusCardBuyWithOrder,
            false
        )
    }

    var couponList: ArrayList<UserCouponWrapper>? = null
    val couponTipLiveData = MutableLiveData<String>()
    var virtualShippingMethodId: Int? = null//虚拟配送方式id
    var goodsNumber: Int? = null
    /**
     * Serialized to JSON for the order request; a linked map keeps insertion order in that JSON.
     */
    var priceMap: MutableMap<String, Double> = linkedMapOf()
    var autoSelectCoupon = true
    val createOrderLiveData = MutableLiveData<CreateOrderInfo>()
    val createOrderResponseLiveData = MutableLiveData<BaseResponse<CreateOrderInfo>>()
    var couponEnabled = true
    val checkoutDetailResponseLiveData = MutableLiveData<BaseResponse<CheckoutDetailInfo>>()
    val voucherCardModule = VoucherCardModule()
    var selectedCountry: CountryBean? = null

    /**
     * Acts only when the picked country's region_code differs from countryCode. It then caches
     * that country and deletes the cached home list file.
     */
    fun cacheSelectedCountry() {
        if (selectedCountry?.region_code != countryCode) {
            selectedCountry?.let {
                CountryUtil.cacheCountryInfo(it.region_id, it.region_name)
                //清除首页列表缓存
                FileUtils.deleteFile("${AppUtils2.getApplication().cacheDir}/homelist")
            }
        }
    }

    /**
     * Does nothing for a null code, for a code equal to the stored selection, or for a code that
     * CountryUtil cannot resolve. Otherwise it caches the new country and deletes the home list
     * cache.
     */
    fun cacheCountryIfChanged(countryCode: String?) {
        countryCode?.let {
            if (it != CountryUtil.getSelectedCountryCode()) {
                val countryBean = CountryUtil.getCountryByCountryCode(it)
                countryBean?.let {
                    CountryUtil.cacheCountryInfo(it.region_id, it.region_name)
                    FileUtils.deleteFile("${AppUtils2.getApplication().cacheDir}/homelist")
                }
            }
        }
    }

    fun createOrder(mContext: Activity, canBuyGoodsRecIds: List<String>?) {
        LoadingDialogHelper.show(mContext)
        val netPresenter = VovaNetPresenter(mContext)
        // Only the "detail" flow sends a source cart group, taken from the first goods item.
        val sourceCartGroupId = if (checkoutType == "detail") {
            checkoutDetailLiveData.value?.checkoutPageDetail?.order_info?.order_goods_list?.firstOrNull()?.cart_group_id
        } else {
            null
        }
        var realVirtualShippingMethodId = virtualShippingMethodId
        // When a sku id is present and the chosen virtual shipping method is not offered for
        // the first goods, the first offered method is used instead. That value is null if none
        // are offered.
        if (!skuId.isNullOrEmpty()) {
            checkoutDetailLiveData.value?.checkoutPageDetail?.order_info?.order_goods_list?.firstOrNull()
                ?.let { checkoutGoodsInfo ->
                    checkoutGoodsInfo.virtual_shipping_method_list?.find {
                        it.virtual_shipping_method_id == virtualShippingMethodId
                    } ?: let {
                        realVirtualShippingMethodId =
                            checkoutGoodsInfo.virtual_shipping_method_list?.firstOrNull()?.virtual_shipping_method_id
                    }
                }
        }
        // The voucher-card checkbox state is sent as 1 or 0.
        val ifUseBonusCard = if (voucherCardModule.isSelect.get()) 1 else 0
        // A "bonus_card" coupon is sent by its coupon_config_id and its code is dropped below; any
        // other coupon is sent by code, with a null config id.
        val bonusCardCouponConfigId = if (selectedCoupon?.mUserCouponbean?.coupon_code?.startsWith(
                "bonus_card"
            ) == true
        ) {
            selectedCoupon?.mUserCouponbean?.coupon_config_id
        } else {
            null
        }
        val orderParams = CreateOrderParams(
            shippingAddressId, warehouseId,
            selectedCoupon?.mUserCouponbean?.coupon_code?.takeIf {
                !it.startsWith("bonus_card")
            },//需要对优惠券做出区分
            selectedCoupon?.mUserCouponbean?.biz_type_value,
            canBuyGoodsRecIds,
            checkoutDetailLiveData.value?.summary?.walletFeeUsd?.toString(),
            checkoutType,
            sourceCartGroupId,
            skuId,
            goodsNumber,
            realVirtualShippingMethodId,
            GsonBuildUtils.toJson(priceMap),
            if (firstCreateOrder) 1 else 0,
            ifUseBonusCard,
            bonusCardCouponConfigId
        )
        netPresenter.createOrder(orderParams, object : OrderCreateCallback {
            override fun onSuccess(ordercreateInfo: Any?) {
                // A success payload of any other type posts nothing.
                if (ordercreateInfo is CreateOrderInfo) {
                    createOrderLiveData.postValue(ordercreateInfo)
                }
            }

            override fun onFailure(code: Int, ordercreateInfo: Any?, msg: String?) {
                val responseCreateOrder = BaseResponse<CreateOrderInfo>()
                responseCreateOrder.code = code
                responseCreateOrder.msg = msg
                // A payload of another type leaves data null, so the observer gets only code and
                // message.
                if (ordercreateInfo == null || ordercreateInfo is CreateOrderInfo) {
                    responseCreateOrder.data = ordercreateInfo as CreateOrderInfo?
                }
                createOrderResponseLiveData.postValue(responseCreateOrder)
            }

            override fun onError(errorCode: Int, msg: String?) {
                val responseCreateOrder = BaseResponse<CreateOrderInfo>()
                responseCreateOrder.code = errorCode
                responseCreateOrder.msg = msg
                createOrderResponseLiveData.postValue(responseCreateOrder)
            }

        })
        // Cleared right after the request is sent, not in a callback, so any later call sends 0
        // even if this one failed.
        firstCreateOrder = false
    }
}
