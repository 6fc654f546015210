/*
 * Groups three immutable strings: event, functionName and list_uri.
 */
package com.ixviria.android.model.distribution

data class HrefParams(val event: String, val functionName: String, val list_uri: String)
