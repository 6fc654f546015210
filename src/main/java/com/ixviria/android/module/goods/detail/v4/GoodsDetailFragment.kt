/*
 * Shows a goods detail screen inside a fragment. Setup reads the goods id, origin type and two
 * parameter maps from the host activity's intent, then builds a presenter and a model around the
 * view binding. Both go to a QuickPullLoadManager, which drives a staggered RecyclerView with
 * pull-to-refresh. Its scroll callbacks show or hide an animated bottom floating bar, and
 * page-view tracking runs once at the end of setup. The cached position of the item with view type
 * 196629 is reset before each new pull so it is searched again.
 */
package com.ixviria.android.module.goods.detail.v4

import unnamed.getStringExtraNonNull
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.module.goods.detail.GoodsDetailActivity
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.ixviria.android.constant.AppConstants
import unnamed.ScreenUtils
import unnamed.ScrollCallback
import unnamed.UrlParamUtils
import unnamed.UrlUtils
import unnamed.getStringExtra
import com.ixviria.android.databinding.ActivityGoodsDetailBinding

class GoodsDetailFragment : BaseFragment<ActivityGoodsDetailBinding>() {

    private var presenter: GoodsDetailPresenter? = null
    private var model: GoodsDetailModel? = null
    private var pullLoadManager: QuickPullLoadManager? = null
    var freebiesPageInfo: FreebiesGoodsDetailPageInfo? = null

    /**
     * A value of 0 means not searched yet or not found, so an item of that type sitting at
     * position 0 never triggers hiding.
     */
    private var specialItemPosition: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_goods_detail

    private var virtualGoodsId = ""
    private var fromType: String? = ""

    override fun initViews() {
        // Reads the bundle written by newInstance under the same key; stays null when no arguments
        // or no info were passed.
        this.freebiesPageInfo =
            arguments?.getParcelable<GoodsDetailPageInfo>("goods_detail_page_info_tag")?.getV4GoodsInfo()
        val intentParamsConfig = HashMap<String, String>()
        val eventParams = HashMap<String, String>()
        activity?.intent?.apply {
            virtualGoodsId = this.getStringExtraNonNull("virtual_goods_id")
            fromType = this.getStringExtraNonNull("fromType")
            val intentMapExtra: Map<String, String> = UrlParamUtils.toStringMap(getSerializableExtra("goods_detail_intent_map_tag"))
            intentParamsConfig.putAll(intentMapExtra)
            val eventParamsExtra: Map<String, String> = UrlParamUtils.toStringMap(getSerializableExtra("event_params_name"))
            eventParams.putAll(eventParamsExtra)
        }
        // Without a goods id, setup stops before the presenter, model and manager exist, so later
        // null-safe calls on them do nothing and no page view is tracked.
        if (virtualGoodsId.isEmpty()) return

        // Top padding equal to the status bar height keeps the title bar below the status bar.
        mBinding.titlebarParent.setPadding(0, ScreenUtils.getStatusBarHeightSafe(), 0, 0)

        presenter = GoodsDetailPresenter(this, mBinding, virtualGoodsId, fromType, intentParamsConfig)

        model = GoodsDetailModel(this, mBinding, presenter, virtualGoodsId,null, eventParams)
        // The non-null assertion holds because the presenter is assigned just above; Staggered
        // here is what makes the cast in onScrollChanged valid.
        pullLoadManager = QuickPullLoadManager(mContext, presenter!!, model, LayoutManagerType.Staggered)
        pullLoadManager?.bindViewWithDefaults(
            rootView = mBinding.root,
            refreshLayout = mBinding.refreshLayout,
            rv = mBinding.recyclerView
        )
        pullLoadManager?.adjustRefreshHeader()
        // Both scroll directions show the bar; onScrollChanged may hide it again on the same
        // scroll.
        pullLoadManager?.scrollCallback =object : ScrollCallback {
            override fun onScrollTowardTop() {
                showFloatingBar()
            }

            override fun onScrollTowardBottom() {
                showFloatingBar()
            }

            override fun onScrollIdle() {
            }

            override fun onScrollChanged() {
                pullLoadManager?.recyclerView?.let { rv ->
                    val layoutManager = rv.layoutManager as StaggeredGridLayoutManager
                    // Passing null lets the layout manager allocate the array, one entry per span;
                    // only the first span is checked below.
                    val firstVisiblePos = layoutManager.findFirstVisibleItemPositions(null)

                    // The position can be negative when nothing is laid out, which the next check
                    // guards against.
                    val top = firstVisiblePos[0]
                    // 首个可见item为该类型时隐藏浮条
                    if (top >= 0 && rv.adapter?.getItemViewType(top) == 196617) {
                        hideFloatingBar()
                        return
                    }

                    // 滑动隐藏
                    hideBarIfScrolled()
                }
            }
        }

        trackPageView()
    }

    /**
     * Searches for the position lazily on first use. The bar hides once that item's top reaches
     * the title bar's bottom edge.
     */
    fun hideBarIfScrolled() {
        if (specialItemPosition == 0) {
            specialItemPosition = findSpecialItemPosition()
        }

        // 从specialItemPosition隐藏
        pullLoadManager?.recyclerView?.let { rv ->
            if (specialItemPosition > 0) {
                // Returns null when the item is not currently laid out, for example still below
                // the screen, and then the bar is left as it is.
                val viewHolder = rv.findViewHolderForAdapterPosition(specialItemPosition)
                if (viewHolder != null && viewHolder.itemView.top <= mBinding.titlebarParent.bottom) {
                    hideFloatingBar()
                }
            }
        }
    }

    /**
     * Scans adapter positions from 0 and returns the first with view type 196629; returns 0 when
     * none matches or there is no recycler view.
     */
    fun findSpecialItemPosition(): Int {
        var index = 0

        pullLoadManager?.recyclerView?.let { rv ->
            val cnt = rv.adapter?.itemCount ?: 0
            while (index < cnt) {
                // 查找该类型item的位置
                if (rv.adapter?.getItemViewType(index) == 196629) {
                    return index
                }
                index++
            }
        }

        return 0
    }

    private fun trackPageView() {
        // 打点
        val queryParams: String = activity?.intent.getStringExtraNonNull(AppConstants.Extras.IntentExtraKeys.queryParamsKey)
        val queryRealParams: String
        val queryPage: String
        // With queryParams "a=1", queryRealParams becomes "?a=1", and queryPage is
        // "product_detail" only when the flag is on. Otherwise a query is built from the goods id
        // alone.
        if (!TextUtils.isEmpty(queryParams)) {
            queryPage = if (BodyApplication.mEnableDTScreenName) "product_detail" else ""
            queryRealParams = "?$queryParams"
        } else {
            queryPage = ""
            queryRealParams = UrlUtils.transform2Uri(hashMapOf("goods_id" to virtualGoodsId))
        }
        val goodsDetailParams = hashMapOf<String, String>()
        goodsDetailParams["goods_id"] = virtualGoodsId
        goodsDetailParams["version"] = "new"
        goodsDetailParams["event"] = fromType ?: ""
        goodsDetailParams["freebie_detail"] = "1"

        // Page-view parameters are handed over only when the context is a GoodsDetailActivity,
        // which then sends the page view itself.
        if (mContext is GoodsDetailActivity) {
            (mContext as GoodsDetailActivity).mSnowBaseParam?.pageViewParam = goodsDetailParams
            (mContext as GoodsDetailActivity).mSnowBaseParam?.autoPageViewType = true
            (mContext as GoodsDetailActivity).trackPVShow()
        }

        if ("freebies" == fromType) {
            AnalyticsAssistUtil.BounceRate.trackEventParams("freebies_pageview_product_detail", mapOf("virtual_goods_id" to virtualGoodsId))
        }
        presenter?.setTrackingParams(queryRealParams, queryPage, "")
    }

    private fun showFloatingBar() {
        val floatingBar = mBinding.bottomBinding.root
        // Calls arriving while an animation is still running are ignored, so rapid scroll events
        // don't restart it.
        if (floatingBar.animation != null && !floatingBar.animation.hasEnded()) return

        if (floatingBar.visibility != View.VISIBLE) {
            // The state check makes repeated calls no-ops once the bar is visible; hideFloatingBar
            // mirrors this with GONE.
            floatingBar.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.goods_detail_addtobar_enter)
            floatingBar.startAnimation(animation)
        }
    }

    private fun hideFloatingBar() {
        val floatingBar = mBinding.bottomBinding.root
        if (floatingBar.animation != null && !floatingBar.animation.hasEnded()) return

        if (floatingBar.visibility == View.VISIBLE) {
            floatingBar.visibility = View.GONE
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.goods_detail_addtobar_exit)
            floatingBar.startAnimation(animation)
        }
    }

    /**
     * Does nothing before setup has created the manager; the cached position is cleared because
     * the reloaded list may place that item elsewhere.
     */
    fun refreshData() {
        pullLoadManager?.let { mgr ->
            specialItemPosition = 0
            mgr.startPull()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so favourite and support state is refreshed after returning from
        // other screens.
        model?.refreshFavAndSupport()
        pullLoadManager?.bindRecyclerAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onEventReceived(event: MessageEvent) {
        // The model sees every event first; only flashRefresh also reloads the list.
        model?.onMessageEvent(event)
        when (event.eventType) {
            EventType.flashRefresh -> {
                refreshData()
            }
            else -> {
            }
        }
    }

    companion object Factory {

        /**
         * A null info is stored as-is, leaving freebiesPageInfo null in initViews.
         */
        fun newInstance(info: GoodsDetailPageInfo?): GoodsDetailFragment {
            val args = bundleOf(
                "goods_detail_page_info_tag" to info
            )
            val fragment = GoodsDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
