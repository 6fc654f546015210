/*
 * Holds the category page's filter selections as LiveData that the decorator and fragment share
 * through the fragment-scoped provider. The constructor calls resetFilters, so every list holder
 * has a non-null list from the start. Later resets clear those same lists in place, which does not
 * notify observers. Only the price filter gets a new object. The decorator refills
 * attributeFilters and priceFilter, then derives hasActiveFilter from them.
 */
package com.ixviria.android.module.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixviria.android.model.businessobj.AttributeFilterParent
import com.ixviria.android.model.businessobj.PriceFilter

class CategoryViewModel : ViewModel() {

    val hasActiveFilter = MutableLiveData<Boolean>()
    val attributeFilters = MutableLiveData<ArrayList<AttributeFilterParent>>()
    val priceFilter = MutableLiveData<PriceFilter>()
    val selectedSizes = MutableLiveData<ArrayList<String>>()
    val selectedColors = MutableLiveData<ArrayList<String>>()
    val specialFlags = MutableLiveData<ArrayList<String>>()
    val selectedBrands = MutableLiveData<ArrayList<String>>()
    val selectedTags = MutableLiveData<ArrayList<String>>()
    /** The filter bar of the category page shows (read by its layout as q()): the page has filters. */
    val filterEnabledLiveData get() = hasActiveFilter
    /** The goods list is loading (read by the category layouts as r()). */
    val loadingLiveData = MutableLiveData<Boolean>()
    /** The search result's coupon row and collapsing bar show. */
    val layoutVisible = MutableLiveData<Boolean>(true)

    /**
     * These return the same holders typed as LiveData, so layout callers read them without the
     * setter.
     */
    fun q(): LiveData<Boolean> = filterEnabledLiveData
    fun r(): LiveData<Boolean> = loadingLiveData

    /**
     * Starts as false rather than null, so observers always see a concrete value.
     */
    val initialized = MutableLiveData<Boolean>().apply {
        value = false
    }

    init {
        resetFilters()
    }

    /**
     * Passing false keeps the special flags selected so far, while every other list is still
     * emptied.
     */
    fun resetFilters(needClearSpecialFlagList: Boolean = true) {
        hasActiveFilter.value = false
        if (attributeFilters.value == null) {
            attributeFilters.value = arrayListOf()
        } else {
            attributeFilters.value?.clear()
        }
        if (selectedSizes.value == null) {
            selectedSizes.value = arrayListOf()
        } else {
            selectedSizes.value?.clear()
        }
        if (selectedColors.value == null) {
            selectedColors.value = arrayListOf()
        } else {
            selectedColors.value?.clear()
        }
        if (specialFlags.value == null) {
            specialFlags.value = arrayListOf()
        } else if (needClearSpecialFlagList) {
            specialFlags.value?.clear()
        }
        if (selectedBrands.value == null) {
            selectedBrands.value = arrayListOf()
        } else {
            selectedBrands.value?.clear()
        }
        if (selectedTags.value == null) {
            selectedTags.value = arrayListOf()
        } else {
            selectedTags.value?.clear()
        }

        // Unlike the lists, the price filter is replaced with a new instance, so anyone holding
        // the previous PriceFilter keeps its old values.
        priceFilter.value = PriceFilter(
            "", "", false
        )
    }
}
