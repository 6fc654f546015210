package com.vv.perflib

/** How the app was started: a cold start, the first init, or a hot start from the background. */
enum class StartupType {
    COLD,
    INIT,
    HOT
}
