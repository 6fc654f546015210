package unnamed

/** Where downloaded data files are kept: a folder of the app's cache directory. */
class CacheConfig2 {

    /** The folder's name under the cache directory (the city lists of the address form). */
    fun cacheDirName(): String = "city_list"

    companion object {
        val instance = CacheConfig2()
    }
}
