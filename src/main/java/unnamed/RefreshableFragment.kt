package unnamed

/** A main-screen tab that reloads itself when the user's country changes. */
interface RefreshableFragment {
    fun refreshOnCountryChange()
}
