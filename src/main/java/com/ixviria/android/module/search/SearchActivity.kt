/*
 * Runs the search-entry screen. A presenter loads hot and history tags, and the activity turns
 * them into clickable tag views. Typed searches, hot tags and history tags all go through
 * onTagClicked. That method opens the tag's page or link, finishes the activity, saves the tag to
 * history and may send a click event. History is capped at 59 visible entries, and extra entries
 * are deleted through the presenter.
 */
package com.ixviria.android.module.search

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.binding.SearchTagsBinding
import com.ixviria.android.module.search.contract.SearchTagsView
import com.ixviria.android.utils.ActivityHelper
import com.ixviria.android.utils.jump.PageJumper
import com.ixviria.android.utils.jump.UrlJumper
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.rootlib.cache.room.entity.Tag
import com.vv.rootlib.utils.VovaUIUtil

@Route(path = "/activity/searchTags")
class SearchActivity : BaseActivity<SearchTagsBinding>(), SearchTagsView {
    override fun getLayoutId() = R.layout.activity_search_tags

    private lateinit var mPresenter: SearchPresenter

    private val handler: Handler = Handler()

    /**
     * The listeners are set before mPresenter is assigned. They only use it on user actions, which
     * come after this method has run.
     */
    override fun doTransaction() {
        if (!VovaUIUtil.isNetworkAvailable()) {
            mBinding.tagText.visibility = View.GONE
        }
        setupListeners()
        mPresenter = SearchPresenter()
        mPresenter.attachView(this)
        mPresenter.loadHotTags()
        mPresenter.loadHistoryTags()
        mBinding.clearHistory.setOnClickListener {
            mPresenter.clearHistory()
            mBinding.searchHistoryContainer.visibility = View.GONE
        }
        SnowPlowPointOut.PageView.pageView("search_begin")
    }

    override fun showHotTags(hot: List<Tag>?) {
        if (hot.isNullOrEmpty()) return
        addHotTagViews(hot)
    }

    override fun showHistoryTags(history: List<Tag>?) {
        if (history.isNullOrEmpty()) return
        // 历史记录过多时删除多余条目
        if (history.size >= 60) {
            for (i in 59 until history.size) {
                val lastTag = history[i]
                mPresenter.deleteHistory(lastTag)
            }
        }
        addHistoryTagViews(history.take(59))
    }

    private fun setupListeners() {
        ActivityHelper.onActivitySetup(this)
        // The IME search action is always consumed, even for blank text, which starts no search.
        mBinding.icetSearch.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val value = tv.text.toString()
                if (value.isNotBlank()) {
                    onTagClicked(Tag(value, value, null, "user", null), false)
                }
                true
            } else {
                false
            }
        }
        // The clear icon is visible only while the field has text. Tapping clearImg empties the
        // field, which runs this watcher again and hides the icon.
        mBinding.icetSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val value = mBinding.icetSearch.text
                if (value.isNotEmpty()) {
                    mBinding.clearImg.visibility = View.VISIBLE
                } else {
                    mBinding.clearImg.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mBinding.clearImg.setOnClickListener {
            mBinding.icetSearch.setText("")
        }

        mBinding.icetSearch.isFocusable = true

        handler.postDelayed({
            mBinding.icetSearch.requestFocus()
        }, 10)

        mBinding.back.setOnClickListener {
            finish()
        }
    }

    private fun addHotTagViews(hot: List<Tag>) {
        // index counts every tag, including those skipped for a null value. So only the list's
        // first tag can get the hot drawable, and if that tag has no value, no view gets it.
        var index = 0
        hot.forEach {
            if (it.value != null) {
                val tv = LayoutInflater.from(this).inflate(R.layout.item_search_tag, mBinding.hotTagContainer, false) as TextView
                if (index == 0) {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(VovaUIUtil.getDrawable(R.drawable.hot_tag), null, null, null)
                }
                tv.text = it.value
                mBinding.hotTagContainer.addView(tv)
                tv.setOnClickListener(HotTagClickListener(it, this))
            }
            index++
        }
    }

    private fun addHistoryTagViews(history: List<Tag>) {
        history.forEach {
            // Layout parameters come from hotTagContainer, but the view is added to
            // searchHistoryContainer.
            val tv = LayoutInflater.from(this).inflate(R.layout.item_search_tag, mBinding.hotTagContainer, false) as TextView
            tv.text = it.value
            mBinding.searchHistoryContainer.addView(tv)
            tv.setOnClickListener(HistoryTagClickListener(it, this))
        }
    }

    /**
     * The two listeners differ only in the searchFromHistory flag they pass to onTagClicked.
     */
    class HotTagClickListener(private val tag: Tag, private val activity: SearchActivity) : View.OnClickListener {

        override fun onClick(view: View?) {
            activity.onTagClicked(tag, false)
        }
    }

    class HistoryTagClickListener(private val tag: Tag, private val activity: SearchActivity) : View.OnClickListener {

        override fun onClick(view: View?) {
            activity.onTagClicked(tag, true)
        }
    }

    fun onTagClicked(tag: Tag, searchFromHistory: Boolean) {
        val vova_link = tag.vova_link
        // A tag without a link needs a non-blank value and name. Otherwise the click is dropped,
        // with no navigation, history save or event.
        if (vova_link.isNullOrEmpty()) {
            val value = tag.value
            if (value.isNullOrBlank()) return
            val name = tag.name
            if (name.isNullOrBlank()) return
            PageJumper.jump(this, tag)
            finish()
        } else {
            UrlJumper.jump(this, tag.vova_link!!)
            finish()
        }
        // finish() does not end this method, so the tag is still saved and the event sent after
        // the activity starts finishing.
        mPresenter.saveHistory(tag)

        val snowPointInfo = tag.event
        // Only non-history clicks with a non-empty event are tracked.
        if (snowPointInfo.isNullOrEmpty() || searchFromHistory) return
        SnowPlowPointOut.click.vovaCommonClick("search_begin", hashMapOf(
                "list_uri" to "serches_hot_word",
                "element_name" to tag.event,
                "element_position" to "",
                "element_url" to ""
        ))
    }

    /**
     * Runs the ActivityHelper finish hook before the normal finish, matching onActivitySetup in
     * setupListeners.
     */
    override fun finish() {
        ActivityHelper.onActivityFinish(this)
        super.finish()
    }
}
