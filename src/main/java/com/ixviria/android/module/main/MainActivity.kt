package com.ixviria.android.module.main

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.MyApplication
import com.ixviria.android.R
import com.ixviria.android.base.manager.DialogManager
import com.ixviria.android.databinding.ActivityHomeUiBinding
import com.ixviria.android.model.DeepLinkNode
import com.ixviria.android.module.main.account.AccountFragment
import com.ixviria.android.module.main.cartv2.CartFragment
import com.ixviria.android.module.main.home.nav.NavigationFragment
import com.ixviria.android.module.main.searchcategory.SearchCategoryFragment
import com.ixviria.android.module.spalsh.SplashFragment
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.DeepLinkExtraKey
import unnamed.DeepLinkUtil

/**
 * The main screen: the bottom tabs (home, category, cart, me) in contentFrame, and the splash and
 * welcome pages laid over them in overlayFrame until showMainPage.
 */
class MainActivity : BaseActivity<ActivityHomeUiBinding>() {

    private val tabNames = arrayOf("homepage", "category", "cart", "me")
    private val fragments = arrayOfNulls<Fragment>(tabNames.size)
    /** The shown tab's tabVisible: whether its top is light (the status bar's look), not the bottom bar's. */
    private val tabVisibleObservable = ObservableBoolean(true)
    private var dialogManager: DialogManager? = null
    private lateinit var model: MainAtyModel
    /** The bottom bar's tab views, in the order of tabNames. */
    private val tabViews by lazy {
        mBinding.naviTabBinding.let { listOf(it.homeTab, it.categoryContainer, it.cartTab, it.accountContainer) }
    }

    companion object {
        /** Entrance page and query of the deep link that opened the app, set by SchemeActivity. */
        var page = ""
        var query = ""

        @JvmStatic
        fun getEntrancePage(): String = page

        @JvmStatic
        fun getEntranceElement(): String = query
    }

    override fun getLayoutId(): Int = R.layout.activity_home_ui

    override fun createSnowBaseParam(): SnowBaseEntity? = null

    override fun doTransaction() {
        BodyApplication.isMainCreated = true
        model = ViewModelProvider(this).get(MainAtyModel::class.java)
        mBinding.setModel(model)
        dialogManager = DialogManager(this)
        tabViews.forEachIndexed { index, tab ->
            tab.setOnClickListener { selectTab(index) }
        }
        if (supportFragmentManager.findFragmentById(R.id.overlay_frame) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.overlay_frame, SplashFragment.newInstance())
                .commitNowAllowingStateLoss()
        }
    }

    /** The link is opened once BaseActivity has registered this screen, so that the tab a link names (backToHome) reaches it. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) openDeepLink(intent?.getParcelableExtra(DeepLinkExtraKey.deepLinkNodeKey()))
    }

    /** singleTask: a later start (a link through the splash, or the main screen a link names) comes here. */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        openDeepLink(intent?.getParcelableExtra(DeepLinkExtraKey.deepLinkNodeKey()))
    }

    /** The link that opened the app (from the splash) or that SchemeActivity hands on: app links by their path, the rest by their host. */
    private fun openDeepLink(node: DeepLinkNode?) {
        if (node == null) return
        if (DeepLinkUtil.isWhitelistedHost(node)) DeepLinkUtil.handleDeepLink(this, node, null) else DeepLinkUtil.openDeepLink(this, node)
    }

    /** Called once the splash or welcome page leaves: the home tab shows, unless a link has shown its tab. */
    fun showMainPage() {
        if (fragments.all { it == null }) showHomePage()
    }

    fun showHomePage() {
        selectTab(0)
    }

    fun onWelcomeClosed() {
        showMainPage()
    }

    fun getTabVisibleObservable(): ObservableBoolean = tabVisibleObservable

    fun getFragments(): Array<Fragment?> = fragments

    fun getActiveFragments(): List<Fragment> = supportFragmentManager.fragments

    fun getDialogManager(): DialogManager? = dialogManager

    private fun createTab(index: Int): Fragment = when (index) {
        0 -> NavigationFragment()
        1 -> SearchCategoryFragment()
        2 -> CartFragment.newInstance(false)
        else -> AccountFragment()
    }

    private fun selectTab(index: Int) {
        MyApplication.tabIndex = index
        tabNames.forEachIndexed { i, name -> if (fragments[i] == null) fragments[i] = supportFragmentManager.findFragmentByTag(name) }
        // A new tab is added hidden first, so that showing it reaches the fragment as
        // onHiddenChanged(false), where the tabs load and count their first show.
        val fragment = fragments[index] ?: createTab(index).also {
            fragments[index] = it
            supportFragmentManager.beginTransaction().add(R.id.content_frame, it, tabNames[index])
                .hide(it).commitAllowingStateLoss()
        }
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, other ->
            if (i != index && other != null) transaction.hide(other)
        }
        // The tabs send their page views from their user-visible hint (PVBaseFragment), set as
        // NavigationAdapter sets it for the home's pages: the shown tab true, the hidden ones false.
        transaction.show(fragment).runOnCommit {
            fragments.forEach { it?.userVisibleHint = it === fragment }
        }.commitAllowingStateLoss()
        tabViews.forEachIndexed { i, tab ->
            tab.isSelected = i == index
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        if (event.eventType == EventType.backToHome) {
            selectTab(tabNames.indexOf(event.data as? String).coerceAtLeast(0))
        } else if (event.eventType == EventType.APPLINK_HANSLER) {
            openDeepLink(event.obj as? DeepLinkNode)
        } else if (event.eventType == EventType.TO_SEARCH_CATEGORIE_FRG) {
            selectTab(1)
        }
    }
}
