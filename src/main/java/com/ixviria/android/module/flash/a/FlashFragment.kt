/*
 * Shows one category page whose content loads lazily, only once the page has both been built and
 * become visible to the user. newInstance stores the category data, position and deeplink in the
 * arguments, and initData reads them back before it builds a FlashPresenter. The presenter gets
 * callbacks that show or hide the placeholder view, and the same presenter is then wired into a
 * QuickPullLoadHelper. setUserVisibleHint and initData both call tryLoad, so the first load starts
 * on whichever of the two comes last.
 */
package com.ixviria.android.module.flash.a

import android.os.Bundle
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.QuickPullLoadHelper
import com.ixviria.android.binding.FragmentItemTypeBinding
import com.ixviria.android.model.businessobj.CategoryData
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.rootlib.utils.VovaUIUtil

class FlashFragment : BaseFragment<FragmentItemTypeBinding>() {

    /**布局*/
    private val layoutId = R.layout.fragment_item_type

    var presenter: FlashPresenter? = null
        private set

    /** 从上个页面带过来的类目数据 */
    private var categoryData: CategoryData? = null

    /** 当前位置 */
    private var position = 0

    /** deeplink参数 */
    private var deeplink: String? = ""

    private var initialized = false
    private var visibleToUser = false
    private var loaded = false

    override fun getLayoutId(): Int = layoutId

    private var viewCache: HashMap<Any, Any>? = null

    companion object Factory {
        /**
         * These keys must match the ones readArguments reads back.
         */
        fun newInstance(data: CategoryData?, position: Int, deeplink: String?) = FlashFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("categoryData", data)
            bundle.putInt("position", position)
            bundle.putString("deeplink", deeplink)
            arguments = bundle
        }
    }

    /*--------------------------------------------------MVP-----------------------------------------------------*/

    private var lifecycleHelper: FragmentPullLoader? = null
    private var quickPullLoad: QuickPullLoadHelper? = null

    override fun initData() {
        readArguments()

        // plType is null when the host is not a FlashActivity.
        presenter = FlashPresenter(
            requestFlag = position,
            trigger = this,
            plType = (mContext as? FlashActivity)?.plType,
            categoryData = categoryData,
            deeplink = deeplink,
            showPlaceHolderFun = {
                // 显示占位图
                mBinding.placeholder?.container?.visibility = View.VISIBLE
            },
            hidePlaceHolderFun = {
                // 隐藏占位图
                mBinding.placeholder?.container?.visibility = View.GONE
            })
        //重试点击
        mBinding.placeholder?.container?.setOnClickListener {
            presenter?.retry()
        }

        /* -------------------------------------------------- PullLoad ----------------------------------------------------- */
        lifecycleHelper = FragmentPullLoader(this)
        // The presenter must exist before this line, and it throws if the fragment has no context.
        quickPullLoad = QuickPullLoadHelper(context!!, presenter!!, lifecycleHelper)
        quickPullLoad?.attachTo(mBinding.rootContainer, false, true, true, 0)
        // Offline at startup, the presenter's no-network action runs, but tryLoad below still runs
        // too.
        if (!VovaUIUtil.isNetworkAvailable()) {
            presenter?.noNetworkAction()?.invoke()
        }
        /*  --------------------------------------------------------------------------------------------------------- */

        initialized = true

        tryLoad(force = false)
    }

    private fun readArguments() {
        arguments?.let {
            categoryData = it.getParcelable("categoryData")
            // A missing position reads as 0.
            position = it.getInt("position")
            deeplink = it.getString("deeplink")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        this.visibleToUser = isVisibleToUser

        tryLoad(force = false)
    }

    /**
     * Loads at most once automatically: if visible and initialized but already loaded, only force
     * true reloads.
     */
    fun tryLoad(force: Boolean) {
        if (visibleToUser && initialized) {
            if (!loaded || force) {
                presenter?.setNeedFetch(fetch = true)
                presenter?.loadData()

                // Set even if the request later fails; retries go through the presenter instead.
                loaded = true
            }
        }
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }
}
