package com.ixviria.android.model

/** The hosts to call: API and web hosts by path prefix ("*" for any path), and the tracking host. */
data class DynamicHost(
    val api: List<HostRoute>? = null,
    val h5: List<HostRoute>? = null,
    /** The hosts the React Native pages call. */
    val rn: List<HostRoute>? = null,
    val snowplow: String? = null
)

/** A host and the path prefixes it serves. */
data class HostRoute(var host: String = "", val path: List<String>? = null)
