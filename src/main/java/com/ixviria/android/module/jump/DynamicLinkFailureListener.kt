/*
 * Reports a failed dynamic-link lookup to the callback as null and drops the exception, so failure
 * looks the same as having no link.
 */
package com.ixviria.android.module.jump

import com.google.android.gms.tasks.OnFailureListener
import com.ixviria.android.model.DeepLinkNode

class DynamicLinkFailureListener(private val callback: (DeepLinkNode?) -> Unit) : OnFailureListener {

    override fun onFailure(e: Exception) {
        callback.invoke(null)
    }

}
