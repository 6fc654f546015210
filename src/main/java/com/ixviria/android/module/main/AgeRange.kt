/*
 * Sorts an age into four bands, each giving a short label such as "18-30" through ageRangeValue.
 */
package com.ixviria.android.module.main

enum class AgeRange {
    UNDER_EIGHTEEN, // < 18
    EIGHTEEN_TO_THIRTY, //18 ~ 30
    THIRTY_ONE_TO_FORTY_FIVE, //31 ~ 45
    ABOVE_FORTY_FIVE; // > 45

    val ageRangeValue: String get() {
        return when(this) {
            UNDER_EIGHTEEN -> "<18"
            EIGHTEEN_TO_THIRTY -> "18-30"
            THIRTY_ONE_TO_FORTY_FIVE -> "31-45"
            ABOVE_FORTY_FIVE -> ">45"
        }
    }
}
