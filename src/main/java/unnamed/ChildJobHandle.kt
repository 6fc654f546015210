/*
 * Base for job completion nodes that always report active, expose no node list, and detach from
 * their job on dispose.
 */
package unnamed

abstract class ChildJobHandle<out J : CoroutineJob>(
    @JvmField val job: J
) : CompletionHandlerBase(), DisposableHandle, ActiveState {

    override val list: ActiveNodeList? get() = null

    override val isActive: Boolean get() = true
    override fun dispose() { (job as JobSupport).removeNode(this) }

}
