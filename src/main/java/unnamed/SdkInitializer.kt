package unnamed

/**
 * Attribution set-up of the first launch (SplashUI). Adjust and Google's deferred-link service are
 * not part of this build: nothing is started and GoogleDeferredLink stays empty.
 */
class SdkInitializer {
    fun initAdjustWithDelay() {
    }

    fun prefetchAttribution() {
    }
}
