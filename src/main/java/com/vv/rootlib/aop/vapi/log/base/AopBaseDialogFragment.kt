package com.vv.rootlib.aop.vapi.log.base

import android.support.v4.app.DialogFragment

/**
 * Adds nothing to DialogFragment, so subclasses get its behaviour unchanged.
 */
open class AopBaseDialogFragment : DialogFragment() {
}
