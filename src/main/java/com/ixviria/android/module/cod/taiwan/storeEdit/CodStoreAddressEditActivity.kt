/*
 * Runs a form screen that creates or edits a shipping address with a pickup store, and returns the
 * saved address id to the caller. doTransaction reads the intent extras, binds two models to the
 * header layout and fills the form from an existing ShippingAddress if one was passed. Tapping the
 * region row calls onInputChanged, which loads stores for the chosen region into a slide-in list.
 * Picking a store binds it into storeItemModel. The submit button runs every validator, then
 * doSave copies the form into a ShippingAddress and posts it to one of three endpoints. On
 * success, or after a delete, returnAddressId sets the activity result, posts a refresh event and
 * finishes.
 */
package com.ixviria.android.module.cod.taiwan.storeEdit

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.IntRange
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityCodStoreAddressInfoEditBinding
import com.ixviria.android.databinding.LayoutCodStoreAddressInfoEditBinding
import com.ixviria.android.extensions.view.setFocusListener
import com.ixviria.android.model.bean.AddressResultBean
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.model.cod.CodStore
import com.ixviria.android.model.cod.CodStoreApiBean
import com.ixviria.android.module.cod.taiwan.choose.BottomSheetAddressListFragment
import com.ixviria.android.module.cod.taiwan.common.IdCardType
import com.ixviria.android.module.cod.taiwan.storeList.TabStoreListFragment
import com.ixviria.android.net.VovaNetPresenter
import com.ixviria.android.view.SwitchView
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.AnimatorUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.KeyboardUtils
import com.vv.rootlib.utils.findActivity
import org.greenrobot.eventbus.EventBus
import unnamed.AddressUtils
import unnamed.ApiFactory
import unnamed.CodStoreViewModel
import unnamed.ContextUtils
import unnamed.IdNumberTransformation
import com.gyf.barlibrary.ImmersionBar
import unnamed.LoadingDialogHelper
import unnamed.RequestCallback
import unnamed.StoreAddressValidator
import unnamed.TextInputCallback
import unnamed.ScreenUtils
import unnamed.request
import unnamed.runWithContext
import unnamed.createRequestBody
import unnamed.AddressParamsBuilder
import unnamed.toSafeInt
import java.util.Locale

/**
 * Implements TextInputCallback, whose onInputChanged takes region names and ids; the region row's
 * click listener also calls it directly.
 */
class CodStoreAddressEditActivity : BaseActivity<ActivityCodStoreAddressInfoEditBinding>(),
    TextInputCallback {

    /**
     * Holds the observable form fields. The header binding, the validator and doSave all read this
     * one instance, so text typed into bound views is what gets validated and saved.
     */
    private val headerUIModel by lazy { StoreAddressEditModel(this) }
    private val storeItemModel by lazy { CodStoreViewModel() }
    /**
     * Built on the same headerUIModel instance, so each validate call checks the values the
     * binding has written.
     */
    private val inputChecker by lazy { StoreAddressValidator(headerUIModel) }


    /**
     * Attached to contentFrame in doTransaction, animated in by showBottomSheet and hidden by
     * onDismiss.
     */
    private val chooseRegionFragment: BottomSheetAddressListFragment by lazy { BottomSheetAddressListFragment() }

    //选择store
    private val chooseStoreFragment by lazy { TabStoreListFragment() }


    /**
     * Null when adding, taken from the intent when editing, and created in doSave if still null.
     * The same object is sent in the refresh event.
     */
    private var shippingAddress: ShippingAddress? = null
    /**
     * Passed to setResult as the result code, not only used as the request code. It falls back to
     * 250 when the extra is missing.
     */
    private var requestCode: Int = 250
    /**
     * A non-blank value forces edit mode, picks editAddressV2, and hides the default switch and
     * the delete icon.
     */
    private var orderData: String? = ""
    private var showDelete = false
    /**
     * Only chooses which success element name doSave tracks.
     */
    private var addressListEmpty = false

    /**
     * Visibility becomes GONE only in the end callback of the exit animation, so the panel still
     * counts as VISIBLE while it slides out.
     */
    private fun hideStoreContainer() {
        mBinding.layoutTabStoreListContainer.run {
            AnimatorUtil.endOut(this) {
                visibility = View.GONE
            }
        }
    }

    /**
     * Tracks focus gain as a click event under elementName, and on focus loss runs the given
     * block, which here is always a validator.
     */
    private fun pointFocusListener(
        editText: EditText,
        elementName: String,
        focusLose: () -> Unit
    ) {
        editText.setFocusListener(
            onFocusGained = {
                SnowPointUtil.clickBuilder("taiwan_address_add")
                    .setElementName(elementName)
                    .track()
            },
            onFocusLose = {
                focusLose()
            }
        )
    }


    /**
     * Used after both a save and a delete. The id goes back as an Int extra under "address_id",
     * the event carries the current shippingAddress, and finish() closes the screen.
     */
    private fun returnAddressId(address_id: Int) {
        AddressUtils.notifyAddAddressSuccess(address_id.toString(), "4231")
        Intent().apply {
            putExtra("address_id", address_id)
        }.also { intent ->
            setResult(requestCode, intent)
        }
        EventBus.getDefault().post(MessageEvent("refresh_cod_tel", null, shippingAddress))
        finish()
    }

    /**
     * The container is made visible before the fragment animates, because the fragment draws
     * inside it.
     */
    fun showBottomSheet() {
        mBinding.layoutBottomSheetAddressContainer.apply {
            visibility = View.VISIBLE
        }
        chooseRegionFragment.animateShow()
    }

    /**
     * Starts the enter animation, makes the panel visible and tracks the open as a click.
     */
    private fun showStoreContainer() {
        AnimatorUtil.endIn(mBinding.layoutTabStoreListContainer)
        mBinding.layoutTabStoreListContainer.visibility = View.VISIBLE
        SnowPointUtil.clickBuilder("taiwan_address_add")
            .setElementName("aere")
            .track()
    }

    /**
     * The region ids and names are stored in the model before the request, so they are kept even
     * if loading stores fails.
     */
    override fun onInputChanged(regionNameList: CharSequence, regionIdList: String) {
        headerUIModel.chooseAddressIdOb.set(regionIdList)
        headerUIModel.chooseAddressResultOb.set(regionNameList)

        LoadingDialogHelper.show(this)
        ApiFactory.getInstance().getShopApi()
            .getCodStore(type = 1, regionIds = regionIdList)
            .request(this, object : RequestCallback<CodStoreApiBean> {
                override fun success(bean: CodStoreApiBean?) {
                    // Returning here while finishing skips the dialog dismiss and all UI updates.
                    if (isFinishing) return
                    LoadingDialogHelper.dismiss(this@CodStoreAddressEditActivity)
                    showStoreContainer()
                    // Null entries are dropped. If the bean or store_category is null, the panel
                    // still opens but receives no categories.
                    bean?.store_category?.filterNotNull()?.let {
                        // Choosing a store closes the panel and binds the store into
                        // storeItemModel, which validateStoreItem and doSave then read.
                        chooseStoreFragment.showCategories(regionIdList, it) { store ->
                            hideStoreContainer()
                            storeItemModel.bind(store)
                        }
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    LoadingDialogHelper.dismiss(this@CodStoreAddressEditActivity)
                    onLoadFailed()
                }
            })
    }

    fun onLoadFailed() {

    }

    /**
     * Page-level tracking entity; every click and data event in this screen uses the same page
     * name.
     */
    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity("taiwan_address_add", autoPageViewType = true, betaV2Track = true)
    }

    /**
     * Extras are read first because the prefill, the default-switch visibility and the delete icon
     * all depend on orderData and showDelete.
     */
    override fun doTransaction() {
        orderData = intent?.extras?.getString("intent_order_data")
        showDelete = intent?.extras?.getBoolean("intent_show_delete") ?: false
        // Falls back to 250 both when the key is absent and when the extras bundle itself is null.
        requestCode = intent?.extras?.getInt("intent_request_code", 250) ?: 250
        addressListEmpty = intent?.extras?.getBoolean("intent_address_list_empty") ?: false

        // Pads the content down by the status bar height, so it starts below the status bar.
        mBinding.containerLayout.setPadding(0, ScreenUtils.statusBarHeightSafe(), 0, 0)
        val headerBinding = mBinding.includedLayout
        // Binding both models here lets the layout's views read from and write to the same objects
        // the validator and doSave use.
        headerBinding.storeAddressEditModel = headerUIModel
        headerBinding.storeAddressHandler = storeItemModel
        pointFocusListener(headerBinding.etPickupFullName, "fullname") {
            inputChecker.validateFullName()
        }

        headerBinding.nameInput.apply {

            transformationMethod = IdNumberTransformation()
            ContextUtils.setHintText(this, getString(R.string.string_356))
            // The element type is decided when focus is gained: IDENTITY_CARD gives "idcard", and
            // any other value, null included, gives "passport".
            setFocusListener(
                onFocusGained = {
                    SnowPointUtil.clickBuilder("taiwan_address_add")
                        .setElementName("documentinput")
                        .setElementType(
                            if (headerUIModel.idCardType.get() == IdCardType.IDENTITY_CARD) {
                                "idcard"
                            } else {
                                "passport"
                            }
                        )
                        .track()
                },
                onFocusLose = {
                    inputChecker.validateIdCard()
                }
            )
        }

        pointFocusListener(headerBinding.etPickupPhoneNum, "phone") {
            inputChecker.validateMobile()
        }
        // On focus loss the email field runs validateAddress, which is also the fourth check the
        // submit button runs.
        pointFocusListener(headerBinding.etPickupEmail, "email") {
            inputChecker.validateAddress()
        }
        // Tapping the address row opens the keyboard on etPickupPhoneNum, which resolves to
        // postcodeInput.
        headerBinding.addressRow.setOnClickListener {
            KeyboardUtils.showSoftInput(headerBinding.etPickupPhoneNum)
        }

        headerBinding.localStoreInclude.apply {
            setViewModel(storeItemModel)
        }

        val footerBinding = mBinding.submitView
        // Every validator runs even after an earlier one fails, so each failing field shows its
        // error and gets its own data event. For example, if the name and the phone fail, two
        // events are tracked, isAllCheck becomes false and nothing is saved.
        footerBinding.setOnClickListener {
            SnowPointUtil.clickBuilder("taiwan_address_add")
                .setElementName("button_Address_save")
                .track()

            KeyboardUtils.hideSoftInput(mContext);
            var isAllCheck = true;
            if (!inputChecker.validateFullName()) {
                SnowPointUtil.dataBuilder("taiwan_address_add")
                    .setElementName("Abnormal_prompt1")
                    .track()
                isAllCheck = false;
            }
            if (!inputChecker.validateIdCard()) {
                SnowPointUtil.dataBuilder("taiwan_address_add")
                    .setElementName("Abnormal_prompt9")
                    .track()
                isAllCheck = false;
            }
            if (!inputChecker.validateMobile()) {
                SnowPointUtil.dataBuilder("taiwan_address_add")
                    .setElementName("Abnormal_prompt3")
                    .track()
                isAllCheck = false;
            }
            if (!inputChecker.validateAddress()) {
                SnowPointUtil.dataBuilder("taiwan_address_add")
                    .setElementName("Abnormal_prompt7")
                    .track()
                isAllCheck = false;
            }
            // validateStoreItem runs first and is never skipped. Saving starts only when the store and
            // all four fields pass.
            if (inputChecker.validateStoreItem(storeItemModel) && isAllCheck) {
                // The dialog is dismissed in doSave's callbacks. For example, an order address
                // with no address id still gives isEdit true, which leads to editAddressV2.
                LoadingDialogHelper.show(this)
                // edit mode when an address id already exists or an order is attached
                doSave((!headerUIModel.addressId
                    .get()
                    .isNullOrBlank()).or(!orderData.isNullOrBlank()))
            }

        }

        // Both fragments are attached when the screen opens, and state loss is allowed. Their
        // panels are shown and hidden separately through container visibility.
        supportFragmentManager.beginTransaction()
            .replace(R.id.contentFrame, chooseRegionFragment)
            .commitAllowingStateLoss()
        supportFragmentManager.beginTransaction()
            .replace(R.id.footerFrame, chooseStoreFragment)
            .commitAllowingStateLoss()

        // Prefilling only happens when an existing address was passed in; otherwise the form
        // starts empty.
        shippingAddress = intent?.extras?.getParcelable("intent_edit_data")
        shippingAddress?.let { address ->
            mBinding.cbSetDefaultShippingAddress.isChecked = address.isShippingDefault()
            //姓名
            headerUIModel.recipientName.set(address.full_name)
            //postalCode映射电话
            headerUIModel.postalCode.set(address.tel)
            //证件id
            headerUIModel.idCardNumber.set(address.certificate_number)
            // The email is kept in the city field, and doSave writes it back to email.
            headerUIModel.city.set(address.email)
            //地址id
            headerUIModel.addressId.set(address.address_id)
            //身份证件类型
            headerUIModel.idCardType.set(
                when (
                    address.certificate_type.toSafeInt()) {
                    // certificate_type is parsed with toSafeInt: 1 becomes IDENTITY_CARD and 2
                    // becomes PASSPORT_CARD.
                    1 -> {
                        IdCardType.IDENTITY_CARD
                    }
                    2 -> {
                        IdCardType.PASSPORT_CARD
                    }
                    else -> {
                        // For any other value the type is null. The focus tracker then reports
                        // "passport", and doSave sends a null certificate_type.
                        null
                    }
                })
            headerUIModel.chooseAddressResultOb.set(address.regionCityTaiwan())
            // Binding the saved store means validateStoreItem passes without the user choosing a
            // store again.
            storeItemModel.bind(
                CodStore(
                    address.store_address_id,
                    address.store_name,
                    address.store_address,
                    address.store_type_id,
                    address.store_logo,
                    address.logo_size
                )
            )
            // The default-address switch and its label only show when no order is attached.
            val visible = if (orderData.isNullOrBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mBinding.tvSetDefaultShippingAddress.visibility = visible
            mBinding.cbSetDefaultShippingAddress.visibility = visible

            headerUIModel.chooseAddressResultOb.set(address.regionCityTaiwan())
            // The region id key is the three parts joined by underscores. For example, city 1,
            // district 22 and street 333 give "1_22_333", which the region row later passes to
            // getCodStore as regionIds.
            headerUIModel.chooseAddressIdOb.set("${address.city}_${address.district}_${address.street}")
            // The delete icon appears only outside the order flow and only when the caller asked
            // for it. INVISIBLE keeps its layout space when it is hidden.
            if (orderData.isNullOrBlank() && showDelete) {
                mBinding.ivDelAddress.visibility = View.VISIBLE
                mBinding.ivDelAddress.setOnClickListener {
                    LoadingDialogHelper.show(this)
                    VovaNetPresenter(this).delAddr(address.address_id, object : unnamed.ResultCallback2 {
                        override fun onSuccess(result: Any?) {
                            LoadingDialogHelper.dismiss(this@CodStoreAddressEditActivity)
                            // The string id is converted with toSafeInt, and the deleted id is
                            // returned through the same path as a save.
                            returnAddressId(address.address_id.toSafeInt())
                        }
                    })
                }
            } else {
                mBinding.ivDelAddress.visibility = View.INVISIBLE
            }
        }

        // Reloads stores for the currently stored region, passing empty strings when none has been
        // chosen.
        headerBinding.regionContainer.setOnClickListener {
            onInputChanged(
                headerUIModel.chooseAddressResultOb.get() ?: "",
                headerUIModel.chooseAddressIdOb.get() ?: ""
            )
        }
        mBinding.cbSetDefaultShippingAddress.setOnCheckedChangeListener(object : SwitchView.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchView, isChecked: Boolean) {
                // Only switching the default on is tracked.
                if (isChecked && view == mBinding.cbSetDefaultShippingAddress)
                    SnowPointUtil.clickBuilder("taiwan_address_add")
                        .setElementName("setdefault")
                        .track()
            }

        })

        // The step indicator is sized to its content in the new-user flow and collapsed to zero
        // height otherwise. Assigning layoutParams back makes the view re-measure.
        headerBinding.buyStepInclude.root.run {
            val layoutParams = layoutParams
            layoutParams.height = if (intent?.getBooleanExtra("intent_new_user_add_address", false) == true) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                0
            }
            // set the layout params
            this.layoutParams = layoutParams
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_cod_store_address_info_edit
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .keyboardEnable(true)
            .init()
    }

    /**
     * The container is set to GONE only after the fragment's hide finishes.
     */
    override fun onDismiss() {
        chooseRegionFragment.hide {
            mBinding.layoutBottomSheetAddressContainer.visibility = View.GONE
        }
    }

    /**
     * Back closes the store panel first, then the region sheet, and only then the activity.
     */
    override fun onBackPressed() {
        when {
            mBinding.layoutTabStoreListContainer.visibility == View.VISIBLE -> {
                hideStoreContainer()
            }
            mBinding.layoutBottomSheetAddressContainer.visibility == View.VISIBLE -> {
                onDismiss()
            }
            else -> {
                super.onBackPressed()
            }
        }

    }

    /**
     * The form is copied onto the existing shippingAddress when there is one, so fields the form
     * does not show keep their original values in the request.
     */
    private fun doSave(isEdit: Boolean) {
        if (shippingAddress == null) {
            shippingAddress = ShippingAddress()
        }
        val uiModel = headerUIModel
        shippingAddress?.also { ad ->
            ad.full_name = uiModel.recipientName.get()?.toUpperCase(Locale.getDefault())
        }
        shippingAddress?.tel = uiModel.postalCode.get()
        shippingAddress?.also {
            it.certificate_type = uiModel.idCardType.get()?.apiType
        }
        // A missing ID number is sent as an empty string rather than null.
        shippingAddress?.certificate_number = uiModel.idCardNumber.get() ?: ""
        shippingAddress?.email = uiModel.city.get()
        shippingAddress?.store_address_id = storeItemModel.storeAddressId.get()
        shippingAddress?.address_id = uiModel.addressId.get()
        // The switch maps to "1" when checked and "0" otherwise.
        shippingAddress?.default_status = if (mBinding.cbSetDefaultShippingAddress.isChecked) {
            "1"
        } else {
            "0"
        }
        // shippingAddress cannot be null here because the first statement creates it when missing.
        val json = AddressParamsBuilder.buildOrderAddressJson(shippingAddress!!, orderData, null).createRequestBody()
        // With isEdit true, a blank orderData selects editAddressLegacy and a non-blank one
        // selects editAddressV2. With isEdit false, addAddress is used, which only happens when
        // orderData is blank.
        val observable = if (isEdit) {
            if (orderData.isNullOrBlank()) {
                ApiFactory.getInstance().getShopApi().editAddressLegacy(body = json)
            } else {
                ApiFactory.getInstance().getShopApi().editAddressV2(body = json)
            }
        } else {
            ApiFactory.getInstance().getShopApi().addAddress(body = json)
        }
        // The first lambda handles failure with an API error toast; the second handles success.
        observable.runWithContext(this,
            { errorCode, msg ->
                // onFailed
                LoadingDialogHelper.dismiss(this)
                ToastUtil.showApiErrorToast(errorCode, msg)
            },
            { result: AddressResultBean ->
                LoadingDialogHelper.dismiss(this)
                // returnAddressId calls finish(), but finish does not stop the method, so the two
                // tracking events below are still sent.
                returnAddressId(result.address_id)
                SnowPointUtil.dataBuilder("taiwan_address_add")
                    .setElementName("address_save_success").track()
                SnowPointUtil.dataBuilder("taiwan_address_add")
                    .setElementName(if (addressListEmpty) {
                        "addAddressSuccessFirstTime"
                    } else {
                        "address_edit_success"
                    })
                    .track()
            }
        )
    }

    companion object {

        /**
         * The annotation limits requestCode to 1 through 0xffff. The screen sends the same value
         * back as its result code.
         */
        fun start(
            mContext: Any,
            @IntRange(from = 1, to = 0xffff) requestCode: Int,
            data: ShippingAddress? = null,
            orderData: String? = "",
            showDelete: Boolean = false,
            newUserAddress: Boolean = false,
            isFirstAddress: Boolean = false
        ) {
            val extras = bundleOf(
                "intent_order_data" to orderData,
                "intent_request_code" to requestCode,
                "intent_edit_data" to data,
                "intent_show_delete" to showDelete,
                "intent_new_user_add_address" to newUserAddress,
                "intent_address_list_empty" to isFirstAddress
            )

            val intent = Intent().apply {
                putExtras(extras)
            }
            // An Activity is also a ContextWrapper, so it has to be checked first. Any argument
            // that is not an Activity, Fragment or ContextWrapper starts nothing.
            if (mContext is Activity) {
                intent.setClass(mContext, CodStoreAddressEditActivity::class.java)
                mContext.startActivityForResult(intent, requestCode)
            } else if (mContext is Fragment) {
                intent.setClass(mContext.requireActivity(), CodStoreAddressEditActivity::class.java)
                // Starting from the Fragment sends the result to that fragment's onActivityResult.
                mContext.startActivityForResult(intent, requestCode)
            } else if (mContext is ContextWrapper) {
                val activity = mContext.findActivity()
                // Nothing starts when no activity can be found behind the wrapper.
                activity?.let {
                    intent.setClass(it, CodStoreAddressEditActivity::class.java)
                    it.startActivityForResult(intent, requestCode)
                }
            }
        }
    }
}

// The header binding's inputs under the names of what they take (by the model fields they write).
private val LayoutCodStoreAddressInfoEditBinding.etPickupEmail get() = addressInput
/**
 * The full-name alias resolves to phoneInput and the phone alias to postcodeInput. Focus tracking,
 * validation and keyboard calls above act on those views.
 */
private val LayoutCodStoreAddressInfoEditBinding.etPickupFullName get() = phoneInput
private val LayoutCodStoreAddressInfoEditBinding.etPickupPhoneNum get() = postcodeInput
