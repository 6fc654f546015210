/*
 * Models one tracking step with first, last and success flags. It exposes link as its
 * VovaLinkModel link and formats the status and message for display.
 */
package com.ixviria.android.model.bean

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import com.ixviria.android.model.VovaLinkModel

data class Track(
        val date: String?,
        val time: String?,
        val message: String?,
        val location: String?,
        val status: String?,
        val link: String?,
        var isFirst: Boolean,
        var isLast: Boolean,
        var isSuccess: Boolean = false
) : VovaLinkModel() {
    override fun getVovaLink(): String? {
        return link
    }

    /**
     * A null or blank status gives just the message, or empty text. Otherwise the text is the
     * status, a newline, then the message, with the status line set to 14dp. For status "Out" the
     * span covers 0 to 4, newline included.
     */
    fun getXMessage(): CharSequence {
        status ?: return message ?: ""
        when {
            status.isBlank() -> {
                return message ?: ""
            }
            else -> {
                val prefix = "$status\n"
                val lastHighlight = SpannableStringBuilder(prefix).append(message ?: "")
                lastHighlight.setSpan(AbsoluteSizeSpan(14, true), 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return lastHighlight
            }
        }
    }
}
