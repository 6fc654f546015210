/*
 * Serializable wrapper holding one optional WalletLogInfo page, defaulting to null.
 */
package com.ixviria.android.model

import java.io.Serializable

class WalletLogInfoData(
        var logs_info: WalletLogInfo? = null
) : Serializable
