package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** The first interceptor of Glide's client: each picture's request goes on to the server as Glide made it. */
class ImageRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
