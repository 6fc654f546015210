/*
 * Renders the default-address checkbox row bound to an InputItemViewModel, writes the checkbox
 * state into that model's rawText, and accepts a replacement model through onResult. Either
 * constructor inflates the layout at once. The XML constructor starts with no model bound.
 */
package com.ixviria.android.module.address3.itemView.check

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemAddressCheckBinding
import com.ixviria.android.module.address3.bean.ItemType
import unnamed.InputItemViewModel
import unnamed.ResultCallback3
import unnamed.ScreenUtils

class CheckDefaultItemView : FrameLayout, ResultCallback3 {
    private lateinit var mBinding: ItemAddressCheckBinding

    constructor(
        context: Context,
        bean: InputItemViewModel?
    ) : super(context) {
        initView(context, bean)
    }

    constructor(context: Context, set: AttributeSet) : super(context, set) {
        initView(context, null)
    }

    /**
     * Swaps the bound model. The checkbox listener reads the binding on each change, so later
     * toggles write to this new model.
     */
    override fun onResult(inputEditModule: InputItemViewModel) {
        mBinding.inputItemViewModel = inputEditModule
    }

    fun initView(
        context: Context,
        bean: InputItemViewModel?
    ) {
        val view = DataBindingUtil.inflate<ItemAddressCheckBinding>(
            LayoutInflater.from(context),
            R.layout.item_address_check,
            this,
            true
        )
        mBinding = view
        mBinding.inputItemViewModel = bean

        // "1" marks the address as default, "2" as not default
        mBinding.cbDefaultAddress.setOnCheckedChangeListener { _, isChecked ->
            val inputModel = mBinding.inputItemViewModel
            // While no model is bound, as after the XML constructor until onResult runs, toggles
            // change nothing.
            if (null != inputModel) {
                if (isChecked) inputModel.rawText = "1" else inputModel.rawText = "2"
            }
        }

        // Adds 7 dp of top padding only when a model is given, it is focusable, and its key is the
        // default-address check type. Otherwise the padding is left as inherited.
        if (null != bean && bean.focusable?.get() == true && bean.key == ItemType.CHECK_DEFAULT_ADDRESS_VIEW)
            setPadding(0, ScreenUtils.dpToPx(7), 0, 0)
    }
}
