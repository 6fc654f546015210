/*
 * Hosts a recommendation goods list opened through the "/activity/recommend" route, under a title
 * bar that shows only a cart button. doTransaction reads the banner and push types from the
 * intent, wires click tracking onto the cart, and hands a RecommendationPresenter plus decorator
 * to a QuickPullLoadManager that fills the root container with pull-to-refresh and load-more.
 */
package com.ixviria.android.module.pushnotifications.recommendation

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.ActivityBaseLayoutWithTitleBinding
import com.ixviria.android.model.TitleBarModule
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.RecommendationDecorator

@Route(path = "/activity/recommend")
@Deprecated("已废弃，IOS已删除此模块")
class RecommendationActivity : BaseActivity<ActivityBaseLayoutWithTitleBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_base_layout_with_title

    /**
     * bannerType is read when this entity is built, so a call made before doTransaction runs
     * reports an empty banner_type.
     */
    override fun createSnowBaseParam(): SnowBaseEntity? = SnowBaseEntity(
        "recommend_push",
        pageViewParam = hashMapOf("banner_type" to bannerType),
        betaV2Track = true
    )

    var bannerType = ""
        private set

    override fun doTransaction() {
        bannerType = intent.getStringExtra("banner_type") ?: ""
        // A missing extra falls back to "push_cat", which the presenter treats like any
        // unrecognised type.
        val recommendPushType = intent.getStringExtra("recommend_push_type") ?: "push_cat"
        mBinding.titleBar.apply {
            titleBarModule = TitleBarModule("", isShowCart = true)
            cartLayout.setOnClickListener {
                // Only "elastic_recommend" and "push_algo" report the algorithm cart element;
                // every other type, including the default, reports the category one.
                SnowPointUtil.clickBuilder("recommend_push")
                        .setElementName(
                                if (recommendPushType != "elastic_recommend" && recommendPushType != "push_algo")
                                    "pushCatCartButton"
                                else
                                    "pushAlgoCartButton"
                        )
                        .setExtra(hashMapOf("list_uri" to "push_click"))
                        .track()
            }
        }

        // The presenter receives both intent values, so they must be read before this line.
        val manager = QuickPullLoadManager(this, RecommendationPresenter(this, bannerType, recommendPushType),
            RecommendationDecorator(this))

        manager.inflateInto(mBinding.rootContainer, true, enableLoadMore = true)
    }
}
