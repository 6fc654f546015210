/*
 * Hosts a merchant-type QuickPullLoadFrag under a title bar whose title comes from the intent's
 * "title" extra. The deep-link query string is given to the fragment, parsed into page-view
 * tracking parameters, and replaced when a new intent arrives, which triggers a refresh pull.
 * onResume refreshes favourite-goods state in the fragment's RecyclerView. A flashRefresh event
 * reloads the fragment tagged "homefrag".
 */
package com.ixviria.android.module.merchant

import unnamed.getStringExtraNonNull
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.adapter.BaseMultiTypeAdp
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPLType
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag
import com.ixviria.android.databinding.ActivityBaseLayoutWithTitleBinding
import com.ixviria.android.model.TitleBarModule
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.DeepLinkExtraKey
import unnamed.addFragment
import unnamed.getStringExtra
import unnamed.refreshFavGoods

@Route(path = "/activity/merchant")
class MerchantActivity : BaseActivity<ActivityBaseLayoutWithTitleBinding>() {
    override fun getLayoutId() = R.layout.activity_base_layout_with_title

    /**
     * Set in doTransaction and read in onNewIntent to reach the fragment's presenter.
     */
    private var currentFragment: BaseFragment<*>? = null

    override fun doTransaction() {
        updateTitleBar(intent)
        // A missing query extra becomes an empty string before it is handed to the fragment.
        val queryString = intent.getStringExtra(DeepLinkExtraKey.queryKey) ?: ""
        val type = QuickPLType.MERCHANT.ordinal

        currentFragment = QuickPullLoadFrag.newInstance(type, queryString)
        addFragment(supportFragmentManager) {
            // The fragment is added under the tag "merchantfrag".
            add(R.id.fl_frag_container, currentFragment!!, "merchantfrag")
        }
    }

    private fun refreshHomeFragment() {
        // Reloads only when a QuickPullLoadFrag with the tag "homefrag" is found. Otherwise the
        // event has no effect.
        val homeFrag = supportFragmentManager.findFragmentByTag("homefrag")
        if (homeFrag != null && homeFrag is QuickPullLoadFrag) {
            homeFrag.reloadData()
        }
    }

    private fun updateTitleBar(intent: Intent?) {
        intent ?: return
        val title = intent.getStringExtraNonNull("title")
        // An empty title still produces a title bar with an empty title and the back button shown.
        mBinding.titleBar.setTitleBarModule(
            if (TextUtils.isEmpty(title)) TitleBarModule("", isShowLeft = true)
            else TitleBarModule(title ?: "", isShowLeft = true)
        )
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.flashRefresh -> refreshHomeFragment()
            else -> {
            }
        }
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        // Splits the query on & and then on the first =. For example, "a=1&b=&c&k=x=y" yields a→1
        // and k→"x=y": b is dropped because nothing follows the =, and c is dropped because it has
        // no =. When a key repeats, its last value wins.
        var queryString = intent.getStringExtraNonNull(DeepLinkExtraKey.queryKey)
        var merchantID = intent.getStringExtraNonNull("merchant_sn")
        var parameter = HashMap<String, String>()
        var changeAb = ""
        if (!TextUtils.isEmpty(queryString)) {
            var fields = queryString.split("&")
            for (field in fields) {
                var eq = field.indexOf("=")
                if (eq != -1) {
                    if (eq + 1 < field.length) {
                        var key = field.substring(0, eq)
                        var value = field.substring(eq + 1, field.length)
                        parameter.put(key, value)
                    }
                }
            }
            if (BodyApplication.isAbEnabled()) changeAb = "merchant_store"
        } else {
            // Without a query string, the merchant_sn extra is the only parameter, sent under the
            // key merchant_id.
            parameter["merchant_id"] = merchantID
        }
        // Every page view is tracked under the page name "merchant_store".
        return SnowBaseEntity(
            "merchant_store",
            pageViewParam = parameter,
            autoPageViewType = true
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        updateTitleBar(intent = intent)
        // The title is updated first, then the method stops here on a null intent.
        intent ?: return
        var queryString = intent.getStringExtra(DeepLinkExtraKey.queryKey)
        if(queryString == null) queryString = ""
        val frag = currentFragment as? QuickPullLoadFrag
        val presenter = frag?.presenter as? MerchantPresenter
        // Re-pulls with the new query only when the fragment's presenter is a MerchantPresenter
        // and its holder's quickPL is a MerchantPL. Otherwise the new intent only changes the
        // title.
        presenter?.let { p ->
            p.setQueryString(queryString)
            (p.getQuickPLHolder()?.quickPL as? MerchantPL)?.pull(
                PullType.TYPE_PULL2REFRESH
            ) {}
        }
    }

    override fun onResume() {
        super.onResume()

        // The RecyclerView is looked up inside the fragment container, and favourites are
        // refreshed only when its adapter is a BaseMultiTypeAdp.
        val recyclerView = mBinding.flFragContainer
            .findViewById<RecyclerView>(R.id.recyclerView)
        if (recyclerView != null && recyclerView.adapter is BaseMultiTypeAdp) {
            recyclerView.refreshFavGoods(recyclerView.adapter as BaseMultiTypeAdp)
        }
    }
}
