/*
 * Shows a two-column staggered list of cards from PlistCardViewModel, with an optional header that
 * subclasses supply through topContentLayoutId and the binding type T. doTransaction() fills the
 * impression params, copies intent extras into the view model, inflates the header, wires
 * listeners and observers, then starts a refresh behind a loading dialog; onNewIntent() repeats
 * the intent-to-refresh steps for a reused instance. LiveData observers replace, append or clear
 * adapter items, and a scale string in the card data sets how far the app bar must scroll before
 * the header background turns opaque. Subclasses hook in through populateImpressionParams() and
 * onTitleAlphaChanged().
 */
package com.ixviria.android.module.plistcard

import unnamed.getStringExtraNonNull
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.ixviria.android.R
import com.ixviria.android.base.adapter.PopularItemsAdapter
import com.ixviria.android.databinding.ActivityPlistCardBinding
import com.ixviria.android.module.main.home.popularv2.point.PopularListScrollerListener
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import unnamed.AbsOffsetChangedListener
import unnamed.LoadingDialogHelper
import unnamed.ScreenUtils
import unnamed.UrlUtils
import unnamed.getIntExtra
import unnamed.getStringExtra
import com.gyf.barlibrary.ImmersionBar

/**
 * 模板化商品列表通用Activity
 */
open class PlistCardActivity<T : ViewDataBinding> : BaseActivity<ActivityPlistCardBinding>() {

    /**
     * Zero means no header is inflated and mTopContentBinding stays uninitialized, so a subclass
     * leaving this at 0 must not read that binding.
     */
    open val topContentLayoutId: Int = 0

    lateinit var mTopContentBinding: T

    override fun getLayoutId(): Int = R.layout.activity_plist_card

    /**
     * Scroll range over which the header background fades from transparent to opaque; the end
     * starts at a third of the screen width and is recomputed from the card image scale in
     * observeViewModel().
     */
    private var alphaStartOffset = 0F
    private var alphaEndOffset = ScreenUtils.getScreenWidth() / 3F

    val viewModel: PlistCardViewModel by viewModels()

    /**
     * Built lazily on first use in setupListeners(); its load-more callback forwards its argument
     * to loadNextPage(), and the retry click runs a full refresh.
     */
    private val popularItemsAdapter: PopularItemsAdapter by lazy {
        PlistCardAdapter(this, PopularCardCallback(this, viewModel.mImpressionParam)) {
            viewModel.loadNextPage(it)
        }.apply {
            setOnRetryClick {
                viewModel.refreshData()
            }
        }
    }

    /**
     * 初始化 immersionBar
     */
    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true, 0.2f)
            init()
        }
        // Pads the header by the status bar height so its content sits below the status bar in the
        // immersive layout.
        mBinding.topContainerView.setPadding(0, ScreenUtils.getStatusBarHeightSafe(), 0, 0)
    }

    /**
     * Receives every new header background alpha, from 0 to 255; empty by default.
     */
    open fun onTitleAlphaChanged(alpha: Int) {

    }

    override fun doTransaction() {
        //Sensor关联的Bean
        viewModel.mImpressionParam.apply(this::populateImpressionParams)

        initIntent()

        inflateTopLayout()

        setupListeners()

        observeViewModel()

        // The cards observer dismisses this dialog when the first result arrives.
        LoadingDialogHelper.show(this)
        viewModel.refreshData()
    }

    open fun populateImpressionParams(impressionParams: ImpressionParam) {

    }

    /**
     * Sensor关联bean
     */
    override fun createSnowBaseParam(): SnowBaseEntity? {
        return null;
    }

    /**
     * Copies launch extras into the view model and serializes the same values, with bodType as
     * text, into the impression param string.
     */
    fun initIntent() {
        viewModel.apply {
            pageCode = intent.getStringExtraNonNull("page_code")
            similarGoodsId = intent.getStringExtraNonNull("similar_goods_id")
            bodId = intent.getStringExtraNonNull("bod_id")
            bodType = intent.getIntExtra("bod_type")
            gsns = intent.getStringExtraNonNull("gsns")
            virtualGoodsIds = intent.getStringExtraNonNull("virtual_goods_ids")
            mImpressionParam.param = UrlUtils.toParamString(hashMapOf(
                    "page_code" to pageCode,
                    "goods_id" to similarGoodsId,
                    "bod_id" to bodId,
                    "bod_type" to bodType.toString(),
                    "gsns" to gsns,
                    "virtual_goods_ids" to virtualGoodsIds
            ))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent is replaced before initIntent() so that it reads the new extras.
        setIntent(intent)
        viewModel.mImpressionParam.apply(this::populateImpressionParams)
        initIntent()
        LoadingDialogHelper.show(this)
        viewModel.refreshData()
    }

    fun inflateTopLayout() {
        if (topContentLayoutId != 0) {
            this.mTopContentBinding = DataBindingUtil.inflate(
                    layoutInflater, topContentLayoutId, null, false)
            mBinding.topContainerView.addView(mTopContentBinding.root)
        }
    }

    /**
     * 设置监听
     */
    fun setupListeners() {
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            viewModel.refreshData()
            // Passing offset 0 with start 0 gives alpha 0, so a pull-to-refresh resets the header
            // to fully transparent.
            titleAlphaChange(0, alphaStartOffset, alphaEndOffset)
        }

        mBinding.appBarLayout.addOnOffsetChangedListener(object : AbsOffsetChangedListener() {
            override fun onAbsOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
                titleAlphaChange(offset)
            }
        })
        mBinding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = popularItemsAdapter
            // The numeric id lists are passed through unchanged; the listener also gets the back
            // button and the shared impression params.
            addOnScrollListener(PopularListScrollerListener(mBinding.backButton, viewModel.mImpressionParam, "other", arrayListOf(10086), arrayListOf(10087, 10088, 10089)))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val popularItemClickListener = popularItemsAdapter.clickHandler
                    // Any scroll state change hides a card's visible point button and drops the
                    // adapter's reference to that card.
                    if (popularItemClickListener.currentCard?.showPointBtn?.get() == true) {
                        popularItemClickListener.currentCard?.showPointBtn?.set(false)
                        popularItemClickListener.currentCard = null
                    }
                }
            })
        }
    }

    /**
     * 监听ViewModel
     */
    fun observeViewModel() {
        viewModel.cards.observe(this, Observer {
            LoadingDialogHelper.dismiss(this)
            mBinding.refreshLayout.finishRefresh()
            // A null or empty result puts the adapter into its error state instead of leaving an
            // empty list.
            if (it.isNullOrEmpty()) {
                popularItemsAdapter.clearWithError()
            } else {
                popularItemsAdapter.replaceItems(it)
            }
        })
        viewModel.moreCards.observe(this, Observer {
            // A null page appends nothing.
            popularItemsAdapter.updateItems(it.orEmpty(), true)
        })
        viewModel.popularCardData.observe(this, Observer {
            // A scale such as "750_256" gives width 750 and height 256, so on a 1080 px wide
            // screen the fade ends near 368 px; unparseable parts fall back to 376 and 128, and a
            // string that does not split into exactly two parts leaves the offset unchanged.
            it?.image?.scale?.run {
                split("_").apply {
                    if (size == 2) {
                        val width = get(0).toIntOrNull() ?: 376
                        val height = get(1).toIntOrNull() ?: 128
                        alphaEndOffset = (ScreenUtils.getScreenWidth() * height / width).toFloat()
                    }
                }
            }
            mBinding.popularCardData = it
        })
    }

    /**
     * Maps abs(offset) linearly from start to end onto 0..255; with start 0 and end 360, offset
     * -180 gives 0.5 and alpha 127.
     */
    private fun titleAlphaChange(offset: Int, start: Float = alphaStartOffset, end: Float = alphaEndOffset) {
        val alphaCount = when {
            Math.abs(offset) <= start -> 0f
            Math.abs(offset) >= end -> 1f
            else -> (Math.abs(offset) - start) / (end - start)
        }
        val alpha = ((alphaCount.takeIf { it <= 1 } ?: 1f) * 255).toInt()
        mBinding.topContainerView.run {
            // mutate() keeps the alpha change from spreading to other views that share the
            // drawable's state; a view without a background is skipped.
            background?.mutate()?.alpha = alpha
        }
        onTitleAlphaChanged(alpha)
    }

    override fun onResume() {
        super.onResume()
        // If the view model holds a current card, the adapter inserts it along with
        // viewModel.cardItems; release() is called on every resume either way.
        viewModel.currentCard?.run {
            popularItemsAdapter.insertSingleCards(this, viewModel.cardItems)
        }
        viewModel.release()
    }

}
