/*
 * Data-bound fragment base that inflates getLayoutId, subscribes itself to the event bus, and
 * holds back sticky events until the fragment is visible. onCreateView inflates the layout, sets
 * the lifecycle owner and registers, then calls onBindingReady before initViews; onDestroyView
 * unregisters. Events arrive on the main thread through onMessageEvent. A sticky event that comes
 * in while hidden is parked in pendingEvent, and onVisibilityChanged replays it once visibleToUser
 * turns true.
 */
package com.vv.bodylib.vbody.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<T : ViewDataBinding> : BaseVisibleFragment() {
    open lateinit var mBinding: T

    /**
     * Lets callers check first, since reading the lateinit mBinding before onCreateView throws.
     */
    val isBindingInitialized: Boolean get() = ::mBinding.isInitialized

    lateinit var mContext: Activity

    /** The binding and the host activity under the other names the screens use for them. */
    val binding: T get() = mBinding
    val context2: Activity get() = mContext
    val mActivity: Activity get() = mContext
    val hostActivity: Activity get() = mContext

    // 标记fragment触达时间
    var attachTime: Long = 0
        private set
    var resumeTime: Long = 0

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mContext = activity
        attachTime = System.currentTimeMillis()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initViews()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater, not the inflater parameter; attachToParent is
        // false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = this
        // Pairs with the unregister in onDestroyView, so events stop with the view even while the
        // fragment instance lives on.
        EventBusUtils.register(this)
        onBindingReady()
        initViews()
        return mBinding.root
    }

    open fun onBindingReady() {}

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        clearViewCache()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // 不可见时的 sticky 事件延迟分发：可见时再处理
        if (!visibleToUser && event.sticky) {
            // Only one event is held, so a second sticky event that arrives while hidden replaces
            // the first; non-sticky events go straight to onEventReceived whatever the visibility.
            setPendingEvent(event)
            return
        }
        onEventReceived(event)
    }

    open fun onEventReceived(event: MessageEvent) {}

    private var pendingEvent: MessageEvent? = null

    /**
     * 检查是否有待分发的 sticky 事件，由 onVisibilityChanged() 触发
     */
    fun dispatchPendingEvent() {
        pendingEvent?.let { onEventReceived(it) }
        // Cleared after delivery, so a parked event is replayed at most once.
        pendingEvent = null
    }

    /**
     * 缓存一个待分发的 sticky 事件
     */
    fun setPendingEvent(event: MessageEvent?) {
        pendingEvent = event
    }

    override fun onVisibilityChanged() {
        super.onVisibilityChanged()
        if (visibleToUser) {
            dispatchPendingEvent()
        }
    }


    private var viewCache: HashMap<Int, View>? = null

    override fun clearViewCache() {
        viewCache?.clear()
    }

    companion object {
        private val TAG: String = javaClass.simpleName
    }

}
