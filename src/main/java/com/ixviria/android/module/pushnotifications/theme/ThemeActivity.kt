/*
 * Hosts a routed screen that builds a ThemePresenter, wraps it with the binding in a
 * ThemeDecorator, and hands both to a QuickPullLoadManager inflated into the container with
 * load-more enabled. Taps on the title-bar back area and cart, plus the system back press, each
 * report an analytics event. The presenter gets a callback that hides the no-network stub whenever
 * a pull returns data.
 */
package com.ixviria.android.module.pushnotifications.theme

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.ActivityThemeAtyBinding
import com.ixviria.android.model.TitleBarModule
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import unnamed.ThemeDecorator

@Route(path = "/activity/theme")
class ThemeActivity : BaseActivity<ActivityThemeAtyBinding>() {
    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity(
            "",
            null,
            null,
            null,
            null,
            null,
            false,
            true
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_theme_aty
    }

    private lateinit var pageHelper: ThemeDecorator

    private var pullLoadManager: QuickPullLoadManager? = null

    /**
     * The finish event is reported after super.onBackPressed, so it fires once the default back
     * handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AnalyticsAssistUtil.ThemeActivityPoint.finishEvent()
    }

    override fun doTransaction() {
        AnalyticsAssistUtil.ThemeActivityPoint.pageOnCreate()
        mBinding.titleBar.leftClickArea.setOnClickListener {
            AnalyticsAssistUtil.ThemeActivityPoint.finishEvent()
            finish()
        }
        mBinding.titleBar.cartLayout.setOnClickListener {
            AnalyticsAssistUtil.ThemeActivityPoint.toShopCartEvent()
        }

        mBinding.titleBar.setTitleBarModule(TitleBarModule("", false, false, true))

        // This trailing lambda becomes hideNetError in the presenter, which calls it at the start
        // of each pull result.
        val presenter = ThemePresenter(this) {
            mBinding.viewStubNoNet.visibility = View.GONE
        }
        // pageHelper is lateinit and must be assigned here, before it is passed to the manager
        // below, or reading it would throw.
        pageHelper = ThemeDecorator(this, mBinding, presenter)

        pullLoadManager = QuickPullLoadManager(
            this,
            presenter,
            pageHelper
        ).apply {
            this.inflateInto(this@ThemeActivity.mBinding.container, true, enableLoadMore = true)
        }
    }
}
