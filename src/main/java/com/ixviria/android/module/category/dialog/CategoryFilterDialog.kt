/*
 * Shows category filters (ratings, price and other attribute groups) in a dialog pinned to the top
 * right, or the top left in right-to-left layouts, and moves the user's choices into a
 * CategoryViewModel. newInstance puts the view model, host activity and callbacks in fields and
 * the page code and route id in arguments; initView reads the arguments, builds a
 * CategoryFilterAdapter from buildFilterItems and wires the reset and done buttons. The adapter's
 * id lists and price pair hold pending selections while the view model holds the applied ones.
 * syncFilterState copies pending into applied and fires the apply callback on any change, and
 * buildFilterParams turns the applied state into one string. Reset clears both sides at once.
 */
package com.ixviria.android.module.category.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogCategoryFilterLayoutV2Binding
import com.ixviria.android.module.category.CategoryViewModel
import com.vv.bodylib.vbody.ui.dialog.base.BaseDialogFragment
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.CurrencyUtil
import unnamed.OnDismissListener
import unnamed.Logger2
import unnamed.ProductListTracker
import unnamed.StringFieldPair
import unnamed.getStatusBarHeightSafe
import unnamed.isRtl
import unnamed.toFloat

class CategoryFilterDialog() : BaseDialogFragment<DialogCategoryFilterLayoutV2Binding>() {
    /**
     * Every read goes through ?., so with no model reset, sync and hasSelectedFilter skip
     * view-model work and buildFilterParams returns an empty string.
     */
    var viewModel: CategoryViewModel? = null
    var adapter: CategoryFilterAdapter? = null
        private set
    /**
     * Only setUpAdapter reads this, and it force-unwraps it, so setUpAdapter needs a dialog built
     * by newInstance.
     */
    var hostActivity: FragmentActivity? = null
    /**
     * Filled from arguments in initView and sent with each tracking event; the defaults stand when
     * an argument is missing.
     */
    var pageCode: String = "homepage"
        private set
    var routeSn: String = ""
        private set

    /**
     * These lambdas live only in fields, not in the arguments Bundle, so a rebuilt instance has
     * none of them.
     */
    private var onApplyCallback: (() -> Unit)? = null
    private var onResetCallback: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null

    companion object {
        /**
         * Any callback may be null; each call site uses ?.invoke, so a null one is simply skipped.
         */
        fun newInstance(
            activity: FragmentActivity,
            model: CategoryViewModel,
            pageCode: String,
            routeSn: String,
            onApplyCallback: (() -> Unit)?,
            onResetCallback: (() -> Unit)?,
            onDismissCallback: (() -> Unit)?,
        ): CategoryFilterDialog {
            return CategoryFilterDialog().apply {
                this.onApplyCallback = onApplyCallback
                this.onResetCallback = onResetCallback
                this.onDismissCallback = onDismissCallback
                this.viewModel = model
                this.hostActivity = activity
                val bundle = Bundle()
                bundle.putString("page_code", pageCode)
                bundle.putString("route_sn", routeSn)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system rebuilds (after a rotation) has none of the fields newInstance sets,
        // so it is closed; the host builds a new one on the next filter tap.
        if (viewModel == null) dismissAllowingStateLoss()
    }

    override fun getLayoutId2(): Int {
        return R.layout.dialog_category_filter_layout_v2
    }

    override fun getStyleRes(): Int {
        return R.style.dialog_fragment_fullscreen_black
    }

    override fun updateWindowLayout() {

    }

    /**
     * Replaces the adapter, so sync, reset and hasSelectedFilter read the new adapter's lists from
     * then on; mBinding is read with ?. here.
     */
    fun setUpAdapter() {
        adapter = CategoryFilterAdapter(
            this,
            hostActivity!!, viewModel, buildFilterItems(viewModel)
        )
        mBinding?.rvAttrFilter?.adapter = adapter
    }

    override fun initView(view: View) {
        // Top padding equal to the status bar height keeps the header below the status bar.
        mBinding.filterContainer.setPadding(0, getStatusBarHeightSafe(), 0, 0)
        pageCode = arguments?.getString("page_code") ?: "homepage"
        routeSn = arguments?.getString("route_sn") ?: ""
        // Falls back to the activity when context is null; with neither, no adapter is made and
        // later adapter calls are skipped through ?..
        val ctx = context ?: activity
        if (ctx != null) {
            adapter = CategoryFilterAdapter(
                this,
                ctx,
                viewModel,
                buildFilterItems(viewModel)
            )
            mBinding.rvAttrFilter.adapter = adapter
        }
        mBinding.resetText.setOnClickListener {
            // Clears applied state in the view model and pending state in the adapter, so a later
            // syncFilterState sees both sides equal and reports no change.
            viewModel?.selectedSizes?.value?.clear()
            viewModel?.selectedColors?.value?.clear()
            viewModel?.specialFlags?.value?.clear()
            viewModel?.selectedBrands?.value?.clear()
            viewModel?.priceFilter?.value?.apply {
                price_min = ""
                price_max = ""
            }
            adapter?.attrIds?.clear()
            adapter?.specialFlagIds?.clear()
            adapter?.brandIds?.clear()
            adapter?.ratingIds?.clear()
            adapter?.priceRange?.apply {
                first.set("")
                second.set("")
            }
            // Redraws every row so cleared selections and empty price fields show at once.
            adapter?.notifyDataSetChanged()
            // The reset callback runs first and the apply callback second, with no sync step,
            // since both sides are already empty.
            invokeResetCallback()
            onApplyCallback?.invoke()
            ProductListTracker.trackFilterLayerReset(pageCode, routeSn)
        }
        // Done only tracks and closes; it does not call syncFilterState itself.
        mBinding.confirmText.setOnClickListener {
            ProductListTracker.trackFilterLayerDone(pageCode, routeSn)
            dismiss()
        }

        // Forwards dismissal to the host's dismiss callback and logs at error level.
        dismissListener = object : OnDismissListener {
            override fun onDismiss() {
                onDismissCallback?.invoke()
                Logger2.error("dismissListener invoke")
            }
        }
    }

    fun invokeResetCallback() {
        onResetCallback?.invoke()
    }

    fun hideProgress() {
        mBinding.progressParent.visibility = View.GONE
    }

    /**
     * Shows the overlay only when syncFilterState copied a change and fired the apply callback;
     * with no change it stays hidden.
     */
    fun showProgressIfChanged() {
        if (syncFilterState()) {
            mBinding.progressParent.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the soft keyboard through the decor view's window token before closing; skipped when
     * the view, its token or the service is missing.
     */
    override fun dismiss() {
        val imm: InputMethodManager? =
            (context ?: activity)?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        val view: View? = dialog?.window?.peekDecorView()
        if (null != view && null != view.windowToken && null != imm) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        super.dismiss()
    }

    /**
     * Window animation and gravity both follow the layout direction, so the RTL case uses
     * RtlCategoryDialogAnimation together with top-left gravity.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.setWindowAnimations(
                if (isRtl()) R.style.RtlCategoryDialogAnimation else R.style.CategoryDialogAnimation
            )
            window.setGravity(getGravity())
        }
    }

    override fun getGravity(): Int {
        return if (isRtl()) Gravity.LEFT or Gravity.TOP else Gravity.RIGHT or Gravity.TOP
    }

    // Returns the ordered (min, max) pair; swaps the inputs in the adapter when min is not below max
    fun validatePriceRange(tempPrice: StringFieldPair?): Pair<String, String> {
        val price_min = tempPrice?.first?.get() ?: ""
        val price_max = tempPrice?.second?.get() ?: ""
        val minFloat = price_min.toFloat()
        val maxFloat = price_max.toFloat()
        if (minFloat == 0f && maxFloat == 0f) {
            return Pair("", "")
        }
        if (price_min.isEmpty()) {
            return Pair("", price_max)
        }
        if (price_max.isEmpty()) {
            return Pair(price_min, "")
        }
        if (maxFloat > minFloat) {
            return Pair(price_min, price_max)
        } else {
            adapter?.priceRange?.first?.set(price_max)
            adapter?.priceRange?.second?.set(price_min)
            return Pair(price_max, price_min)
        }
    }

    /**
     * Gives one row per non-null group in view-model order. The price row carries the view model's
     * price filter, not the group, and its !! needs priceFilter to hold a value whenever a price
     * group exists. A null model or list gives an empty list.
     */
    fun buildFilterItems(viewModel: CategoryViewModel?): ArrayList<MultiTypeRecyclerItemData> {
        val dataArr = ArrayList<MultiTypeRecyclerItemData>()
        // Item types: 1000 ratings, 1234 price, 1235 other attributes
        viewModel?.attributeFilters?.value?.forEach { filterParent ->
            if (filterParent != null) {
                if (filterParent.attr_code == "ratings") {
                    dataArr.add(MultiTypeRecyclerItemData(1000, filterParent))
                } else if (filterParent.attr_code == "price") {
                    dataArr.add(
                        MultiTypeRecyclerItemData(
                            1234,
                            viewModel.priceFilter.value!!
                        )
                    )
                } else {
                    dataArr.add(MultiTypeRecyclerItemData(1235, filterParent))
                }
            }
        }
        return dataArr
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Reads pending selections from the adapter but price from the view model, so a price not yet
     * synced is not counted. Flags fall back to the view model only when the adapter or its flag
     * list is null.
     */
    fun hasSelectedFilter(): Boolean {
        val hasPrice = viewModel?.priceFilter?.value?.let {
            !TextUtils.isEmpty(it.price_min) || !TextUtils.isEmpty(it.price_max)
        } ?: false
        val hasAttr = adapter?.attrIds?.isNotEmpty() ?: false
        val hasBrand = adapter?.brandIds?.isNotEmpty() ?: false
        val hasFlag = adapter?.specialFlagIds?.isNotEmpty()
            ?: viewModel?.specialFlags?.value?.isNotEmpty()
            ?: false
        val hasRating = adapter?.ratingIds?.isNotEmpty() ?: false
        return hasAttr || hasBrand || hasFlag || hasRating || hasPrice
    }

    /**
     * Sections are joined by "___" and keys by "__", and a list section appears only when its list
     * has entries. selectedSizes ids are matched to their group for the attr_code prefix;
     * selectedColors feed brand_id_list, specialFlags feed special_flag_list and selectedBrands
     * feed ratings. Price is added whenever priceFilter holds a value, with "nope" for an empty
     * bound: min "" and max "100" give price__nope__100__ followed by the selected currency name.
     */
    fun buildFilterParams(): String {
        val stringBuilder = StringBuilder("")
        var needSplit = false
        viewModel?.selectedSizes?.value?.forEach { attributeChildId ->
            viewModel?.attributeFilters?.value?.forEach { filterParent ->
                filterParent?.childAttributeList?.forEach {
                    if (it?.attributeChildId == attributeChildId) {
                        needSplit = true
                        stringBuilder.append("${filterParent.attr_code}__${attributeChildId}")
                    }
                }
            }
        }
        if (needSplit) {
            stringBuilder.append("___")
        }
        needSplit = false
        viewModel?.selectedColors?.value?.forEach { brandId ->
            needSplit = true
            stringBuilder.append("brand_id_list__$brandId")
        }
        if (needSplit) {
            stringBuilder.append("___")
        }

        needSplit = false
        viewModel?.specialFlags?.value?.forEach { flagWhichIsACode ->
            needSplit = true
            stringBuilder.append("special_flag_list__$flagWhichIsACode")
        }

        if (needSplit) {
            stringBuilder.append("___")
        }
        needSplit = false
        viewModel?.selectedBrands?.value?.forEach { rating ->
            needSplit = true
            stringBuilder.append("ratings__$rating")
        }
        if (needSplit) {
            stringBuilder.append("___")
        }
        viewModel?.priceFilter?.value?.let {
            stringBuilder.append("price__")
            stringBuilder.append(if (TextUtils.isEmpty(it.price_min)) "nope" else it.price_min)
            stringBuilder.append("__")
            stringBuilder.append(if (!TextUtils.isEmpty(it.price_max)) it.price_max else "nope")
            stringBuilder.append("__")
            stringBuilder.append(CurrencyUtil.getSelectedCurrencyInfo()?.name)
        }
        return stringBuilder.toString()
    }

    // Copies the adapter's selections into the view model; returns true and notifies when anything changed
    fun syncFilterState(): Boolean {
        var hasChanged: Boolean = false
        var isPriceChanged: Boolean = false
        viewModel?.priceFilter?.value?.let { tempPrice ->
            var price_min = validatePriceRange(adapter?.priceRange).first
            if (tempPrice.price_min != price_min) {
                isPriceChanged = true
                // A trailing dot is dropped before storing, e.g. "12." is stored as "12".
                if (price_min.endsWith(".")) price_min =
                    price_min.substring(0, price_min.length - 1)
                tempPrice.price_min = price_min
            }
            var price_max = validatePriceRange(adapter?.priceRange).second
            if (tempPrice.price_max != price_max) {
                isPriceChanged = true
                if (price_max.endsWith(".")) price_max =
                    price_max.substring(0, price_max.length - 1)
                tempPrice.price_max = price_max
            }
        }

        // Both lists are sorted in place so order does not count: adapter [3,1] and view model
        // [1,3] both become [1,3] and report no change. On a difference the view model list takes
        // the adapter's contents.
        val isAttrListChanged = adapter?.attrIds?.let { adapterList ->
            viewModel?.selectedSizes?.value?.let { vmList ->
                adapterList.sort()
                vmList.sort()
                if (adapterList != vmList) {
                    vmList.clear()
                    vmList.addAll(adapterList)
                    true
                } else false
            } ?: false
        } ?: false
        // Adapter brandIds sync into selectedColors, which buildFilterParams writes as
        // brand_id_list.
        val isBrandListChanged = adapter?.brandIds?.let { adapterList ->
            viewModel?.selectedColors?.value?.let { vmList ->
                adapterList.sort()
                vmList.sort()
                if (adapterList != vmList) {
                    vmList.clear()
                    vmList.addAll(adapterList)
                    true
                } else false
            } ?: false
        } ?: false
        // When the adapter or its flag list is null, the view model list is only sorted and the
        // result counts as a change whenever that list exists.
        val isFlagListChanged = adapter?.specialFlagIds?.let { adapterList ->
            viewModel?.specialFlags?.value?.let { vmList ->
                adapterList.sort()
                vmList.sort()
                if (adapterList != vmList) {
                    vmList.clear()
                    vmList.addAll(adapterList)
                    true
                } else false
            }
        } ?: viewModel?.specialFlags?.value?.let { vmList ->
            vmList.sort()
            true
        } ?: false

        // Adapter ratingIds sync into selectedBrands, which buildFilterParams writes as ratings.
        val isRatingListChanged = adapter?.ratingIds?.let { adapterList ->
            viewModel?.selectedBrands?.value?.let { vmList ->
                adapterList.sort()
                vmList.sort()
                if (adapterList != vmList) {
                    vmList.clear()
                    vmList.addAll(adapterList)
                    true
                } else false
            } ?: false
        } ?: false
        // Any number of changed parts fires the apply callback just once.
        if (isAttrListChanged || isBrandListChanged || isFlagListChanged || isRatingListChanged || isPriceChanged) {
            hasChanged = true
            onApplyCallback?.invoke()
        }
        return hasChanged
    }

    /**
     * Cleared in onDestroyView so no views of the destroyed layout stay referenced here.
     */
    private var viewCache: HashMap<Int, View>? = null
    fun clearViewCache() {
        viewCache?.clear()
    }
}
