/*
 * Shows a recommendation list for one cart item. It reads the item from the "good_info" extra and
 * sets the title bar. It then hands a RecommendPresenter to a QuickPullLoadManager, which fills
 * the root container with a staggered list. The presenter supplies the data and view types, while
 * the manager drives loading and rendering.
 */
package com.ixviria.android.module.main.cart.recommend

import com.ixviria.android.R
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.ActivityBaseLayoutWithTitleBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.cartv2.KCartGoodsInfo
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import unnamed.ExpiredGoodRecommendDecorator
import unnamed.ResourceUtils

class RecommendActivity : BaseActivity<ActivityBaseLayoutWithTitleBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_base_layout_with_title
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return null
    }

    override fun doTransaction() {

        // This can be null when the extra is absent, and the presenter then pulls a list that
        // holds only its empty-state row.
        val goodsInfo = intent.getParcelableExtra<KCartGoodsInfo>("good_info")
        mBinding.titleBar.titleBarModule =
            TitleBarModule(ResourceUtils.getString(R.string.string_key_6126))
        val presenter = RecommendPresenter(this, goodsInfo)
        val manager = QuickPullLoadManager(
            this,
            presenter,
            ExpiredGoodRecommendDecorator(),
            LayoutManagerType.Staggered
        )
        manager.inflateInto(
            mBinding.rootContainer,
            firstLoad = true
        )

    }
}
