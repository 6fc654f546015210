/*
 * Helpers for fragment transactions and arguments; putArgs merges a map of values into a
 * fragment's argument Bundle and returns the same fragment for chaining.
 */
package com.vv.bodylib.vbody.util

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.vv.bodylib.vbody.extensions.inTransaction

object FragmentArgsUtil {
    fun inTransaction(fragmentManager: FragmentManager, block: FragmentTransaction.() -> Unit) =
        fragmentManager.inTransaction(block)

    /** Adds the values to the fragment's arguments (creating them when it has none). */
    fun putArgs(fragment: Fragment, args: Map<String, Any?>): Fragment {
        val bundle = fragment.arguments ?: Bundle()
        // Keys already in the bundle are overwritten, and bundleOf throws IllegalArgumentException
        // for a value type a Bundle cannot hold.
        bundle.putAll(bundleOf(*args.toList().toTypedArray()))
        fragment.arguments = bundle
        return fragment
    }
}
