/*
 * Holds the checkout payment step's view state for data binding: observable fields let bound views
 * refresh when a value is set, while the two plain booleans notify nothing. Nothing here computes
 * values; other code writes and reads them.
 */
package com.ixviria.android.model.checkoutv2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class PaymentModule {

    /**
     * Plain Boolean, unlike the String authorized_status in ValidPayments, and changes to it are
     * not seen by bindings.
     */
    var authorized_status = false
    /**
     * 是否是卡支付
     */
    var isCreditCardPaying = false

    /**
     * 选中的支付方式Id
     */
    var paymentIdSelected: ObservableInt = ObservableInt()

    /**
     * 绑定的值
     */
    var taxCodText: ObservableField<String> = ObservableField()

    /**
     * 错误提示是否显示
     */
    val isTaxErrorVisible = ObservableField<Boolean>()

    /**
     * 错误提示的文本
     */
     var taxErrorText: ObservableField<String> = ObservableField()
     val taxHintText: ObservableField<String> = ObservableField()
     val multiBancoText: ObservableField<String> = ObservableField()
     val multiBancoHintText: ObservableField<String> = ObservableField()

     /**
      * Starts true, so the save-tax and isSaveMultibranco options are on until code clears them.
      */
     val isSaveTax: ObservableField<Boolean> = ObservableField(true)
     val showPayPalLoading: ObservableField<Boolean> = ObservableField(false)
     val isSaveMultibranco: ObservableField<Boolean> = ObservableField(true)

    /**
     * 是否可点击Pay按钮
     */
     val isPayEnable: ObservableBoolean = ObservableBoolean(true)
    /**
     * 选择的CREDITCARD的卡Id
     */
    val creditCardIdSelected: ObservableField<String> = ObservableField()

    /**
     * 是否显示 GooglePay 按钮
     */
    val isShowGooglePayButton: ObservableField<Boolean> = ObservableField(false)

    /**
     * 是否显示 新用户步骤 提示
     */
    val isShowNewUserTip: ObservableField<Boolean> = ObservableField(false)

    /**
     * 是否显示 支付按钮CountDown 提示
     */
    val isShowCountDown: ObservableField<Boolean> = ObservableField(false)


}
