/*
 * Holds a token string with its type and expiry, all kept as non-null strings.
 */
package com.ixviria.android.model.bean

data class GooglePayToken(
    var type: String,
    var token: String,
    var expires_on:String
)
