/*
 * Turns a resolved dynamic link's URI into a DeepLinkNode built from its host, query and path, and
 * passes it to the callback.
 */
package com.ixviria.android.module.jump

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.ixviria.android.model.DeepLinkNode

class DynamicLinkSuccessListener(private val callback: (DeepLinkNode?) -> Unit) : OnSuccessListener<PendingDynamicLinkData> {

    override fun onSuccess(data: PendingDynamicLinkData?) {
        // Null data or a null link both produce null, the same value the failure listener sends.
        callback.invoke(
            data?.link?.run {
                DeepLinkNode(host, query, path)
            }
        )
    }

}
