/*
 * A one-line, centred title with 10 dp side padding that ellipsizes at the end and switches its
 * text colour and typeface when the navigator calls onSelected or onDeselected. The selected
 * colour and typeface wait for the next selection callback, while the normal ones apply at once to
 * a title that is not selected.
 */
package com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.vv.bodylib.vbody.ui.magicindicator.buildins.UIUtil;
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A one-line tab title that takes the selected colour and typeface while its page is shown. */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {
    /**
     * Both colours default to 0, a fully transparent colour, so text in a state whose colour was
     * never set cannot be seen.
     */
    protected int selectedColor;
    protected int normalColor;
    private Typeface selectedTypeface;
    private Typeface normalTypeface;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10.0);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setSelected(true);
        setTextColor(selectedColor);
        // A null typeface leaves the current one in place, so the title keeps whichever face it
        // last had.
        if (selectedTypeface != null) {
            setTypeface(selectedTypeface);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setSelected(false);
        setTextColor(normalColor);
        if (normalTypeface != null) {
            setTypeface(normalTypeface);
        }
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    /** The colour is shown at once, as a title starts deselected. */
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // isSelected is the View selected flag, which only onSelected and onDeselected change
        // here.
        if (!isSelected()) {
            setTextColor(normalColor);
        }
    }

    public Typeface getSelectedTypeface() {
        return selectedTypeface;
    }

    public void setSelectedTypeface(Typeface selectedTypeface) {
        this.selectedTypeface = selectedTypeface;
    }

    public Typeface getNormalTypeface() {
        return normalTypeface;
    }

    public void setNormalTypeface(Typeface normalTypeface) {
        this.normalTypeface = normalTypeface;
        if (!isSelected()) {
            setTypeface(normalTypeface);
        }
    }
}
