/*
 * Keeps a newest-first, size-capped list of log entries for one node of a log tree, each stamped
 * with the current time text. Both add methods trim before inserting at index 0, so the oldest
 * entries fall off the end. addEntryWithDetails also maps a numeric position code onto the entry's
 * hint and sender labels. The list is synchronized, and trimming locks both the controller and the
 * list.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.TextUtils
import java.util.ArrayList
import java.util.Collections

class LogController2 {
    constructor(name: String): this(name, null) {}
    /**
     * Creates a TreeNode with the same name and links it to the given parent; the one-argument
     * constructor passes a null parent.
     */
    constructor(name: String, parent: TreeNode?) {
        this.name = name
        this.parent = parent
        node = TreeNode(name)
        node.parent = parent
    }

    private val name: String
    val node: TreeNode
    val parent: TreeNode?

    @Volatile
    var entries: MutableList<LogValueEntity> = Collections.synchronizedList(ArrayList<LogValueEntity>())
        private set

    fun addEntry(msg: SpannableStringBuilder, opt: Boolean? = false) {
        // Trimming starts only once the list exceeds the limit by more than 10, then cuts it to
        // limit minus 1 so the new entry lands at exactly the limit. With a limit of 100 and 111
        // entries, 12 are removed, leaving 99, and the insert makes 100.
        if (entries.size > ConfigHolder.instance.defaultLimit + 10) {
            trimEntries(1)
        }
        val entry = LogValueEntity(msg, LogUtils.currentTimeText())
        // Only an explicit true marks the entry as read through the path filter; false or null
        // leave it at its default.
        if (opt == true) {
            entry.read = LogFilterHelper.matchesLogPath(entry)
        }
        entries.add(0, entry)
    }

    fun addEntryWithDetails(
        msg: SpannableStringBuilder,
        title1: String = "",
        title2: String = "",
        pos: Int = 0,
        level: Int = 0,
        page_code: String = "",
        element_name: String = "",
        list_name: String = "",
        list_uri: String = "",
        view_type: String = "",
        keepMode: Boolean = false,
        title3: String = "",
        title4: String = "",
        errMsg: String = ""
    ) {
        if (entries.size > ConfigHolder.instance.defaultLimit + 10) {
            trimEntries(1)
        }
        val entry = LogValueEntity(msg, LogUtils.currentTimeText())
        entry.label = title1
        entry.mode = pos
        entry.hint = if (keepMode) title2 else title2.replace("/", "")
        entry.priority = level
        entry.extra = element_name
        entry.status = page_code
        entry.footer = list_name
        entry.detail = list_uri
        // With keepMode, title3 and title4 are taken verbatim. Otherwise pos picks fixed labels: 1
        // and 3 are impressions (normal and goods), 2 is a page view carrying view_type, 4
        // relabels the entry as data, 5 is a goods click, and any other value is a normal click
        // whose prefix is element_name.
        if (keepMode) {
            entry.sender = title3
            entry.prefix = title4
        } else {
            if (pos == 1) {
                entry.hint = "impression"
                entry.sender = "normal"
            } else if (pos == 2) {
                entry.hint = "pv"
                entry.sender = view_type
            } else if (pos == 3) {
                entry.hint = "impression"
                entry.sender = "goods"
            } else if (pos == 4) {
                entry.label = "data"
                entry.hint = element_name
            } else if (pos == 5) {
                entry.hint = "click"
                entry.sender = "goods"
            } else {
                entry.hint = "click"
                entry.sender = "normal"
                entry.prefix = element_name
            }
        }
        // Level 1 marks a duplicate and level 2 an error; a non-empty errMsg replaces either
        // marker.
        if (level == 1) {
            entry.source = "重复"
        } else if (level == 2) {
            entry.source = "ERR"
        }
        if (!TextUtils.isEmpty(errMsg)) {
            entry.source = errMsg
        }
        entries.add(0, entry)
    }

    @Synchronized
    fun trimEntries(offset: Int) = synchronized(entries) {
        val toRemove = mutableListOf<LogValueEntity>()
        val size = entries.size
        var i = 0
        while (size + offset - i > ConfigHolder.instance.defaultLimit) {
            entries.getOrNull(size - i -1)?.let { toRemove.add(it) }
            i += 1
        }
        for (x in toRemove) {
            entries.remove(x)
        }
    }
}
