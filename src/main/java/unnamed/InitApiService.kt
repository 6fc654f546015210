/*
 * Retrofit endpoints for startup data. Countries and currencies are fetched under the selected web
 * language path, and the test event under "en" by default.
 */
package unnamed

import com.vv.bodylib.vbody.bean.CountryPageBean
import com.vv.bodylib.vbody.bean.CurrencyData
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.LanguageUtil
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface InitApiService {
    /**
     * The isGetToken: false header is sent on the two init calls but not on getTestEvent.
     */
    @Headers("isGetToken: false")
    @GET("/{language}/v1/init/countries")
    fun getCountryPageBeanInfo(@Path("language") language: String = LanguageUtil.getSelectedLanguageValueForWeb()): Observable<BaseResponse<CountryPageBean>>

    @Headers("isGetToken: false")
    @GET("/{language}/v1/init/currencies")
    fun getCurrencyInfo(@Path("language") language: String = LanguageUtil.getSelectedLanguageValueForWeb()): Observable<BaseResponse<CurrencyData>>

    @GET("/{language}/v1/surface/testEvent")
    fun getTestEvent(@Path("language") language: String = "en"): Observable<BaseResponse<SurfaceTestEventBean>>
}
