/*
 * Retrofit calls to the geocode JSON endpoint by address text or latlng string, limited to
 * country, locality and first-level administrative results in English, each emitting the raw
 * response body.
 */
package unnamed

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface GeocodeApi {
    @GET("/maps/api/geocode/json?key=YOUR_API_KEY&language=en&result_type=country|locality|administrative_area_level_1")
    fun geocodeAddress(@Query("address") address: String): Observable<ResponseBody>

    @GET("/maps/api/geocode/json?key=YOUR_API_KEY&language=en&result_type=country|locality|administrative_area_level_1")
    fun geocodeLatLng(@Query("latlng") latlng: String?): Observable<ResponseBody>
}
