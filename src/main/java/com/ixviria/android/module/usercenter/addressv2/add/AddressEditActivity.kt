/*
 * Runs the screen for adding or editing a shipping or billing address, where each form field is an
 * item in a recycler list that the adapter fills and the view model loads. doTransaction reads the
 * launch extras, creates the helpers and registers the LiveData observers. onRequestData then
 * restores region data from an order number, from a passed address, or from a chosen country for a
 * new address. Choosing a country, state, city or district sets the field, asks the view model for
 * the next region list and keeps the shared country manager in step. Saving builds an address from
 * the adapter, sends it through the view model, and the save observer tracks, navigates or
 * notifies before it finishes. Field rules live in a shared cache keyed by region id and language.
 */
package com.ixviria.android.module.usercenter.addressv2.add

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.maps.model.LatLngBounds
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityAddressEditV2Binding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.bean.Address
import com.ixviria.android.model.bean.RegionBean
import com.ixviria.android.model.businessobj.RuleBean
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.module.cod.taiwan.common.IdCardType
import com.ixviria.android.module.cod.taiwan.common.IdCardTypeDialog
import com.ixviria.android.module.usercenter.addressv2.TypeEnum
import com.ixviria.android.module.usercenter.addressv2.add.adapter.AddressEditAdapter
import com.ixviria.android.module.usercenter.addressv2.add.manager.AddressLocationManager
import com.ixviria.android.module.usercenter.addressv2.add.manager.RegionType
import com.ixviria.android.view.PlaceSearchTextView
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.bean.CountryBean
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.DataEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.baseview.VVLayoutManagerType
import com.vv.bodylib.vbody.ui.recyclerview.baseview.VVPullActivity
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.KeyboardUtils
import unnamed.AddressDialogManager
import unnamed.AddressEditItem
import unnamed.AddressEditState
import unnamed.AddressHelper
import unnamed.AddressKeys
import unnamed.AddressRuleCache
import unnamed.AddressSaveResult
import unnamed.AppConfigManager
import unnamed.CheckoutAddressTracker
import unnamed.LoadStateEntity
import unnamed.LoadingUtil
import unnamed.PullLayoutUtil
import unnamed.RegionResult
import unnamed.ResUtil
import unnamed.Router
import unnamed.SaCountryManager
import unnamed.StringUtil

/**
 * 添加收货地址页面，没有传入具体地址信息的情况下为新增收货地址
 */
class AddressEditActivity :
    VVPullActivity<AddressEditViewModel, ActivityAddressEditV2Binding, AddressEditAdapter>() {
    // 收缩弹窗
    var popupShowing: Boolean? = null
    var address: ShippingAddress? = null // 收货地址
    /**
     * Read from the "is_from_type" extra. Values 0 and 1 pick the tracking page name. Values 3, 5
     * and 6 hide the country field and check the passed rules. Value 4 shows only the phone field
     * and opens checkout after saving. Value 6 also returns result code 10000. Value 3 falls back
     * to 0 when there is no order number.
     */
    var fromType: Int = 0// 0:个人中心；1：结算页面
    /**
     * When true, the default-address switch and the default tracking type are replaced by the
     * billing ones, and the title uses the billing text.
     */
    var isBillingAddress: Boolean = false
    /**
     * doTransaction overwrites the "" default with the extra, which is null when absent. doSave
     * and restoreRegion choose their path by whether this is null or empty.
     */
    var orderSn: String? = ""
    /**
     * Lazy, so it is built on first use with this activity. Each region change in the screen is
     * pushed into it.
     */
    val saCountryManager by lazy { SaCountryManager(this) }

    /**
     * Created only after super.doTransaction, so the dialog helpers must not be used before then.
     */
    lateinit var addressDialogManager: AddressDialogManager // 省/市/行政区选择弹窗
    /**
     * Created before super.doTransaction. onDestroy stops its location client, and permission
     * results are passed on to that client.
     */
    lateinit var addressLocationManager: AddressLocationManager
    /**
     * The country that drives rule keys, the US check and location. It is set from the loaded
     * address in onLoadStateChanged, from restoreRegion, and from onCountrySelected.
     */
    var countryBean: CountryBean? = null
    /**
     * Country resolved for a new address from the passed code or the current selection. It may be
     * null when the code matches no country.
     */
    var selectedCountry: CountryBean? = null
    var bounds: LatLngBounds? = null
    /**
     * The country field item that openCountryPage saves, so the later country-select event can
     * update that same item.
     */
    var currentAddressBean: AddressEditItem? = null
    /**
     * Screen start time, passed to the checkout save-success tracker.
     */
    var startTime: Long = 0
    lateinit var mAddressTypeEnum: AnalyticsAssistUtil.Address.AddressTypeEnum
    /**
     * Country code from the "sel_country_bean" extra. It is used only for a new address and, when
     * null, gives way to the globally selected country.
     */
    var selectedCountryCode: String? = null
    /**
     * Cities returned for the last queried zip code. The zip-city observer replaces it on every
     * result.
     */
    var zipCodes: ArrayList<String>? = null
    /**
     * Compared with the city key in the zip-city observer, where it decides whether the city
     * dropdown opens by itself.
     */
    var lastEditedField: String? = null
    /**
     * Rules from the "rule_list" extra. onLoadStateChanged checks them once for types 3, 5 and 6.
     */
    var ruleList: ArrayList<RuleBean>? = null

    /**
     * Bound to the layout in doTransaction. Its observable flags toggle the default switch, the
     * tip and the location entry.
     */
    var viewState: AddressEditState = AddressEditState()

    /**
     * The result comes back through zipCityLiveData, which offers or fills the city.
     */
    fun requestZipCode(zipCode: String) {
        mViewModel.queryZipCode(zipCode)
    }

    override fun createAdapter(): AddressEditAdapter {
        mAdapter = AddressEditAdapter(this)
        return mAdapter
    }

    fun locateRegion() {
        // The loading indicator shown here is hidden by the view model observers, for example the
        // region observer, when a result arrives.
        LoadingUtil.showLoading(this)
        addressLocationManager.locate(
            countryBean?.region_id ?: 0,
            true,
            true
        )
    }

    /**
     * Tracks the click and hides the keyboard, then asks the adapter for an address. A null result
     * means a field failed its check, and nothing is sent.
     */
    fun doSave() {
        AnalyticsAssistUtil.Address.address_save_click(mAddressTypeEnum)
        KeyboardUtils.hideSoftInput(this)
        // 校验失败时弹窗提示并滚动到出错的字段
        val saveAddress = mAdapter.buildAddress { position ->
            addressDialogManager.showVerifyDialog {
                AnalyticsAssistUtil.Address.addressVerification_qty()
                scrollToErrorItem(position)
            }
        }
        if (saveAddress != null) {
            // Any non-null order number, even an empty one, takes the order path and uses the
            // address id the view model loaded for that order. Otherwise the passed address's id
            // and order number are kept, so the save updates that address instead of creating one.
            if (orderSn != null) {
                saveAddress.address_id = mViewModel.orderAddress?.address_id
                saveAddress.order_sn = orderSn
            } else if (address != null) {
                saveAddress.address_id = address?.address_id
                saveAddress.order_sn = address?.order_sn
            }
            // Type 4 copies the new phone into the view model's current address, because the save
            // observer hands that object to checkout.
            if (fromType == 4) {
                mViewModel.currentAddress?.tel = saveAddress.tel
            }
            LoadingUtil.showLoading(this)
            mViewModel.saveAddress(saveAddress)
        }
    }

    /**
     * The scroll comes first. The 200 ms delay gives the list time to lay out the target row
     * before findViewByPosition runs. If the row is still not attached, both lookups return null.
     */
    fun scrollToErrorItem(position: Int) {
        mPullLayout.recyclerView.scrollToPosition(position)
        mPullLayout.recyclerView.postDelayed({
            // 优先聚焦输入框，没有输入框时聚焦选择项
            val editText = mPullLayout.recyclerView.layoutManager?.findViewByPosition(position)
                ?.findViewById<EditText>(R.id.addressEditValueTv)
            // A text input row takes focus first. Only rows without that input fall back to the
            // chooser text view.
            if (editText != null) {
                KeyboardUtils.showSoftInput(editText)
            }
            if (editText == null) {
                val textView = mPullLayout.recyclerView.layoutManager?.findViewByPosition(position)
                    ?.findViewById<TextView>(R.id.addressEditChooseTv)
                KeyboardUtils.showSoftInput(textView)
            }
        }, 200L)
    }

    fun clearItemValue(key: String) {
        // Sets the item's value to an empty string and passes null as its region.
        mAdapter.updateItem(key, "", null)
    }

    /**
     * The fromError flag is ignored, so a retry restores the region from the launch data again.
     */
    override fun onRequestData(fromError: Boolean) {
        restoreRegion()
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        // Type 1 and type 0 each get their own page name. Every other type returns null and so
        // gets no page base entity.
        if (fromType == 1) {
            return SnowBaseEntity("checkout_address_edit", autoPageViewType = true, betaV2Track = true)
        }
        if (fromType == 0) {
            return SnowBaseEntity("my_address_edit", autoPageViewType = true, betaV2Track = true)
        }
        return null
    }

    override fun onBackPressed() {
        KeyboardUtils.hideSoftInput(this)
        // Asks for confirmation before leaving. The confirm button finishes the screen and tracks
        // "leave", and cancel tracks "stay". Both use the checkout page name whatever fromType is.
        SysCommonDialog.showSimpleSystemDialog(
            supportFragmentManager,
            getString(R.string.page_address_exit_blocker),
            getString(R.string.page_conformatin),
            getString(R.string.page_cancellation),
            {
                finish()
                SnowPlowPointHelper.trackEvent(
                    SnowPlowEvent(
                        "checkout_address_edit",
                        SnowPlowEventType.CLICK,
                        ClickEventStruct(NGoodsType.normal, "leave")
                    )
                )
            },
            {
                SnowPlowPointHelper.trackEvent(
                    SnowPlowEvent(
                        "checkout_address_edit",
                        SnowPlowEventType.CLICK,
                        ClickEventStruct(NGoodsType.normal, "stay")
                    )
                )
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy. The safe call skips stopping when the location client is
        // null.
        addressLocationManager.locationClient?.stop()
    }

    override fun getLayoutManagerType() = VVLayoutManagerType.LinearLayout

    override fun isShowBaseTitleBar(): Boolean = false

    override fun isLoadMoreEnable(): Boolean = false

    override fun getLoadingRootView(): ViewGroup = mBinding.homeRootLayout

    override fun getLayoutId() = R.layout.activity_address_edit_v2

    /**
     * Reads the intent extras, creates the location manager and sets editMode before the base
     * setup runs. The dialog manager, observers and header come after it.
     */
    override fun doTransaction() {
        setMContext(this)
        mBinding.setState(viewState)
        address = intent.getParcelableExtra("address_bean")
        fromType = intent.getIntExtra("is_from_type", 0)
        isBillingAddress = intent.getBooleanExtra("isBillingAddress", false)
        ruleList = intent.getParcelableArrayListExtra<RuleBean>("rule_list")
        orderSn = intent.getStringExtra("order_sn")
        // Type 3 without an order number behaves like type 0, which changes tracking, the back
        // target and the rule handling.
        if (orderSn.isNullOrEmpty() && fromType == 3) {
            fromType = 0
        }
        selectedCountryCode = intent?.getStringExtra("sel_country_bean")
        addressLocationManager = AddressLocationManager(this)
        // Edit mode means an address was passed in. An order number alone does not turn it on.
        viewState.editMode.set(address != null)
        startTime = System.currentTimeMillis()
        super.doTransaction()
        addressDialogManager = AddressDialogManager(this)
        // The default-address switch is shown only when the app config allows it and this is not a
        // billing address.
        val hideDefault = !AppConfigManager.isDefaultAddressEnabled() || isBillingAddress
        viewState.showDefault = !hideDefault
        // Pull-to-refresh is turned off and the list starts in its loading state until the view
        // model delivers items.
        mPullLayout.setRefreshEnabled(false)
        PullLayoutUtil.startLoading(mPullLayout, true)
        observeViewModel()
        initHeader()
        val extra = hashMapOf<String, String>()
        extra.put("empty", "1")
        saCountryManager.updateCityId(address?.city)
        // Billing wins first. After that, a missing address means add and a passed address means
        // edit. For example, a passed billing address still tracks as billing.
        mAddressTypeEnum = if (isBillingAddress) {
            AnalyticsAssistUtil.Address.AddressTypeEnum.ADDRESS_BILLING
        } else if (address == null) {
            AnalyticsAssistUtil.Address.AddressTypeEnum.ADDRESS_ADD
        } else {
            AnalyticsAssistUtil.Address.AddressTypeEnum.ADDRESS_EDIT
        }
        AnalyticsAssistUtil.Address.address_qty(
            mAddressTypeEnum
        )
    }

    fun observeViewModel() {
        // Each region result hides the loading indicator first. A null result changes nothing
        // else, and unlisted region types are ignored.
        mViewModel.regionLiveData.observe(this) { location: RegionResult? ->
            LoadingUtil.hideLoading(this)
            if (location != null)
                when (location.type) {
                    RegionType.PROVINCE -> {
                        // An empty province list clears the state value and switches that item to
                        // the chooser type. Otherwise fillRegion gets the first entries of the
                        // state and city lists.
                        if (location.isEmptyList) {
                            mAdapter.updateItem(AddressKeys.state, "", null, TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal, true)
                        } else {
                            val stateBean = mViewModel.stateList?.region_list?.firstOrNull()
                            val city = mViewModel.cityList?.region_list?.firstOrNull()
                            mAdapter.fillRegion(stateBean, city, location.type)
                        }
                    }

                    RegionType.CITY -> {
                        // Same as the province case, but for the city field when the city list
                        // comes back empty.
                        if (location.isEmptyList) {
                            mAdapter.updateItem(AddressKeys.city, "", null, TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal, true)
                        } else {
                            val stateBean = mViewModel.stateList?.region_list?.firstOrNull()
                            val city = mViewModel.cityList?.region_list?.firstOrNull()
                            mAdapter.fillRegion(stateBean, city, location.type)
                        }
                    }

                    RegionType.DISTRICT -> {
                        // A district result stores the view model's city id in the country manager
                        // and resets the district field to an empty chooser.
                        saCountryManager.updateCityId(mViewModel.cityId.toString())
                        mAdapter.updateItem(AddressKeys.district, "", null, TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal, true)
                    }

                    RegionType.ALL -> {
                        // A full restore fills country, state and city from the view model's
                        // located region. A state or city becomes a plain edit item when its list
                        // has no first entry, and stays a chooser otherwise.
                        val stateBean = mViewModel.stateList?.region_list?.firstOrNull()
                        val city = mViewModel.cityList?.region_list?.firstOrNull()
                        val country = mViewModel.locationRegion?.region
                        val stateAddress = mViewModel.locationRegion?.province
                        val cityAddress = mViewModel.locationRegion?.city
                        val editStateType = if (stateBean == null) {
                            TypeEnum.ADDRESS_EDIT_ITEM.ordinal
                        } else {
                            TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal
                        }
                        val editCityType = if (city == null) {
                            TypeEnum.ADDRESS_EDIT_ITEM.ordinal
                        } else {
                            TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal
                        }
                        mAdapter.updateItem(
                            AddressKeys.country,
                            country?.region_name,
                            country,
                            TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal
                        )
                        mAdapter.updateItem(
                            AddressKeys.state,
                            stateAddress?.region_name,
                            stateAddress,
                            editStateType
                        )
                        mAdapter.updateItem(
                            AddressKeys.city,
                            cityAddress?.region_name,
                            cityAddress,
                            editCityType
                        )
                        //地址本携带city，通过city查询行政区的列表
                        saCountryManager.updateCityId(address?.city)
                        mViewModel.locationRegion?.city?.let { cityRegion ->
                            if (saCountryManager.updateCityId(cityRegion.region_id.toString())) {
                                mViewModel.requestRegionList(cityRegion.region_id, regionType = RegionType.DISTRICT)
                            }
                        }
                    }

                    else -> {}
                }
        }

        mViewModel.saveResultLiveData.observe(this) { submitState: AddressSaveResult? ->
            if (submitState != null)
                if (submitState.isFailed) {
                    submitState.errorMsg?.apply {
                        val tip = if (TextUtils.isEmpty(this)) {
                            ResUtil.getString(R.string.Actv_Add_failed)
                        } else {
                            this
                        }
                        ToastUtil.showToast(tip)
                    }
                    LoadingUtil.hideLoading(this)
                    CheckoutAddressTracker.onSaveFailed()
                } else {
                    // Save-success tracking applies only to type 1. It records whether an existing
                    // address was edited and passes the start time.
                    if (fromType == 1) {
                        CheckoutAddressTracker.onSaveSuccess(mContext, address != null, startTime)
                    }
                    LoadingUtil.hideLoading(this)
                    // Type 4 opens checkout with the view model's current address tagged with the
                    // order number. Every other type broadcasts the saved address id and country
                    // instead.
                    if (fromType == 4) {
                        mViewModel.currentAddress?.let {
                            it.order_sn = orderSn
                            Router.startCheckout(
                                this,
                                shippingAddress = it,
                                extras = null
                            )
                        }
                    } else {
                        AddressHelper.notifyAddressChanged(
                            submitState.addressId.toString(),
                            mViewModel.savedAddress?.country
                        )
                    }
                    if (fromType == 1) {
                        SnowPlowPointHelper.trackEvent(
                            SnowPlowEvent(
                                "checkout_address_edit",
                                SnowPlowEventType.DATA,
                                DataEventStruct("checkout_address_edit_success")
                            )
                        )
                    } else if (fromType == 0) {
                        SnowPlowPointHelper.trackEvent(
                            SnowPlowEvent(
                                "my_address_edit",
                                SnowPlowEventType.DATA,
                                DataEventStruct("my_address_edit_success")
                            )
                        )
                    }
                    // Type 6 returns result code 10000 before the screen finishes. Every
                    // successful save finishes the screen.
                    if (fromType == 6) {
                        setResult(10000)
                    }
                    finish()
                }
        }

        mViewModel.geocodeAddressLiveData.observe(this) { address: Address? ->
            mAdapter.updateItem(
                AddressKeys.addressLine,
                address?.addressLine ?: "",
                null
            )
            mAdapter.updateItem(
                AddressKeys.zipCode,
                address?.postalCode ?: "",
                null
            )
            LoadingUtil.hideLoading(this)
        }

        mViewModel.deleteResultLiveData.observe(this) { showDelete: Boolean? ->
            LoadingUtil.hideLoading(this)
            if (true == showDelete) {
                AddressHelper.notifyAddressChanged("", "")
                finish()
            }
        }

        mViewModel.ruleListLiveData.observe(this) { list: ArrayList<RuleBean>? ->
            if (list != null) {
                // A fetched rule list is stored under the key that refreshRegionRules last set. A
                // null list leaves the cache unchanged.
                AddressRuleCache.ruleMap[AddressRuleCache.currentKey] = list
            }
        }
        // 邮编对应城市的下拉提示
        mViewModel.zipCityLiveData.observe(this) { cityList ->
            zipCodes = cityList
            if (isUsRegion()) {
                val currentBean = mAdapter.getItemByKey(AddressKeys.city)
                // 城市已填写时不再提示
                if (!TextUtils.isEmpty(currentBean?.value?.get() ?: "")) {
                    return@observe
                }
                // More than one city turns the city input into a suggestion box. This needs the
                // city row to be attached, because the lookup goes through the layout manager.
                if (zipCodes != null && zipCodes!!.size > 1) {
                    val cityIndex = mAdapter.getPositionByKey(AddressKeys.city)
                    if (cityIndex in 0 until (mAdapter.itemCount)) {
                        val cityItemView =
                            mPullLayout.recyclerView.layoutManager?.findViewByPosition(cityIndex)
                        if (cityItemView != null) {
                            val cityTextview =
                                cityItemView.findViewById<PlaceSearchTextView>(R.id.addressEditValueTv)
                            val suggestionAdapter = ArrayAdapter(
                                this,
                                R.layout.item_zip_city_suggestion,
                                R.id.suggestionTv,
                                zipCodes!!
                            )
                            cityTextview?.setAdapter(suggestionAdapter)
                            // A threshold of 1 lets suggestions appear after a single typed
                            // character.
                            cityTextview?.threshold = 1
                            cityTextview?.onItemClickListener =
                                AdapterView.OnItemClickListener { parent, _, position, _ ->
                                    val selectedText = parent.getItemAtPosition(position).toString()
                                    cityTextview?.setText(selectedText)
                                    // 将光标移动到末尾
                                    cityTextview?.setSelection(selectedText.length)
                                }
                            // The dropdown opens by itself only when city was the last edited
                            // field and it is not already showing.
                            if (lastEditedField == AddressKeys.city) {
                                if (cityTextview?.isPopupShowing == true) {
                                    popupShowing = true
                                } else {
                                    cityTextview?.showDropDown()
                                    popupShowing = false
                                }
                            } else {
                                popupShowing = true
                            }
                        }
                    }
                }
                // 只有一个城市时自动填充
                val currentValue = currentBean?.value?.get()
                // Exactly one city fills the empty city field directly. For example, a zip result
                // of ["A"] sets the city to "A", while ["A","B"] only offers suggestions.
                if (TextUtils.isEmpty(currentValue) && zipCodes != null && zipCodes!!.isNotEmpty() && zipCodes!!.size == 1 && currentBean != null) {
                    currentBean.value.set(zipCodes!![0])
                }
            }
        }
    }

    override fun onBindData(data: MutableList<MultiTypeRecyclerItemData>) {
        // Adjusts field visibility and header flags after the base binding. Types not listed below
        // keep every field.
        super.onBindData(data)
        when (fromType) {
            // Types 3, 5 and 6 hide the country field, the tip and the location entry.
            3, 5, 6 -> {
                data.forEach {
                    if (it.mData is AddressEditItem) {
                        (it.mData as AddressEditItem).apply {
                            if (AddressKeys.country == this.key) {
                                visible.set(false)
                            }
                        }
                    }
                }
                viewState.showTip.set(false)
                viewState.showLocation.set(false)
            }
            4 -> {
                // Type 4 hides every field except phone, along with the tip and location.
                val showFieldList =
                    listOf(
                        AddressKeys
                            .phone
                    )
                data.forEach {
                    if (it.mData is AddressEditItem) {
                        (it.mData as AddressEditItem).apply {
                            if (!showFieldList.contains(this.key)) {
                                visible.set(false)
                            }
                        }
                    }
                }
                viewState.showTip.set(false)
                viewState.showLocation.set(false)
            }

            else -> {

            }
        }
        // Applies the default-switch flag to the first default-address item. The return then
        // leaves the method, since nothing follows the loop.
        data.forEach {
            if (it.mData !is AddressEditItem) {
                return@forEach
            }
            if ((it.mData as AddressEditItem).key == AddressKeys.defaultAddress) {
                (it.mData as AddressEditItem).showSwitch.set(viewState.showDefault)
                return
            }
        }
    }

    override
    /**
     * Runs after each load state change. It rebuilds countryBean from the loaded address and
     * pushes country, region and city into the country manager before hiding loading.
     */
    fun onLoadStateChanged(info: LoadStateEntity<MutableList<MultiTypeRecyclerItemData>>?) {
        super.onLoadStateChanged(info)

        val currentAddress = mViewModel.currentAddress
        if (currentAddress != null) {
            // The country string is parsed to an int, and a null country becomes 0. Without a
            // current address, the earlier countryBean from restoreRegion stays.
            countryBean =
                CountryBean(currentAddress.country?.let { StringUtil.parseInt(it) } ?: 0, currentAddress.country_text)
        }
        saCountryManager.setCountry(true, countryBean?.region_id?.toString())
        saCountryManager.setRegion(mViewModel.currentAddress?.country, mViewModel.currentAddress?.city)
        saCountryManager.updateCityId(mViewModel.currentAddress?.city)
        saCountryManager.refreshDistrict(countryBean?.region_id?.toString())
        saCountryManager.refreshCountry(countryBean?.region_id?.toString())

        LoadingUtil.hideLoading(this@AddressEditActivity)

        // For types 3, 5 and 6, the passed rules are placed in the cache under this country and
        // language key, checked against the fields, and then removed. This keeps them out of the
        // shared cache after the check.
        if (fromType == 5 || fromType == 3 || fromType == 6) {
            // 使用传入的规则校验当前国家的字段
            if (!ruleList.isNullOrEmpty()) {
                val country = countryBean?.region_id?.toString() ?: ""
                AddressRuleCache.currentKey = country + "_" + LanguageUtil.getSelectedLanguage()
                AddressRuleCache.ruleMap[AddressRuleCache.currentKey] = ruleList!!
                mAdapter.checkRules(true)
                AddressRuleCache.ruleMap.remove(AddressRuleCache.currentKey)
                // For the US, each passed rule on the zip or city key is tracked with the order
                // number.
                if (isUsRegion()) {
                    ruleList?.forEach {
                        if (AddressKeys.zipCode == it.android_key) {
                            SnowPointUtil.dataBuilder("checkout_address_edit").setElementName(
                                "ZipCodeNon-existent").setExtra(hashMapOf("order_id" to orderSn)).track()
                        } else if (AddressKeys.city == it.android_key) {
                            SnowPointUtil.dataBuilder("checkout_address_edit").setElementName(
                                "ZipCodCityMismatching").setExtra(hashMapOf("order_id" to orderSn)).track()
                        }
                    }
                }
            }
        }
        // Loads rules for the current country when the cache has none, with an empty id when
        // countryBean is null.
        refreshRegionRules(countryBean?.region_id?.toString() ?: "")
    }

    /**
     * 证件类型选择弹窗
     */
    fun showCertificateTypeDialog(addressBean: AddressEditItem) {
        // An empty idCardType means nothing is preselected. "2" maps to passport, and any other
        // value maps to identity card.
        val selectedType: IdCardType? = when {
            TextUtils.isEmpty(addressBean.idCardType) -> null // 未选中时
            addressBean.idCardType == "2" -> IdCardType.PASSPORT_CARD // 护照
            else -> IdCardType.IDENTITY_CARD // 身份证
        }
        IdCardTypeDialog.newInstance(selectedType) {
                // The chosen type is stored as "1" or "2". Any other choice keeps the previous
                // code, and the shown text is then rebuilt from that code.
                addressBean.apply {
                    when (it) {
                        IdCardType.IDENTITY_CARD -> {
                            idCardType = "1"
                        }
                        IdCardType.PASSPORT_CARD -> {
                            idCardType = "2"
                        }
                        else -> {

                        }
                    }
                    value.set(
                        if (TextUtils.isEmpty(addressBean.idCardType)) {
                            ""
                        } else if (addressBean.idCardType == "2") {
                            ResUtil.getString(R.string.PASSPORT)
                        } else {
                            ResUtil.getString(R.string.ID_CARD)
                        }
                    )
                }
                // The adapter learns the new type before the item is redrawn.
                mAdapter.setIdCardType(addressBean.idCardType)
                mAdapter.refreshItem(addressBean)
            }.showDialog(supportFragmentManager)
        trackElementClick("documenttype")
    }

    /**
     * 点击国家字段跳转选择国家页
     */
    fun openCountryPage(addressBean: AddressEditItem) {
        // The item is remembered before the country page opens. Nothing opens when the item's
        // region id matches no country or that country has no code.
        currentAddressBean = addressBean
        CountryUtil.getCountryByRegionId(
            addressBean.region?.region_id ?: 0
        )?.let { country ->
            country.region_code?.let { code ->
                AnalyticsAssistUtil.Address.addAddress_selectionBox_qty(mAddressTypeEnum)
                SnowPlowPointHelper.trackEvent(
                    SnowPlowEvent(
                        "checkout_address_edit",
                        SnowPlowEventType.CLICK,
                        ClickEventStruct(NGoodsType.normal, "edit_country")
                    )
                )
                // The last argument is 1 when the screen came from checkout and 0 otherwise.
                Router.startCountrySelect(
                    this,
                    false,
                    code,
                    0,
                    if(fromType == 1) 1 else 0
                )
            }
        }

    }


    /**
     * 点击省字段，弹 Dialog
     */
    fun showStateDialog(addressBean: AddressEditItem) {
        // With a loaded state list, the dialog opens. Otherwise a selectable item only triggers a
        // province request, and its result comes through the region observer.
        if (mViewModel.stateList != null) {
            addressDialogManager.showStateDialog(
                addressBean.value.get() ?: "",
                mViewModel.stateList!!
            ) { selectRegionBean ->
                if (selectRegionBean != null) {
                    // A chosen state sets the item and its region, then requests the cities of
                    // that state. Loading stays on until the city result arrives.
                    LoadingUtil.showLoading(this)
                    addressBean.value.set(selectRegionBean.region_name)
                    addressBean.region = selectRegionBean
                    mAdapter.updateItem(
                        AddressKeys.state,
                        null,
                        null
                    )
                    mViewModel.requestRegionList(selectRegionBean.region_id, regionType = RegionType.CITY)
                    saCountryManager.updateCityId(
                        selectRegionBean.region_id.toString()
                    )
                    mAdapter.refreshItem(addressBean)
                }
                AnalyticsAssistUtil.Address.address_selectionBox_option_click(
                    mAddressTypeEnum
                )
            }
        } else {
            if (addressBean.isSelectable) {
                LoadingUtil.showLoading(this)
                mViewModel.requestRegionList(mViewModel.countryId, regionType = RegionType.PROVINCE)
            }
        }
        // Tracked in both branches. The city and district handlers track this only when their list
        // exists.
        AnalyticsAssistUtil.Address.addAddress_selectionBox_qty(
            mAddressTypeEnum
        )
    }

    /**
     * 点击城市字段，弹 Dialog
     */
    fun showCityDialog(addressBean: AddressEditItem) {
        // With a loaded city list, the dialog opens. Otherwise a selectable item requests the
        // cities of the stored state id.
        if (mViewModel.cityList != null) {
            addressDialogManager.showCityDialog(
                addressBean.value.get() ?: "",
                mViewModel.cityList!!
            ) { selectRegion ->
                if (selectRegion != null) {
                    // The country manager gets the current country together with the chosen city
                    // id before the field changes.
                    saCountryManager.setRegion(
                        countryBean?.region_id?.toString(), selectRegion.region_id.toString()
                    )
                    addressBean.value.set(selectRegion.region_name)
                    addressBean.region = RegionBean(
                        selectRegion.region_id, selectRegion.region_code
                    )
                    mAdapter.updateItem(
                        AddressKeys.city,
                        null,
                        null
                    )
                    // Loading and the district request start only when updateCityId returns true
                    // for the chosen city.
                    if (saCountryManager.updateCityId(
                            selectRegion.region_id.toString()
                        )
                    ) {
                        LoadingUtil.showLoading(this)
                        mViewModel.requestRegionList(selectRegion.region_id, regionType = RegionType.DISTRICT)
                    }
                    mAdapter.refreshItem(addressBean)
                }
                AnalyticsAssistUtil.Address.address_selectionBox_option_click(
                    mAddressTypeEnum
                )
            }
            AnalyticsAssistUtil.Address.addAddress_selectionBox_qty(
                mAddressTypeEnum
            )
        } else {
            if (addressBean.isSelectable) {
                LoadingUtil.showLoading(this)
                mViewModel.requestRegionList(mViewModel.stateId, regionType = RegionType.CITY)
            }
        }
    }

    /**
     * 点击行政区字段，弹 Dialog
     */
    fun showDistrictDialog(addressBean: AddressEditItem) {
        // The district is the last level, so a choice only sets the field. Without a list, a
        // selectable item requests districts for the stored city id.
        if (mViewModel.districtList != null) {
            addressDialogManager.showDistrictDialog(
                addressBean.value.get() ?: "",
                mViewModel.districtList!!
            ) {
                if (it != null) {
                    addressBean.value.set(it.region_name)
                    addressBean.region = RegionBean(it.region_id, it.region_code)
                    mAdapter.updateItem(
                        AddressKeys.district,
                        null,
                        null
                    )
                }
                AnalyticsAssistUtil.Address.address_selectionBox_option_click(
                    mAddressTypeEnum
                )
            }
            AnalyticsAssistUtil.Address.addAddress_selectionBox_qty(
                mAddressTypeEnum
            )
        } else {
            if (addressBean.isSelectable) {
                LoadingUtil.showLoading(this)
                mViewModel.requestRegionList(mViewModel.cityId, regionType = RegionType.DISTRICT)
            }
        }
    }

    /**
     * View组件点击统一处理方法
     */
    fun trackElementClick(elementName: String, elementType: String? = "") {
        // A null element type is sent as an empty string. Every click is tracked under the
        // checkout page name.
        val struct = ClickEventStruct(NGoodsType.normal, elementName, element_type = elementType ?: "")
        SnowPlowPointHelper.trackEvent(
            SnowPlowEvent("checkout_address_edit", SnowPlowEventType.CLICK, struct)
        )
    }

    fun initHeader() {
        // Billing wins. Then "add" needs both no address and no order number, and every other case
        // is "edit".
        val tipId = if (isBillingAddress) {
            R.string.ACCT_BILLING_ADDR
        } else if (address == null && orderSn == null) {
            R.string.ADD_NEW_ADDRESS_TITLE
        } else {
            R.string.EDIT_ADDRESS_TITLE
        }
        val tip = getString(tipId)
        // The delete icon shows only for a passed address that did not come from checkout and has
        // no order number.
        mBinding.includeTitleBar.setTitleBarModule(
            TitleBarModule(
                mTitle = AddressHelper.formatTitle(tip)
                , isShowRight = address != null && fromType != 1 && (orderSn.isNullOrEmpty())
            )
        )
        mBinding.includeTitleBar.ivDelete.setOnClickListener {
            // Deletion waits for confirmation. Its result arrives through deleteResultLiveData,
            // which finishes the screen on success.
            SysCommonDialog.builder(supportFragmentManager).apply {
                message(getString(R.string.CONFIRM_TITLE))
                positiveButton(getString(R.string.page_conformatin)) {
                    LoadingUtil.showLoading(this@AddressEditActivity)
                    mViewModel.deleteAddress(address?.address_id)
                }
                negativeButton(getString(R.string.page_cancellation))
                show()
            }
        }
        mBinding.includeTitleBar.ivBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Picks one of three sources: an order number loads the order's address, a passed address
     * restores its own ids, and otherwise a country is chosen for a new address.
     */
    fun restoreRegion() {
        // 1、指定地址 -> 回显地址，反向查到父级地址
        if (orderSn?.isNotEmpty() == true) {
            mViewModel.loadOrderAddress(orderSn!!)
        } else if (null != address) {
            // Country, province and city ids come from the address strings. Any value that is not
            // a number becomes 0.
            mViewModel.restoreAddress(
                address!!,
                address?.country?.toIntOrNull()
                    ?: 0,
                address?.province?.toIntOrNull()
                    ?: 0,
                address?.city?.toIntOrNull()
                    ?: 0,
                null
            )
            addressLocationManager.locate(
                address?.country?.toInt() ?: 0
            )
            // Country string "0" fills the middle argument here, while the other paths use the
            // two-argument constructor.
            countryBean = CountryBean(
                address?.country?.toInt() ?: 0,
                "0",
                address?.country_text
            )
        } else {
            // 2、新增地址：使用传入的国家，没有时使用当前选择的国家
            val countryCode = selectedCountryCode ?: CountryUtil.getSelectedCountryCode()
            selectedCountry = CountryUtil.getCountryByCountryCode(countryCode)
            addressLocationManager.locate(
                selectedCountry?.region_id ?: 0
            )
            val selectedCountryRegionId = selectedCountry?.region_id ?: 0
            // When no country matches, the restore uses the first active country's region id.
            // Nothing is restored when there are no active countries.
            if (selectedCountryRegionId == 0) {
                // 找不到对应国家时使用第一个可用国家
                (CountryUtil.getActiveCountries() as ArrayList<CountryBean>)
                    .firstOrNull()
                    ?.let { countryBean ->
                        mViewModel.restoreAddress(
                            ShippingAddress("").apply {
                                country = selectedCountry?.region_id.toString()
                                country_text = selectedCountry?.region_name
                            },
                            countryBean.region_id,
                            0,
                            0,
                            selectedCountry
                        )
                    }
            } else {
                mViewModel.restoreAddress(
                    ShippingAddress("").apply {
                        country = selectedCountry?.region_id.toString()
                        country_text = selectedCountry?.region_name
                    },
                    selectedCountryRegionId,
                    0,
                    0,
                    selectedCountry
                )
            }
            selectedCountry?.let {
                countryBean = CountryBean(
                    it.region_id,
                    it.region_name
                )
            }
        }
        // The location entry follows whatever the location manager reports after the country was
        // set.
        viewState.showLocation.set(addressLocationManager.isLocationEnabled())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results reach the location client for every type except 3.
        if (fromType != 3) {
            addressLocationManager.locationClient?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        // Only the country-select event is handled. It needs a country item saved by
        // openCountryPage, and a code with no matching country is ignored.
        if (event.eventType == EventType.ADDRESS_COUNTRY_SELECT) {
            currentAddressBean?.let {
                onCountrySelected(
                    it,
                    CountryUtil.getCountryByCountryCode(event.data)
                )
            }
        }
    }

    fun onCountrySelected(addressBean: AddressEditItem, selectCountry: CountryBean?) {
        // The field changes and the province request starts first. Then countryBean switches, the
        // location country updates, the dependent regions reset, and the rules reload for the new
        // country.
        selectCountry?.let {
            addressBean.value.set(it.region_name)
            addressBean.region = RegionBean(
                it.region_id,
                it.region_code
            )
            LoadingUtil.showLoading(this)
            mViewModel.requestRegionList(it.region_id, regionType = RegionType.PROVINCE)
            countryBean = it
            addressLocationManager.setCountryRegionId(countryBean?.region_id ?: 0)
            viewState.showLocation.set(addressLocationManager.isLocationEnabled())
            //切换国家 重置省州城市行政区
            resetRegionFields()
            saCountryManager.setCountry(false, it.region_id.toString())
            mAdapter.refreshItem(addressBean)
            AnalyticsAssistUtil.Address.address_selectionBox_option_click(mAddressTypeEnum)
            refreshRegionRules(it.region_id.toString())
        }
    }

    /**
     * 切换国家后重置省/市/行政区相关的联动数据
     */
    fun resetRegionFields() {
        // Clears the region below the country, resets the manager, and refreshes district and
        // country for the current countryBean. For this reason it must run after countryBean is
        // set.
        saCountryManager.setRegion(countryBean?.region_id?.toString(), null)
        saCountryManager.reset()
        saCountryManager.refreshDistrict(countryBean?.region_id?.toString())
        saCountryManager.refreshCountry(countryBean?.region_id?.toString())
    }

    // 是否是 US 国家
    fun isUsRegion(): Boolean {
        // Compares the country's region id, as a string, with one fixed id. A null countryBean
        // gives false.
        return countryBean?.region_id?.toString() == "4003"
    }

    fun refreshRegionRules(regionId: String) {
        // The key is the region id, "_" and the language. For example, region "12" with language
        // value L gives "12_L". The rule observer stores its result under this key.
        AddressRuleCache.currentKey = regionId + "_" + LanguageUtil.getSelectedLanguage()
        // 本地没有该国家的规则时才请求
        if (!AddressRuleCache.hasRules(AddressRuleCache.currentKey)) {
            // The request uses countryBean's id rather than the regionId parameter. Both callers
            // set countryBean to that same country first.
            mViewModel.requestRegionRules(countryBean?.region_id?.toString() ?: "")
        }
    }
}
