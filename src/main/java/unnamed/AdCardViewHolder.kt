package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemTypeGoodsAdPicBinding

/** Holds one bound item_type_goods_ad_pic row of the plist goods list. */
class AdCardViewHolder(val binding: ItemTypeGoodsAdPicBinding) : RecyclerView.ViewHolder(binding.root)
