/*
 * Provides a base screen that wraps each subclass layout in a shared frame holding a loading
 * indicator and a network-error stub. onCreate then runs the subclass hooks getLayoutId,
 * initImmersionBar, initView and doTransaction in that order. Before any view exists, the font
 * scale is pinned to 1 and the context is wrapped for fonts and language. Resume and pause drive
 * analytics: page codes, Firebase screen logs, SnowPlow show and hide page views, and browse
 * timing, all keyed off the SnowBaseEntity built in onCreate. The activity is registered on
 * EventBus from onCreate to onDestroy, and only the latest sticky event received while paused is
 * held until the next resume.
 */
package com.vv.bodylib.vbody.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.LayoutInflaterCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.vv.bodylib.vbody.R
import com.vv.bodylib.vbody.annoinject.IViewBuilder
import com.vv.bodylib.vbody.annoinject.SnowBaseInter
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.annoinject.utils.InjectHelper
import com.vv.bodylib.vbody.databinding.ActivityBaseBinding
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.pointout.sp.v2.PVViewType
import com.vv.bodylib.vbody.utils.ImmersionBarUtils
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.bodylib.vbody.utils.PageCodeUtil
import com.vv.bodylib.vbody.utils.firebaseBundleOf
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.KeyboardUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper
import unnamed.LoadingDialogHelper
import unnamed.PermissionManager
import unnamed.StartupTimer
import unnamed.StatusBarHelper
import unnamed.ThrowableLogger
import unnamed.UrlUtils

abstract class BaseActivity<T : ViewDataBinding> : RxAppCompatActivity(), View.OnClickListener, PermissionManager.PermissionCallback, SnowBaseInter {
    /**
     * True between onResume and onPause; it decides whether an incoming sticky event is delivered
     * at once or held.
     */
    private var isShow = false
    /**
     * Time of the last onResume in milliseconds; it is the start of browse timing and of the hide
     * page view.
     */
    private var showTime = 0L
    /**
     * Holds at most one pending sticky event, so a newer one replaces an older undelivered one.
     */
    private var stickyEvents: MessageEvent? = null
    lateinit var mContext: BaseActivity<T>
    lateinit var mBaseBinding: ActivityBaseBinding
    /**
     * Set in contentView during onCreate, so reading it before that throws.
     */
    lateinit var mBinding: T
    private var mPermissionManager: PermissionManager? = null
    private var mPermissionCallback: ((Int, Boolean) -> Unit)? = null
    private var builder: IViewBuilder? = null
    /**
     * Pairs page views: trackPVShow sets it and trackPVHide clears it, so a show is not sent twice
     * without a hide between.
     */
    private var hadTrackPVShow = false

    var mSnowBaseParam: SnowBaseEntity? = null

    companion object {
        /**
         * Shared by all instances; it holds the creation time of the most recently created
         * activity.
         */
        var activityCreateTime = 0L
    }

    abstract fun getLayoutId(): Int

    /**
     * Above API 24 the font scale is forced to 1 through a configuration context; at 24 and below
     * getResources does this instead. Every branch wraps the context for Calligraphy fonts, then
     * for language, before passing it to super.
     */
    override fun attachBaseContext(newBase: Context) {
        if (Build.VERSION.SDK_INT > 24) {
            val configuration = newBase.resources.configuration
            if (configuration.fontScale != 1f) {
                configuration.fontScale = 1f
                val context = newBase.createConfigurationContext(configuration)
                val contextWrapper = CalligraphyContextWrapper.wrap(context)
                super.attachBaseContext(attachBaseContextLanguage(contextWrapper))
            } else {
                val contextWrapper = CalligraphyContextWrapper.wrap(newBase)
                super.attachBaseContext(attachBaseContextLanguage(contextWrapper))
            }
        } else {
            val contextWrapper = CalligraphyContextWrapper.wrap(newBase)
            super.attachBaseContext(attachBaseContextLanguage(contextWrapper))
        }
    }

    private fun attachBaseContextLanguage(context: Context): Context {
        return LanguageUtil.attachBaseContextLanguage(context)
    }

    // Marks the activity as having called through to super so a failed super.onResume() does not crash
    @SuppressLint("SoonBlockedPrivateApi")
    private fun callUpActivity() {
        try {
            val declaredField = Activity::class.java
                    .getDeclaredField("mCalled")
            declaredField.isAccessible = true
            declaredField.setBoolean(this, true)
        } catch (ex: Exception) {
            ThrowableLogger.printIfDebug(ex)
        }
    }
    override fun getResources(): Resources {
        val resources = super.getResources()
        // At API 24 and below the configuration is updated in place on every call, so the font
        // scale stays 1 even after a system change.
        if (Build.VERSION.SDK_INT <= 24) {
            val configuration = resources.configuration
            if (configuration.fontScale != 1f) {
                configuration.fontScale = 1f
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
        return resources
    }

    // Swallows touches while the loading indicator is shown
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (mBaseBinding.includeProgress.progressBar.visibility == View.VISIBLE) {
            return true
        }
        // Exceptions thrown while dispatching are caught, and the event is reported as not
        // handled.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }

    open fun initImmersionBar() {
        ImmersionBarUtils.initImmersionBar(this, mBinding.root)
    }

    /**
     * super.setContentView is called first and then replaced by the base frame. The subclass root
     * is added as the first child of contentContainer, and setting lifecycleOwner lets LiveData
     * bound in the layout follow this activity.
     */
    private fun contentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        mBaseBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_base,
            null, false
        )
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            layoutResID,
            null, false
        )
        mBinding.lifecycleOwner = this
        mBaseBinding.contentContainer.addView(mBinding.root, 0)
        setContentView(mBaseBinding.root)
        baseContentView(mBinding)
    }

    open fun baseContentView(mBinding: T) {}
    abstract fun doTransaction()
    open fun initView() {}

    /**
     * Returning true makes onCreate install an inflater factory before super.onCreate, so views
     * are built through InjectHelper's view builder from the first inflation.
     */
    open fun isAutoClickTracker(): Boolean {
        return false
    }

    private fun installViewFactory() {
        val inflater = LayoutInflater.from(this)
        LayoutInflaterCompat.setFactory2(inflater, object : LayoutInflater.Factory2 {
            // The tag is tried as written, then with the android.widget. prefix for bare framework
            // tags such as TextView. If both give null, the AppCompat delegate creates the view,
            // or null is returned when there is no parent.
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
                var view = builder?.getView(name, context, attrs)
                if (view == null) {
                    view = builder?.getView("android.widget.$name", context, attrs)
                }
                return view ?: parent?.let { delegate.createView(it, name, context, attrs) }
            }

            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
                // Returning null lets the inflater create views itself for calls without a parent.
                return null
            }
        })
    }

    /**
     * createSnowBaseParam and createFirebasePageViewExtra run after doTransaction, so subclasses
     * can build them from state set up there. EventBus registration comes last, so events posted
     * during setup are not received.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        activityCreateTime = System.currentTimeMillis()
        if (isAutoClickTracker()) {
            builder = InjectHelper.initViewBuilder()
            installViewFactory()
        }
        super.onCreate(savedInstanceState)
        mContext = this@BaseActivity
        contentView(getLayoutId())
        initImmersionBar()
        initView()
        doTransaction()
        mSnowBaseParam = createSnowBaseParam()
        firebasePageViewExtra = createFirebasePageViewExtra()
        EventBus.getDefault().register(this)
    }

    open fun createSnowBaseParam(): SnowBaseEntity? = null

    override val snowBaseParam: SnowBaseEntity?
        get() = mSnowBaseParam

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        // Results are ignored until requestPermissionsAndWaitForCb has created the manager.
        mPermissionManager?.handleRequestResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionRequestSucceed(code: Int) {
        mPermissionCallback?.invoke(code, true)
    }

    override fun onPermissionRequestFailed(code: Int) {
        mPermissionCallback?.invoke(code, false)
    }

    fun requestPermissionsAndWaitForCb(requestCode: Int, mPermissionCallback: (Int, Boolean) -> Unit,
                                       vararg permissions: String) {
        // A later call replaces the callback and hands its own request code and permissions to the
        // PermissionManager built on the first call. Below API 23, success is reported
        // immediately.
        this.mPermissionCallback = mPermissionCallback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissionManager == null) {
                mPermissionManager = PermissionManager(this, this, requestCode, arrayOf(*permissions))
            } else {
                mPermissionManager?.requestCode = requestCode
                mPermissionManager?.permissions = arrayOf(*permissions)
            }
            mPermissionManager?.requestPermissions()
        } else {
            onPermissionRequestSucceed(requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The upper 16 bits carry a one-based fragment position. For example, 0x20005 gives index
        // 1, and that fragment and all its descendants receive 5, the lower 16 bits. Codes below
        // 0x10000 give -1 and are left to super.
        val index = (requestCode shr 16) - 1
        if (index != -1 && supportFragmentManager.fragments != null) {
            if (supportFragmentManager.fragments.isNotEmpty() && index >= 0) {
                if (index < supportFragmentManager.fragments.size) {
                    val fragment: Fragment? = supportFragmentManager.fragments[index]
                    if (fragment != null) {
                        handleResult(fragment, requestCode, resultCode, data)
                    }
                }
            }
        }
    }

    /**
     * Recurses depth-first through child fragment managers, so nested fragments get the same
     * result as their parent.
     */
    private fun handleResult(frag: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        frag.onActivityResult(requestCode and 0xffff, resultCode, data)
        val fragments = frag.childFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            for (fragment in fragments) {
                if (fragment != null) {
                    handleResult(fragment, requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * The page code, isShow and held sticky events are handled before super.onResume(). If super
     * throws IllegalArgumentException, the mCalled flag is set, and the rest of the method still
     * runs.
     */
    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        PageCodeUtil.add(this, mSnowBaseParam?.page_code)
        isShow = true
        postStickEvent()
        try {
            super.onResume()
        } catch (e: IllegalArgumentException) {
            callUpActivity()
        }
        FirebaseAnalyticsAssist.logScreenNoData(this, null)
        showTime = System.currentTimeMillis()
        // A show is sent only if no earlier show is still waiting for its hide.
        if (mSnowBaseParam?.autoPageViewType == true && !hadTrackPVShow) {
            trackPVShow()
        }
        val page = mSnowBaseParam?.page_code
        if (page != null) {
            StartupTimer.reportHotStartup(page)
        }
    }

    /**
     * Browse timing is sent only for a visible span over 1.5 seconds and under 12 hours. For
     * example, resume at 10000 and pause at 13000 gives 3000 ms, which is sent; a span of 1000 ms
     * is dropped.
     */
    @SuppressLint("MissingSuperCall")
    override fun onPause() {
        isShow = false
        val param = mSnowBaseParam
        if (param != null) {
            if (param.needPageTime == true) {
                val pageViewParam = snowBaseParam?.pageViewParam
                val uri = if (pageViewParam != null) UrlUtils.transform2Uri(pageViewParam) else ""
                val currentTime = System.currentTimeMillis()
                val time = currentTime - showTime
                if (time > 1500 && time < 12 * 60 * 60 * 1000)
                    SnowPlowPointOut.Timing.TimingView(param.page_code, showTime, currentTime, "browse", uri)
            }
            if (param.autoPageViewType == true && hadTrackPVShow) {
                trackPVHide()
            }
        }
        KeyboardUtils.helper.pause(this)
        super.onPause()
    }

    /**
     * Errors from releasing the keyboard helper and status bar are ignored. The finally block
     * unregisters from EventBus in either case.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            try {
                KeyboardUtils.helper.release(this)
                StatusBarHelper.with(this).destroy()
            } catch (e: Exception) {
            }
        } finally {
            EventBus.getDefault().unregister(this)
        }

    }

    override fun onClick(v: View?) {
        onViewClick(v)
    }

    open fun onViewClick(v: View?) {}

    /**
     * Making the ViewStub visible inflates it on the first call, and the binding is only available
     * afterwards. The error root is made clickable and focusable so it takes taps itself, and the
     * retry button runs f.
     */
    open fun showNetError(showBackFinishIcon: Boolean = false, f: () -> Unit) {
        showProgressBar(false)
        mBaseBinding.viewStubNoNet.viewStub?.visibility = View.VISIBLE
        (mBaseBinding.viewStubNoNet.binding as? IncludeErrorLayoutBinding)?.run {
            setErrorState(showBackFinishIcon)
            root.visibility = View.VISIBLE
            root.isClickable = true
            root.isFocusable = true
            root.isEnabled = true
            retryButton.setOnClickListener(NetErrorClickListener(showBackFinishIcon = showBackFinishIcon,f))
        }
    }

     /**
      * Hides the stub before inflation and its root after it; whichever does not exist yet is null
      * and skipped.
      */
     fun hideNetError() {
        mBaseBinding.viewStubNoNet.viewStub?.visibility = View.GONE
        mBaseBinding.viewStubNoNet.root?.visibility = View.GONE
    }

    /**
     * Dismisses the loading dialog only; a progress bar shown by showProgressBar stays visible.
     */
    fun showContent() {
        LoadingDialogHelper.dismiss(this)
        hideNetError()
    }

    /**
     * While the bar is visible, dispatchTouchEvent blocks every touch on the activity.
     */
    open fun showProgressBar(isShow: Boolean) {
        mBaseBinding.includeProgress.progressBar.visibility = if (isShow) View.VISIBLE else View.GONE
        mBaseBinding.includeProgress.progressParent.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    fun notifyEvent(type: EventType,
                    data: String = "",
                    from: String = "") {
        // Every registered activity, this one included, receives the event through onMessageEvent.
        EventBus.getDefault().post(MessageEvent(type, data, from))
    }

    private fun putStickEvent(event: MessageEvent) {
        stickyEvents = event
    }

    /**
     * Runs from onResume before super.onResume, then clears the slot so the event is delivered
     * once.
     */
    private fun postStickEvent() {
        if (stickyEvents != null) {
            onMessageEventReceived(stickyEvents!!)
        }
        stickyEvents = null
    }


    // Sticky events that arrive while the page is hidden are delivered on the next resume
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (!isShow && event.sticky) {
            putStickEvent(event)
        } else {
            onMessageEventReceived(event)
        }
    }

    /**
     * Runs on the main thread, either at once or, for a sticky event that arrived while paused, on
     * the next resume.
     */
    open fun onMessageEventReceived(event: MessageEvent) {
    }

    /**
     * Sends a SnowPlow show page view, then an event named pageview_ plus the page code to both
     * analytics helpers. Firebase receives the extras as a bundle only when the map is non-empty.
     */
    fun trackPVShow() {
        val param = mSnowBaseParam
        val page_code = param?.page_code ?: ""
        SnowPointUtil.screenViewBuilder(page_code)
                .setPageViewParam(param?.pageViewParam)
                .setLandingPage(param?.pageViewLandingPage)
                .setViewType(PVViewType.show)
                .track()
        val firebaseEventName = "pageview_${param?.page_code}"
        AnalyticsAssistUtil.trackEvent(firebaseEventName, firebasePageViewExtra)
        if (firebasePageViewExtra.isNullOrEmpty()) {
            FirebaseAnalyticsAssist.logEvent(firebaseEventName)
        } else {
            FirebaseAnalyticsAssist.logEvent(firebaseEventName, firebaseBundleOf(firebasePageViewExtra!!))
        }
        hadTrackPVShow = true
    }

    /**
     * Passes showTime as the start time so the hide covers the visible span. Clearing the flag
     * lets the next resume send a new show.
     */
    private fun trackPVHide() {
        val param = mSnowBaseParam
        val page_code = param?.page_code ?: ""
        SnowPointUtil.screenViewBuilder(page_code)
                .setPageViewParam(param?.pageViewParam)
                .setLandingPage(param?.pageViewLandingPage)
                .setViewType(PVViewType.hide)
                .setStartTime(showTime)
                .track()
        hadTrackPVShow = false
    }

    override fun needSnowPageView(): Boolean {
        return super.needSnowPageView()
    }

    /**
     * Filled once in onCreate from createFirebasePageViewExtra and sent with every page-view show.
     */
    private var firebasePageViewExtra: Map<String, Any?>? = null

    open fun createFirebasePageViewExtra(): Map<String, Any?>? {
        return null
    }

    /**
     * The default appends the construction time in milliseconds, so separately created instances
     * usually get different tags.
     */
    open var TAG: String? = "TAG_ACTIVITY" + System.currentTimeMillis()

    fun getTag(): String? {
        return TAG
    }
}
