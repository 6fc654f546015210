package com.vv.bodylib.vbody.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.vv.bodylib.vbody.bean.CurrencyData
import com.vv.rootlib.cache.kv.KVUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import java.util.Locale

/**
 * The user's currency (code, description, symbol, stored across starts) and prices formatted in it.
 */
object CurrencyUtil {
    private const val KEY_NAME = "currency_name"
    private const val KEY_DESC = "currency_desc"
    private const val KEY_SYMBOL = "currency_symbol"

    /** The currencies PayPal (and Braintree's PayPal) accept. */
    private val PAYPAL_CURRENCIES = setOf(
        "AUD", "BRL", "CAD", "CNY", "CZK", "DKK", "EUR", "HKD", "HUF", "ILS", "JPY", "MYR", "MXN",
        "TWD", "NZD", "NOK", "PHP", "PLN", "GBP", "RUB", "SGD", "SEK", "CHF", "THB", "USD"
    )

    private var selectedCurrencyInfo: CurrencyData? = null

    /** Whether the symbol follows the amount; null until the currency's info says so. */
    var symbol_is_back: Boolean? = null

    fun initCurrency() {
        val name = KVUtils.getData(KEY_NAME, "USD")
        selectedCurrencyInfo = CurrencyData(
            name, KVUtils.getData(KEY_DESC, ""), KVUtils.getData(KEY_SYMBOL, symbolOf(name)), symbol_is_back
        )
    }

    fun setCurrency(currencyName: String, currencyDesc: String, symbol: String) {
        KVUtils.saveData(KEY_NAME, currencyName)
        KVUtils.saveData(KEY_DESC, currencyDesc)
        KVUtils.saveData(KEY_SYMBOL, symbol)
        symbol_is_back = null
        initCurrency()
    }

    fun getSelectedCurrencyInfo(): CurrencyData? {
        if (selectedCurrencyInfo == null) initCurrency()
        return selectedCurrencyInfo
    }

    fun getSelectedCurrencyName(): String = getSelectedCurrencyInfo()?.name ?: ""

    fun getSelectedCurrencyCode(): String = getSelectedCurrencyName()

    fun getSelectedSymbol(): String = getSelectedCurrencyInfo()?.symbol ?: ""

    fun isCeilCurrency(): Boolean = getSelectedCurrencyInfo()?.is_ceil == true

    fun isSupportForPayPal(): Boolean = isSupportForPayPalWithCurrency(getSelectedCurrencyCode())

    fun isSupportForBraintree(): Boolean = isSupportForPayPal()

    fun isSupportForPayPalWithCurrency(currencyCode: String?): Boolean =
        PAYPAL_CURRENCIES.contains(currencyCode?.uppercase(Locale.US))

    /** A price in the user's currency, e.g. "$12.50" (or "12.50 zł" where the symbol follows). */
    @JvmStatic
    fun getCurrencyValue(value: Any?): String =
        withSymbol(getSelectedSymbol(), format(value, isCeilCurrency()), symbol_is_back ?: getSelectedCurrencyInfo()?.symbol_is_back)

    fun getCurrentCurrencyValueString(value: String?): String = getCurrencyValue(value)

    /** An amount in the given currency (an order's own currency, for example). */
    fun getAmountWithCurrency(currencyCode: String?, amount: Any?): String =
        if (currencyCode.isNullOrEmpty() || currencyCode.equals(getSelectedCurrencyCode(), true)) getCurrencyValue(amount)
        else withSymbol(symbolOf(currencyCode), format(amount, false), null)

    /** A US dollar amount as a plain number, or null when it isn't one. */
    fun getCurrencyValueWithDollarUSD(price: String?): String? =
        price?.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.toPlainString()

    /** The amount with its symbol, the symbol in the small size and the number in the big one. */
    fun getCurrencyValueWithDollarForHtml(info: CurrencyData?, value: String?, bigSize: Int, smallSize: Int): CharSequence {
        val symbol = info?.symbol ?: ""
        val number = format(value, info?.is_ceil == true)
        val back = symbol_is_back ?: info?.symbol_is_back ?: false
        val text = SpannableString(withSymbol(symbol, number, back))
        val start = if (back) text.length - symbol.length else 0
        text.setSpan(AbsoluteSizeSpan(smallSize, true), start, start + symbol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val numberStart = text.indexOf(number)
        text.setSpan(AbsoluteSizeSpan(bigSize, true), numberStart, numberStart + number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    private fun withSymbol(symbol: String, number: String, back: Boolean?) =
        if (back == true) "$number $symbol" else "$symbol$number"

    private fun format(value: Any?, ceil: Boolean): String {
        val number = when (value) {
            is BigDecimal -> value
            is Number -> BigDecimal(value.toString())
            else -> value?.toString()?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        }
        return if (ceil) number.setScale(0, RoundingMode.CEILING).toPlainString()
        else number.setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    private fun symbolOf(code: String): String =
        try {
            Currency.getInstance(code.uppercase(Locale.US)).getSymbol(Locale.US)
        } catch (e: IllegalArgumentException) {
            code
        }
}
