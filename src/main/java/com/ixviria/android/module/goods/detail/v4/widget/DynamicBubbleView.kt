/*
 * Shows a rotating message bubble for a product. loadMessages fetches messages for an id and can
 * insert a generated viewing-now count after each one. It then hands the list to startRotation,
 * which runs an RxJava timer. The timer toggles the inflated bubble on every tick, fills it with
 * the next message on even ticks, and asks the external switcher to show the same index. The id
 * and level are kept so the timer can reload itself, and each new rotation disposes the previous
 * timer. setTitleSwitchView must be called before loading for the switcher to follow along.
 */
package com.ixviria.android.module.goods.detail.v4.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.trello.rxlifecycle3.android.ActivityEvent
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.DetailBubbleMessage
import com.ixviria.android.model.businessobj.DetailMessageInfo
import com.ixviria.android.view.VVSwitcherView
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.TimeUnit
import unnamed.ApiFactory
import unnamed.StringUtils
import unnamed.runWithContext

class DynamicBubbleView constructor(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private var switchView: VVSwitcherView? = null

    private var avatarView: ImageView? = null
    private var messageView: TextView? = null
    private var rootView: View? = null
    private var timerDisposable: Disposable? = null
    /**
     * Index of the next message to display; it wraps to 0 after the last entry.
     */
    private var currentIndex = 0
    /**
     * Kept together with viewingLevel so the periodic refresh in onTick can repeat the same
     * request.
     */
    private var viewId: String? = null
    private var viewingLevel: Int? = 0

    init {
        rootView = View.inflate(context, R.layout.goods_detail_message_header, null)
        addView(rootView)
        avatarView = rootView?.findViewById(R.id.msg_avatar)
        messageView = rootView?.findViewById(R.id.msg_content)
        // Stays hidden until the first timer tick toggles it visible.
        rootView?.visibility = View.GONE
        viewId = ""
        viewingLevel = 0
    }

    private fun addViewingNowMessage(tempList: MutableList<DetailMessageInfo>, viewingLevel: Int?) {
        // Level 1 gives 100–299, level 2 gives 300–999, and any other level gives 1000–1499. For
        // example, Math.random() returning 0.5 at level 2 gives 350 + 300 = 650.
        val minusNum = when (viewingLevel) {
            1 -> (200 * Math.random()).toInt() + 100
            2 -> (700 * Math.random()).toInt() + 300
            else -> (500 * Math.random()).toInt() + 1000
        }
        val msgContent = String.format(context.getString(R.string.page_product_viewingnow), minusNum)
        tempList.add(DetailMessageInfo(msgContent, "", -1, null))
    }

    /**
     * 加载弹幕
     * @param id 商品ID
     * @param viewingLevel 实时浏览人数level
     */
    fun loadMessages(id: String?, viewingLevel: Int? = 0) {
        // A null or blank id returns without touching the running rotation or the visibility.
        if (null == id || id.isBlank()) {
            return
        }
        this.viewId = id
        this.viewingLevel = viewingLevel

        ApiFactory.getInstance().getShopApi().getDetailMessageInfo(id = id)
            .runWithContext(context,
                error = { _, _ ->
                    if (viewingLevel == null) {
                        // With no level, passing null only disposes the running timer, so nothing
                        // rotates; visibility is left unchanged on this path.
                        startRotation(null)
                    } else {
                        val defaultList = ArrayList<DetailMessageInfo>()
                        // With a level, the failure path rotates 51 generated viewing-now messages
                        // instead.
                        repeat(51) {
                            addViewingNowMessage(defaultList, viewingLevel)
                        }
                        startRotation(defaultList)
                    }
                },
                success = { result: DetailBubbleMessage ->
                    val messageList = result.message_list?.filter { it?.message?.isNotBlank() == true }?.run { ArrayList(this) }
                    if (null != messageList && messageList.isNotEmpty()) {
                        switchView?.visibility = VISIBLE
                        visibility = VISIBLE
                    } else {
                        switchView?.visibility = GONE
                        visibility = GONE
                    }
                    //设置实时浏览人数
                    val tempList = ArrayList<DetailMessageInfo>()
                    if (viewingLevel != null) {
                        // Each fetched message is followed by one generated entry, so 3 messages
                        // become 6 alternating entries.
                        messageList?.forEach {
                            if (null != it) {
                                tempList.add(it)
                                addViewingNowMessage(tempList, viewingLevel)
                            }
                        }
                    } else {
                        messageList?.forEach {
                            if (null != it) {
                                tempList.add(it)
                            }
                        }
                    }
                    startRotation(tempList)
                }
            )
    }

    /**
     * 开始滚动
     */
    private fun startRotation(messages: List<DetailMessageInfo>?) {
        // Disposing first keeps at most one timer running, even when the new list is empty.
        timerDisposable?.dispose()
        if (null == messages || messages.isEmpty()) {
            return
        }
        currentIndex = 0
        switchView?.setData(messages)
        // The first tick comes after 5 s and later ones every 3 s. Ticks are emitted on the io
        // scheduler and handled on the main thread.
        timerDisposable = Flowable.interval(5, 3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose((context as BaseActivity<*>).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeWith(object : DisposableSubscriber<Long>() {
                    override fun onNext(res: Long) {
                        onTick(res)
                    }

                    override fun onError(e: Throwable?) {
                    }

                    override fun onComplete() {
                    }

                    private fun onTick(res: Long) {
                        // Toggles on every tick. Starting from GONE, the bubble shows on even
                        // ticks and hides on odd ones, 3 s each.
                        if (rootView?.visibility == View.VISIBLE) {
                            rootView?.visibility = View.GONE
                        } else {
                            rootView?.visibility = View.VISIBLE
                        }
                        // Content changes only on even ticks, so each message appears for 3 s once
                        // every 6 s.
                        if (res % 2 == 0L) {
                            messages.getOrNull(currentIndex)?.run {
                                var userName = user_name
                                if (userName != null) {
                                    // Names of five or more characters become first letter, "...",
                                    // last letter (for example "Alexander" becomes "A...r").
                                    // Shorter names are shown whole.
                                    if (userName.length >= 5) {
                                        val previewName = userName.substring(0, 1)
                                        val lastWord = userName.substring(userName.length - 1)
                                        userName = previewName + "..." + lastWord
                                    }
                                }
                                val sb = StringBuilder(userName ?: "")
                                if (userName != null) sb.append(" ")
                                sb.append(message)

                                // Blank text keeps whatever the bubble showed before.
                                if (!StringUtils.isBlank(sb.toString())) {
                                    messageView?.text = sb.toString()
                                }

                                // The avatar is hidden only when user_sexy is -1.
                                avatarView?.visibility = if (user_sexy != -1) View.VISIBLE else View.GONE

                                if (avatar.isNullOrEmpty()) {
                                    // Without an avatar URL, the female default is used when
                                    // user_sexy is 1 and the male default otherwise.
                                    avatarView?.setImageResource(if (user_sexy == 1) R.drawable.goods_detail_img_default_female else R.drawable.goods_detail_img_default_male)
                                } else {
                                    PictureUtil.loadCircleImage(context, avatar, null, avatarView)
                                }
                            }
                            // The switcher shows the same index as the bubble before the index
                            // advances.
                            switchView?.showItem(currentIndex)
                            currentIndex++
                            if (currentIndex >= messages.size) {
                                currentIndex = 0
                            }
                        }
                        //刷新实时浏览人数
                        if (0L != res && res % 40 == 0L) {
                            loadMessages(viewId, viewingLevel)
                        }
                    }
                })

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer when the view leaves the window, independently of the activity lifecycle
        // binding.
        timerDisposable?.dispose()
    }

    /**
     * The switcher is supplied by the caller; until then, calls on it are skipped through the
     * null-safe operators.
     */
    fun setTitleSwitchView(switchView: VVSwitcherView?) {
        this.switchView = switchView
    }
}
