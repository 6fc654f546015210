/*
 * Shows shipping addresses in a pull-to-load fragment, with an add-new button and page-view
 * tracking. doTransaction reads the intent extras for mode, checkout flag and address id, then
 * passes them as strings to the fragment tagged "homefrag". onAddressListLoaded records whether
 * addresses exist, which the add button forwards, and tracks a page view on its first call only.
 * onActivityResult reloads the fragment after codes 4097 or 4098 and, in "select" mode, finishes
 * with code 4098.
 */
package com.ixviria.android.module.usercenter.address.list

import android.content.Intent
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.QuickPLType
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag
import com.ixviria.android.databinding.ActivityAddressListBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import unnamed.AppNavigator
import unnamed.ThrowableLogger
import unnamed.addFragment
import unnamed.singleClick

class AddressListActivity : BaseActivity<ActivityAddressListBinding>() {

    val layoutResId = R.layout.activity_address_list
    /**
     * Stays empty unless the extras supply it or checkout forces "select"; "select" makes
     * onActivityResult close the screen.
     */
    var mode = ""
    var isCheckout = false
    /**
     * -1 when the intent has no "address_id".
     */
    var addressId = 0
    override fun getLayoutId(): Int {
        return layoutResId
    }

    var isFirstShow = true
    /**
     * Stays true until the first load report and is passed to the add-address screen.
     */
    var noAddress = true
    /**
     * Not assigned in this class, so the add button sends "" unless something else sets it.
     */
    var selectedAddressKey:String? = null

    override fun doTransaction() {
        // A failed cast of the serializable extra is caught and logged, leaving mode as "".
        try {
            @Suppress("UNCHECKED_CAST")
            val extraObj = intent?.getSerializableExtra("address_list_params") as HashMap<String, Any>?
            mode = extraObj?.get("mode")?.toString() ?: ""
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
        isCheckout = intent?.getBooleanExtra("address_checkout", false) ?: false
        // A mode from the extras wins over the checkout flag.
        if (mode.isEmpty()) {
            if (isCheckout) {
                mode = "select"
            }
        }
        addressId = intent?.getIntExtra("address_id", -1) ?: -1
        val titleBarModule = TitleBarModule(getString(R.string.app_address_list_title))
        mBinding.titlebar.setTitleBarModule(titleBarModule)
        mBinding.lvAddNewAddress.singleClick {
            // The fourth argument is 1 from checkout and 0 otherwise.
            AppNavigator.instance.openAddressAdd(this, null, null, if (isCheckout) 1 else 0, noAddress, selectedAddressKey ?: "", false, 0)
        }
        // The tag "homefrag" must match the lookup in onActivityResult.
        supportFragmentManager.addFragment {
            add(
                R.id.fragment,
                QuickPullLoadFrag.newInstance(
                    QuickPLType.ADDRESS_EDIT.ordinal,
                    isCheckout.toString(),
                    addressId.toString(),
                    mode
                ), "homefrag"
            )
        }
    }

    override fun createSnowBaseParam(): SnowBaseEntity? = null

    fun onAddressListLoaded(exist:Boolean) {
        noAddress = !exist
        mBinding.lvAddNewAddress.visibility = if (exist) View.VISIBLE else View.GONE

        if (exist) {
            AnalyticsAssistUtil.Address.shippingAddress_addresses_qty()
        } else {
            AnalyticsAssistUtil.Address.shippingAddress_noAddress_qty()
        }

        // Ensures one page view per activity even if the list reloads.
        if (isFirstShow) {
            isFirstShow = false
            if (isCheckout) {
                if (exist) {
                    mSnowBaseParam = SnowBaseEntity("checkout_address_list", "", null, "", null, false, true, true)
                    trackPVShow()
                } else {
                    // Only the empty checkout list adds the "empty" parameter; both
                    // my_address_list branches build the same entity.
                    val map = hashMapOf("empty" to "1")
                    mSnowBaseParam = SnowBaseEntity("checkout_address_list", "", map, "", null, false, true, true)
                    trackPVShow()
                }
            } else {
                if (exist) {
                    mSnowBaseParam = SnowBaseEntity("my_address_list", "", null, "", null, false, true, true)
                    trackPVShow()
                } else {
                    mSnowBaseParam = SnowBaseEntity("my_address_list", "", null, "", null, false, true, true)
                    trackPVShow()
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 4097
            || resultCode == 4098
        ) {
            val fragment = supportFragmentManager.findFragmentByTag("homefrag")
            fragment?.let {
                (fragment as QuickPullLoadFrag).reloadData()
            }
            if (mode == "select") {
                // Null when the result has no "address_bean"; it is returned anyway.
                val returnedAddress = data?.getParcelableExtra<ShippingAddress>("address_bean")
                setResult(4098, Intent().apply {
                    putExtra("address_bean", returnedAddress)
                })
                finish()
            }
        } else {
            // Any other result still closes select mode with 4098, but with no address extra.
            if (mode == "select") {
                setResult(4098, Intent())
                finish()
            }
        }
    }

}
