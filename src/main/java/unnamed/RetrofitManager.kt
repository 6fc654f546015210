/*
 * Lazily creates one shared RetrofitManager and caches up to 10 service proxies, keyed by service
 * class. Each new service gets a Retrofit with the shared HTTP client, Gson conversion and RxJava2
 * calls subscribed on the io scheduler.
 */
package unnamed

import android.util.LruCache
import com.vv.rootlib.utils.json.GsonBuildUtils
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitManager private constructor() {
    companion object {
        @Volatile
        private var instance: RetrofitManager? = null

        @JvmStatic
        fun getInstance(): RetrofitManager {
            // The second null check inside the lock stops two racing threads from each creating an
            // instance.
            return instance ?: synchronized(this) {
                instance ?: RetrofitManager().also { instance = it }
            }
        }
    }

    private val cache = LruCache<Any, Any>(10)

    fun <S> createService(baseUrl: String, serviceClass: Class<S>): S {
        // The key is the class alone, so a later call with another baseUrl returns the service
        // built for the first URL for as long as it stays cached.
        var service = cache[serviceClass]
        if (service == null) {
            service = buildRetrofit(baseUrl).create(serviceClass)
            cache.put(serviceClass, service)
        }
        @Suppress("UNCHECKED_CAST")
        return service as S
    }

    fun buildRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(HttpClientManager.getInstance().getClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactoryProvider.create(GsonBuildUtils.getGson()))
            .build()

    }

}
