/*
 * Fetches a product's questions and answers and turns each response into typed rows for a
 * multi-type list. pull requests the first page and load requests a later page by cursor, and both
 * pass the response to buildItemList. buildItemList orders the rows and appends a paging footer
 * when another page exists. The activity is told of progress through stateListener as integer
 * codes: 4 when a pull response or error arrives, then 3 for an empty first page or 2 otherwise.
 */
package com.ixviria.android.module.goods.qa

import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.questionanswer.QuestionAnswerInfo
import com.vv.bodylib.vbody.ui.recyclerview.Cursors
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import unnamed.ApiFactory

class QuestionAnswerPresenter(
    mContext: QuestionAnswerActivity, virtual_goods_id: String,
    f: (Int) -> Unit
) : BasePullLoadPresenter(mContext) {

    /**
     * Holds the lambda passed to the constructor. Every pull result sends 4 from pull before
     * buildItemList sends 2 or 3.
     */
    var stateListener: (Int) -> Unit = f
    private val virtualGoodsId: String = virtual_goods_id

    // view type -> layout resource id
    override var layoutMap: Map<Int, Int>? = mapOf(
        8194 to R.layout.include_progress_bar,
        8279 to R.layout.item_frequently_question_head,
        8192 to R.layout.include_error_layout,
        8193 to R.layout.item_recently_empty_view,
        8277 to R.layout.item_frequently_ask_list_item,
        8278 to R.layout.item_normal_ask_list_item,
        8230 to R.layout.include_divider_8dp,
        8280 to R.layout.item_frequently_ask_list_item
    )


    /**
     * Example: a first page with three frequent entries and two normal entries gives 8279
     * (header), 8277, 8277, 8280 for the last frequent entry, 8230 (divider), 8278, 8278, and then
     * a paging footer if after is non-empty.
     */
    private fun buildItemList(
        isFirstPage: Boolean,
        data: QuestionAnswerInfo?
    ): ArrayList<MultiTypeRecyclerItemData> {
        val oldList = arrayListOf<MultiTypeRecyclerItemData>()
        val frequentlyAsked = data?.frequently_asked
        val normalAsked = data?.normal_asked
        // The frequent section and its header appear only on the first page, so later pages add
        // only normal entries.
        if (isFirstPage && !frequentlyAsked.isNullOrEmpty()) {
            oldList.add(
                MultiTypeRecyclerItemData(
                    8279,
                    ""
                )
            )
            val count = frequentlyAsked.size
            for ((index, answer) in frequentlyAsked.withIndex()) {
                when (index) {
                    // The last frequent entry gets its own view type, although layoutMap maps it
                    // to the same layout as 8277.
                    count - 1 -> {
                        oldList.add(
                            MultiTypeRecyclerItemData(
                                8280,
                                answer
                            )
                        )
                    }
                    else -> {
                        oldList.add(
                            MultiTypeRecyclerItemData(
                                8277,
                                answer
                            )
                        )
                    }
                }
            }
            // The divider is added only when both sections have entries.
            if (!normalAsked.isNullOrEmpty()) {
                oldList.add(
                    MultiTypeRecyclerItemData(
                        8230,
                        ""
                    )
                )
            }
        }

        // When normalAsked is null nothing is added, and the list is left as it is.
        normalAsked?.mapTo(oldList) {
            MultiTypeRecyclerItemData(
                8278,
                it
            )
        }

        // An empty first page adds the 8193 empty-view row. An empty later page adds nothing and
        // still reports 2.
        if (isFirstPage && frequentlyAsked.isNullOrEmpty() && normalAsked.isNullOrEmpty()) {
            stateListener(3)
            oldList.add(
                MultiTypeRecyclerItemData(
                    8193,
                    ""
                )
            )
        } else {
            stateListener(2)
        }

        // A page with no entries gets no footer, so paging stops there even when after is set.
        if (!normalAsked.isNullOrEmpty() || !frequentlyAsked.isNullOrEmpty()) {
            data?.after?.takeIf { it.isNotEmpty() }?.let {
                // load-more footer carrying the next page cursor
                oldList.add(
                    MultiTypeRecyclerItemData(
                        BasePullLoadPresenter.PAGING_TYPE,
                        Paging(Cursors(it))
                    )
                )
            }
        }

        return oldList
    }

    override fun isAutoLoadEnabled() = false

    override fun pull(pullType: PullType, listener: (() -> Unit)?) {
        val result = arrayListOf<MultiTypeRecyclerItemData>()
        // On error the list becomes a single 8193 row, the same layout used for an empty first
        // page.
        pullWithError(
            ApiFactory.instance.shopApi
                .getQuestionAnswerList(virtual_goods_id = virtualGoodsId),
            onError = { errCode: Int, errMsg: String? ->
                stateListener(4)
                result.clear()
                result.add(
                    MultiTypeRecyclerItemData(
                        8193,
                        ""
                    )
                )
                result
            },
            isPointOut = false
        ) { data: QuestionAnswerInfo ->
            stateListener(4)
            // result is cleared on each pull so rows from an earlier response do not carry over.
            result.clear()

            result.addAll(buildItemList(true, data))
            result
        }
    }

    /**
     * after is sent to the API as the page cursor, and the rows are built with isFirstPage set to
     * false.
     */
    override fun load(after: String, listener: (() -> Unit)?) {
        loadWith(
            ApiFactory.instance.shopApi
                .getQuestionAnswerList(after = after, virtual_goods_id = virtualGoodsId)
        ) { data: QuestionAnswerInfo? ->
            buildItemList(false, data)
        }
    }
}
