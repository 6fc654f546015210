/*
 * Holds promotion fields with private setters, so only this class can assign them; subclasses and
 * callers can only read them.
 */
package com.ixviria.android.model.businessobj

open class BaseTopPromotionGoods {
    var data_api: String? = null
        private set
    var link: String? = null
        private set
    var event: HashMap<String, Any>? = null
        private set
    var bg_color: String? = null
        private set
    var params: HashMap<String, Any>? = null
        private set
}
