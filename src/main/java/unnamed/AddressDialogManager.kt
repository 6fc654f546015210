/*
 * Builds, reuses and shows three region picker dialogs (province, city, district) for one
 * activity, and shows an address verification error dialog. Each show method first saves the
 * caller's callback in a field. It creates the dialog and its item listener only if none exists
 * yet, then fills adapter data from the RegionListBean, passes the initial value and shows the
 * dialog. Picking an item dismisses the dialog, calls the saved callback and logs an analytics
 * event tagged with addressType. Both buttons of the error dialog log their own event and report
 * false to the caller.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixviria.android.R
import com.ixviria.android.model.bean.RegionBean
import com.ixviria.android.model.bean.RegionListBean
import com.ixviria.android.module.usercenter.addressv2.add.manager.CountryAddressDialogV2
import com.ixviria.android.module.usercenter.addressv2.add.manager.CountryAddressDialogV2.DataAdapter
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil.Address.AddressTypeEnum

/**
 * Description: 地址弹窗管理
 */
class AddressDialogManager(val activity: AppCompatActivity) {
    /**
     * Each dialog stays null until its show method first gets a non-empty region list, and is
     * reused afterwards; later calls only replace its data and show it again.
     */
    var provinceDialog: CountryAddressDialogV2<RegionBean>? = null
    var cityDialog: CountryAddressDialogV2<RegionBean>? = null
    var districtDialog: CountryAddressDialogV2<RegionBean>? = null
    /**
     * These callbacks are replaced on every show call that gets a non-empty list, and the
     * listeners read them only at click time, so a selection always goes to the function from the
     * latest call.
     */
    private var provinceSelectFun: ((RegionBean) -> Unit)? = null
    private var citySelectFun: ((RegionBean) -> Unit)? = null
    private var districtSelectFun: ((RegionBean) -> Unit)? = null

    /**
     * 根据区域信息显示区县选项框
     *
     * @param selValue       初始值
     * @param mDistrictRegion 区域信息
     * @param selectFun       区域选择函数
     */
    fun showDistrictDialog(
        selValue: String,
        mDistrictRegion: RegionListBean,
        selectFun: (RegionBean) -> Unit
    ) {
        // When region_list is null or empty, nothing is shown and the earlier callback stays
        // stored.
        if (mDistrictRegion != null && mDistrictRegion.region_list?.isNotEmpty() == true) {
            districtSelectFun = selectFun
            if (districtDialog == null) {
                districtDialog = CountryAddressDialogV2(activity)
                districtDialog?.apply {
                    // The listener is attached only when the dialog is first built, and it calls
                    // the selectFun stored by the latest call.
                    setItemClickListener(object :
                        DataAdapter.OnItemSelectListener<RegionBean> {
                        override fun onItemSelected(data: RegionBean) {
                            dismiss()

                            districtSelectFun?.invoke(data)

                            AnalyticsAssistUtil.Address.address_selectionBox_option_click(addressType)
                        }
                    })

                }
            }

            // The adapter holds two lists built in the same order, so position i in items matches
            // RegionBean i in genericItems. For example, regions [A, B] give AddressItem(0, name
            // of A), AddressItem(1, name of B) and genericItems [A, B]. A null region_name shows
            // as an empty string.
            val data = DataAdapter.AdapterData<RegionBean>().apply {
                val initList = arrayListOf<DataAdapter.AddressItem>()
                mDistrictRegion.region_list?.forEachIndexed { index, regionBean ->
                    initList.add(
                        DataAdapter.AddressItem(
                            index,
                            regionBean.region_name ?: ""
                        )
                    )
                }
                mDistrictRegion.region_list?.forEach {
                    genericItems.add(it)
                }

                setItems(initList)
                items.apply {
                    clear()
                    addAll(initList)
                }
                // The three dialogs each pass their own constant here: 1 for province, 2 for city
                // and 3 for district.
                setSelectedIndex(3)
            }

            // selValue goes to the dialog together with the new data, each time before it is
            // shown.
            districtDialog?.updateData(data, selValue)
            districtDialog?.show()
        }
    }


    /**
     * 根据区域信息显示城市选项框
     *
     * @param selValue       初始值
     * @param mCityRegion 区域信息
     * @param selectFun       区域选择函数
     */
    fun showCityDialog(
        selValue: String,
        mCityRegion: RegionListBean,
        selectFun: (RegionBean) -> Unit
    ) {

        if (mCityRegion != null && mCityRegion.region_list?.isNotEmpty() == true) {
            citySelectFun = selectFun
            if (cityDialog == null) {
                cityDialog = CountryAddressDialogV2(activity)
                cityDialog?.apply {
                    setItemClickListener(object :
                        DataAdapter.OnItemSelectListener<RegionBean> {
                        override fun onItemSelected(data: RegionBean) {
                            dismiss()

                            citySelectFun?.invoke(data)

                            AnalyticsAssistUtil.Address.address_selectionBox_option_click(addressType)
                        }
                    })

                }
            }

            val data = DataAdapter.AdapterData<RegionBean>().apply {
                val initList = arrayListOf<DataAdapter.AddressItem>()
                mCityRegion.region_list?.forEachIndexed { index, regionBean ->
                    initList.add(
                        DataAdapter.AddressItem(
                            index,
                            regionBean.region_name ?: ""
                        )
                    )
                }
                mCityRegion.region_list?.forEach {
                    genericItems.add(it)
                }
                setItems(initList)
                items.apply {
                    clear()
                    addAll(initList)
                }
                setSelectedIndex(2)
            }

            cityDialog?.updateData(data, selValue)
            cityDialog?.show()

            // The city and province dialogs log this count event each time they are shown; the
            // district dialog does not.
            AnalyticsAssistUtil.Address.addAddress_selectionBox_qty(addressType)
        }
    }

    /**
     * 根据区域信息显示省份选项框
     *
     * @param selValue         初始值
     * @param mProvinceRegion 区域信息
     * @param selectFun        区域选择函数
     */
    fun showProvinceDialog(
        selValue: String,
        mProvinceRegion: RegionListBean,
        selectFun: (RegionBean) -> Unit
    ) {

        if (mProvinceRegion != null && mProvinceRegion.region_list?.isNotEmpty() == true) {
            provinceSelectFun = selectFun
            if (provinceDialog == null) {
                provinceDialog = CountryAddressDialogV2(activity)
                provinceDialog?.apply {
                    setItemClickListener(object :
                        DataAdapter.OnItemSelectListener<RegionBean> {
                        override fun onItemSelected(data: RegionBean) {
                            dismiss()
                            provinceSelectFun?.invoke(data)

                            AnalyticsAssistUtil.Address.address_selectionBox_option_click(addressType)
                        }
                    })

                }
            }

            val data = DataAdapter.AdapterData<RegionBean>().apply {
                val initList = arrayListOf<DataAdapter.AddressItem>()
                mProvinceRegion.region_list?.forEachIndexed { index, regionBean ->
                    initList.add(
                        DataAdapter.AddressItem(
                            index,
                            regionBean.region_name ?: ""
                        )
                    )
                }
                mProvinceRegion.region_list?.forEach {
                    genericItems.add(it)
                }
                setItems(initList)
                items.apply {
                    clear()
                    addAll(initList)
                }
                setSelectedIndex(1)
            }

            provinceDialog?.updateData(data, selValue)
            provinceDialog?.show()

            AnalyticsAssistUtil.Address.addAddress_selectionBox_qty(addressType)
        }
    }

    /**
     * 验证错误提示框
     */
    fun showValidErrorDlg(validResult: (Boolean) -> Unit) {
        // Both the confirm listener and the close listener pass false to validResult, so neither
        // button reports true.
        val dlg = DialogHelper.createDialog(
            activity,
            activity.resources.getString(R.string.SApp_15574),
            activity.resources.getString(R.string.SAddress_8_ErrorMessage),
            ValidErrorConfirmListener(validResult),
            null,
            ValidErrorCloseListener(validResult),
            false,
            activity.resources.getString(R.string.SAddress_6_Edit),
            true,
            activity.resources.getString(R.string.SApp_4037)
        )
        DialogHelper.showDialogFragment(activity, dlg)

        // Logged each time the dialog is shown, whatever the user then presses.
        AnalyticsAssistUtil.Address.addressVerification_qty()
    }

    /**
     * Listener for the edit button: it logs the edit click, then tells the caller that validation
     * did not pass.
     */
    class ValidErrorConfirmListener(val validResult: (Boolean) -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) {
            AnalyticsAssistUtil.Address.addressVerification_edit_click()

            validResult.invoke(false)
        }
    }

    /**
     * Listener for the close button: it logs its own event but reports the same false result as
     * the edit button.
     */
    class ValidErrorCloseListener(val validResult: (Boolean) -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) {
            AnalyticsAssistUtil.Address.addressVerification_close_click()

            validResult.invoke(false)
        }
    }

    /**
     * Set when the manager is built, so it is in place before any show call or click uses it.
     * Every analytics call in this class tags its event as adding an address.
     */
    val addressType: AddressTypeEnum = AddressTypeEnum.ADDRESS_ADD
}
