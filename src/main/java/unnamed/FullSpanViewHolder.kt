package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemTypeGoodsFullSpanCountBinding

/** Holds one bound item_type_goods_full_span_count row of the plist goods list. */
class FullSpanViewHolder(val binding: ItemTypeGoodsFullSpanCountBinding) : RecyclerView.ViewHolder(binding.root)
