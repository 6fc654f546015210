/*
 * Builds the country picker list from CountryUtil's cached country data and validates cart stock
 * for a chosen delivery country. toItems selects the network list when it has countries, otherwise
 * the local one, keeps active entries only, and produces header rows (type 3002) and country rows
 * (type 3001). Prior countries come first under a '#' header, followed by all countries sorted by
 * region name and grouped by first letter. loadCountries builds this list synchronously and passes
 * it to postItems, while validateGoodsStock posts its API result or error message to the two
 * LiveData fields.
 */
package com.ixviria.android.module.usercenter.settings.country

import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.checkoutv2.CheckoutGoodsCheck
import com.vv.bodylib.vbody.bean.CountryBean
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.viewmodel.VVCommonLoaderModel
import unnamed.ApiFactory
import unnamed.loadObservable

class CountryViewModel : VVCommonLoaderModel() {
    var goodsCheckResult: MutableLiveData<CheckoutGoodsCheck> =  MutableLiveData()
    var errorMsg: MutableLiveData<String> = MutableLiveData()

    override fun toItems(data: Any?): MutableList<MultiTypeRecyclerItemData> {
        val result = mutableListOf<MultiTypeRecyclerItemData>()
        // Falls back to the local list when the network list is null or has no countries.
        val netCountryBean = if (CountryUtil.mNetCountrys != null && !CountryUtil.mNetCountrys!!.allCountrys.isNullOrEmpty()) {
            CountryUtil.mNetCountrys
        } else {
            CountryUtil.mLocalCountrys
        }
        val allCountries =
            netCountryBean?.allCountrys?.filter { it.is_active == 1 }?.sortedWith(RegionNameComparator())
        val priorCountries = netCountryBean?.priorCountrys?.filter { it.is_active == 1 }
        if (!priorCountries.isNullOrEmpty()) {
            // 添加 "#" 组标题
            result.add(
                MultiTypeRecyclerItemData(
                    3002,
                    CountryBean(group_name = '#')
                )
            )
            for (country in priorCountries!!) {
                // filter returns a new list holding the same CountryBean objects, so this tags the
                // shared beans in CountryUtil.
                country.apply {
                    group_name = '#'
                    isPrior = true
                }
                result.add(MultiTypeRecyclerItemData(3001, country))
            }
        }

        if (!allCountries.isNullOrEmpty()) {
            result.add(
                MultiTypeRecyclerItemData(
                    3002,
                    CountryBean(group_name = allCountries[0].region_name?.get(0))
                )
            )


            // The loop stops one short of the end so each row can be compared with the next; a new
            // header is inserted whenever the first letter changes. Example: Albania, Algeria,
            // Brazil yields header A, Albania, Algeria, header B, Brazil.
            var i = 0
            while (i + 1 < allCountries.size) {
                allCountries[i].group_name = allCountries[i].region_name?.get(0)
                result.add(MultiTypeRecyclerItemData(3001, allCountries[i]))

                if (allCountries[i].region_name?.get(0) != allCountries[i + 1].region_name?.get(0)) {
                    result.add(
                        MultiTypeRecyclerItemData(
                            3002,
                            CountryBean(group_name = allCountries[i + 1].region_name?.get(0))
                        )
                    )
                }

                i++
            }
            // After the loop, i points at the last country, which is added here without a
            // following comparison.
            allCountries[i].group_name = allCountries[i].region_name?.get(0)
            result.add(MultiTypeRecyclerItemData(3001, allCountries[i]))
        }
        return result
    }


    fun loadCountries() {
        // toItems ignores its argument and reads only CountryUtil.
        postItems(toItems(null))
    }

    class RegionNameComparator : Comparator<CountryBean> {
        override fun compare(o1: CountryBean, o2: CountryBean): Int {
            // 根据 "region_name" 排序
            return compareValues(o1.region_name, o2.region_name)
        }
    }

    fun validateGoodsStock(rec_ids: Array<String>?, deliver_country_code: String?) {
        val api = ApiFactory.getInstance().getShopApi()
        val observable = api.checkoutGoodsCheck(rec_ids = rec_ids, deliver_country_code = deliver_country_code)
        // On success, the check result is posted to goodsCheckResult; on failure, only the message
        // is kept and posted to errorMsg.
        observable.loadObservable(this,{
            goodsCheckResult.postValue(it)
        },{ _, msg, _ ->
            errorMsg.postValue(msg)
        })

    }

}
