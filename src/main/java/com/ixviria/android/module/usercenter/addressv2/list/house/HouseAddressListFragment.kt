/*
 * Shows the user's house shipping addresses in a pull-to-refresh list, taking its mode, selected
 * id, country and sku from the arguments that newInstance writes. onPreInit reads those arguments
 * before getCurrentValue builds the adapter, so the adapter gets the right fromType and
 * addressSelectId. Data is requested through onRequestData by country, and each load result
 * reaches onLoadState. That method hides the loading dialog, toggles the add button and reports
 * analytics. A delete reported by the view model shows the loading dialog and retries the load,
 * and an add-address event either closes the host activity or reloads the list.
 */
package com.ixviria.android.module.usercenter.addressv2.list.house

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVMultiAdapter
import com.ixviria.android.databinding.ActivityAddressListV2Binding
import com.ixviria.android.module.usercenter.addressv2.list.AddressListViewModel
import com.ixviria.android.module.usercenter.addressv2.list.adapter.AddressListAdapter
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.baseview.VVPullFragment
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.AppNavigator
import unnamed.DimenUtil
import unnamed.LoadStateEntity
import unnamed.LoadingDialogHelper

@Route(path = "/activity/addressList", extras = 1)
class HouseAddressListFragment :
    VVPullFragment<AddressListViewModel, ActivityAddressListV2Binding, VVMultiAdapter>() {

    /**
     * Mode code from the arguments. Value 1 selects the checkout page code and closes the page
     * after an add, and value 7 (fast payment) needs a sku to add an address. Every other value
     * behaves as the plain address list.
     */
    var fromType = 0
    var addressSelectId = 0
    var selCountryBean: String? = null
    var checkCertificateText: String? = null
    var skuId: String? = null
    /**
     * Cleared after the first load result, so the page view is reported once per fragment instance
     * even though refreshes and retries call updateEmptyState again.
     */
    private var needTrackPv = true

    override fun getLayoutId(): Int = R.layout.activity_address_list_v2

    override fun onPreInit() {
        fromType = arguments?.getInt("is_from_type") ?: 0
        addressSelectId = arguments?.getInt("address_select_id") ?: 0
        selCountryBean = arguments?.getString("sel_country_bean") ?: ""
        checkCertificateText = arguments?.getString("check_certificate_text")
        skuId = arguments?.getString("sku_id")
    }

    /**
     * When exist is true the list has data. The add layout and the quantity analytics follow it on
     * every load, unlike the one-time page view below.
     */
    fun updateEmptyState(exist: Boolean) {
        mBinding.addLayout.visibility = if (exist) View.VISIBLE else View.GONE
        if (exist) {
            AnalyticsAssistUtil.Address.shippingAddress_addresses_qty()
        } else {
            AnalyticsAssistUtil.Address.shippingAddress_noAddress_qty()
        }

        // The page view is reported only once, on the first load result
        (activity as? BaseActivity<*>)?.run {
            if (needTrackPv) {
                needTrackPv = false
                // Mode 1 reports checkout_address_list and any other mode reports my_address_list.
                // An empty list adds the param "empty" = "1".
                if (fromType == 1) {
                    if (exist) {
                        mSnowBaseParam = SnowBaseEntity(page_code = "checkout_address_list", autoPageViewType = true)
                        trackPVShow()
                    } else {
                        mSnowBaseParam =
                            SnowBaseEntity(
                                page_code = "checkout_address_list",
                                pageViewParam = hashMapOf("empty" to "1"),
                                autoPageViewType = true
                            )
                        trackPVShow()
                    }
                } else {
                    if (exist) {
                        mSnowBaseParam = SnowBaseEntity(page_code = "my_address_list", autoPageViewType = true)
                        trackPVShow()
                    } else {
                        mSnowBaseParam =
                            SnowBaseEntity(
                                page_code = "my_address_list",
                                pageViewParam = hashMapOf("empty" to "1"),
                                autoPageViewType = true
                            )
                        trackPVShow()
                    }
                }
            }
        }
    }


    override fun getRootLayout(): ViewGroup {
        return mBinding.homeRootLayout
    }

    /**
     * Builds a new AddressListAdapter on every call and stores it in adapter. It depends on
     * onPreInit having already set fromType and addressSelectId.
     */
    override fun getCurrentValue(): VVMultiAdapter {
        adapter = AddressListAdapter(this, fromType, addressSelectId, viewModel)
        return adapter
    }


    /**
     * isAddressListEmpty is passed unchanged to the add-address screen, and the default call from
     * the add layout passes false.
     */
    fun goToAddAddress(isAddressListEmpty: Boolean = false) {
        // Fast payment (type 7) can only add an address for a known sku
        if (fromType == 7) {
            if (skuId.isNullOrEmpty()) {
                ToastUtil.showToast(R.string.string_266)
                return
            }
        }

        if (fromType == 7) {
            SnowPointUtil.clickBuilder("address_list_fast_payment")
                .setElementName("AddAddress")
                .track()
        }

        AppNavigator.instance.openAddressAdd(
            context,
            null,
            is_from_type = fromType,
            isAddressListEmpty = isAddressListEmpty
        )
    }

    override fun onRequestData(fromError: Boolean) {
        // The selected address id goes to setTabPosition before every load, including retries
        // after an error.
        viewModel.setTabPosition(addressSelectId)
        viewModel.loadByCountry(selCountryBean)
    }

    override fun setupRecyclerPadding() {
        super.setupRecyclerPadding()
        // Adds 6dp of top padding. Turning clipToPadding off lets rows scroll through that gap
        // instead of being cut at it.
        pullLoadManager.mRecyclerView.setPadding(0, DimenUtil.dpToPx(6), 0, 0)
        pullLoadManager.mRecyclerView.clipToPadding = false
    }

    override fun initViews() {
        super.initViews()
        // Starts the first load as soon as the views exist.
        pullLoadManager.autoRefresh(autoRefreshing = true)
        viewModel.deleteResult.observe(this, Observer {
            // Only a true result triggers the reload. The loading dialog shown here is hidden
            // again in onLoadState when the retried load returns.
            if (it == true) {
                activity?.let {
                    LoadingDialogHelper.showLoading(it)
                }
                pullLoadManager.retry()
            }
        })

        mBinding.addLayout.setOnClickListener { goToAddAddress() }

    }

    override fun onLoadState(loadStateEntity: LoadStateEntity<MutableList<MultiTypeRecyclerItemData>>?) {
        super.onLoadState(loadStateEntity)
        activity?.let {
            LoadingDialogHelper.hideLoading(it)
        }
        // A null entity, null data or an empty list all count as empty. For example, a successful
        // load of 3 rows passes true.
        updateEmptyState(!loadStateEntity?.data.isNullOrEmpty())
    }


    override fun onEventReceived(event: MessageEvent) {
        super.onEventReceived(event)
        when (event.eventType) {
            EventType.ADD_ADDRESS_SUCCESS -> {
                // Checkout (1) and fast payment (7) close the activity after a new address is
                // saved. Other modes reload by the same country without calling setTabPosition
                // again.
                if (fromType == 1 || fromType == 7) {
                    activity?.finish()
                } else {
                    viewModel.loadByCountry(selCountryBean)
                }
            }
            else -> {
            }
        }
    }

    /**
     * No base analytics entity is supplied here, because updateEmptyState assigns the page view
     * params to the activity itself.
     */
    override fun createBaseEntity(): SnowBaseEntity? {
        return null
    }

    companion object {
        fun newInstance(
            isFromType: Int,
            addressSelectId: Int?,
            selCountryBean: String?,
            checkCertificateText: String?,
            skuId: String?
        ): HouseAddressListFragment {
            // The bundle keys must match the ones onPreInit reads. A null addressSelectId is
            // stored as null under its key.
            return HouseAddressListFragment().apply {
                arguments = bundleOf(
                    "is_from_type" to isFromType,
                    "address_select_id" to addressSelectId,
                    "sel_country_bean" to selCountryBean,
                    "check_certificate_text" to checkCertificateText,
                    "sku_id" to skuId,
                )
            }
        }
    }
}
