/*
 * Handles clicks on the home page's recently viewed entry, category cards and popular goods, and
 * pairs each navigation with its analytics event. It extends PopularCardClickHelper, using that
 * class's activity for navigation and overriding its goods and card click hooks. Popular card
 * clicks go to the fragment-scoped HomeV2ViewModel. The page code stored by setPageCode is the
 * link that openPage and openPageAlternate open.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviria.android.model.PopularCard
import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.module.main.home.popularv2.HomeV2ViewModel
import com.ixviria.android.module.main.home.popularv2.point.ImpressionUtil
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus

class HomeRecentlyViewedPresenter(activity: Activity, private val fragment: Fragment) :
    PopularCardClickHelper(activity = activity) {
    /**
     * ViewModelProvider(fragment) returns the instance owned by the fragment, so this presenter
     * shares that HomeV2ViewModel with anything else that uses the same fragment.
     */
    private val viewModel = ViewModelProvider(fragment).get(HomeV2ViewModel::class.java)

    fun trackGoodsClick(clickView: View, goods: Goods?, position: Int) {
        goods?.let {
            // Navigation happens only when goods and its virtual_goods_id are both non-null.
            // Flash-sale goods pass fromType "flashsale" and all others pass an empty string.
            goods.virtual_goods_id
                ?.let { vId ->
                    val from = if (it.isFlashSale()) "flashsale" else ""
                    AppNavigator.openGoodsDetail(
                        clickView, vId.toString(), fromType = from, goodsThumb = it.goods_thumb
                    )
                }
        }
        // Click tracking runs even for null goods, and then reports element id "0".
        SnowPointUtil.goodsClickBuilder("homepage")
            .setListType("/recentlyViewed_hp_entrance")
            .setElementId("${goods?.virtual_goods_id ?: 0}")
            .setElementPosition(position)
            .track()

        // These fields are written onto the caller's goods object itself before trackSearchGoods
        // reads them.
        goods?.page_code = "homepage"
        goods?.list_type = "/recentlyViewed_hp_entrance"
        goods?.absolute_position = position
        if (goods != null) {
            // An empty cat_id is turned into null, so trackSearchGoods gets either null or a
            // non-empty id.
            if (goods.cat_id.isNullOrEmpty()) {
                goods.cat_id = null
            }
            TrackingHelper2.trackSearchGoods(goods, "goodsClick")
        }
    }

    fun openRecentlyViewed() {
        ARouter.getInstance().build("/activity/recentlyView")
            .navigation(activity)
        SnowPointUtil.clickBuilder("homepage")
            .setElementName("hpRecentlyViewEntranceViewAll")
            .track()
    }

    private var pageCode: String? = null

    override fun onGoodsCardClick(model: PopularCard?) {
        // A null card is ignored.
        model?.let { viewModel.loadSinglePopularCard(model) }
    }

    fun setPageCode(pageCode: String?) {
        this.pageCode = pageCode
    }

    override fun onGoodsClick(itemView: View, goods: Goods?) {
        // The helper's own handling runs first, followed by three home page analytics calls, the
        // last one tagged "popular".
        super.onGoodsClick(itemView, goods)
        AnalyticsAssistUtil.HomePage.homepageListGoodClick()
        AnalyticsAssistUtil.GoodsDetail.productsChannelHomepage()
        AnalyticsAssistUtil.HomePage.homepageListGoodClick("popular")
    }

    fun isDismissible(): Boolean = true

    fun onIndexChanged(index: Int) {
    }

    fun trackCategoryClick(data: CategoryData?, position: Int) {
        // Without data, nothing is posted or tracked.
        data ?: return
        // Posts the card's cat_id on the event bus with type TO_HOME_INDICATOR_TAB before the
        // click is logged.
        EventBus.getDefault().post(MessageEvent(EventType.TO_HOME_INDICATOR_TAB, data.cat_id, ""))
        AnalyticsEvent.Builder().apply {
            pageName = "homepage"
            resourceType = "分类卡片"
            resourceName = data.title
            resourcePosition = position
        }
            .build()
            .trackClick()
    }

    fun openCategorySearch() {
        // Uses the same page name and resource type as trackCategoryClick, but with resource name
        // "more" and no position.
        EventBus.getDefault().post(MessageEvent(EventType.TO_SEARCH_CATEGORIE_FRG, "", ""))
        AnalyticsEvent.Builder().apply {
            pageName = "homepage"
            resourceType = "分类卡片"
            resourceName = "more"
        }
            .build()
            .trackClick()
    }

    fun openGoodsLink(goods: Goods?) {
        // A null goods passes a null link to openLink.
        ActionUtils.openLink(activity, goods?.goodsLink)
        ImpressionUtil.trackGoodsClick(goods)
    }

    fun openPage() {
        // pageCode stays null until setPageCode is called, and that null is passed to openLink as
        // it is.
        ActionUtils.openLink(activity, pageCode)
        EntranceClickTracker.trackClick()
    }

    fun openPageAlternate() {
        // Differs from openPage only in which EntranceClickTracker method records the click.
        ActionUtils.openLink(activity, pageCode)
        EntranceClickTracker.trackAlternateClick()
    }
}
