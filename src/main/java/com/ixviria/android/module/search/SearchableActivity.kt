/*
 * Runs the search entry screen, driven by the "app_data" bundle. A view-model tag opened with
 * ACTION_VIEW skips all UI setup and goes straight to the results. Otherwise three tag adapters
 * are bound to the history, popular and suggestion lists, and the view model's LiveData drives
 * what they show and whether each panel is visible. Each edit of the search box sends the trimmed
 * text to the view model for suggestions. Every search goes through submit, which records the tag
 * in history, opens the results and closes this screen.
 */
package com.ixviria.android.module.search

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivitySearchableBinding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.database.entity.Tag
import org.aspectj.lang.JoinPoint
import unnamed.AppNavigator

/**
 * Search entry: history, discover tags and live suggestions for the typed text. Opened with
 * ACTION_VIEW and a tag, it goes straight to the results for that tag; otherwise a tag with no hint is the box's hint.
 */
class SearchableActivity : BaseActivity<ActivitySearchableBinding>() {
    /**
     * Set first thing in doTransaction; ClearHistoryClickListener reaches it through the activity.
     */
    lateinit var viewModel: SearchableViewModel
    /**
     * Read from the "app_data" bundle and passed on to the results page; null is sent as "".
     */
    private var searchFromType: String? = null

    override fun getLayoutId() = R.layout.activity_searchable

    override fun createSnowBaseParam() = SnowBaseEntity("search_begin")

    override fun doTransaction() {
        // Fetched before the ACTION_VIEW shortcut because submit needs it there too.
        viewModel = ViewModelProvider(this).get(SearchableViewModel::class.java)
        val appData = intent.getBundleExtra("app_data")
        searchFromType = appData?.getString("searchFromType")
        val tag = appData?.getParcelable<Tag>("searchTag")
        // On this path no adapters or listeners are set up, since submit finishes the activity.
        if (intent.action == Intent.ACTION_VIEW && tag != null) {
            submit(tag)
            return
        }
        // The "searchHint" tag wins; without one, the search tag itself serves as the hint.
        val hint = appData?.getParcelable<Tag>("searchHint") ?: tag
        // The hint's name is shown if it has one, otherwise its value.
        mBinding.searchInput.hint = hint?.name ?: hint?.value
        val history = SearchTagAdapter(this, R.layout.item_search_tag, "history")
        val hot = SearchTagAdapter(this, R.layout.item_search_tag, "popular")
        val suggest = SearchTagAdapter(this, R.layout.item_search_suggestion, "suggestion")
        mBinding.historyList.layoutManager = LinearLayoutManager(this)
        mBinding.historyList.adapter = history
        mBinding.hotList.layoutManager = LinearLayoutManager(this)
        mBinding.hotList.adapter = hot
        mBinding.resultList.layoutManager = LinearLayoutManager(this)
        mBinding.resultList.adapter = suggest
        // Each list's panel is hidden when its tag list is null or empty.
        viewModel.getHistoryTags().observe(this, Observer {
            history.setTags(it)
            mBinding.historyPanel.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        })
        viewModel.getDiscoverTags().observe(this, Observer {
            hot.setTags(it)
            mBinding.hotPanel.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        })
        viewModel.getSuggestTags().observe(this, Observer {
            suggest.setTags(it)
            mBinding.resultList.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        })
        // The "virtual_goods_id" extra may be absent, in which case null is passed.
        viewModel.initDiscover(intent.getStringExtra("virtual_goods_id"))
        mBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as an empty query.
                val query = s?.toString()?.trim() ?: ""
                // The suggestion adapter gets the text before the view model is asked for new
                // suggestions.
                suggest.query = query
                mBinding.closeIcon.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
                // Every change is sent, including an empty query after clearing.
                viewModel.submitQuery(query)
            }
        })
        // Only the search action is consumed; other actions return false so the default handling
        // still runs.
        mBinding.searchInput.setOnEditorActionListener { tv, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            // Blank input searches for the hint when there is one.
            val value = tv.text.toString().trim().ifEmpty { hint?.value ?: "" }
            // Typed text equal to the hint's value reuses the hint tag with its name and type;
            // other text becomes a new "user" tag. For example, hint value "shoes" with a blank
            // box submits the hint tag, and a blank box with no hint submits nothing.
            if (value.isNotEmpty()) submit(if (value == hint?.value) hint else Tag(value, value, null, "user"))
            true
        }
        mBinding.clearIcon.setOnClickListener(ClearHistoryClickListener(this))
        // Emptying the box fires afterTextChanged, which hides this icon and sends an empty query.
        mBinding.closeIcon.setOnClickListener { mBinding.searchInput.setText("") }
        mBinding.backButton.setOnClickListener { finish() }
        mBinding.cameraIcon.setOnClickListener { ARouter.getInstance().build("/photoshopping/camera").navigation(this) }
    }

    /** Saves the keyword to the history and opens its results. */
    fun submit(tag: Tag) {
        // History is saved before navigating, and finish takes this screen off the back stack.
        viewModel.insertHistoryTag(tag)
        AppNavigator.openSearch(this, tag, searchFromType ?: "")
        finish()
    }

    /**
     * Keeps the activity so the static handler can reach its view model and binding.
     */
    class ClearHistoryClickListener(private val activity: SearchableActivity) : View.OnClickListener {
        override fun onClick(v: View) = handleClick(this, v, null)

        companion object {
            @JvmStatic
            fun handleClick(listener: ClearHistoryClickListener, v: View, joinPoint: JoinPoint?) {
                // onClick passes null for the JoinPoint; the handler does not read it.
                listener.activity.viewModel.clearHistory()
                // The panel is hidden right away instead of waiting for the history observer.
                listener.activity.mBinding.historyPanel.visibility = View.GONE
            }
        }
    }
}
