/*
 * Enum naming two page states, empty and error.
 */
package com.ixviria.android.model.bean

enum class EnumPageStatus{
    EMPTY,
    ERROR
}
