/*
 * Lets a callback handle each OkHttp request, and proceeds unchanged when the callback returns
 * null. Requests whose isGetDyHost header equals "true" skip the callback entirely.
 */
package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class CallbackInterceptor(private val callback: (Interceptor.Chain) -> Response?) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if ("true" == chain.request().header("isGetDyHost")) {
            chain.proceed(request)
        } else {
            callback.invoke(chain) ?: chain.proceed(request)
        }
    }
}
