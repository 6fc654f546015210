/*
 * Shows the user's review center as a two-tab list, where tab 0 holds goods still to be reviewed
 * and tab 1 holds the user's own reviews. The activity keeps the current tab index and passes it
 * to ReviewCenterViewModel on every load. It observes two LiveData streams: first pages replace
 * the adapter's items, and later pages are appended. Further pages are requested when the adapter
 * binds its paging footer and calls back with the next cursor. initAdapter must run before any
 * loadData call, because the adapter is lateinit.
 */
package com.ixviria.android.module.order.reviewcenter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.ixviria.android.BR
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityReviewCenterBinding
import com.ixviria.android.model.TitleBarModule
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.ImmersionBarUtils
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.gyf.barlibrary.ImmersionBar
import unnamed.ScreenUtils

/**
 * 文件名：ReviewCenterActivity
 * 功能描述：我的评论中心界面
 */
@Route(path = "/activity/reviewCenter", extras = 1)
class ReviewCenterActivity : BaseActivity<ActivityReviewCenterBinding>() {

    override fun createSnowBaseParam() = SnowBaseEntity("review_center", autoPageViewType = true, betaV2Track = true)

    private val viewModel by lazy { ViewModelProvider(this).get(ReviewCenterViewModel::class.java) }

    /**
     * Nullable because it takes TabLayout.Tab.position from a possibly null tab. The view model
     * starts no request for null or for any value other than 0 and 1.
     */
    private var tabIndex: Int? = 0
    private lateinit var adapter: ReviewCenterAdapter


    override fun doTransaction() {
        loadData()
    }

    override fun getLayoutId() = R.layout.activity_review_center

    override fun initImmersionBar() {
        ImmersionBarUtils.navigationBar(
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.background_color), R.color.write_color,
            true
        ).init()
        // Pushes the content down by the status bar height so it does not sit under the status
        // bar.
        mBinding.root.setPadding(0, ScreenUtils.getStatusBarHeightSafe(), 0, 0)
    }

    override fun initView() {
        initTitleBar()
        // Runs before initTabLayout adds its listener, so selecting the intent's tab here does no
        // tracking and no load. A load at this point would also read the adapter before it is
        // initialized.
        initTabFromIntent()
        initAdapter()
        initTabLayout()
        observeViewModel()
    }

    private fun initAdapter() {
        // The adapter supplies the paging cursor. The load-more request always uses the tab that
        // is current when the footer binds.
        adapter = ReviewCenterAdapter(this) { next ->
            viewModel.loadData(tabIndex, true, next)
        }.apply {
            // A retry repeats the first-page load and shows the loading state again.
            setOnRetryClick { loadData() }
        }
        mBinding.recyclerView.adapter = adapter
    }

    private fun initTabLayout() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab position of 1 is tracked as "myReview". Every other value, including null,
                // is tracked as "toBeReviewed".
                tabIndex = tab?.position
                SnowPointUtil.clickBuilder("review_center")
                    .setElementName(if (tabIndex == 1) "myReview" else "toBeReviewed")
                    .track()
                loadData()
            }
        })
    }

    private fun observeViewModel() {
        viewModel.getListData().observe(this, Observer {
            // Stops the pull-to-refresh spinner for both refresh and initial loads.
            mBinding.refreshLayout.finishRefresh()
            // A failed request posts null, and an empty page arrives as an empty list. Both cases
            // show the adapter's error state.
            if (it.isNullOrEmpty()) {
                adapter.clearWithError()
            } else {
                adapter.replaceItems(it)
            }
        })
        viewModel.getMoreListData().observe(this, Observer {
            // A failed load-more posts null, which is appended here as an empty list.
            adapter.updateItems(it ?: arrayListOf(), true)
        })
        mBinding.refreshLayout.setOnRefreshListener {
            // Passes false because the refresh layout already shows its own spinner, so the
            // adapter's loading state is skipped.
            loadData(false)
        }
    }

    private fun initTabFromIntent() {
        // Defaults to 0 when the extra or the intent is missing. An index with no matching tab
        // selects nothing, but the index is still used for loading.
        tabIndex = intent?.getIntExtra("tab_index", 0) ?: 0
        tabIndex?.let {
            mBinding.tabLayout.getTabAt(it)?.select()
        }
    }

    private fun initTitleBar() {
        mBinding.titleBar.setVariable(BR.title_module, TitleBarModule(getString(R.string.page_review_center)))
    }

    /**
     * When isShowLoading is true, the adapter's onRetry is called first so the list shows its
     * loading state before the request is sent.
     */
    private fun loadData(isShowLoading: Boolean = true) {
        if (isShowLoading) adapter.onRetry()
        viewModel.loadData(tabIndex)
    }

}
