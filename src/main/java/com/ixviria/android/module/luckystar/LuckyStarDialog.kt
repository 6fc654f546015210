package com.ixviria.android.module.luckystar

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * Lucky star purchase from a link or after log-in: opens the SKU selection for the goods in the
 * params, then runs action.
 */
class LuckyStarDialog(private val context: Context?) {
    fun show(params: HashMap<String, String>, action: (() -> Unit)?) {
        H5ActivityHelper(context as? FragmentActivity).launchBuy(params) { action?.invoke() }
    }
}
