package com.ixviria.android.module.main

/**
 * 性别
 */
enum class Gender {
    /**
     * Declaration order fixes the ordinals, so new values belong at the end.
     */
    UN_KNOW, //未知
    MALE, //男
    FEMALE //女

}
