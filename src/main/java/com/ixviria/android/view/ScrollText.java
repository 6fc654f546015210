/*
 * A one-row, non-draggable vertical picker that scrolls through the text rows "9" down to "0" only
 * when code asks it to. The constructor reads the styled attributes, builds a vertical
 * LinearLayout of hidden TextViews through populateItems and addItem, and sets viewportHeight so
 * the view shows exactly one row. scrollToText defers to scrollToItem, whose first call jumps to a
 * row and reveals all rows, while later calls animate. getCurText maps the scroll offset back to a
 * row, relying on items and the layout's children sharing one index order.
 */
package com.ixviria.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixviria.android.R;

import java.util.LinkedList;
import java.util.List;

import unnamed.ScreenUtils;

public class ScrollText extends ScrollView {
    public Context context;
    /**
     * Fallback row width and height in pixels when the attributes leave them unset.
     */
    public static final int defaultItemSize = ScreenUtils.dpToPxInt(10.0F);
    public int textColor; // 字体原始颜色
    public int textSize = 12; // 字体大小
    public int textStyle; // 字体样式
    public int itemHeight; // 条目的高度
    public int viewportHeight; // 显示区域的高度

    public LinearLayout contentLayout; // 内容视图
    public List<String> items; // 所有条目
    public LinearLayout.LayoutParams itemLayoutParams; // 条目视图的布局


    public ScrollText(Context context) {
        this(context, null);
    }

    public ScrollText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollText(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ScrollText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // 获取一些必要的数据
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int itemWidth;

        // 获取一些自定义的属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ScrollText);
        // The fallback of -1 is opaque white when read as an ARGB int.
        textColor = array.getInt(R.styleable.ScrollText_scrollTextColor, -1);
        textStyle = array.getInt(R.styleable.ScrollText_scrollTextStyle, 0);
        // The 12 default is treated as dip and turned into pixels, so at density 2 it becomes 24
        // px, and textSize holds pixels from here on.
        textSize = (int) array.getDimension(R.styleable.ScrollText_scrollTextSize,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, textSize, dm
                ));
        itemWidth = (int) array.getDimension(R.styleable.ScrollText_scrollWidth,
                defaultItemSize);
        itemHeight = (int) array.getDimension(R.styleable.ScrollText_scrollItemHeight,
                defaultItemSize);
        array.recycle();

        // 初始化一条条滚动条目
        itemLayoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        contentLayout = new LinearLayout(context);
        contentLayout.setLayoutParams(itemLayoutParams);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        addView(contentLayout);

        // No rows exist yet, so this only stores the color for addItem to use.
        setTextColor(textColor); // 统一字体颜色

        measureItemHeight(); // 测量一个样例条目，并将显示区域高度设为条目高度

        populateItems(); // 初始化要显示的条目内容
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false ignores touches, so the user can't drag it and only the scroll calls
        // below move it.
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 将高度固定为显示区域的高度
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(viewportHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Each row shares itemLayoutParams and starts INVISIBLE; scrollToItem uses the first row's
     * visibility to tell whether it has run yet.
     */
    public final void addItem(String s) {
        TextView item = new TextView(context);
        item.setTypeface(Typeface.defaultFromStyle(textStyle));
        item.setLayoutParams(itemLayoutParams);
        item.setText(s);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(textColor); // 设置字体颜色
        item.setIncludeFontPadding(false);
        item.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        item.setVisibility(INVISIBLE);

        contentLayout.addView(item);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;

        int count = contentLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) contentLayout.getChildAt(i);
            tv.setTextColor(textColor);
        }
    }

    /**
     * The value is in pixels, matching the COMPLEX_UNIT_PX calls that use it.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        measureItemHeight(); // 字号发生了变化，重新测量

        int count = contentLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) contentLayout.getChildAt(i);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * 用当前的字号和样式测量一个样例条目，并将显示区域高度设为条目高度
     */
    public final void measureItemHeight() {
        TextView item = new TextView(context);
        item.setTypeface(Typeface.defaultFromStyle(textStyle));
        item.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The viewport is one configured row tall, so a scroll offset of getHeight() times i puts
        // row i in view.
        viewportHeight = itemHeight;
    }

    /**
     * 初始化要显示的条目内容
     */
    public final void populateItems() {
        items = new LinkedList<String>();
        // Adds rows in descending order, so items.get(i) and child i are both the text 9 - i, for
        // example index 2 is "7".
        for (int i = 9; i >= 0; i--) {
            addItem(i + "");
            items.add(i + "");
        }
    }

    /**
     * 滚动到指定的文本项
     */
    public void scrollToText(final String text) {
        // Queues the scroll on the view's message queue, so it runs later on the UI thread instead
        // of inside the caller.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToItem(text);
            }
        });
    }

    private void scrollToItem(String item) {
        // The first row is still hidden only before the first call, so that call jumps without
        // animation.
        if (items.size() > 0 && contentLayout.getChildCount() > 0 && contentLayout.getChildAt(0).getVisibility() != VISIBLE) {
            // Takes the smaller count so neither items nor the child list is read past its end.
            int count = Math.min(items.size(), contentLayout.getChildCount());
            // 条目尚未显示时，直接滚动到指定位置并显示所有条目
            for (int i = 0; i < count; i++) {
                String text = items.get(i);
                if (text.equals(item)) {
                    scrollTo(0, getHeight() * i);
                }
                // Every row is made visible even when no text matches, and then no scroll happens.
                contentLayout.getChildAt(i).setVisibility(VISIBLE);
            }
        } else {
            // 寻找条目的下标，滚动
            for (int i = 0; i < items.size(); i++) {
                String text = items.get(i);
                if (text.equals(item)) {
                    // For "7" at index 2 with a viewport 30 px tall, this animates to y = 60.
                    smoothScrollTo(0, getHeight() * i);
                }
            }
        }
    }

    public String getCurText() {
        // Integer division turns the offset into a row index, so scrollY 120 with height 30 gives
        // index 4, which is "5".
        int index = getScrollY() / getHeight();
        return items.get(index);
    }
}
