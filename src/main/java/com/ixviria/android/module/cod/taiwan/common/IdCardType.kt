/*
 * Defines two ID document kinds, each paired with its API type code.
 */
package com.ixviria.android.module.cod.taiwan.common

enum class IdCardType(val apiType: String) {
    IDENTITY_CARD("1"),
    PASSPORT_CARD("2")
}
