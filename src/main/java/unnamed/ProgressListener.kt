package unnamed

/** Told how far (in percent) an image download has got. */
interface ProgressListener {
    fun onProgress(percent: Int)
}
