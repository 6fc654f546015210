/*
 * Builds a title bar that inflates its own child layout, reads texts, images, colors and a
 * back-button flag from XML styled attributes, and applies them to the child views. The
 * constructor stores the attribute values in fields and then calls bindViews, which looks up each
 * child view and sets its text, color, image and visibility. The setters that follow use those
 * view fields directly, so they rely on bindViews having run. Texts from attributes and from the
 * string setters pass through filterEmpty, and the back image by default calls onBackPressed on
 * the hosting activity.
 */
package com.ixviria.android.module.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.R;

public class ImmersiveTitle extends RelativeLayout {
    /**
     * Background resource applied to both the bar and its status view; a fixed default resource is
     * used when the attribute is absent.
     */
    @ColorRes
    public int backgroundColorRes;
    @ColorRes
    public int textColorRes;
    /**
     * Read once from XML; it sets the back image's initial visibility and decides whether
     * setBackImgClickListener has any effect.
     */
    public boolean showBackImg;
    public int backImgRes;
    public int moreImgRes;
    public int moreImg2Res;
    public String leftTextValue;
    public String titleTextValue;
    public String editTextValue;
    public String saveTextValue;
    public String rightTextValue;


    public TextView leftText;
    public TextView titleText;
    public TextView editText;
    public TextView saveText;
    public TextView rightText;

    public ImageView backImage;
    public ImageView moreImage;
    public ImageView moreImage2;
    public View statusView;
    public View bottomLineView;

    public View getBottomLineView() {
        return bottomLineView;
    }

    public View getStatusView() {
        return statusView;
    }

    public ImmersiveTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 导入布局,即给Title添加东西
        LayoutInflater.from(context).inflate(2131558995, this);

        // 获得我们所定义的自定义样式属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImmersiveTitles, 0, 0);
        // The try/finally recycles the TypedArray even if bindViews throws, so it is released on
        // every path.
        try {
            backgroundColorRes = ta.getResourceId(1, 2131100534);
            textColorRes = ta.getResourceId(10, 2131099689);
            showBackImg = ta.getBoolean(2, false);
            // Zero means the attribute was not given; bindViews then keeps the drawable the
            // inflated layout already has for that image.
            backImgRes = ta.getResourceId(0, 0);
            leftTextValue = ta.getString(4);
            titleTextValue = ta.getString(9);
            editTextValue = ta.getString(3);
            saveTextValue = ta.getString(8);
            rightTextValue = ta.getString(7);
            moreImgRes = ta.getResourceId(5, 0);
            moreImg2Res = ta.getResourceId(6, 0);
            bindViews();
        } finally {
            ta.recycle();
        }


    }

    public final void bindViews() {
        setBackgroundResource(backgroundColorRes);
        statusView = findViewById(2131361968);
        statusView.setBackgroundResource(backgroundColorRes);
        bottomLineView = findViewById(2131361961);
        // The divider shows only when the background resolves to a plain color drawable exactly
        // equal to opaque white; any other color or a non-color drawable hides it.
        if(getBackground() instanceof ColorDrawable && ((ColorDrawable)getBackground()).getColor() == Color.WHITE){
            bottomLineView.setVisibility(VISIBLE);
        }else{
            bottomLineView.setVisibility(GONE);
        }
        leftText = findViewById(2131361962);
        leftText.setText(filterEmpty(leftTextValue));
        // Visibility is decided on the raw value, before filterEmpty, and is only ever turned on;
        // an empty value leaves the layout's default visibility.
        if(!TextUtils.isEmpty(leftTextValue)){
            leftText.setVisibility(View.VISIBLE);
        }
        titleText = findViewById(2131361969);
        titleText.setText(filterEmpty(titleTextValue));
        editText = findViewById(2131361964);
        editText.setText(filterEmpty(editTextValue));
        saveText = findViewById(2131361967);
        saveText.setText(filterEmpty(saveTextValue));
        rightText = findViewById(2131361966);
        rightText.setText(filterEmpty(rightTextValue));
        if(!TextUtils.isEmpty(rightTextValue)){
            rightText.setVisibility(View.VISIBLE);
        }
        leftText.setTextColor(getResources().getColor(textColorRes));
        titleText.setTextColor(getResources().getColor(textColorRes));
        editText.setTextColor(getResources().getColor(textColorRes));
        saveText.setTextColor(getResources().getColor(textColorRes));
        rightText.setTextColor(getResources().getColor(textColorRes));
        backImage = findViewById(2131361960);
        if (backImgRes != 0) {
            backImage.setImageDrawable(getResources().getDrawable(backImgRes));
        }
        // INVISIBLE hides the back image but keeps its space in the layout.
        backImage.setVisibility(showBackImg ? View.VISIBLE : View.INVISIBLE);
        if (showBackImg) {
            // The default back handler is attached only when the image is shown;
            // setBackImgClickListener can replace it later.
            backImage.setOnClickListener(this::onBackClick);
        }
        moreImage = findViewById(2131361965);
        if (moreImgRes != 0) {
            moreImage.setImageDrawable(getResources().getDrawable(moreImgRes));
            moreImage.setVisibility(View.VISIBLE);
        }
        moreImage2 = findViewById(2131361963);
        if (moreImg2Res != 0) {
            moreImage2.setImageDrawable(getResources().getDrawable(moreImg2Res));
            moreImage2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns "" for null, empty, or any casing of "null" or "none"; for example "None" becomes
     * "", while "Wallet" is returned unchanged because only the whole string is compared.
     */
    public static String filterEmpty(String text) {
        if (TextUtils.isEmpty(text) || text.toLowerCase().equals("null") || text.toLowerCase().equals("none")) {
            return "";
        }
        return text;
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        ((Activity) getContext()).onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns the displayed text, which is the filtered value rather than titleTextValue.
     */
    public String getTitleText() {
        return titleText.getText().toString();
    }

    /**
     * Stores the resolved string but displays the resource directly, so this path skips
     * filterEmpty.
     */
    public void setTitleText(@StringRes int resId) {
        titleTextValue = getResources().getString(resId);
        titleText.setText(resId);
    }

    public void setTitleText(String titleTextValue) {
        this.titleTextValue = titleTextValue;
        titleText.setText(filterEmpty(this.titleTextValue));
    }

    /**
     * After this call exactly one of the edit and save labels is visible.
     */
    public void setShowEdit(boolean showEdit) {
        if (showEdit) {
            editText.setVisibility(View.VISIBLE);
            saveText.setVisibility(View.GONE);
        } else {
            editText.setVisibility(View.GONE);
            saveText.setVisibility(View.VISIBLE);
        }
    }

    public void setSaveClickListener(OnClickListener listener) {
        saveText.setOnClickListener(listener);
    }

    public void setEditClickListener(OnClickListener listener) {
        editText.setOnClickListener(listener);
    }

    public void setMoreClickListener(OnClickListener listener) {
        moreImage.setOnClickListener(listener);
    }

    public void setMore2ClickListener(OnClickListener listener) {
        moreImage2.setOnClickListener(listener);
    }

    public void setRightClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }
    public void setLeftTextClickListener(OnClickListener listener) {
        leftText.setOnClickListener(listener);
    }


    /**
     * Does nothing when showBackImg was false in XML, so the back image stays hidden and keeps no
     * listener; otherwise this listener replaces the default back handler.
     */
    public void setBackImgClickListener(OnClickListener listener) {
        if (showBackImg) {
            backImage.setVisibility(View.VISIBLE);
            backImage.setOnClickListener(listener);
        }
    }
    /**
     * Always makes the label visible, even when the filtered text is empty.
     */
    public void setRightText(String rightText){
        this.rightTextValue = rightText;
        this.rightText.setText(filterEmpty(rightTextValue));
        this.rightText.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the image whatever showBackImg says but attaches no listener, so the one from
     * bindViews or setBackImgClickListener stays; resId must name a drawable or getDrawable throws
     * Resources.NotFoundException.
     */
    public void setBackImg(@DrawableRes int resId) {
        this.backImgRes = resId;
        backImage.setImageDrawable(this.getContext().getResources().getDrawable(backImgRes));
        backImage.setVisibility(View.VISIBLE);
    }

    /**
     * Like setBackImg, this makes the image visible whatever its XML state; its click handling
     * comes only from setMoreClickListener.
     */
    public void setMoreImg(@DrawableRes int resId) {
        this.moreImgRes = resId;
        moreImage.setImageDrawable(this.getContext().getResources().getDrawable(moreImgRes));
        moreImage.setVisibility(View.VISIBLE);
    }

    public void setMoreImg2(@DrawableRes int resId) {
        this.moreImg2Res = resId;
        moreImage2.setImageDrawable(this.getContext().getResources().getDrawable(moreImg2Res));
        moreImage2.setVisibility(View.VISIBLE);
    }
}
