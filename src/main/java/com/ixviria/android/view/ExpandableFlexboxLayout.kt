/*
 * Lays out tag views in a FlexboxLayout and, once they need more than maxLine rows, folds the
 * overflow behind a toggle arrow. setViews simulates wrapping with its own width counters and
 * records in maxLineIndex the last view shown while collapsed. It then adds a down arrow after
 * that view, or, when keepExpand is set, every view plus an up arrow. expand and collapse add or
 * remove the views after maxLineIndex and swap the arrow, relying on the child order setViews
 * built.
 */
package com.ixviria.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayout
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemSearchTagExpandBinding
import com.vv.rootlib.utils.inflater
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.getRealWidth

/**
 * 可展开的FlexboxLayout
 */
class ExpandableFlexboxLayout : FlexboxLayout {
    lateinit var mContext: Context

    fun setViews(views: List<View>?, maxLine: Int) {
        removeAllViews()
        resetLayoutState()
        viewList = views
        views?.forEachIndexed { index, view ->
            val isNewLine = checkNewLine(view)
            if (keepExpand) {
                addView(view)
                // maxLineIndex becomes the last view of line maxLine, stepped back one when the
                // arrow cannot fit; nothing is removed because every view stays.
                if (isNewLine && lineCount == maxLine + 1) {
                    maxLineIndex = index - 1
                    //如果不够放下展开按钮，清减掉最后一个元素
                    if (leftWidth < expandBtnW) {
                        maxLineIndex -= 1
                    }
                }
                if (index == views.size - 1) {
                    //view结束，如果行数超了，添加收起按钮
                    if (lineCount > maxLine) {
                        addView(getArrowView(false))
                    }
                }
            } else {
                if (isNewLine && lineCount > maxLine) {
                    maxLineIndex = index - 1
                    //如果不够放下展开按钮，清减掉最后一个元素
                    if (leftWidth < expandBtnW && maxLineIndex >= 0) {
                        removeViewAt(maxLineIndex)
                        maxLineIndex -= 1
                    }
                    addView(getArrowView(true))
                    return
                } else {
                    addView(view)
                }
            }
        }
    }

    fun expand() {
        // Child maxLineIndex + 1 is the down arrow placed by setViews or collapse.
        removeViewAt(maxLineIndex + 1)
        viewList?.forEachIndexed { index, v ->
            if (index > maxLineIndex) {
                addView(v)
            }
        }
        addView(getArrowView(false))
        keepExpand = true
    }

    fun collapse() {
        if (viewList.isNullOrEmpty()) return
        // Expanded, there are size + 1 children with the up arrow last, so counting down from size
        // removes the arrow and then the hidden views without shifting indices still to remove;
        // size 10 with maxLineIndex 4 removes children 10 to 5.
        for (i in viewList!!.size downTo maxLineIndex + 1) {
            removeViewAt(i)
        }
        addView(getArrowView(true))
        keepExpand = false
    }

    private fun getArrowView(showMore: Boolean): View {
        val binding = DataBindingUtil.inflate<ItemSearchTagExpandBinding>(mContext.inflater(),
            R.layout.item_search_tag_expand, this, false)

        val drawableID =
            if (showMore) R.drawable.design_ic_arrow_down else R.drawable.design_ic_arrow_up
        binding.icon.background = ResourceUtils.instance.getDrawable(drawableID)
        binding.root.setOnClickListener(ExpandToggleListener(this, showMore))
        return binding.root
    }

    class ExpandToggleListener(private val layout: ExpandableFlexboxLayout, private val expand: Boolean): View.OnClickListener {
        override fun onClick(v: View?) {
            if (expand) {
                layout.expand()
            } else {
                layout.collapse()
            }
        }
    }

    /**
     * 是否另起一行
     */
    private fun checkNewLine(view: View): Boolean {
        //视图宽度 + 分割线宽度
        val realWidth = view.getRealWidth() + divider
        // Each view counts its getRealWidth plus one divider against the screen width minus a
        // divider, not this layout's own width; a first view wider than that already raises
        // lineCount to 2.
        leftWidth = screenW - widthNow
        //剩余宽度不够一个item
        return if (leftWidth < realWidth) {
            //计算另起一行宽度
            widthNow = realWidth
            lineCount ++
            true
        } else {
            widthNow += realWidth
            false
        }
    }

    private fun resetLayoutState() {
        lineCount = 1
        widthNow = 0
        leftWidth = 0
        // keepExpand is not reset here, so after one expand the next list is also laid out
        // expanded.
        maxLineIndex = 0
    }

    var viewList: List<View>? = null

    var maxLineIndex = 0

    var keepExpand = false

    /**
     * 当前行已经使用的宽度（累加值）
     */
    var widthNow = 0
    /**
     * FlexboxLayout剩余可用宽度
     */
    var leftWidth = 0

    /**
     * 当前行
     */
    var lineCount = 1

    val divider = ScreenUtils.dpToPx(10)

    val screenW = ScreenUtils.getScreenWidth() - divider

    /**
     * 可展开view
     */
    val expandBtnW = ScreenUtils.dpToPx(28) + divider

    private fun setContext(context: Context) {
        mContext = context
    }

    constructor(context: Context) : super(context) {
        setContext(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setContext(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setContext(context)
    }

}
