/*
 * A heart-shaped favorite toggle for one goods item. A click calls toggleFavorite, which reads the
 * item's kSaveFlag, removes or adds the favorite through FavoriteGoodsUtil, swaps the drawable and
 * plays a short scale bounce. setFavHeartGoods must be called first; with no goods, the flag reads
 * as false and the add branch does nothing. Each attach to a window schedules a fresh FavAnimTask
 * with the padded touch bounds.
 */
package com.ixviria.android.module.favorite

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import com.ixviria.android.R
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.view.anim.AnimScheduler
import com.ixviria.android.view.anim.FavAnimTask
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import unnamed.ScreenUtils
import org.aspectj.lang.JoinPoint

/**
 * 收藏按钮效果  🧡 点击
 */
class FavHeartView(context: Context, attrs: AttributeSet) : ImageView(context, attrs) {

    init {
        this.setOnClickListener {
            toggleFavorite()
        }
    }

    private var goods: Goods? = null
    /**
     * Built with 20dp for left, top, right and bottom alike, and handed only to FavAnimTask.
     */
    private val touchBounds =
        Rect(ScreenUtils.dp2px(20), ScreenUtils.dp2px(20), ScreenUtils.dp2px(20), ScreenUtils.dp2px(20))

    fun setFavHeartGoods(goods: Goods?) {
        this.goods = goods
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        FavAnimTask(touchBounds, this).let {
            AnimScheduler.schedule(it)
        }
    }

    fun toggleFavorite(){
        // A null goods or a null flag counts as not saved.
        val isSaved = goods?.kSaveFlag?.get()?: false
        if (isSaved) {
            goods?.let { FavoriteGoodsUtil.removeFavorite(it) }
            showFavCancelState()
            // On removal the flag flips to false right after the call, whatever it returns. On
            // adding, below, it flips to true only when addFavorite reports success, so a failed
            // add leaves both the icon and the flag unchanged.
            goods?.kSaveFlag?.set(!isSaved)
        } else {
            goods?.run {
                from_page?.let { fromPage ->
                    SnowPlowPointOut.click.commonClick(
                        fromPage,
                        "addWishlist",
                        fromPage
                    )
                }
               val  isSuccess= FavoriteGoodsUtil.addFavorite(this)
                if (isSuccess) {
                    showFavState()
                    this@FavHeartView.goods?.kSaveFlag?.set(!isSaved)
                }
            }
        }
    }


    private fun showFavCancelState() {
        setImageResource(R.drawable.goods_fav_cancel)
        playScaleAnimation()
    }

    private fun showFavState() {
        setImageResource(R.drawable.goods_fav)
        playScaleAnimation()
    }


    private fun playScaleAnimation() {
        // The four values are keyframes spread evenly over the 450 ms run, so the view pops from
        // half size to full, overshoots to 1.2 and settles at 1.0.
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1.0f, 1.2f,1.0f)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1.0f, 1.2f,1.0f)
        val scaleSet = AnimatorSet()
        scaleSet.playTogether(scaleX, scaleY)
        scaleSet.interpolator = DecelerateInterpolator()
        scaleSet.duration = 450
        scaleSet.start()
    }

    /** The heart's click, replayed by the click advice once it lets the click through. */
    class FavClickListener(private val heart: FavHeartView) : View.OnClickListener {
        override fun onClick(v: View) {
            heart.toggleFavorite()
        }

        companion object {
            @JvmStatic
            fun handleClick(listener: FavClickListener, view: View, joinPoint: JoinPoint) {
                // The join point is not used; the click goes straight to onClick and so to
                // toggleFavorite.
                listener.onClick(view)
            }
        }
    }
}
