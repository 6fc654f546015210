/*
 * An image view whose click finishes the Activity that hosts it.
 */
package com.vv.bodylib.vbody.ui.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** A back button that closes the activity it is shown in. */
class FinishAtyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        setOnClickListener {
            var host: Context? = getContext()
            // Unwraps ContextWrapper layers such as theme wrappers until an Activity turns up; if
            // the chain ends without one, the click does nothing.
            while (host is ContextWrapper && host !is Activity) host = host.baseContext
            (host as? Activity)?.finish()
        }
    }
}
