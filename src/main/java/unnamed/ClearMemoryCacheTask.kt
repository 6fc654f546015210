/*
 * Runnable that clears the image memory cache; CacheUtils posts it to the main looper.
 */
package unnamed

object ClearMemoryCacheTask : Runnable {
    override fun run() {
        GlideRequestFactory.get(AppUtils2.getApplication()).clearMemory()
    }
}
