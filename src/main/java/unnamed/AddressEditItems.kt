/*
 * Turns an optional shipping address into the ordered list of rows for the address edit screen.
 * Each row pairs a TypeEnum ordinal, which picks the row's view type, with a bean keyed by
 * AddressFieldKeys and prefilled from the address, or left blank when there is none. The view
 * model's currentRegion, countryRegions and provinceRegions decide how the country, province and
 * city rows are built. Rows come in a fixed order: personal info group, divider, address info
 * group, divider, default-address flags, then the save row. getDivideLine supplies both divider
 * rows.
 */
package unnamed

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.ixviria.android.R
import com.ixviria.android.model.bean.RegionBean
import com.ixviria.android.model.checkoutv2.DivideBean
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.module.usercenter.addressv2.TypeEnum
import com.ixviria.android.module.usercenter.addressv2.add.AddressEditViewModel
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.CountryUtil

fun AddressEditViewModel.converItemData(data:Any?):MutableList<MultiTypeRecyclerItemData>?{
  // Any input that is not a ShippingAddress, null included, becomes null here, so the form is
  // built empty and in add mode.
  val mData = data as? ShippingAddress
  // a missing or zero address id means a new address is being added
  val isAdd = mData == null || NumberUtils.parseInt(mData.address_id) == 0
  val result = mutableListOf<MultiTypeRecyclerItemData>()
  // Group header rows carry a null key, so they map to no address field; the hint resource is
  // upper-cased with the default locale.
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_GROUPNAME.ordinal,
      AddressDisplayBean(key = null, fieldHintText = ObservableField(ResourceUtils.getString(R.string.AccountCenter_yb_Addaddress_Personalinfo).toUpperCase()))
  )
  // First and last name share a 120-character limit; the last name row sits after the certificate
  // rows because list order is display order.
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_ITEM.ordinal,
      AddressDisplayBean(
          key = AddressFieldKeys.firstNameKey(),
          fieldHintText = ObservableField(ResourceUtils
              .getString(R.string.AccountCenter_yb_Addaddress_Firstname)),
          fieldText = ObservableField(mData?.first_name ?: ""),
          countLimit = ObservableField(120)
      )
  )
  // Full name has a much tighter limit of 10 and is the only personal field given a right-side
  // error text.
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_ITEM.ordinal,
      AddressDisplayBean(
          key = AddressFieldKeys.fullNameKey(),
          fieldHintText = ObservableField(ResourceUtils
              .getString(R.string.AccountCenter_yb_Addaddress_Name)),
          fieldText = ObservableField(mData?.full_name ?: ""),
          countLimit = ObservableField(10),
          rightErrorText = ResourceUtils.getString(R.string.AccountCenter_yb_erroraddressadd_Name)
      )
  )
  // Display text follows the raw certificate type: null or empty gives "", "2" gives the national
  // ID card label, and any other non-empty value gives the passport label. The raw value is also
  // kept in certificateType.
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal,
      AddressDisplayBean(
          key = AddressFieldKeys.certificateTypeKey(),
          fieldHintText = ObservableField(ResourceUtils
              .getString(R.string.AccountCenter_yb_Addaddress_IdentificationType)),
          fieldText = ObservableField(if (TextUtils.isEmpty(mData?.certificate_type)) "" else if("2" == mData?.certificate_type) ResourceUtils.getString(R.string.AccountCenter_yb_Addaddress_NationalIDCard)else ResourceUtils.getString(R.string.AccountCenter_yb_Addaddress_Passport)),
          certificateType = mData?.certificate_type ?: ""
      )
  )

  // The number row follows the same type: "2" gives the national ID number hint and a limit of 9,
  // anything else the passport hint and 10. The row stays hidden until a certificate type is set.
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_ITEM.ordinal,
      AddressDisplayBean(
          key = AddressFieldKeys.certificateNumberKey(),
          fieldHintText = ObservableField(ResourceUtils
              .getString(if ("2" == mData?.certificate_type) R.string.AccountCenter_yb_Addaddress_NationalIDNumber else R.string.AccountCenter_yb_Addaddress_PassportNumber)),
          fieldText = ObservableField(mData?.certificate_number ?: ""),
          countLimit = ObservableField(if ("2" == mData?.certificate_type) 9 else 10),
          contentVisiable =ObservableField(!TextUtils.isEmpty(mData?.certificate_type)),
          certificateType = mData?.certificate_type ?: ""
      )
  )

  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_ITEM.ordinal,
      AddressDisplayBean(
          key = AddressFieldKeys.lastNameKey(),
          fieldHintText = ObservableField(ResourceUtils
              .getString(R.string.AccountCenter_yb_Addaddress_Lastname)),
          fieldText = ObservableField(mData?.last_name ?: ""),
          countLimit = ObservableField(120)
      )
  )
  // The calling code prefix is shown for every country except the one CountryUtil.isTaiWan
  // matches; a null country counts as whatever that check returns for null.
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_ITEM.ordinal,
      AddressDisplayBean(
          key = AddressFieldKeys.telKey(),
          fieldHintText = ObservableField(ResourceUtils
          .getString(R.string.AccountCenter_yb_Addaddress_MobileNumber)),
          fieldText = ObservableField(mData?.tel?:""),
          callingCodeVisible = ObservableField(!CountryUtil.isTaiWan(mData?.country)),
          countryCallingCode =  ObservableField(mData?.country_calling_code?:"")
      )
  )
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_ITEM.ordinal,
      AddressDisplayBean(
          key = AddressFieldKeys.emailKey(),
          fieldHintText = ObservableField(ResourceUtils
              .getString(R.string.AccountCenter_yb_Addaddress_Email)),
          fieldText = ObservableField(mData?.email ?: "")
      )
  )

  result += getDivideLine()


  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_GROUPNAME.ordinal,
      AddressDisplayBean(key = null, fieldHintText = ObservableField(ResourceUtils.getString(R.string.AccountCenter_yb_Addaddress_AddressInformation).toUpperCase()))
  )
  // Unlike the other headers, this location row's hint is a fixed literal rather than a string
  // resource.
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_LOCATION.ordinal,
      AddressDisplayBean(key = null, fieldHintText = ObservableField( "ADDRESS DETAILS"))
  )

  // When the view model already holds a selected region, that object becomes the country row's
  // tag; otherwise a RegionBean is built from the address's country id and text, with id 0 when
  // there is no address.
  if(currentRegion != null){
    result += MultiTypeRecyclerItemData(
        TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal,
        AddressDisplayBean(
            key = AddressFieldKeys.countryKey(),
            fieldHintText = ObservableField(ResourceUtils
                .getString(R.string.AccountEditAddress_yb_Addaddress_Country_Title)),
            fieldText = ObservableField(mData?.country_text?:"")
            , tag = currentRegion

        )
    )
  }else{
    result += MultiTypeRecyclerItemData(
        TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal,
        AddressDisplayBean(
            key = AddressFieldKeys.countryKey(),
            fieldHintText = ObservableField(ResourceUtils
                .getString(R.string.AccountEditAddress_yb_Addaddress_Country_Title)),
            fieldText = ObservableField(mData?.country_text?:""),
            tag = RegionBean(mData?.country?.toInt() ?: 0, mData?.country_text)
        )
    )
  }
  Logger2.d("country",mData?.country)
  // With country regions loaded, the province row is a picker (CHOOIZE); without them it is a
  // plain item. In both cases it is hidden when the country is "4003".
  if(countryRegions != null){
    result += MultiTypeRecyclerItemData(
        TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal,
        AddressDisplayBean(
            key = AddressFieldKeys.provinceKey(),
            fieldHintText = ObservableField(ResourceUtils
                .getString(R.string.AccountEditAddress_yb_Addaddress_Province_Title)),
            fieldText = ObservableField(mData?.province_text?:""),
            contentVisiable = ObservableField(mData?.country != "4003")
            , tag = RegionBean(mData?.province?.toInt() ?:0,mData?.province_text)
        )
    )
  }else{
    result += MultiTypeRecyclerItemData(
        TypeEnum.ADDRESS_EDIT_ITEM.ordinal,
        AddressDisplayBean(
            key = AddressFieldKeys.provinceKey(),
            fieldHintText = ObservableField(ResourceUtils
                .getString(R.string.AccountEditAddress_yb_Addaddress_Province_Title)),
            fieldText = ObservableField(mData?.province_text?:""),
            contentVisiable = ObservableField(mData?.country != "4003")
            , tag = RegionBean(mData?.province?.toInt() ?:0,mData?.province_text)
        )
    )
  }

  // This zipcode row is visible only when the country equals "4003". The zipcode row after the
  // address row uses the inverse test and the same key, so exactly one of the two is shown. With
  // no address, the country is null, so this row is hidden and the later one shown.
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_ITEM.ordinal,
      AddressDisplayBean(
          key = AddressFieldKeys.zipcodeKey(),
          fieldHintText = ObservableField(ResourceUtils
              .getString(R.string.AccountEditAddress_yb_Addaddress_Zip_Title)),
          fieldText = ObservableField(mData?.zipcode?:""),
          contentVisiable = ObservableField(mData?.country == "4003")
      )
  )


  // City follows the same pattern as province, but depends on provinceRegions: a picker once they
  // are loaded, otherwise a plain item. Both variants carry the same RegionBean tag.
  if(provinceRegions != null){
    result += MultiTypeRecyclerItemData(
        TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal,
        AddressDisplayBean(
            key = AddressFieldKeys.cityKey(),
            fieldHintText = ObservableField(ResourceUtils
                .getString(R.string.AccountEditAddress_yb_Addaddress_City_Title)),
            fieldText = ObservableField(mData?.city_text?:""),
            tag = RegionBean(mData?.city?.toInt() ?:0,mData?.city_text)
        )
    )
  }else{
    result += MultiTypeRecyclerItemData(
        TypeEnum.ADDRESS_EDIT_ITEM.ordinal,
        AddressDisplayBean(
            key = AddressFieldKeys.cityKey(),
            fieldHintText = ObservableField(ResourceUtils
                .getString(R.string.AccountEditAddress_yb_Addaddress_City_Title)),
            fieldText = ObservableField(mData?.city_text?:""),
            tag = RegionBean(mData?.city?.toInt() ?:0,mData?.city_text)

        )
    )
  }
  // District is always a picker, whatever region data the view model holds.
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal,
      AddressDisplayBean(
          key = AddressFieldKeys.districtKey(),
          fieldHintText = ObservableField(ResourceUtils
              .getString(R.string.AccountEditAddress_yb_Addaddress_District_Title)),
          fieldText = ObservableField(mData?.district_text?:""),
          tag = RegionBean(mData?.district?.toInt() ?:0,mData?.district_text)

      )
  )
  // The street address is the only field allowed up to 5 lines.
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_ITEM.ordinal,
      AddressDisplayBean(
          key = AddressFieldKeys.addressKey(),
          fieldHintText = ObservableField(ResourceUtils
              .getString(R.string.AccountEditAddress_yb_Addaddress_Address_Title)),
          fieldText = ObservableField(mData?.address?:""),
          maxLines = 5
      )
  )
  // This is the second zipcode row, shown for every country except "4003".
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_ITEM.ordinal,
      AddressDisplayBean(
          key = AddressFieldKeys.zipcodeKey(),
          fieldHintText = ObservableField(ResourceUtils
              .getString(R.string.AccountEditAddress_yb_Addaddress_Zip_Title)),
          fieldText = ObservableField(mData?.zipcode?:""),
          contentVisiable = ObservableField(mData?.country != "4003")
      )
  )

  // This row and the ones after it read from mideast_info; a missing mideast_info leaves them
  // blank. Only this row sets flexibleWidth.
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_ITEM.ordinal,
      AddressDisplayBean(
          key = AddressFieldKeys.alternativePhoneKey(),
          fieldHintText = ObservableField(ResourceUtils
              .getString(R.string.AccountEditAddress_yb_Addaddress_Backup_Tel_Title)),
          fieldText = ObservableField(mData?.mideast_info?.alternative_phone_number?:""),
          flexibleWidth = 1
      )
  )
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_ITEM.ordinal,
      AddressDisplayBean(
          key = AddressFieldKeys.addressDetailKey(),
          fieldHintText = ObservableField(ResourceUtils
              .getString(R.string.AccountEditAddress_yb_Addaddress_Detail_Title)),
          fieldText = ObservableField(mData?.mideast_info?.address_detail?:"")
      )
  )

  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_ITEM.ordinal,
      AddressDisplayBean(
          key = AddressFieldKeys.landmarkKey(),
          fieldHintText = ObservableField(ResourceUtils
              .getString(R.string.AccountEditAddress_yb_Addaddress_Landmark_Title)),
          fieldText = ObservableField(mData?.mideast_info?.landmark_nearby?:"")
      )
  )

  // The stored location type is matched exactly: "Business" shows the second item label, "Home"
  // the first, and any other value or null shows "".
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal,
      AddressDisplayBean(
          key = AddressFieldKeys.locationTypeKey(),
          fieldHintText = ObservableField(ResourceUtils
              .getString(R.string.AccountEditAddress_yb_Addaddress_LocationType_Title)),
          fieldText = mData?.mideast_info?.location_type?.let {
            if("Business" == it){
              ObservableField(ResourceUtils.getString(R.string.AccountEditAddress_yb_Addaddress_LocationTypeItem2))
            }else if("Home" == it){
              ObservableField(ResourceUtils.getString(R.string.AccountEditAddress_yb_Addaddress_LocationTypeItem1))
            }else{
              ObservableField("")
            }
          } ?: ObservableField(""),
          // only the known location types are preselected
          tag = mData?.mideast_info?.location_type?.let {
            // For example, a location type of "Home" gives a tag of RegionBean(0, "Home"), while
            // "home" in lower case gives a null tag and a blank text.
            if ("Business" == it || "Home" == it) RegionBean(0,it) else null
          }

      )
  )
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_ITEM.ordinal,
      AddressDisplayBean(
          key = AddressFieldKeys.shippingNoteKey(),
          fieldHintText = ObservableField(ResourceUtils
              .getString(R.string.AccountEditAddress_yb_Addaddress_Message)),
          fieldText = ObservableField(mData?.mideast_info?.shipping_note?:"")
      )
  )

  // This second divider separates the address fields from the default-flag row.
  result += getDivideLine()

/************* DEFAULT ***************/
  val default_status = NumberUtils.parseInt(mData?.default_status)

  // default_status works as flags: 1 marks a default billing address, 2 a default shipping
  // address, 3 both. Add mode turns both on whatever the status. For example, editing an address
  // with status 2 gives bill false and shipping true.
  val isDefaultBill = ((isAdd) || default_status == 1 || default_status == 3)
  val isDefaultShipping = ((isAdd) || default_status == 2 || default_status == 3)
  // Both flags go into a single row rather than one row per flag.
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_DEFAULT.ordinal,
      AddressDefaultBean(isDefaultBill,isDefaultShipping)
  )

  // The save row is always last; its data is a bare Any() with no fields.
  result += MultiTypeRecyclerItemData(
      TypeEnum.ADDRESS_EDIT_SAVE.ordinal,
      Any()
  )

  // A list is always returned, even though the declared type allows null.
  return result
}

/**
 * Each call builds a new divider bean, 1 unit high in colorF5F5F5, so the two dividers in the list
 * are separate objects.
 */
fun AddressEditViewModel.getDivideLine(): MultiTypeRecyclerItemData = MultiTypeRecyclerItemData(
    mViewType = TypeEnum.LIST_DIVIDE.ordinal,
    mData = DivideBean(
        height = 1,
        color = ResourceUtils.getColor(R.color.colorF5F5F5)
    )
)
