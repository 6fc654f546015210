/*
 * Coroutine context element that carries a name; the companion serves as its key, so
 * context[CoroutineName] finds it.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 携带名称的协程上下文元素
 */
public data class CoroutineName(
    public val name: String
) : AbstractCoroutineContextElement(CoroutineName) {
    public companion object Key : CoroutineContext.Key<CoroutineName>

    override fun toString(): String = "CoroutineName($name)"
}
