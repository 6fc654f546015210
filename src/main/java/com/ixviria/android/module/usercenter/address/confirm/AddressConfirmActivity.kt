/*
 * Shows a shipping address passed in through the intent so the user can confirm it, and saves it
 * through a presenter. doTransaction sets up the title bar and presenter, reads the intent extras,
 * binds the address into an observable view model and wires two click listeners. Each listener's
 * click passes through the aspect's aroundClick with a runner holding the listener, the view and a
 * join point; the static onMistakeClicked and onSubmitClicked methods carry the actual behaviour.
 * The presenter reports back through onAddressSaved, which either opens a success screen or
 * returns the address as the activity result.
 */
package com.ixviria.android.module.usercenter.address.confirm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityAddressConfirmBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.CountryUtil
import org.aspectj.lang.JoinPoint
import unnamed.AddressConfirmClickRunner
import unnamed.AddressConfirmMistakeRunner
import unnamed.AddressConfirmPresenter
import unnamed.AddressConfirmPresenterImpl
import unnamed.AddressConfirmView
import unnamed.AddressUtils
import unnamed.AppNavigator
import unnamed.JoinPointFactory
import unnamed.OperateAspect
import unnamed.UserSession

class AddressConfirmActivity : BaseActivity<ActivityAddressConfirmBinding>(), AddressConfirmView {

    /**
     * Chooses the page code by source: fromType 1 gives "checkout_address_confirm", a billing
     * address gives an empty code, and anything else gives "my_address_confirm". Only the billing
     * case sets needPageTime, because it is the only branch returning false. Example: fromType 1
     * with isBillingAddress true still takes the first branch, so needPageTime is false. If this
     * runs before doTransaction reads the intent, the defaults 0 and false select the
     * my_address_confirm branch.
     */
    override fun createSnowBaseParam(): SnowBaseEntity? {
        val pageCode: String
        val isDrop = when {
            fromType == 1 -> {
                pageCode = "checkout_address_confirm"
                true
            }
            isBillingAddress -> {
                pageCode = ""
                false
            }
            else -> {
                pageCode = "my_address_confirm"
                true
            }
        }
        // The "empty" page-view parameter is sent only when the intent flagged the address list as
        // empty.
        return SnowBaseEntity(
            page_code = pageCode,
            pageViewParam = if (addressListEmpty) hashMapOf("empty" to "1") else null,
            needPageTime = !isDrop,
            autoPageViewType = true
        )
    }

    /**
     * Assigned in doTransaction; onSubmitClicked dereferences it with !!, so a submit before
     * doTransaction would throw.
     */
    var presenter: AddressConfirmPresenter? = null
        private set

    private var isBillingAddress: Boolean = false

    private var addressListEmpty: Boolean = false

    /**
     * Only the values 1 (page code) and 4 (success screen after saving) change behaviour here.
     */
    private var fromType = 0
    override fun getLayoutId(): Int
        = R.layout.activity_address_confirm

    override fun doTransaction() {
        AnalyticsAssistUtil.Address.confirmAddress_qty()
        mBinding.titlebar.titleBarModule = object : TitleBarModule(
            getString(R.string.app_address_confirm_title),
            true,
            true,
            false,
            R.drawable.ic_appbar_return
        ) {
            // Tracks the back click, then lets the base title bar handle it.
            override fun leftClick(clickView: View) {
                AnalyticsAssistUtil.Address.confirmAddress_return_click()
                super.leftClick(clickView)
            }
        }
        presenter = AddressConfirmPresenterImpl()
        // Registering this activity as the view lets the presenter call showLoading, hideLoading
        // and onAddressSaved.
        presenter?.takeView(this)

        isBillingAddress = intent.getBooleanExtra("isBillingAddress", false)
        fromType = intent.getIntExtra("is_from_type", 0)
        addressListEmpty = intent.getBooleanExtra("isAddressListEmpty", false)

        // The email row is visible only for a temporary login that is not editing a billing
        // address.
        mBinding.tvEmail.visibility = if (!UserSession.isTempLogin() || isBillingAddress) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // When no address extra is present, the fields stay unbound and the submit listener holds
        // null, so submitting does nothing.
        val address = intent.getParcelableExtra<ShippingAddress>("address_bean")
        address?.run { fillAddress(this) }
        // The divider acts as the "found a mistake" control, which closes the screen without
        // saving.
        mBinding.divider.setOnClickListener(MistakeClickListener(this))
        val listener = SubmitClickListener(this, address)
        // Tapping the name label submits the address that was passed in.
        mBinding.nameLabel.setOnClickListener(listener)
    }

    private fun fillAddress(basebeans: ShippingAddress) {
        val field = AddressFields()
        field.tel.set(basebeans.tel)
        field.consignee.set(basebeans.consignee)
        // Joins the street and sign_building, for example "12 Main St" and "Unit 3" become "12
        // Main St, Unit 3"; an empty sign_building adds nothing.
        val sb = StringBuilder()
        sb.append(basebeans.address)
        if (!TextUtils.isEmpty(basebeans.sign_building)) {
            sb.append(", ").append(basebeans.sign_building)
        }
        field.address.set(sb.toString())
        field.country.set(basebeans.country_text)
        field.province.set(basebeans.province_text)
        field.city.set(basebeans.city_text)
        field.zipcode.set(basebeans.zipcode)
        field.email.set(
            if (TextUtils.isEmpty(basebeans.email)) {
                ""
            } else {
                basebeans.email
            }
        )
        // A tax code is shown only if CountryUtil treats the country as special, the type is
        // personal ("1" or "3") or company ("2" or "4"), and the country also passes isBRCountry.
        // Example: type "5" or a non-special country yields "", and a null tax_code_value also
        // becomes "".
        val taxCode = if (CountryUtil.isSpecialCountry(null, basebeans.country)) {
            if (isPersonalTaxCodeType(basebeans.tax_code_type)) {
                if (CountryUtil.isBRCountry(null, basebeans.country))
                    basebeans.tax_code_value ?: ""
                else ""
            } else if (isCompanyTaxCodeType(basebeans.tax_code_type)) {
                if (CountryUtil.isBRCountry(null, basebeans.country))
                    basebeans.tax_code_value ?: ""
                else ""
            } else ""
        } else ""
        field.taxCode.set(taxCode)
        // Setting the binding's view model is what pushes these values into the layout.
        mBinding.viewModel = field
    }

    /**
     * Every field starts as an empty string except country, which starts null. name, extra and tag
     * return the same ObservableField objects as consignee, taxCode and email, so writing through
     * either name changes both.
     */
    class AddressFields {
        val consignee = ObservableField("")
        val email = ObservableField("")
        val tel = ObservableField("")
        val taxCode = ObservableField("")
        val address = ObservableField("")
        val country = ObservableField<String>()
        val province = ObservableField("")
        val city = ObservableField("")
        val zipcode = ObservableField("")
        val name get() = consignee
        val extra get() = taxCode
        val tag get() = email
    }

    private fun isPersonalTaxCodeType(type: String?): Boolean {
        return "3" == type || "1" == type
    }

    private fun isCompanyTaxCodeType(type: String?): Boolean {
        return "2" == type || "4" == type
    }

    override fun showLoading() {
        showProgressBar(true)
    }

    /**
     * The add-address notification is sent on every callback. When fromType is 4, the flag is
     * ignored: the success screen opens only for a non-null bean, and the screen closes either
     * way. Otherwise a true flag returns the bean under "address_bean" with RESULT_OK, while a
     * false flag leaves the screen open.
     */
    override fun onAddressSaved(bean: ShippingAddress?, flag: Boolean) {
        AddressUtils.notifyAddAddressSuccess("", "")

        if (fromType == 4) {
            if (bean != null) {
                AppNavigator.openAddressSuccess(this, address = bean)
                finish()
            } else {
                finish()
            }
            return
        }
        if (flag) {
            AnalyticsAssistUtil.Address.address_save_success(isBillingAddress)
            val intent = Intent()
            val bundleData = Bundle()
            bundleData.putParcelable("address_bean", bean)
            intent.putExtras(bundleData)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    override fun hideLoading() {
        showProgressBar(false)
    }

    class MistakeClickListener(private val activity: AddressConfirmActivity) :
        View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(it: View) {
            // Runs onMistakeClicked through the aspect's around advice
            val point = JoinPointFactory.makeJoinPoint(clickStaticPart, this, this, it)
            // The runner receives the listener, the view and the join point, and the advice runs
            // onMistakeClicked with them.
            OperateAspect.aspectOf().aroundClick(
                AddressConfirmMistakeRunner(arrayOf<Any>(this, it, point)).linkClosureAndJoinPoint(69648)
            )
            // The click is reported to the tracking SDK only after the advice returns.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        companion object {
            @JvmStatic
            fun onMistakeClicked(listener: MistakeClickListener, view: View, joinPoint: JoinPoint) {
                AnalyticsAssistUtil.Address.confirmAddress_foundAMistake_click()
                // Closes the screen without saving, so the caller receives no OK result from here.
                listener.activity.finish()
            }

            /**
             * Built once in the companion's init, it describes the onClick(View) method execution
             * that the join point is made from.
             */
            private val clickStaticPart: JoinPoint.StaticPart

            init {
                var factory: JoinPointFactory =
                    JoinPointFactory("AddressConfirmActivity.kt", MistakeClickListener::class.java)
                clickStaticPart = factory.makeSJP(
                    "method-execution",
                    factory.methodSignature(
                        "11",
                        "onClick",
                        "com.ixviria.android.module.usercenter.address.confirm.AddressConfirmActivity\$doTransaction\$3",
                        "android.view.View",
                        "it",
                        "",
                        "void"
                    ), 64
                )
            }
        }
    }

    class SubmitClickListener(
        private val activity: AddressConfirmActivity,
        private val address: ShippingAddress?
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(it: View) {
            // Runs onSubmitClicked through the aspect's around advice
            val point = JoinPointFactory.makeJoinPoint(clickStaticPart, this, this, it)
            // The advice wraps onSubmitClicked in the same way the mistake listener wraps its
            // handler.
            OperateAspect.aspectOf().aroundClick(
                AddressConfirmClickRunner(arrayOf<Any>(this, it, point)).linkClosureAndJoinPoint(69648)
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        companion object {
            @JvmStatic
            fun onSubmitClicked(listener: SubmitClickListener, view: View, joinPoint: JoinPoint) {
                // A null address makes the submit a no-op; otherwise saving starts and the result
                // arrives in onAddressSaved.
                if (listener.address != null) {
                    listener.activity.presenter!!.saveAddress(listener.address)
                }
            }

            /**
             * Built once, like the mistake listener's static part, with this listener's own class
             * and method signature.
             */
            private val clickStaticPart: JoinPoint.StaticPart

            init {
                var factory: JoinPointFactory =
                    JoinPointFactory("AddressConfirmActivity.kt", SubmitClickListener::class.java)
                clickStaticPart = factory.makeSJP(
                    "method-execution",
                    factory.methodSignature(
                        "11",
                        "onClick",
                        "com.ixviria.android.module.usercenter.address.confirm.AddressConfirmActivity\$doTransaction\$4",
                        "android.view.View",
                        "it",
                        "",
                        "void"
                    ), 68
                )
            }
        }
    }
}
