package unnamed

/** Preference keys read in more than one place. */
object PreferenceKeys {
    /** The device id a temporary (device) log-in was made with. */
    const val APP_DEVICE_ID = "app_device_id"
}
