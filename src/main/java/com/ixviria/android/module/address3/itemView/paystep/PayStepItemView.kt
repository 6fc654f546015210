/*
 * A checkout step indicator view. Either constructor inflates the step layout into itself, fixes
 * the shown step at 1 and sends one impression event for the address-edit page. onResult ignores
 * its argument, so later results never change what is shown.
 */
package com.ixviria.android.module.address3.itemView.paystep

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableInt
import com.ixviria.android.databinding.ItemCheckoutBuyStepBinding
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.InputItemViewModel
import unnamed.ResultCallback3

class PayStepItemView : FrameLayout, ResultCallback3 {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, set: AttributeSet) : super(context, set) {
        initView(context)
    }

    override fun onResult(inputEditModule: InputItemViewModel) {

    }

    fun initView(context: Context) {
        ItemCheckoutBuyStepBinding.inflate(LayoutInflater.from(context), this, true).apply {
            setStep(ObservableInt(1))
            // Runs on every construction, so each new instance logs another impression.
            SnowPointUtil.singleImpressionBuilder("checkout_address_edit")
                .setElementName("step")
                .track()
        }
    }
}
