/*
 * Immutable holder for app and device details, returned by getAppInfo in DebugLogHelper; every
 * field is nullable.
 */
package unnamed

data class DebugAppInfo(
    val app_name: String?,
    val is_release: Boolean?,
    val snowplow_app_id: String?,
    val fcm_code: String?,
    val ua_code: String?,
    val device_id: String?,
    val version_code: String?,
    val version_name: String?,
    val time_zone: String?,
    val os_version: String?,
    val device_name: String?,
    val package_name: String?,
)
