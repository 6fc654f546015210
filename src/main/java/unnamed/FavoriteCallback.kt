package unnamed

/** Told whether the local favourites were added to / removed from the account on the server. */
interface FavoriteCallback {
    fun onAdded(success: Boolean)
    fun onRemoved(success: Boolean)
}
