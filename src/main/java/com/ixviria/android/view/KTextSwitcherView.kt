/*
 * Rotates a list of short texts through a ViewSwitcher, sliding in the next one every three
 * seconds, or shows the first text fixed in a highlighted style. Attaching to a window starts a
 * Timer whose task posts message 1 to TickHandler. The handler runs showNextText on the thread
 * that built the view, which writes into the switcher's hidden child and calls showNext. Detaching
 * stops the timer and drops pending messages. The style and the login flag decide which arrow icon
 * each text gets.
 */
package com.ixviria.android.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import com.ixviria.android.R
import com.vv.bodylib.vbody.account.AccountManager
import com.vv.rootlib.utils.ColorHelper
import com.vv.rootlib.utils.L
import com.vv.rootlib.utils.VovaUIUtil
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class KTextSwitcherView : ViewSwitcher, ViewSwitcher.ViewFactory {

    companion object {
    }


    private var isUserLogin = false

    private var styleType: Int = 0
    /**
     * Style value 1 means highlight with no rotation; any other value rotates.
     */
    private val highlightType: Int = 1 //高亮类型

    private val textList = ArrayList<String>()
    internal var mTimer: Timer? = null
    private var timerTask: TimerTask? = null
    private val handler: TickHandler = TickHandler()
    private lateinit var mContext: Context

    /**
     * Index of the next text to show, wrapped back to 0 after the last one.
     */
    private var currentIndex: Int = 0
    private var arrowDrawable: Drawable? = null

    constructor(context: Context) : super(context, null) {
        this.mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.mContext = context
        initView()
    }

    /**
     * None of the setReArrayList overloads restart the timer, so new texts show up on the next
     * tick.
     */
    fun setReArrayList(arrayList: List<String>, isUserLogin: Boolean) {
        this.isUserLogin = isUserLogin
        this.textList.clear()
        this.textList.addAll(arrayList)
        L.v("TextSwitcherView::   setReArrayList:${this.textList.size}")
    }

    //type ： 1 高亮 无动画类型，其他为轮播类型  resId: 箭头图
    fun setReArrayList(arrayList: List<String>, type: Int, resId: Int) {
        // The login state here comes from AccountManager, not from a parameter.
        setReArrayList(arrayList)
        setDrawable(resId)
        //风格不同
        this.styleType = type
        if (this.styleType == highlightType) {
            // Stopping the timer freezes the view on the first text. startTimer also refuses to
            // run in this style, so a later attach keeps it static.
            stopTimer()
            if (arrayList.size > 0) {
                setText(arrayList[0])
            }
        }
    }

    fun setReArrayList(arrayList: List<String>) {
        this.isUserLogin = AccountManager.isLogin
        this.textList.clear()
        this.textList.addAll(arrayList)
    }

    private fun showNextText() {
        if (this.textList.size > 0) {
            // Resets first in case the list shrank since the last tick. Example with three texts:
            // index 2 shows the third, then moves to 3, which is past the end and resets to 0.
            if (this.currentIndex >= textList.size) {
                this.currentIndex = 0
            }
            if (this.currentIndex < textList.size) {
                val text = textList[currentIndex++]
                L.v("TextSwitcherView::   UPDATA_TEXTSWITCHER---text:$text    this:${this@KTextSwitcherView}")
                setText(text)
                if (this.currentIndex > textList.size - 1) {
                    this.currentIndex = 0
                }
            }
        }
    }

    private fun setText(text: String) {
        // nextView is the child not on screen; it is filled before showNext swaps it in with the
        // slide animations.
        val view = nextView.findViewById<View>(R.id.advert_text) as TextView
        view.text = text

        if (styleType == highlightType) {
            if (VovaUIUtil.isSystemRtl()){
                // In both styles the arrow goes on the right under RTL and on the left otherwise;
                // in the rotating style a logged-in user gets no arrow.
                view.setCompoundDrawables(null, null, arrowDrawable, null)
            }else{
                view.setCompoundDrawables(arrowDrawable, null, null, null)
            }

            view.setTextColor(ColorHelper.getResColor(R.color.color_ff8a00))
            val paint = view.paint
            paint.isFakeBoldText = true
        } else {
            if (this.isUserLogin) {
                view.setCompoundDrawables(null, null, null, null)
            } else{
                if (VovaUIUtil.isSystemRtl()){
                    view.setCompoundDrawables(null, null, arrowDrawable, null)
                }else{
                    view.setCompoundDrawables(arrowDrawable, null, null, null)
                }
            }
        }

        showNext()
    }


    private fun initView() {

        // Registering the factory makes ViewSwitcher call makeView for its two children, which
        // setText relies on to find advert_text.
        this.setFactory(this)

        setInAnimation(context, R.anim.in_animation)
        setOutAnimation(context, R.anim.out_animation)

        setDrawable(R.drawable.vv_advert_no_login)

    }

    fun setDrawable(resId: Int) {
        // setCompoundDrawables draws nothing without bounds, so each branch sets them: the
        // bitmap's pixel size under RTL, the drawable's minimum size otherwise. A null bitmap
        // leaves the previous arrow in place.
        if (VovaUIUtil.isSystemRtl()){
            val bitmap =  VovaUIUtil.drawableToBitmap(resId)
            if (bitmap!=null){
                arrowDrawable =  BitmapDrawable(bitmap)
                arrowDrawable?.setBounds(0, 0, bitmap.width, bitmap.height)
            }
        }else{
            arrowDrawable = mContext.resources.getDrawable(resId)
            arrowDrawable?.setBounds(0, 0, arrowDrawable?.minimumWidth ?: 0, arrowDrawable?.minimumHeight ?: 0)
        }
    }


    @Synchronized
    private fun startTimer() {
        if (styleType != highlightType) {
            // Clearing queued ticks and any old timer first keeps only one timer running; the
            // first tick fires at once, then every 3000 ms.
            handler.removeMessages(1)
            stopTimer()
            timerTask = object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's own thread, so it only posts a message and leaves the
                    // view work to the handler.
                    val message = handler.obtainMessage()
                    message.what = 1
                    handler.sendMessage(message)
                }
            }

            mTimer = Timer()
            mTimer!!.schedule(timerTask, 0, 3000)
        }
    }

    @Synchronized
    fun stopTimer() {
        // Removing message 1 keeps a tick already queued from changing the text after the timer is
        // cancelled.
        handler.removeMessages(1)
        if (timerTask != null) {
            timerTask?.cancel()
            this.timerTask = null
        }
        if (this.mTimer != null) {
            this.mTimer?.cancel()
            this.mTimer = null
        }
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * built the view.
     */
    inner class TickHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                showNextText()
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        L.v("TextSwitcherView::---onAttachedToWindow:${this@KTextSwitcherView}")
        startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
        L.v("TextSwitcherView::---onDetachedFromWindow:${this@KTextSwitcherView}")
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        L.v("TextSwitcherView::---onWindowVisibilityChanged:${visibility}   ${this@KTextSwitcherView}")
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        L.v("TextSwitcherView::---onWindowFocusChanged:${this@KTextSwitcherView}")

    }

    override fun makeView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.item_advertisement, null)
    }

}
