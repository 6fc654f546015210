package com.vv.bodylib.vbody.utils

import com.google.gson.Gson
import com.vv.bodylib.vbody.bean.CountryBean
import com.vv.bodylib.vbody.bean.CountryPageBean
import com.vv.rootlib.cache.kv.KVUtils

/**
 * The shop's country list and the user's country. The list fetched this run (mNetCountrys) is
 * kept for the next start (mLocalCountrys); the selected country is stored by code and name.
 */
object CountryUtil {
    private const val KEY_COUNTRIES = "country_page_info"
    private const val KEY_CODE = "selected_country_code"
    private const val KEY_NAME = "selected_country_name"
    private val MIDDLE_EAST = setOf("SA", "AE", "KW", "QA", "OM", "BH")

    var mLocalCountrys: CountryPageBean? = null

    var mNetCountrys: CountryPageBean? = null
        set(value) {
            field = value
            if (!value?.allCountrys.isNullOrEmpty()) KVUtils.saveData(KEY_COUNTRIES, Gson().toJson(value))
        }

    val countrys: List<CountryBean>
        get() = ArrayList(mNetCountrys?.allCountrys?.takeIf { it.isNotEmpty() } ?: mLocalCountrys?.allCountrys ?: emptyList())

    private var selectedCountryCode: String = ""

    fun initCountry() {
        val json = KVUtils.getData(KEY_COUNTRIES, "")
        if (json.isNotEmpty()) mLocalCountrys = Gson().fromJson(json, CountryPageBean::class.java)
        selectedCountryCode = KVUtils.getData(KEY_CODE, "")
    }

    /** The picked country's code; until the user picks one, the shop's current country from the countries answer. */
    fun getSelectedCountryCode(): String =
        selectedCountryCode.ifEmpty { mNetCountrys?.current_country ?: mLocalCountrys?.current_country ?: "" }

    fun getSelectedCountryName(): String =
        KVUtils.getData(KEY_NAME, "").ifEmpty { getCountryByCountryCode(getSelectedCountryCode())?.region_name ?: "" }

    fun getActiveCountries(): List<CountryBean> = ArrayList(countrys.filter { it.is_active == 1 })

    fun getCountryByCountryCode(code: String?): CountryBean? =
        if (code.isNullOrEmpty()) null else countrys.firstOrNull { it.region_code.equals(code, true) }

    fun getCountryByRegionId(regionId: Int): CountryBean? = countrys.firstOrNull { it.region_id == regionId }

    fun getCountryCodeByCountryName(name: String?): String? =
        countrys.firstOrNull { it.region_name == name }?.region_code

    /** Saves the chosen country: by its name from the list, or the code and name given. */
    fun saveCountryInfo(countryCode: String? = null, countryName: String? = null) {
        val code = countryCode ?: getCountryCodeByCountryName(countryName) ?: return
        selectedCountryCode = code
        KVUtils.saveData(KEY_CODE, code)
        KVUtils.saveData(KEY_NAME, countryName ?: getCountryByCountryCode(code)?.region_name ?: "")
    }

    fun cacheCountryInfo(regionId: Int, regionName: String?) {
        saveCountryInfo(getCountryByRegionId(regionId)?.region_code, regionName)
    }

    /** The calling code of a country (bean, code, region id or name) where cash on delivery is offered. */
    fun getCODSupportAreaCode(country: Any?): String? = find(country)?.area_code?.takeIf { it.isNotEmpty() }

    fun isTaiWan(country: Any? = null) = isCountry("TW", country)
    fun isChile() = isCountry("CL", null)
    fun isIndonesia() = isCountry("ID", null)
    fun isSaudiArabia(country: String?) = isCountry("SA", country)
    fun isSACountry(countryId: String?) = isCountry("SA", countryId)
    fun isBRCountry(name: String?, country: String?) = isCountry("BR", country ?: name)
    fun isMiddleEastPlan(countryId: String?) = MIDDLE_EAST.contains(codeOf(countryId))

    /** The countries whose addresses carry a tax code. */
    fun isSpecialCountry(name: String?, country: String?) = isBRCountry(name, country) || isCountry("CL", country ?: name)

    private fun isCountry(code: String, country: Any?) = code.equals(codeOf(country), true)

    private fun codeOf(country: Any?): String? =
        if (country == null) getSelectedCountryCode() else find(country)?.region_code ?: country.toString()

    private fun find(country: Any?): CountryBean? = when (country) {
        null -> getCountryByCountryCode(getSelectedCountryCode())
        is CountryBean -> country
        is Int -> getCountryByRegionId(country)
        else -> country.toString().let { s ->
            getCountryByCountryCode(s) ?: s.toIntOrNull()?.let { getCountryByRegionId(it) }
                ?: countrys.firstOrNull { it.region_name == s }
        }
    }
}
