package com.ixviria.android.model.checkoutv2

/**
 * A loaded checkout page with what the screen builds from it: its module (the observable fields
 * of the page) and its summary (the amounts), both made on first use by the Convert functions.
 */
class CheckoutDetailInfo(val checkoutPageDetail: CheckoutPageDetail?) {
    var checkoutModule: CheckoutModule? = null
    var summary: CheckoutSummaryInfo? = null
}
