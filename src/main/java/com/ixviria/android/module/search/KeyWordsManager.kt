/*
 * Binds two kinds of keyword UI in a goods list: a recommend-keywords card whose entries open a
 * search, and a related-words panel inside one goods row. The fetched keyWords and refreshCounter
 * live in this object and are shared by every row, so loadRelatedWords must fetch and call
 * notifyData before updateRelatedWords can show a panel. updateRelatedWords then shows the shared
 * words on each row whose Goods has isShowRelatedWord set. Impressions are logged once per card or
 * per fetched keyword set, with isPointOut as the flag, and the click listeners open search and
 * log clicks when a page code is present.
 */
package com.ixviria.android.module.search

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.ItemTypeGoodsKeyWordsBinding
import com.ixviria.android.databinding.ItemTypeGoodsKeyWordsLayoutBinding
import com.ixviria.android.databinding.ItemTypeGoodsNormalBinding
import com.ixviria.android.databinding.ItemTypeGoodsRelatedWordTagBinding
import com.ixviria.android.model.businessobj.ImageKeywordsCard
import com.ixviria.android.model.businessobj.Item
import com.ixviria.android.model.businessobj.KeyWords
import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.database.entity.Tag
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AppNavigator
import unnamed.ApiFactory
import unnamed.PreferenceStore2
import unnamed.runWithContext

object KeyWordsManager {
    /**
     * Counts loadRelatedWords calls; its position in a cycle of three decides whether a call
     * loads, clears or skips.
     */
    private var refreshCounter = 0

    /**
     * Last fetched related words, shared by all rows; null keeps every row's panel hidden.
     */
    private var keyWords: KeyWords? = null

    fun bindRecommendKeyWords(
        activity: Activity,
        baseBean: ImageKeywordsCard,
        baseBinding: ItemTypeGoodsKeyWordsBinding,
        pageCode: String?
    ) {
        // The view tag holds the bound card, so binding an equal card again returns early instead
        // of rebuilding the adapter and re-sending the impression.
        if (baseBinding.root.tag == baseBean) return
        baseBinding.root.tag = baseBean
        baseBinding.root.visibility = View.VISIBLE
        // Only the first four items are shown; a card with 6 items keeps indices 0 to 3, while 4
        // or fewer pass through unchanged.
        baseBinding.recyclerView.adapter = VVSimpleAdapter(
            activity,
            R.layout.item_type_goods_key_words_layout,
            baseBean.items
                .let { if (it.size > 4) it.filterIndexed { index, _ -> index < 4 } else it }
        ) { binding: ItemTypeGoodsKeyWordsLayoutBinding, _, item: Item? ->
            binding.item = item
            binding.root.setOnClickListener(
                RecommendKeyWordClickListener(
                    activity,
                    pageCode,
                    item
                )
            )
        }
        // GOODS_LIST_STYLE defaults to true, which gives a one-column grid; false gives two
        // columns.
        baseBinding.recyclerView.layoutManager =
            GridLayoutManager(
                activity,
                PreferenceStore2.getValue(
                    "GOODS_LIST_STYLE",
                    true
                ).let { if (it) 1 else 2 })
        // A null isPointOut means this card has not been reported yet; setting it to true limits
        // the impression to once per card object, and nothing is logged without a page code.
        if (!pageCode.isNullOrEmpty() && baseBean.isPointOut == null) {
            baseBean.isPointOut = true
            val list = ArrayList<ImpressionItem>()
            list.add(ImpressionItem(elementName = "recommend_keywords"))
            SnowPointUtil.impressionsBuilder(pageCode)
                .setImpressionList(list)
                .setListType("recommend_keywords")
                .track()
        }
    }

    fun updateRelatedWords(
        activity: Activity,
        binding: ItemTypeGoodsNormalBinding,
        true_logPageCode: String?,
        goods: Goods?
    ) {
        // The else branch undoes what showRelatedWords sets, hiding the panel and re-enabling the
        // row.
        if (goods != null && goods.isShowRelatedWord && KeyWordsManager.keyWords != null) {
            showRelatedWords(activity, binding, true_logPageCode)
        } else {
            binding.relatedWords.constraintRoot.visibility = View.GONE
            binding.rootLayout.isEnabled = true
        }
    }

    private fun createRelatedWordTag(
        activity: Activity,
        binding: ItemTypeGoodsNormalBinding,
        word: String,
        true_logPageCode: String?
    ): View {
        // Inflated with attachToRoot false; the flexbox parent only supplies layout params, and
        // the tag is attached later through setViews.
        return DataBindingUtil.inflate<ItemTypeGoodsRelatedWordTagBinding>(
            activity.layoutInflater,
            R.layout.item_type_goods_related_word_tag,
            binding.relatedWords.flexboxLayout, false
        ).apply {
            textView.text = word
            root.setOnClickListener(
                    RelatedWordClickListener(
                        activity,
                        word,
                        binding,
                        true_logPageCode
                    )
            )
        }.root
    }

    /**
     * Restarting at 0 makes the next loadRelatedWords call a load call.
     */
    fun resetRefreshCounter() {
        refreshCounter = 0
    }

    fun setRefreshCounter(refreshCounter: Int) {
        this.refreshCounter = refreshCounter
    }

    // Every third call does nothing; the first of each cycle loads related words, the second clears them.
    fun loadRelatedWords(
        activity: Activity,
        dataList: List<MultiTypeRecyclerItemData>?,
        virtual_goods_id: Int?,
        notifyData: () -> Unit
    ) {
        // Trace from 0: the first call makes it 1 and loads, the second makes it 2 and clears, the
        // third makes it 3 and returns here, and the fourth makes it 4 and loads again.
        if (++refreshCounter % 3 == 0) {
            return
        }
        // Every Goods flag is cleared first, so after a load at most one row is flagged, and after
        // a clear none are.
        dataList?.forEach { multiTypeRecyclerItemData ->
            (multiTypeRecyclerItemData.mData as? Goods)?.let {
                it.isShowRelatedWord = false
            }
        }
        if ((refreshCounter - 1) % 3 == 0) {
            // The error callback does nothing, so on failure the flags stay cleared, keyWords
            // keeps its old value and notifyData is not called.
            ApiFactory.instance.shopApi.getSearchProductRelatedKeywords(
                goods_id = virtual_goods_id
            ).runWithContext(activity, { _, _ -> }, { keyWords ->
                KeyWordsManager.keyWords = keyWords
                // Only the first Goods with the matching virtual_goods_id is flagged, so
                // duplicates further down the list show no panel.
                dataList?.firstOrNull {
                    (it.mData as? Goods)?.virtual_goods_id == virtual_goods_id
                }?.let {
                    (it.mData as? Goods)?.isShowRelatedWord = true
                }
                notifyData()
            })
        } else {
            // Dropping the shared words makes updateRelatedWords hide the panel on every row after
            // the refresh.
            keyWords = null
            notifyData()
        }
    }

    private fun showRelatedWords(
        activity: Activity,
        binding: ItemTypeGoodsNormalBinding,
        true_logPageCode: String?
    ) {
        // With no words, this returns before touching visibility, so the panel keeps whatever
        // state the view already had.
        if (keyWords?.items.isNullOrEmpty()) {
            return
        }
        binding.relatedWords.constraintRoot.visibility = View.VISIBLE
        // The row is disabled while the panel shows; the tag and arrow listeners enable it again.
        binding.rootLayout.isEnabled = false
        // Old tags are removed first so that rebinding a recycled row does not stack a second set.
        binding.relatedWords.flexboxLayout.removeAllViews()
        binding.relatedWords.apply {
            val views = ArrayList<View>()
            keyWords?.items?.mapTo(views) {
                createRelatedWordTag(
                    activity,
                    binding,
                    it,
                    true_logPageCode
                )
            }
            flexboxLayout.setViews(views, 3)
            arrowImage.setOnClickListener(
                    ClearRelatedWordClickListener(
                        activity,
                        binding,
                        true_logPageCode
                    )
            )
        }
        if (!true_logPageCode.isNullOrEmpty()) {
            // The flag lives on the shared keyWords object, so one impression is logged per
            // fetched set; a new fetch brings a new object with the flag unset.
            if (keyWords?.isPointOut == null) {
                keyWords?.isPointOut = true
                val list = ArrayList<ImpressionItem>()
                list.add(ImpressionItem(elementName = "related_keywords"))
                SnowPointUtil.impressionsBuilder(true_logPageCode)
                    .setImpressionList(list)
                    .setListType("related_keywords")
                    .track()
            }
        }
    }


    /**
     * Opens a search for the tapped word, closes the panel, and logs a click only when the page
     * code is non-empty.
     */
    class RelatedWordClickListener(
        private val activity: Activity,
        private val keyWord: String?,
        private val binding: ItemTypeGoodsNormalBinding,
        private val pageCode: String?
    ) : View.OnClickListener {
        override fun onClick(it: View) {
            // A null keyword becomes an empty value but stays null as the name.
            AppNavigator.openSearch(
                activity,
                Tag(
                    value = keyWord ?: "",
                    name = keyWord,
                    type = "keyWords"
                ),
                "列表页相关词"
            )
            binding.relatedWords.constraintRoot.visibility = View.GONE
            binding.rootLayout.isEnabled = true
            pageCode.takeIf { !it.isNullOrEmpty() }?.let { true_logPageCode ->
                SnowPointUtil.clickBuilder(true_logPageCode)
                    .setListType("related_keywords")
                    .setElementName("related_keywords")
                    .setElementId(keyWord)
                    .track()
            }
        }
    }

    /**
     * Opens a search for the item's keywords and logs a click under the recommend_keywords list
     * type when a page code is given.
     */
    class RecommendKeyWordClickListener(
        private val activity: Activity,
        private val true_logPageCode: String?,
        private val item: Item?
    ) : View.OnClickListener {
        override fun onClick(it: View) {
            AppNavigator.openSearch(
                activity,
                Tag(
                    value = item?.keywords ?: "",
                    name = item?.keywords,
                    type = "keyWords"
                ),
                "列表推荐卡片"
            )
            true_logPageCode.takeIf { !it.isNullOrEmpty() }?.let { true_logPageCode ->
                SnowPointUtil.clickBuilder(true_logPageCode)
                    .setListType("recommend_keywords")
                    .setElementName("recommend_keywords")
                    .setElementId(item?.keywords ?: "")
                    .track()
            }
        }

    }

    /**
     * Only closes the panel and re-enables the row; it logs nothing and keeps keyWords, so the
     * next bind of a flagged row shows the panel again.
     */
    class ClearRelatedWordClickListener(
        activity: Activity,
        private val binding: ItemTypeGoodsNormalBinding,
        true_logPageCode: String?
    ) : View.OnClickListener {
        override fun onClick(it: View) {
            binding.relatedWords.constraintRoot.visibility = View.GONE
            binding.rootLayout.isEnabled = true
        }
    }

}
