/*
 * Configures Glide for the whole app: image loads by GlideUrl go through an OkHttp client that
 * carries NetworkInterceptor, and the disk cache sits in the app's internal cache directory with
 * the name and size from DiskCacheConfig. Glide finds this class through the @GlideModule
 * annotation and calls its overrides while it sets itself up.
 */
package com.vv.bodylib.vbody.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.vv.bodylib.vbody.glide.cache.DiskCacheConfig
import com.vv.bodylib.vbody.glide.okhttp.NetworkInterceptor
import com.vv.bodylib.vbody.glide.okhttp.OkHttpUrlLoader
import okhttp3.OkHttpClient
import java.io.InputStream

@GlideModule
class VovaAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val builder = OkHttpClient.Builder()
        with(builder) {
            // The interceptor must be added before build() below, because the built client is what
            // the loader factory gets, and anything added to the builder later would not reach
            // Glide's requests.
            addInterceptor(NetworkInterceptor())
            registry.replace(
                /*在glide使用okhttp*/
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.OkHttpUrlLoaderFactory(
                    builder.build()
                )
            )
        }
    }


    /**
     * The disk cache's name and byte limit come from DiskCacheConfig, so changing them there moves
     * or resizes Glide's cache.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDiskCache(
            InternalCacheDiskCacheFactory(
                context,
                DiskCacheConfig.diskCacheName(),
                DiskCacheConfig.diskCacheSize()
            )
        )
    }

    /**
     * Returning false stops Glide from reading legacy modules declared in AndroidManifest.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
