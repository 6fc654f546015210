/*
 * Open base class for dialog fragments, adding nothing to DialogFragment.
 */
package com.vv.rootlib.aop.vapi.log.base

import androidx.fragment.app.DialogFragment

open class AopBaseDialogFragment : DialogFragment() {
}
