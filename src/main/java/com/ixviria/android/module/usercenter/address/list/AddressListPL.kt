/*
 * Presenter for the shipping address list screen. pull requests the address page, converts it into
 * rows of view type 8197, and convertItem binds each ShippingAddress row to an AddressItemState
 * with click handlers for editing, deleting and choosing. The constructor args set the selectable
 * flag, the preselected address id and the mode, and the host activity is captured from a
 * QuickPullLoadFrag context. The handlers call back into the presenter: a successful delete
 * triggers a new pull, and choosing an address in "select" mode returns it to the caller.
 */
package com.ixviria.android.module.usercenter.address.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag
import com.ixviria.android.databinding.ItemAddressListBinding
import com.ixviria.android.databinding.ItemFavAddressEmptyViewBinding
import com.ixviria.android.model.bean.AddressListBean
import com.ixviria.android.model.businessobj.convertFromDomain
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.net.VovaNetPresenter
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.CountryUtil
import unnamed.AppNavigator
import unnamed.ApiFactory
import unnamed.BaseListPresenter
import unnamed.ContextHolder
import unnamed.DialogHelper
import unnamed.DropDownItem
import unnamed.DropDownMenu
import unnamed.LoadingDialogHelper
import unnamed.Logger2
import unnamed.PullNotifier
import unnamed.ResourceUtils
import unnamed.ResultCallback2
import unnamed.ScreenUtils
import unnamed.UserSession
import unnamed.toBoolean
import unnamed.toInt

/**
 * args are read by position: [0] selectable flag, [1] preselected address id, [2] mode; missing
 * trailing args keep the defaults.
 */
class AddressListPL(context: ContextHolder<*>, notify: PullNotifier, vararg args: String) : BaseListPresenter(notify, context) {
    /**
     * One menu shared by every row; it is created on the first open and reused after that.
     */
    var popupWindow: DropDownMenu? = null
    /**
     * With "select", tapping a row returns the address to the caller instead of opening the
     * editor, and the menu leaves out the delete entry.
     */
    var mode: String = "view"
        private set
    /**
     * -1 is the "nothing preselected" value; a row is marked selected only when its converted
     * address_id equals this.
     */
    private var selectedAddressId = -1
    private var selectable = false
    fun isSelectable(): Boolean {
        return selectable
    }

    var activity: Activity? = null
        private set
    private var textPaint: Paint? = null
    /**
     * Row view types mapped to layouts: 8197 for an address row, the type pull converts to, and
     * 8193 for the add-address empty view.
     */
    private val viewTypeMap: Map<Int, Int> = mapOf(
            8197 to R.layout.item_address_list,
            8193 to R.layout.item_fav_address_empty_view
    )

    /**
     * pullType and callBack are ignored; every call reloads the whole address page.
     */
    override fun pull(pullType: PullType, callBack: (() -> Unit)?) {
        requestWithNotify(
                ApiFactory.getInstance().getShopApi().getAddressPageInfo(),
                false
        ) { it.convertFromDomain(8197) }
    }

    /**
     * Does nothing, so the list has no paging and is filled only by pull.
     */
    override fun load(after: String) {}
    /**
     * Only an AddressListBean from a fragment hosted by AddressListActivity has an effect; any
     * other response or host is ignored.
     */
    override fun onDataReceived(responseObj: Any) {
        if (responseObj !is AddressListBean) {
            return
        }
        if (mContext is QuickPullLoadFrag) {
            val fragment = mContext as QuickPullLoadFrag
            val fragmentActivity = fragment.activity ?: return
            if (fragmentActivity is AddressListActivity) {
                val addressList = responseObj.address_list
                if (addressList != null && addressList.isNotEmpty()) {
                    // The email of the first address, which may be null, becomes the key later
                    // passed to the add-address page.
                    fragmentActivity.selectedAddressKey = addressList[0]?.email
                }
            }
        }
    }

    override fun convertItem(holder: BindingViewHolder<*>, position: Int, viewType: Int, item: Any) {
        val vm = (item as MultiTypeRecyclerItemData).mData
        val binding = holder.binding
        when (viewType) {
            8197 -> {
                if (binding !is ItemAddressListBinding) {
                    return
                }
                if (vm is ShippingAddress) {
                    val itemBean: ShippingAddress = vm
                    val itemState = AddressItemState()
                    val select = isSelectable()
                    // selectMode is true for the default address (default_status 1), not for the
                    // row the user picked.
                    itemState.selectMode.set(itemBean.default_status.toInt() == 1)
                    itemState.enabled.set(select)
                    itemState.phone.set(itemBean.tel)
                    itemState.name.set(itemBean.consignee)
                    itemState.email.set(itemBean.email)
                    // The name line is shown only for a temporary login with a non-empty email.
                    binding.nameTextView.visibility = if (UserSession.isTempLogin() && !TextUtils.isEmpty(itemState.email.get())) View.VISIBLE else View.GONE
                    // Street plus optional building, e.g. "12 Main St" and "Block B" give "12 Main
                    // St, Block B"; with no building only the street is shown.
                    val sb = StringBuilder()
                    sb.append(itemBean.address)
                    if (!TextUtils.isEmpty(itemBean.sign_building)) {
                        sb.append(", ")
                        sb.append(itemBean.sign_building)
                    }
                    binding.labelTextView.text = sb.toString()
                    itemState.address.set(formatAddress(itemBean.province_text, itemBean.city_text, itemBean.zipcode))
                    // Compares against the id passed as the second constructor arg.
                    val selected = selectedAddressId == itemBean.address_id.toInt()
                    itemState.selected.set(selected)
                    // Stays empty unless the country is special and also BR and the tax type is
                    // one of "1" to "4"; both type branches then take the same value.
                    var closeTaxCodeNumber = ""
                    if (CountryUtil.isSpecialCountry(null, itemBean.country)) {
                        if (isIndividualTaxType(itemBean.tax_code_type)) {
                            if (CountryUtil.isBRCountry(null, itemBean.country)) {
                                closeTaxCodeNumber = itemBean.tax_code_value ?: ""
                            }
                        } else if (isCompanyTaxType(itemBean.tax_code_type)) {
                            if (CountryUtil.isBRCountry(null, itemBean.country)) {
                                closeTaxCodeNumber = itemBean.tax_code_value ?: ""
                            }
                        }
                    }
                    itemState.setTaxCodeInfo(closeTaxCodeNumber)
                    binding.item = itemState
                    binding.handler = AddressEditClick(itemBean, binding)
                }
            }
            8193 -> {
                if (binding is ItemFavAddressEmptyViewBinding) {
                    binding.setPresenter(AddAddressClick())
                }
            }
            else -> {
            }
        }
    }

    /**
     * True for "1" or "3"; null or any other value gives false.
     */
    fun isIndividualTaxType(taxType: String?): Boolean {
        return if (taxType == "3" || taxType == "1") {
            true
        } else {
            false
        }
    }

    /**
     * True for "2" or "4"; null or any other value gives false.
     */
    fun isCompanyTaxType(taxType: String?): Boolean {
        return if (taxType == "2" || taxType == "4") {
            true
        } else {
            false
        }
    }

    /**
     * Handler for the empty view; it casts the context to AddressListActivity and passes on its
     * noAddress flag and selectedAddressKey.
     */
    inner class AddAddressClick {
        fun openAddAddress(context: Context) {
            AnalyticsAssistUtil.Address.shippingAddress_addShippingAddress_click()
            AppNavigator.openAddressAdd(context, null, null, if (isSelectable()) 1 else 0, (context as AddressListActivity).noAddress, context.selectedAddressKey ?: "", false, 0)
        }
    }

    /**
     * Observable state for one row; convertItem creates a new instance on every bind.
     */
    class AddressItemState {
        val enabled = ObservableBoolean()
        val selected = ObservableBoolean()
        val selectMode = ObservableBoolean(false)
        val name = ObservableField("")
        val phone = ObservableField("")
        val address = ObservableField<String>()
        val email = ObservableField<String>()
        val taxCodeInfo = ObservableField("")

        fun setTaxCodeInfo(taxCodeInfo: String) {
            this.taxCodeInfo.set(taxCodeInfo)
        }

        /**
         * Runs after the property initializers, so each new state starts enabled and unselected
         * until convertItem overrides them.
         */
        init {
            enabled.set(true)
            this.selected.set(false)
        }
    }

    inner class AddressEditClick(val bean: ShippingAddress, val binding: ItemAddressListBinding) {

        /**
         * Reads noAddress from the presenter's activity, not from the context passed in.
         */
        fun openEditPage(context: Context) {
            AppNavigator.openAddressAdd(context, bean, null, if (isSelectable()) 1 else 0, (activity as AddressListActivity).noAddress, "", false, 0)
        }

        /**
         * The dialog needs a non-null activity; on confirm the address is deleted through the
         * network presenter, and the loading dialog is dismissed on both success and error.
         */
        fun showDeleteDialog(activity: Activity?) {
            Logger2.info("ClickListener FavoritePL del")
            val listener = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    VovaNetPresenter(activity).delAddr(bean.address_id, object : ResultCallback2 {
                        override fun onSuccess(response: Any?) {
                            AnalyticsAssistUtil.Address.shippingAddress_delete_success()
                            if (activity != null) LoadingDialogHelper.dismiss(activity)
                            // Reloads the list so the deleted address no longer appears.
                            pull(PullType.TYPE_PULL2REFRESH, null)
                        }

                        override fun onError(code: Int, message: String?) {
                            if (activity != null) LoadingDialogHelper.dismiss(activity)
                        }
                    })
                }
            }
            DialogHelper.show(activity, DialogHelper.buildConfirm(activity!!, ResourceUtils.getString(R.string.dialog_del_address_check), listener))
        }

        fun onItemClick() {
            AnalyticsAssistUtil.Address.shippingAddress_anAddress_click()
            if (activity != null) {
                // In select mode the bean goes back under "address_bean" with result code 4097,
                // and the activity then finishes.
                if (mode == "select") {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putParcelable("address_bean", bean)
                    intent.putExtras(bundle)
                    activity?.setResult(4097, intent)
                    activity?.finish()
                } else {
                    AppNavigator.openAddressAdd(activity, bean, null, if (isSelectable()) 1 else 0, (activity as AddressListActivity).noAddress, "", false, 0)
                }
            }
        }

        fun showMoreMenu(context: Context) {
            // Items are fixed when the menu is first built, so the delete entry depends on mode at
            // that moment.
            if (popupWindow == null) {
                val dropDownItems = ArrayList<DropDownItem>()
                dropDownItems.add(DropDownItem(1, context.getString(R.string.tv_edit)))
                if (mode != "select") dropDownItems.add(DropDownItem(2, context.getString(R.string.tv_del_address)))
                popupWindow = DropDownMenu(context)
                popupWindow?.setArrowColor(-0x1)
                popupWindow?.setBackgroundResource(R.drawable.bg_arrow_round_trans)
                popupWindow?.textColor = ResourceUtils.getColor(R.color.default_black)
                popupWindow?.setItems(dropDownItems)
            }
            // The listener is replaced on each open so the chosen action applies to this row's
            // bean and binding, not to the row that first built the menu.
            popupWindow?.setOnItemClickListener(object : DropDownMenu.OnItemClickCallback {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long, menuItem: DropDownItem) {
                    when (menuItem.id) {
                        1 -> {
                            AnalyticsAssistUtil.Address.shippingAddress_edit_click()
                            openEditPage(context)
                        }
                        2 -> {
                            AnalyticsAssistUtil.Address.shippingAddress_delete_click()
                            // The delete dialog is shown 100 ms after the tap through
                            // DeleteRunnable, on the row's edit icon.
                            binding.editIcon.postDelayed(DeleteRunnable(this@AddressEditClick), 100)
                        }
                        else -> {
                        }
                    }
                }
            })
            popupWindow?.show(binding.editIcon)
            AnalyticsAssistUtil.Address.shippingAddress_more_click()
        }

        inner class DeleteRunnable(private val addressEditClick: AddressEditClick) : Runnable {
            override fun run() {
                addressEditClick.showDeleteDialog(activity)
            }
        }
    }

    /**
     * Joins town, state and zipcode with commas, e.g. ("CA", "LA", "90001") gives "LA,CA,90001"; a
     * null zipcode leaves a trailing comma, "LA,CA,". A blank town is skipped but a blank,
     * non-empty state is still added.
     */
    fun formatAddress(state: String?, town: String?, zipcode: String?): String {
        val sb = StringBuilder()
        if (!town.isNullOrBlank()) {
            sb.append(town).append(",")
        }
        if (!TextUtils.isEmpty(state)) {
            sb.append(state).append(",")
        }
        sb.append(zipcode ?: "")
        return sb.toString()
    }

    override fun getViewTypeMap(): Map<Int, Int> {
        return viewTypeMap
    }

    init {
        // A parse failure stops at that arg and keeps any earlier values, e.g. ("true", "x",
        // "select") keeps selectable true but leaves the id at -1 and the mode at "view".
        try {
            if (args.isNotEmpty())
                selectable = args[0].toBoolean()
            if (args.size >= 2) {
                selectedAddressId = args[1].toInt()
            }
            if (args.size >= 3) {
                mode = args[2]
            }
        } catch (e: Exception) {
            // malformed arguments keep the defaults
        }
        // activity stays null for any other context, and onItemClick then does nothing.
        if (context is QuickPullLoadFrag) {
            activity = (context as QuickPullLoadFrag).activity
        }
        // The paint's text size is 12sp converted to pixels for this activity.
        activity?.let {
            textPaint = Paint().apply {
                    textSize = ScreenUtils.spToPx(it, 12f).toFloat()
                }
        }
    }
}
