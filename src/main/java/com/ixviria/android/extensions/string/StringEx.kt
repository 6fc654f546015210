package com.ixviria.android.extensions.string

/** True when the text is a number, e.g. "15" or "2.5". */
fun String.isNumeric(): Boolean = toDoubleOrNull() != null
