/*
 * Builds a Firebase Analytics item Bundle from optional item values.
 */
package com.vv.bodylib.vbody.pointout.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Null arguments add no key, so itemBundleOf(null) yields an empty Bundle.
 */
fun itemBundleOf(itemId: String?, index: Long? = null, quantity: Long? = null): Bundle = Bundle().apply {
    itemId?.let {
        putString(FirebaseAnalytics.Param.ITEM_ID, it)
    }
    index?.let {
        putLong(FirebaseAnalytics.Param.INDEX, it)
    }
    quantity?.let {
        putLong(FirebaseAnalytics.Param.QUANTITY, it)
    }
}
