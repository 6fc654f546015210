/*
 * Receives the parsed summary, possibly null, after each JavaScript calculation replies.
 */
package com.ixviria.android.web

interface OnSummaryListener {
    fun onSummary(summary: Summary?)
}
