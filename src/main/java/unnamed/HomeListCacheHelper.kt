package unnamed


/** The home feed cache (cacheDir/homelist), dropped when country, currency or language change. */
object HomeListCacheHelper {
    @JvmStatic
    fun clearHomeCache() {
        FileUtils.deleteFile("${AppUtils2.getApplication().cacheDir}/homelist")
    }
}
