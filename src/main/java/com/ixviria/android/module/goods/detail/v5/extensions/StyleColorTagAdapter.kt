/*
 * Shows color choices as a list of StyleValue items whose checked flags mirror the image selection
 * in StyleViewModel, in both directions. A tap clears all flags, checks the tapped value and
 * publishes its img_id tagged DetailColorTag. The callback registered in init handles selections
 * made elsewhere and ignores those tagged DetailColorTag, so the adapter's own taps don't loop
 * back into it.
 */
package com.ixviria.android.module.goods.detail.v5.extensions

import android.view.ViewGroup

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import com.ixviria.android.databinding.ItemGoodsDetailColorAttrV5Binding
import com.ixviria.android.model.businessobj.StyleValue
import com.ixviria.android.module.goods.detail.common.ImgIdChangeType
import com.ixviria.android.module.goods.detail.common.StyleViewModel
import com.vv.rootlib.utils.layoutInflater

class StyleColorTagAdapter(private var styleList: MutableList<StyleValue>, private val styleViewModel: StyleViewModel) : RecyclerView.Adapter<StyleColorTagHolder>() {
    init {
        styleViewModel.imageSelection.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The selection is read as a Pair of image id and change type; any other value
                // gives null here.
                val imgId = (sender as? ObservableField<*>)?.get() as? Pair<*, *>
                if (imgId?.second == ImgIdChangeType.DetailColorTag)
                    return
                val srcImgId = imgId?.first.toString()
                val styleValue = styleList.firstOrNull { it.checked.get() }
                if (styleValue?.img_id == srcImgId) return//本来就是选中的颜色
                // Only the first item with the matching img_id is checked and the rest are
                // cleared; if none match, every item ends unchecked.
                var isSelected = false
                styleList.forEach {
                    if (!isSelected && it.img_id == srcImgId) {
                        isSelected = true
                        it.checked.set(true)
                    } else {
                        it.checked.set(false)
                    }
                }
            }
        })
    }

    override fun onBindViewHolder(holder: StyleColorTagHolder, position: Int) {
        holder.bind(styleList.getOrNull(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StyleColorTagHolder(ItemGoodsDetailColorAttrV5Binding.inflate(parent.context.layoutInflater(), parent, false)
    ) { value ->
        styleList.forEach {
            it.checked.set(false)
        }
        value?.checked?.set(true)
        // A value with no img_id is still checked, but no selection is published.
        value?.img_id?.let {
            styleViewModel.imageSelection.set(Pair(it, ImgIdChangeType.DetailColorTag))
        }
    }

    override fun getItemCount() = styleList.size

    /**
     * The adapter takes a copy of the new values; the list passed to the constructor is left as
     * it was. A null list leaves the adapter empty.
     */
    fun replaceStyleValues(newData: List<StyleValue>?) {
        styleList = ArrayList(newData ?: arrayListOf())
        notifyDataSetChanged()
    }
}
