package unnamed

import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Image downloads through Glide's client report their progress to the listener registered for
 * their URL: each answer's body is wrapped in a ProgressResponseBody.
 */
class ProgressListenerRegistry : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body() ?: return response
        return response.newBuilder().body(ProgressResponseBody(chain.request().url().toString(), body)).build()
    }

    companion object {
        @JvmField
        val listeners = ConcurrentHashMap<String, ProgressListener>()

        fun addListener(url: String?, listener: ProgressListener) {
            if (url != null) listeners[url] = listener
        }

        fun removeListener(url: String?) {
            if (url != null) listeners.remove(url)
        }

        fun remove(url: String?) = removeListener(url)
    }
}
