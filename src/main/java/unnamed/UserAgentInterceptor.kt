/*
 * OkHttp interceptor that adds form, JSON and user-agent headers to each request and strips
 * isGetToken.
 */
package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class UserAgentInterceptor(
    var userAgent: String
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // Requests flagged "true" go out unchanged, keeping that flag and isGetToken.
        if ("true" == chain.request().header("NO_INTERCEPTOR")) {
            return chain.proceed(builder.build())
        }
        //设置请求头部
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded")
            .addHeader("Accept", "application/json")
            .addHeader("User-Agent", userAgent)
        // addHeader keeps any existing values alongside the new ones.
        builder.removeHeader("isGetToken")
        return chain.proceed(builder.build())
    }
}
