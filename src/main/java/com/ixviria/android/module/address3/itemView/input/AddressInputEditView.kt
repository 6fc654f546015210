/*
 * Provides a reusable address-form row that inflates one shared input layout and delegates its
 * behaviour to a per-field control object. The row model comes from the programmatic constructor
 * or later through onResult. The first call that has both a model and an AppCompatActivity picks a
 * control class from the model's key. Window attach and detach events are forwarded to that
 * control so it can register and drop its observers. Later models are bound to the same control.
 */
package com.ixviria.android.module.address3.itemView.input

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemAddressInputEditBinding
import com.ixviria.android.module.address3.bean.ItemType
import com.vv.rootlib.utils.findActivity
import com.vv.rootlib.utils.layoutInflater
import unnamed.AddressCountryInputModule
import unnamed.AddressInputEditHolder
import unnamed.AddressInputEditHolder2
import unnamed.AddressInputEditViewHolder
import unnamed.InputItemViewModel
import unnamed.ResultCallback3
import unnamed.TwIdentityInputControl
import unnamed.WindowAttachListener

class AddressInputEditView : ConstraintLayout, ResultCallback3 {
    private lateinit var mBinding: ItemAddressInputEditBinding
    /**
     * Stays null after either XML constructor until onResult supplies a model.
     */
    private var inputEditModule: InputItemViewModel? = null
    /**
     * Null until initInputControl runs with a model and an AppCompatActivity context.
     */
    private var inputControl: WindowAttachListener? = null

    constructor(context: Context, inputEditModule: InputItemViewModel) : super(context) {
        // Assigned before inflateBinding so that the binding and the first control lookup both see
        // the model.
        this.inputEditModule = inputEditModule
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding(context)
    }

    /**
     * Rebinds the layout to the new model, then creates the control if it is still missing, or
     * rebinds the existing one.
     */
    override fun onResult(inputEditModule: InputItemViewModel) {
        this.inputEditModule = inputEditModule
        mBinding.setViewModel(inputEditModule)
        initInputControl()
    }

    private fun initInputControl() {
        // Without a model nothing is created, which is the case for views inflated from XML before
        // onResult.
        val inputControlModule = this.inputEditModule ?: return
        // The key is read only when the control is first made; a later model with a different key
        // keeps the earlier control and is only rebound to it.
        if (inputControl == null) {
            // If the context does not resolve to an AppCompatActivity, no branch runs and
            // inputControl stays null, so a later call tries again.
            when (val activity = context?.findActivity()) {
                is AppCompatActivity -> {
                    inputControl = when (inputControlModule.key) {
                        ItemType.TW_FULL_NAME-> AddressInputEditHolder(activity, mBinding)
                        ItemType.TW_IDCARD, ItemType.TW_PASSPORT-> TwIdentityInputControl(activity, mBinding)
                        ItemType.ADDRESS-> AddressInputControl(activity, mBinding)
                        ItemType.ZIP_CODE-> ZipCodeInputControl(activity, mBinding)
                        ItemType.COUNTRY-> AddressCountryInputModule(activity, mBinding)
                        ItemType.CITY-> CityInputControl(activity, mBinding)
                        ItemType.STATE-> StateInputControl(activity, mBinding)
                        ItemType.DISTRICT->DistrictInputControl(activity, mBinding)
                        ItemType.SA_PHONENUM, ItemType.SA_DETAIL, ItemType.SA_LANDMARK,
                        ItemType.SA_LOCATION_TYPE, ItemType.SA_SHIPPING_NOTE -> SAOptionalInputControl(activity, mBinding)
                        ItemType.EMAIL-> AddressInputEditViewHolder(activity, mBinding)
                        ItemType.LAST_NAME, ItemType.FIRST_NAME-> AddressInputEditHolder(activity, mBinding)
                        ItemType.PHONE_NUMBER-> AddressInputEditHolder2(activity, mBinding)
                        ItemType.TW_IDCARDTYPE -> TwDocumentTypeInputControl(activity, mBinding)
                        else -> AddressInputEditHolder(activity, mBinding)
                    }
                }
            }
            // If the view is already attached, its own onAttachedToWindow has already run, so the
            // new control is bound and then given the attach call here; on this path bind also
            // runs again just below.
            if (isAttachedToWindow) inputControl?.run { bind(inputControlModule); onAttachedToWindow() }
        }
        inputControl?.bind(inputControlModule)
    }

    private fun inflateBinding(context: Context) {
        val viewBinding: ViewDataBinding = DataBindingUtil.inflate(
            layoutInflater(context),
            R.layout.item_address_input_edit,
            this,
            true
        )
        // mBinding must be set before initInputControl, because every control is built with it and
        // a lateinit read would throw.
        mBinding = viewBinding as ItemAddressInputEditBinding
        mBinding.setViewModel(this.inputEditModule)
        initInputControl()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Before a control exists, this attach event is not forwarded; initInputControl replays it
        // when the control is created later.
        inputControl?.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        inputControl?.onDetachedFromWindow()
    }
}
