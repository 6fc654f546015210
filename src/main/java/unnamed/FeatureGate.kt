/*
 * Runs the block only when AppUtils2.isInitialized is true; otherwise skips it.
 */
package unnamed

fun runIfEnabled(block: () -> Unit) {
    if (AppUtils2.isInitialized) {
        block()
    }
}
