package com.ixviria.android.model.time

/** How a count-down splits its rest: hours/minutes/seconds, with tenths of a second, or with days. */
enum class TimeType {
    HHMMSS, HHMMSSMS, DDHHMMSS
}
