/*
 * Holds the list screen's visibility flags as LiveData, each starting false, and the click
 * handlers the layout calls. Each show*State method clears loading, empty and error, then raises
 * one, so afterwards only that one is true. resetStates leaves hasStoreAddress alone; only the
 * presenter sets it. Clicks go back through the fragment: retry pulls through its presenter, and
 * adding a store opens the edit screen with request code 666, whose result the fragment handles.
 */
package com.ixviria.android.module.usercenter.addressv2.list.store

import androidx.lifecycle.MutableLiveData
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.module.cod.taiwan.storeEdit.CodStoreAddressEditActivity
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.viewmodel.RxViewModel

class UserStoreAddressModel : RxViewModel() {

    /**
     * The presenter sets this to true on a non-empty list; nothing here sets it back to false.
     */
    val hasStoreAddress = MutableLiveData<Boolean>().apply { value = false }

    val showLoading = MutableLiveData<Boolean>().apply { value = false }
    val showEmptyViewOb = MutableLiveData<Boolean>().apply { value = false }
    val showError = MutableLiveData<Boolean>().apply { value = false }

    // The names the layout binds.
    val emptyFlag get() = showEmptyViewOb
    val errorFlag get() = showError
    val listFlag get() = hasStoreAddress
    val loadingFlag get() = showLoading

    fun onErrorClick(fragment: UserStoreAddressListFragment) = refreshList(fragment)

    fun onListClick(fragment: UserStoreAddressListFragment) = openAddStore(fragment)

    /**
     * The pull-to-refresh type makes the presenter skip the loading state.
     */
    fun refreshList(fragment: UserStoreAddressListFragment) {
        fragment.presenter.pullData(PullType.TYPE_PULL2REFRESH)
    }

    fun resetStates() {
        showLoading.value = false
        showEmptyViewOb.value = false
        showError.value = false
    }

    fun showLoadingState() {
        // Clearing first keeps at most one of loading, empty or error raised.
        resetStates()
        showLoading.value = true
    }

    fun showEmptyState() {
        resetStates()
        showEmptyViewOb.value = true
    }

    fun showErrorState() {
        resetStates()
        showError.value = true
    }

    fun openAddStore(mFragment: UserStoreAddressListFragment) {
        CodStoreAddressEditActivity.start(
            mFragment,
            666,
            isFirstAddress = showEmptyViewOb.value ?: false
        )
        SnowPointUtil.clickBuilder("taiwan_address_list").setElementName("addstore").track()
    }
}
