/*
 * Shows one banner image, given as a URL string, in the holder's ImageView. initView caches the
 * ImageView and updateUI loads into it, so on API 21 and up updateUI does nothing until initView
 * has run. On API 21 and up the image goes through a Glide request manager chosen from the
 * context's type. That request uses a colour resource as placeholder and error image, with a
 * transformation matched to the view's scale type. Below 21, PictureUtil.loadRoundedImage draws it
 * with rounded corners instead.
 */
package com.ixviria.android.view.banner

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.R
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import unnamed.GlideRequestFactory
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.UrlUtils

class BannerV2ImageHolderView(
   private val context: Context,
   itemView: View?) : Holder<String?>(itemView) {


   private var imageView: ImageView? = null

   override fun initView(itemView: View) {
      imageView = itemView.findViewById(R.id.iv_post_image)
   }


   override fun updateUI(data: String?) {
      if (Build.VERSION.SDK_INT >= 21) {
         // Resource id used for both the placeholder and the error image
         val defaultImage: Any = R.color.nav_item_default_bg

         if (data == null || imageView == null) {
            return
         }

         // No request is started when PictureUtil reports the context as no longer alive, so a
         // finishing screen gets no new load.
         if (!PictureUtil.isContextAlive(context)) {
            return
         }
         // The first matching branch wins, so a FragmentActivity is bound as a FragmentActivity
         // before the broader Activity and Context branches are tried.
         val requestManager = when (val target: Any = context) {
            is FragmentActivity -> GlideRequestFactory.with(target)
            is Activity -> GlideRequestFactory.with(target)
            is Fragment -> GlideRequestFactory.with(target)
            is Context -> GlideRequestFactory.with(target)
            is android.app.Fragment -> GlideRequestFactory.with(target)
            is View -> GlideRequestFactory.with(target)
            else -> null
         }
         if (requestManager == null) {
            return
         }



         imageView?.let {
                  // Only a URL ending exactly in ".gif" is decoded as an animated GIF. Anything
                  // else loads as a plain drawable, including ".GIF" or a URL with a query after
                  // the extension.
                  val request = if (data.endsWith(".gif"))
                     requestManager.asGif()
                  else
                     requestManager.asDrawable()
                  val urlRequest = request.load(UrlUtils.refactorUrl(data))



                  val placeholderRequest = if (defaultImage is Drawable)
                     urlRequest.placeholder(defaultImage)
                        .error(defaultImage)
                  else
                     urlRequest.placeholder(defaultImage as Int).error(defaultImage)
                  // Glide's transformation follows the view's scale type so the loaded bitmap is
                  // shaped the way the view will show it. Scale types that only position the image
                  // get no transform, and any other type falls back to centerCrop.
                  when (it.scaleType) {
                     ImageView.ScaleType.FIT_START,
                     ImageView.ScaleType.FIT_END,
                     ImageView.ScaleType.FIT_XY,
                     ImageView.ScaleType.CENTER,
                     ImageView.ScaleType.MATRIX -> placeholderRequest.dontTransform()
                     ImageView.ScaleType.CENTER_CROP -> placeholderRequest.centerCrop()
                     ImageView.ScaleType.FIT_CENTER -> placeholderRequest.fitCenter()
                     ImageView.ScaleType.CENTER_INSIDE -> placeholderRequest.centerInside()
                     else -> placeholderRequest.centerCrop()
                  }.into(it)
               }

      } else {
         // Below API 21 the placeholder is a ColorDrawable of the same colour resource. The corner
         // radius is truncated to whole pixels by toInt, so 10.5 px becomes 10.
         PictureUtil.loadRoundedImage(context, data, ColorDrawable(
            ResourceUtils.instance.getColor(
               R.color.nav_item_default_bg)), imageView, cornerRadius.toInt())
      }
   }

   companion object {
      /**
       * Computed once for the class from 8dp and shared by every holder.
       */
      private val cornerRadius = ScreenUtils.dpToPxFloat((8f))
   }
}
