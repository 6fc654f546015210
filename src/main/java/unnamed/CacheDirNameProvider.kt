package unnamed

/** The cache sub-folder the third-party log-in saves the downloaded avatar in. */
object CacheDirNameProvider {
    fun dirName(): String = "avatar"
}
