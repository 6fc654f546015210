/*
 * A list head that also acts as an always-active state whose list is itself; when DebugConfig
 * reports debug, toString walks the circular node ring and prints only the ChildJobHandle entries,
 * comma-separated, inside List{Active}[...].
 */
package unnamed

internal class ActiveNodeList : ListHead(), ActiveState {
    fun formatList(s: String): String {
        val list = StringBuilder()
        list.append("List{")
        list.append(s)
        list.append("}[")
        var first = true
        var next: ListNode = this.next() as ListNode
        // The ring loops back to the head, so meeting this again ends the walk.
        while (next != this as ListNode) {
            if (next is ChildJobHandle) {
                if (first) {
                    first = false
                } else {
                    list.append(", ")  // separator
                }
                list.append(next)
            }
            next = next.nextNode()
        }
        list.append("]")
        return list.toString()
    }

    override fun toString(): String =
        if (DebugConfig.isDebug()) formatList("Active") else super.toString()

    override val list: ActiveNodeList
        get() = this

    override val isActive: Boolean
        get() = true
}
