/*
 * Hosts a goods detail page: a pull-to-refresh staggered list, a gallery banner pager, an optional
 * top search bar and a full-screen video view. initViews reads the page info from the fragment
 * arguments and the goods id, source type and extra parameters from the activity intent. It then
 * attaches a coupon countdown to the lifecycle, builds the presenter, decorator and pull-load
 * manager, and hands the presenter its tracking URL. Video pages drive the player view through the
 * VideoParentBridge methods, and coupon or login events rebuild the countdown and trigger a
 * pull-to-refresh.
 */
package com.ixviria.android.module.goods.detail.v5

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ixviria.android.R
import com.ixviria.android.base.manager.GoodDetailCouponCountDown
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.FragmentGoodsDetailV5VideoBinding
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.domain.updateFavStatus
import com.ixviria.android.module.goods.detail.v5.widget.GoodsTopToastLayout
import com.ixviria.android.view.VovaVideoView
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.AbTestManager
import unnamed.DimenUtil
import unnamed.GoodsDetailTracker
import com.ixviria.android.constant.AppConstants
import unnamed.LoadingDialogHelper
import unnamed.OrientationUtil
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.UrlParamUtils
import unnamed.UrlUtils
import unnamed.VideoParentBridge
import unnamed.getStringExtra
import unnamed.getStringExtraNonNull
import unnamed.setMargins2

class GoodsDetailV5VideoFragment : BaseFragment<FragmentGoodsDetailV5VideoBinding>(), VideoParentBridge {
    override fun getLayoutId(): Int = R.layout.fragment_goods_detail_v5_video

    var virtualGoodsId: String = ""
    var activityTag: String? = ""
        private set
    var fromType: String? = ""
    val intentMap: HashMap<String, String> = hashMapOf()
    /**
     * Scoped to the activity, so the factory runs only when the activity has no GoodsViewModel
     * yet, and it reads fromType and intentMap as they are at that first access.
     */
    val viewModel by activityViewModels<GoodsViewModel> {
        GoodsViewModelFactory(fromType, intentMap)
    }
    /**
     * Backing list for the banner adapter built in initContentViews; the adapter reads its size
     * and elements directly from this list.
     */
    val bannerFragment = ArrayList<BaseFragment<*>>()

    /**
     * 控制顶部搜索框是否显示
     */
    val isFeatureEnabled = AbTestManager.instance.getProductDetailTest()

    companion object {
        // The key must match the one initViews reads back; a null info leaves pageInfo null, and
        // onResume then skips the favourite-status update.
        fun newInstance(info: GoodsDetailPageInfo?): GoodsDetailV5VideoFragment =
            GoodsDetailV5VideoFragment().apply {
                arguments = bundleOf("goods_detail_page_info_tag" to info)
            }
    }

    var pullLoadManager: QuickPullLoadManager? = null  //上拉加载管理
        private set
    var couponCountDown: GoodDetailCouponCountDown? = null
        private set
    var decorator: GoodsDetailV5VideoDecorator? = null
        private set
    var presenter: GoodsDetailV5VideoPresenter? = null
        private set
    var pageInfo: GoodsDetailPageInfo? = null

    /**
     * When enabled, re-anchors et2 below bottomLayout, drops its bottom constraint and gives it a
     * 10dp start margin, then pushes the refresh layout down by 48dp plus the status bar height.
     * For example, at density 3 with a 24dp status bar the top margin is 144 + 72 = 216px.
     */
    fun initSearchView() {
        if (isFeatureEnabled) {
            ConstraintSet().apply {
                // Cloning first keeps every existing constraint of topContainer, so applyTo
                // replaces only the edits made here.
                this.clone(mBinding.layoutGoodsDetailTop.topContainer)
                this.connect(
                    R.id.et2,
                    ConstraintSet.TOP,
                    R.id.bottomLayout,
                    ConstraintSet.BOTTOM
                )
                this.clear(R.id.et2, ConstraintSet.BOTTOM)
                this.setMargin(R.id.et2, ConstraintSet.START, ScreenUtils.dp2px(10))
                this.applyTo(mBinding.layoutGoodsDetailTop.topContainer)
            }
            val margin: Int = ScreenUtils.dp2px(48) + ScreenUtils.statusBarHeightSafe()
            mBinding.refreshLayout.setMargins2(0, margin, 0, 0)
            mBinding.layoutGoodsDetailTop.searchView.run {
                visibility = View.VISIBLE
                // Bound to the fragment's lifecycle, so the search text follows relatedKeyword
                // only while the fragment is active.
                viewModel.relatedKeyword.observe(this@GoodsDetailV5VideoFragment) {
                    mBinding.layoutGoodsDetailTop.searchView.text = it
                }
            }
        }
    }

    /**
     * Despite its name, watches the loading flag: a true emission after the goods data has loaded
     * closes the loading dialog and runs the buy-now action through the decorator's
     * clickListener3.
     */
    fun observeLoginStatus() {
        viewModel.loading.observe(this@GoodsDetailV5VideoFragment, Observer<Boolean> {
            if (it && viewModel.isLoaded) {
                LoadingDialogHelper.dismiss(this@GoodsDetailV5VideoFragment)
                decorator?.clickListener3?.onBuyNowTapped()
            }
        })
    }


    override fun initViews() {
        initSearchView()
        this.pageInfo =
            this.arguments?.getParcelable<GoodsDetailPageInfo>("goods_detail_page_info_tag")
        activity?.apply {
            intent?.apply {
                this@GoodsDetailV5VideoFragment.virtualGoodsId = getStringExtraNonNull("virtual_goods_id")
                this@GoodsDetailV5VideoFragment.fromType = getStringExtraNonNull("fromType")
                this@GoodsDetailV5VideoFragment.activityTag = getStringExtraNonNull("activity_tag")
                intentMap.putAll(UrlParamUtils.toStringMap(
                    getSerializableExtra(
                        "goods_detail_intent_map_tag"
                    )
                ))
            }
        }
        couponCountDown?.let { lifecycle.removeObserver(it) }//避免多次添加
        couponCountDown = GoodDetailCouponCountDown()
        lifecycle.addObserver(couponCountDown!!)
        initContentViews()//初始化View
        // Must follow initContentViews, which creates the manager; before that pullLoadManager is
        // null and this call is skipped.
        pullLoadManager?.adjustRefreshHeader()
        loadGoodsDetail()
        observeLoginStatus()
    }

    /**
     * The presenter is created first because QuickPullLoadManager takes it as a non-null argument
     * via the !! assertion.
     */
    fun initContentViews() {
        presenter = GoodsDetailV5VideoPresenter(this, fromType, intentMap)
        decorator = GoodsDetailV5VideoDecorator(this, mBinding)
        pullLoadManager =
            QuickPullLoadManager(mContext, presenter!!, decorator, LayoutManagerType.Staggered)
        pullLoadManager?.bindViewWithDefaults(
            mBinding.root,
            mBinding.refreshLayout,
            mBinding.recyclerView
        )
        // Expands the app bar before resetting the list, so the header and the list both return to
        // the top together.
        pullLoadManager?.setCustomTopAction {
            mBinding.appBar.setExpanded(true)
            pullLoadManager?.resetToTop()
        }
        // the full-screen player shows only while a video page hands it its player (showVideo)
        mBinding.videoView.visibility = View.GONE
        mBinding.vpGalleryBanner.apply {
            // createFragment returns the stored instances from bannerFragment rather than new
            // ones.
            adapter = object : FragmentStateAdapter(this@GoodsDetailV5VideoFragment) {
                override fun getItemCount(): Int {
                    return bannerFragment.size
                }

                override fun createFragment(position: Int): Fragment {
                    return bannerFragment[position]
                }
            }
        }
    }

    /**
     * Landscape pads the left by the status bar height plus 8dp, the right by 8dp and the bottom
     * by 12dp; portrait keeps only a 2dp bottom padding. Assigning the controller's layout params
     * back requests a new layout of the controller.
     */
    fun applyVideoPadding(useInLandscape: Boolean) {
        val videoView = mBinding.videoView
        val controller: ViewGroup = videoView.findViewById<ViewGroup>(R.id.exo_controller)
        val layoutParams = controller.layoutParams as ViewGroup.LayoutParams
        if (useInLandscape) {
            videoView.setPadding(
                ScreenUtils.statusBarHeightSafe() + DimenUtil.dp2px(8),
                0,
                DimenUtil.dp2px(8),
                DimenUtil.dp2px(12)
            )
        } else {
            videoView.setPadding(0, 0, 0, DimenUtil.dp2px(2))
        }

        controller.layoutParams = layoutParams
    }


    /**
     * Padding is applied before the player is attached and shown; the rotation to landscape
     * happens only when needRotation is true.
     */
    override fun showVideo(mPlayer: SimpleExoPlayer?, needRotation: Boolean) {
        if (needRotation) {
            //处理视频控制layout
            applyVideoPadding(true)
            OrientationUtil.INSTANCE.setLandscape(activity)
        } else {
            applyVideoPadding(false)
        }
        mBinding.videoView.run {
            visibility = View.VISIBLE
            this.setPlayer(mPlayer)
        }
    }

    /**
     * Always switches the activity back to portrait, even if showVideo did not rotate it, and
     * detaches the player by passing null.
     */
    override fun hideVideo() {
        OrientationUtil.INSTANCE.setPortrait(activity)
        mBinding.videoView.run {
            visibility = View.GONE
            this.setPlayer(null)

        }
    }

    override fun setIndexVisibility(visible: Boolean) {
        mBinding.tvIndex.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Gives video pages the fragment's shared player view, so every page renders into this one
     * view.
     */
    override fun provideVideoView(): VovaVideoView {
        return mBinding.videoView
    }

    /**
     * A null or blank message falls back to the copied-successfully string; if the toast layout is
     * not in the view tree, the call is skipped.
     */
    fun showTopToast(string: String?) {
        mBinding.root.findViewById<GoodsTopToastLayout>(R.id.topToastLayout)?.h(if (string.isNullOrBlank()) ResourceUtils.getString(R.string.Copied_successfully) else string)
    }

    /**
     * Runs on every resume, so the favourite status, the adapter binding and the detail tracking
     * event are all repeated each time the page returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        this.pageInfo?.product?.updateFavStatus()
        pullLoadManager?.bindRecyclerAdapter()
        GoodsDetailTracker.INSTANCE.trackProductDetail(this.pageInfo)
    }

    override fun onEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // Each of these events replaces the coupon countdown with a fresh observer and reloads
            // the list through the presenter's pull-to-refresh path.
            EventType.REFRESH_COUPONS, EventType.FdLoginIn, EventType.REFRESH_ZERO_GROUP_USER_COUPON -> {
                couponCountDown?.let { lifecycle.removeObserver(it) }//避免多次添加
                couponCountDown = GoodDetailCouponCountDown()
                lifecycle.addObserver(couponCountDown!!)
                presenter?.pullData(PullType.TYPE_PULL2REFRESH)
            }
            else -> Unit
        }
    }

    /**
     * A non-empty query-params extra takes priority: "goods_id=5&x=1" becomes "?goods_id=5&x=1",
     * and only this branch can set the product_detail reload tag. Otherwise the URL is built from
     * virtualGoodsId alone.
     */
    fun loadGoodsDetail() {
        var url = ""
        var reloadTag = ""
        val bundle =
            activity?.intent.getStringExtra(AppConstants.Extras.IntentExtraKeys.queryParamsKey)
        if (!TextUtils.isEmpty(bundle)) {
            url = "?$bundle"
            if (BodyApplication.needReloadPageData()) {
                reloadTag = "product_detail"
            }
        } else {
            url = UrlUtils.transform2Uri(
                hashMapOf(
                    "goods_id" to virtualGoodsId
                )
            )
        }
        // A no-op if presenter is null, which is why initViews runs initContentViews first.
        presenter?.setTrackParams(url, reloadTag, "")
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
