/*
 * Runnable that clears the image disk cache on whichever thread runs it.
 */
package unnamed

object ClearDiskCacheTask : Runnable {
    override fun run() {
        GlideRequestFactory.get(AppUtils2.getApplication()).clearDiskCache()
    }
}
