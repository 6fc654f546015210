/*
 * Binary min-heap of nodes that record their own array index and owning heap, so remove can take
 * out any node without searching. The public operations lock on the heap, while the Unsafe members
 * and offer expect the caller to hold that lock already. The array starts with 4 slots and doubles
 * when full, and every swap rewrites both nodes' indexes to keep them in step.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
internal open class PriorityHeap<T> where T : HeapNode,T : Comparable<T> {
    private var heap: Array<T?>? = null

    /**
     * Volatile so that size and isEmpty can be read without taking the lock.
     */
    @Volatile
    private var _size = 0
    var size: Int
        get() = _size
        private set(value) {
            _size = value
        }

    val isEmpty: Boolean
        get() = size == 0

    val peek: T?
        get() = synchronized(this) { peekUnsafe() }

    @PublishedApi
    internal fun peekUnsafe(): T? = heap?.get(0)

    fun remove(node: T): Boolean = synchronized(this) {
        // A node that belongs to no heap returns false; the code does not check that the node's
        // heap is this one.
        if (node.heap == null) return false
        val i = node.index
        if (DebugConfig.assertionsEnabled() && i < 0) throw AssertionError()
        removeAtUnsafe(i)
        return true
    }

    fun poll(): T? = synchronized(this) {
        return when {
            size > 0 -> removeAtUnsafe(0)
            else -> null
        }
    }

    @PublishedApi
    internal fun offer(node: T) {
        if (DebugConfig.assertionsEnabled() && node.heap != null) throw AssertionError()
        node.heap = this
        val a = ensureCapacity()
        val index = size
        size = index + 1
        a[index] = node
        node.index = index
        siftUp(index)
    }

    private fun ensureCapacity(): Array<T?> {
        var a = heap
        if (a == null) {
            a = arrayOfNulls<HeapNode>(4) as Array<T?>
            heap = a
            return a
        }
        // Grows only when full. For example, size 4 in a 4-slot array copies to 8 slots before the
        // new node is stored.
        return if (size >= a.size) {
            @Suppress("UNCHECKED_CAST")
            a.copyOf<T?>(size * 2).also { heap = it }
        } else a
    }

    @PublishedApi
    internal fun removeAtUnsafe(index: Int): T {
        val debug = DebugConfig.assertionsEnabled()
        if (debug && size <= 0) throw AssertionError()
        val a = heap!!
        size--
        if (index < size) {
            swap(index, size)
            val parent = (index - 1) / 2
            if (index > 0 && a[index]!! < a[parent]!!) {
                swap(index, parent)
                siftUp(parent)
            } else {
                siftDown(index)
            }
        }
        val result = a[size]!!
        if (DebugConfig.assertionsEnabled() && result.heap !== this) throw AssertionError()
        result.heap = null
        result.index = -1
        a[size] = null
        return result
    }

    private fun siftUp(index: Int) {
        var i = index
        val a = heap!!
        while (i > 0) {
            val parent = (i - 1) / 2
            // Stopping on equal keys leaves equal nodes in their current order.
            if (a[parent]!! <= a[i]!!) break
            swap(i, parent)
            i = parent
        }
    }

    private fun siftDown(index: Int) {
        var i = index
        val a = heap!!
        while (true) {
            var left = 2 * i + 1
            if (left >= size) break
            val right = left + 1
            // Takes the smaller child, so the parent is swapped with whichever child keeps the
            // heap order.
            if (right < size && a[right]!! < a[left]!!) left = right
            if (a[i]!! <= a[left]!!) break
            swap(i, left)
            i = left
        }
    }

    private fun swap(i: Int, j: Int) {
        val a = heap!!
        val ni = a[j]!!
        val nj = a[i]!!
        a[i] = ni
        a[j] = nj
        ni.index = i
        nj.index = j
    }
}
