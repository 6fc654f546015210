package unnamed

/** Prints the stack trace in debug, as ThrowableLogger does. */
fun printIfDebug(throwable: Throwable?) = ThrowableLogger.printIfDebug(throwable)
