/*
 * Shows the user's prize list as a list that loads more pages but has no pull-to-refresh.
 * doTransaction builds a MyPrizePresenter, the adapter callbacks and a QuickPullLoadManager, which
 * inflates the list into the base container. The on-screen back button, through
 * PrizeClickListener, and the hardware back key both go through trackBackAndFinish. That way one
 * analytics event is logged before the screen closes.
 */
package com.ixviria.android.module.prize

import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.ActivityMyPrizeLayoutBinding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import unnamed.MyPrizeRecyclerAdapterCallbacks

@Route(path = "/activity/myPrize")
class MyPrizeActivity : BaseActivity<ActivityMyPrizeLayoutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_my_prize_layout
    }

    internal var presenter: MyPrizePresenter? = null
    private var pullAdapter: MyPrizeRecyclerAdapterCallbacks? = null
    internal var pullLoadManager: QuickPullLoadManager? = null

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity(
            page_code = "my_prize"
        )
    }

    override fun doTransaction() {
        mBinding.tvBack.setOnClickListener(PrizeClickListener(this@MyPrizeActivity))

        // The presenter is created first because the adapter callbacks and the load manager both
        // take it, and the non-null assertion two lines down relies on this order.
        presenter = MyPrizePresenter(this)
        pullAdapter = MyPrizeRecyclerAdapterCallbacks(this, mBinding, presenter)
        pullLoadManager = QuickPullLoadManager(this, presenter!!, pullAdapter)
        pullLoadManager?.inflateInto(mBinding.baseContainer, enableLoadMore = true, enableRefresh = false)
        pullLoadManager?.recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
    }

    fun trackBackAndFinish() {
        AnalyticsAssistUtil.trackEvent("Backward_Myprize_Buttonclick")
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the back key here stops the default handler from closing the screen without
        // the analytics event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            trackBackAndFinish()
            return true // 返回true拦截此事件，不再向下传递
        }
        return super.onKeyDown(keyCode, event)
    }
}
