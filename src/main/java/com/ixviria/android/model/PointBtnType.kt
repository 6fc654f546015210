/*
 * Six button types, whose ordinals follow their declaration order.
 */
package com.ixviria.android.model

enum class PointBtnType {
    NOT_INTERSTED,
    BAN_CATEGORY,
    BOUGHT,
    DISGUSTING,
    SHOW_SIMILAR,
    BAN_THIS
}
