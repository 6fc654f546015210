/*
 * Holds one shared OkHttp client with a 15-second connect timeout and 120-second read and write
 * timeouts.
 */
package unnamed

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * 单例客户端
 *
 */
object HttpClientHolder  {
    val client = OkHttpClient().newBuilder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .build()
}
