/*
 * Handles the postal code field of an address form. As the user types, it looks up the city for
 * the code through the shop API and posts the match to the view model's zipCodeLive. When several
 * cities match, it shows a dropdown so the user can pick one. Two in-memory maps store answers per
 * code, so a repeated code posts the stored result instead of calling the API again. On focus
 * loss, for one country region and only when the code is not required, a separate city-list lookup
 * fills suggestionsLive. Observers are added on attach and removed on detach.
 */
package com.ixviria.android.module.address3.itemView.input

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.ItemAddressInputEditBinding
import com.ixviria.android.databinding.ItemZipcodeCityBinding
import com.ixviria.android.databinding.PopupWindowZipcodeCityBinding
import com.ixviria.android.model.bean.Address
import com.ixviria.android.model.businessobj.CityListBean
import com.ixviria.android.model.businessobj.ZipCode2City
import com.ixviria.android.model.businessobj.ZipCode2CityData
import com.ixviria.android.module.address3.bean.RegionBeanType
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.rootlib.utils.KeyboardUtils
import unnamed.AddressInputEditHolder
import unnamed.ContentPopupWindow2
import unnamed.RegionSelection2
import unnamed.ResourceUtils
import unnamed.ResultCallback
import unnamed.ApiFactory
import unnamed.runBaseResponseWithContext
import unnamed.validateEditItemView

class ZipCodeInputControl(context: AppCompatActivity, mBinding: ItemAddressInputEditBinding) : AddressInputEditHolder(context, mBinding) {
    override val inputType: Int
        get() = maxLength

    private val maxLength = 145

    /**
     * Clears the field only for a selection event with index 2 and regionType ALL. Every other
     * region event, and a null event, leaves the text unchanged.
     */
    private val cityChangeObserver = Observer<RegionSelection2?> { sa ->
        if (sa?.index == 2 && sa.regionType == RegionBeanType.ALL){
            requireInputEditModule().text.set("")
        }
    }

    /**
     * A null address, or one without a postalCode, empties the field instead of keeping the old
     * text.
     */
    private  val addressObserver = Observer<Address?> { address ->
        requireInputEditModule().text.set(address?.postalCode ?: "")
    }

    /**
     * Page type 3 shows a Done action on the keyboard. Every other page keeps whatever the base
     * holder returns.
     */
    override fun getImeOptions(): Int =
        if (viewModel.pageType == 3) {
            EditorInfo.IME_ACTION_DONE
        } else {
            super.getImeOptions()
        }

    /*
    * help for input text change
    *
    */
    override fun syncInputText(editText: EditText, editable: Editable?) {
        // The base class syncs the text first, so the module text read by validateEditItemView and
        // queryZipCode already holds the new value.
        super.syncInputText(editText, editable)
        val string = editable?.toString()
        // Emptying the field hides any error that was shown, without any lookup.
        if (string.isNullOrEmpty()) {
            requireInputEditModule().showError.set(false)
        } else if (!validateEditItemView(requireInputEditModule()) && viewModel.zipCodeRequired){
            queryZipCode()
        }

    }

   override fun onFocusChanged(editText: EditText, hasFocus: Boolean) {
       super.onFocusChanged(editText, hasFocus)
       if(!hasFocus){
           // When the code is required, the lookup already happens through syncInputText, so
           // losing focus does nothing more.
           if(viewModel.zipCodeRequired){
               return
           }
           val regionId = viewModel.countryBean?.region_id
           // The region id is compared as text, so a null country or region never triggers the
           // city-list lookup.
           if (regionId?.toString() == "4003") {
               loadCityListForZipCode()
           }
       }
    }

    // zipcode缓存已查询的结果，避免重复调用接口
    val zipCodeCityListMap = HashMap<String, ArrayList<String>>()
    /**
     * Only single-match answers are stored here. Multi-match and zero-match codes are requested
     * again each time they are queried.
     */
    private val zipCodeCityMap = HashMap<String, ZipCode2City>()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both observers are tied to the activity lifecycle. They are removed in
        // onDetachedFromWindow so a detached row stops writing into its field.
        viewModel.regionStateLive.observe(context, cityChangeObserver)
        viewModel.locationAddressLive.observe(context, addressObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.regionStateLive.removeObserver(cityChangeObserver)
        viewModel.locationAddressLive.removeObserver(addressObserver)
    }

    private fun fetchCityList(zipcode: String) {
        ApiFactory.instance.shopApi.getCityList(
                zipCode = zipcode
            ).runBaseResponseWithContext(context, object :
                ResultCallback<CityListBean?> {
                override fun success(data: CityListBean?) {
                    // Null data is stored and posted as an empty list, so observers of
                    // suggestionsLive never receive null from this path.
                    zipCodeCityListMap[zipcode] = data?.city_list ?: ArrayList()
                    viewModel.suggestionsLive.postValue(data?.city_list ?: ArrayList())
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    zipCodeCityListMap[zipcode] = ArrayList()
                    viewModel.suggestionsLive.postValue(ArrayList())
                }
            }
        )
    }

    private fun fetchCityByZipCode(zipcode: String, regionId: String) {
        ApiFactory.instance.shopApi.getCityByZipCode(
                zipCode = zipcode,
                regionId = regionId
            ).runBaseResponseWithContext(context, object :
                ResultCallback<ZipCode2CityData?> {
                override fun success(data: ZipCode2CityData?) {
                    // More than one match opens the picker instead of posting. The non-null
                    // assertion holds because the size check already proved result is non-null.
                    if ((data?.result?.size ?: 0) > 1) {
                        // 多结果
                       showCityList(data?.result!!, zipcode)

                    } else {
                        // Exactly one match is stored and posted. Zero matches post null and store
                        // nothing.
                        data?.result?.firstOrNull()?.let {
                            zipCodeCityMap[zipcode] = it
                        }
                        viewModel.zipCodeLive.postValue(data?.result?.firstOrNull())
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    // A failed request posts null and stores nothing, so the same code is
                    // requested again next time.
                    viewModel.zipCodeLive.postValue(null)
                }
            }
        )
    }

    private fun queryZipCode() {
        // A null module text is treated as empty, and an empty code ends the query without a post.
        val zipcode = requireInputEditModule().text.get() ?: ""
        if (TextUtils.isEmpty(zipcode)) return
        // zipcode 如果已经查询过了  返回查询的结果
        zipCodeCityMap[zipcode]?.let {
            viewModel.zipCodeLive.postValue(it)
            return
        }
        // With no country region the request is sent with an empty region id.
        fetchCityByZipCode(zipcode, viewModel.countryBean?.region_id?.toString() ?: "")
    }

    fun loadCityListForZipCode(){
        val zipcode = requireInputEditModule().text.get() ?: ""
        if (TextUtils.isEmpty(zipcode)) return
        // zipcode 如果已经查询过了  返回查询的结果
        zipCodeCityListMap[zipcode]?.let {
            viewModel.suggestionsLive.postValue(it)
            return
        }
        fetchCityList(zipcode)
    }

   private fun showCityList(cityList: List<ZipCode2City>,zipcode: String) {
       KeyboardUtils.hideKeyboard(context)

       // Copies into a new list so that adding the placeholder row leaves the API result
       // untouched.
       val  dataList = ArrayList<ZipCode2City>()
       dataList.addAll(cityList)
       // If you don't find the city
       dataList.add(ZipCode2City())
       // The placeholder sits at index lastPosition minus 1. For example, three cities give a size
       // of 4, so the tip row is at position 3.
       val lastPosition = dataList.size

       val binding = PopupWindowZipcodeCityBinding.inflate(context.layoutInflater)
       val view : View = binding.root
       // Focusable and outside-touchable, with a transparent background drawable.
       val contentPopupWindow = ContentPopupWindow2(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT).apply {
           isFocusable = true
           isOutsideTouchable = true
           setBackgroundDrawable(ColorDrawable(0))
       }

       // Tracking runs only on page types 0 and 1. Any other page gives null, which skips every
       // impression and click event below.
       val pageCode = when(viewModel.pageType){
           0 ->{ "my_address_edit"}
           1 ->{ "checkout_address_edit"}
           else -> null
       }

       binding.cityList.apply {
           layoutManager = LinearLayoutManager(context)
           adapter = VVSimpleAdapter<ZipCode2City, ItemZipcodeCityBinding>(context, R.layout.item_zipcode_city, dataList) { itemBinding, holder, bean ->
               if (holder.layoutPosition == (lastPosition -1)) {
                   val preString = ResourceUtils.getString2(R.string.checkout_zipcode_no_city_tip_1)
                   val subString = ResourceUtils.getString2(R.string.checkout_zipcode_no_city_tip_2)
                   val ss = SpannableString(preString + subString)
                   val mColor = ResourceUtils.getColor(R.color.theme)
                   val color = ForegroundColorSpan(mColor)
                   ss.setSpan(color, preString.length, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                   itemBinding.cityInfoTv.text = ss
                   itemBinding.lineView.visibility = View.GONE
                   if (!pageCode.isNullOrEmpty()) {
                       // The isImpression flag on the bean makes each impression fire once per
                       // bean, even when the row is bound again on scroll.
                       if (bean?.isImpression == false) {
                           bean.isImpression = true
                           SnowPointUtil.singleImpressionBuilder(pageCode)
                               .setElementName("delivery_address_options_tips")
                               .track()
                       }
                   }
               } else {
                   if (!pageCode.isNullOrEmpty()) {
                       if (bean?.isImpression == false) {
                           bean.isImpression = true
                           SnowPointUtil.singleImpressionBuilder(pageCode)
                               .setElementName("delivery_address_options")
                               .setElementPosition(holder.layoutPosition + 1)
                               .track()
                       }
                   }
                   // Builds "district zipcode city province ", with each present part followed by
                   // a space. Blank district, city or province parts are skipped.
                   val sb = StringBuilder()
                   val hasDistrict = bean?.district_text?.isNotBlank() == true
                   if (hasDistrict){
                       sb.append(bean?.district_text)
                       sb.append(" ")
                   }

                   sb.append(zipcode)
                   sb.append(" ")
                   if (bean?.city_text?.isNotBlank() == true){
                       sb.append(bean.city_text)
                       sb.append(" ")
                   }
                   if (bean?.province_text?.isNotBlank() == true){
                       sb.append(bean.province_text)
                       sb.append(" ")
                   }
                   val ss = SpannableString(sb)
                   val districtLength = bean?.district_text?.length ?: 0
                   if (hasDistrict) {
                       val districtColorSpan = ForegroundColorSpan(ResourceUtils.getColor(R.color.text_primary))
                       ss.setSpan(districtColorSpan, 0, districtLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                   }
                   // The zipcode span starts after the district and its space. For example,
                   // district "Centro" (length 6) and zipcode "12345" give start 7 and end 12,
                   // which covers exactly the code.
                   val start = if (hasDistrict) districtLength + 1 else 0 // 查找起始位置
                   val end = start + zipcode.length
                   val colorSpan = ForegroundColorSpan(ResourceUtils.getColor(R.color.text_primary))
                   ss.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                   val boldForCitySpan = StyleSpan(Typeface.BOLD)
                   ss.setSpan(boldForCitySpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                   itemBinding.cityInfoTv.text = ss
                   itemBinding.lineView.visibility = View.VISIBLE
               }
               // A city row posts its bean to zipCodeLive with isClickData set, then tracks the
               // click. The placeholder row only tracks. Both kinds of row dismiss the popup.
               itemBinding.root.setOnClickListener {
                   if (holder.layoutPosition != (lastPosition -1)) {
                       viewModel.zipCodeLive.postValue(bean?.apply { isClickData = true })
                       if (pageCode != null) {
                           SnowPointUtil.clickBuilder(pageCode)
                               .setElementName("delivery_address_options")
                               .setElementPosition(holder.layoutPosition + 1)
                               .track()
                       }

                   }else if (pageCode != null){
                       SnowPointUtil.clickBuilder(pageCode)
                           .setElementName("delivery_address_options_tips")
                           .track()
                   }
                   contentPopupWindow.dismiss()
               }
           }

       }

       // Anchored directly below this input row's root view, with no offset.
       contentPopupWindow.showAsDropDown(mBinding.root, 0, 0)

   }
}
