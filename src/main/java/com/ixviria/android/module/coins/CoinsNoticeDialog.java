/*
 * A centered coin-notice dialog built by a static factory and then configured through chained
 * setters. The factory stores only the title style in the fragment arguments, while message, icon,
 * buttons, spacing and cancel flags live in plain fields. Those fields are read once in initView,
 * so every setter must be called before the dialog's view is created. Each of the three buttons
 * runs its optional listener and then dismisses the dialog.
 */
package com.ixviria.android.module.coins;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.ixviria.android.R;
import com.ixviria.android.base.dialog.TextStyle;
import com.ixviria.android.binding.DialogCoinsNoticeBinding;
import com.vv.bodylib.vbody.glide.loader.GlideBitmapLoader;
import com.vv.bodylib.vbody.widget.dialog.base.BaseCenterDialog;
import com.vv.rootlib.utils.ColorHelper;
import com.vv.rootlib.utils.StringUtils;
import com.vv.rootlib.utils.VovaUIUtil;

public class CoinsNoticeDialog extends BaseCenterDialog<DialogCoinsNoticeBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_coins_notice_normal;
    }

    /**
     * Body text shown under the title; it is separate from the TextStyle passed to the factory,
     * which becomes the title.
     */
    @Nullable
    private String message;
    @ColorInt
    private int messageColor;
    /**
     * Only used when non-null and greater than zero; otherwise the icon is hidden and the message
     * is centered.
     */
    @DrawableRes
    @Nullable
    private Integer iconRes = null;
    @Nullable
    private String primaryText;
    @ColorInt
    private int primaryColor;
    private View.OnClickListener primaryListener;
    @Nullable
    private String secondaryText;
    @ColorInt
    private int secondaryColor;
    /**
     * When null, the secondary button keeps the background from the layout; setCancelButton always
     * supplies one.
     */
    @DrawableRes
    @Nullable
    private Integer secondaryBackgroundRes;
    @Nullable
    private View.OnClickListener secondaryListener;
    /**
     * Read in initView but not assigned by any setter here, so outside touches keep their default
     * of true.
     */
    private boolean cancelableOnOutsideTouch = true;
    /**
     * Passed to setCancelable in initView; when false it is applied after the outside-touch flag,
     * so it wins over it.
     */
    private boolean dismissible = true;
    private boolean showClose = true;
    @Nullable
    private View.OnClickListener closeListener;

    //标题布局离父布局顶部的距离，单位dp
    private int topMarginDp = 6;
    //根布局底部的内边距，单位dp
    private int bottomPaddingDp = 40;

    /**
     * Runs before the dialog dismisses itself on a close-icon tap.
     */
    public CoinsNoticeDialog setCloseListener(@NonNull View.OnClickListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    /**
     * Wraps the plain string in a TextStyle with its default size, color and weight and uses it as
     * the title.
     */
    public static CoinsNoticeDialog createWithMessage(@Nullable final String message) {
        return create(new TextStyle(message));
    }

    public static CoinsNoticeDialog createWithMessageRes(@StringRes final int message) {
        return CoinsNoticeDialog.create(new TextStyle(VovaUIUtil.INSTANCE.getString(message)));
    }

    /**
     * The TextStyle goes into the arguments under "dialog_message", the same key initView reads
     * back; without arguments initView configures nothing.
     */
    public static CoinsNoticeDialog create(@NonNull final TextStyle message) {
        CoinsNoticeDialog fragment = new CoinsNoticeDialog();
        Bundle args = new Bundle();
        args.putParcelable("dialog_message", message);
        fragment.setArguments(args);
        return fragment;
    }

    public CoinsNoticeDialog setIconRes(@Nullable Integer iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public CoinsNoticeDialog setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public CoinsNoticeDialog setMessage(@Nullable String message, @ColorInt int messageColor) {
        this.message = message;
        this.messageColor = messageColor;
        return this;
    }

    /**
     * Same as setMessage but with the coin module's fixed message color resource.
     */
    public CoinsNoticeDialog setDefaultColorMessage(@Nullable String message) {
        return setMessage(message, ColorHelper.INSTANCE.getResColor(R.color.color_coins_894A4A));
    }

    public CoinsNoticeDialog setPrimaryButton(@Nullable String primaryText, @ColorInt int primaryColor,@Nullable View.OnClickListener primaryListener) {
        this.primaryText = primaryText;
        this.primaryListener = primaryListener;
        this.primaryColor = primaryColor;
        return this;
    }

    // -1 为白色文字
    public CoinsNoticeDialog setWhitePrimaryButton(@Nullable String primaryText, @Nullable View.OnClickListener primaryListener) {
        return setPrimaryButton(primaryText, -1,primaryListener);
    }

    public CoinsNoticeDialog setSecondaryButton(@Nullable String secondaryText, @ColorInt int secondaryColor, @Nullable @DrawableRes Integer secondaryBackgroundRes,@Nullable View.OnClickListener secondaryListener) {
        this.secondaryText = secondaryText;
        this.secondaryListener = secondaryListener;
        this.secondaryColor = secondaryColor;
        this.secondaryBackgroundRes = secondaryBackgroundRes;
        return this;
    }

    public CoinsNoticeDialog setCancelButton(@Nullable String secondaryText, @ColorInt int secondaryColor,@Nullable View.OnClickListener secondaryListener) {
        // Fixes the secondary background to the coin cancel drawable, keeping the caller's color
        // and listener.
        return setSecondaryButton(secondaryText, secondaryColor, R.drawable.shape_btn_dialog_coins_cancle,secondaryListener);
    }

    public CoinsNoticeDialog setDefaultCancelButton(@Nullable String secondaryText,@Nullable View.OnClickListener secondaryListener) {
        return setCancelButton(secondaryText, ColorHelper.INSTANCE.parseColor("#FF8A01"),secondaryListener);
    }

    /**
     * Both values are in dp and are converted to pixels in initView; the defaults are 6 and 40.
     */
    public CoinsNoticeDialog setSpacing(int top, int bottom) {
        topMarginDp = top;
        bottomPaddingDp = bottom;
        return this;
    }

    public CoinsNoticeDialog setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        return this;
    }

    @Override
    public void initView(View v) {
        // Without arguments the view keeps its layout defaults and no listeners are attached.
        if (getArguments() == null) {
            return;
        }

        binding.tvMessage.setTextColor(messageColor);
        binding.tvMessage.setText(StringUtils.getNotNullStr(message));
        // Blank or whitespace-only messages hide the text view, although the empty-safe string is
        // still set on it.
        binding.tvMessage.setVisibility(StringUtils.isSpace(message) ? View.GONE : View.VISIBLE);
        if (iconRes != null && iconRes > 0) {
            binding.ivIcon.setVisibility(View.VISIBLE);
            GlideBitmapLoader.loadImage(this, iconRes, binding.ivIcon);
        } else {
            binding.ivIcon.setVisibility(View.GONE);
            binding.tvMessage.setGravity(Gravity.CENTER);
        }

        // A missing parcel hides the title; the bold typeface is only ever added, never cleared,
        // for non-bold styles.
        TextStyle title = getArguments().getParcelable("dialog_message");
        if (title == null) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title.getText());
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, title.getTextSize());
            binding.tvTitle.setTextColor(title.getTextColor());
            if (title.isBold()) {
                binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        // Multiplying by 1.0f turns the int dp value into the float dp2px expects; for example, 6
        // dp at density 3 gives a 18 px top margin.
        titleLayoutParams.setMargins(0, VovaUIUtil.INSTANCE.dp2px(1.0f * topMarginDp), 0, 0);
        binding.tvTitle.setLayoutParams(titleLayoutParams);

        binding.getRoot().setPadding(0, 0, 0, VovaUIUtil.INSTANCE.dp2px(1.0f * bottomPaddingDp));

        if (!StringUtils.isSpace(primaryText)) {
            binding.tvPrimary.setVisibility(View.VISIBLE);
            binding.tvPrimary.setText(primaryText);
        } else {
            binding.tvPrimary.setVisibility(View.GONE);
        }
        // Color and click handler are set even when the button is hidden, so showing it later
        // needs no extra setup.
        binding.tvPrimary.setTextColor(primaryColor);
        binding.tvPrimary.setOnClickListener(this::onPrimaryClicked);

        if (!StringUtils.isSpace(secondaryText)) {
            binding.tvSecondary.setVisibility(View.VISIBLE);
            binding.tvSecondary.setText(secondaryText);
        } else {
            binding.tvSecondary.setVisibility(View.GONE);
        }
        binding.tvSecondary.setTextColor(secondaryColor);
        binding.tvSecondary.setOnClickListener(this::onSecondaryClicked);
        if (secondaryBackgroundRes != null) {
            binding.tvSecondary.setBackgroundResource(secondaryBackgroundRes);
        }

        getDialog().setCanceledOnTouchOutside(cancelableOnOutsideTouch);
        setCancelable(dismissible);

        binding.ivClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        binding.ivClose.setOnClickListener(this::onCloseClicked);
    }

    /**
     * The listener runs first, so it still sees the dialog attached; the dialog dismisses whether
     * or not a listener was given.
     */
    private void onPrimaryClicked(@NonNull View v) {
        if (primaryListener != null) {
            primaryListener.onClick(v);
        }
        dismiss();
    }

    private void onSecondaryClicked(@NonNull View v) {
        if (secondaryListener != null) {
            secondaryListener.onClick(v);
        }
        dismiss();
    }

    private void onCloseClicked(@NonNull View v) {
        if (closeListener != null) {
            closeListener.onClick(v);
        }
        dismiss();
    }
}
