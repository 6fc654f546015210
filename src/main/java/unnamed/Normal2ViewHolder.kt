package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemTypeGoodsNormal2InfoBinding

/** Holds one bound item_type_goods_normal_2_info row of the plist goods list. */
class Normal2ViewHolder(val binding: ItemTypeGoodsNormal2InfoBinding) : RecyclerView.ViewHolder(binding.root)
