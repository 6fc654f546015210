package unnamed

/**
 * release() runs after block(), also when block() throws.
 */
inline fun Resource.use(block: () -> Unit) {
    acquire()
    try {
        block()
    } finally {
        release()
    }
}
