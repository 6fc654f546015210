/*
 * Draws a vertical column of index letters centred in the view. A touch or drag on the column
 * selects a letter and scrolls a bound RecyclerView to that letter's group, and list scrolling in
 * turn highlights the group of the first visible row. bindRecyclerView replaces the letters with
 * the rows' sorted group names. onMeasure then derives slot height, first baseline and touch
 * rectangle from them, and both onDraw and onTouchEvent depend on those values. Scrolling uses
 * scrollBy relative to recyclerView_dy, the running sum of the list's scroll, so scrollToLetter's
 * computed offsets must match the real row heights.
 */
package com.ixviria.android.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.vv.bodylib.vbody.bean.CountryBean
import com.vv.bodylib.vbody.bean.IGetGroup
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import kotlin.math.max

class SideBarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var textColor = 0
    private var selectedTextColor = 0
    private var indicatorColor = 0
    private lateinit var pointerBitmap: Bitmap
    /**
     * Shared by every draw call; onDraw switches its colour and text size for the selected letter
     * and sets them back before each normal letter.
     */
    lateinit var mPaint: Paint
    /**
     * Height of one letter slot, set in onMeasure; indexForY divides touch positions by it.
     */
    private var itemHeight = 0f
    private var totalHeight = 0f
    private var maxLetterWidth = 0f
    /**
     * These three sizes start as sp values and init() replaces them with the result of
     * ScreenUtils.spToPx.
     */
    private var letterTextSize = 11f
    private var textPadding = 6f
    private var selectedTextSize = 14f
    private val defaultLetters = arrayOf(
        "#",
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )
    /**
     * Area where a DOWN starts a drag: the widest letter plus twice the side padding across, and
     * only the letters' total height vertically.
     */
    private val touchRect = RectF()
    /**
     * -1 means nothing is highlighted; onDraw clamps values past the last letter.
     */
    private var selectedIndex = -1
    /**
     * Touch y measured from the top of the letter column, written by indexForY.
     */
    private var touchY = -1f
    private var letters: Array<String>? = null
    private var pointerMargin = 0
    private var baselineOffset = 0f
    /**
     * Baseline of the first letter; each following letter is drawn itemHeight lower.
     */
    private var startY = 0f
    /**
     * True from a DOWN inside touchRect until UP or CANCEL; it shows the pointer and stops the
     * scroll listener from overriding the touched letter.
     */
    private var dragging = false
    private var recyclerView: RecyclerView? = null
    private var items: MutableList<MultiTypeRecyclerItemData>? = null
    /**
     * Records that a DOWN was seen, so a CANCEL that arrives without one is handled as a DOWN.
     */
    private var pressed = false

    /**
     * Accumulates every dy since the listener was added, so scrolling by its negative returns the
     * list to where it was at binding.
     */
    var recyclerView_dy = 0
    /**
     * Each call adds another scroll listener, and each listener reads the items list passed in
     * that call.
     */
    fun bindRecyclerView(
        recyclerView: RecyclerView,
        items: MutableList<MultiTypeRecyclerItemData>?
    ) {
        // The LinkedHashSet drops duplicate group names. If no item has a group, the previous
        // letters are kept. New letters are measured and drawn again, as the column's height,
        // start and touch area follow the letter count.
        val groupNames: MutableSet<String> = LinkedHashSet()
        if (items != null) {
            for (data in items) {
                val rowData = data.mData
                if (rowData is IGetGroup) {
                    groupNames.add(rowData.getGroupName())
                }
            }
        }
        // For example group names B, A, B become the set B, A and then the letters A, B.
        val sortedNames = groupNames.sorted()
        if (sortedNames.size > 0) {
            letters = sortedNames.toTypedArray()
            requestLayout()
            invalidate()
        }
        this.recyclerView = recyclerView
        this.items = items
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView_dy += dy
                val layoutManager =
                    recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstIndex =
                        layoutManager.findFirstVisibleItemPosition()
                    // Rejects -1, which findFirstVisibleItemPosition returns when nothing is
                    // visible, and positions beyond the given list.
                    if (firstIndex < (items?.size ?: 0) && firstIndex >= 0) {
                        val rowData = items?.get(firstIndex)?.mData
                        if (rowData is IGetGroup && !dragging) {
                            setSelectedLetter(rowData.getGroupName())
                        }
                    }
                }
            }
        })
    }

    private var lastScrollIndex = 0
    /**
     * Looks for the first row whose group name equals the letter; "#" always means row 0, and a
     * letter no row has gives -1.
     */
    private fun scrollToLetter(letter: String) {
        val items = items ?: return
        var index = 0
        if ("#" != letter) {
            for (data in items) {
                val rowData = data.mData
                // Country rows other than the group header rows are skipped
                val skipRow =
                    rowData is CountryBean && data.mViewType != 3002
                var leftBoolean = false
                if (!skipRow) {
                    // Every row that is not skipped must implement IGetGroup, or this cast throws.
                    val group = data.mData as IGetGroup
                    leftBoolean = group.getGroupName() == letter
                }
                if (leftBoolean) {
                    break
                }
                index++
            }
            if (index == items.size) {
                index = -1
            }
        }
        // Repeated requests for the same row within a touch are ignored, so a MOVE or UP on the
        // same letter does not scroll again.
        if (lastScrollIndex != index) {
            lastScrollIndex = index
            // Row 0 is reached by undoing all scrolling accumulated since binding.
            if (index == 0) {
                recyclerView?.scrollBy(
                    0,
                    -recyclerView_dy
                )
            } else {
                val letterHeight =
                    unnamed.ScreenUtils.dpToPxInt(36f)
                val letterBottomHeight =
                    unnamed.ScreenUtils.dpToPxInt(44f)
                var itemHeight = 0
                //绘制到当前需要滑动到的item位置
                run {
                    var i = 0
                    while (i <= index) {
                        if (items[i].mViewType == 3002) {
                            itemHeight += letterHeight
                        } else if (items[i].mViewType == 3001) {
                            itemHeight += letterBottomHeight
                        }
                        i++
                    }
                }
                // Removing the target row's own height puts the list's top at that row's start
                // rather than its end.
                itemHeight -= letterHeight
                // Subtracting the current offset turns the absolute target into a relative scroll;
                // with dy 50 and target 124 the list moves by 74.
                recyclerView?.scrollBy(
                    0,
                    itemHeight - recyclerView_dy
                )
            }
        }
    }

    /**
     * Positions above the column give 0 and positions below it give the last index. With height
     * 600 and totalHeight 400 the column starts at 100, so y 150 with itemHeight 20 gives touchY
     * 50 and index 2.
     */
    private fun indexForY(y: Float?): Int {
        touchY = (y ?: 0f) - (height / 2 - totalHeight / 2)
        if (touchY <= 0f) {
            return 0
        }
        var index = (touchY / itemHeight).toInt()
        if (index >= (letters?.size ?: 0)) {
            index = letters?.lastIndex ?: 0
        }
        return index
    }

    fun setSelectedLetter(startLetter: String) {
        // A letter not in the column gives -1, so nothing is highlighted.
        selectedIndex = letters?.indexOf(startLetter) ?: -1
        invalidate()
    }

    private fun init() {
        textColor = resources.getColor(R.color.text_color)
        selectedTextColor = resources.getColor(R.color.goods_detail_color)
        indicatorColor = resources.getColor(R.color.text_color)
        pointerBitmap = BitmapFactory.decodeResource(
            resources,
            R.drawable.side_bar_view_icon
        )
        // In right-to-left layouts the pointer image is rotated by 180 degrees so it faces the
        // other way.
        if (unnamed.ScreenUtils.isRtl()) {
            val matrix = Matrix()
            matrix.setRotate(180f)
            pointerBitmap = Bitmap.createBitmap(
                pointerBitmap,
                0,
                0,
                pointerBitmap.width,
                pointerBitmap.height,
                matrix,
                true
            )
        }
        letterTextSize =
            unnamed.ScreenUtils.spToPx(context, letterTextSize).toFloat()
        selectedTextSize =
            unnamed.ScreenUtils.spToPx(context, selectedTextSize).toFloat()
        textPadding =
            unnamed.ScreenUtils.spToPx(context, textPadding).toFloat()
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.color = textColor
        mPaint.textSize = letterTextSize
        mPaint.textAlign = Paint.Align.CENTER
        pointerMargin =
            unnamed.ScreenUtils.dpToPxInt(25f)
    }

    /**
     * Runs after the properties above are initialised, so init() converts their starting sizes;
     * setWillNotDraw(false) makes the view call onDraw.
     */
    init {
        init()
        letters = defaultLetters
        setWillNotDraw(false)
        lastScrollIndex = -1
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (letters == null) return
        // The letters may have shrunk after a rebind while an old selection was still stored.
        if (selectedIndex >= letters!!.size) {
            selectedIndex = max(
                0,
                letters!!.size - 1
            )
        }
        val length = letters!!.size
        val x: Float
        // The column's centre x sits at the start side in right-to-left layouts and at the end
        // side otherwise.
        x = if (unnamed.ScreenUtils.isRtl()) {
            paddingStart + maxLetterWidth / 2
        } else {
            width - paddingEnd - maxLetterWidth / 2
        }
        for (i in 0 until length) {
            val y = startY + i * itemHeight
            //Draw selected circle
            if (i == selectedIndex) {
                mPaint.color = indicatorColor
                canvas?.drawCircle(
                    x,
                    y - baselineOffset / 3,
                    itemHeight / 2,
                    mPaint
                )
                if (dragging) {
                    val pointerLeftX: Float
                    // The pointer sits pointerMargin past the column, on the side facing the
                    // view's interior.
                    pointerLeftX = if (unnamed.ScreenUtils.isRtl()) paddingStart + maxLetterWidth + pointerMargin else width - paddingEnd - maxLetterWidth - pointerMargin - pointerBitmap.width
                    canvas?.drawBitmap(
                        pointerBitmap,
                        pointerLeftX,
                        y - baselineOffset / 3 - pointerBitmap.height / 2,
                        mPaint
                    )
                    mPaint.textSize = selectedTextSize
                    mPaint.color = selectedTextColor
                    var leftX: Float
                    // The enlarged letter is centred so its outer edge is textPadding inside the
                    // pointer's far edge.
                    leftX = if (unnamed.ScreenUtils.isRtl()) pointerLeftX + pointerBitmap.width - textPadding - mPaint.measureText(
                        letters!![i]
                    ) / 2 else pointerLeftX + textPadding + mPaint.measureText(letters!![i]) / 2
                    canvas?.drawText(
                        letters!![i],
                        leftX,
                        y,
                        mPaint
                    )
                }
            }
            // Restores the size and colour that the selected branch may have changed, then draws
            // the letter in the column itself.
            mPaint.textSize = letterTextSize
            mPaint.color = if (i == selectedIndex) selectedTextColor else textColor
            canvas?.drawText(letters!![i], x, y, mPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val fontMetrics = mPaint.fontMetrics
        itemHeight = fontMetrics.bottom - fontMetrics.top
        totalHeight = itemHeight * (letters?.size ?: 0)
        // maxLetterWidth is never reset, so it keeps the widest letter measured for any letter set
        // shown so far.
        if (letters != null) for (letter in letters!!) maxLetterWidth = max(
            maxLetterWidth,
            mPaint.measureText(letter)
        )
        val left: Float
        val right: Float
        if (unnamed.ScreenUtils.isRtl()) {
            left = 0f
            right = paddingLeft * 2 + left + maxLetterWidth
        } else {
            left = measuredWidth - maxLetterWidth - paddingRight * 2
            right = measuredWidth.toFloat()
        }
        // RectF.set(left, top, right, bottom) through Kotlin's indexed-assignment operator.
        touchRect[left, measuredHeight / 2 - totalHeight / 2, right] =
            measuredHeight / 2 + totalHeight / 2
        // Distance from a slot's top to the baseline that centres the text vertically. With top
        // -12, bottom 3, ascent -11 and descent 3, the slot is 15 and the offset is 7.5 - 7 + 11 =
        // 11.5.
        baselineOffset = (itemHeight / 2 - (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.ascent)
        startY = measuredHeight / 2 - itemHeight * (letters?.size ?: 0) / 2 + baselineOffset
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (letters == null || letters!!.isEmpty()) {
            //No touch
            super.onTouchEvent(event)
        } else {
            // The event's action is rewritten, so the when below takes the DOWN branch.
            if (event?.action == MotionEvent.ACTION_CANCEL && !pressed) {
                event?.action = MotionEvent.ACTION_DOWN
            }
            val y = event?.y ?: 0f
            val x = event?.x ?: 0f
            // Computed for every action, so touchY is updated even for events that are then passed
            // to super.
            val newIndex = indexForY(y)
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressed = true
                    if (touchRect.contains(
                            x,
                            y
                        )
                    ) {
                        //In touch area
                        dragging = true
                        selectedIndex = newIndex
                        // A new touch scrolls even to the row the last one reached, as the list
                        // may have been scrolled away from it since.
                        lastScrollIndex = -1
                        scrollToLetter(letters?.get(selectedIndex) ?: "")
                        invalidate()
                        true
                    } else {
                        //Out of touch area
                        selectedIndex = -1
                        // Returning false from DOWN means this view gets no further events of the
                        // gesture.
                        false
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (newIndex != selectedIndex) {
                        //Move
                        selectedIndex = newIndex
                        scrollToLetter(letters?.get(newIndex) ?: "")
                        invalidate()
                    }
                    //Move in touch area or not, it does not matter
                    true
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    pressed = false
                    // The final position picks the letter even if the finger ended outside
                    // touchRect.
                    selectedIndex = newIndex
                    dragging = false
                    invalidate()
                    val letter = letters?.get(selectedIndex) ?: ""
                    // If a MOVE already scrolled to this row, lastScrollIndex matches and no
                    // second scroll happens.
                    scrollToLetter(letter)
                    true
                }
                else -> super.onTouchEvent(event)
            }
        }
    }
}
