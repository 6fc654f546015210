/*
 * Turns the address page response into flat recycler rows and wraps the delete action and the
 * country-filtered reload. Rows list current-country addresses first, each followed by a divider,
 * then a group header and the other-country addresses with their dividers. Delete outcomes reach
 * observers through deleteResult.
 */
package com.ixviria.android.module.usercenter.addressv2.list

import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.checkoutv2.AddressGroupBean
import com.ixviria.android.model.checkoutv2.DivideBean
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.model.checkoutv2.UserHouseAddressListBean
import com.ixviria.android.module.usercenter.addressv2.TypeEnum
import com.ixviria.android.net.VovaNetPresenter
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.viewmodel.VVLoaderModel
import unnamed.ResourceUtils

class AddressListViewModel : VVLoaderModel<AddressListPresenter, UserHouseAddressListBean>() {
    /**
     * The view model itself is passed to the presenter as its result callback registry.
     */
    override val presenter = AddressListPresenter(this)
    var deleteResult = MutableLiveData<Boolean>()
    /**
     * Null data or null lists give an empty list rather than null. For example, two current
     * addresses and one other address give 2×2 rows + 1 header + 1×2 rows = 7 rows.
     */
    override fun toItems(data: UserHouseAddressListBean?): MutableList<MultiTypeRecyclerItemData>? {
        val items = arrayListOf<MultiTypeRecyclerItemData>()

        data?.current_country_address?.let {
            for (bean in it) {
                items.add(MultiTypeRecyclerItemData(TypeEnum.ADDRESS_LIST_ITEM.ordinal, bean))
                items.add(MultiTypeRecyclerItemData(TypeEnum.LIST_DIVIDE.ordinal, DivideBean(1)))
            }
        }
        data?.other_country_address?.let {

            // The header is added only when at least one other-country address exists.
            if (it.isNotEmpty()) {
                items.add(
                    MultiTypeRecyclerItemData(
                        TypeEnum.ADDRESS_LIST_GROUPNAME.ordinal,
                        AddressGroupBean(ResourceUtils.getString(2131887698))
                    )
                )
            }
            for (bean in it) {
                items.add(MultiTypeRecyclerItemData(TypeEnum.ADDRESS_LIST_ITEM.ordinal, bean))
                items.add(MultiTypeRecyclerItemData(TypeEnum.LIST_DIVIDE.ordinal, DivideBean(1)))
            }
        }
        return items
    }

    fun setTabPosition(position: Int) {
    }

    fun deleteAddress(addressId: String?) {
        VovaNetPresenter.delAddress(addressId) {
            // postValue lets the delete callback deliver its result from any thread.
            deleteResult.postValue(it)
        }
    }

    /**
     * This is a non-refresh load. The map key matches the one AddressListPresenter reads, and a
     * null code is still put in the map, so it reaches the request as null.
     */
    fun loadByCountry(selCountryCode: String?) {
        presenter.load(false,
            params = mutableMapOf<String, Any?>("deliver_country_code" to selCountryCode)
        )
    }

}
