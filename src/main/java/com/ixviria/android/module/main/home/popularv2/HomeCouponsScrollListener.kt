/*
 * Switches a coupon indicator between a left view and a top view as a RecyclerView scrolls,
 * showing the top one once the first visible item passes triggerPosition. The topShown and
 * leftShown flags track the intended state, so show and hide calls animate only on a change.
 * updateCouponVisibility applies the same split on demand, and forces both views GONE when coupons
 * are off.
 */
package com.ixviria.android.module.main.home.popularv2

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixviria.android.base.manager.CouponsCountdownManager
import com.vv.bodylib.vbody.utils.AnimatorUtil

class HomeCouponsScrollListener : RecyclerView.OnScrollListener() {

    // Item position past which the top coupon view replaces the left one; -1 disables the linkage
    var triggerPosition = -1
    var recyclerView: RecyclerView? = null
    var topShown = false
    var leftShown = false
    var leftView: View? = null
    var topView: View? = null


    /**
     * The position check runs only for a GridLayoutManager; with any other layout manager, only
     * the left view is made visible.
     */
    fun updateCouponVisibility(isShowCoupons: Boolean) {
        if (isShowCoupons && triggerPosition != -1) {
            // Because the view is already VISIBLE here, a later showLeftView only sets leftShown
            // and skips its startIn animation.
            leftView?.visibility = View.VISIBLE
            recyclerView?.also {
                val layoutManager = it.layoutManager ?: return
                if (layoutManager is GridLayoutManager) {
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    // With triggerPosition 3, a first visible item of 4 shows the top view, while
                    // 3 keeps the left one.
                    if (firstVisible > triggerPosition) {
                        hideLeftView(true)
                        showTopView()
                    } else {
                        showLeftView()
                        hideTopView()
                    }
                }
            }
        } else {
            hideTopView(true)
            hideLeftView(true)
        }
    }

    /**
     * When leftShown is already false, nothing animates; isGone true only forces GONE at once.
     */
    fun hideLeftView(isGone: Boolean? = false) {
        if (!leftShown) {
            if (isGone == true) {
                leftView?.visibility = View.GONE
            }
            return
        }
        leftShown = false
        leftView?.let {
            if (it.visibility != View.GONE) {
                // The view becomes GONE only when the out animation's callback runs.
                AnimatorUtil.startOut(it) {
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Follows the same rules as hideLeftView, but with the top animations.
     */
    fun hideTopView(isGone: Boolean? = false) {
        if (!topShown) {
            if (isGone == true) {
                topView?.visibility = View.GONE
            }
            return
        }
        topShown = false
        if (topView?.visibility == View.GONE) {
            return
        }
        topView?.let {
            AnimatorUtil.topOut(it) {
                topView?.visibility = View.GONE
            }
        }
    }

    fun showLeftView() {
        if (leftShown) {
            return
        }
        // The flag is set even when the view is already visible, so the state stays in step
        // without replaying the animation.
        leftShown = true
        if (leftView?.visibility == View.VISIBLE) {
            return
        }
        leftView?.visibility = View.VISIBLE
        leftView?.let { AnimatorUtil.startIn(it) }
    }

    fun showTopView() {
        if (topShown) {
            return
        }
        topShown = true
        if (topView?.visibility == View.VISIBLE) {
            return
        }
        topView?.visibility = View.VISIBLE
        topView?.let { AnimatorUtil.topIn(it) }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // These hide calls use the default isGone, so views already marked hidden keep their
        // current visibility.
        if (triggerPosition == -1
            || CouponsCountdownManager.module?.isHaveAvailableCoupon?.get() != true
            || CouponsCountdownManager.module?.isShowInHomePage?.get() != true
        ) {
            hideTopView()
            hideLeftView()
            return
        }
        recyclerView.layoutManager?.also {
            when (it) {
                is LinearLayoutManager -> {
                    it.findFirstVisibleItemPosition()
                }
                is StaggeredGridLayoutManager -> {
                    // Index 0 takes the first span's position as the first visible item.
                    it.findFirstVisibleItemPositions(null)[0]

                }
                else -> throw java.lang.IllegalArgumentException("未知LayoutManager,将会影响首页3小时优惠券显示联动")
            }.also { firstVisiblePosition ->
                if (firstVisiblePosition > triggerPosition) {
                    hideLeftView()
                    showTopView()
                } else {
                    showLeftView()
                    hideTopView()
                }
            }
        }
    }

}
