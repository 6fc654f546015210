/*
 * OkHttp interceptor that appends provider-supplied query parameters to outgoing requests. The
 * provider receives the URL path and the isGetToken header value. A request whose NO_INTERCEPTOR
 * header equals "true" is forwarded with its URL unchanged.
 */
package unnamed

import android.text.TextUtils
import androidx.collection.ArrayMap
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 为指定请求添加 query 参数的拦截器
 *
 * @param queryParamsProvider 提供代添加的query 参数
 */
class QueryParamInterceptor(private val queryParamsProvider: ((String, String?) -> ArrayMap<String, Any>)?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response? {

        val request = chain.request()

        val req = request.newBuilder()

        val url = request.url().newBuilder()

        if(chain.request().header("NO_INTERCEPTOR") == "true") {
            return chain.proceed(req.method(request.method(), request.body()).url(url.build()).build())
        }

        // Without a provider, or when it returns null, the request proceeds with no added
        // parameters.
        val queryParams = queryParamsProvider?.invoke(request.url().uri().path, chain.request().header("isGetToken"))
        queryParams?.let {
            queryParams.forEach { entry ->
                val key = entry.key

                // Only keys absent or empty on the original URL are added, so existing values win;
                // a null value is sent as an empty string.
                if (TextUtils.isEmpty(request.url().queryParameter(key))) {
                    url.addQueryParameter(key, entry.value?.toString() ?: "")
                }
            }
        }

        return chain.proceed(req.method(request.method(), request.body()).url(url.build()).build())

    }

}
