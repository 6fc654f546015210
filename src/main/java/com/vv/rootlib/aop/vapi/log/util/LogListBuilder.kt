/*
 * Collects log entries for one tab key, newest first, in a synchronized list. LogUtil.addList
 * publishes that list into LogController.map under key. Each add prepends a LogValueEntity stamped
 * with LogUtil.currentDate. Once the list passes MAX_CACHE_ITEM plus a slack of 10, calculateItem
 * drops the oldest entries from the tail.
 */
package com.vv.rootlib.aop.vapi.log.util

import android.text.SpannableStringBuilder

import com.vv.rootlib.aop.vapi.log.entity.LogKeyEntity
import com.vv.rootlib.aop.vapi.log.entity.LogValueEntity

import java.util.ArrayList
import java.util.Collections

/**
 * 保存Log的相关信息，类似构建者。持有List和K/V映射关系。
 *
 * @param name     ：TabKey
 * @param parent   ：当级联的时候，可以指定parent。
 *
 */
class LogListBuilder(var name: String, var parent: LogKeyEntity?) {

    constructor(name: String) : this(name, null)

    var key = LogKeyEntity(name)

    @Volatile
    var list = Collections.synchronizedList(mutableListOf<LogValueEntity>())

    init {
        // Links the key to its parent for cascaded tabs. LogUtil.addList then adds the key to the
        // parent's childs.
        key.parent = parent
    }

    fun add(msg: String) {
        // Trimming starts only above 110 entries. At size 111 with num 1, the loop removes indices
        // 110 down to 99 (12 items), leaving 99, and the add brings it back to 100.
        if (list.size > LogConfig.MAX_CACHE_ITEM + 10) {
            calculateItem(1)
        }
        list.add(0, LogValueEntity(SpannableStringBuilder(msg), LogUtil.currentDate))
    }

    fun add(msg: SpannableStringBuilder) {
        if (list.size > LogConfig.MAX_CACHE_ITEM + 10) {
            calculateItem(1)
        }
        list.add(0, LogValueEntity(msg, LogUtil.currentDate))
    }

    fun addAll(mlist: ArrayList<String>) {
        if ((list.size + mlist.size) > LogConfig.MAX_CACHE_ITEM + 10) {
            calculateItem(mlist.size)
        }
        // Each element is inserted at index 0 in turn, so the last element of mlist ends up
        // newest.
        mlist.forEach {
            list.add(0, LogValueEntity(SpannableStringBuilder(it), LogUtil.currentDate))
        }
    }

    //synchronized关键字 多线程锁
    @Synchronized
    fun clear() {
        list.clear()
    }

    private fun calculateItem(num: Int) {
        // Uses the same monitor as the @Synchronized clear, so a trim and a clear cannot
        // interleave.
        synchronized(this) {
            val delList = mutableListOf<LogValueEntity>()
            val size = list.size
            var removeCount = 0

            //计算超出的队列数
            while (size + num - removeCount > LogConfig.MAX_CACHE_ITEM) {
                // When num alone exceeds MAX_CACHE_ITEM, removeCount passes the list end and
                // getOrNull returns null. Only entries that exist are removed. For example, adding
                // 150 items to an empty list removes nothing.
                list.getOrNull(size - removeCount - 1)?.let {
                    delList.add(it)
                }
                removeCount++
            }

            delList.forEach {
                list.remove(it)
            }
        }
    }
}
