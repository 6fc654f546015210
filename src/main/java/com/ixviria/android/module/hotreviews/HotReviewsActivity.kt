/*
 * Shows the hot reviews screen, with a row of category tabs above one fragment container. On setup
 * it observes the view model's tab list, shows a loading dialog and asks the view model to load
 * the tabs. Each list it receives hides the dialog, rebuilds the tabs and puts a new
 * HotReviewsFragment in the container. Choosing a tab, first the initial one automatically and
 * later by click, stores it as the view model's current tab and starts a refresh.
 */
package com.ixviria.android.module.hotreviews

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityHotReviewsBinding
import com.ixviria.android.model.HotReviewsTab
import com.ixviria.android.model.HotReviewsTabList
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.ImmersionBarUtils
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.LoadingDialogHelper

/**
 * Class Note: 评论首页
 */
class HotReviewsActivity : BaseActivity<ActivityHotReviewsBinding>() {
    override fun initImmersionBar() {
        ImmersionBarUtils.initImmersionBar(this, mBinding.root, R.color.white_FDFDFD, false)
    }

    override fun getLayoutId(): Int = R.layout.activity_hot_reviews

    override fun createSnowBaseParam(): SnowBaseEntity = SnowBaseEntity("hot_reviews", autoPageViewType = true)

    private val viewModelLazy = this.viewModels<HotReviewsViewModel>()

    val viewModel: HotReviewsViewModel by viewModelLazy

    override fun doTransaction() {
        mBinding.rtlImage.setOnClickListener(BackClickListener(this))
        observeTabList()
        LoadingDialogHelper.showLoading(this)
        viewModel.loadHotReviewsTab()
    }

    fun observeTabList() {
        viewModel.getTabListState().observe(this, Observer {

            // The dialog is hidden before the empty check, so a null or empty list still dismisses
            // it and leaves any existing tabs and fragment unchanged.
            LoadingDialogHelper.hideLoading(this)

            updateTabs(it)
        })
    }

    private fun updateTabs(tabList: HotReviewsTabList) {
        val tabSet = tabList.category_list

        if (tabSet.isNullOrEmpty()) {
            return
        }

        // Clearing first keeps a repeated emission from adding a second set of tabs.
        mBinding.tabView.removeAllTabs()

        tabSet.forEach {

            mBinding.tabView.newTab().run {
                text = "  ${it.title}  "
                mBinding.tabView.addTab(this)
                view.setOnClickListener(TabClickListener(it, this@HotReviewsActivity))
            }
        }

        val fragment = HotReviewsFragment()
        supportFragmentManager.beginTransaction().run {
            replace(R.id.fl_hot_reviews, fragment)
            // commitAllowingStateLoss lets the replace run even after the activity state is saved,
            // though the change may then be lost on restore.
            commitAllowingStateLoss()
        }

        // Index 0 always exists because the empty case returned above.
        selectTab(tabSet[0])
    }

    private fun selectTab(selectTab: HotReviewsTab) {
        viewModel.setCurrentTab(selectTab)
        viewModel.startRefresh()
    }

    class BackClickListener(private val activity: HotReviewsActivity) : View.OnClickListener {
        override fun onClick(it: View?) {
            activity.finish()
        }
    }

    class TabClickListener(
        private val tab: HotReviewsTab,
        private val activity: HotReviewsActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            activity.selectTab(tab)
            // Every tab click also sends a tracking event under the "hot_reviews" page name.
            SnowPointUtil.clickBuilder("hot_reviews").setElementName("click_top_navigation").track()
        }
    }
}
