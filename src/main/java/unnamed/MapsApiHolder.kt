/*
 * Shared holder whose mapsApi getter requests a GeocodeApi service for the Google Maps host on
 * each read.
 */
package unnamed

class MapsApiHolder {
    companion object {
        val instance = MapsApiHolder()
    }
    val mapsApi: GeocodeApi
        get() = RetrofitManager.getInstance()
                .createService("https://maps.googleapis.com", GeocodeApi::class.java)
}
