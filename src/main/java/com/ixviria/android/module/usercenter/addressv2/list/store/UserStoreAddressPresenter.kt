/*
 * Fetches the store address book and turns it into list items for the pull-load base, copying the
 * outcome into the view model's flags. pull covers the first load, retry and refresh. A
 * non-refresh pull shows loading first, then the response sets the error, empty or list state.
 * load requests the same address book again for the base's paging, but auto-loading is turned off.
 * Items use the single layout registered in layoutMap.
 */
package com.ixviria.android.module.usercenter.addressv2.list.store

import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.bean.AddressListApiBean
import unnamed.AddressItemConverter
import unnamed.ApiFactory

class UserStoreAddressPresenter(
    storeListFragment: UserStoreAddressListFragment,
    private val viewModel: UserStoreAddressModel
) : BasePullLoadPresenter(storeListFragment) {
    /**
     * Only one item layout is registered, under this view type key.
     */
    override var layoutMap: Map<Int, Int>? = hashMapOf(2020041401 to R.layout.item_user_store_address)

    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        // The base pull runs before the state flags change and before the request is made.
        super.pull(pullType, function)

        if (pullType != PullType.TYPE_PULL2REFRESH) {
            // 非刷新，就显示 loading 状态
            viewModel.showLoadingState()
        }
        val observable = ApiFactory.getInstance().getShopApi().pickAddressBook()
        // Both callbacks return the item list, or null when there is nothing to show. A failed
        // request sets the error state whatever its code or message.
        pullWithError(observable, false, { code, msg ->
            viewModel.showErrorState()
            null
        }) { res: AddressListApiBean ->
            val realAddList = res.store_address_list
            // Examples: a null store_address_list gives the error state, an empty list gives the
            // empty state, and three entries reset the flags, set hasStoreAddress to true and
            // build items from the whole response.
            when {
                realAddList == null -> {
                    viewModel.showErrorState()
                    null
                }
                // 列表为空，显示空布局
                realAddList.isEmpty() -> {
                    viewModel.showEmptyState()
                    null
                }
                else -> {
                    viewModel.resetStates()
                    /*是否有门店地址*/
                    viewModel.hasStoreAddress.value = true
                    AddressItemConverter.toItemList(res)
                }
            }
        }
    }

    /**
     * Turns off the base's automatic loading of further pages.
     */
    override fun isAutoLoadEnabled() = false

    override fun load(after: String, function: (() -> Unit)?) {
        super.load(after, function)
        val observable = ApiFactory.getInstance().getShopApi().pickAddressBook()
        // Unlike pull, this changes no view-model flags, and a null response gives null items.
        loadWith(observable) { res ->
            res?.run {
                AddressItemConverter.toItemList(res)
            }
        }
    }

}
