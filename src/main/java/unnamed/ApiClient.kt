/*
 * Builds Retrofit service proxies for tracking calls, all sharing one OkHttp client. getInstance
 * returns a single instance whose client has 30-second connect, read and write timeouts, follows
 * redirects and retries failed connections. createService assembles a new Retrofit on each call,
 * with RxJava2 calls run on the io scheduler and a Gson converter. The api property runs
 * createService again on every read, so it hands out a fresh TrackingService proxy each time.
 */
package unnamed

import com.vv.rootlib.utils.json.GsonBuildUtils

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class ApiClient {

    companion object {
        private val INSTANCE = ApiClient()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    private val timeoutSeconds: Long = 30
    private val followRedirects = true
    private val retryOnConnectionFailure = true

    /**
     * Because this is a var and createService reads it at build time, replacing it affects only
     * services created afterwards.
     */
    var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .followRedirects(followRedirects)
        .followSslRedirects(followRedirects)
        .retryOnConnectionFailure(retryOnConnectionFailure)

        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    fun <S> createService(serviceClass: Class<S>): S {
        return Retrofit.Builder()
            .baseUrl("${System.getProperty("shop.track.protocol", ApiUrlConfig.getProtocol())}${System.getProperty("shop.track.host", "api.service.example")}")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(
                    GsonConverterFactoryProvider.create(GsonBuildUtils.getGson())
            )
            .client(client)
            .build()
            .create(serviceClass)
    }

    val api get() = createService(TrackingService::class.java)
}
