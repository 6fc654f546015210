/*
 * Hosts the cart screen as a routed activity. Setup applies immersive bar styling, tells
 * CartInfoManager the cart page opened, adds a CartFragment to the container and then asks the
 * "cart" DialogRequestManager for page popups. Back presses go first to that manager's cached
 * retain dialog, and the coupon countdown is checked on every resume.
 */
package com.ixviria.android.module.main.cartv2

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.manager.CouponsCountdownManager
import com.ixviria.android.base.manager.DialogRequestManager
import com.ixviria.android.databinding.ActivityCartBinding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.ImmersionBarUtils
import unnamed.addFragment

@Route(path = "/activity/cart")
@PushJumpExcludeAnno(
    value = [0, 2]
)
class CartActivity : BaseActivity<ActivityCartBinding>(){
    private var cartFragment: CartFragment? = null
    override fun getLayoutId(): Int = R.layout.activity_cart

    /**
     * One instance serves both the popup request in doTransaction and the retain dialog in
     * onBackPressed, so both use the same "cart" page key.
     */
    val dialogRequestManager = DialogRequestManager("cart", this)

    override fun doTransaction() {
        ImmersionBarUtils.initImmersionBar(this,mBinding.root)
        CartInfoManager.onCartPageOpened()
        cartFragment = CartFragment.newInstance(true)
        supportFragmentManager.addFragment {
            // cartFragment was assigned just above, so the non-null assertion cannot fail here.
            add(R.id.fl_container_view, cartFragment!!, "homefrag")
        }
        dialogRequestManager.requestPopupForPage()
    }

    override fun onBackPressed() {
        // A true result means the retain dialog consumed the back press, so the activity is not
        // closed.
        if (!dialogRequestManager.showCachedRetainDialog()) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        CouponsCountdownManager.refreshIfDue(this, "cart")
    }

    override fun createSnowBaseParam(): SnowBaseEntity? = null

}
