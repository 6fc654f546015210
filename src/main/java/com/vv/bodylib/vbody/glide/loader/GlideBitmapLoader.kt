/*
 * Starts Glide image loads only for a page that can still show them. Each loadImage overload asks
 * requests for a RequestManager, and when it gets null it does nothing at all, so not even the
 * placeholder is set.
 */
package com.vv.bodylib.vbody.glide.loader

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil

/** Loads a picture (a resource or a url) into an ImageView for a page that is still alive. */
class GlideBitmapLoader {
    companion object {
        @JvmStatic
        fun loadImage(page: Any?, resId: Int, imageView: ImageView) {
            requests(page)?.load(resId)?.into(imageView)
        }

        @JvmStatic
        fun loadImage(page: Any?, url: String?, placeholder: Int, imageView: ImageView) {
            requests(page)?.load(url)?.placeholder(placeholder)?.error(placeholder)?.into(imageView)
        }

        @JvmStatic
        fun loadImage(page: Any?, imageView: ImageView, url: String?, options: RequestOptions, skipMemoryCache: Boolean) {
            requests(page)?.load(url)?.apply(options.skipMemoryCache(skipMemoryCache))?.into(imageView)
        }

        /**
         * Null when PictureUtil.isContextAlive rejects the page, or when the page is neither a
         * Fragment nor a Context (for example a View). Otherwise Glide ties the request to that
         * fragment or context.
         */
        private fun requests(page: Any?): RequestManager? = when {
            !PictureUtil.isContextAlive(page) -> null
            page is Fragment -> Glide.with(page)
            page is Context -> Glide.with(page)
            else -> null
        }
    }
}
