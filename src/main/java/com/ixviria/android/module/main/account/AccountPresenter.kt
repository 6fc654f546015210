package com.ixviria.android.module.main.account

import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.businessobj.convert2GoodsList
import com.ixviria.android.model.businessobj.convert2TopModule
import com.ixviria.android.model.businessobj.convertFromDomain
import unnamed.ApiFactory
import unnamed.PageStayTracker
import unnamed.UrlUtils

/**
 * Loads the "me" tab: the user data (head, bonus card, news, orders, icons, banners, functions)
 * and then the "you may also like" goods, page after page.
 */
class AccountPresenter(val fragment: AccountFragment) : BasePullLoadPresenter(fragment) {

    private var decorator: AccountDecorator? = null

    companion object {
        private var loadStartTime: Long? = null

        /** Start of the first load; the first answer reports the page's render time from it. */
        fun recordLoadStart(time: Long) {
            loadStartTime = time
        }
    }

    override var layoutMap: Map<Int, Int>? = hashMapOf(
        8210 to R.layout.item_account_head_apart,
        8226 to R.layout.item_account_function_apart,
        8227 to R.layout.item_account_my_orders,
        8228 to R.layout.item_account_activity_entrance,
        8229 to R.layout.item_account_banner,
        8282 to R.layout.item_auto_pull_notification,
        10011 to R.layout.item_me_bonus_card,
        196629 to R.layout.item_you_might_like,
        196617 to R.layout.item_type_goods_normal
    )

    fun setDecorator(decorator: AccountDecorator) {
        this.decorator = decorator
    }

    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        pullWith(ApiFactory.getInstance().shopApi.getUserInfoV4()) { data ->
            loadStartTime?.let {
                PageStayTracker.recordPageRender(it, System.currentTimeMillis(),
                    AccountFragment::class.java.simpleName, "v4/surface/user")
                loadStartTime = null
                fragment.reportExpose()
            }
            function?.invoke()
            data.convert2TopModule() + data.convert2GoodsList()
        }
    }

    override fun load(after: String, function: (() -> Unit)?) {
        loadWith(ApiFactory.getInstance().productApi.getGoodsListFromNextUrl(UrlUtils.trimEdgeChars(after), "me")) {
            function?.invoke()
            it?.convertFromDomain(false)
        }
    }

    fun refreshUserInfo() {
        pullData(PullType.TYPE_PULL2REFRESH)
    }

    /** On the first show the account prompts (red dots) are fetched too. */
    fun loadOnFirstShow() {
        fragment.mainAtyModel.getMainPrompt { prompt ->
            prompt?.let { decorator?.postActivePrompt(it) }
        }
    }
}
