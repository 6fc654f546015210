/*
 * Cycles promotional messages from a BubbleInfo, either in a floating bubble or in a
 * VVFreebiesSwitcherView title, and reschedules itself through the inherited handler. The
 * constructor loads every message into the switcher. Each showBubble call switches between a show
 * phase and a hide phase using isShowBubble, then posts bubbleRunnalbe again after a delay that
 * depends on the phase. Bubble text too wide to fit is scrolled by an animator, and the delay
 * grows to match. setShowTitle can change the mode partway through a cycle.
 */
package com.ixviria.android.web

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import com.ixviria.android.base.widget.VVFreebiesSwitcherView
import com.ixviria.android.model.businessobj.BubbleInfo
import com.ixviria.android.model.businessobj.DetailMessageInfo
import unnamed.BubblePresenter
import unnamed.ScreenUtils
import kotlin.math.absoluteValue

class FreeBubbleHelper(mContext: Context, freebiesBubbleInfo: BubbleInfo ,val vvSwitcherView: VVFreebiesSwitcherView):
        BubblePresenter(mContext, freebiesBubbleInfo) {
    /**
     * True while the current phase is showing a message; each showBubble call flips it.
     */
    private var isShowBubble: Boolean = false
    private var currentMessage: String? = null
    /**
     * When true, messages go to the switcher and the bubble view stays hidden.
     */
    private var isShowTitle = false

    init {
        val msg = ArrayList<DetailMessageInfo>()
        // map is used only for its side effect; a null entry adds a message whose text is null.
        freebiesBubbleInfo.message_list?.map { it ->
            msg.add(DetailMessageInfo(it?.message,"",0,null))
        }
        vvSwitcherView.setMessages(msg)
        vvSwitcherView.showMessageAt(0)
    }
    override fun showBubble() {
        // Once isStop is set, nothing is posted again, so the cycle ends.
        if (isStop){
            return
        }
        var delayTime = freebiesBubbleInfo.stay_time?:5000
         if (!isShowBubble) {
            isShowBubble = true
             // position wraps around the list. message_list must be non-null and non-empty,
             // otherwise `!!` or the modulo by zero throws.
             position = (position + 1) % freebiesBubbleInfo.message_list!!.size
             currentMessage = freebiesBubbleInfo.message_list?.get(position)?.message

            if (isShowTitle) {
                vvSwitcherView.showMessageAt(position)
                bubbleVeiw?.visibility = View.GONE
            } else {
                bubbleVeiw?.visibility = View.VISIBLE
                bubbleMsgVeiw?.text = currentMessage
                val textWidth = bubbleMsgVeiw?.paint?.measureText(currentMessage)!!
                val bubbleMaxWidth = ScreenUtils.dpToPxInt(291f)
                val padding = ScreenUtils.dpToPxInt(10f)
                // Example at density 3: max width is 873 px and padding 30 px. A 1000 px text
                // needs a 157 px slide, which takes 3140 ms, so delayTime becomes 3140 + 2000 =
                // 5140 ms.
                if (bubbleMaxWidth < textWidth) {
                    val needSlideLength = textWidth - bubbleMaxWidth + padding
                    // In RTL the text starts scrolled to its end and animates back to 0.
                    if (ScreenUtils.isRtl()) {
                        bubbleMsgVeiw?.scrollTo((needSlideLength).toInt(), 0)
                    }
                    val translateAnim =
                      if (ScreenUtils.isRtl()) ValueAnimator.ofFloat(needSlideLength, 0f)
                      else ValueAnimator.ofFloat(0f, needSlideLength)
                    translateAnim.startDelay = 1000
                    // The text scrolls at 50 px per second.
                    translateAnim.duration = (needSlideLength / 50 * 1000).toLong().absoluteValue
                    // The delay covers the start delay, the scroll, and one more second so the
                    // text rests at its end before the bubble hides.
                    delayTime = translateAnim.duration + translateAnim.startDelay * 2
                    translateAnim.interpolator = LinearInterpolator()
                    translateAnim.addUpdateListener { animation: ValueAnimator ->
                        val translateValue = animation.animatedValue as Float
                        bubbleMsgVeiw?.scrollTo(translateValue.toInt(), 0)
                    }
                    translateAnim.start()
                }
            }
        } else {
            isShowBubble = false
            if (isShowTitle) {
                // In title mode the switcher also advances during the hide phase, so it changes
                // message every stay_time.
                position = (position + 1) % freebiesBubbleInfo.message_list!!.size
                vvSwitcherView.showMessageAt(position)
                delayTime = freebiesBubbleInfo.stay_time?:5000
            } else {
                // In bubble mode the bubble stays hidden for interval_time before the next one.
                delayTime = freebiesBubbleInfo.interval_time?:5000
            }
            bubbleVeiw?.visibility = View.GONE
        }
        // Removing any pending post first keeps at most one bubbleRunnalbe queued.
        handler.removeCallbacks(bubbleRunnalbe)
        handler.postDelayed(bubbleRunnalbe, delayTime)
    }

    /**
     * Returns early when the mode is unchanged. Otherwise it shows the current position in the
     * switcher when entering title mode, and hides the bubble in every case except leaving title
     * mode during a show phase.
     */
    fun setShowTitle(isShowTitle:Boolean){
        if (this.isShowTitle == isShowTitle) {
            return
        }
        this.isShowTitle = isShowTitle
        if (isShowBubble) {
            if (this.isShowTitle) {
                vvSwitcherView.showMessageAt(position)
                bubbleVeiw?.visibility = View.GONE
            }
        } else {
            if (this.isShowTitle) {
                vvSwitcherView.showMessageAt(position)
            } else {
                bubbleVeiw?.visibility = View.GONE
            }
        }
    }
}
