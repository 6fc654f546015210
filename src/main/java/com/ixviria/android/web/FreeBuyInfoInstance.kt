/*
 * Holds one app-wide flag for whether free-buy has been entered.
 */
package com.ixviria.android.web

object FreeBuyInfoInstance {

    /**
     * 是否进入freebuy
     */
    var isEnteredFreeBuy:Boolean = false

}
