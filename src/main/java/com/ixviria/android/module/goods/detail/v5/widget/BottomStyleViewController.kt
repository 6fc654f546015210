/*
 * Drives the goods-detail bottom bar. It picks the add-to-cart button's text, colors, enabled flag
 * and bar height from the goods type, the on-sale flag and the stock count. For flash sales it
 * also ties show/hide animations to scrolling in the page's RecyclerView. updateBottomButton is
 * the entry point: it writes the model's default colors, then dispatches to one per-type state
 * method, which may override them or fall back to updateSoldOutState and resetBottomButton. Button
 * state goes into observable fields on the model's detailModule, not into views. Each animation
 * helper keeps its shown/hidden state in local variables captured by its own scroll callback.
 */
package com.ixviria.android.module.goods.detail.v5.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixviria.android.R
import com.ixviria.android.databinding.LayoutGoodsDetailBottomV5Binding
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType
import unnamed.CenteredImageSpan
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.setSpanOnFirstMatch
import unnamed.toBoolean
import kotlin.math.abs

/**
 * Holds no button state of its own; every update reads the model's page info and writes the
 * model's detailModule fields, so calls can be repeated whenever the goods data changes.
 */
class BottomStyleViewController(
    private val mGoodsDetailV5Model: GoodsDetailV5VideoDecorator,
    private val goodsDetailBottomV5Binding: LayoutGoodsDetailBottomV5Binding,
) {
    /**
     * Scroll threshold used by both animation helpers, e.g. 48dp at density 3 is 144px, plus a
     * 72px status bar gives 216px.
     */
    private val bottomBarHeight: Int =
        ScreenUtils.dpToPxInt(48f) + ScreenUtils.getStatusBarHeightSafe()

    /**
     * Shrinks the buy layout and slides the countdown away when the list scrolls past its first
     * items, and reverses both when it scrolls back.
     */
    fun addFlashSaleOnSaleAnimator() {
        // 1 means the buy layout is at full size, 0 means it has been shrunk and hidden; it
        // changes only when an animation ends.
        var curButtonState = 1
        // width of the flash sale buy button, measured after layout
        var normalBuyWidth = 0
        // Built lazily, so the scaleX target is computed on first access in the scroll callback,
        // after the posted block below has had a chance to store the measured width.
        val reduceAnimatorSet by lazy {
            AnimatorSet().apply {
                // The horizontal end scale is button width over screen width, e.g. 540 / 1080 =
                // 0.5; the vertical scale always ends at 0.7, and both run together with the
                // countdown sliding up.
                play(
                    ObjectAnimator.ofFloat(
                        goodsDetailBottomV5Binding.layoutBuy,
                        "scaleX",
                        1f,
                        normalBuyWidth.toFloat() / ScreenUtils.getScreenWidth()
                    )
                ).with(ObjectAnimator.ofFloat(goodsDetailBottomV5Binding.layoutBuy, "scaleY", 1f, 0.7f))
                    .with(createSlideOutAnimator(goodsDetailBottomV5Binding.flashSaleOnSaleCountdown.rootLayout))
                duration = 300
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        curButtonState = 0
                        // Hiding only after the shrink has finished keeps the layout visible while
                        // it scales down.
                        goodsDetailBottomV5Binding.layoutBuy.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }
                })
            }
        }
        // Mirror of the shrink set with the same start and end values swapped, so expanding
        // returns exactly to scale 1.
        val expandAnimatorSet by lazy {
            AnimatorSet().apply {
                play(
                    ObjectAnimator.ofFloat(
                        goodsDetailBottomV5Binding.layoutBuy,
                        "scaleX",
                        normalBuyWidth.toFloat() / ScreenUtils.getScreenWidth(),
                        1f
                    )
                )
                    .with(ObjectAnimator.ofFloat(goodsDetailBottomV5Binding.layoutBuy, "scaleY", 0.7f, 1f))
                    .with(createSlideInAnimator(goodsDetailBottomV5Binding.flashSaleOnSaleCountdown.rootLayout))
                duration = 300
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                        // Made visible at the start, because the shrink left it GONE and the
                        // scale-up would otherwise not be seen.
                        goodsDetailBottomV5Binding.layoutBuy.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        // Set only at the end, so a scroll event during the animation cannot
                        // trigger the opposite animation before this one completes.
                        curButtonState = 1
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }
                })
            }
        }

        // The first fully visible item index picks the direction: 0 or 1 means near the top, 2 or
        // more means scrolled into the content.
        addScrollVisibilityListener { index, view ->
            when {
                index <= 1 -> {
                    // Both isRunning checks keep the two sets from overlapping; reading them here
                    // also forces both lazy sets to be built on the first scroll event.
                    if (curButtonState == 0 && !expandAnimatorSet.isRunning && !reduceAnimatorSet.isRunning) {
                        // A missing view counts as top 0, so only index 0 can expand then;
                        // NO_POSITION (-1) with no view falls through without starting anything.
                        if (abs(view?.top ?: 0) >= bottomBarHeight ||
                            index == 0
                        ) {
                            expandAnimatorSet.start()
                        }
                    }
                }

                index >= 2 -> {
                    if (curButtonState == 1 && !reduceAnimatorSet.isRunning && !expandAnimatorSet.isRunning) {
                        reduceAnimatorSet.start()
                    }
                }
            }
        }
        // Pivot is placed 16dp in from the trailing edge and at half the 52dp bar height, so the
        // shrink collapses toward the button's end side; e.g. LTR, 1080px screen, 16dp = 48px
        // gives pivotX 1032.
        goodsDetailBottomV5Binding.layoutBuy.apply {
            pivotX = if (ScreenUtils.isRtl()) {
                1f * ScreenUtils.dpToPxInt(16f)
            } else {
                1f * (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(16f))
            }
            pivotY =
                1f * ScreenUtils.dpToPxInt(52f) / 2
        }
        // Width is read after layout, because the view has no measured width when this method
        // runs.
        goodsDetailBottomV5Binding.flashSaleButtonBuy.root.post {
            normalBuyWidth = goodsDetailBottomV5Binding.flashSaleButtonBuy.root.width
        }
    }

    /**
     * Adds a new scroll listener on every call; nothing happens if the fragment has no pull-load
     * manager or RecyclerView yet.
     */
    fun addScrollVisibilityListener(listener: ((index: Int, child: View?) -> Unit)) {
        mGoodsDetailV5Model.fragment.pullLoadManager?.recyclerView
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager =
                        mGoodsDetailV5Model.fragment.pullLoadManager?.recyclerView?.layoutManager
                    // Only staggered and plain grid layout managers are handled; any other layout
                    // manager never calls the listener.
                    if (layoutManager is StaggeredGridLayoutManager) {
                        // Passing null lets the manager allocate an array with one slot per span;
                        // the first span's position is used, or 0 if the array is empty.
                        val index =
                            layoutManager.findFirstCompletelyVisibleItemPositions(null).getOrNull(0) ?: 0
                        listener.invoke(
                            index, layoutManager.findViewByPosition(index)
                        )
                    } else if (layoutManager is GridLayoutManager) {
                        // May be NO_POSITION when no item is fully visible; the callers' index
                        // checks treat that as near the top.
                        val index = layoutManager.findFirstCompletelyVisibleItemPosition()
                        listener.invoke(
                            index, layoutManager.findViewByPosition(index)
                        )
                    }
                }
            })
    }

    /**
     * Slides a view out of and back into place with scroll, forwarding each animator callback to
     * the optional caller listener.
     */
    fun addUpDownAnimator(view: View, listener: Animator.AnimatorListener?) {
        // 2 means the view is shown, 3 means it is slid out; unlike the button state, these are
        // set when an animation starts.
        var curCountdownTimeState = 2
        val slideOutAnimator = createSlideOutAnimator(view)
        slideOutAnimator.duration = 300
        slideOutAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                listener?.onAnimationStart(animation)
                // Marking the view hidden at the start, together with the isRunning checks, stops
                // a second slide-out from being queued.
                curCountdownTimeState = 3
            }

            override fun onAnimationEnd(animation: Animator?) {
                listener?.onAnimationEnd(animation)
            }

            override fun onAnimationCancel(animation: Animator?) {
                listener?.onAnimationCancel(animation)
            }

            override fun onAnimationRepeat(animation: Animator?) {
                listener?.onAnimationRepeat(animation)
            }

        })
        val slideInAnimator = createSlideInAnimator(view)
        slideInAnimator.duration = 300
        slideInAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                listener?.onAnimationStart(animation)
                curCountdownTimeState = 2
            }

            override fun onAnimationEnd(animation: Animator?) {
                listener?.onAnimationEnd(animation)
            }

            override fun onAnimationCancel(animation: Animator?) {
                listener?.onAnimationCancel(animation)
            }

            override fun onAnimationRepeat(animation: Animator?) {
                listener?.onAnimationRepeat(animation)
            }

        })
        // Same thresholds as the buy-button animation, so the countdown and the button move in
        // step when both are set up.
        addScrollVisibilityListener { index, child ->
            when {
                index <= 1 -> {
                    if (curCountdownTimeState == 3 && !slideInAnimator.isRunning && !slideOutAnimator.isRunning) {
                        if (abs(child?.top ?: 0) >= bottomBarHeight ||
                            index == 0
                        ) {
                            slideInAnimator.start()
                        }
                    }
                }

                index >= 2 -> {
                    if (curCountdownTimeState == 2 && !slideInAnimator.isRunning && !slideOutAnimator.isRunning) {
                        slideOutAnimator.start()
                    }
                }
            }
        }
    }

    /**
     * Moves the view from 87dp above its place back to its place; 87dp matches the flash-sale bar
     * height set by the state methods.
     */
    private fun createSlideInAnimator(view: View): Animator {
        return ObjectAnimator.ofFloat(
            view, "translationY", ScreenUtils.dpToPxInt(-87f).toFloat(), 0f
        )
    }

    /**
     * Exact reverse of the slide-in, so repeated toggling always ends at translation 0 or -87dp.
     */
    private fun createSlideOutAnimator(view: View): Animator {
        return ObjectAnimator.ofFloat(
            view, "translationY", 0F, ScreenUtils.dpToPxInt(-87f).toFloat()
        )
    }

    /**
     * FLASH_SALE_ON_SALE 特卖
     */
    fun updateFlashSaleOnSaleState() {
        val viewModel = mGoodsDetailV5Model

        // The flash-sale bar is 87dp tall to fit the countdown row, against 52dp in the normal
        // state.
        goodsDetailBottomV5Binding.bottomContainer.layoutParams.height = ScreenUtils.dpToPxInt(87f)
        // Purchasable needs both the on-sale flag and positive virtual stock; zero or negative
        // stock takes the sold-out path.
        if (viewModel.fragment.pageInfo?.product?.is_on_sale.toBoolean() &&
            viewModel.virtualStorageCount > 0
        ) {
            viewModel.detailModule.isAdd2BagEnable.set(true)
            viewModel.detailModule.bottomButtonContent.set(
                SpannableString(
                    ResourceUtils.getString2(R.string.product_detail_add_to_cart)
                )
            )
            addFlashSaleOnSaleAnimator()
        } else {
            updateSoldOutState()
            // When sold out, only the countdown slides with scroll and the buy layout is not
            // shrunk.
            addUpDownAnimator(goodsDetailBottomV5Binding.flashSaleOnSaleCountdown.rootLayout,
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                        // View elevation exists only from Lollipop, hence the version check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Raised for the duration of the slide, then set back to 0 when it
                            // ends.
                            goodsDetailBottomV5Binding.layoutBuy.elevation = 1f
                        }
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            goodsDetailBottomV5Binding.layoutBuy.elevation = 0f
                        }
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }
                })
        }
    }

    /**
     * FLASH_SALE_SPIKE 秒杀
     */
    fun updateFlashSaleSpikeState() {
        val viewModel = mGoodsDetailV5Model

        goodsDetailBottomV5Binding.bottomContainer.layoutParams.height = ScreenUtils.dpToPxInt(87f)
        if (viewModel.fragment.pageInfo?.product?.is_on_sale.toBoolean() &&
            viewModel.virtualStorageCount > 0
        ) {
            viewModel.detailModule.isAdd2BagEnable.set(true)
            viewModel.detailModule.bottomButtonContent.set(
                SpannableString(
                    ResourceUtils.getString2(R.string.product_detail_add_to_cart)
                )
            )
            addFlashSaleOnSaleAnimator()
        } else {
            updateSoldOutState()
            // A null link leaves isShowNextRound unchanged; an empty link hides the bubble and any
            // non-empty link shows it.
            viewModel.fragment.pageInfo?.product?.flash_sale?.next_round_link?.let {
                viewModel.detailModule.isShowNextRound.set(it.length > 0)
            }
            // Sent every time this sold-out branch runs, whether or not a next-round link exists.
            mGoodsDetailV5Model.trackClickEvent(
                "nextroundBubbleImp",
                "productdetail_click_imp"
            )
        }
    }

    /**
     * FLASH_SALE_UPCOMING 预热
     */
    fun updateFlashSaleUpcomingState() {
        val viewModel = mGoodsDetailV5Model

        goodsDetailBottomV5Binding.bottomContainer.layoutParams.height = ScreenUtils.dpToPxInt(87f)
        if (viewModel.fragment.pageInfo?.product?.is_on_sale.toBoolean() &&
            viewModel.virtualStorageCount > 0
        ) {
            // reminded == 1 turns the button into a disabled "reminder set" label; any other value
            // keeps it enabled.
            if (viewModel.fragment.pageInfo?.product?.flash_sale?.reminded == 1) {
                viewModel.detailModule.isAdd2BagEnable.set(false)
                val string = ResourceUtils.getString2(R.string.reminder_set)
                viewModel.detailModule.bottomButtonContent.set(
                    SpannableString(
                        string
                    ).apply {
                        // Colors the whole label, from 0 to its length, overriding the text color
                        // written by updateBottomButton.
                        setSpan(
                            ForegroundColorSpan(ResourceUtils.getColor(R.color.Typoprimary)),
                            0,
                            string.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                )
                viewModel.detailModule.bottomButtonBackground.set(
                    ResourceUtils.getColor(R.color.Typosqueanish_Alpha200)
                )
            } else {
                viewModel.detailModule.isAdd2BagEnable.set(true)
                viewModel.detailModule.bottomButtonContent.set(
                    SpannableString(
                        "icon ${ResourceUtils.getString2(R.string.product_detail_add_to_cart)}"
                    ).apply {
                        // The leading "icon" text is only a placeholder; its first match, at index
                        // 0, is drawn as the arrow image in front of the label.
                        setSpanOnFirstMatch("icon", CenteredImageSpan(R.drawable.ic_arrow_right))
                    }
                )
            }
        } else {
            updateSoldOutState()
        }
    }

    /**
     * Fallback used when the page has no SKU list: the button is disabled with empty text, a
     * secondary background and white text.
     */
    fun resetBottomButton() {
        mGoodsDetailV5Model.detailModule.isAdd2BagEnable.set(false)
        mGoodsDetailV5Model.detailModule.bottomButtonContent.set(SpannableString(""))
        mGoodsDetailV5Model.detailModule.bottomButtonBackground.set(
            ResourceUtils.getColor(R.color.Typosecondary)
        )
        mGoodsDetailV5Model.detailModule.bottomTextColor.set(
            ResourceUtils.getColor(R.color.white)
        )
    }

    /**
     * NORMAL,THEME_ACTIVITY,RANKING_INFO 的统一普通UI
     */
    fun updateNormalState() {
        val viewModel = mGoodsDetailV5Model

        goodsDetailBottomV5Binding.bottomContainer.layoutParams.height = ScreenUtils.dpToPxInt(52f)
        if (viewModel.fragment.pageInfo?.product?.is_on_sale.toBoolean() &&
            viewModel.virtualStorageCount > 0
        ) {
            viewModel.detailModule.isAdd2BagEnable.set(true)
            viewModel.detailModule.bottomButtonContent.set(
                SpannableString(
                    ResourceUtils.getString2(R.string.product_detail_add_to_cart)
                )
            )
        } else {
            updateSoldOutState()
        }
    }

    fun updateSoldOutState() {
        val viewModel = mGoodsDetailV5Model

        // Only a page that has a SKU list is labelled sold out; without one the button is just
        // reset.
        if (viewModel.fragment.pageInfo?.sku_list != null) {
            viewModel.detailModule.isAdd2BagEnable.set(false)
            viewModel.detailModule.bottomButtonContent.set(
                SpannableString(ResourceUtils.getString2(R.string.product_detail_soldout))
            )
            viewModel.detailModule.bottomButtonBackground.set(
                ResourceUtils.getColor(R.color.popUpWarningColor)
            )
            viewModel.detailModule.bottomTextColor.set(
                ResourceUtils.getColor(R.color.white)
            )
        } else {
            resetBottomButton()
        }
    }

    /**
     * Order matters: the default colors are written first so that the per-type methods below can
     * override them for sold-out or reminded states.
     */
    fun updateBottomButton() {
        // Buy Now shows beside the add-to-cart button as in the style dialog: never for an upcoming
        // flash sale (the bar shows it only while add to cart is enabled too).
        mGoodsDetailV5Model.detailModule.showBuyNowOb.set(mGoodsDetailV5Model.goodsType != GoodsType.FLASH_SALE_UPCOMING)
        mGoodsDetailV5Model.detailModule.bottomButtonBackground.set(
            mGoodsDetailV5Model.foregroundColor
        )
        mGoodsDetailV5Model.detailModule.bottomTextColor.set(
            mGoodsDetailV5Model.backgroundColor
        )
        // NORMAL, THEME_ACTIVITY, RANKING_INFO and any unlisted type all share the normal 52dp
        // layout.
        when (mGoodsDetailV5Model.detailModule.curGoodsType.get()) {
            GoodsType.NORMAL -> updateNormalState()

            GoodsType.THEME_ACTIVITY -> updateNormalState()

            GoodsType.RANKING_INFO -> updateNormalState()

            GoodsType.FLASH_SALE_ON_SALE -> updateFlashSaleOnSaleState()

            GoodsType.FLASH_SALE_UPCOMING -> updateFlashSaleUpcomingState()

            GoodsType.FLASH_SALE_SPIKE -> updateFlashSaleSpikeState()

            else -> updateNormalState()
        }
    }
}
