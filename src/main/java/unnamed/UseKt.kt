package unnamed

/**
 * release() runs only after block() returns normally.
 */
inline fun Resource.use(block: () -> Unit) {
    acquire()
    block()
    release()
}
