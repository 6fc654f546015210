/*
 * Builds a configurable notice dialog with an optional icon, message, title, close button and up
 * to two buttons. Callers create it through a factory, which puts the title TextStyle into the
 * arguments under "dialog_message", and then chain setters that fill public fields. initView
 * applies all of these to the binding once the view exists, so every setter has to run before the
 * dialog is shown. Each click on a button or on the close view runs the caller's listener if one
 * is set, dismisses the dialog and then reports the click to Sensors tracking. Only the title is
 * stored in the arguments bundle, and every other setting lives in instance fields.
 */
package com.ixviria.android.module.coins;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.R;
import com.ixviria.android.base.dialog.TextStyle;
import com.ixviria.android.databinding.DialogCoinsNoticeNormalBinding;
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog;

import org.jetbrains.annotations.NotNull;

import unnamed.ColorUtils;
import unnamed.ResourceUtils;
import unnamed.ScreenUtils;
import unnamed.StringUtils;

public class NoticeDialog extends BaseCenterDialog<DialogCoinsNoticeNormalBinding> {

    public String message;

    /**
     * When this is null or not positive, the icon is hidden and the message is centered.
     */
    public Integer iconResId = null;

    public String primaryButtonText;
    @ColorInt
    public int primaryButtonColor;

    /**
     * When this is null, initView leaves the background from the layout in place.
     */
    public Integer secondaryButtonBackground;
    public String secondaryButtonText;
    @ColorInt
    public int secondaryButtonColor;

    public View.OnClickListener primaryButtonListener;
    public View.OnClickListener secondaryButtonListener;
    public View.OnClickListener closeListener;

    public boolean cancelOnTouchOutside = true;
    public boolean cancelable = true;
    public boolean showCloseButton = true;

    /**
     * These dp values are converted to pixels in initView: the first sets the title's top margin
     * and the second sets the root's bottom padding.
     */
    public int topMarginDp = 6;
    public int bottomPaddingDp = 40;
    /**
     * Stays 0 unless a setMessage overload runs, and 0 is a fully transparent color int.
     */
    @ColorInt
    public int messageColor;

    public static NoticeDialog newInstanceFromRes(@StringRes int text) {
        // The string resource is resolved at creation time and then wrapped as the title.
        return NoticeDialog.newInstance(new TextStyle(ResourceUtils.getString(text)));
    }

    public static NoticeDialog newInstance(TextStyle content) {
        NoticeDialog dialog = new NoticeDialog();
        Bundle args = new Bundle();
        args.putParcelable("dialog_message", content);
        dialog.setArguments(args);
        return dialog;
    }

    public static NoticeDialog newInstanceFromText(String content) {
        return NoticeDialog.newInstance(new TextStyle(content));
    }

    public NoticeDialog setPrimaryButton(String text, @ColorInt int textColor, View.OnClickListener listener) {
        this.primaryButtonText = text;
        this.primaryButtonColor = textColor;
        this.primaryButtonListener = listener;
        return this;
    }

    /**
     * The text color defaults to white.
     */
    public NoticeDialog setPrimaryButton(String text, View.OnClickListener listener) {
        setPrimaryButton(text, Color.WHITE, listener);
        return this;
    }

    /**
     * Only records the flag; initView passes it to the fragment's own setCancelable.
     */
    public NoticeDialog setCancelable2(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public NoticeDialog setIconResId(Integer iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public NoticeDialog setMessage(String message) {
        // The text color defaults to the gray dialog description color.
        setMessage(message, ResourceUtils.INSTANCE.getColor(R.color.color_dialog_desc80gray));
        return this;
    }

    public NoticeDialog setMessage(String message, @ColorInt int color) {
        this.message = message;
        messageColor = color;
        return this;
    }

    public NoticeDialog setSpacing(int topMarginDp, int bottomPaddingDp) {
        this.topMarginDp = topMarginDp;
        this.bottomPaddingDp = bottomPaddingDp;
        return this;
    }

    public NoticeDialog setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public NoticeDialog setSecondaryButton(String text, @ColorInt int textColor, View.OnClickListener listener) {
        // The background defaults to the coins dialog button drawable.
        setSecondaryButton(text, textColor, R.drawable.bg_coins_dialog_btn, listener);
        return this;
    }

    public NoticeDialog setSecondaryButton(String text, @ColorInt int textColor, @DrawableRes Integer background, View.OnClickListener listener) {
        this.secondaryButtonText = text;
        this.secondaryButtonColor = textColor;
        this.secondaryButtonBackground = background;
        this.secondaryButtonListener = listener;
        return this;
    }

    public NoticeDialog setSecondaryButton(String text, View.OnClickListener listener) {
        // The text color defaults to a fixed hex color.
        setSecondaryButton(text, ColorUtils.INSTANCE.parseColor("#FF8A01"), listener);
        return this;
    }

    @Override
    public void initView(@NotNull View root) {
        Bundle args = this.getArguments();
        // If there are no arguments, nothing is applied to the view; every factory here sets
        // arguments.
        if (args == null) {
            return;
        }
        binding.messageView.setTextColor(messageColor);
        binding.messageView.setText(message == null ? "" : message);
        // A null message is shown as empty text, and a blank one hides the view entirely.
        binding.messageView.setVisibility(StringUtils.isBlank(message) ? View.GONE : View.VISIBLE);
        if (iconResId != null && iconResId > 0) {
            binding.iconView.setVisibility(View.VISIBLE);
            Glide.with(this).load(iconResId).into(binding.iconView);
        } else {
            binding.iconView.setVisibility(View.GONE);
            // The message is centered only when no icon is shown.
            binding.messageView.setGravity(Gravity.CENTER);
        }
        TextStyle text = args.getParcelable("dialog_message");
        if (text == null) {
            binding.titleView.setVisibility(View.GONE);
        } else {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setText(text.getText());
            binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, text.getTextSizeDp());
            binding.titleView.setTextColor(text.getTextColor());
            // When the style is not bold, the typeface from the layout stays in place.
            if (text.isBold()) {
                binding.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.titleView.getLayoutParams();
        // The 1.0f factors only widen the int dp value to float for the conversion.
        lp.setMargins(0, ScreenUtils.dpToPxInt(1.0f * topMarginDp * 1.0f), 0, 0);
        binding.titleView.setLayoutParams(lp);
        binding.getRoot().setPadding(0, 0, 0, ScreenUtils.dpToPxInt(1.0f * bottomPaddingDp * 1.0f));
        if (!StringUtils.isBlank(primaryButtonText)) {
            binding.primaryButtonView.setVisibility(View.VISIBLE);
            binding.primaryButtonView.setText(primaryButtonText);
        } else {
            binding.primaryButtonView.setVisibility(View.GONE);
        }
        // The text color and click handler are set even when the button is hidden.
        binding.primaryButtonView.setTextColor(primaryButtonColor);
        binding.primaryButtonView.setOnClickListener(this::onPrimaryClick);
        if (!StringUtils.isBlank(secondaryButtonText)) {
            binding.secondaryButtonView.setVisibility(View.VISIBLE);
            binding.secondaryButtonView.setText(secondaryButtonText);
        } else {
            binding.secondaryButtonView.setVisibility(View.GONE);
        }
        binding.secondaryButtonView.setTextColor(secondaryButtonColor);
        binding.secondaryButtonView.setOnClickListener(this::onSecondaryClick);
        if (secondaryButtonBackground != null) {
            binding.secondaryButtonView.setBackgroundResource(secondaryButtonBackground);
        }
        // Outside-touch cancel and back-key cancel are applied here, after the view is built.
        getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        setCancelable(cancelable);
        binding.closeView.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
        binding.closeView.setOnClickListener(this::onCloseClick);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.dialog_coins_notice_normal;
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        if (closeListener != null) {
            closeListener.onClick(view);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPrimaryClick(View view) {
        if (primaryButtonListener != null) {
            primaryButtonListener.onClick(view);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSecondaryClick(View view) {
        if (secondaryButtonListener != null) {
            secondaryButtonListener.onClick(view);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
