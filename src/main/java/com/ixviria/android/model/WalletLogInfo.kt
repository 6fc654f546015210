/*
 * Serializable page of wallet log entries with its paging data, both nullable.
 */
package com.ixviria.android.model

import com.vv.bodylib.vbody.ui.recyclerview.Paging
import java.io.Serializable

class WalletLogInfo(
        var logs: List<WalletLogs>? = null,
        var paging: Paging? = null
) : Serializable
