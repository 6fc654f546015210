/*
 * Shows a tappable hint under a zip code field that reacts to zip-code lookup results from the
 * activity-scoped AddressEditViewBeanModel. initView inflates the layout and fetches the shared
 * view model when the context resolves to an AppCompatActivity. It then builds the click listener
 * and the LiveData observer, which is added on window attach and removed on detach. Each result is
 * kept in zipCode2City, and the observer either shows a no-match or mismatch tip through the bound
 * model's spannableText and focusable flag, or copies the suggested state, city and district into
 * the focusable fields of itemsLive. Tapping the hint hides it and, when a result is held, applies
 * that result first.
 */
package com.ixviria.android.module.address3.itemView.check

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemAddressZipcodeHintBinding
import com.ixviria.android.model.businessobj.ZipCode2City
import com.ixviria.android.module.address3.AddressEditViewBeanModel
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.rootlib.utils.KeyboardUtils
import com.vv.rootlib.utils.getActivity
import unnamed.InputItemViewModel
import unnamed.ResourceUtils
import unnamed.ResultCallback3

class ZipCodeVeryHintView : FrameLayout, ResultCallback3 {
    /**
     * Latest lookup result from the observer. Null means no match, and the click listener branches
     * on it.
     */
    private var zipCode2City: ZipCode2City? = null
    private lateinit var mBinding: ItemAddressZipcodeHintBinding

    private lateinit var viewModel: AddressEditViewBeanModel

    /**
     * Counts null results over the view's life. Only the first shows the no-match tip, and later
     * ones hide the hint. Nothing in this class resets it.
     */
    private var noMatchCount = 0
    private lateinit var activity: AppCompatActivity
    private lateinit var zipCode2CityObserver: Observer<ZipCode2City>

    constructor(
        context: Context, bean: InputItemViewModel?
    ) : super(context) {
        initView(context, bean)
    }

    constructor(context: Context, set: AttributeSet) : super(context, set) {
        initView(context, null)
    }

    override fun onResult(inputEditModule: InputItemViewModel) {
        mBinding.inputItemViewModel = inputEditModule
    }

    fun initClickListener(bean: InputItemViewModel?) {
        // Maps pageType 0 to the my-address page and 1 to checkout for tracking. Other values, or
        // a view model that was never fetched, give null, and null skips tracking.
        val pageName = if (!this::viewModel.isInitialized) null else when (viewModel.pageType) {
            0 -> {
                "my_address_edit"
            }
            1 -> {
                "checkout_address_edit"
            }
            else -> {
                null
            }
        }
        mBinding.tvZipCodeHint.setOnClickListener(ZipCodeClickListener(this, bean, pageName))
    }

    fun initView(
        context: Context,
        bean: InputItemViewModel?
    ) {
        val view = DataBindingUtil.inflate<ItemAddressZipcodeHintBinding>(
            LayoutInflater.from(context),
            R.layout.item_address_zipcode_hint,
            this,
            true
        )
        mBinding = view
        mBinding.inputItemViewModel = bean

        // When the context's activity is not an AppCompatActivity, viewModel stays uninitialized.
        // The attach and detach hooks and both page-name lookups check isInitialized for that
        // case.
        if (context.getActivity() is AppCompatActivity) {
            activity = context.getActivity() as AppCompatActivity
            viewModel = ViewModelProvider(activity)[AddressEditViewBeanModel::class.java]
        }
        initClickListener(bean)
        initObserver(bean)
    }

    fun initObserver(inputModule: InputItemViewModel?) {
        val pageName = if (!this::viewModel.isInitialized) null else when (viewModel.pageType) {
            0 -> {
                "my_address_edit"
            }
            1 -> {
                "checkout_address_edit"
            }
            else -> {
                null
            }
        }
        // The observer is created here but registered only in onAttachedToWindow. Because LiveData
        // hands its latest value to a newly active observer, a result set before attach arrives on
        // attach.
        zipCode2CityObserver = Observer {
            zipCode2City = it

            if (it == null) {
                noMatchCount += 1
                // On the first null, noMatchCount goes from 0 to 1 and the tip shows. A second
                // null makes it 2, and the hint is hidden instead.
                if (noMatchCount <= 1) {
                    val tipsPrefix = ResourceUtils.getString2(R.string.zip_code_error_no_match)
                    val tipsSuffix = ResourceUtils.getString2(R.string.zip_code_error_no_match_sub)
                    val spannableString = SpannableString("$tipsPrefix $tipsSuffix")
                    // The span starts at the prefix length and runs to the end. For prefix "AB"
                    // and suffix "CD", the text "AB CD" is colored from index 2 to 5, which covers
                    // the space and the suffix.
                    spannableString.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor(R.color.color_input_area_hint)),
                        tipsPrefix.length,
                        spannableString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    inputModule?.spannableText?.set(spannableString)
                    inputModule?.focusable?.set(true)

                    if (null != pageName)
                        SnowPointUtil.singleImpressionBuilder(pageName)
                            .setElementName("zip_code_no_match_tips")
                            .track()
                } else {
                    inputModule?.focusable?.set(false)
                }
                return@Observer
            }

            //如果不同区域的直接默认不显示提示信息
            if (!it.isClickData && it.country != viewModel.countryBean?.region_id?.toString()) {
                inputModule?.focusable?.set(false)
                return@Observer
            }

            val inputItems =
                viewModel.itemsLive.value
            val stateHint = it.province_text
            val cityHint = it.city_text
            val streetHint = it.district_text

            // A result with no state, city or district text leaves both the hint and the fields as
            // they are.
            if (stateHint.isNullOrEmpty() && cityHint.isNullOrEmpty() && streetHint.isNullOrEmpty()) return@Observer

            // A field's text counts only while it is focusable. A missing or unfocusable field
            // counts as an empty string.
            val stateText =
                (inputItems?.get("state")?.let { if (it.focusable.get()) it.text.get() else "" }
                    ?: "")
            val cityText =
                (inputItems?.get("city")?.let { if (it.focusable.get()) it.text.get() else "" }
                    ?: "")
            val streetText =
                (inputItems?.get("district")?.let { if (it.focusable.get()) it.text.get() else "" }
                    ?: "")

            if (!it.isClickData && (stateText.isNotBlank() || cityText.isNotBlank() || streetText.isNotBlank())
            ) {
                // 替换下面的提示
                inputModule?.focusable?.set(true)
                // Any non-blank focusable field blocks the automatic fill. The tip is shown
                // instead, and a tap on it lets the click listener apply the held result.
                val tipsPrefix = ResourceUtils.getString2(R.string.zip_code_error_1)
                val tipsSuffix = ResourceUtils.getString2(R.string.zip_code_error_2)
                val spannableString = SpannableString("$tipsPrefix $tipsSuffix")
                spannableString.setSpan(
                    ForegroundColorSpan(ResourceUtils.getColor(R.color.color_input_area_hint)),
                    tipsPrefix.length,
                    spannableString.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                inputModule?.spannableText?.set(spannableString)

                if (null != pageName)
                    SnowPointUtil.singleImpressionBuilder(pageName)
                        .setElementName("zip_code_time_out_tips")
                        .track()

                return@Observer
            }


            //替换state
            inputItems?.get("state")?.let { inputModule ->
                if (inputModule.focusable.get()) {
                    // Only state also updates rawText. City and district update just the displayed
                    // text.
                    inputModule.text.set(it.province_text)
                    inputModule.rawText = it.province_text ?: ""
                }
            }

            //替换city
            inputItems?.get("city")?.let { inputModule ->
                if (inputModule.focusable.get()) {
                    inputModule.text.set(it.city_text)
                }
            }

            //替换street
            inputItems?.get("district")?.let { inputModule ->
                if (inputModule.focusable.get()) {
                    inputModule.text.set(it.district_text)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (this::viewModel.isInitialized) {
            // Uses the activity as lifecycle owner, so delivery also stops once that activity is
            // destroyed.
            viewModel.zipCodeLive.observe(activity, zipCode2CityObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (this::viewModel.isInitialized) {
            // Removing on detach stops a detached view from reacting to later lookups. A re-attach
            // registers the same observer again.
            viewModel.zipCodeLive.removeObserver(zipCode2CityObserver)
        }
    }

    /**
     * Keeps the outer view so that zipCode2City and viewModel are read at tap time, not when the
     * listener is built.
     */
    class ZipCodeClickListener(
        val zipCodeView: ZipCodeVeryHintView,
        val inputModule: InputItemViewModel?,
        val pageName: String?
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // With no match held, a tap only hides the hint and the soft keyboard and tracks the
            // click.
            if (zipCodeView.zipCode2City == null) {
                inputModule?.focusable?.set(false)

                KeyboardUtils.hideSoftInput(zipCodeView.context.getActivity())

                if (null != pageName)
                    SnowPointUtil.clickBuilder(pageName)
                        .setElementName("zip_code_no_match_tips")
                        .track()
            } else {
                val inputItems =
                    zipCodeView.viewModel.itemsLive.value

                //修改state
                inputItems?.get("state")?.let { inputModule ->
                    if (inputModule.focusable.get()) {
                        inputModule.text.set(zipCodeView.zipCode2City?.province_text)
                        inputModule.rawText = zipCodeView.zipCode2City?.province_text ?: ""
                    }
                }

                //修改city
                inputItems?.get("city")?.let { inputModule ->
                    if (inputModule.focusable.get()) {
                        inputModule.text.set(zipCodeView.zipCode2City?.city_text)
                    }
                }

                //修改street
                inputItems?.get("district")?.let { inputModule ->
                    if (inputModule.focusable.get()) {
                        inputModule.text.set(zipCodeView.zipCode2City?.district_text)
                    }
                }

                // After copying, the hint is hidden. Fields that are not focusable keep their
                // current text.
                inputModule?.focusable?.set(false)

                if (null != pageName)
                    SnowPointUtil.clickBuilder(pageName)
                        .setElementName("zip_code_time_out_tips")
                        .track()
            }
        }
    }
}
