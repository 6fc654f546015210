/*
 * Holds the data that makes up the checkout page: shipping address and shipment options, exchange
 * rate and Middle East free-shipping thresholds, order info, wallet, cart groups, shipping and
 * distribution methods, and checkout text. Every property has a null or 0.0 default, so an
 * instance can be built from any subset of fields; the var properties can be reassigned after
 * construction.
 */
package com.ixviria.android.model.checkoutv2

import com.ixviria.android.model.bean.UserBizType
import com.ixviria.android.model.businessobj.BonusCardBuyWithOrder
import com.ixviria.android.model.cartv2.CartGroup
import com.ixviria.android.model.cartv2.DistributionMethod
import com.ixviria.android.model.cartv2.ShippingMethod
import com.ixviria.android.model.wallet.UserWallet
import com.ixviria.android.module.checkoutv2.checkout.CheckoutLoadType
import unnamed.toBoolean
import java.io.Serializable

/**
 * For Java serialization to succeed at runtime, every non-null property value must itself be
 * serializable.
 */
data class CheckoutPageDetail (
    var shipping_address: ShippingAddress? = null,
    val valid_shipments: List<ValidShipments>? = null,
    val exchange_rate: Double = 0.0,
    val mideast_freeshipping_amount: Double = 0.0,
    val mideast_freeshipping_amount_usd: Double = 0.0,

    val order_info: CheckoutOrderInfo? = null,
    val user_wallet: UserWallet? = null,

    var delivery_country_code: String? = null,

    var loadType: CheckoutLoadType? = null,

    val screen_country_notice: String? = null,

    val cart_group_list: List<CartGroup>? = null,

	val shipments_info_list: List<ShippingMethod>? = null,
	val cart_distribution_method_list: List<DistributionMethod>? = null,

    // 当前活动名称
    val activity: String? = null,

    val checkout_text: CheckoutTextData? = null,
    var userBizType: UserBizType? = null,
    var quickCreditCard: CreditCard? = null,
    var bonusCardBuyWithOrder: BonusCardBuyWithOrder? = null
) : Serializable {
    // 根据 userTypeList 中的 "new_user_7day" 标记判断是否为新用户
    fun isUserBizTypeNewUser(): Boolean {
        // When userBizType or userTypeList is null, the safe-call chain yields null, and the
        // result then depends on how the imported toBoolean handles null.
        return userBizType?.userTypeList?.get("new_user_7day").toBoolean()
    }
}
