/*
 * Web bridge activity that adopts each new intent and reruns doTransaction with it.
 */
package com.ixviria.android.module.luckystar

import android.content.Intent
import com.ixviria.android.web.bridge.BridgeWebAty

class LuckStartShareActivity : BridgeWebAty() {

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        doTransaction()
    }
}
