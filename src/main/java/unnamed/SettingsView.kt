package unnamed

/** The settings screen as its presenter sees it. */
interface SettingsView {
    fun onAuthorizationFailed(success: Boolean)

    fun onAuthorizationResult(success: Boolean)
}
