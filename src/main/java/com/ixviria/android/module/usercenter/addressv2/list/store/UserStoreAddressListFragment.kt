/*
 * Shows the user's store addresses in a pull-to-refresh list and hands a chosen or newly added
 * address back to the caller. create packs the arguments that initViews reads back. initViews then
 * binds the view model and this fragment to the layout and inflates a QuickPullLoadManager built
 * from the presenter and a decorator. The presenter fetches the data and sets the view model's
 * flags, which the layout shows. A result from the store edit screen either ends the activity with
 * an address id or reloads the list.
 */
package com.ixviria.android.module.usercenter.addressv2.list.store

import android.view.ViewGroup
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.FragmentUserStoreAddressListBinding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.PVBaseFragment
import unnamed.AddressUtils

class UserStoreAddressListFragment : PVBaseFragment<FragmentUserStoreAddressListBinding>() {

    companion object Factory {
        /**
         * A null address_select_id is stored as a null value, so initViews reads it back as 0.
         */
        fun create(
            isFromType: Int = 0,
            address_select_id: Int? = null,
            sel_country_bean: String? = "",
            sku_id: String? = null
        ) = UserStoreAddressListFragment().apply {
            arguments = bundleOf(
                "is_from_type" to isFromType,
                "address_select_id" to address_select_id,
                "sel_country_bean" to sel_country_bean,
                "sku_id" to sku_id
            )
        }
    }

    private val layoutId = R.layout.fragment_user_store_address_list

    val viewModel by lazy { ViewModelProvider(this).get(UserStoreAddressModel::class.java) }

    val presenter by lazy { UserStoreAddressPresenter(this, viewModel) }

    var fromType = 0

    var addressSelectId = 0

    /**
     * AddressUtils is notified first and the host activity is closed after; if no activity is
     * attached, only the notification happens.
     */
    fun finishWithAddress(addressId: String?) {
        AddressUtils.notifyAddAddressSuccess(addressId, "4231")
        activity?.finish()
    }

    override fun initViews() {
        mBinding.setAddressModel(viewModel)
        mBinding.setListFragment(this)
        // getInt already falls back to 0 for a missing key, so the elvis only covers a null
        // arguments bundle.
        fromType = arguments?.getInt("is_from_type") ?: 0
        addressSelectId = arguments?.getInt("address_select_id") ?: 0
        arguments?.getString("sel_country_bean")
        arguments?.getString("sku_id")

        // The manager joins the presenter, which supplies the data, to the decorator, which
        // supplies the item views, and inflates the list into the container; no reference to it is
        // kept here.
        QuickPullLoadManager(context2, presenter, UserStoreAddressDecorator(this, viewModel)).apply {
            inflateInto(mBinding.fragmentContainer as ViewGroup)
        }

        mBinding.emptyViewBinding.mSecondaryText.text = getString(R.string.empty_store_tips)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 666 is the request code that openAddStore uses when it starts the edit screen.
            666,
            7623
            -> {
                // For from-types 1 and 7 the screen acts as a picker. A result whose code equals
                // the request code ends it with the returned address_id, which is 0 if the extra
                // is absent and null if there is no Intent. Any other result is ignored. For
                // example, fromType 1, request 666, result 666 and address_id 12 give
                // finishWithAddress("12"). All other from-types reload with a retry pull instead.
                if (fromType == 1
                    || fromType == 7) {
                    if (resultCode == requestCode) {
                        finishWithAddress(data?.getIntExtra("address_id", 0)?.toString())
                    }
                } else {
                    presenter.pullData(PullType.TYPE_RETRY)
                }
            }
        }
    }

    override fun onBindingReady() {
        super.onBindingReady()
        // The primary empty-view text is set here once binding is ready; the secondary text is set
        // in initViews.
        mBinding.emptyViewBinding.mPrimaryText.text = getString(R.string.submit_store_order_no_store_add_store)
    }

    override fun createBaseEntity(): SnowBaseEntity? {
        // This page name is the same one used by the add-store click tracking in
        // UserStoreAddressModel.
        return SnowBaseEntity("taiwan_address_list", autoPageViewType = true, betaV2Track = true)
    }
}
