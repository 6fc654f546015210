package com.ixviria.android.model.time

/** Whether a count-down is running (START) or over (END). */
enum class CountDownStatus {
    START, END
}
