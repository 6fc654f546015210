/*
 * Two coroutine helpers on the fs1 receiver type. launchScope passes the receiver and the given
 * context to zr1.c to get a new context, builds a coroutine object from that context, starts it
 * with the block and returns it. withScopeContext suspends the caller and runs the block under the
 * caller's context plus the given one. It takes one of three paths, depending on whether the
 * merged context is the same object as the caller's or keeps the same ContinuationInterceptor.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.internal.ThreadContextKt

fun fs1.launchScope(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend fs1.() -> Unit): mt1 {
    val newContext = zr1.c(
        this,
        context
    )
    // A lazy start mode builds ut1, which also receives the block; any other mode builds fu1 with
    // the flag true.
    val coroutine = if (start.isLazy)
        ut1(
            newContext,
            block
        ) else fu1(
        newContext,
        true
    )
    coroutine.K0(
        start,
        coroutine,
        block
    )
    return coroutine
}

suspend fun <T> withScopeContext(
    context: CoroutineContext,
    block: suspend fs1.() -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldContext = uCont.context
    // CoroutineContext.plus returns the receiver unchanged for an empty argument, so passing
    // EmptyCoroutineContext makes newContext identical to oldContext and takes the first branch.
    val newContext = oldContext + context
    pu1.a(newContext)
    if (newContext === oldContext) {
        // same context: run the block directly in this scope
        val coroutine = i02(newContext, uCont)
        t02.e(coroutine, coroutine, block)
    } else if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
        // same dispatcher: run undispatched with the new thread context installed
        val coroutine = ou1(newContext, uCont)
        val oldValue = ThreadContextKt.c(newContext, null)
        // The finally block hands oldValue back to ThreadContextKt.a even when the block throws.
        try {
            t02.e(coroutine, coroutine, block)
        } finally {
            ThreadContextKt.a(newContext, oldValue)
        }
    } else {
        // different dispatcher: dispatch the block and wait for its result
        val coroutine = rs1(newContext, uCont)
        coroutine.G0()
        s02.b(block, coroutine, coroutine)
        // Each branch's last expression is the lambda's result, which
        // suspendCoroutineUninterceptedOrReturn returns; on this path that is L0's return value.
        coroutine.L0()
    }
}
