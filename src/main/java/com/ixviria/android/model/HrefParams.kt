/*
 * A plain class rather than a data class, so equality is by identity; its one mutable, nullable
 * field defaults to empty.
 */
package com.ixviria.android.model

class HrefParams(var element_name: String? = "")
