package unnamed

/** A fragment that handles the back key itself; true when it did. */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}
