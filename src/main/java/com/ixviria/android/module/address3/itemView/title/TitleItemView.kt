/*
 * A section-title row for the address form that inflates its layout, binds an optional
 * InputItemViewModel and hides its divider line for the address-info title. onResult rebinds a new
 * bean but does not revisit the divider, so the line's visibility is decided only once, in
 * initView.
 */
package com.ixviria.android.module.address3.itemView.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemAddressTitleBinding
import com.ixviria.android.module.address3.bean.ItemType
import unnamed.InputItemViewModel
import unnamed.ResultCallback3

class TitleItemView : FrameLayout, ResultCallback3 {

    lateinit var mBinding: ItemAddressTitleBinding

    constructor(context: Context, bean: InputItemViewModel?) : super(context) {
        initView(context, bean)
    }

    constructor(context: Context, set: AttributeSet) : super(context, set) {
        initView(context, null)
    }

    override fun onResult(inputEditModule: InputItemViewModel) {
        mBinding.bean = inputEditModule
    }

    fun initView(context: Context, bean: InputItemViewModel?) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_address_title,
            this,
            true
        )
        mBinding.bean = bean
        // A null bean, as from the AttributeSet constructor, fails this check, so the line keeps
        // its layout visibility.
        if (bean?.key == ItemType.ADDRESS_INFO_TITLE) {
            mBinding.line.visibility = View.GONE
        }
    }
}
