package unnamed

/** Prints the stack trace in debug, as ThrowableLogger does. */
fun Throwable?.printIfDebug() = ThrowableLogger.printIfDebug(this)
