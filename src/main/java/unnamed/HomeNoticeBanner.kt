/*
 * Shows at most one server-driven notice banner per instance at the top of the screen and counts
 * how often each notice type was dismissed. showFirstNotice picks the first eligible notice,
 * showNotice inflates the view stub, fills text and image, slides it in and wires swipe and tap
 * handling, and hideNoticeView slides it out. ShowAnimationListener posts an auto-hide through the
 * public hideRunnable field, which a forced hide cancels. Counts live in PreferenceStore2 under a
 * key built from the notice type and UserSession.uid.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.R
import com.ixviria.android.databinding.FragmentHomeTopNavigationBinding
import com.ixviria.android.model.businessobj.SceneNoticeItemVo
import com.ixviria.android.model.businessobj.SceneNoticeVo
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

/**
 * 顶部 banner 提示通知
 */
class HomeNoticeBanner(private var context: Context?, private var binding: FragmentHomeTopNavigationBinding?) {
    /**
     * Set only when this instance inflates the stub; while it is null every show and hide step is
     * skipped.
     */
    private var noticeView: View? = null
    /**
     * Pending auto-hide posted by ShowAnimationListener; hideNoticeView(true) removes it from the
     * view's queue.
     */
    var hideRunnable: Runnable? = null
    /**
     * Set once a notice is shown and never reset, so showFirstNotice does nothing on later calls.
     */
    private var noticeShown = false
    /**
     * Raw Y in pixels of the last ACTION_DOWN, compared against the ACTION_UP or ACTION_CANCEL
     * position.
     */
    private var touchY = 0

    /**
     * Tap handling: clearing the count restarts this notice type at zero dismissals, then the link
     * opens and the banner hides at once with the pending auto-hide cancelled.
     */
    private fun onNoticeClicked(vo: SceneNoticeItemVo?) {
        vo?.let {
            clearDisplayCount(it)
            ActionUtils.openLink(context, it.vova_link)
            hideNoticeView(true)

            SnowPointUtil.clickBuilder("homepage")
                    .setElementName("condition_prompt_pup")
                    .setElementType("state=${it.event}")
                    .setExtra(hashMapOf("list_uri" to "hp_condition_pup"))
                    .track()
        }
    }

    private fun trackImpression(vo: SceneNoticeItemVo) {
        SnowPointUtil.singleImpressionBuilder("homepage")
                .setListType("hp_condition_pup_imp")
                .setExtra(hashMapOf("list_uri" to "/hp_condition_pup_imp/"))
                .setElementName("condition_prompt_pup")
                .setElementType("state=${vo.event}")
                .track()
    }

    /**
     * With force false a pending auto-hide stays queued; when it fires the view is already GONE,
     * so it only saves the same count again. The slide moves the view 200dp up over 200 ms.
     */
    fun hideNoticeView(force: Boolean) {
        noticeView?.let { view ->
            if (force) {
                hideRunnable?.let { view.removeCallbacks(it) }
            }

            if (view.visibility != View.GONE) {
                TranslateAnimation(0F, 0F, 0F, -ScreenUtils.dpToPxInt(200F).toFloat())
                        .apply {
                            duration = 200L
                            interpolator = AccelerateInterpolator()
                            setAnimationListener(HideAnimationListener(view))
                        }.run {
                            view.startAnimation(this)
                        }
            }
        }
    }

    /**
     * Dismissals of this notice type by the current user; a null item or a missing entry gives 0.
     */
    private fun getDisplayCount(vo: SceneNoticeItemVo?): Int {
        return vo?.run {
            PreferenceStore2.getValue("key_main_notice_type${type}_${UserSession.uid}", 0)
        } ?: 0
    }

    /**
     * Only the first eligible notice is shown per call. With ignore_times 3 the stored count goes
     * 0, 1, 2 across dismissals and the notice shows each time; at 3 it stops. A null ignore_times
     * compares against -1, so that notice never shows.
     */
    fun showFirstNotice(vo: SceneNoticeVo?) {
        var noticeShow = false
        // 已经展示过则不再展示
        if (noticeShown) {
            return
        }

        // Items whose is_show is null are skipped entirely, neither shown nor cleared.
        vo?.notices?.forEach {
            it.is_show?.let { isShow ->
                if (isShow == 1 && !noticeShow) {
                    val count = getDisplayCount(it)
                    if (count < (it.ignore_times ?: -1)) {
                        showNotice(it, count)
                        noticeShow = true
                    }
                }

                if (isShow != 1) { // 0:服务端当前状态不需要显示，1:需要显示
                    // A notice the server no longer flags has its count reset, so it can show
                    // again once flagged.
                    clearDisplayCount(it)
                }
            }
        }
    }

    private fun clearDisplayCount(vo: SceneNoticeItemVo?) {
        vo?.run {
            PreferenceStore2.remove2("key_main_notice_type${type}_${UserSession.uid}")
        }
    }

    fun saveDisplayCount(vo: SceneNoticeItemVo?, count: Int) {
        vo?.run {
            PreferenceStore2.put("key_main_notice_type${type}_${UserSession.uid}", count)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showNotice(item: SceneNoticeItemVo?, count: Int) {
        if (context != null || item != null) {
            binding?.stubProxy?.let {
                noticeShown = true
                // 填充视图
                if (!it.isInflated) {
                    noticeView = it.viewStub?.inflate()
                }

                noticeView?.let { view: View ->
                    trackImpression(item!!)

                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = ScreenUtils.statusBarHeightSafe()
                    view.layoutParams = params

                    val title = view.findViewById<TextView>(R.id.tvTitle)
                    val goNext = view.findViewById<TextView>(R.id.tvGoNext)
                    val typeTitle = view.findViewById<TextView>(R.id.tvTypeTitle)
                    val ivNotice = view.findViewById<ImageView>(R.id.ivNotice)

                    title.text = item.text_content ?: ""
                    goNext.text = item.text_get ?: ""
                    typeTitle.text = item.text_title ?: ""

                    // Returning here skips the image, the slide-in and the touch handling, though
                    // the text is already set.
                    if (!PictureUtil.isContextAlive(context)) {
                        return
                    }
                    val imageContext = context!!
                    val url = item.url
                    val defaultImage: Any = R.drawable.error_image_id_icon
                    // 通过 Glide 加载图片，gif 单独处理，变换方式跟随 ImageView 的 scaleType
                    if (url != null && ivNotice != null && PictureUtil.isContextAlive(imageContext)) {
                        // The subject is typed Any so each branch picks the matching GlideApp.with
                        // overload; the Context branch catches any context not matched earlier.
                        val contextRequest = when (val target: Any = imageContext) {
                            is FragmentActivity -> GlideApp.with(target)
                            is Activity -> GlideApp.with(target)
                            is Fragment -> GlideApp.with(target)
                            is Context -> GlideApp.with(target)
                            is android.app.Fragment -> GlideApp.with(target)
                            is View -> GlideApp.with(target)
                            else -> null
                        }
                        if (contextRequest != null) {
                            // A URL ending in .gif loads as an animated GIF, anything else as a
                            // drawable, after passing through UrlUtils.refactorUrl.
                            val glideRequest = (if (url.endsWith(".gif")) contextRequest.asGif() else contextRequest.asDrawable())
                                    .load(UrlUtils.refactorUrl(url))
                            // defaultImage is a resource id, so the Number branch is taken and the
                            // same id serves as placeholder and error image.
                            val request = if (defaultImage is Drawable) {
                                glideRequest.placeholder(defaultImage).error(defaultImage)
                            } else {
                                glideRequest.placeholder((defaultImage as Number).toInt()).error(defaultImage.toInt())
                            }
                            // CENTER_INSIDE and FIT_CENTER get matching transforms, the listed
                            // types load untransformed, and CENTER_CROP falls to the centerCrop
                            // default.
                            val builder = when (ivNotice.scaleType) {
                                ImageView.ScaleType.CENTER_INSIDE -> request.centerInside()
                                ImageView.ScaleType.FIT_CENTER -> request.fitCenter()
                                ImageView.ScaleType.MATRIX,
                                ImageView.ScaleType.FIT_XY,
                                ImageView.ScaleType.FIT_START,
                                ImageView.ScaleType.CENTER,
                                ImageView.ScaleType.FIT_END -> request.dontTransform()
                                else -> request.centerCrop()
                            }
                            builder.into(ivNotice)
                        }
                    }

                    // Slides in from 200dp above over 200 ms; ShowAnimationListener makes the view
                    // visible at start and schedules the auto-hide at the end.
                    TranslateAnimation(0F, 0F, -ScreenUtils.dpToPxInt(200F).toFloat(), 0F)
                            .apply {
                                duration = 200L
                                interpolator = DecelerateInterpolator()
                                setAnimationListener(ShowAnimationListener(view, this@HomeNoticeBanner, item, count))
                            }.run {
                                view.isClickable = true
                                view.startAnimation(this)
                            }

                    // Returning true consumes every event, so taps are detected here rather than
                    // by a click listener.
                    view.setOnTouchListener { _, event ->
                        event?.let {
                            when (it.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    touchY = it.rawY.toInt()
                                }

                                MotionEvent.ACTION_UP,
                                MotionEvent.ACTION_CANCEL -> {
                                    val upY = it.rawY.toInt()
                                    when {
                                        // An upward move of more than 10dp is a dismissal: the
                                        // count rises by one and the banner slides out. At density
                                        // 2, down at 500px and up at 470px gives 30 > 20, a
                                        // dismissal; up at 499px gives 1 < 4, a tap.
                                        touchY - upY > ScreenUtils.dpToPxInt(10F) -> {
                                            saveDisplayCount(item, count + 1)
                                            hideNoticeView(false)
                                        }
                                        // Moves under 2dp either way are taps; upward moves of 2dp
                                        // to 10dp and downward moves of 2dp or more do nothing.
                                        touchY >= upY && touchY - upY < ScreenUtils.dpToPxInt(2F) -> {
                                            onNoticeClicked(item)
                                        }
                                        touchY < upY && upY - touchY < ScreenUtils.dpToPxInt(2F) -> {
                                            onNoticeClicked(item)
                                        }
                                    }
                                }
                            }
                        }
                        true
                    }
                }
            }
        }
    }
}
