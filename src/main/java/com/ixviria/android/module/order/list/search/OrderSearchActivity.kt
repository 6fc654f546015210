/*
 * Runs the order search screen, where typed queries and tapped history tags both go through
 * submitSearch, which stores the query as a tag through the view model and opens the result
 * screen. The view model's tags LiveData redraws the history chips and hides their container when
 * the list is null or empty. Each click listener is a named class whose onClick builds a join
 * point from a static part made once in its companion. It passes OperateAspect a handler wrapping
 * the listener, view and join point, then reports the click to the Sensors Analytics tracker.
 * viewModel is lateinit, so doTransaction must assign it before any search or clear-history click
 * reaches it.
 */
package com.ixviria.android.module.order.list.search

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityOrderSearchBinding
import com.ixviria.android.databinding.ItemSearchTagBinding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.database.entity.OrderSearchTag
import org.aspectj.lang.JoinPoint
import unnamed.ActivityStack
import unnamed.AppNavigator
import unnamed.BackClickHandler
import unnamed.ClearHistoryClickHandler
import unnamed.ClearInputClickHandler
import unnamed.JoinPointFactory
import unnamed.OperateAspect
import unnamed.OrderSearchClickHandler

class OrderSearchActivity : BaseActivity<ActivityOrderSearchBinding>() {
    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity("order_search", autoPageViewType = true, betaV2Track = true)
    }

    override fun getLayoutId(): Int = R.layout.activity_order_search

    /**
     * Read by submitSearch and by ClearHistoryClickListener, so either would throw if it ran
     * before doTransaction assigned this field.
     */
    private lateinit var viewModel: OrderSearchViewModel

    override fun doTransaction() {
        ActivityStack.getInstance().finishDuplicates(this)
        setupSearchInput()
        viewModel = ViewModelProvider(this).get(OrderSearchViewModel::class.java)
        // The observer draws chips only for a non-empty list. Null, which the view model posts
        // from its second callback, or an empty list hides the container and leaves any old chips
        // in place.
        viewModel.tags.observe(this, Observer { tags ->
            if (tags.isNullOrEmpty()) {
                mBinding.clHistoryContainer.visibility = View.GONE
            } else {
                showHistoryTags(tags)
                mBinding.clHistoryContainer.visibility = View.VISIBLE
            }
        })
        viewModel.loadAll()
    }

    private fun setupSearchInput() {
        mBinding.searchInput.apply {
            // Capitalises each word. The IME flags ask for a search action key and keep the
            // keyboard out of full-screen extract mode, for example in landscape.
            inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_CAP_WORDS
            imeOptions = imeOptions or EditorInfo.IME_ACTION_SEARCH or EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_FLAG_NO_FULLSCREEN
            setOnEditorActionListener(EditorActionListener(this@apply, this@OrderSearchActivity))
        }
    }

    class EditorActionListener(
        private val searchInput: AppCompatEditText,
        private val activity: OrderSearchActivity
    ) : TextView.OnEditorActionListener {
        /**
         * The text is submitted as typed, with no trimming, so " abc " is searched with its
         * spaces. Blank input such as "   " submits nothing. True is returned for every actionId
         * and event, so the action is consumed even when nothing is submitted.
         */
        override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            searchInput.text?.toString()?.let {
                if (it.isNotBlank()) {
                    activity.submitSearch(it)
                }
            }
            return true
        }
    }

    /**
     * Both a typed query and a tapped tag end here. Each submission calls addTag again, including
     * a query that is already in the history.
     */
    fun submitSearch(query: String) {
        viewModel.addTag(OrderSearchTag(query))
        AppNavigator.instance.openOrderSearchResult(mContext, query)
    }

    /**
     * By the code, searchButton gets BackClickListener and finishes the activity, clearIcon
     * deletes the stored history, and backIcon empties the input field.
     */
    override fun initView() {
        mBinding.searchButton.setOnClickListener(BackClickListener(this))
        mBinding.clearIcon.setOnClickListener(ClearHistoryClickListener(this))
        mBinding.backIcon.setOnClickListener(ClearInputClickListener(this))
    }

    /**
     * Rebuilds the chips from scratch, removing all views first so repeated LiveData emissions
     * don't stack chips. Tags are added in reversed list order, so [a, b, c] shows c, b, a. A null
     * or empty list returns before anything is removed.
     */
    fun showHistoryTags(tags: List<OrderSearchTag>?) {
        if (tags.isNullOrEmpty()) return
        mBinding.historyTags.removeAllViews()
        tags.reversed().forEach {
            val view = createTagView(it.value)
            mBinding.historyTags.addView(view)
        }
    }

    /**
     * Inflates with the tags container as parent but without attaching, so the container's layout
     * params apply while showHistoryTags does the adding. Each chip gets its own listener holding
     * its query.
     */
    fun createTagView(query: String): View {
        return DataBindingUtil.inflate<ItemSearchTagBinding>(
            layoutInflater,
            R.layout.item_search_tag,
            mBinding.historyTags,
            false
        ).apply {
            tagText.text = query
            root.setOnClickListener(TagClickListener(this@OrderSearchActivity, query))
        }.root
    }

    /**
     * One instance per chip carries that chip's query. handleClick holds the tap's work, sending
     * the query to submitSearch, and onClick never calls it directly.
     */
    class TagClickListener(private val activity: OrderSearchActivity, private val query: String) : View.OnClickListener {

        companion object {
            private var clickJoinPoint: JoinPoint.StaticPart? = null

            /**
             * Built once when the companion initialises and shared by every instance, so each
             * click only wraps a new join point around this static part.
             */
            init {
                val factory =
                    JoinPointFactory("OrderSearchActivity.kt", TagClickListener::class.java)
                clickJoinPoint = factory.makeStaticPart(
                    "method-execution",
                    factory.makeMethodSignature(
                        "11",
                        "onClick",
                        "com.ixviria.android.module.order.list.search.OrderSearchActivity\$generateFlexView\$1",
                        "android.view.View",
                        "it",
                        "",
                        "void"
                    ),
                    60
                )
            }

            @JvmStatic
            fun handleClick(listener: TagClickListener, v: View, clickPoint: JoinPoint) {
                listener.activity.submitSearch(listener.query)
            }
        }

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            try {
                // The click body runs through the aspect's closure, then the click is tracked
                val clickPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v)
                OperateAspect.getInstance().aroundClick(
                    OrderSearchClickHandler(
                        arrayOf(
                            this,
                            v,
                            clickPoint
                        )
                    ).linkClosureAndJoinPoint(69648)
                )
                // Reached only when aroundClick returns without throwing, so a click whose
                // handling throws is not tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * Same aspect pattern as TagClickListener. Its handleClick reads activity.viewModel directly
     * and asks it to delete all stored tags.
     */
    class ClearHistoryClickListener(val activity: OrderSearchActivity) : View.OnClickListener {
        companion object {
            private var clickJoinPoint: JoinPoint.StaticPart? = null

            init {
                val factory = JoinPointFactory("OrderSearchActivity.kt", ClearHistoryClickListener::class.java)
                clickJoinPoint = factory.makeStaticPart(
                    "method-execution",
                    factory.makeMethodSignature(
                        "11",
                        "onClick",
                        "com.ixviria.android.module.order.list.search.OrderSearchActivity\$initView\$2",
                        "android.view.View",
                        "it",
                        "",
                        "void"
                    ),
                    97
                )
            }

            @JvmStatic
            fun handleClick(listener: ClearHistoryClickListener, v: View, clickPoint: JoinPoint) {
                listener.activity.viewModel.clearHistory()
            }
        }

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            try {
                val clickPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v)
                OperateAspect.getInstance().aroundClick(
                    ClearHistoryClickHandler(
                        arrayOf(
                            this,
                            v,
                            clickPoint
                        )
                    ).linkClosureAndJoinPoint(69648)
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * Same aspect pattern as TagClickListener. Its handleClick finishes the activity.
     */
    class BackClickListener(val activity: OrderSearchActivity) : View.OnClickListener {
        companion object {
            private var clickJoinPoint: JoinPoint.StaticPart? = null

            init {
                val factory = JoinPointFactory("OrderSearchActivity.kt", BackClickListener::class.java)
                clickJoinPoint = factory.makeStaticPart(
                    "method-execution",
                    factory.makeMethodSignature(
                        "11",
                        "onClick",
                        "com.ixviria.android.module.order.list.search.OrderSearchActivity\$initView\$1",
                        "android.view.View",
                        "it",
                        "",
                        "void"
                    ),
                    94
                )
            }

            @JvmStatic
            fun handleClick(listener: BackClickListener, v: View, clickPoint: JoinPoint) {
                listener.activity.finish()
            }
        }

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            try {
                val clickPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v)
                OperateAspect.getInstance().aroundClick(
                    BackClickHandler(
                        arrayOf(
                            this,
                            v,
                            clickPoint
                        )
                    ).linkClosureAndJoinPoint(69648)
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * Same aspect pattern as TagClickListener. Its handleClick empties the search input and leaves
     * the stored history untouched.
     */
    class ClearInputClickListener(private val activity: OrderSearchActivity) : View.OnClickListener {

        companion object {
            private var clickJoinPoint: JoinPoint.StaticPart? = null

            init {
                val factory = JoinPointFactory("OrderSearchActivity.kt", ClearInputClickListener::class.java)
                clickJoinPoint = factory.makeStaticPart(
                    "method-execution",
                    factory.makeMethodSignature(
                        "11",
                        "onClick",
                        "com.ixviria.android.module.order.list.search.OrderSearchActivity\$initView\$3",
                        "android.view.View",
                        "it",
                        "",
                        "void"
                    ),
                    100
                )
            }

            @JvmStatic
            fun handleClick(listener: ClearInputClickListener, v: View, clickPoint: JoinPoint) {
                listener.activity.mBinding.searchInput.setText("")
            }
        }

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            try {
                val clickPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v)
                OperateAspect.getInstance().aroundClick(
                    ClearInputClickHandler(
                        arrayOf(
                            this,
                            v,
                            clickPoint
                        )
                    ).linkClosureAndJoinPoint(69648)
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            } catch (e: Throwable) {
                throw e
            }
        }
    }

}
