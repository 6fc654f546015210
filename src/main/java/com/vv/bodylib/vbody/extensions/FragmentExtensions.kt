package com.vv.bodylib.vbody.extensions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** Runs the fragment operations of block in one transaction and commits it. */
inline fun FragmentManager.inTransaction(block: FragmentTransaction.() -> Unit) {
    beginTransaction().apply(block).commit()
}
