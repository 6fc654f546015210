package com.ixviria.android.module.flash.b

import android.os.Bundle
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.PullLoadListener
import com.ixviria.android.base.quickpullload.QuickPullLoadHelper
import com.ixviria.android.binding.FragmentItemTypeBinding
import com.ixviria.android.model.businessobj.CategoryData
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.rootlib.utils.VovaUIUtil

class FlashFragment2 : BaseFragment<FragmentItemTypeBinding>() {

    /**布局*/
    private val layoutId = R.layout.fragment_item_type

    var presenter: FlashPresenter2? = null
        private set

    /** 从上个页面带过来的类目数据 */
    private var categoryData: CategoryData? = null

    /** 当前位置 */
    private var position = 0

    /** vid参数 */
    private var vid: String? = ""

    private var initialized = false
    private var visibleToUser = false
    private var loaded = false

    override fun getLayoutId(): Int = layoutId

    private var viewCache: HashMap<Any, Any>? = null

    companion object Factory {
        /**
         * These keys must match the ones read in readArguments.
         */
        fun newInstance(data: CategoryData?, position: Int, vid: String?) = FlashFragment2().apply {
            val bundle = Bundle()
            bundle.putParcelable("categoryData", data)
            bundle.putInt("position", position)
            bundle.putString("vid", vid)
            arguments = bundle
        }
    }

    private var lifecycleHelper: FragmentPullLoader2? = null
    var quickPullLoad: QuickPullLoadHelper? = null
        private set
    /**
     * Time in milliseconds of the last accepted refresh start [0] and refresh end [1]; 0 means
     * none yet.
     */
    private val lastClickTime = LongArray(2)
    override fun initData() {
        // Must run before the presenter is built, because the presenter takes these argument
        // values.
        readArguments()

        presenter = FlashPresenter2(
            trigger = this,
            plType = (mContext as? FlashActivity2)?.pageType,
            categoryData = categoryData,
            vid = vid,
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
        lifecycleHelper = FragmentPullLoader2(this)
        // The presenter is non-null here because it was assigned above.
        quickPullLoad = QuickPullLoadHelper(context!!, presenter!!, lifecycleHelper)
        quickPullLoad?.attachTo(mBinding.rootContainer, true, false, true, 0, true)
        // Start and end keep their own timestamps, so a quick refresh still shows the panel again.
        quickPullLoad?.setListener(object : PullLoadListener {
            // The cast throws if the host activity is not FlashActivity2.
            override fun onRefreshStart() {
                //防御：重复点击
                if (!isDoubleClick(0)) {
                    (activity as FlashActivity2).hidePanel()
                }
            }

            override fun onRefreshEnd() {
                //防御：重复点击
                if (!isDoubleClick(1)) {
                    (activity as FlashActivity2).showPanel()
                }
            }

            override fun onLoadMoreStart() {
            }

            override fun onLoadMoreEnd() {
            }
        })
        if (!VovaUIUtil.isNetworkAvailable()) {
            presenter?.noNetworkAction()?.invoke()
        }
        /*  --------------------------------------------------------------------------------------------------------- */

        initialized = true

        // Fetches now if the page became visible before the view was ready.
        tryLoad(force = false)
    }

    /**
     * Returns true within 400 ms of the last accepted call of the same kind (index into
     * lastClickTime) and leaves the timestamp unchanged; otherwise it stores the current time and
     * returns false. With calls at 1000, 1300 and 1500 ms, the 1300 call is rejected and the 1500
     * call is accepted. A negative gap, as after a clock change, is accepted.
     */
    private fun isDoubleClick(index: Int): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        return (0..400).contains(currentTimeMillis - lastClickTime[index]).also {
            if (!it) {
                lastClickTime[index] = currentTimeMillis
            }
        }
    }

    private fun readArguments() {
        arguments?.let {
            categoryData = it.getParcelable("categoryData")
            position = it.getInt("position")
            vid = it.getString("vid")
        }
    }

    /**
     * This can run before initData. tryLoad then does nothing, and initData makes the call itself.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        this.visibleToUser = isVisibleToUser

        tryLoad(force = false)
    }

    /**
     * Starts a fetch only once the view is set up and the page is visible. The loaded flag stops
     * later visibility changes from fetching again unless force is true.
     */
    fun tryLoad(force: Boolean) {
        if (visibleToUser && initialized) {
            if (!loaded || force) {
                presenter?.setNeedFetch(fetch = true)
                presenter?.loadData()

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
