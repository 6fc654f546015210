/*
 * Renders the sections of a category filter dialog and keeps the user's pending choices in lists
 * owned by the adapter. The init block seeds those lists and the price pair from the parent view
 * model's current values. Each item's mViewType picks one of three holders: a wrapped chip
 * section, a single-toggle rating row, or a min–max price row. Every chip or rating tap updates a
 * list, flips its own view state, calls the dialog's showProgressIfChanged and sends a tracking
 * event.
 */
package com.ixviria.android.module.category.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemCategoryFilterLayoutV2Binding
import com.ixviria.android.databinding.ItemCategoryPriceV2Binding
import com.ixviria.android.databinding.ItemCategoryRatingLayoutV2Binding
import com.ixviria.android.model.businessobj.AttributeFilterChild
import com.ixviria.android.model.businessobj.AttributeFilterParent
import com.ixviria.android.model.businessobj.PriceFilter
import com.ixviria.android.module.category.CategoryViewModel
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.view.RtlImageView
import unnamed.DecimalInputFormatter
import unnamed.ProductListTracker
import unnamed.ScreenUtils
import unnamed.StringFieldPair

/**
 * categoryDatas is read by position and never modified here, so its order is the on-screen order.
 * With a null parentViewModel every list starts empty and no section can be expanded.
 */
class CategoryFilterAdapter(
    val categoryFilterDialog: CategoryFilterDialog,
    private val mContext: Context,
    private val parentViewModel: CategoryViewModel?,
    private val categoryDatas: ArrayList<MultiTypeRecyclerItemData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(mContext)
    /**
     * Holds only the chip layout of the most recently bound section, or of the special-flag
     * section whose chip was last toggled, because each of those overwrites it.
     */
    private var flexLayout: FlexboxLayout? = null

    /**
     * Ids of selected chips in sections whose attr_code is neither brand_id_list nor
     * special_flag_list.
     */
    val attrIds = ArrayList<String>()
    /**
     * Ids of selected chips in the brand_id_list section.
     */
    val brandIds = ArrayList<String>()
    /**
     * Ids of selected chips in the special_flag_list section; refreshChipSelection redraws chips
     * from this list alone.
     */
    val specialFlagIds = ArrayList<String>()
    /**
     * Holds the first child's id of each rating row while that row is selected.
     */
    val ratingIds = ArrayList<String>()
    /**
     * Min and max price values, bound as the view model of the price row.
     */
    val priceRange = StringFieldPair()

    /**
     * Elements are copied into new lists, so toggles here leave the view model's lists untouched;
     * a null view model or null value leaves a list empty.
     */
    init {
        parentViewModel?.selectedSizes?.value?.forEach {
            attrIds.add(it)
        }
        parentViewModel?.selectedColors?.value?.forEach {
            brandIds.add(it)
        }
        parentViewModel?.specialFlags?.value?.forEach {
            specialFlagIds.add(it)
        }
        parentViewModel?.selectedBrands?.value?.forEach {
            ratingIds.add(it)
        }
        parentViewModel?.priceFilter?.value?.let {
            priceRange.first.set(it.price_min)
            priceRange.second.set(it.price_max)
        }
    }

    override fun getItemCount(): Int {
        return categoryDatas.size
    }

    override fun getItemViewType(position: Int): Int {
        return categoryDatas[position].mViewType
    }

    /**
     * Rebuilds every chip in flexLayout from specialFlagIds: a chip tagged with an
     * AttributeFilterChild is selected exactly when its id is in that list, and any other chip is
     * cleared. Does nothing before a section has been bound.
     */
    fun refreshChipSelection() {
        flexLayout?.let {
            it.children.forEach {
                val textView = it.findViewById<TextView>(R.id.tv_flow_name)
                val icon = it.findViewById<RtlImageView>(R.id.iv_filter_checked)
                if (it.tag != null && it.tag is AttributeFilterChild) {
                    val select = specialFlagIds.contains((it.tag as AttributeFilterChild).attributeChildId)
                    textView.isSelected = select
                    icon.visibility = if (select) View.VISIBLE else View.GONE
                } else {
                    textView.isSelected = false
                    icon.visibility = View.GONE
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Used to hide the bottom divider on the final item of every view type.
        val isLast = position == categoryDatas.size - 1
        val data = categoryDatas[position]
        when {
            holder.itemViewType == 1235 -> {
                val sectionHolder = holder as SectionHolder
                val multi = data.mData as AttributeFilterParent
                sectionHolder.sectionBinding.tvCategoryFilterTitle.text = multi.attributeTitle
                val childCount = multi.childAttributeList?.size ?: 0
                val icon = sectionHolder.sectionBinding.ivCategoryFilterArrow
                val line = sectionHolder.sectionBinding.filterLayout
                // Chips are laid out two per row, so the arrow shows only when more than the
                // collapsed rows are needed: with maxCollapsedLines 3, seven children show it and
                // six do not. INVISIBLE keeps the arrow's space.
                icon.visibility = if (childCount > maxCollapsedLines * 2) View.VISIBLE else View.INVISIBLE
                // Sections whose title is in this list are shown expanded
                val isCollapse = parentViewModel?.selectedTags?.value?.contains(multi.attributeTitle) ?: false
                // maxLine -1 lifts the row limit; the rotation set here is what the click handler
                // later reads as the current state.
                if (isCollapse) {
                    icon.rotation = 180F
                    line.maxLine = -1
                } else {
                    icon.rotation = 0F
                    line.maxLine = maxCollapsedLines
                }

                icon.setOnClickListener {
                    // Rotation 0 means collapsed, so the title is added to expand it.
                    // notifyDataSetChanged then rebinds every item, rebuilding chips and
                    // reapplying maxLine.
                    if (icon.rotation == 0F) {
                        parentViewModel?.selectedTags?.value?.add(multi.attributeTitle ?: "")
                    } else {
                        parentViewModel?.selectedTags?.value?.remove(multi.attributeTitle)
                    }
                    notifyDataSetChanged()
                }

                flexLayout = sectionHolder.sectionBinding.filterLayout
                // Chips are rebuilt on every bind, so a recycled holder never keeps chips or
                // listeners from another section.
                sectionHolder.sectionBinding.filterLayout.removeAllViews()
                // Each chip's width is (80 percent of screen width minus dpToPxInt(36F)) / 2; on a
                // 1080 px screen where that call returns 108, this gives (864 - 108) / 2 = 378 px.
                val layoutWidth = (ScreenUtils.getScreenWidth() * 8.0f / 10).toInt()
                multi.childAttributeList?.forEach {
                    val view = inflater.inflate(R.layout.item_category_filter_text_home, sectionHolder.sectionBinding.filterLayout, false)
                    val textView = view.findViewById<TextView>(R.id.tv_flow_name)
                    val iconView = view.findViewById<RtlImageView>(R.id.iv_filter_checked)
                    val params = textView.layoutParams
                    params.width = (layoutWidth - ScreenUtils.dpToPxInt(36F)) / 2
                    params.height = ScreenUtils.dpToPxInt(32F)
                    textView.layoutParams = params

                    // The section's attr_code picks the list that holds its selections; any code
                    // other than the two named ones uses attrIds.
                    val isSizeChecked = when(multi.attr_code){
                        "brand_id_list" -> brandIds.contains(it?.attributeChildId)
                        "special_flag_list" -> specialFlagIds.contains(it?.attributeChildId)
                        else -> attrIds.contains(it?.attributeChildId)
                    }
                    textView.isSelected = isSizeChecked
                    iconView.visibility = if (isSizeChecked) View.VISIBLE else View.GONE
                    // The tag lets refreshChipSelection find the child behind each chip view; a
                    // null child leaves the tag null.
                    view.tag = it
                    textView.text = it?.attributeChildName
                    textView.setOnClickListener {_ ->
                        val isChecked = textView.isSelected
                        if (isChecked) {
                            when (multi.attr_code){
                                "brand_id_list" -> brandIds.remove(it?.attributeChildId)
                                "special_flag_list" -> specialFlagIds.remove(it?.attributeChildId)
                                else -> attrIds.remove(it?.attributeChildId)
                            }
                        } else {
                            when (multi.attr_code){
                                "brand_id_list" -> brandIds.add(it?.attributeChildId?:"")
                                "special_flag_list" -> specialFlagIds.add(it?.attributeChildId?:"")
                                else -> attrIds.add(it?.attributeChildId?:"")
                            }
                        }
                        textView.isSelected = !textView.isSelected
                        iconView.visibility = if (textView.isSelected) View.VISIBLE else View.GONE
                        // After a special flag toggle the whole section is redrawn from
                        // specialFlagIds; flexLayout is pointed at this section first because
                        // later binds may have moved it.
                        if(multi.attr_code == "special_flag_list"){
                            flexLayout = sectionHolder.sectionBinding.filterLayout
                            refreshChipSelection()
                        }
                        categoryFilterDialog.showProgressIfChanged()

                        // The label joins attr_code, child id and new state with double
                        // underscores, for example brand_id_list__12__selected.
                        ProductListTracker.instance.trackFilterLayerListClick(categoryFilterDialog.pageCode, multi.attr_code+"__"+it?.attributeChildId+"__"+(if(textView.isSelected) "selected" else "cleared"),categoryFilterDialog.routeSn)
                    }

                    sectionHolder.sectionBinding.filterLayout.addView(view)
                }

                // The divider separates this section from the next one.
                sectionHolder.sectionBinding.viewLine.visibility = if (isLast) View.GONE else View.VISIBLE
            }
            holder.itemViewType == 1000 -> {
                val ratingHolder = holder as RatingHolder
                val multi = data.mData as AttributeFilterParent
                ratingHolder.ratingBinding.tvRatingsTitle.text = multi.attributeTitle
                val childList = multi.childAttributeList
                // Only the first child is used, making the row a single on/off toggle; with a null
                // or empty list nothing is bound and no listener is set.
                if (childList != null && childList.isNotEmpty()) {
                    val child = childList[0]
                    val isChecked = ratingIds.contains(child?.attributeChildId)
                    val container = ratingHolder.ratingBinding.rlRatingContainer
                    container.isSelected = isChecked
                    val icon = ratingHolder.ratingBinding.ivRatingChecked
                    // INVISIBLE rather than GONE keeps the check mark's space, so the row does not
                    // shift when it toggles.
                    icon.visibility = if(isChecked) View.VISIBLE else View.INVISIBLE

                    ratingHolder.ratingBinding.rlRatingContainer.setOnClickListener {
                        // The container's current selected state decides remove or add, then it is
                        // flipped, as with chips.
                        if(container.isSelected) {
                            ratingIds.remove(child?.attributeChildId)
                        } else {
                            ratingIds.add(child?.attributeChildId?:"")
                        }
                        container.isSelected = !container.isSelected
                        icon.visibility = if(container.isSelected) View.VISIBLE else View.INVISIBLE

                        categoryFilterDialog.showProgressIfChanged()
                        ProductListTracker.instance.trackFilterLayerListClick(categoryFilterDialog.pageCode, multi.attr_code+"__"+child?.attributeChildId+"__"+(if(container.isSelected) "selected" else "cleared"),categoryFilterDialog.routeSn)
                    }
                }

                ratingHolder.ratingBinding.viewLine.visibility = if (isLast) View.GONE else View.VISIBLE
            }
            holder.itemViewType == 1234 -> {
                val priceHolder = holder as PriceFilterHolder
                // Every price holder binds the same priceRange, so its fields start from the
                // values seeded in init.
                priceHolder.priceFilterBinding.setPriceViewModel(priceRange)
                // A price row whose PriceFilter has show_price false is hidden but still occupies
                // its adapter position.
                holder.itemView.visibility = if ((data.mData as PriceFilter).show_price) View.VISIBLE else View.GONE
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after the progress check.
                priceHolder.priceFilterBinding.etCategoryPriceMin.setOnEditorActionListener { v, _, event ->
                    categoryFilterDialog.showProgressIfChanged()
                    false
                }
                priceHolder.priceFilterBinding.etCategoryPriceMax.setOnEditorActionListener { v, _, event ->
                    categoryFilterDialog.showProgressIfChanged()
                    false
                }
                // Tracking fires only when a field gains focus, labelled min or max.
                priceHolder.priceFilterBinding.etCategoryPriceMin.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        ProductListTracker.instance.trackFilterLayerListPriceClick(categoryFilterDialog.pageCode, "min",categoryFilterDialog.routeSn)
                    }
                }
                priceHolder.priceFilterBinding.etCategoryPriceMax.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        ProductListTracker.instance.trackFilterLayerListPriceClick(categoryFilterDialog.pageCode, "max",categoryFilterDialog.routeSn)
                    }
                }

                priceHolder.priceFilterBinding.viewLine.visibility = if (isLast) View.GONE else View.VISIBLE

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Any view type other than 1235 or 1000, not only 1234, gets a price holder.
            viewType == 1235 -> {
                val sectionBinding = DataBindingUtil.inflate<ItemCategoryFilterLayoutV2Binding>(inflater, R.layout.item_category_filter_layout_v2, parent, false)
                SectionHolder(sectionBinding)
            }
            viewType == 1000 -> {
                val ratingBinding = DataBindingUtil.inflate<ItemCategoryRatingLayoutV2Binding>(inflater, R.layout.item_category_rating_layout_v2, parent, false)
                RatingHolder(ratingBinding)
            }
            else -> {
                val priceBinding = DataBindingUtil.inflate<ItemCategoryPriceV2Binding>(inflater, R.layout.item_category_price_v2, parent, false)
                PriceFilterHolder(priceBinding)
            }
        }
    }

    class SectionHolder(val sectionBinding: ItemCategoryFilterLayoutV2Binding) : RecyclerView.ViewHolder(sectionBinding.root)
    class PriceFilterHolder(val priceFilterBinding: ItemCategoryPriceV2Binding) : RecyclerView.ViewHolder(priceFilterBinding.root) {
        init {
            // The formatter is set once when the holder is created, not on each bind.
            priceFilterBinding.setPriceHandler(DecimalInputFormatter())
        }
    }
    class RatingHolder(val ratingBinding: ItemCategoryRatingLayoutV2Binding) : RecyclerView.ViewHolder(ratingBinding.root)


    companion object {
        // Number of chip rows shown while a section is collapsed
        private val maxCollapsedLines = 3
    }
}
