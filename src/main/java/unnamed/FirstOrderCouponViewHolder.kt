/*
 * RecyclerView holder for the first-order coupon item, using the binding's root as its view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemFirstOrderCouponBinding

class FirstOrderCouponViewHolder(val binding: ItemFirstOrderCouponBinding) :
    RecyclerView.ViewHolder(
        binding.root
    )
