/*
 * Holds one process-wide OkHttpClient behind a double-checked singleton. setupInterceptors must
 * run before getClient, which otherwise throws. Each setup call builds a new client with 30-second
 * timeouts, redirects and connection retry enabled. It adds the given interceptors in list order,
 * then AopInterceptor last. On API 16 to 21 it also installs a TLS 1.2 socket factory.
 */
package unnamed

import android.os.Build
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

class HttpClientManager {
    private var client: OkHttpClient? = null

    companion object {

        @Volatile
        private var instance: HttpClientManager? = null

        @JvmStatic
        fun getInstance(): HttpClientManager {
            // The volatile field is read once into a local variable. The second check inside the
            // lock stops two threads that both saw null from each creating an instance.
            var inst = instance
            if (inst == null) {
                synchronized(this) {
                    inst = instance
                    if (inst == null) {
                        inst = HttpClientManager()
                        instance = inst
                    }
                }
            }
            return inst!!
        }

        /**
         * 初始化OkhttpClient
         */
        @JvmStatic
        fun setupInterceptors(interceptors: List<Interceptor>) {
            getInstance().initClient(interceptors)
        }
    }

    private fun enableTls12OnPreLollipop(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // The range is inclusive, API 16 through 21. Any setup failure is ignored, and the builder
        // keeps its default sockets and specs.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.JELLY_BEAN..Build.VERSION_CODES.LOLLIPOP) {
            try {
                val sslContext = SSLContext.getInstance("TLSv1.2")
                sslContext.init(null, null, null)
                builder.sslSocketFactory(Tls12SocketFactory(sslContext.socketFactory))

                val tls12Spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build()
                // TLS 1.2 is offered first, with compatible TLS and cleartext connections kept as
                // fallbacks.
                val specs = ArrayList<ConnectionSpec>()
                specs.add(tls12Spec)
                specs.add(ConnectionSpec.COMPATIBLE_TLS)
                specs.add(ConnectionSpec.CLEARTEXT)

                builder.connectionSpecs(specs)

            } catch (exc: Exception) {
            }
        }
        return builder
    }

    /**@return an instance of a HttpClient*/
    fun getClient(): OkHttpClient {
        // Thrown until setupInterceptors has run at least once.
        return client ?: throw IllegalArgumentException("You must call init first")
    }

    /**@return an instance of a HttpClient*/
    private fun buildClient(interceptors: List<Interceptor>): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        interceptors.forEach {
            clientBuilder.addInterceptor(it)
        }
        // Hands each call to TrackingHelper for the API log viewer (what the woven ApiAspect did).
        clientBuilder.addInterceptor(AopInterceptor())
        enableTls12OnPreLollipop(clientBuilder)
        return clientBuilder.build()
    }

    /**初始化client**/
    private fun initClient(interceptors: List<Interceptor>) {
        // Replaces any earlier client. Clients already handed out keep their old interceptors.
        client = buildClient(interceptors)
    }
}
