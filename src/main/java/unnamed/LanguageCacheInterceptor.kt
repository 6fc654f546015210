/*
 * Serves GET responses from a cache keyed by language. Non-GET requests, and any request when the
 * cache config is null, go straight to the network. Otherwise a non-empty cached body for the URL
 * path and the current language comes back as a built 200 JSON response. On a miss, the network
 * response is handed to the cache, and whatever the cache returns is the result.
 */
package unnamed

import android.text.TextUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class LanguageCacheInterceptor(
    private val getLanguage: () -> String,
    private val getCacheConfigFun: () -> HashMap<String, String>?
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!request.method().equals("GET", true)) return chain.proceed(request)

        val cacheConfigMap = getCacheConfigFun()
        val language = getLanguage()
        if (cacheConfigMap == null) return chain.proceed(request)
        // Only the path reaches the cache, so requests that differ only in their query string
        // share one entry.
        val url = request.url().url().path
        ApiResponseCache.getCachedBody(url, language, cacheConfigMap)?.takeIf { !TextUtils.isEmpty(it) }?.run {
            return Response.Builder()
                .code(200)
                .addHeader("Content-Type", "application/json")
                .body(ResponseBody.create(MediaType.parse("application/json"), this.toByteArray()))
                .message(this)
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .build()
        }
        val proceed = chain.proceed(request)
        return ApiResponseCache.cacheResponse(url, proceed, language, cacheConfigMap)
    }

}
