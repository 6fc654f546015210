/*
 * RecyclerView holder that keeps one Q&A item binding and uses its root as the item view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemGoodsDetailQaModelItemBinding

class GoodsQaViewHolder(val itemBinding: ItemGoodsDetailQaModelItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root)
