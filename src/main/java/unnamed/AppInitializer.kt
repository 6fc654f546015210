package unnamed

import com.vv.bodylib.vbody.bean.CountryPageBean
import com.vv.bodylib.vbody.utils.CountryUtil

/** The app's start-up work after MyApplication's SDK setup: the shop's country list for this run. */
object AppInitializer {
    @JvmStatic
    fun init() {
        RetrofitManager.getInstance().createService(ApiFactory.getBaseUrl(), InitApiService::class.java)
            .getCountryPageBeanInfo()
            .runBaseResponse(object : ResultCallback<CountryPageBean> {
                override fun success(data: CountryPageBean?) {
                    CountryUtil.mNetCountrys = data
                }

                override fun onFailure(code: Int, msg: String?) {
                    // the list kept from the last run (CountryUtil.mLocalCountrys) stays in use
                }
            })
    }
}
