/*
 * Runs the account ("me") tab. initViews builds a presenter, a decorator and a pull-to-load
 * manager around the bound layout, then setupHeader, which needs the manager's refresh layout
 * already bound, makes the top image follow pulls. The first time the tab is shown it starts the
 * first load. After that, every show rebinds the adapter and listed bus events refresh user info
 * and order badge counts. Visibility changes start page-stay tracking and request popups, and
 * reportExpose records render time once.
 */
package com.ixviria.android.module.main.account

import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.R
import com.ixviria.android.base.manager.DialogRequestManager
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.FragmentAccountBinding
import com.ixviria.android.module.main.MainAtyModel
import com.ixviria.android.module.main.home.BaseMainTabFragment
import com.ixviria.android.module.order.list.OrderTabViewModel
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPonitPool
import com.vv.bodylib.vbody.ui.recyclerview.baseview.VVPullHeaderLayout
import com.vv.bodylib.vbody.utils.BCommonUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.AppHelper
import unnamed.LoadingDialogHelper
import unnamed.NewUserTracker
import unnamed.PageStayTracker
import unnamed.PreferenceStore2
import com.scwang.smartrefresh.layout.api.RefreshHeader as PullHeader
import unnamed.ScreenUtils
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener as SimplePullListener

class AccountFragment : BaseMainTabFragment<FragmentAccountBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_account

    private var tabVisible: Boolean = false

    override fun getTabVisible(): Boolean = tabVisible

    override fun setTabVisible(tabVisible: Boolean) {
        this.tabVisible = tabVisible
        syncActivityObservable()
    }

    /**
     * Instance state, so a recreated fragment starts the first load again.
     */
    // Set once the first load of this tab has been started
    private var sFirstLoadDone = false

    var decorator: AccountDecorator? = null
        private set
    var pullLoadManager: QuickPullLoadManager? = null
        private set
    private var presenter: AccountPresenter? = null
    /**
     * Overwritten with the current offset on every header pull and release callback.
     */
    var scrollOffset = 0
    var headerVisible = false
    /**
     * Set in initViews to the status bar height plus 154 dp, for example 63 px + 462 px = 525 px
     * at 3x density, and used as the base height the image stretches from.
     */
    var imageHeight = 0
        private set

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    val mainAtyModel by lazy {
        ViewModelProvider(requireActivity()).get(MainAtyModel::class.java)
    }

    val orderTabVM: OrderTabViewModel by lazy {
        ViewModelProvider(requireActivity()).get(OrderTabViewModel::class.java)
    }

    /**
     * Tapping the new-user tips shows a loading dialog and starts a first-load pull, passing false
     * as the first argument where onHiddenChanged passes true.
     */
    private class ClickListener(private val frag: AccountFragment) : View.OnClickListener {
        override fun onClick(it: View) {
            // With no context, for example after detach, the dialog is skipped but the pull still
            // starts.
            frag.context?.let { context -> LoadingDialogHelper.show(context) }
            frag.pullLoadManager?.startPull(false, PullType.TYPE_FIRST_LOAD)
        }
    }

    override fun initViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.frameLayout.setPadding(0, ScreenUtils.getStatusBarHeightSafe(), 0, 0)
        }

        // The presenter is created first because both the decorator and the manager take it; the
        // !! holds because it was just assigned.
        presenter = AccountPresenter(this)
        decorator = AccountDecorator(this, mBinding, presenter!!)
        pullLoadManager = QuickPullLoadManager(
            requireContext(),
            presenter!!,
            decorator,
            LayoutManagerType.Staggered
        )
        pullLoadManager?.bindViewWithDefaults(mBinding.root, mBinding.refreshLayout, mBinding.recyclerView)
        mBinding.accountInfo = decorator!!.loadState
        // Must follow bindViewWithDefaults, because setupHeader reads the manager's refresh layout
        // and header.
        setupHeader()

        if (BCommonUtil.isBuildGooglePlay()) {
            // The callback flag is true when the installed version is the latest. When it is
            // false, the update view is shown and an Update prompt is added and announced.
            AppHelper.checkForUpdate(mContext) {
                decorator?.accountViewModel?.visible?.set(!it)
                PreferenceStore2.instance.putValue("is_latest_version", it)
                if (!it) {
                    mainAtyModel.addPrompt(AccountPromptEnum.Update)
                    mainAtyModel.notifyPromptState()
                }
            }
        }
        mBinding.newUserTipsLayout.root.setOnClickListener(ClickListener(this))

        // The same height is reused by setupHeader as the unstretched size.
        imageHeight = ScreenUtils.getStatusBarHeightSafe() + ScreenUtils.dpToPx(154)
        val para = mBinding.ivImage.layoutParams
        para.height = imageHeight
        mBinding.ivImage.layoutParams = para

        // This is the same instance as mainAtyModel, because ViewModelProvider keeps one instance
        // per owner and class.
        val model = ViewModelProvider(requireActivity()).get(MainAtyModel::class.java)
        mBinding.mainModel = model
        // Bound to the view's lifecycle, so it is removed with this fragment's view.
        model.showBottomTips.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                NewUserTracker.trackUseNowImpression("me")
            }
        })
    }

    //生命周期方法开始
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Runs only on the first show of this fragment instance.
            if (!sFirstLoadDone) {
                sFirstLoadDone = true
                AccountPresenter.recordLoadStart(System.currentTimeMillis())
                // recordLoadStart is called just before the pull so the load timing starts here.
                pullLoadManager?.startPull(true, PullType.TYPE_FIRST_LOAD)
                presenter?.loadOnFirstShow()
            }
            // The adapter is rebound on every show, not only the first.
            pullLoadManager?.bindRecyclerAdapter()
            resumeTime = System.currentTimeMillis()
            SnowPlowPonitPool.setReffer("me")
        } else {
            // On hide, "me" is recorded as the page being left.
            BodyApplication.setLeavePage("me")
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden tab skips this and is rebound when onHiddenChanged shows it.
        if (visibleToUser) {
            pullLoadManager?.bindRecyclerAdapter()
        }
    }

    override fun onEventReceived(event: MessageEvent) {
        // The decorator sees every event before the type-specific handling below.
        decorator?.onMessageEvent(event)
        when (event.eventType) {
            // All listed types, here and in the next two branches, refresh user info and reload
            // the order badge count; other types do nothing further.
            EventType.nativeAccRefresh, EventType.REFRESH_COINS, EventType.REFRESH_COUPONS,
            EventType.ORDER_LIST_REVIEW_REFRESH,
            EventType.ORDER_LIST_HAVE_RECEIVED_REFRESH -> {
                presenter?.refreshUserInfo()
                orderTabVM.loadBadgeNum()
            }

            EventType.UPDATE_PROFILE -> {
                presenter?.refreshUserInfo()
                orderTabVM.loadBadgeNum()
            }

            EventType.BRAINTREE_PAYPAL_PAY_SUCCESS -> {
                presenter?.refreshUserInfo()
                orderTabVM.loadBadgeNum()
            }

            else -> {
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onVisibilityChanged() {
        super.onVisibilityChanged()
        // isFirstExpose stays true until reportExpose runs, so each visibility change before then
        // resets enterTime and starts the trace again.
        if(isFirstExpose) {
            enterTime = System.currentTimeMillis()
            PageStayTracker.instance.startTrace(AccountFragment::class.java.simpleName)
        }
        // Page popups are only requested while the first load has not started yet
        if (visibleToUser && sFirstLoadDone.not()) {
            dialogRequestManager.activity = activity
            dialogRequestManager.requestPopupForPage()
        }
    }

    private var isFirstExpose = true
    private var enterTime: Long? = null
    private var exposeTime: Long? = null

    /**
     * Reports the time between entering the page and its first exposure, only once.
     */
    fun reportExpose() {
        if(isFirstExpose) {
            enterTime.let {
                exposeTime = System.currentTimeMillis()
                isFirstExpose = false
                // The class name and "v4/surface/user" label this render record.
                PageStayTracker.instance.recordPageRender(enterTime, exposeTime, AccountFragment::class.java.simpleName, "v4/surface/user")
            }
        }
    }

    /**
     * The property initializer runs at construction, so it is ready before any lifecycle callback
     * that uses it.
     */
    private val dialogRequestManager = DialogRequestManager("me")

    override fun createBaseEntity(): SnowBaseEntity? {
        // "me" names this page for tracking, with page time and automatic page views turned on.
        return SnowBaseEntity("me", needPageTime = true, autoPageViewType = true)
    }

    private fun setupHeader() {
        // The same params object is captured once; both callbacks mutate it and assign it back so
        // the view lays out again.
        val para = mBinding.ivImage.layoutParams
        (pullLoadManager?.refreshLayout)?.setOnMultiPurposeListener(object : SimplePullListener() {
            override fun onHeaderPulling(header: PullHeader?, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
                scrollOffset = offset
                // Height and width grow by the same offset: with offset 100, height becomes
                // imageHeight + 100 and width becomes screen width + 100.
                para.height = imageHeight + offset
                para.width = ScreenUtils.getScreenWidth() + offset
                mBinding.ivImage.layoutParams = para
            }

            // Releasing mirrors pulling, so the image shrinks back as the header returns to zero
            // offset.
            override fun onHeaderReleasing(header: PullHeader?, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
                scrollOffset = offset
                para.height = imageHeight + offset
                para.width = ScreenUtils.getScreenWidth() + offset
                mBinding.ivImage.layoutParams = para
            }
        })
        // The refresh header must be a VVPullHeaderLayout, otherwise this cast throws.
        val navbarHeader = (pullLoadManager?.refreshLayout?.refreshHeader as VVPullHeaderLayout)
        val densityConverter = ScreenUtils
        // Both sizes add the status bar height so the progress indicator and header sit below it,
        // for example 20 dp and 60 dp past it.
        navbarHeader.setProgressMargin(densityConverter.dpToPx(20f) + ScreenUtils.getStatusBarHeightSafe())
        navbarHeader.minimumHeight = ScreenUtils.getStatusBarHeightSafe() + densityConverter.dpToPx(60f)
    }
}
