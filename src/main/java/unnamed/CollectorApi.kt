/*
 * Declares the Retrofit calls that post collector reports for register, API response, startup,
 * login and push. Each call sends one form field named data and carries the analyst_api header.
 * Each returns an RxJava Observable of a BaseResponse wrapping an AnalystBean, so callers must
 * serialize their payload to a single string first.
 */
package unnamed

import com.vv.bodylib.vbody.bean.AnalystBean
import com.vv.bodylib.vbody.bean.base.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface CollectorApi {

    @FormUrlEncoded
    @Headers("analyst_api: true")
    @POST("/collector/register")
    fun register(@Field("data") data: String): Observable<BaseResponse<AnalystBean>>

    /**
     * This call has the same shape as register; only the path differs.
     */
    @FormUrlEncoded
    @Headers("analyst_api: true")
    @POST("/collector/api_response")
    fun apiResponse(@Field("data") data: String): Observable<BaseResponse<AnalystBean>>

    // Startup report is sent without fetching a token first
    @FormUrlEncoded
    @Headers("isGetToken: false", "analyst_api: true")
    @POST("/collector/startup")
    fun startup(@Field("data") data: String): Observable<BaseResponse<AnalystBean>>

    @FormUrlEncoded
    @Headers("analyst_api: true")
    @POST("/collector/login")
    fun login(@Field("data") data: String): Observable<BaseResponse<AnalystBean>>

    @FormUrlEncoded
    @Headers("analyst_api: true")
    @POST("/collector/push")
    fun push(@Field("data") data: String): Observable<BaseResponse<AnalystBean>>
}
