/*
 * A frame view that shows one address-form row bound to an InputItemViewModel and sends click
 * events into the AddressEditViewBeanModel shared by its hosting AppCompatActivity. Both
 * constructors run init, which inflates the layout, binds the bean, wires two click handlers and
 * then looks up the activity-scoped view model. onResult later swaps in a new bean.
 */
package com.ixviria.android.module.address3.itemView.location

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemAddressLocationBinding
import com.ixviria.android.module.address3.AddressEditViewBeanModel
import com.ixviria.android.module.address3.bean.RegionBeanType
import com.vv.rootlib.utils.getActivity
import unnamed.InputItemViewModel
import unnamed.RegionSelection2
import unnamed.ResultCallback3

class LocationItemView : FrameLayout, ResultCallback3 {
    /**
     * Stays null when the context does not resolve to an AppCompatActivity; every click handler
     * uses safe calls, so clicks then do nothing.
     */
    private var viewModel: AddressEditViewBeanModel? = null

    lateinit var mBinding: ItemAddressLocationBinding

    constructor(context: Context, bean: InputItemViewModel?) : super(context) {
        init(context, bean)
    }

    constructor(context: Context, set: AttributeSet) : super(context, set) {
        init(context, null)
    }


    override fun onResult(inputEditModule: InputItemViewModel) {
        // Rebinding replaces the whole bean; mBinding is already set here because both
        // constructors run init.
        mBinding.bean = inputEditModule
    }

    fun init(context: Context, bean: InputItemViewModel?) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_address_location,
            this,
            true
        )
        mBinding.bean = bean

        // 点击定位
        setOnClickListener(View.OnClickListener {
            // postValue hands the flag to the main thread later, so observers see loading start
            // only after this handler returns.
            viewModel?.loadingState?.postValue(true)
        })

        // 清除缺省国家
        mBinding.locationButton.setOnClickListener(View.OnClickListener {
            //清除原来定位保存的数据
            viewModel?.locationRegion = null
            // The old location data is cleared first, then the new selection is set: it reaches
            // observers at once, where a post could be replaced by a region list's answer posted
            // before it landed.
            viewModel?.regionStateLive?.setValue(
                RegionSelection2(
                    RegionBeanType.ALL,
                    2
                )
            )
        })

        // 找到ViewModel
        getActivity(context)?.let {
            if (it is AppCompatActivity) {
                // Scoped to the activity, so every item view in that activity gets the same
                // instance and the same regionStateLive.
                viewModel = ViewModelProvider(it)[AddressEditViewBeanModel::class.java]
            }
        }
    }
}
