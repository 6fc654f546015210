/*
 * Shows a staggered, pull-to-refresh product list whose endpoint and request parameters come from
 * the launching intent. doTransaction merges the "plist_api_params" extra with the query
 * parameters of the "url" extra and strips the query from the url. It passes both to
 * SimplePlistPresenter, which QuickPullLoadManager and a retry decorator connect to the layout.
 * Pull-to-refresh and the currency, country, login and logout events reload through
 * presenter.pullData. Loading and title state go through the view model bound to the layout.
 */
package com.ixviria.android.module.simplePlist

import unnamed.getStringExtraNonNull
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.ActivitySimplePlistBinding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.SafeStringUtils
import unnamed.SimplePlistRetryDecorator
import unnamed.SimplePlistViewModel
import unnamed.UrlParamUtils
import unnamed.UrlUtils
import unnamed.getStringExtra

/**
 * 简单列表
 * 参数配置, 跳转action使用
 */
@Route(path = "/activity/simplePList")
class SimplePlistActivity : BaseActivity<ActivitySimplePlistBinding>() {

    var pullLoadManager: QuickPullLoadManager? = null
    var presenter: SimplePlistPresenter? = null
    var viewModel: SimplePlistViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_simple_plist

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity(
            "recommend_product_list",
            autoPageViewType = true,
            needPageTime = true
        )
    }

    override fun doTransaction() {
        val url = SafeStringUtils.safeString(intent.getStringExtraNonNull("url"))
        // The url's own parameters are put last, so on a key clash they overwrite the value from
        // the extra.
        val params = UrlParamUtils.toStringMap(intent?.getSerializableExtra("plist_api_params")).apply {
            putAll(UrlUtils.getUrlParams(url))
        }
        // The view model is bound to the layout before the list is wired up.
        viewModel = SimplePlistViewModel(this).also { vm ->
            mBinding.viewModel = vm
        }
        val trimmedUrl = trimUrlParams(url)
        presenter = SimplePlistPresenter(this, trimmedUrl, params)
        // The presenter was assigned just above, so the non-null assertions hold here.
        val decorator = SimplePlistRetryDecorator(this, presenter!!)
        pullLoadManager = QuickPullLoadManager(mContext, presenter!!, decorator, LayoutManagerType.Staggered).apply {
            bindViewWithDefaults(mBinding.root, mBinding.refreshLayout, mBinding.rvCategoryData)
        }
        // The custom top action scrolls the list back to its start rather than reloading data.
        pullLoadManager?.setCustomTopAction { reloadPullLoad() }
        mBinding.refreshLayout.setOnRefreshListener {
            presenter?.pullData(PullType.TYPE_PULL2REFRESH)
        }
    }

    /** The page the goods of this list are opened from, as their compatOrigin. */
    fun getCompatOrigin(): String = "recommend_product_list"

    fun hideLoading() {
        viewModel?.loadingState?.set(false)
    }

    private fun reloadPullLoad() {
        pullLoadManager?.resetToTop()
    }

    fun refreshPlist() {
        presenter?.pullData(PullType.TYPE_PULL2REFRESH)
    }

    fun setTitle(title: String?) {
        // A null or empty title is ignored, so the previously shown title stays.
        if (title.isNullOrEmpty()) return
        viewModel?.searchText?.set(title)
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        when (event.eventType) {
            EventType.switchCurrency,
            EventType.FdLoingOut,
            EventType.switchCountry,
            EventType.FdLoginIn -> {
                refreshPlist()
            }
            else -> {
            }
        }

    }

    fun showLoading() {
        viewModel?.loadingState?.set(true)
    }

    fun trimUrlParams(decodedUrl: String): String {
        var trimmedUrl = decodedUrl
        var index = trimmedUrl.indexOf("?", 0, false)
        if (index > 0) {
            trimmedUrl = trimmedUrl.substring(0, index)
            return trimmedUrl
        }
        index = trimmedUrl.indexOf("&", 0, false)
        if (index > 0) {
            trimmedUrl = trimmedUrl.substring(0, index)
        }
        return trimmedUrl
    }

    /**
     * Only this class can change it; its value matches the page name used in createSnowBaseParam
     * and getCompatOrigin.
     */
    var defaultKey: String = "recommend_product_list"
        private set
}
