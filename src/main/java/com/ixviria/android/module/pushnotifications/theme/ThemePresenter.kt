package com.ixviria.android.module.pushnotifications.theme

import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.LoadWithListener
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.presenter.PullWithListener
import com.ixviria.android.model.bean.convertToDomain
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import unnamed.ApiFactory
import unnamed.Logger2
import unnamed.runWithContext

class ThemePresenter(
    context: BaseActivity<*>,
    private val hideNetError: () -> Unit
) : BasePullLoadPresenter(
    context
) {
    /**
     * Maps item type keys to layout ids. 8192 and 8193 share one layout. The setter can replace
     * this or set it to null.
     */
    private var errorLayoutMap: Map<Int, Int>? = mapOf(
        8221 to R.layout.layout_item_card,
        8222 to R.layout.layout_item_card_head,
        8223 to R.layout.layout_item_card_foot,
        8224 to R.layout.layout_empty_normal,
        8225 to R.layout.layout_item_card_empty,
        8193 to 2131558730,
        8192 to 2131558730
    )

    override fun getErrorLayoutMap(): Map<Int, Int>? {
        return errorLayoutMap
    }

    override fun setErrorLayoutMap(v: Map<Int, Int>?) {
        errorLayoutMap = v
    }


    override fun isLoadMoreEnabled(): Boolean = true

    override fun pull(pullType: PullType, errorCallback: (() -> Unit)?) {
        ApiFactory.getInstance().getShopApi().getThemeActivityPage().runWithContext(
            getContext(),
            PullWithListener(
                this,
                true
            )
        ) {
            hideNetError.invoke()
            // Cleared before conversion, so a refresh replaces all items; a null or empty result
            // leaves the list empty.
            getItemList().clear()
            val list = it.convertToDomain(true) ?: mutableListOf()
            if (list.isNotEmpty()) {
                getItemList().addAll(list)
                // The trailing Paging entry is remembered so the next load can remove it before
                // appending.
                val lastData = getItemList().last()
                if (lastData.mData is Paging) {
                    setPagingItem(lastData)
                }
            }
            handlePullResponse(it)
            getPullLoadView()?.onPullData(getItemList(), isEmpty = false, showBottomTips = false)
        }
    }

    override fun load(currentLoadKey: String, loadingCallback: (() -> Unit)?) {
        var loadKey = currentLoadKey
        // Drops one trailing "&" only, e.g. "page=2&" becomes "page=2", "page=2&&" becomes
        // "page=2&".
        if (loadKey.endsWith("&")) {
            loadKey = loadKey.substring(0, loadKey.length - 1)
        }
        ApiFactory.getInstance().getShopApi().getThemeActivitiesPage(loadKey).runWithContext(
            getContext(),
            LoadWithListener(this)
        ) {
            Logger2.i(" loadWith  start")
            // Removing the old Paging marker first keeps only the newest page's marker, at the end
            // of the list.
            if (getPagingItem()?.mData is Paging) {
                getItemList().remove(getPagingItem()!!)
            }
            val list = it?.convertToDomain(false)
            // On a null response or conversion nothing is appended and onLoadData is not called.
            if (list != null) {
                if (list.isNotEmpty()) {
                    getItemList().addAll(list)
                    val lastData = list.last()
                    if (lastData.mData is Paging) {
                        setPagingItem(lastData)
                    }
                } else {
                    Logger2.i(" loadWith  empty")
                }
                getPullLoadView()?.onLoadData(list, refresh = true)
            }
        }
    }
}
