/*
 * Lists payment method constants, including NONE and several provider-prefixed variants of one
 * method, such as three Boleto entries.
 */
package com.ixviria.android.model.bean.type

/**
 * Entry order sets each constant's ordinal, so inserting an entry shifts every later ordinal.
 */
enum class PayType {
    NONE,
    CREDIT, //信用卡
    PAYPAL,
    COD, //Cash on Delivery
    BOLETO,
    IDEAL,
    IDEAL_ADYEN,
    DLOCAL_UPI,
    DLOCAL_NET_BANKING,
    DLOCAL_BOLETO,
    DOKU_CONVENIENCE_STORE,
    DOKU_BANK_TRANSFER,
    DOKU_INTERNET_BANKING,
    DOKU_WALLET,
    DOKU_CREDIT_CARD,
    BRAINTREE_PAYPAL,
    ADYEN_GIROPAY,
    ADYEN_SOFORT,
    DLOCAL_AMANPAY,
    DLOCAL_RETAIL_OUTLET,
    DLOCAL_BANK_TRANSFER,
    DLOCAL_E_WALLET,
    ADYEN_CONVENIENCE_STORE,
    PAYNET,
    MULTI_BANCO,
    EPS,
    GOOGLE_PAY,
    ADYEN_KLARNA,
    ADYEN_KLARNA_ACOUNT,
    DOKU_BNI_VA,
    DOKU_MANDIRI_VA,
    DOKU_CIMB_VA,
    WEBPAY,
    ADYEN_DOTPAY
}
