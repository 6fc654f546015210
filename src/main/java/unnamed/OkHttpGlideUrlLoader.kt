package unnamed

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import okhttp3.Call

/** Loads Glide's URLs through the OkHttp client the app's Glide module builds (Glide's OkHttp integration). */
class OkHttpGlideUrlLoader(client: Call.Factory) : OkHttpUrlLoader(client) {
    class Factory(client: Call.Factory) : OkHttpUrlLoader.Factory(client)
}
