/*
 * Loads images into views through requests built by GlideRequestFactory, and holds a few bitmap
 * helpers. Most loading methods first drop the call when the view or source is missing, or when
 * isContextAlive reports the context dead. They then rewrite string URLs with UrlUtils.refactorUrl
 * before building the request. The methods differ in cache settings, placeholders and
 * transformations such as center crop, circle crop and rounded corners. flipBitmapResource and
 * flipDrawable mirror images horizontally, the latter through drawableToBitmap.
 */
package com.vv.bodylib.vbody.ui.glide.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import java.io.File
import unnamed.DrawableUtils
import unnamed.GlideRequestFactory
import unnamed.UrlUtils

object PictureUtil {
    /**
     * Built once, on first use; enabling cross-fade makes the previous drawable fade out while the
     * new one fades in.
     */
    private val crossFadeTransition by lazy {
        DrawableTransitionOptions.with(
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        )
    }

    /**
     * Accepts any object. Null counts as dead, and an Activity is dead when finishing or, from API
     * 17, destroyed. Other ContextWrappers are unwrapped recursively until a non-wrapper is
     * reached, and anything else, including a Fragment or a View, counts as alive.
     */
    fun isContextAlive(ctx: Any?): Boolean {
        if (ctx == null) {
            return false
        }

        // The Activity check has to come first because Activity is itself a ContextWrapper and
        // would otherwise only be unwrapped.
        if (ctx is Activity) {
            return !(ctx.isFinishing || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ctx.isDestroyed))
        } else if (ctx is ContextWrapper) {
            return isContextAlive(ctx.baseContext)
        }

        return true
    }


    //图片翻转
    fun flipBitmapResource(
            context: Context,
            resId: Int): Bitmap? {
        // Returns null for a finishing Activity, or when the resource cannot be decoded as a
        // bitmap.
        if (context is Activity && context.isFinishing) return null
        val bmp: Bitmap? = BitmapFactory.decodeResource(context.getResources(), resId)
        return if (bmp != null) {
            val width: Int = bmp.getWidth()
            val height: Int = bmp.getHeight()
            val matrix = Matrix()
            // Scaling x by -1 mirrors left to right; createBitmap with this matrix shifts the
            // result back into positive coordinates, so a 100x50 source yields a 100x50 mirrored
            // bitmap.
            matrix.setScale(-1f, 1f)
            return Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true)
        } else {
            null
        }
    }


    //图片翻转
    fun flipDrawable(drawable: Drawable): Bitmap? {
        return try {
            // drawableToBitmap throws when the drawable has no intrinsic size, for example -1 from
            // a plain color drawable; that exception is caught below and null is returned.
            val bmp = drawableToBitmap(drawable)
            val width: Int = bmp.width
            val height: Int = bmp.height
            val matrix = Matrix()
            matrix.setScale(-1f, 1f)
            Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Renders the drawable at its intrinsic size; a zero or negative size makes
     * Bitmap.createBitmap throw, so callers must handle that.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        // Opaque drawables use RGB_565 at two bytes per pixel, others ARGB_8888 at four bytes to
        // keep alpha; a 100x100 opaque drawable takes 20,000 bytes instead of 40,000.
        val bitmap = Bitmap.createBitmap(
                width,
                height,
                if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        // Bounds must cover the whole bitmap or the drawable draws at its previous bounds; this
        // call also changes the drawable's own bounds.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * A width or height of 0 (the default) or below leaves sizing to the target view; a
     * default_image of 0 means no placeholder.
     */
    fun loadImage(
        context: Context,
        url: String?,
        imageView: ImageView?,
        width: Int = 0,
        height: Int = 0,
        default_image: Int = 0
    ) {
        if (url == null || imageView == null || !isContextAlive(context)) {
            return
        }

        // RGB_565 is preferred to halve pixel memory, and the memory cache is skipped, so each
        // call decodes again instead of reusing an image already decoded in memory.
        GlideRequestFactory.with(context).load(UrlUtils.refactorUrl(url))
            .format(DecodeFormat.PREFER_RGB_565)
            .skipMemoryCache(true)
            .let {
                if (default_image != 0)
                    it.placeholder(default_image)
                else
                    it
            }.apply {
                // Both sizes must be positive to override. For 300 and 0 the request sizes itself
                // to the view; for 300 and 200 it decodes at 300x200 and center-crops to that.
                if (width <= 0 || height <= 0)
                    centerCrop().into(imageView)
                else {
                    override(width, height).centerCrop().into(imageView)
                }
            }
    }

    /** loadImage with a placeholder resource. */
    fun loadNormal(context: Context, url: String?, imageView: ImageView?, placeholder: Int) =
        loadImage(context, url, imageView, default_image = placeholder)

    /** Loads url into view (an image, or else as its background) while fragment is still attached. */
    fun safelyLoadUrl(fragment: Fragment?, url: String?, view: View?) {
        // An empty url is skipped here too, unlike loadImage, which only skips null.
        if (fragment == null || !fragment.isAdded || url.isNullOrEmpty() || view == null) return
        val request = GlideRequestFactory.with(fragment).load(url)
        // Views that are not ImageViews get the drawable as their background through a custom
        // target.
        if (view is ImageView) request.into(view) else request.into(object : CustomViewTarget<View, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) { view.background = resource }
            // A failed load leaves the current background unchanged.
            override fun onLoadFailed(errorDrawable: Drawable?) {}
            // When the request is cleared the background becomes the placeholder, which is null
            // when none was set, removing the background.
            override fun onResourceCleared(placeholder: Drawable?) { view.background = placeholder }
        })
    }

    /** Shows a picture given as a drawable resource or a url; nothing for a null source. */
    fun setPicture(context: Context?, imageView: ImageView?, url: Any?, placeHolder: Int = 0) {
        // url may be a String, which is rewritten before loading, or any other model such as a
        // resource id or File, which is passed through unchanged.
        if (url == null || imageView == null || !isContextAlive(context)) {
            return
        }
        // context!! cannot throw here because isContextAlive returns false for null.
        GlideRequestFactory.with(context!!).load(if (url is String) UrlUtils.refactorUrl(url) else url)
            .let { if (placeHolder != 0) it.placeholder(placeHolder) else it }
            .into(imageView)
    }

    //加载圆形图片
    fun loadCircleImage(context: Context?, url: Any?, default_image: Drawable?, imageView: ImageView?) {
        // A blank string url is dropped like null; other model types are not checked.
        if (url == null || (url is String && url.isBlank()) || imageView == null || !isContextAlive(context)) {
            return
        }

        (if (url is String)
            GlideRequestFactory.with(context!!).load(UrlUtils.refactorUrl(url))
                .circleCrop()
        else
            GlideRequestFactory.with(context!!).load(url)
                .circleCrop())
            .let {
                // default_image serves as both placeholder and error image; a null one leaves the
                // request without either.
                if (default_image != null) it.placeholder(default_image).error(default_image) else it
            }.into(imageView)
    }

    //加载圆形图片
    fun loadFile(context: Context, file: File, imageView: ImageView?) {
        // A missing file is skipped before any request is made.
        if (!file.exists() || imageView == null || !isContextAlive(context)) {
            return
        }

        // Memory and disk caches are both skipped, so a file overwritten at the same path shows
        // its new content on the next load.
        GlideRequestFactory.with(context)
            .load(file)
            .fitCenter()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .transform(CircleCrop()).into(imageView)
    }

    /**
     * Takes the context as any object and picks the matching request overload; an unsupported type
     * loads nothing. The scale type is set to CENTER_CROP before the checks, so even a skipped
     * call changes it.
     */
    @Deprecated("废弃，统一使用loadImage",
        replaceWith = ReplaceWith("PictureUtil.loadImage(context, url, imageView, default_image)",
            "com.vv.bodylib.vbody.ui.glide.util.PictureUtil"))
    fun loadImageFromContext(ctx: Any?, url: String?, default_image: Drawable?, imageView: ImageView?) {
        imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        if (url == null || imageView == null || !isContextAlive(ctx)) {
            return
        }

        // More specific types are matched first, because FragmentActivity and Activity are also
        // Contexts and would otherwise fall into the Context branch. A support Fragment, a
        // platform Fragment and a View are not Contexts, so each gets its own overload.
        val requestManager = when (ctx) {
            is FragmentActivity -> GlideRequestFactory.with(ctx)
            is Activity -> GlideRequestFactory.with(ctx)
            is Fragment -> GlideRequestFactory.with(ctx)
            is Context -> GlideRequestFactory.with(ctx)
            is android.app.Fragment -> GlideRequestFactory.with(ctx)
            is View -> GlideRequestFactory.with(ctx)
            else -> null
        }

        requestManager?.run {
            // Only a url ending exactly in lowercase .gif loads as an animated GIF; others, such
            // as .GIF or a gif url followed by a query string, load as a drawable.
            val requestBuilder = if (url.endsWith(".gif")) {
                asGif()
            } else {
                asDrawable()
            }.load(UrlUtils.refactorUrl(url))
            // A non-null Drawable becomes both placeholder and error image; null falls to the last
            // branch and leaves the request unchanged.
            val opt = when (val image: Any? = default_image) {
                is Drawable -> {
                    requestBuilder.placeholder(image).error(image)
                }
                is Int -> {
                    requestBuilder.placeholder(image.toInt()).error(image.toInt())
                }
                is File -> {
                    DrawableUtils.loadBitmapDrawable(image)?.let {
                        requestBuilder.placeholder(it).error(it)
                    } ?: requestBuilder
                }
                else -> {
                    requestBuilder
                }
            }
            // FIT_CENTER, CENTER_INSIDE and CENTER_CROP use the matching Glide transformation. The
            // other listed types skip transformation and leave scaling to the view, and any
            // unlisted type falls back to center crop.
            when (imageView.scaleType) {
                ImageView.ScaleType.FIT_END -> {
                    opt.dontTransform()
                }
                ImageView.ScaleType.FIT_START -> {
                    opt.dontTransform()
                }
                ImageView.ScaleType.FIT_CENTER -> {
                    opt.fitCenter()
                }
                ImageView.ScaleType.FIT_XY -> {
                    opt.dontTransform()
                }
                ImageView.ScaleType.CENTER -> {
                    opt.dontTransform()
                }
                ImageView.ScaleType.CENTER_CROP -> {
                    opt.centerCrop()
                }
                ImageView.ScaleType.CENTER_INSIDE -> {
                    opt.centerInside()
                }
                ImageView.ScaleType.MATRIX -> {
                    opt.dontTransform()
                }
                else -> {
                    opt.centerCrop()
                }
            }.into(imageView)
        }
    }

    //加载圆角图片
    fun loadRoundedImage(
        context: Context,
        url: String?,
        default_image: Drawable?,
        imageView: ImageView?,
        radius: Int
    ) {
        if (url == null || imageView == null || !isContextAlive(context)) {
            return
        }

        // Corners are rounded after the center crop so that the radius, in pixels, lands on the
        // cropped image's corners instead of being cut off; a radius of 0 or less loads the image
        // untransformed.
        GlideRequestFactory.with(context)
            .load(UrlUtils.refactorUrl(url))
            .placeholder(default_image).apply {
                if (radius > 0) transform(CenterCrop(), RoundedCorners(radius)).into(imageView) else into(
                    imageView
                )
            }
    }

    //加载圆角图片
    fun loadGranularRoundedImage(
        context: Context,
        url: String?,
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float,
        imageView: ImageView?,
        errorId: Int
    ) {
        if (url == null || imageView == null || !isContextAlive(context)) {
            return
        }

        // Radii are in pixels, given clockwise from the top left as GranularRoundedCorners
        // expects. As above, rounding follows the crop. errorId is applied only as the
        // placeholder.
        GlideRequestFactory.with(context)
            .load(UrlUtils.refactorUrl(url))
            .transform(
                CenterCrop(),
                GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)
            ).placeholder(errorId)
            .into(imageView)
    }
}
