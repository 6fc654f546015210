/*
 * OkHttp interceptor that can answer a request with a stored JSON body instead of calling the
 * network. It strips the query string from the URL and looks up the rest through
 * LogFilterHelper.findLogEntity. If the entry's data is non-empty, it builds a 200 response from
 * that data; otherwise the request proceeds down the chain.
 */
package unnamed

import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

class MockResponseInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().toString()
        // URLs with no query string are never looked up, so they always go to the network.
        if (url.contains("?")) {
            val logUrl = url.substring(0, url.indexOf("?"))
            val log = LogFilterHelper.findLogEntity(logUrl)
            log?.let {
                val data = log?.data ?: null
                if (!TextUtils.isEmpty(data)) {
                    // The same data string serves as both the response body and the status
                    // message.
                    return Response.Builder().code(200).addHeader("Content-Type", "application/json")
                        .body(ResponseBody.create(MediaType.parse("application/json"), data!!.toByteArray()))
                        .message(data)
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .build()
                }
            }
        }
        return chain.proceed(request)
    }
}
