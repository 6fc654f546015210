/*
 * Combines ReusableState as the superclass with Delay, and leaves the implementation to
 * subclasses.
 */
package unnamed

abstract class TimeoutDispatcher : ReusableState(), Delay
