/*
 * Reports whether a possibly null push message carries a non-blank event type, message id or link.
 */
@file:JvmName("PushMessageNodeKt")

package com.ixviria.android.bean

fun PushMessageNode?.hasPushData(): Boolean {
    return when {
        this == null -> false
        this.event_type.isNullOrBlank().not() -> true
        this.message_id.isNullOrBlank().not() -> true
        this.link.isNullOrBlank().not() -> true
        else -> false
    }
}
