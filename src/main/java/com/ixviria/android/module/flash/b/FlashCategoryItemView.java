/*
 * A tab title view for a pager navigator that inflates its own layout as a single child. The
 * navigator calls onSelected and onDeselected to switch the title between the selected and normal
 * colors and typefaces and to show or hide the selection icon. Colors and typefaces must be set
 * through the setters before the first callback; onLeave and onEnter do nothing, so the look
 * changes only on selection, not while swiping.
 */
package com.ixviria.android.module.flash.b;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixviria.android.R;

public class FlashCategoryItemView extends RelativeLayout implements com.vv.bodylib.vbody.widget.magicindicator.buildins.commonnavigator.base.PagerTitleView {
    protected TextView titleView;
    protected ImageView imageView;
    protected ImageView selectIconView;
    /**
     * Both colors default to 0, a fully transparent ARGB value, until their setters are called.
     */
    protected int selectedColor;
    protected int normalColor;
    /**
     * A null typeface leaves the title's current typeface unchanged on the matching state change.
     */
    private Typeface selectedTypeface;
    private Typeface normalTypeface;

    public FlashCategoryItemView(Context context) {
        super(context);
        initViews();
    }

    public FlashCategoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FlashCategoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflated without a parent and then added as the only child of this layout.
        View view = inflate(getContext(), R.layout.item_flash_category_content, null);
        titleView = view.findViewById(R.id.category_title);
        imageView = view.findViewById(R.id.category_img);
        selectIconView = view.findViewById(R.id.iv_select_categroy);
        addView(view);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        titleView.setTextColor(selectedColor);
        if (selectedTypeface != null) {
            titleView.setTypeface(selectedTypeface);
        }
        // Shown only while selected; onDeselected hides it with GONE so it takes no space.
        selectIconView.setVisibility(VISIBLE);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        titleView.setTextColor(normalColor);
        if (normalTypeface != null) {
            titleView.setTypeface(normalTypeface);
        }
        selectIconView.setVisibility(GONE);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /**
     * Takes effect on the next onSelected call; the current title color is not updated here.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedTypeface(Typeface selectedTypeface) {
        this.selectedTypeface = selectedTypeface;
    }

    public void setNormalTypeface(Typeface normalTypeface) {
        this.normalTypeface = normalTypeface;
    }

}
