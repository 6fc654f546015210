/*
 * Handles the result of saving an address. A null result is ignored. On success it hides the
 * loading dialog, either opens the success screen or broadcasts the new address, records tracking
 * for the page type and closes the activity. On failure it shows a dialog or a toast, hides the
 * loading dialog and reports the failure to the tracker. In both cases the loading dialog shown
 * for the save is hidden here.
 */
package com.ixviria.android.module.address3

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.ixviria.android.R
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialogBuilder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import unnamed.AddressSaveResult
import unnamed.AppNavigator
import unnamed.LoadingDialogHelper
import unnamed.ResourceUtils

class SaveResultObserver(
    private val viewModel: AddressEditViewBeanModel,
    private val view: AddressEditActivity
) : Observer<AddressSaveResult?> {
    override fun onChanged(it: AddressSaveResult?) {
        it?:return
        if (!it.isError) {
            LoadingDialogHelper.hide(view)
            // pageType 4 opens the success screen instead of sending the event. Every other type
            // sends ADD_ADDRESS_SUCCESS with the id and the country, or an empty country when the
            // address is null.
            if(viewModel.pageType == 4){
                AppNavigator.openAddressSuccess(view, address = it.address)
            }else{
                EventBusUtils.notifyEvent(
                    EventType.ADD_ADDRESS_SUCCESS,
                    it.id.toString(),
                    it.address?.country ?: ""
                )
            }
            // isEmptyFlag, read from the "isAddressListEmpty" extra, picks the first-time element
            // name for types 0 and 1. Type 1 also passes the startTime set in doTransaction.
            when (viewModel.pageType) {
                0 -> {
                    SnowPointUtil.dataBuilder("my_address_edit")
                        .setElementName(if (viewModel.isEmptyFlag) "addAddressSuccessFirstTime" else "address_edit_success")
                        .track()
                    FirebaseAnalyticsAssist.logEvent("me_Address_save_success")
                }
                1 -> {
                    viewModel.ruleChangeListener?.trackSaveSuccess(
                        view.mContext,
                        viewModel.oldBean != null,
                        view.startTime
                    )
                    SnowPointUtil.dataBuilder("checkout_address_edit")
                        .setElementName(if (viewModel.isEmptyFlag) "addAddressSuccessFirstTime" else "address_edit_success")
                        .track()
                    FirebaseAnalyticsAssist.logEvent("checkout_Address_save_success")
                }
                6 -> {
                    // The result code set here reaches the caller because finish runs right after
                    // it.
                    view.setResult(10000)
                }
                7 -> {
                    //快速支付
                    SnowPointUtil.clickBuilder(if (view.viewModel.oldBean == null) "add_address_fast_payment" else "edit_address_fast_payment")
                        .setElementName(if (view.viewModel.oldBean == null) "AddAddressSuccess" else "EditAddressSuccess")
                        .track()
                }
            }
            // Every successful save closes the screen, including page types with no tracking
            // branch, such as 4.
            view.finish()
        } else {

            // This error code needs a message to get the dialog. Its single button has an empty
            // click handler, and replaceAndShow is used to display it.
            if (it.errorCode == 20075 && it.errorMessage != null) {
                SysCommonDialogBuilder().apply {
                    contentText = it.errorMessage
                    setPositiveName(view.mContext.getString(R.string.APP_650))
                }.run {
                    SysCommonDialog.build(this).apply {
                        setPositiveClick {
                        }
                    }.replaceAndShow(view.mContext.supportFragmentManager)
                }
            } else {
                // A null message shows nothing. An empty message is replaced by the fallback
                // string before the toast.
                it.errorMessage?.let {
                    val text = if (!TextUtils.isEmpty(it)) it else ResourceUtils.getString2(R.string.APP_run_2_441)
                    ToastUtil.showToast(text)
                }
            }
            LoadingDialogHelper.hide(view)
            // Failure tracking runs for every error, whether a dialog, a toast or nothing was
            // shown.
            viewModel.ruleChangeListener?.trackSaveFailure()
        }
    }
}
