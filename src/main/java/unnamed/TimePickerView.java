/*
 * Wheel-based date and time picker built from a TimePickerBuilder. The builder holds options as
 * public fields with defaults, build() creates the view, and the constructor copies every option
 * before calling initView. initView inflates the stock layout or a custom one, creates WheelTime
 * over the content container, applies year and date ranges, then sets the initial selection and
 * the wheel styling. The submit and cancel buttons share onClick and are told apart by their view
 * tags. Submit reads the wheel text back into a Date for the listener, and both buttons close the
 * picker.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fd.timerpick.R;
import com.fd.timerpick.lib.WheelView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView implements View.OnClickListener {

    /**
     * Tags set on the two stock buttons in initView; onClick compares only against TAG_SUBMIT, so
     * any other tag just dismisses.
     */
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    /**
     * Overwritten in the constructor by the builder's value, whose own default is also
     * Gravity.CENTER, and passed to WheelTime.
     */
    public int gravity = Gravity.CENTER;

    /**
     * Created in initView after inflation; every range, selection and styling call goes through
     * it, and returnData reads the chosen time from it.
     */
    public WheelTime wheelTime;
    public Button submitButton, cancelButton;
    public TextView titleView;
    /**
     * May be null, in which case submitting only dismisses.
     */
    public OnTimeSelectListener listener;

    public float lineSpacing = 1.6f; // 条目间距倍数

    public String cancelText;
    public String submitText;
    public String titleText;

    /**
     * A color of 0 means unset and makes initView use the base class color instead, so fully
     * transparent 0x00000000 cannot be chosen.
     */
    public int cancelColor;
    public int submitColor;
    public int titleTextColor;
    public int bgColor;
    public int bgColorTop;
    /**
     * Passed to TextView.setTextSize, which reads the value as sp; submitTextSize sizes both
     * buttons.
     */
    public int submitTextSize;
    public int titleTextSize, itemTextSize;

    /**
     * Initial selection. setRangeDate may repoint it at startDate or endDate, and when it is null
     * initDate uses the current time.
     */
    public Calendar date;
    /**
     * Six flags, all true by default in the builder, handed unchanged to WheelTime.
     */
    public boolean[] type;
    public Calendar startDate;
    public Calendar endDate;
    /**
     * 0 in either field means no year range; see initView.
     */
    public int startYear, endYear;

    public boolean centerLabel, dividerShown, textCentered;

    public String labelYear, labelMonth, labelDay, labelHours, labelMinutes, labelSeconds;
    public int centerYear, centerMonth, centerDay, centerHour, centerMinute, centerSecond;
    public int dividerColor, itemSpacing, centerTextSize;//文字大小
    public WheelView.DividerType dividerType;//分隔线类型
    public Typeface typeface;
    public int layoutResId;// 自定义布局
    public String[] labels;//显示类型label
    /**
     * This true initializer is always replaced in the constructor by the builder's cyclic, which
     * defaults to false, so wheels are non-cyclic unless that builder field is set.
     */
    public boolean cyclic = true;
    /**
     * Drives both setCancelable and setTouchOutsideEnabled in initView; the builder default is
     * true.
     */
    public boolean curved; // 点击外部是否消失
    /**
     * Returned by isDialogMode; false unless the builder's centered field is set.
     */
    public boolean centered;
    public int textColorOut;
    /**
     * When non-null, initView inflates layoutResId instead of wiring the stock buttons and title,
     * and hands the inflated view to this listener.
     */
    public CustomLayoutListener customLayout;


    /**
     * Copies each builder option into this view and the decor view into the inherited
     * parentContainer. It calls initView last because initView reads all of these fields. The
     * builder itself is not kept.
     */
    public TimePickerView(TimePickerBuilder builder) {
        super(TimePickerBuilder.getContext(builder));
        this.listener = TimePickerBuilder.getListener(builder);
        this.gravity = TimePickerBuilder.getGravity(builder);
        this.type = TimePickerBuilder.getType(builder);
        this.submitText = TimePickerBuilder.getSubmitText(builder);
        this.cancelText = TimePickerBuilder.getCancelText(builder);
        this.titleText = TimePickerBuilder.getTitleText(builder);
        this.submitColor = TimePickerBuilder.getSubmitColor(builder);
        this.cancelColor = TimePickerBuilder.getCancelColor(builder);
        this.titleTextColor = TimePickerBuilder.getTitleColor(builder);
        this.bgColor = TimePickerBuilder.getBgColor(builder);
        this.bgColorTop = TimePickerBuilder.getBgColorTop(builder);
        this.submitTextSize = TimePickerBuilder.getSubmitTextSize(builder);
        this.titleTextSize = TimePickerBuilder.getTitleTextSize(builder);
        this.itemTextSize = TimePickerBuilder.getItemTextSize(builder);
        this.startYear = TimePickerBuilder.getStartYear(builder);
        this.endYear = TimePickerBuilder.getEndYear(builder);
        this.startDate = TimePickerBuilder.getStartDate(builder);
        this.endDate = TimePickerBuilder.getEndDate(builder);
        this.date = TimePickerBuilder.getDate(builder);
        this.centerLabel = TimePickerBuilder.getCenterLabel(builder);
        this.dividerShown = TimePickerBuilder.getDividerShown(builder);
        this.textCentered = TimePickerBuilder.getTextCentered(builder);

        this.curved = TimePickerBuilder.getCurved(builder);

        this.labelYear = TimePickerBuilder.getLabelYear(builder);
        this.labelMonth = TimePickerBuilder.getLabelMonth(builder);
        this.labelDay = TimePickerBuilder.getLabelDay(builder);
        this.labelHours = TimePickerBuilder.getLabelHours(builder);
        this.labelMinutes = TimePickerBuilder.getLabelMinutes(builder);
        this.labelSeconds = TimePickerBuilder.getLabelSeconds(builder);
        this.centerYear = TimePickerBuilder.getCenterYear(builder);
        this.centerMonth = TimePickerBuilder.getCenterMonth(builder);
        this.centerDay = TimePickerBuilder.getCenterDay(builder);
        this.centerHour = TimePickerBuilder.getCenterHour(builder);
        this.centerMinute = TimePickerBuilder.getCenterMinute(builder);
        this.centerSecond = TimePickerBuilder.getCenterSecond(builder);

        this.dividerColor = TimePickerBuilder.getDividerColor(builder);
        this.itemSpacing = TimePickerBuilder.getItemSpacing(builder);
        this.centerTextSize = TimePickerBuilder.getCenterTextSize(builder);
        this.customLayout = TimePickerBuilder.getCustomLayout(builder);
        this.layoutResId = TimePickerBuilder.getLayoutResId(builder);
        this.lineSpacing = TimePickerBuilder.getLineSpacing(builder);
        this.centered = TimePickerBuilder.getCentered(builder);
        this.dividerType = TimePickerBuilder.getDividerType(builder);
        this.textColorOut = TimePickerBuilder.getTextColorOut(builder);
        this.parentContainer = builder.decorView;
        this.typeface = TimePickerBuilder.getTypeface(builder);
        TimePickerBuilder.getTitleSize(builder);
        this.labels = TimePickerBuilder.getLabels(builder);
        this.cyclic = TimePickerBuilder.getCyclic(builder);

        initView(TimePickerBuilder.getContext(builder));
    }

    /**
     * Sends the selection to the wheels: the six fields of date, or of the current time when date
     * is null. It must run after any setRangeDate, which may have moved date into range.
     * Calendar.MONTH is zero-based, so March arrives as 2 and is passed on unchanged.
     */
    public final void initDate() {
        Calendar calendar = Calendar.getInstance();
        int year, month, day, hours, minute, seconds;
        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        } else {
            year = date.get(Calendar.YEAR);
            month = date.get(Calendar.MONTH);
            day = date.get(Calendar.DAY_OF_MONTH);
            hours = date.get(Calendar.HOUR_OF_DAY);
            minute = date.get(Calendar.MINUTE);
            seconds = date.get(Calendar.SECOND);
        }

        wheelTime.setSelectedTime(year, month, day, hours, minute, seconds);
    }

    @Override public boolean isDialogMode() {
        return centered;
    }

    /**
     * Shared by both stock buttons. A view tagged TAG_SUBMIT first delivers the selection through
     * returnData; every click then dismisses, and the click is reported to the analytics helper
     * last. The tag is cast to String and dereferenced, so only views tagged in initView belong on
     * this listener.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        String tag = (String) v.getTag();
        if (tag.equals(TAG_SUBMIT)) {
            returnData();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the picker in a fixed order: base setup (cancelable flag, background, animations,
     * attach), inflation, WheelTime creation, ranges, initial selection, then wheel styling.
     * Ranges must come before initDate because setRangeDate can change date. WheelTime must come
     * after inflation because it is built over contentContainer.
     */
    public final void initView(Context context) {
        // 是否可以取消
        setCancelable(curved);
        initView(bgColor);
        initAnimations();
        onAttached();

        // Stock layout path: the buttons get the tags that onClick reads, empty or null button
        // texts fall back to string resources, and the title falls back to an empty string.
        if (customLayout == null) {
            LayoutInflater.from(context).inflate(R.layout.pickerview_time, contentContainer);

            titleView = (TextView) findViewById(R.id.tvTitle);

            submitButton = (Button)findViewById(R.id.btnSubmit);
            cancelButton = (Button)findViewById(R.id.btnCancel);
            submitButton.setTag(TAG_SUBMIT);
            cancelButton.setTag(TAG_CANCEL);
            submitButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            submitButton.setText(TextUtils.isEmpty(submitText) ? context.getResources()
                    .getString(R.string.pickerview_submit) : submitText);
            cancelButton.setText(TextUtils.isEmpty(cancelText) ? context.getResources()
                    .getString(R.string.pickerview_cancel) : cancelText);
            titleView.setText(TextUtils.isEmpty(titleText) ? "" : titleText);

            // For example, submitColor 0xFFFF0000 is used as is, while 0 yields the inherited
            // confirmColor.
            submitButton.setTextColor(submitColor == 0 ? confirmColor : submitColor);
            cancelButton.setTextColor(cancelColor == 0 ? confirmColor : cancelColor);
            titleView.setTextColor(titleTextColor == 0 ? titleColor : titleTextColor);

            //顶部标题栏
            submitButton.setTextSize(submitTextSize);
            cancelButton.setTextSize(submitTextSize);
            titleView.setTextSize(titleTextSize);

            //顶部标题栏背景色
            RelativeLayout rvTopBar = (RelativeLayout) findViewById(R.id.rv_topbar);
            rvTopBar.setBackgroundColor(bgColorTop == 0 ? topBarColor : bgColorTop);
        } else {
            // Custom path: layoutResId, which is the stock layout unless changed, is inflated into
            // contentContainer and passed to the listener; this class wires no buttons or tags
            // here.
            customLayout.onLayoutInflated(LayoutInflater.from(context).inflate(layoutResId, contentContainer));
        }

        // 时间转轮
        wheelTime = new WheelTime(contentContainer, type, gravity, itemTextSize);

        wheelTime.setTextCentered(textCentered);
        wheelTime.setDisplayLabels(labels);

        // 设置年份
        if (startYear != 0 && endYear != 0
                && startYear <= endYear) {
            // Reached only when both years are non-zero and in order: 1990 to 2030 applies, but
            // 2030 to 1990, or a 0 in either field, skips setRangeYear without error.
            setRangeYear();
        }

        // 设置日期范围
        if (startDate != null && endDate != null) {
            // Both bounds set: an inverted pair, with start after end, skips setRangeDate
            // entirely, so neither bound nor the date correction applies.
            if (startDate.getTimeInMillis() <= endDate.getTimeInMillis()) {
                setRangeDate();
            }
        } else if (startDate != null && endDate == null) {
            // Only one bound set: setRangeDate runs and then moves the selection to that bound.
            setRangeDate();
        } else if (startDate == null && endDate != null) {
            setRangeDate();
        }

        //默认选中当前时间
        initDate();

        // Six labels in year-to-second order, the same order as setSelectedTime's arguments; null
        // entries are passed through unchanged.
        wheelTime.setLabels(labelYear, labelMonth, labelDay, labelHours, labelMinutes, labelSeconds);
        wheelTime.setCenterItems(centerYear, centerMonth, centerDay, centerHour, centerMinute, centerSecond);

        // Uses the same curved flag as setCancelable at the top, so outside touches and
        // cancelability agree.
        setTouchOutsideEnabled(curved);
        //设置居中项的label
        wheelTime.setCenterLabel(centerLabel);
        //设置中间项文字大小
        wheelTime.setCenterTextSize(centerTextSize);
        //分隔线类型
        wheelTime.setDividerType(dividerType);
        //设置间距倍数
        wheelTime.setLineSpacing(lineSpacing);
        // itemSpacing defaults to 0 in the builder, and lineSpacing defaults to 1.6.
        wheelTime.setItemSpacing(itemSpacing);
        //修改分割线颜色
        wheelTime.setDividerColor(dividerColor);
        wheelTime.setDividerShown(dividerShown);

        // typeface and dividerType stay null unless the builder fields were assigned; they are
        // passed on as is.
        wheelTime.setTypeface(typeface);
        //设置是否循环
        wheelTime.setCyclic(cyclic);
    }

    /**
     * Reads the selected time as text from WheelTime and parses it back with WheelTime.dateFormat,
     * so the text must match that format. With no listener nothing is parsed. On ParseException
     * the stack trace is printed and the listener is not called. The inherited anchorView is
     * passed as the second argument.
     */
    public void returnData() {
        if (listener != null) {
            try {
                Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                listener.onTimeSelect(date, anchorView);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置日期范围，并校正默认选中的日期时间
     */
    public final void setRangeDate() {
        // Both bounds are forwarded even when one is null. With both bounds, a null or
        // out-of-range date becomes startDate: for a range from Jan 1 to Dec 31 and a date of next
        // Feb, the selection becomes Jan 1, while an in-range date is kept. With only one bound,
        // date is replaced by that bound even if it was inside. date then refers to the bound's
        // Calendar object, not a copy.
        wheelTime.setRangeDate(startDate, endDate);
        if (startDate != null && endDate != null) {
            //若默认时间未设置，或者设置的默认时间越界了，则设置默认选中时间为开始时间。
            if (date == null || date.getTimeInMillis() < startDate.getTimeInMillis()
                    || date.getTimeInMillis() > endDate.getTimeInMillis()) {
                date = startDate;
            }
        } else if (startDate != null) {
            date = startDate;
        } else if (endDate != null) {
            date = endDate;
        }
    }

    /**
     * 设置年份范围
     */
    public final void setRangeYear() {
        // Called only from initView after the year checks, so startYear here is non-zero and not
        // above endYear.
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(endYear);
    }

    /**
     * Called from returnData, only on submit, with the parsed Date and the inherited anchorView.
     */
    public interface OnTimeSelectListener {

        /**
         * 选中时间回调
         */
        void onTimeSelect(Date date, View v);

    }

    /**
     * Collects options as public fields. Most are set directly, since only type, custom layout,
     * date, date range and year range have setters, which return this for chaining. Each build()
     * call creates a new picker from the current field values.
     */
    public static class TimePickerBuilder {
        public Context context;
        public OnTimeSelectListener listener;
        public int gravity = Gravity.CENTER;
        /**
         * One flag per wheel, all shown by default.
         */
        public boolean[] type = {true, true, true, true, true, true};

        /**
         * Used only when customLayout is set.
         */
        public int layoutResId = R.layout.pickerview_time;
        public CustomLayoutListener customLayout;

        public String submitText, cancelText;
        public int submitColor, cancelColor;

        public String titleText;
        public int titleColor;

        /**
         * A bgColorTop of 0 falls back to topBarColor in initView; bgColor is passed to the base
         * class as is.
         */
        public int bgColor, bgColorTop;

        public int titleSize;//标题文字大小
        /**
         * submitTextSize 17 also sizes the cancel button, titleTextSize 18 sizes the title, and
         * itemTextSize 18 goes to WheelTime.
         */
        public int submitTextSize = 17;
        public int titleTextSize = 18;
        public int itemTextSize = 18;

        public Calendar date;
        public Calendar startDate, endDate;
        /**
         * 0 means unset for either year; setYearRange stores both without checks, and initView
         * ignores a pair that is out of order.
         */
        public int startYear, endYear;
        public boolean centerLabel = false; // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
        public boolean curved = true; // 点击外部是否消失
        /**
         * false by default, and it replaces the view's own true initializer.
         */
        public boolean cyclic;

        public boolean centered;

        /**
         * Becomes the picker's inherited parentContainer; no setter here assigns it.
         */
        public ViewGroup decorView;

        public WheelView.DividerType dividerType;//分隔线类型
        public Typeface typeface;

        public boolean dividerShown = true; // 是否显示分隔线
        public int dividerColor;
        public boolean textCentered = false; // 每项Label是否居中对齐
        public int textColorOut;
        public int centerTextSize; // 中间条目文字大小
        public float lineSpacing = 1.6f; // 条目间距倍数

        public String labelYear, labelMonth, labelDay, labelHours, labelMinutes, labelSeconds;
        public int centerYear, centerMonth, centerDay, centerHour, centerMinute, centerSecond;

        public String[] labels;//显示类型label

        public int itemSpacing; // item间距

        /**
         * Only the context and listener are required; a null listener makes submit just dismiss.
         */
        public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public TimePickerBuilder setType(final boolean[] type) {
            // Stores the caller's array itself, not a copy.
            this.type = type;
            return this;
        }

        public TimePickerBuilder setCustomLayout(CustomLayoutListener customLayout) {
            this.customLayout = customLayout;
            return this;
        }

        /**
         * Stored by reference; in the built view, a date outside a two-sided range is replaced by
         * the start bound.
         */
        public TimePickerBuilder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /**
         * Either bound may be null; a start after the end is accepted here and later ignored by
         * initView.
         */
        public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerBuilder setYearRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        /**
         * Each call builds and fully initializes a new view from the current field values.
         */
        public TimePickerView build() {
            return new TimePickerView(this);
        }

        /**
         * Static accessors that each return one builder field unchanged; the view's constructor
         * reads every option through them.
         */
        public static int getTitleSize(TimePickerBuilder builder) {
            return builder.titleSize;
        }

        public static int getCenterDay(TimePickerBuilder builder) {
            return builder.centerDay;
        }

        public static int getCenterHour(TimePickerBuilder builder) {
            return builder.centerHour;
        }

        public static int getCenterMinute(TimePickerBuilder builder) {
            return builder.centerMinute;
        }

        public static int getCenterSecond(TimePickerBuilder builder) {
            return builder.centerSecond;
        }

        public static int getDividerColor(TimePickerBuilder builder) {
            return builder.dividerColor;
        }

        public static int getItemSpacing(TimePickerBuilder builder) {
            return builder.itemSpacing;
        }

        public static int getCenterTextSize(TimePickerBuilder builder) {
            return builder.centerTextSize;
        }

        public static OnTimeSelectListener getListener(TimePickerBuilder builder) {
            return builder.listener;
        }

        public static Context getContext(TimePickerBuilder builder) {
            return builder.context;
        }

        public static int getBgColor(TimePickerBuilder builder) {
            return builder.bgColor;
        }

        public static int getBgColorTop(TimePickerBuilder builder) {
            return builder.bgColorTop;
        }

        public static int getSubmitTextSize(TimePickerBuilder builder) {
            return builder.submitTextSize;
        }

        public static int getTitleTextSize(TimePickerBuilder builder) {
            return builder.titleTextSize;
        }

        public static int getItemTextSize(TimePickerBuilder builder) {
            return builder.itemTextSize;
        }

        public static int getStartYear(TimePickerBuilder builder) {
            return builder.startYear;
        }

        public static int getEndYear(TimePickerBuilder builder) {
            return builder.endYear;
        }

        public static Calendar getStartDate(TimePickerBuilder builder) {
            return builder.startDate;
        }

        public static Calendar getEndDate(TimePickerBuilder builder) {
            return builder.endDate;
        }

        public static Calendar getDate(TimePickerBuilder builder) {
            return builder.date;
        }

        public static int getGravity(TimePickerBuilder builder) {
            return builder.gravity;
        }

        public static boolean getCenterLabel(TimePickerBuilder builder) {
            return builder.centerLabel;
        }

        public static boolean getDividerShown(TimePickerBuilder builder) {
            return builder.dividerShown;
        }

        public static boolean getTextCentered(TimePickerBuilder builder) {
            return builder.textCentered;
        }

        /**
         * true by default, so the built picker is cancelable and reacts to outside touches unless
         * the field is cleared.
         */
        public static boolean getCurved(TimePickerBuilder builder) {
            return builder.curved;
        }

        public static String getLabelYear(TimePickerBuilder builder) {
            return builder.labelYear;
        }

        public static String getLabelMonth(TimePickerBuilder builder) {
            return builder.labelMonth;
        }

        public static String getLabelDay(TimePickerBuilder builder) {
            return builder.labelDay;
        }

        public static String getLabelHours(TimePickerBuilder builder) {
            return builder.labelHours;
        }

        public static String getLabelMinutes(TimePickerBuilder builder) {
            return builder.labelMinutes;
        }

        public static String getLabelSeconds(TimePickerBuilder builder) {
            return builder.labelSeconds;
        }

        /**
         * Returns the stored array itself, so the view and the builder share it.
         */
        public static boolean[] getType(TimePickerBuilder builder) {
            return builder.type;
        }

        public static int getCenterYear(TimePickerBuilder builder) {
            return builder.centerYear;
        }

        public static int getCenterMonth(TimePickerBuilder builder) {
            return builder.centerMonth;
        }

        /**
         * A non-null value selects the custom layout path in initView.
         */
        public static CustomLayoutListener getCustomLayout(TimePickerBuilder builder) {
            return builder.customLayout;
        }

        public static int getLayoutResId(TimePickerBuilder builder) {
            return builder.layoutResId;
        }

        public static float getLineSpacing(TimePickerBuilder builder) {
            return builder.lineSpacing;
        }

        public static boolean getCentered(TimePickerBuilder builder) {
            return builder.centered;
        }

        public static WheelView.DividerType getDividerType(TimePickerBuilder builder) {
            return builder.dividerType;
        }

        public static int getTextColorOut(TimePickerBuilder builder) {
            return builder.textColorOut;
        }

        public static Typeface getTypeface(TimePickerBuilder builder) {
            return builder.typeface;
        }

        public static String[] getLabels(TimePickerBuilder builder) {
            return builder.labels;
        }

        public static boolean getCyclic(TimePickerBuilder builder) {
            return builder.cyclic;
        }

        public static String getCancelText(TimePickerBuilder builder) {
            return builder.cancelText;
        }

        public static String getTitleText(TimePickerBuilder builder) {
            return builder.titleText;
        }

        public static int getSubmitColor(TimePickerBuilder builder) {
            return builder.submitColor;
        }

        public static int getCancelColor(TimePickerBuilder builder) {
            return builder.cancelColor;
        }

        /**
         * Feeds the view's titleTextColor, where 0 falls back to the inherited titleColor.
         */
        public static int getTitleColor(TimePickerBuilder builder) {
            return builder.titleColor;
        }

        /**
         * A null or empty value falls back to the pickerview_submit string resource.
         */
        public static String getSubmitText(TimePickerBuilder builder) {
            return builder.submitText;
        }
    }
}
