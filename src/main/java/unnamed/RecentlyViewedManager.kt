/*
 * Keeps an in-memory list of recently viewed goods, newest first, plus a daily close flag stored
 * in PreferenceStore2. Adding, replacing and copying the list are synchronized on the object.
 * Added and returned entries pass through GoodsCopyHelper.copy.
 */
package unnamed

import com.ixviria.android.model.domain.Goods

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections

object RecentlyViewedManager {

    private var historyList: MutableList<Goods?> =
        Collections.synchronizedList(ArrayList<Goods?>())

    /**
     * 添加最近浏览商品（复制模式）
     */
    @Synchronized
    fun addRecentlyViewed(goods: Goods?) {
        goods ?: return
        // A null input, or a null result from GoodsCopyHelper.copy, leaves the list unchanged.
        val copy = GoodsCopyHelper.copy(goods) ?: return

        // 去重 + 限长
        var i = 0
        while (i < historyList.size) {
            val item = historyList[i]
            // Drops earlier entries with the same virtual_goods_id and every entry past index 10.
            // i is not advanced after a removal, so the shifted item is checked next. Eleven
            // survivors plus the new entry make twelve.
            if (item != null && item.virtual_goods_id == copy.virtual_goods_id || i > 10) {
                historyList.removeAt(i)
                continue
            }
            i++
        }

        historyList.add(0, copy)
    }

    /**
     * 复制最近浏览列表（返回副本）
     */
    @Synchronized
    fun copyHistoryList(): List<Goods> {
        val resultList =
            Collections.synchronizedList(mutableListOf<Goods>())

        // Nulls and entries that GoodsCopyHelper.copy returns null for are dropped from the
        // result.
        for (item in historyList) {
            if (item == null) continue
            val copy = GoodsCopyHelper.copy(item)
            if (copy != null) {
                resultList.add(copy)
            }
        }
        return resultList
    }

    /**
     * 当天日期 key（年、月、日直接拼接）
     */
    fun getTodayDateKey(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Parts are not zero-padded, so month 3 and day 7 add "37" after the year.
        return "$year$month$day"
    }

    /**
     * 是否当天已关闭
     */
    fun isClosedToday(): Boolean {
        val lastCloseTime =
            PreferenceStore2
                .getValue("recently_viewed_close_time", "") as String

        // True only after markClosedToday has stored today's key.
        return lastCloseTime == getTodayDateKey()
    }

    @Synchronized
    fun replaceHistory(list: List<Goods>?) {
        historyList.clear()
        list?.let {
            // Keeps the first 10 entries of a longer list.
            val firstTen = if (it.size > 10) it.subList(0, 10) else it
            historyList.addAll(firstTen)
        }
    }


    fun markClosedToday() {
        PreferenceStore2
            .put("recently_viewed_close_time", getTodayDateKey())
    }
}
