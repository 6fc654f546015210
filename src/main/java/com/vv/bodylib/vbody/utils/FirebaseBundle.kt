package com.vv.bodylib.vbody.utils

import android.os.Bundle

/** The values of a map as Firebase event parameters: numbers as numbers, the rest as text. */
fun firebaseBundleOf(map: Map<String, Any?>): Bundle {
    val bundle = Bundle()
    for ((key, value) in map) {
        when (value) {
            null -> {}
            is Int -> bundle.putLong(key, value.toLong())
            is Long -> bundle.putLong(key, value)
            is Number -> bundle.putDouble(key, value.toDouble())
            else -> bundle.putString(key, value.toString())
        }
    }
    return bundle
}
