/*
 * Shows a staggered, pull-to-load list of goods for one ceiling tag. newInstance packs the
 * activity code, tag and data API into the arguments. initViews reads those arguments back to
 * build a ConfigTagPresenter and a CeilingGoodsDecorator, then hands both to a
 * QuickPullLoadManager with first load off. Loading then starts when the fragment becomes visible,
 * or when refreshList or reloadList is called. Each of these goes through the manager, so it does
 * nothing until initViews has run.
 */
package com.ixviria.android.module.operation.tag

import android.os.Bundle

import com.ixviria.android.R
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.FragmentConfigTagBinding
import com.ixviria.android.model.operation.CeilTag
import com.vv.bodylib.vbody.base.BaseFragment


class ConfigTagFragment : BaseFragment<FragmentConfigTagBinding>() {
    companion object Factory {
        /**
         * The bundle keys must match those read in initViews. ceilTag and dataApi may be null.
         */
        fun newInstance(activityCode: String, ceilTag: CeilTag?, dataApi: String?): ConfigTagFragment =
            ConfigTagFragment().apply {
                val bundle = Bundle().apply {
                    putString("activity_code", activityCode)
                    putParcelable("ceil_tag", ceilTag)
                    putString("data_api", dataApi)
                }
                arguments = bundle
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_config_tag

    /**
     * Null until initViews runs. Every use goes through ?. so calls made earlier are silently
     * skipped.
     */
    private var quickPullLoadManager: QuickPullLoadManager? = null

    override fun initViews() {
        // A missing activity code or data API becomes an empty string, while a missing tag is
        // passed on as null.
        val ceilTag = arguments?.getParcelable<CeilTag>("ceil_tag")
        val activityCode = arguments?.getString("activity_code") ?: ""
        val dataApi = arguments?.getString("data_api") ?: ""
        val presenter = ConfigTagPresenter(this, activityCode, ceilTag, dataApi)
        val decorator = CeilingGoodsDecorator(presenter, ceilTag)
        quickPullLoadManager = QuickPullLoadManager(
            mContext,
            presenter,
            decorator,
            LayoutManagerType.Staggered
        ).apply {
            // firstLoad = false means nothing is fetched at creation; the first fetch waits for
            // setUserVisibleHint.
            bindViewWithDefaults(
                mBinding.root,
                rv = mBinding.rvTagList,
                firstLoad = false
            )
        }
    }

    // 页面可见时加载数据
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // If this arrives before initViews, the manager is still null and nothing loads here.
        if (isVisibleToUser) {
            quickPullLoadManager?.loadIfNeeded()
        }
    }

    fun refreshList() {
        quickPullLoadManager?.refresh()
    }

    fun reloadList(){
        quickPullLoadManager?.startPull()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
