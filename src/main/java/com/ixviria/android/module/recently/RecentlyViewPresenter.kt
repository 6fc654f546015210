/*
 * Pulls the first page of recently viewed goods and loads later pages by cursor. Each page becomes
 * a head row whenever viewed_time changes, followed by that goods' row, plus a paging row when
 * more pages follow. lastTitle carries the last head's day across pages and is reset on each pull.
 * Check state lives in each Goods' kIsChecked and each head's KRecentlyHeadInfo; checkAll and
 * refreshCheckStatus keep heads and their days in step and report through onChanged. Deleting
 * sends the chosen goods' ids as one comma-separated list.
 */
package com.ixviria.android.module.recently

import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.domain.EnableModule
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.recently.KRecentlyHeadInfo
import com.ixviria.android.model.recently.RecentlyViewedInfo
import com.ixviria.android.model.recently.updateCheckStatus
import com.vv.bodylib.vbody.ui.recyclerview.Cursors
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import unnamed.ApiFactory

/**
 * The recently viewed list: pages of goods under a head per viewing day, their check state in edit
 * mode, and deleting. The page hears what changed through [onChanged] with one of the type codes.
 */
class RecentlyViewPresenter(
    val activity: RecentlyViewActivity,
    private val enableModule: EnableModule,
    private val onChanged: (Int) -> Unit
) : BasePullLoadPresenter(activity) {

    /**
     * 8195 is the empty row, 8196 the day head and 8274 a goods, matching the rows toRows and pull
     * create.
     */
    override var layoutMap: Map<Int, Int>? = mapOf(
        8194 to com.vv.bodylib.vbody.R.layout.include_progress_bar,
        8195 to R.layout.item_recently_empty_view,
        8196 to R.layout.include_recently_item_head,
        8274 to R.layout.item_type_goods_fav,
        PAGING_TYPE to R.layout.foot_load_more
    )

    /** The day title of the last head shown, so the next page goes on under it. */
    private var lastTitle: String? = null

    /**
     * These codes are what onChanged receives.
     */
    fun typeDataChanged() = 1
    fun typeAllChecked() = 2
    fun typeAllUnchecked() = 3
    fun typeCheckChanged() = 4
    fun typeShowEdit() = 5
    fun typeHideEdit() = 6
    fun typeLoadFinished() = 7

    fun reload(pullType: PullType) = pullData(pullType)

    fun loadData(pullType: PullType, function: (() -> Unit)?) = pullData(pullType, function)

    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        // Reset, so fresh data starts with a new head that is marked as the first one.
        lastTitle = null
        // Page "0" asks for the first page.
        pullWithError(ApiFactory.instance.shopApi.getRecentlyViewed(page = "0"), onError = { _, _ ->
            onChanged(typeLoadFinished())
            null
        }) { info ->
            onChanged(typeLoadFinished())
            val rows = toRows(info)
            // The edit control follows whether the pull produced any rows.
            onChanged(if (rows.isEmpty()) typeHideEdit() else typeShowEdit())
            // An empty result becomes a single empty-view row.
            rows.ifEmpty { listOf(MultiTypeRecyclerItemData(8195, null)) }
        }
    }

    override fun load(after: String, function: (() -> Unit)?) {
        // lastTitle is not reset here, so a page that starts with the previous page's day
        // continues under its head.
        loadWith(ApiFactory.instance.shopApi.getRecentlyViewed(page = after)) { info -> info?.let { toRows(it) } }
    }

    private fun toRows(info: RecentlyViewedInfo): List<MultiTypeRecyclerItemData> {
        val rows = ArrayList<MultiTypeRecyclerItemData>()
        info.recently_viewed?.forEach { goods ->
            if (rows.isEmpty() && lastTitle == null || goods.viewed_time != lastTitle) {
                // The flag is true only for the first head since the pull.
                rows.add(MultiTypeRecyclerItemData(8196, KRecentlyHeadInfo(goods.viewed_time, lastTitle == null)))
                lastTitle = goods.viewed_time
            }
            rows.add(MultiTypeRecyclerItemData(8274, goods))
        }
        // An after of 0 or less adds no paging row, and neither does an empty page.
        if (rows.isNotEmpty() && info.after > 0) {
            rows.add(MultiTypeRecyclerItemData(PAGING_TYPE, Paging(Cursors(info.after.toString()))))
        }
        return rows
    }

    /**
     * Heads, the empty row and the paging row are left out.
     */
    private fun goodsRows() = getDataList().filter { it.mData is Goods }

    fun getCheckedDataList(): List<MultiTypeRecyclerItemData> =
        goodsRows().filter { (it.mData as Goods).kIsChecked.get() }

    fun getCheckedCount() = getCheckedDataList().size

    /** Checks or unchecks every row and every head. */
    fun checkAll(checked: Boolean) {
        getDataList().forEach {
            when (val data = it.mData) {
                is Goods -> data.kIsChecked.set(checked)
                is KRecentlyHeadInfo -> data.updateCheckStatus(checked)
            }
        }
        onChanged(typeDataChanged())
    }

    /**
     * A head passes its state to the goods of its day; a row sets its head checked when the whole
     * day is. Then the page's "all" box follows the whole list.
     */
    fun refreshCheckStatus(item: MultiTypeRecyclerItemData) {
        val rows = getDataList()
        val index = rows.indexOf(item)
        if (index < 0) return
        // Walks back from the row itself, so a head finds itself. With no head above, nothing
        // changes.
        val headIndex = (index downTo 0).firstOrNull { rows[it].mData is KRecentlyHeadInfo } ?: return
        val head = rows[headIndex].mData as KRecentlyHeadInfo
        // The goods between this head and the next head; the paging row is dropped by mapNotNull.
        val day = rows.drop(headIndex + 1).takeWhile { it.mData !is KRecentlyHeadInfo }.mapNotNull { it.mData as? Goods }
        if (item.mData is KRecentlyHeadInfo) {
            day.forEach { it.kIsChecked.set(head.kIsChecked.get()) }
        } else {
            // The head is checked only when every goods of its day is checked; a day with no goods
            // counts as all checked.
            head.updateCheckStatus(day.all { it.kIsChecked.get() })
        }
        onChanged(typeDataChanged())
        val all = goodsRows()
        // For example, 3 goods with 2 checked send typeAllUnchecked, and an empty list also sends
        // typeAllUnchecked.
        onChanged(if (all.isNotEmpty() && all.all { (it.mData as Goods).kIsChecked.get() }) typeAllChecked() else typeAllUnchecked())
    }

    /** Deletes the goods of the given rows on the server; [result] hears whether it worked. */
    fun deleteItems(rows: List<MultiTypeRecyclerItemData>?, result: (Boolean) -> Unit) =
        deleteRecentlyGoods(rows.orEmpty(), result)

    fun deleteRecentlyGoods(rows: List<Any>, result: (Boolean) -> Unit) {
        // Rows that hold no Goods are ignored.
        val ids = rows.mapNotNull { ((it as? MultiTypeRecyclerItemData)?.mData as? Goods)?.virtual_goods_id }
        // With no ids, the result is false and no request is sent.
        if (ids.isEmpty()) return result(false)
        disposables.add(ApiFactory.instance.shopApi.deleteRecentlyViewed(ids.joinToString(","))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ result(it.code == com.vv.bodylib.vbody.bean.base.BaseResponse.RESPONSE_SUCCESS) }, { result(false) }))
    }
}
