/*
 * Runs the address add/edit screen. It copies launch extras into the view model, builds the title
 * bar, and draws a column of item views from the view model's item map. View model LiveData feeds
 * observers that redraw the container, hide the loading dialog or close the screen. The loading
 * dialog is shown before each load and hidden by whichever observer receives the result. Item
 * views are cached by key, so a redraw reuses them and only hands over new item models. When
 * loadingState turns true, the device location is turned into a bounding box and an auto-fill
 * request back to the view model.
 */
package com.ixviria.android.module.address3

import android.location.Location
import android.view.View
import androidx.core.content.PermissionChecker
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.ixviria.android.BR
import com.ixviria.android.R
import com.ixviria.android.base.manager.LocationClient
import com.ixviria.android.databinding.ActivityAddressEditV3Binding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.module.address3.bean.ItemType
import com.ixviria.android.module.address3.click.AddressEditClickListener
import com.ixviria.android.module.address3.itemView.check.CheckDefaultItemView
import com.ixviria.android.module.address3.itemView.check.ZipCodeVeryHintView
import com.ixviria.android.module.address3.itemView.input.AddressInputEditView
import com.ixviria.android.module.address3.itemView.location.LocationItemView
import com.ixviria.android.module.address3.itemView.paystep.PayStepItemView
import com.ixviria.android.module.address3.itemView.title.TitleItemView
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseVMActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.utils.CommonParamsUtils
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.KeyboardUtils
import unnamed.AddressUtils
import unnamed.CheckoutAddressTracker
import unnamed.InputItemViewModel
import unnamed.LoadingDialogHelper
import unnamed.ResourceUtils
import unnamed.ResultCallback3

class AddressEditActivity : BaseVMActivity<AddressEditViewBeanModel, ActivityAddressEditV3Binding>() {

    /**
     * 用于记录时间
     */
    var startTime: Long = 0L

    /**
     * Maps an item key to the view built for it. The map lives as long as the activity, so a later
     * render with the same key reuses the view instead of building a new one.
     */
    private val itemViewCache = hashMapOf<String, View>()

    /**
     * The page name depends on pageType: 0 gives "my_address_edit", 1 gives
     * "checkout_address_edit", and any other value, such as 7, gives "address_edit".
     */
    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity(when (viewModel.pageType) {
            0 -> "my_address_edit"
            1 -> "checkout_address_edit"
            else -> "address_edit"
        }, isReportMemberId = true, isReportAbTest = true)
    }

    /**
     * The extras must reach the view model first, because initHeader reads oldBean, orderSn and
     * pageType, and the tracker is built from the filled view model. The observers are registered
     * before loadCurrentAddress starts the load. The loading dialog shown here is hidden later by
     * ItemsObserver or the noRegionLive observer.
     */
    override fun doTransaction() {
        viewModel.apply {
            contextBundle = intent?.extras
            // Either extra may be missing, which leaves the field null. A null oldBean with a null
            // orderSn puts the screen in add mode.
            oldBean = intent.getParcelableExtra("address_bean")
            ruleList = intent.getParcelableArrayListExtra("rule_list")
            orderSn = intent.getStringExtra("order_sn")
            isEmptyFlag = intent.getBooleanExtra("isAddressListEmpty", false)
            // A missing extra gives 0, which counts as the "my_address_edit" page.
            pageType = intent.getIntExtra("is_from_type", 0)
            ruleChangeListener = CheckoutAddressTracker(this, this@AddressEditActivity)
        }
        LoadingDialogHelper.show(this)
        initHeader()
        registerLiveData()
        viewModel.loadCurrentAddress()
        // An existing address or an order number marks edit mode for analytics; otherwise
        // addressType keeps the view model's default.
        if (viewModel.oldBean != null || viewModel.orderSn != null) {
            viewModel.addressType = AnalyticsAssistUtil.Address.AddressTypeEnum.ADDRESS_EDIT
        }
        AnalyticsAssistUtil.Address.address_qty(viewModel.addressType)

        // Read back by SaveResultObserver, which passes it to trackSaveSuccess on checkout saves.
        startTime = System.currentTimeMillis()
        mBinding.clickListener = AddressEditClickListener(mBinding, viewModel, this)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_address_edit_v3
    }

    /**
     * The title bar back area also lands here. The first lambda is the confirm action: it tracks
     * "leave" and closes the screen. The second tracks "stay" and leaves the page open.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideSoftInput(this)
        SysCommonDialog.showSimpleSystemDialog(
                supportFragmentManager,
                getString(R.string.page_address_exit_blocker),
                getString(R.string.page_conformatin),
                getString(R.string.page_cancellation),
                {
                    viewModel.ruleChangeListener?.trackElementClick("leave")
                    finish()
                }, {
            viewModel.ruleChangeListener?.trackElementClick("stay")
        })
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        // The event data is a country code. If no country matches it, the region reload starts
        // from region id 0. The two lower levels always restart at 0. The regionStateLive observer
        // hides the loading dialog.
        if (event.getEventType() == EventType.ADDRESS_COUNTRY_SELECT) {
            LoadingDialogHelper.show(this)
            viewModel.countryBean = CountryUtil.getCountryByCountryCode(event.getData())
            viewModel.initRegion(
                    viewModel.originalAddress,
                    viewModel.countryBean?.region_id ?: 0,
                    0,
                    0,
                    true
            )
            AnalyticsAssistUtil.Address.address_selectionBox_option_click(viewModel.addressType)

        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request code with exactly one result is handled. On denial the
        // callback gets null, which makes startLocation's callback hide the loading dialog, and
        // the locating flag is cleared.
        if (requestCode == LocationClient.requestCodeLocation && grantResults.size == 1) {
            if (grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
                viewModel.locationClient?.requestLocation()
            } else {
                viewModel.locationClient?.callback?.invoke(null)
                viewModel.locationClient?.setLocating(false)
            }
        }
    }

    /**
     * For a null or empty map, the views already shown stay in place and noRegionLive triggers the
     * retry screen. Otherwise the container is rebuilt in the map's iteration order, which is
     * insertion order for the LinkedHashMap that ItemsObserver passes in.
     */
    fun renderItems(items: Map<String, InputItemViewModel>?) {
        if (items.isNullOrEmpty()) {
            viewModel.noRegionLive.postValue(true)
            return
        }
        mBinding.container.removeAllViews()
        items.forEach {
            mBinding.container.addView(getItemView(it.key, it.value))
        }
    }

    /**
     * A cached view gets the new model only if it implements ResultCallback3; any other cached
     * view keeps the model it was built with. A key with no match in the when below becomes an
     * AddressInputEditView. PayStepItemView is the only view built without a model.
     */
    private fun getItemView(key: String, inputEditModule: InputItemViewModel): View {
        return itemViewCache[key]?.also {
            // a cached view only gets the new item model
            if (it is ResultCallback3) {
                it.onResult(inputEditModule)
            }
        } ?: let {
            val itemView = when {
                key == ItemType.PAY_STEP.key ->
                    PayStepItemView(this)
                key == ItemType.CONTACT_INFO_TITLE.key || key == ItemType.ADDRESS_INFO_TITLE.key ->
                    TitleItemView(this, inputEditModule)
                key == ItemType.LOCATION_VIEW.key ->
                    LocationItemView(this, inputEditModule)
                key == ItemType.CHECK_DEFAULT_ADDRESS_VIEW.key || key == ItemType.CHECK_DEFAULT_BILLING_VIEW.key ->
                    CheckDefaultItemView(this, inputEditModule)
                key == ItemType.ZIP_CODE_VERY_HINT.key ->
                    ZipCodeVeryHintView(this, inputEditModule)
                else ->
                    AddressInputEditView(this, inputEditModule)
            }

            // The new view is stored before it is returned, so the next render for this key takes
            // the cache branch.
            itemViewCache[key] = itemView
            itemView
        }
    }

    private fun initHeader() {
        with(viewModel) {
            val titleStr =
                    getString(if (oldBean == null && orderSn == null) R.string.address_detail_title_add else R.string.APP_043)
            // This is true only when editing an existing bean, pageType is neither 1 nor 7, and
            // orderSn is null or empty. For example, oldBean set, pageType 0 and orderSn null give
            // true, while the same with pageType 1 gives false.
            val isSetDefaultAddress =
                    oldBean != null && pageType != 1 && pageType != 7 &&
                            (orderSn.isNullOrEmpty())
            //地址编辑页的header初始化
            mBinding.titleBar.setVariable(
                    BR.mTitleType,
                    TitleBarModule(AddressUtils.capitalizeWords(titleStr), false, isSetDefaultAddress, false)
            )
            mBinding.titleBar.deleteLayout.setOnClickListener {
                SysCommonDialog.builder(supportFragmentManager).apply {
                    setContent(getString(R.string.APP_055_1))
                    // The negative button is the confirm action here. If no bean was passed in,
                    // the delete request gets a null id. On failure only the loading dialog hides
                    // and the page stays open. On success a bare ADD_ADDRESS_SUCCESS event is sent
                    // before the screen closes.
                    setNegativeButton(
                            getString(R.string.page_conformatin)
                    ) {
                        LoadingDialogHelper.show(this@AddressEditActivity)
                        viewModel.delAddress(viewModel.oldBean?.address_id) { success ->
                            LoadingDialogHelper.hide(this@AddressEditActivity)
                            if (success) {
                                EventBusUtils.notifyEvent(EventType.ADD_ADDRESS_SUCCESS, "", "")
                                this@AddressEditActivity.finish()
                            }
                        }

                    }
                    // The positive button cancels and has no action of its own.
                    setPositiveButton(getString(R.string.page_cancellation))
                    show()
                }
            }

        }
        // pageType 7 replaces the save button label, while the title keeps the add/edit choice
        // made above.
        if (viewModel.pageType == 7) {
            mBinding.saveLayout.text = ResourceUtils.getString2(R.string.save)
        }
        mBinding.titleBar.backArea.setOnClickListener {
            onBackPressed()
        }
    }

    override fun provideViewModel(): AddressEditViewBeanModel =
            obtainViewModel(AddressEditViewBeanModel::class.java, null)

    /**
     * The client's callback holds this activity, so dropping it keeps the view model from holding
     * a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.locationClient = null
    }

    private fun registerLiveData() {
        with(viewModel) {
            itemsLive.observe(this@AddressEditActivity, ItemsObserver(this, this@AddressEditActivity))
            // A null region state is ignored; any non-null state only hides the loading dialog.
            regionStateLive.observe(this@AddressEditActivity, Observer {
                if (it == null) {
                    return@Observer
                }
                LoadingDialogHelper.hide(this@AddressEditActivity)
            })
            locationAddressLive.observe(this@AddressEditActivity, Observer { address ->
                LoadingDialogHelper.hide(this@AddressEditActivity)
            })
            // Only a true value starts locating; false does nothing.
            loadingState.observe(this@AddressEditActivity, Observer {
                if (it) {
                    startLocation()
                }
            })
            saveResultLive.observe(this@AddressEditActivity, SaveResultObserver(this, this@AddressEditActivity))

            // The retry action shows the loading dialog again and repeats the first load. A later
            // non-empty item map hides the error through ItemsObserver.
            noRegionLive.observe(this@AddressEditActivity, Observer {
                if (it) {
                    LoadingDialogHelper.hide(this@AddressEditActivity)
                    showNetError {
                        LoadingDialogHelper.show(this@AddressEditActivity)
                        viewModel.loadCurrentAddress()
                    }
                }
            })
        }
    }

    private fun startLocation() {
        // The client is built once per activity and kept on the view model; later calls only
        // request a new location. A null location just hides the loading dialog.
        viewModel.locationClient
                ?: let {
                    viewModel.locationClient = LocationClient(this, {
                        it?.let { location: Location ->
                            val longitude = location.longitude
                            val latitude = location.latitude
                            // The string puts longitude first, for example "116.4,39.9".
                            CommonParamsUtils.setLongitudeAndLatitude("$longitude,$latitude")
                            // one degree around the location, clamped to valid coordinates
                            val southWest = LatLng(
                                    if (latitude - 1.0 < -90.0) {
                                        -90.0
                                    } else {
                                        latitude - 1.0
                                    },
                                    if (longitude - 1.0 < -180.0) {
                                        -180.0
                                    } else {
                                        longitude - 1.0
                                    }
                            )
                            // Each edge is clamped separately. For example, latitude 89.5 and
                            // longitude 179.8 give a south-west corner of (88.5, 178.8) and a
                            // north-east corner of (90.0, 180.0).
                            val northEast = LatLng(
                                    if (latitude + 1.0 > 90.0) {
                                        90.0
                                    } else {
                                        latitude + 1.0
                                    },
                                    if (longitude + 1.0 > 180.0) {
                                        180.0
                                    } else {
                                        longitude + 1.0
                                    }
                            )
                            val bounds = LatLngBounds(
                                    southWest,
                                    northEast
                            )
                            viewModel.boundsLive.postValue(bounds)
                            // The raw coordinates are used here, not the clamped bounds. The third
                            // argument is passed as null.
                            viewModel.locateAndFill(
                                    location.latitude,
                                    location.longitude,
                                    null
                            )
                        } ?: let {
                            LoadingDialogHelper.hide(this)
                        }
                    })
                }
        // This runs on every call, both for a client just built and for one kept from earlier.
        viewModel.locationClient?.requestLocation()
    }

}
