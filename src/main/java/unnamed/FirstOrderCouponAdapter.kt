/*
 * RecyclerView adapter that shows one data-bound row for each coupon in the shared
 * OrderModelClickUtils.userCoupons list.
 */
package unnamed

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemFirstOrderCouponBinding
import com.ixviria.android.model.businessobj.UserCouponBean
import com.ixviria.android.module.order.OrderModelClickUtils
import com.vv.rootlib.utils.layoutInflater

/**
 * Reads the shared OrderModelClickUtils.userCoupons directly. Any change to that list needs a
 * notify call here.
 */
class FirstOrderCouponAdapter : RecyclerView.Adapter<FirstOrderCouponViewHolder>() {

    override fun onBindViewHolder(holder: FirstOrderCouponViewHolder, position: Int) {
        // executePendingBindings applies the coupon right away, so a recycled row does not keep
        // its previous coupon until the next frame.
        holder.binding.setCoupon(OrderModelClickUtils.userCoupons[position])
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstOrderCouponViewHolder {
        val binding = DataBindingUtil.inflate<ItemFirstOrderCouponBinding>(parent.context.layoutInflater(), R.layout.item_first_order_coupon,  parent, false)
        return FirstOrderCouponViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count and the bound items are read from the same list on every call. If the list
        // shrinks without a notify, a position can fall out of range.
        return OrderModelClickUtils.userCoupons.size
    }
}
