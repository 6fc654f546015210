/*
 * Cycles through a BubbleInfo's messages in an inflated bubble view, alternating between showing
 * one message and hiding the bubble. onResume calls show, which clears the stop flag and starts
 * showBubble when the list has messages. Each showBubble call toggles visibility, advances
 * position when it shows, and animates a horizontal scroll for text wider than the view. It then
 * reposts a BubbleRunnable that calls showBubble again. onStop sets isStop, hides the view and
 * removes the pending runnable, which ends the cycle.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import com.ixviria.android.model.businessobj.BubbleInfo
import java.lang.ref.WeakReference

open class BubblePresenter (private var mContext:Context,var freebiesBubbleInfo : BubbleInfo) {

    /**
     * Checked first in showBubble; once true, the next scheduled run returns without rescheduling.
     */
    var isStop = false

    var bubbleRunnalbe: BubbleRunnable = BubbleRunnable(this)
    /**
     * The no-argument Handler binds to the Looper of the constructing thread.
     */
    var handler = Handler()

    var bubbleVeiw: LinearLayout? = null
    var bubbleMsgVeiw : TextView? = null
    /**
     * Starts at -1 so the first shown message is index 0.
     */
    var position = -1//播到第几跳消息，0，1，2...

    init {
        // Inflated with no parent; the view is not attached to any layout here.
        val bubbleLayout = LayoutInflater.from(mContext).inflate(R.layout.module_home_bubble_message_layout,null)

        bubbleVeiw = bubbleLayout as LinearLayout
        bubbleMsgVeiw = bubbleVeiw?.findViewById(R.id.tv_bubble_content)
        // Starts hidden so the first showBubble call takes the show branch.
        bubbleVeiw?.visibility = View.GONE
    }

    private fun show() {
        isStop = false
        if (freebiesBubbleInfo == null) {
            return
        }

        // A null or empty list leaves the bubble hidden and schedules nothing.
        freebiesBubbleInfo!!.message_list?.let {
            if (it.isNotEmpty()){

                showBubble()
            }
        }

    }

    fun onResume() {
        show()
    }

    open fun onStop() {
        isStop = true
        bubbleVeiw?.visibility = View.GONE

        // Removing the pending runnable breaks the show/hide loop.
        handler.removeCallbacks(bubbleRunnalbe)

    }

    open fun showBubble() {
        if (isStop) {
            return
        }

        // The default 5 s interval applies to every hidden phase and to visible phases without
        // scrolling.
        var timeDelay = 5000L
        if (bubbleVeiw != null && bubbleVeiw!!.visibility == View.GONE) {
            // Advances cyclically: with 3 messages, positions go 0, 1, 2, 0.
            position = (this.position + 1) % (freebiesBubbleInfo!!.message_list?.size!!)

            bubbleVeiw?.visibility = View.VISIBLE
            val message: String? = freebiesBubbleInfo!!.message_list?.get(position)?.message
            bubbleMsgVeiw?.setText(message)
            // Clears scroll left over from the previous message's animation.
            bubbleMsgVeiw?.scrollTo(0, 0)

            val stringWidth =
                    bubbleMsgVeiw?.paint?.measureText(message)!! // 已知字串的寬度
            val widthDp = 291f //tv_bubble_content.text_width
            val margin = 10f


            val bubbleWidth: Int = ScreenUtils.dpToPxInt(widthDp)
            val margins = ScreenUtils.dpToPxInt(margin)

            // Scrolls only when the measured text width in pixels exceeds the 291 dp box.
            if (bubbleWidth < stringWidth) {
                // 如果字串寬度大於 TextView 的寬度，先不顯示，等待一秒後才開始
                val animatorDistance = (stringWidth - bubbleWidth + margins)
                if (ScreenUtils.isRtl()){
                    // In RTL the text starts scrolled to the far end and animates back to 0.
                    bubbleMsgVeiw?.scrollTo(animatorDistance.toInt(),0)
                }
                val animator = if (ScreenUtils.isRtl()){
                    ValueAnimator.ofFloat(animatorDistance, 0f)
                }else{
                    ValueAnimator.ofFloat(0f, animatorDistance)
                }

                animator.startDelay = 1000L// 1秒
                // Speed is 50 px per second, so 230 px takes 4600 ms.
                animator.duration = Math.abs((animatorDistance/50*1000).toLong())
                // Visible time covers the 1 s delay, the scroll and another 1 s: 2000 + 4600 =
                // 6600 ms.
                timeDelay = (animator.startDelay * 2) + animator.duration

                animator.interpolator = LinearInterpolator()

                animator.addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    bubbleMsgVeiw?.scrollTo(value.toInt(), 0)
                }

                animator.start()

            }

        } else {
            // Hides the visible bubble; after timeDelay the next call shows the following message.
            bubbleVeiw?.visibility = View.GONE
        }

        // Removing first keeps at most one pending post, even when show restarts the cycle.
        handler.removeCallbacks(bubbleRunnalbe)
        handler.postDelayed(bubbleRunnalbe, timeDelay)
    }

    /**
     * The predicate decides on each resume whether to restart the cycle or stop it.
     */
    fun onResume(shouldShow: () -> Boolean) {
        if (shouldShow.invoke()){
            this.show()
        }else{
            this.onStop()
        }
    }

    class BubbleRunnable(presenter: BubblePresenter?) : Runnable {
        /**
         * The reference is weak, so a queued post does not keep the presenter alive; once the
         * presenter is collected, run does nothing.
         */
        var presenterRef: WeakReference<BubblePresenter>? = WeakReference(presenter)

        override fun run() {
            val presenter: BubblePresenter? = presenterRef?.get()
            presenter?.showBubble()
        }
    }
}
