/*
 * Configures Glide through an annotated module. applyOptions sets a size-limited disk cache in the
 * app's internal cache directory, with the name and size taken from ImageCacheConfig.INSTANCE.
 * registerComponents replaces Glide's URL loader with one that uses an OkHttp client carrying two
 * interceptors.
 */
package com.vv.bodylib.vbody.ui.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream
import okhttp3.OkHttpClient
import unnamed.ImageCacheConfig
import unnamed.ImageRequestInterceptor
import unnamed.OkHttpGlideUrlLoader
import unnamed.ProgressListenerRegistry

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        ImageCacheConfig.INSTANCE.let {
            builder.setDiskCache(
                InternalCacheDiskCacheFactory(
                    context,
                    it.cacheName,
                    it.cacheSize
                )
            )
        }
    }

    /**
     * Returning false makes Glide skip scanning the manifest for older-style modules, so only this
     * annotated module applies.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(ImageRequestInterceptor())
        val progressListenerRegistry = ProgressListenerRegistry()
        // Application interceptors run in the order they are added, so ImageRequestInterceptor
        // handles each request before ProgressListenerRegistry does.
        builder.addInterceptor(progressListenerRegistry)
        val client = builder.build()
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpGlideUrlLoader.Factory(client)
        )
    }
}
