/*
 * An image view that cycles through a list of URLs as a rounded, fading carousel. One
 * SwitchHandler, shared by all instances, posts message 10000 to itself on a loop from the moment
 * it is created. On each tick it calls switchImage on every registered view. A view registers when
 * it gets more than one URL or is attached while holding more than one. It leaves when it is
 * detached or gets a single URL. switchImage loads the current URL, reports its index, then moves
 * currentIndex on.
 */
package com.ixviria.android.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.ixviria.android.R
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import unnamed.ScreenUtils
import unnamed.SwitchModel

class AutoSwitchImageView : AppCompatImageView {

    //图片URL
    private var urls: List<String>? = null

    //当前图片位置
    private var currentIndex = 0
    private lateinit var savedContext: Context
    private var inAnimation: Animation? = null
    private var outAnimation: Animation? = null
    private var errorDrawable: Drawable? = null
    private var onSwitchListener: OnSwitchListener? = null
    private val cornerRadius = ScreenUtils.dpToPx(4)

    interface OnSwitchListener {
        fun onSwitch(index: Int)
    }

    /**
     * All instances share this one handler. It is created on first use of the companion, and the
     * no-argument Handler constructor binds it to that thread's Looper.
     */
    companion object {
        private val handler: SwitchHandler =
            SwitchHandler()
    }

    constructor(context: Context) : super(context) {
        initResources(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initResources(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initResources(context)
    }

    /**
     * Registers again after a detach, because onDetachedFromWindow removes the view; a single-URL
     * list never registers.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if ((urls?.size ?: 0) > 1) {
            AutoSwitchImageView.handler.register(this)
        }
    }

    override fun onDetachedFromWindow() {
        AutoSwitchImageView.handler.unregister(this)
        super.onDetachedFromWindow()
    }


    /**
     * The check currentIndex + 1 > size is the same as currentIndex >= size. With 3 URLs, 0
     * becomes 1, 1 becomes 2, and 2 becomes 3, which wraps to 0.
     */
    fun incrementIndex() {
        //自动切换轮播图, 当前所选图片位置+1
        currentIndex++
        val currentUrls = urls
        if(currentUrls==null || currentUrls.isEmpty()) {
            currentIndex = 0;
        } else {
            val realNextIndex = currentIndex + 1
            if (realNextIndex > currentUrls.size) {
                // 回到第一张
                currentIndex = 0
            }
        }
    }

    fun switchImage() {
        val currentUrls = urls
        if(currentUrls==null) return
        if(currentUrls.size>1) {

            startAnimation(outAnimation)
            // currentIndex is not reset by setUrls, so getOrNull passes null instead of throwing
            // when the index is past the end of a newer, shorter list.
            PictureUtil.loadRoundedImage(context, currentUrls.getOrNull(currentIndex), errorDrawable,this,cornerRadius)
            startAnimation(inAnimation)
            onSwitchListener?.onSwitch(currentIndex)

            // The index moves on after the callback, so onSwitch reports the index of the image
            // just loaded.
            incrementIndex()
        }
    }

    fun initResources(context: Context) {
        this.savedContext = context
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        errorDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_home_images_failed)
    }


    /**
     * 设置加载失败图片
     * @param errorDrawable
     */
    fun setErrorDrawable(errorDrawable: Drawable?) {
        if (errorDrawable != null) {
            this.errorDrawable = errorDrawable
        }

    }

    fun setModel(model: SwitchModel?) {
        if (model != null) {
            setOnSwitchListener(model.onSwitchListener)
            setUrls(model.urls)
        }
    }

    fun setOnSwitchListener(onSwitchListener: OnSwitchListener?) {
        // A null listener is ignored, so an existing listener cannot be cleared this way.
        if (onSwitchListener == null) return
        this.onSwitchListener = onSwitchListener
    }

    /**
     * A null or empty list leaves the previous list and registration unchanged. A single URL is
     * drawn once and reported as index 0, so the listener must be set first, as setModel does.
     */
    fun setUrls(urls: List<String>?) {
        if(urls==null || urls.isEmpty()) return
        this.urls = urls
        if (urls.size == 1) {
            PictureUtil.loadRoundedImage(context, urls.getOrNull(0), errorDrawable,this,cornerRadius)
            onSwitchListener?.onSwitch(0)
            AutoSwitchImageView.handler.unregister(this)
        } else {
            AutoSwitchImageView.handler.register(this)
        }

    }


    /**
     * 封装了消息处理，向外提供操作回调
     */
    class SwitchHandler internal constructor() :
        Handler() {
        /**
         * Holds views strongly; a view leaves when it is given a single URL or is detached from its window.
         */
        val views = HashSet<AutoSwitchImageView>()

        fun register(view: AutoSwitchImageView) {
            views.add(view)
        }

        fun advanceAll() {
            views.forEach {
                it.switchImage()
            }

        }

        fun unregister(autoSwitchImageView: AutoSwitchImageView) {
            views.remove(autoSwitchImageView)
        }

        /**
         * Each handled 10000 message schedules the next one after advanceAll returns. Ticks
         * therefore keep running for the handler's lifetime, even with no views registered.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 开一个定时器， 每隔2秒切换一次图片
            if (msg.what == 10000) {
                advanceAll()
                sendEmptyMessageDelayed(10000, 2000)
            }

        }

        /**
         * Posts the first tick at once, so the loop starts as soon as the handler exists.
         */
        init {
            sendEmptyMessage(10000)
        }
    }
}
