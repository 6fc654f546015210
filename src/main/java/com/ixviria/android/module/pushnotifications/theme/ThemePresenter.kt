/*
 * Fetches theme activity pages from the shop API and turns them into domain list items for the
 * pull/load base class. A pull fetches the first page, hides the no-network view and forwards the
 * raw response to the view as extra data. A load fetches a following page by key. In both cases,
 * if the last converted item carries Paging data, it is registered through setPagingItem, which
 * ties the next page to that item.
 */
package com.ixviria.android.module.pushnotifications.theme

import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.bean.convertToDomain
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import unnamed.ApiFactory
import unnamed.Logger2

class ThemePresenter(
    context: BaseActivity<*>,
    private val hideNetError: () -> Unit
) : BasePullLoadPresenter(
    context
) {
    /**
     * Maps item view types to layout resources. Both bottom types share one layout, and two types
     * share one resource given as a raw id. setErrorLayoutMap can replace this map or set it to
     * null.
     */
    private var errorLayoutMap: Map<Int, Int>? = mapOf(
        8221 to R.layout.item_theme_activity_banner,
        8222 to R.layout.item_theme_activity_section_title,
        8223 to R.layout.item_theme_activity_goods,
        8224 to R.layout.item_theme_activity_bottom,
        8225 to R.layout.item_theme_activity_bottom,
        8193 to 2131558730,
        8192 to 2131558730
    )

    override fun layoutTypeMap(): Map<Int, Int>? {
        return errorLayoutMap
    }

    fun setErrorLayoutMap(v: Map<Int, Int>?) {
        errorLayoutMap = v
    }


    override fun isAutoLoadEnabled(): Boolean = true

    override fun pull(pullType: PullType, errorCallback: (() -> Unit)?) {
        pullWith(ApiFactory.getInstance().getShopApi().getThemeActivityPage(), true) {
            hideNetError.invoke()
            // A null conversion becomes an empty list, so the paging check is skipped but the view
            // is still notified.
            val list = it.convertToDomain(true) ?: mutableListOf()
            if (list.isNotEmpty()) {
                val lastData = list.last()
                if (lastData.mData is Paging) {
                    setPagingItem(lastData)
                }
            }
            view?.notifyExtraData(it)
            list
        }
    }

    override fun load(currentLoadKey: String, loadingCallback: (() -> Unit)?) {
        var loadKey = currentLoadKey
        // Removes one trailing "&", so "page=2&" becomes "page=2". Only a single character is
        // dropped, even if several trail.
        if (loadKey.endsWith("&")) {
            loadKey = loadKey.substring(0, loadKey.length - 1)
        }
        loadWith(ApiFactory.getInstance().getShopApi().getThemeActivitiesPage(loadKey)) {
            Logger2.i(" loadWith  start")
            // Unlike pull, a null response or conversion is passed through to loadWith as null
            // rather than as an empty list.
            val list = it?.convertToDomain(false)
            if (list != null) {
                if (list.isNotEmpty()) {
                    val lastData = list.last()
                    if (lastData.mData is Paging) {
                        setPagingItem(lastData)
                    }
                } else {
                    Logger2.i(" loadWith  empty")
                }
            }
            list
        }
    }
}
