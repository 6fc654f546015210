/*
 * Holds a link and a countdown timestamp; the countdown can be reassigned, the link cannot.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.domain.CountdownTimestamp

data class FlashSaleParams (val vova_link: String? = "",var countdown_timestamp: CountdownTimestamp?)
