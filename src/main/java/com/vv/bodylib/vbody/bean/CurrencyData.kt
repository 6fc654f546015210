package com.vv.bodylib.vbody.bean

/**
 * A currency as the shop shows it: its code (name), description, symbol, whether the symbol
 * follows the amount, and whether amounts are rounded up to whole units.
 */
data class CurrencyData(
    var name: String? = null,
    var desc: String? = null,
    var symbol: String? = null,
    var symbol_is_back: Boolean? = null,
    var is_ceil: Boolean? = null,
    /** The shop's currencies, in the answer of /init/currencies. */
    var currency_list: List<CurrencyData>? = null
)
