/*
 * Names four user-behavior event kinds, each built from a lowercase string code.
 */
package com.ixviria.android.module.behavior

enum class UserBehaviorEventType(type: String) {
    OPEN_PAGE("open_page"),
    CLOSE_PAGE("close_page"),
    CLICK("click"),
    IMPRESSION("impression")
}
