/*
 * Exposes a coroutine's result as an awaitable, select-registrable value: awaiting suspends until
 * completion, getCompleted casts the current state, and select registration is passed to the base.
 */
package unnamed

open class DeferredResult<T> protected constructor() : BaseCoroutine<T>(null, false), DeferredValue<T>, SelectableClause<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun awaitValue(): T = awaitSuspend() as T

    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T =  currentValue as T

    @Suppress("UNCHECKED_CAST")
    override fun <R> registerSelectClause(select: SelectTarget<R>, block: suspend (T) -> R) {
        registerClause(select, block)
    }
}
