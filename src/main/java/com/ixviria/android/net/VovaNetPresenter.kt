/*
 * Sends shop API requests for addresses, orders, checkout, payment, sharing and goods tags, and
 * passes each outcome to a callback the caller supplies. Every instance method first requires the
 * held activity to be non-null and not finishing. Otherwise no request is built and the callback
 * is never called. Each request comes from ApiFactory's shop API and is handed, with the activity,
 * to a run helper. Its success and failure lambdas or RequestCallback objects map onto the
 * listener's success and error methods. The checkout V2 loader combines three or four requests
 * into one result. The activity defaults to the current one from ActivityStack when the presenter
 * is constructed.
 */
package com.ixviria.android.net

import android.app.Activity
import android.text.TextUtils
import com.ixviria.android.model.bean.AddressResultBean
import com.ixviria.android.model.bean.LocationRegion
import com.ixviria.android.model.bean.PayPalPaymentInfo
import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.bean.RegionListBean
import com.ixviria.android.model.bean.ShareTemplateInfo
import com.ixviria.android.model.businessobj.CreateOrderInfo
import com.ixviria.android.model.checkout.CheckoutPageInfo
import com.ixviria.android.model.checkoutv2.CheckoutPageDetail
import com.ixviria.android.model.checkoutv2.CreateOrderParams
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.rootlib.utils.json.GsonBuildUtils
import unnamed.AbTestManager
import unnamed.ActivityStack
import unnamed.AddressParamsBuilder
import unnamed.ApiFactory
import unnamed.Logger2
import unnamed.NetworkUtils3
import unnamed.OrderCreateCallback
import unnamed.PaymentResultCallback
import unnamed.RequestCallback
import unnamed.ResultCallback2
import unnamed.createRequestBody
import unnamed.toInt
import unnamed.printIfDebug
import unnamed.runBaseResponseWithContext
import unnamed.runPlain
import unnamed.runSuccessErrorData
import unnamed.runWithContext
import unnamed.runWithContextCode
import unnamed.zip3WithContext
import unnamed.zip4WithContext

/**
 * @Description: Presenter层，请求结果封装
 */
class VovaNetPresenter(var activity: Activity? = ActivityStack.holder.getInstance().getCurrentActivity()) {

  /**
   * 添加地址
   */
  fun addAddress(bean: ShippingAddress, listener: ResultCallback2) {
    activity?.takeIf {
      !it.isFinishing
    }?.let {
      // Params are built from the address plus its copy_list, while updateAddr passes null for
      // that second argument.
      val params = AddressParamsBuilder.buildAddressParams(bean,bean.copy_list)
      // Exceptions thrown synchronously while building or starting the request are only printed in
      // debug, and the listener then gets neither onSuccess nor onError.
      try {
        val request = ApiFactory.instance.shopApi.addAddress(body = params.createRequestBody())
        request.runBaseResponseWithContext(it, object : RequestCallback<AddressResultBean> {
          override fun success(response: AddressResultBean?) {
            listener.onSuccess(response)
          }

          override fun onFailure(code: Int, message: String?) {
            listener.onError(code, message)
          }
        })
      } catch (e: Exception) {
        e.printIfDebug()
      }
    }
  }
  /**
   * 更新地址
   */
  fun updateAddr(bean: ShippingAddress, listener: ResultCallback2) {
    activity?.takeIf {
      !it.isFinishing
    }?.let {
      Logger2.info("updateAddr ---> =${bean.order_sn}")
      // A city or province of "0" is set to null on the caller's own bean before the params are
      // built, so the caller sees the change afterwards.
      if (bean.city == "0") bean.city = null
      if (bean.province == "0") bean.province = null
      try {
        // An empty or null order_sn updates the saved address through updateAddr. A non-empty one,
        // e.g. "A1", updates that order's address through updateOrderAddr with
        // buildOrderAddressParams.
        if (TextUtils.isEmpty(bean.order_sn)) {
          val params = AddressParamsBuilder.buildAddressParams(bean,null)
          val body = params.createRequestBody()
          val request = ApiFactory.instance.shopApi.updateAddr(
            body = body
          )
          // On success onSuccess(null) is reported, and no response body is passed on.
          request.runWithContext(
            it,
            { code, message -> listener.onError(code, message) },
            { listener.onSuccess(null) })
        } else {
          val params = AddressParamsBuilder.buildOrderAddressParams(bean, bean.order_sn, null)
          val body = params.createRequestBody()
          val request = ApiFactory.instance.shopApi.updateOrderAddr(
            body = body
          )
          request.runWithContext(
            it,
            { code, message -> listener.onError(code, message) },
            { listener.onSuccess(null) })
        }
      } catch (e: Exception) {
        e.printIfDebug()
      }
    }
  }

  /**
   * 删除地址
   */
  fun delAddr(address_id: String?, listener: ResultCallback2) {
    activity?.takeIf {
      !it.isFinishing
    }?.let {
      // A null id is still sent, as an empty string, instead of skipping the call.
      val request = ApiFactory.instance.shopApi.deleteAddr(
        address_id = address_id ?: ""
      )
      request.runWithContextCode(
        it,
        { code, message -> listener.onError(code, message) },
        { listener.onSuccess(null) })
    }
  }

  /**
   * 提交订单
   */
  fun createOrder(createOrderParams: CreateOrderParams, listener: OrderCreateCallback) {
    activity?.takeIf {
      !it.isFinishing
    }?.let {

      // The rec_ids list is serialized to a JSON string. It is a var because a detail-page order
      // replaces it below.
      var rec_ids = GsonBuildUtils.toJson(createOrderParams.rec_ids)

      // The adapter routes three outcomes. A failure carrying data goes to onFailure with code,
      // CreateOrderInfo and message, a success to onSuccess, and a failure without data to
      // onError.
      val createOrderListener = object : PaymentResultCallback<CreateOrderInfo> {
        override fun onFailureWithData(code: Int, data: CreateOrderInfo?, errorMessage: String?) {
          listener.onFailure(code, data, errorMessage)
        }

        override fun success(response: CreateOrderInfo?) {
          listener.onSuccess(response)
        }

        override fun onFailure(code: Int, message: String?) {
          listener.onError(code, message)
        }
      }
      val ip = NetworkUtils3.getLocalIpAddress()
      // The local IP and the SnowPlow session id are read at submit time, and the session id is
      // sent in the unionpayInfo field.
      val pointout = SnowPlowPointOut.sessionId()
      // A from_page of "detail" sends an empty rec_ids; e.g. rec_ids [1,2] from "detail" still
      // sends "".
      if (createOrderParams.from_page == "detail") rec_ids = ""
      // The usable wallet fee goes in the wallet parameter, and the other fields map one to one
      // from createOrderParams.
      val request = ApiFactory.instance.shopApi.createOrder(
        shipping_address_id = createOrderParams.shipping_address_id,
        shipping_method_id = createOrderParams.shipping_method_id,
        coupon_code = createOrderParams.coupon_code,
        coupon_sku_id = createOrderParams.coupon_sku_id,
        rec_ids = rec_ids,
        wallet = createOrderParams.usable_wallet_fee,
        unionpayInfo = pointout,
        ip = ip,
        sku_id = createOrderParams.sku_id,
        cart_group_id = createOrderParams.cart_group_id,
        goods_number = createOrderParams.goods_number,
        virtual_shipping_method_id = createOrderParams.virtual_shipping_method_id,
        from_page = createOrderParams.from_page,
        checkout_goods_price = createOrderParams.checkout_goods_price,
        verify_activity_storage = createOrderParams.verify_activity_storage,
        buy_bonus_card = createOrderParams.buy_bonus_card,
        bonus_card_coupon_config_id = createOrderParams.bonus_card_coupon_config_id
      )
      // The adapter is passed here because it also implements onFailureWithData, which lets a
      // failed order still hand back its CreateOrderInfo.
      request.runSuccessErrorData(it, createOrderListener)
    }
  }

  /**
   * 获取订单支付信息
   */
  fun getOrderPaymentInfo(order_sn: String, listener: ResultCallback2) {
    activity?.takeIf {
      !it.isFinishing
    }?.let {
      val request = ApiFactory.instance.shopApi.getOrderPaymentInfo(
        order_sn = order_sn
      )
      request.runBaseResponseWithContext(
        it,
        object : RequestCallback<PaymentInfoData> {
          override fun success(response: PaymentInfoData?) {
            listener.onSuccess(response)
          }

          override fun onFailure(code: Int, message: String?) {
            listener.onError(code, message)
          }
        })
    }
  }

  /**
   * 请求结算页信息
   */
  fun getCheckoutPageInfo(sku_id: String, orderSn: String?, luckyStarParams: Map<String, String>?, listener: ResultCallback2) {
    activity?.takeIf {
      !it.isFinishing
    }?.let {
      // Coupon code, coupon sku and rec_ids are always sent as null here. A null luckyStarParams
      // becomes an empty map, so params is never null.
      val request = ApiFactory.instance.shopApi.getCheckoutPageInfo(
        coupon_code = null, coupon_sku_id = null, rec_ids = null,
        sku_id = sku_id, orderSn = orderSn , params = luckyStarParams ?: HashMap())
      // The callback is typed on BaseResponse, so onSuccess receives the whole wrapper rather than
      // just the page info.
      request.runPlain(
        it,
        object : RequestCallback<BaseResponse<CheckoutPageInfo>> {
          override fun success(response: BaseResponse<CheckoutPageInfo>?) {
            listener.onSuccess(response)
          }

          override fun onFailure(code: Int, message: String?) {
            listener.onError(code, message)
          }
        })
    }
  }
  /**
   * 获取checkoutV2 页面所有数据
   * @param skuIds 多个sku
   */
  fun getCheckoutV2PageInfo(skuIds:ArrayList<String>?, regionCode:String?, couponCode:String?, bizTypeValue:String?,shippingAddressId:Int?,shippingMethodId:Int?,
                            distributionId:String?,from:String?,skuId:String?,goodsNumber:Int?,virtualShippingMethodId:Int?,listener: PaymentResultCallback<CheckoutPageDetail>){
     activity?.takeIf {
      !it.isFinishing
    }?.let {
       //主接口
       val pageDetailRequest = ApiFactory.instance.shopApi.getCheckoutV2PageInfo(
                 sku_ids = skuIds?.toTypedArray(), region_code = regionCode, coupon_code = couponCode,
                 biz_type_value = bizTypeValue, shipping_address_id = shippingAddressId,
                 shipping_method_id = shippingMethodId, from = from,
                 sku_id = skuId, goods_number = goodsNumber,
                 virtual_shipping_method_id = virtualShippingMethodId
           )

      //快捷卡
      val creditCardsRequest = ApiFactory.instance.shopApi.getCreditCards()

       //用户业务类型接口
       val bizTypeRequest = ApiFactory.instance.shopApi.getUserBizType(scene = "new_user_7day")


       // With the test on, four responses are zipped. Otherwise three are zipped and
       // bonusCardBuyWithOrder is not set here.
       if (AbTestManager.instance.getVoucherCardTyingTest()){

         //随单购买的会员卡
         val bonusCardRequest = ApiFactory.instance.shopApi.getBonusCardBuyWithOrder()
         // One error lambda covers all zipped requests. On success, results.first to fourth hold
         // the page detail, credit cards, user biz type and bonus card, in the order passed.
         zip4WithContext(activity!!,
             pageDetailRequest,
             creditCardsRequest,
             bizTypeRequest,
             bonusCardRequest,
             { code, errorDetailMessage -> listener.onFailure(code,errorDetailMessage) },
             { results ->
               val data: CheckoutPageDetail? = results.first
               // Extra responses are attached only when the page detail is non-null, and a null
               // detail is still delivered to listener.success.
               if (null != data){
                 data.userBizType = results.third
               }

               if (null != data){
                 // Only the first card in card_list becomes the quick card, so a null response or
                 // an empty list gives null.
                 data.quickCreditCard = results.second?.card_list?.firstOrNull()
               }

               if (null != data){
                 data.bonusCardBuyWithOrder = results.fourth
               }
               listener.success(data)
             }
         )
       }else{

         zip3WithContext(activity!!,
             pageDetailRequest,
             creditCardsRequest,
             bizTypeRequest,
             { code, errorDetailMessage -> listener.onFailure(code, errorDetailMessage) },
             {results ->
               val data: CheckoutPageDetail? = results.first
               if (null != data){
                 data.userBizType = results.third
               }

               if (null != data){
                 data.quickCreditCard = results.second?.card_list?.firstOrNull()
               }



               // This path delivers the detail with biz type and quick card only, with no bonus
               // card attached.
               listener.success(data)
             }
         )
       }

    }
  }

  /**
   * 查询地址
   */
  fun getRegionList(regionId: Int, listener: ResultCallback2) {
    activity?.takeIf {
      !it.isFinishing
    }?.let {
      val request = ApiFactory.instance.shopApi.getChildRegionListByRegionId(
        region_id = regionId
      )
      request.runBaseResponseWithContext(
        it,
        object : RequestCallback<RegionListBean> {
          override fun success(bean: RegionListBean?) {
            listener.onSuccess(bean)
          }

          override fun onFailure(code: Int, message: String?) {
            listener.onError(code, message)
          }
        })
    }
  }

  /**
   * 查询地址信息
   */
  fun getLocationRegion(country: String?, state: String?, city: String?, listener: ResultCallback2) {
    activity?.takeIf {
      !it.isFinishing
    }?.let {
      // Country, state and city may each be null and are passed through unchanged.
      ApiFactory.instance.shopApi.location(
        country = country,
        state = state,
        city = city
      ).runBaseResponseWithContext(it, object : RequestCallback<LocationRegion> {
        override fun success(region: LocationRegion?) {
          listener.onSuccess(region)
        }

        override fun onFailure(code: Int, message: String?) {
          listener.onError(code, message)
        }
      })
    }
  }

  /**
   * 获取支付信息
   */
  fun getPaymentInfo(order_sn: String, payment_code: String, payment_id: String,
                     listener: ResultCallback2) {
    activity?.takeIf {
      !it.isFinishing
    }?.let {
      // The getDokuPayInfo endpoint is called with all three identifiers, and the PaymentInfoData
      // result goes to onSuccess.
      val request = ApiFactory.instance.shopApi.getDokuPayInfo(
        order_sn = order_sn,
        payment_code = payment_code,
        payment_id = payment_id
      )
      request.runBaseResponseWithContext(
        it,
        object : RequestCallback<PaymentInfoData> {
          override fun success(data: PaymentInfoData?) {
            listener.onSuccess(data)
          }

          override fun onFailure(code: Int, message: String?) {
            listener.onError(code, message)
          }
        })
    }
  }

  companion object {
    /**
     * Deletes an address without needing an activity. It passes null as the context, calls the V2
     * endpoint with the id converted by toInt, and reports only true or false, dropping the error
     * code and message.
     */
    fun delAddress(addressId: String?, success: (Boolean) -> Unit) {
      val request = ApiFactory.instance.shopApi.deleteAddrV2(
        address_id = addressId.toInt())
      request.runWithContext(null, { code, errorDetailMessage ->
        success(false)
      }, {
        success(true)
      })

    }
  }
  /**
   * PayPal支付url
   */
  fun getPayPalPaymentInfo(order_sn: String, paymentCode: String? = "", paymentId: String? = "", listener: ResultCallback2) {
    activity?.takeIf {
      !it.isFinishing
    }?.let {
      // The getIDealInfo endpoint supplies this info. A null paymentCode is sent as an empty
      // string, while paymentId is passed as given, possibly null.
      val request = ApiFactory.instance.shopApi.getIDealInfo(order_sn = order_sn,
        paymentId = paymentId,
        paymentCode = paymentCode ?: "")
      request.runBaseResponseWithContext(
        it,
        object : RequestCallback<PayPalPaymentInfo> {
          override fun success(info: PayPalPaymentInfo?) {
            listener.onSuccess(info)
          }

          override fun onFailure(code: Int, message: String?) {
            listener.onError(code, message)
          }
        })
    }
  }

  /**
   * 订单详情
   */
  fun getOrderDetailInfo(order_sn: String?, listener: ResultCallback2) {
    activity?.takeIf {
      !it.isFinishing
    }?.takeIf {
      // A null or empty order_sn stops here with no request and no callback, so the ?: "" below
      // never takes effect.
      order_sn?.isNotEmpty() == true
    }?.let {
      ApiFactory.instance.shopApi.getOrderDetail(order_sn = order_sn ?: "").runWithContext(
        activity,
        { code, errorDetailMessage -> listener.onError(code, errorDetailMessage) },
        { listener.onSuccess(it) }
      )
    }
  }
  /**
   * 获取分享模板
   * @param shareSource 分享来源词
   * @param goods_id 商品id
   * @param shareFlag 分销标志
   */
  fun getShareTemplate(shareType: String?, shareId: String?, listener: ResultCallback2,
                       shareSource: String?, goods_id: String, shareFlag: Int) {
    activity?.takeIf {
      !it.isFinishing
    }?.let {
      // A null shareSource is sent as an empty from_code, and shareType and shareId pass through
      // as given.
      val request = ApiFactory.instance.shopApi.shareTemplate(share_type = shareType, share_id = shareId, from_code = shareSource ?: "",
          goods_id = goods_id)
      request.runBaseResponseWithContext(it, object : RequestCallback<ShareTemplateInfo> {
        override fun success(info: ShareTemplateInfo?) {
          listener.onSuccess(info)
        }

        override fun onFailure(code: Int, message: String?) {
          listener.onError(code, message)
        }
      })
    }
  }
  /**
   * 获取商品标签
   */
  fun getGoodsTag(vid: String?, listener: ResultCallback2) {
    activity?.takeIf {
      !it.isFinishing
    }?.takeIf {
      // The request goes out only when vid is non-empty, so the ?: "" fallback below never takes
      // effect.
      vid.isNullOrEmpty().not()
    }?.let {
      ApiFactory.instance.shopApi.getGoodsTag(vid = vid ?: "").runWithContext(
        activity,
        { code, errorDetailMessage -> listener.onError(code, errorDetailMessage) },
        {
          listener.onSuccess(it)
        }
      )
    }
  }
}
