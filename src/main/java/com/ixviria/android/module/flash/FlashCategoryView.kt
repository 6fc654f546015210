/*
 * Provides a drop-down category panel: a grid of CategoryData slides down over a full-size
 * overlay, and it slides back up when the overlay or an item is tapped. setParams must run before
 * show, because the grid height it computes is also the slide distance; until then that distance
 * is 0. toggle ignores calls while either animation is running. show and hide flip the showing
 * flag as soon as their animation starts, not when it ends. Item taps reach the caller as a
 * position through the lambda, and overlay taps through OnEmptyClickListener.
 */
package com.ixviria.android.module.flash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.RelativeLayout
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.CategoryData
import com.vv.rootlib.utils.VovaUIUtil

class FlashCategoryView : RelativeLayout, View.OnClickListener {
    /**
     * Only the overlay registers this listener. The panel starts hiding before the listener is
     * told.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.empty_view -> {
                hide()
                listener?.onEmptyClick()
            }
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private lateinit var gridview: GridView
    private lateinit var emptyView: View
    /**
     * This is the height last computed in setParams, reused as the translation distance in show
     * and hide.
     */
    private var gridViewHeight: Float = 0.0f
    private var showing = false //是否正在显示，对应于在不在屏幕可见区域
    private var showAnimating: Boolean = false//是否正在显示动画中
    private var hideAnimating: Boolean = false//是否正在隐藏动画中
    private var categoryList: List<CategoryData>? = null
    private var listener: OnEmptyClickListener? = null

    fun isShowing(): Boolean {
        return showing
    }

    /**
     * Only the flag changes; nothing is animated and visibility stays as it is, but the next
     * toggle picks its direction from this flag.
     */
    fun setShow(show: Boolean) {
        showing = show
    }

    private fun initView() {
        val contentView = View.inflate(context, R.layout.pw_flash_sale, null)
        gridview = contentView.findViewById(R.id.gridview)
        emptyView = contentView.findViewById(R.id.empty_view)
        emptyView.setOnClickListener(this)
        addView(contentView)
    }

    fun setListener(listener: OnEmptyClickListener?) {
        this.listener = listener
    }

    fun setParams(list: List<CategoryData>?, f: (Int) -> Unit) {
        this.categoryList = list
        //设置高度
        val layoutParams = gridview.layoutParams as LayoutParams
        // The height is kept as a float for the animations and applied as an int to the layout.
        layoutParams.height = getGridViewHeight().also { gridViewHeight ->
            this.gridViewHeight = gridViewHeight
        }.toInt()
        gridview.layoutParams = layoutParams
        val adapter = CategoryAdapter(context, list)
        gridview.adapter = adapter
        gridview.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The panel hides before the position is passed on; the empty-click listener is
                // not called.
                hide()
                f.invoke(position)
            }
        }
    }

    fun toggle(fShow: (() -> Unit), fDismiss: (() -> Unit)) {
        // Calls made while an animation is running are dropped, so quick repeated taps cannot
        // start overlapping animators.
        if (showAnimating || hideAnimating) return
        if (showing) {//显示悬浮菜单状态
            hide()
            fDismiss()
        } else {//隐藏悬浮菜单状态
            show()
            fShow()
        }
    }

    fun show() {
        showAnimating = true
        this.visibility = View.VISIBLE
        // Alpha goes from 1 to 1, so the overlay appears fully opaque at once and only the grid
        // slides, from -height to 0 over 150 ms.
        val animator1 = ObjectAnimator.ofFloat(emptyView, "alpha", 1.0f, 1.0f)
        val animator2 = ObjectAnimator.ofFloat(gridview, "translationY", -gridViewHeight, 0F)
        AnimatorSet().apply {
            duration = 150
            playTogether(animator1, animator2)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    showAnimating = false
                }
            })
            start()
        }

        // The flag is set before the animation ends, which is why toggle also checks
        // showAnimating.
        showing = true
    }

    fun hide() {
        hideAnimating = true
        val animator1 = ObjectAnimator.ofFloat(emptyView, "alpha", 1.0f, 0.0f)
        val animator2 = ObjectAnimator.ofFloat(gridview, "translationY", 0F, -1.0f * gridViewHeight)
        AnimatorSet().apply {
            duration = 150
            playTogether(animator1, animator2)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // The view becomes GONE only at the end, so the fade and the slide stay
                    // visible.
                    this@FlashCategoryView.visibility = View.GONE
                    hideAnimating = false
                }
            })
            start()
        }

        showing = false
    }

    private fun getGridViewHeight(): Float {
        categoryList?.let {
            val size = it.size
            // With integer math, each row is 10/9 of a quarter screen width; a 1080 px screen
            // gives 1080/4 = 270, then 27000/90 = 300.
            val itemImgHeight = VovaUIUtil.screenW / 4 * 100 / 90
            // Rows are rounded up: 10 items give 9/4 + 1 = 3 rows. An empty list gives -1/4 = 0
            // (truncation), so 0 + 1 = 1 row.
            val line: Int = ((size - 1) / 4) + 1
            // Past four rows the height is capped at 4.5 rows; for example, 20 items on that
            // screen give 300 * 4.5 = 1350, plus the 13dp padding.
            var scrollHeight = (if (line > 4) itemImgHeight * 4.5f else itemImgHeight * line.toFloat()).toFloat()
            scrollHeight += VovaUIUtil.dp2px(13f).toFloat()
            return scrollHeight
        }
        // A null list gives height 0, so the grid gets no height and the slide has no distance.
        return 0f
    }

    interface OnEmptyClickListener {
        fun onEmptyClick()
    }

    fun scrollToTop() {
        gridview.smoothScrollToPosition(0)
    }
}
