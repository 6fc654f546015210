/*
 * Runs the checkout screen: it reads order, coupon, address and optional fast-buy goods extras
 * from the intent, and then adds a CheckoutV2Fragment built from them. When a sku_id is present,
 * coupon info is fetched first behind a progress bar, and the fragment is added only from that
 * callback. Popups are requested at once and do not wait for the fetch. Activity results go to the
 * fragment's presenter. Back presses go first to the retain dialog and then to the fragment, so
 * both of these depend on the fragment already being added.
 */
package com.ixviria.android.module.checkoutv2

import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.manager.CouponsCountdownManager
import com.ixviria.android.base.manager.DialogRequestManager
import com.ixviria.android.databinding.ActivityCheckoutV2Binding
import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment
import com.ixviria.android.module.main.cartv2.CouponInfoManager
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno
import com.vv.bodylib.vbody.base.BaseActivity

import unnamed.UrlParamUtils
import unnamed.addFragment

@Route(path = "/activity/vvcheckoutV2", extras = 1)
@PushJumpExcludeAnno(0, 3, 2, 4)
class CheckoutV2Activity : BaseActivity<ActivityCheckoutV2Binding>() {

    private var luckyStarParams: HashMap<String, String>? = null

    //预订单编号
    private var preOrderSn: String? = null

    private var recIds: ArrayList<String>? = null

    private var userCouponCode: String? = null

    private var fromType: String? = null

    private var goodsId: String? = null

    private var skuId: String? = null

    private var goodsNumber: Int? = null

    private var virtualShippingMethodId: Int? = null

    private var shippingAddressId: Int? = null

    private var deliveryCountryCode: String? = null

    private var bonusCardSelected: Boolean = false

    private var fragment: CheckoutV2Fragment? = null

    override fun getLayoutId(): Int = R.layout.activity_checkout_v2

    override fun createSnowBaseParam(): SnowBaseEntity {
        return SnowBaseEntity(
            page_code = "checkout_new",
            needPageTime = false,
            autoPageViewType = true
        )
    }
    override fun doTransaction() {
        initIntent()
        fastBuyNewUserCouponInfo {
            mBinding.progressBar.visibility = View.GONE
            switchFragment()
        }
        getRequestManager().requestPopupForPage()
    }

    override fun isAutoClickTracker(): Boolean =  true

    override fun createFirebasePageViewExtra(): Map<String, Any> {
        return mapOf("coupon_count" to CouponsCountdownManager.dateMatchFlag)
    }

    private fun initIntent() {
        // Lucky-star parameters come from a serializable extra and also act as the fallback source
        // for pre_order_sn when the plain extra is null or empty.
        luckyStarParams = UrlParamUtils.toStringMap(intent?.getSerializableExtra("intent_lucky_star_params"))
        preOrderSn = intent.getStringExtra("pre_order_sn")
        if (preOrderSn.isNullOrEmpty()) {
            preOrderSn = luckyStarParams?.get("pre_order_sn")
        }
        // A missing shipping_address_id becomes 0, not null.
        shippingAddressId = intent?.getIntExtra("shipping_address_id", 0)
        deliveryCountryCode = intent?.getStringExtra("delivery_country_code")
        userCouponCode = intent.getStringExtra("user_coupon_seleted_code")
        recIds = intent.getStringArrayListExtra("rec_ids")
        fromType = intent.getStringExtra("fromType")

        // The goods fields are read only when fromType is non-empty; otherwise they stay null and
        // are passed to the fragment as null. A missing goods_number or virtual_shipping_method_id
        // defaults to 1.
        if (!fromType.isNullOrEmpty()) {
            goodsId = intent.getStringExtra("goods_id")
            skuId = intent.getStringExtra("sku_id")
            goodsNumber = intent.getIntExtra("goods_number", 1)
            virtualShippingMethodId = intent.getIntExtra("virtual_shipping_method_id", 1)
        }

        bonusCardSelected = intent?.getBooleanExtra("isBonusCardSelected", false) ?: false
    }

    // skuId 为空时直接执行 f，否则先获取优惠券信息再执行
    private fun fastBuyNewUserCouponInfo(f: () -> Unit) {
        when (skuId.isNullOrEmpty()) {
            true -> f()
            false -> {
                mBinding.progressBar.visibility = View.VISIBLE
                // goodsId is passed as the extra, and f runs only from the callback, so the
                // progress bar stays visible until getCouponInfo calls back.
                CouponInfoManager.getCouponInfo(this, extra = goodsId) {
                    f()
                }
            }
        }
    }

    fun getRequestManager(): DialogRequestManager =
        requestManager

    /**
     * The manager is created along with the activity under the fixed key "checkout", so
     * getRequestManager never returns null, unlike the fragment.
     */
    internal val requestManager: DialogRequestManager = DialogRequestManager("checkout", this)

    private fun switchFragment() {
        fragment = CheckoutV2Fragment.createInstance(
            recIds,
            userCouponCode,
            fromType,
            goodsId,
            skuId,
            goodsNumber,
            virtualShippingMethodId,
            shippingAddressId,
            deliveryCountryCode,
            bonusCardSelected
        )
        supportFragmentManager.addFragment {
            // The non-null assertion relies on the assignment just above in switchFragment.
            add(R.id.holderLayout, fragment!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive before switchFragment has run are dropped, because fragment is still
        // null.
        fragment?.presenter?.onActivityResultPayment(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super.onBackPressed is never called here, so leaving the screen is up to the fragment;
        // before the fragment exists, a press that shows no retain dialog does nothing.
        if (!getRequestManager().showCachedRetainDialog()) {
            fragment?.handleBackClick()
        }
    }
}
