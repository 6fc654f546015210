/*
 * Retrofit GET that sends each map entry as a query parameter.
 */
package unnamed

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface TrackingService {

    @GET("/cr.gif")
    fun sendTrack(@QueryMap options: Map<String, String>): Observable<String>
}
