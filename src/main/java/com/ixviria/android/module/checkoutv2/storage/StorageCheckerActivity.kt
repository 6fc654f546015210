/*
 * Hosts a pull-to-load list screen that reads a coupon code from the intent and hands a presenter
 * and decorator, both built from this activity, to a QuickPullLoadManager bound to the recycler
 * view. The system back key is routed through the on-screen back button, whose click finishes the
 * activity and tracks the click. Every finish posts a cart refresh event on the default EventBus,
 * and onDestroy clears OrderModelClickUtils.checkoutPageDetail.
 */
package com.ixviria.android.module.checkoutv2.storage

import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.ActivityStorageCheckerBinding
import com.ixviria.android.module.order.OrderModelClickUtils
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.IntermediateEventTracker
import unnamed.ResourceUtils
import unnamed.StorageCheckerDecorator
import unnamed.StorageCheckerPresenter

class StorageCheckerActivity : BaseActivity<ActivityStorageCheckerBinding>() {

    private val layoutResId: Int = com.ixviria.android.R.layout.activity_storage_checker
    var quickPullLoadManager: QuickPullLoadManager? = null
        private set
    var couponCode:String?=null
        private set
    var selectedPosition:Int? = null

    override fun doTransaction() {
        // Stays null when the intent carries no such extra.
        couponCode = intent.getStringExtra("user_coupon_seleted_code")
        val presenter = StorageCheckerPresenter(this)
        val decorator = StorageCheckerDecorator(this,presenter)
        quickPullLoadManager = QuickPullLoadManager(mContext,presenter,decorator)
        quickPullLoadManager?.bindViewWithDefaults(
            mBinding.root,
            null,
            mBinding.rvInvalidOrderGoods,
            ResourceUtils.getColor(com.ixviria.android.R.color.special_seventy_white)
        )
        mBinding.backButton.setOnClickListener {
            finish()
            IntermediateEventTracker.trackBackClick("intermediate_back")
        }
    }

    override fun finish() {
        super.finish()
        // Posting after super.finish means every exit path, including the back button, asks the
        // cart to refresh.
        EventBus.getDefault().post(MessageEvent(EventType.STORAGE_CHECKER_REFRESH_CART))
    }

    override fun getLayoutId(): Int = layoutResId

    override fun onBackPressed() {
        // Without calling super, the back key runs the button's click listener, so it finishes and
        // tracks the click exactly like a tap.
        mBinding.backButton.performClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared checkout detail when this screen is destroyed.
        OrderModelClickUtils.checkoutPageDetail = null
    }

    override fun createSnowBaseParam(): SnowBaseEntity? =
        SnowBaseEntity("intermediate", null, null, null, null, null, true, true)
}
