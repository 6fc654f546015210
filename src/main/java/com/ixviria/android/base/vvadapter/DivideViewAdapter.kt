/*
 * Adds a divider row type to VVMultiAdapter. The LIST_DIVIDE ordinal of TypeEnum maps to the
 * activity_list_divide layout. When bound, the row root is painted with the DivideBean color and
 * given the bean's height, converted from dp. Every other view type falls through to the parent's
 * layout lookup, and every type, dividers included, passes through the parent's binding first.
 */
package com.ixviria.android.base.vvadapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.databinding.ViewDataBinding
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.databinding.ActivityListDivideBinding
import com.ixviria.android.model.checkoutv2.DivideBean
import com.ixviria.android.module.usercenter.addressv2.TypeEnum
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.ScreenUtils

open class DivideViewAdapter(context: Context, clickListener: ClickListener? = null) : VVMultiAdapter(context, clickListener) {

    override fun bindItem(
        baseBinding: ViewDataBinding,
        holder: BindingViewHolder<*>,
        viewType: Int,
        data: MultiTypeRecyclerItemData
    ) {
        // Parent binding runs first for every type, so the click listener variable is also set on
        // divider bindings.
        super.bindItem(baseBinding, holder, viewType, data)

        when (viewType) {
            TypeEnum.LIST_DIVIDE.ordinal -> {
                // A mismatched binding or data class leaves the row as the parent bound it.
                if (baseBinding !is ActivityListDivideBinding) return
                val mData = data.mData
                if (mData !is DivideBean) return
                baseBinding.root.background = ColorDrawable(mData.color)
                // Height is given in dp, so a bean height of 8 becomes ScreenUtils.dpToPxInt(8f)
                // pixels. The existing layout params object is changed in place.
                baseBinding.root.layoutParams .height = ScreenUtils.dpToPxInt(mData.height.toFloat())
            }
            else -> {
            }
        }
    }

    override fun getLayoutIdForViewType(viewType: Int): Int {
        when (viewType) {
            TypeEnum.LIST_DIVIDE.ordinal -> {
                return R.layout.activity_list_divide
            }
            else -> {}
        }
        // Types other than the divider keep the parent's mapping.
        return super.getLayoutIdForViewType(viewType)
    }



}
