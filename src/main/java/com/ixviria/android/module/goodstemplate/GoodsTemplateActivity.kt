/*
 * Shows a goods template page as a two-column staggered grid of popular cards, with
 * pull-to-refresh, paging and a toolbar background that fades in as the app bar moves.
 * doTransaction reads the page parameters from the intent and stores them as impression
 * parameters. It then starts the first load and wires the adapter and the refresh, scroll and
 * app-bar listeners; onNewIntent swaps the intent and runs doTransaction again. Results come back
 * through the view model's cardList, cardData and moreList into the adapter and binding. onResume
 * inserts the view model's selectedCard, if any, and then calls disposeRequest.
 */
package com.ixviria.android.module.goodstemplate

import unnamed.getStringExtraNonNull
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.ixviria.android.R
import com.ixviria.android.base.adapter.PopularItemsAdapter
import com.ixviria.android.databinding.ActivityGoodsTemplateBinding
import com.ixviria.android.model.PopularCard
import com.ixviria.android.module.main.home.popularv2.point.PopularListScrollerListener
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.aop.ApiAspect
import com.vv.bodylib.vbody.base.BaseActivity
import org.aspectj.lang.JoinPoint
import unnamed.AbsOffsetChangedListener
import unnamed.GoodsTemplateBackListener
import com.gyf.barlibrary.ImmersionBar
import unnamed.JoinPointFactory
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import unnamed.PageTimingAspect
import unnamed.PopularCardClickHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import unnamed.ScreenUtils
import unnamed.UrlUtils
import unnamed.getIntExtra
import unnamed.getStringExtra
import kotlin.math.abs

class GoodsTemplateActivity : BaseActivity<ActivityGoodsTemplateBinding>() {

    private lateinit var viewModel: GoodsTemplateViewModel

    private lateinit var moduleAdapter: PopularItemsAdapter

    private var offsetStart = 0f

    /**
     * Computed once when the activity is built. Example: a screen 1080 wide gives 360, so the
     * toolbar background goes from fully transparent at offset 0 to opaque at 360.
     */
    private var offsetEnd = ScreenUtils.getScreenWidth() / 3f

    /**
     * Lazy, so the same listener instance is bound on every run of doTransaction.
     */
    val mClick: GoodsTemplateBackListener by lazy {
        GoodsTemplateBackListener(this)
    }

    override fun createSnowBaseParam(): SnowBaseEntity {
        return SnowBaseEntity("dynamic_activity_template", needPageTime = true, autoPageViewType = true)
    }

    override fun doTransaction() {
        // ViewModelProvider returns the same view model on a rerun from onNewIntent, so the
        // LiveData observed on the first run still feeds this screen.
        viewModel = ViewModelProvider(this).get(GoodsTemplateViewModel::class.java)
        mBinding.setVariable(33, mClick)
        // A new intent runs this again; the observers and listeners of the first run stay registered
        // and act on the adapter made below, so they are added once only.
        val firstRun = !::moduleAdapter.isInitialized
        if (firstRun) observeData()
        //page param
        val pageCode = intent.getStringExtraNonNull("page_code")
        val goodsId = intent.getStringExtraNonNull("similar_goods_id")
        val bodId = intent.getStringExtraNonNull("bod_id")
        val bodType = intent.getIntExtra("bod_type")
        val gsns = intent.getStringExtraNonNull("gsns")
        val virtualGoodsIds = intent.getStringExtraNonNull("virtual_goods_ids")
        // The click helper and scroll listener hold this same impressionParam object, so a
        // listener added only on the first run still sees the parameters set here.
        viewModel.impressionParam.param = (
            UrlUtils.mapToParam(
                hashMapOf(
                    "page_code" to pageCode,
                    "goods_id" to goodsId,
                    "bod_id" to bodId,
                    "bod_type" to bodType.toString(),
                    "gsns" to gsns,
                    "virtual_goods_ids" to virtualGoodsIds
                )
            )
        )

        viewModel.loadPopularCards(pageCode, goodsId, bodId, virtualGoodsIds, gsns, bodType)

        val clickListener = object : PopularCardClickHelper(this, viewModel.impressionParam) {
            override fun onGoodsCardClick(card: PopularCard?) {
                card?.let {
                    viewModel.loadSingleCard(it)
                }
            }
        }

        //adapter click
        moduleAdapter = GoodsTemplateItemAdapter(this, clickListener) {
            viewModel.loadMoreCards(it, pageCode, goodsId, bodId)
        }.apply {
            setOnRetryClick {
                viewModel.loadPopularCards(pageCode, goodsId, bodId, virtualGoodsIds, gsns, bodType)
            }
        }

        //refresh
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadPopularCards(pageCode, goodsId, bodId, virtualGoodsIds, gsns, bodType)
                // Offset 0 is at or below start, so the background alpha is reset to 0.
                updateBackgroundAlpha(0, offsetStart,  offsetEnd)
            }
        })

        mBinding.recyclerView.run {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

            adapter = moduleAdapter
            if (firstRun) addOnScrollListener(
                PopularListScrollerListener(
                    mBinding.backButton, viewModel.impressionParam, "other", arrayListOf(
                        10086
                    ), arrayListOf(
                        10087,
                        10088,
                        10089
                    )))
            // On any scroll state change, a shown point button on the click handler's current card
            // is hidden and the card is cleared. moduleAdapter is read when the event fires, so
            // this uses the adapter from the latest run.
            if (firstRun) addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    moduleAdapter.clickHandler.also {
                        val showCard = it.currentCard ?: return@also
                        if (showCard.showPointBtn?.get() == true) {
                            it.currentCard?.showPointBtn?.set(false)
                            it.currentCard = null
                        }
                    }
                }
            })
        }

        //toolbar
        if (firstRun) mBinding.appBarLayout.addOnOffsetChangedListener(object : AbsOffsetChangedListener(){
            override fun onAbsOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
                updateBackgroundAlpha(offset)
            }
        })
    }

    private fun observeData() {
        viewModel.cardList.observe(this, Observer {
            // A failure posts a null list and no card data, so the pull-to-refresh indicator stops
            // here as well.
            mBinding.refreshLayout.finishRefresh()
            // A null or empty list shows the adapter's error state; otherwise null entries are
            // dropped before the items are replaced.
            if (it.isNullOrEmpty()) {
                moduleAdapter.clearWithError()
            } else {
               moduleAdapter.replaceItems(it.filterNotNull())
            }
        })
        viewModel.cardData.observe(this, Observer {
            // The pull-to-refresh indicator stops when the header card data arrives.
            mBinding.refreshLayout.finishRefresh()
            mBinding.setPopularCard(it)
        })
        viewModel.moreList.observe(this, Observer {
            // Next-page cards are added through updateItems, and the refresh indicator is not
            // stopped here.
            moduleAdapter.updateItems(it.filterNotNull(),true)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_template
    }

    override fun initImmersionBar() {
        val immersion = ImmersionBar.with(this)
        immersion.statusBarDarkFont(true, 0.2f)
        immersion.init()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent must be replaced before doTransaction, which reads its extras through intent.
        setIntent(intent)
        doTransaction()
    }

    companion object {
        private var onResumeJoinPoint: JoinPoint.StaticPart? = null

        /**
         * The static join point is built once per class and reused by every onResume call.
         */
        init {
            val factory = JoinPointFactory("GoodsTemplateActivity.kt", GoodsTemplateActivity::class.java)
            onResumeJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "onResume", "com.ixviria.android.module.goodstemplate.GoodsTemplateActivity", "", "", "", "void"),
                55
            )
        }
    }

    override fun onResume() {
        val joinPoint = JoinPointFactory.makeJP(onResumeJoinPoint!!, this, this)
        // The nested finally blocks run the PageTimingAspect callback first and then the ApiAspect
        // callback, even if super.onResume or the card insertion throws.
        try {
            try {
                super.onResume()
                // the view model is only set once doTransaction has run
                if (::viewModel.isInitialized) {
                    // The selected card is inserted with the view model's items before the pending
                    // request is disposed.
                    viewModel.selectedCard?.also {
                        moduleAdapter.insertSingleCards(it, viewModel.items)
                    }
                    viewModel.disposeRequest()
                }
            } finally {
                PageTimingAspect.aspectOf().onActivityResumed(joinPoint)
            }
        } finally {
            ApiAspect.aspectOf().onActivityResumeMethod(joinPoint)
        }
    }

    /**
     * @param offset 滑动的距离
     * @param start toolbar开始出现的距离
     * @param end toolbar出现的完全可见距离
     */
    private fun updateBackgroundAlpha(offset: Int, start: Float = offsetStart, end: Float = offsetEnd){
        // Only the size of the offset counts. Example: start 0, end 360 and offset -180 give
        // progress 0.5, and alpha (0.5 * 255).toInt() = 127.
        val lerp = abs(offset).toFloat()
        val progress = when {
            lerp <= start -> 0f
            abs(offset) >= end -> 1f
            else -> (abs(offset) - start) / (end - start)
        }
        val rate = if (progress > 1) 1f else progress

        val alpha = (rate * 255).toInt()
        val background = mBinding.backLayout.background

        // mutate lets this drawable's alpha change without altering other drawables that share its
        // state; a null background leaves nothing to change.
        background?.mutate()?.let {
            it.alpha = alpha
        }
    }
}
