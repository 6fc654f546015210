package unnamed

import android.text.SpannableStringBuilder
import android.text.TextUtils
import java.util.ArrayList
import java.util.Collections

/**
 * Entries are kept newest first, because every add inserts at index 0.
 */
class LogController2 {
    constructor(name: String): this(name, null) {}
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
        // Trimming starts only once size exceeds defaultLimit + 10, so the oldest entries are
        // dropped in batches. With a limit of 100 and a size of 111, it removes 12 entries,
        // leaving 99, which becomes 100 after this add.
        if (entries.size > ConfigHolder.instance.defaultLimit + 10) {
            trimEntries(1)
        }
        val pojo = LogValueEntity(msg, LogUtils.currentTimeText())
        // A null or false opt leaves read at its default.
        if (opt == true) {
            pojo.read = LogFilterHelper.matchesLogPath(pojo)
        }
        entries.add(0, pojo)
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
        val pojo = LogValueEntity(msg, LogUtils.currentTimeText())
        pojo.label = title1
        pojo.mode = pos
        pojo.hint = if (keepMode) title2 else title2.replace("/", "")
        pojo.priority = level
        pojo.extra = element_name
        pojo.status = page_code
        pojo.footer = list_name
        pojo.detail = list_uri
        // keepMode keeps the caller's titles. Otherwise pos picks fixed values: 1 is a normal
        // impression, 2 is pv with view_type, 3 is a goods impression, 4 is labelled "data" with
        // element_name as hint, 5 is a goods click, and anything else is a normal click with
        // element_name as prefix.
        if (keepMode) {
            pojo.sender = title3
            pojo.prefix = title4
        } else {
            if (pos == 1) {
                pojo.hint = "impression"
                pojo.sender = "normal"
            } else if (pos == 2) {
                pojo.hint = "pv"
                pojo.sender = view_type
            } else if (pos == 3) {
                pojo.hint = "impression"
                pojo.sender = "goods"
            } else if (pos == 4) {
                pojo.label = "data"
                pojo.hint = element_name
            } else if (pos == 5) {
                pojo.hint = "click"
                pojo.sender = "goods"
            } else {
                pojo.hint = "click"
                pojo.sender = "normal"
                pojo.prefix = element_name
            }
        }
        // Level 1 marks a duplicate and level 2 an error. A non-empty errMsg overrides both.
        if (level == 1) {
            pojo.source = "重复"
        } else if (level == 2) {
            pojo.source = "ERR"
        }
        if (!TextUtils.isEmpty(errMsg)) {
            pojo.source = errMsg
        }
        entries.add(0, pojo)
    }

    /**
     * Removes entries from the tail, the oldest ones, until size + offset is no more than
     * defaultLimit. The offset reserves room for entries about to be added.
     */
    @Synchronized
    fun trimEntries(offset: Int) = synchronized(entries) {
        val arr = mutableListOf<LogValueEntity>()
        val size = entries.size
        var i = 0
        while (size + offset - i > ConfigHolder.instance.defaultLimit) {
            // getOrNull skips indexes that no longer exist if the list shrank meanwhile.
            entries.getOrNull(size - i -1)?.let { arr.add(it) }
            i += 1
        }
        for (x in arr) {
            entries.remove(x)
        }
    }
}
