/*
 * Shows a promotion's product list in a staggered QuickPullLoadFrag of the promotions theme,
 * placed in the content frame. The promo source and name come from the launching intent and are
 * passed to the fragment together with the product list tag. The page binds the shared coupon
 * countdown module and asks it to refresh on each resume. The creation time is kept in a companion
 * field.
 */
package com.ixviria.android.module.promotions

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.manager.CouponsCountdownManager
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.quickpullload.QuickPLType
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag
import com.ixviria.android.databinding.ActivityPromotionsBinding
import com.ixviria.android.model.TitleBarModule
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.eventbus.MessageEvent
import unnamed.DeepLinkExtraKey
import unnamed.addFragment

@Route(path = "/activity/promotions")
class PromotionsActivity : BaseActivity<ActivityPromotionsBinding>() {
    override fun getLayoutId() = R.layout.activity_promotions

    private var promoSource = ""
    private var productListTag: String = "promo_product_list"
    private var promoName = ""


    override fun createSnowBaseParam(): SnowBaseEntity? {

        return SnowBaseEntity(
            page_code = productListTag,
            pageViewParam = hashMapOf("promo_name" to promoName)
        )

    }

    override fun doTransaction() {
        // This must run before the fragment is built, because its arguments take promoSource and
        // promoName; extras that are absent leave both empty.
        initIntent()
        // This field is shared across instances, so each new promotions screen overwrites the
        // previous value.
        startTime = System.currentTimeMillis()
        mBinding.countdownModule = CouponsCountdownManager.module
        mBinding.titleBarBinding.setTitleBarModule(TitleBarModule(mTitle = ""))
        addFragment(supportFragmentManager) {
            add(
                R.id.content_frame,
                QuickPullLoadFrag.newInstanceWithLayout(
                    LayoutManagerType.Staggered,
                    QuickPLType.THEME_PROMOTIONS.ordinal,
                    arrayOf(promoSource, productListTag, promoName)
                ),
                "homefrag"
            )
        }
    }

    fun initIntent() {
        intent.getStringExtra(DeepLinkExtraKey.getPromoSourceKey())
            ?.let { promoSource = it }
        intent.getStringExtra("promo_name")
            ?.let { promoName = it }
    }

    override fun onResume() {
        super.onResume()
        // This is the same text as the default productListTag.
        CouponsCountdownManager.refreshIfDue(this, "promo_product_list")
    }

    override fun onMessageEventReceived(event: MessageEvent) {
    }

    companion object {
        /**
         * It can be read from anywhere, but only this class can set it.
         */
        var startTime = 0L
            private set
    }
}
