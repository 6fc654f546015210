/*
 * Data binding adapters that turn layout attributes into image loads on an ImageView, mostly
 * through Glide-style requests built by GlideRequestFactory. Each adapter first checks that its
 * main value is non-null and that BodyLibBindingAdapters.isActive accepts the context. It then
 * builds the request in steps: choose GIF or drawable decoding, load a URL passed through
 * UrlUtils.refactorUrl, add placeholder and error images, and pick a transform from the view's
 * scale type, ending with into(view). A few adapters skip Glide and set a resource or drawable
 * directly, and the shoe adapter may wait for layout before loading. No state is kept between
 * calls.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixviria.android.R
import com.ixviria.android.utils.setSuperImageUrlEx
import com.ixviria.android.view.AutoSwitchImageView
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.rootlib.utils.findActivity
import java.io.File
import kotlin.jvm.JvmStatic

object ImageBindingAdapters {
    /**
     * With requireAll = false, data binding calls this when any subset of the seven attributes is
     * set and passes null for the rest, so each option below is applied only when its value is
     * present. Options are chained in a fixed order: placeholder, center crop, circle crop,
     * rounded corners, then override size.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["app:imageUrl2", "app:placeholder", "app:centerCropImage", "app:circleCropImage", "app:radius", "app:overrideImageWidth", "app:overrideImageHeight"],
        requireAll = false
    )
    fun bindImage(
        view: ImageView, imageUrl2: String?, placeholder: Int?, centerCropImage: Boolean?, circleCropImage: Boolean?,
        radius: Float?, overrideImageWidth: Int?, overrideImageHeight: Int?
    ) {
        // A null or empty URL leaves the view untouched, so whatever image it already shows stays.
        if (!imageUrl2.isNullOrEmpty() && BodyLibBindingAdapters.isActive(view.context)) {
            var builder = GlideRequestFactory.with(view.context).load(UrlUtils.refactorUrl(imageUrl2))
            placeholder?.let {
                builder = builder.placeholder(it)
            }
            if (centerCropImage == true) {
                builder = builder.centerCrop()
            }
            if (circleCropImage == true) {
                builder = builder.circleCrop()
            }
            // A radius of 0 or less skips rounding. This transform is set after the crop options,
            // so a positive radius takes the place of any centerCrop or circleCrop chosen above,
            // and the result is a center crop with rounded corners.
            if (radius != null && radius > 0f) {
                builder =
                    builder.transform(CenterCrop(), RoundedCorners(ScreenUtils.dpToPxInt(radius)))
            }
            // Both sizes are needed: a width of 200 with a null height sets no fixed size, and
            // Glide takes the size from the view.
            if (overrideImageWidth != null && overrideImageHeight != null) {
                builder =
                    builder.override(overrideImageWidth, overrideImageHeight)
            }
            builder.into(view)
        }
    }

    /**
     * Loads any model Glide accepts into the view, with the error drawable used both while loading
     * and on failure. Nothing happens when the view's context doesn't resolve to an activity, when
     * model is null, or when PictureUtil.isContextAlive rejects the activity.
     */
    @JvmStatic
    @BindingAdapter(value = ["bind:imageUri", "bind:error"], requireAll = false)
    fun bindImageUri(view: ImageView, model: Any?, res: Drawable?) {
        val activity = view.context.findActivity() ?: return
        if (model != null && BodyLibBindingAdapters.isActive(activity)) {
            if (!PictureUtil.isContextAlive(activity)) {
                return
            }
            val requestManager = if (activity is FragmentActivity) GlideRequestFactory.with(activity) else GlideRequestFactory.with(activity)
            if (requestManager != null) {
                // Only a String whose text ends in ".gif" is decoded as an animated GIF. The test
                // is case-sensitive and covers the whole text, so "a.GIF" or "a.gif?w=1" load as
                // plain drawables.
                var requestBuilder =
                    if (model is String && model.endsWith(".gif")) requestManager.asGif() else requestManager.asDrawable()
                // Only strings are passed through UrlUtils.refactorUrl; other models go to load
                // unchanged.
                requestBuilder = if (model is String) {
                    requestBuilder.load(UrlUtils.refactorUrl(model))
                } else {
                    requestBuilder.load(model)
                }
                // checked as a drawable, a resource id or a file
                val defaultImage: Any? = res
                // Each branch sets the same image as placeholder and error, so it shows while
                // loading and stays if the load fails. A File is decoded by DrawableUtils first,
                // and when that returns null no placeholder is set.
                if (defaultImage is Drawable) {
                    requestBuilder = requestBuilder.placeholder(defaultImage).error(defaultImage)
                } else if (defaultImage is Int) {
                    requestBuilder = requestBuilder.placeholder(defaultImage).error(defaultImage)
                } else if (defaultImage is File) {
                    DrawableUtils.instance.loadBitmapDrawable(defaultImage)?.let {
                        requestBuilder = requestBuilder.placeholder(it).error(it)
                    }
                }
                // The transform follows the view's scale type, so the loaded image matches how the
                // view lays it out. The three scale types that Glide mirrors get their matching
                // transform. The rest get dontTransform, which leaves the scaling to the
                // ImageView.
                requestBuilder = when (view.scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> requestBuilder.centerCrop()
                    ImageView.ScaleType.CENTER_INSIDE -> requestBuilder.centerInside()
                    ImageView.ScaleType.FIT_CENTER -> requestBuilder.fitCenter()
                    ImageView.ScaleType.FIT_XY, ImageView.ScaleType.MATRIX, ImageView.ScaleType.CENTER,
                    ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END -> requestBuilder.dontTransform()
                    else -> requestBuilder.centerCrop()
                }
                requestBuilder
                    .into(view)
            }
        }
    }

    /**
     * Works like bindImageUri but takes String URLs only and looks the activity up through
     * ContextUtils.getActivity. A LottieAnimationView is handed to setSuperImageUrlEx with the
     * bound URL as it came in, and no Glide request is made for it.
     */
    @JvmStatic
    @BindingAdapter(value = ["bind:imageUrl", "bind:error"], requireAll = false)
    fun bindImageUrl(view: ImageView, imageUrl: String?, res: Drawable?) {
        val activity = ContextUtils.getActivity(view) ?: return
        if (imageUrl != null && BodyLibBindingAdapters.isActive(activity)) {
            if (view is LottieAnimationView) {
                view.setSuperImageUrlEx(activity, imageUrl)
                return
            }
            val imgUrl = UrlUtils.refactorUrl(imageUrl)
            // refactorUrl may return null, which ends the call before a request manager is taken.
            if (imgUrl == null || !PictureUtil.isContextAlive(activity)) {
                return
            }
            val requestManager = if (activity is FragmentActivity) GlideRequestFactory.with(activity) else GlideRequestFactory.with(activity)
            if (requestManager != null) {
                // The GIF check runs on the refactored URL, not on the bound one.
                var requestBuilder =
                    if (imgUrl.endsWith(".gif")) requestManager.asGif() else requestManager.asDrawable()
                requestBuilder = requestBuilder.load(UrlUtils.refactorUrl(imgUrl))
                // checked as a drawable, a resource id or a file
                val defaultImage: Any? = res
                if (defaultImage is Drawable) {
                    requestBuilder = requestBuilder.placeholder(defaultImage).error(defaultImage)
                } else if (defaultImage is Int) {
                    requestBuilder = requestBuilder.placeholder(defaultImage).error(defaultImage)
                } else if (defaultImage is File) {
                    DrawableUtils.instance.loadBitmapDrawable(defaultImage)?.let {
                        requestBuilder = requestBuilder.placeholder(it).error(it)
                    }
                }
                requestBuilder = when (view.scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> requestBuilder.centerCrop()
                    ImageView.ScaleType.CENTER_INSIDE -> requestBuilder.centerInside()
                    ImageView.ScaleType.FIT_CENTER -> requestBuilder.fitCenter()
                    ImageView.ScaleType.FIT_XY, ImageView.ScaleType.MATRIX, ImageView.ScaleType.CENTER,
                    ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END -> requestBuilder.dontTransform()
                    else -> requestBuilder.centerCrop()
                }
                requestBuilder
                    .into(view)
            }
        }
    }

    /**
     * Forwards the model only to an AutoSwitchImageView; any other ImageView is left as it is. The
     * error drawable plays no part here.
     */
    @JvmStatic
    @BindingAdapter(value = ["bind:switchModel", "bind:error"], requireAll = false)
    fun bindSwitchModel(view: ImageView, switchModel: SwitchModel?, res: Drawable?) {
        val activity = ContextUtils.getActivity(view) ?: return
        if (switchModel != null && BodyLibBindingAdapters.isActive(activity)) {
            if (view is AutoSwitchImageView) {
                view.setModel(switchModel)
            }
        }
    }

    /**
     * Hands the whole load, error drawable included, to PictureUtil.loadCircleImage, with no
     * activity lookup or liveness check here.
     */
    @JvmStatic
    @BindingAdapter(value = ["bind:imageCircleUrl", "bind:error"], requireAll = false)
    fun bindCircleImageUrl(view: ImageView, imgUrl: Any?, res: Drawable?) {
        if (imgUrl != null && BodyLibBindingAdapters.isActive(view.context)) {
            PictureUtil.loadCircleImage(view.context, imgUrl, res, view)
        }
    }

    /** 鞋子图片处理 **/
    @BindingAdapter(
        value = ["bind:isShoe", "bind:imageLoaderOverrideByIsShoe"]
    )
    /**
     * With requireAll left at its default, data binding calls this only when both attributes are
     * set. Both branches use the same failure image as placeholder and error. Only the shoe branch
     * paints a background color and fixes the request to a square sized from the view's width.
     */
    @JvmStatic
    fun bindShoeImage(
        view: ImageView,
        isShoe: Boolean,
        imageUrl: String?
    ) {

        Logger2.info("imageLoaderOverrideByIsShoe isShoe: $isShoe")

        if (imageUrl != null && BodyLibBindingAdapters.isActive(view.context)) {
            if (isShoe) {
                // Width is in pixels and read at bind time, so it is 0 before the first layout
                // pass.
                val size = view.width
                val imageRes: Any = R.drawable.img_load_failed_square_200px
                val imageSize = intArrayOf(
                    size,
                    size
                )
                Logger2.info("imageLoaderOverrideByIsShoe isShoe: width: $size")
                // The background is painted before the width check, so a view waiting for layout
                // already shows the color. It is painted again when the listener binds a second
                // time.
                view.setBackgroundColor(ResourceUtils.instance.getColor(R.color.edd9d8))
                Logger2.info("imageLoaderOverrideByIsShoe isShoe load $size")
                // A width of 0 or less ends the call with no image request. A one-shot layout
                // listener binds again once the view has a width.
                if (size <= 0) {
                    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            if (v.width > 0) {
                                v.removeOnLayoutChangeListener(this)
                                // Rebinds with the URL and flag captured when the listener was
                                // added, not with whatever the binding holds at layout time.
                                bindShoeImage(view, isShoe, imageUrl)
                            }
                        }
                    })
                    return
                }
                val context = view.context
                if (!PictureUtil.isContextAlive(context)) {
                    return
                }

                // The branch is chosen at run time so the matching GlideRequestFactory.with
                // overload gets a typed argument. Since target starts as the view's Context,
                // anything that is not an activity is caught by the Context branch.
                val requestManager = when (val target: Any = context) {
                    is FragmentActivity -> GlideRequestFactory.with(target)
                    is Activity -> GlideRequestFactory.with(target)
                    else -> when (target) {
                        is Fragment -> GlideRequestFactory.with(target)
                        is Context -> GlideRequestFactory.with(target)
                        else -> when (target) {
                            is android.app.Fragment -> GlideRequestFactory.with(target)
                            is View -> GlideRequestFactory.with(target)
                            else -> null
                        }
                    }
                }

                if (requestManager != null) {
                    var requestBuilder = if (imageUrl.endsWith(".gif")) {
                        requestManager.asGif()
                    } else {
                        requestManager.asDrawable()
                    }
                    requestBuilder = requestBuilder.load(UrlUtils.refactorUrl(imageUrl))
                    // imageRes is always a drawable resource id here, so the Int branch is the one
                    // taken.
                    requestBuilder =
                        if (imageRes is Drawable) requestBuilder.placeholder(imageRes).error(imageRes)
                        else requestBuilder.placeholder(imageRes as Int).error(imageRes)
                    requestBuilder = when (view.scaleType) {
                        ImageView.ScaleType.CENTER_CROP -> requestBuilder.centerCrop()
                        ImageView.ScaleType.CENTER_INSIDE -> requestBuilder.centerInside()
                        ImageView.ScaleType.FIT_CENTER -> requestBuilder.fitCenter()
                        ImageView.ScaleType.FIT_XY, ImageView.ScaleType.MATRIX, ImageView.ScaleType.CENTER,
                        ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END -> requestBuilder.dontTransform()
                        else -> requestBuilder.centerCrop()
                    }
                    // override asks for a square: a view 300 px wide gets a 300 by 300 pixel
                    // request, whatever its height.
                    requestBuilder
                        .override(imageSize[0], imageSize[1])
                        .into(view)
                    // A null request manager skips the load and falls through to the end, so
                    // nothing shows beyond the background.
                    return
                }
            } else {

                val context = view.context

                // The non-shoe branch loads at whatever size Glide derives from the view, with no
                // background color and no wait for a width.
                val imgUrl = UrlUtils.refactorUrl(imageUrl)

                val errRes: Any = R.drawable.img_load_failed_square_200px
                if (imgUrl == null || !PictureUtil.isContextAlive(context)) {
                    return
                }
                val requestManager = when (val target: Any = context) {
                    is FragmentActivity -> GlideRequestFactory.with(target)
                    is Activity -> GlideRequestFactory.with(target)
                    else -> when (target) {
                        is Fragment -> GlideRequestFactory.with(target)
                        is Context -> GlideRequestFactory.with(target)
                        else -> when (target) {
                            is android.app.Fragment -> GlideRequestFactory.with(target)
                            is View -> GlideRequestFactory.with(target)
                            else -> null
                        }
                    }
                }
                if (requestManager != null) {
                    var requestBuilder =
                        if (imgUrl.endsWith(".gif")) requestManager.asGif() else requestManager.asDrawable()
                    requestBuilder = requestBuilder.load(UrlUtils.refactorUrl(imgUrl))
                    requestBuilder =
                        if (errRes is Drawable) requestBuilder.placeholder(errRes).error(errRes)
                        else requestBuilder.placeholder(errRes as Int).error(errRes)
                    requestBuilder = when (view.scaleType) {
                        ImageView.ScaleType.CENTER_CROP -> requestBuilder.centerCrop()
                        ImageView.ScaleType.CENTER_INSIDE -> requestBuilder.centerInside()
                        ImageView.ScaleType.FIT_CENTER -> requestBuilder.fitCenter()
                        ImageView.ScaleType.FIT_XY, ImageView.ScaleType.MATRIX, ImageView.ScaleType.CENTER,
                        ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END -> requestBuilder.dontTransform()
                        else -> requestBuilder.centerCrop()
                    }
                    requestBuilder
                        .into(view)
                    return
                }

            }
        }
    }

    /**
     * requireAll is left at its default. A null id keeps the current image, and the id is applied
     * only when isActive accepts the context.
     */
    @JvmStatic
    @BindingAdapter(value = ["bind:imageLocalResId"])
    fun bindLocalResId(view: ImageView, resId: Int?) {
        if (!BodyLibBindingAdapters.isActive(view.context))
            return
        if (resId != null) {
            view.setImageResource(resId)
        }
    }

    /**
     * Sets the drawable exactly as bound, null included, which clears the image. Unlike most of
     * the other adapters, it runs without the isActive check.
     */
    @JvmStatic
    @BindingAdapter("android:rtlSrc")
    fun bindRtlSrc(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    //srcAny
    @JvmStatic
    @BindingAdapter("android:srcAny")
    fun bindSrcAny(view: ImageView?, src: Any?) {
        Logger2.debug("src type$src")
        // Accepts either a resource id or a drawable. A value of any other type, or a null view or
        // value, changes nothing. An exception from setImageResource ends the call quietly.
        if (view != null && src != null && BodyLibBindingAdapters.isActive(view.context)) {
            if (src is Int) {
                try {
                    view.setImageResource(src)
                } catch (e: Exception) {
                    return
                }
            }
            else if (src is Drawable) {
                view.setImageDrawable(src)
            }
        }
    }
}
