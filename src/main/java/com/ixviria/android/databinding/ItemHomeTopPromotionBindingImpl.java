/*
 * Keeps the views of a home promotion item in step with two variables. A TopPromotionGoodsData
 * supplies texts, four image URLs, a divider color and a countdown switch, and a TimerModule
 * supplies four ObservableField strings for the countdown. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, reads just
 * the values they call for, and pushes them into the views through binding adapters. The four
 * timer observables are watched under local ids 0 to 3 and re-registered whenever the module or
 * that field is dirty, so onFieldChange can mark only the affected text.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.TopPromotionGoodsData;
import com.ixviria.android.model.time.TimerModule;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

/**
 * The view references come from the superclass constructor; the root ConstraintLayout is the one
 * view kept in this class, in rootLayout6.
 */
public class ItemHomeTopPromotionBindingImpl extends ItemHomeTopPromotionBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and put in array slots 15 to
     * 24; slots 0 to 14 are not listed in this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ads_flipper, 15);
        sViewsWithIds.put(R.id.ad_icon, 16);
        sViewsWithIds.put(R.id.ad_start_glide, 17);
        sViewsWithIds.put(R.id.center_guide, 18);
        sViewsWithIds.put(R.id.left_title_layout, 19);
        sViewsWithIds.put(R.id.left_help_iv, 20);
        sViewsWithIds.put(R.id.right_title_layout, 21);
        sViewsWithIds.put(R.id.bg_iv, 22);
        sViewsWithIds.put(R.id.second_price_text, 23);
        sViewsWithIds.put(R.id.first_price_text, 24);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x40. Each
     * access in this class holds the lock on this.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout6;

    /**
     * Builds a 25-slot view array from the inflated root, enough for the highest slot used, 24,
     * and passes it to the main constructor.
     */
    public ItemHomeTopPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }


    public ItemHomeTopPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 4 local observable fields, matching ids 0 to 3 used by updateRegistration and
        // onFieldChange, and hands the superclass the views picked from the array by slot.
        super(bindingComponent, root, 4
                , (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AdapterViewFlipper) bindings[22]
                , (ConstraintLayout) bindings[15], (Guideline) bindings[18], (LinearLayout) bindings[7]
                , (AppCompatImageView) bindings[16], (RoundedImageView) bindings[1], (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[19], (RoundedImageView) bindings[5]
                , (AppCompatImageView) bindings[20], (RoundedImageView) bindings[6], (AppCompatImageView) bindings[17]
                , (RoundedImageView) bindings[3], (AppCompatTextView) bindings[4], (View) bindings[14]
        );
        // Tags on the bound views are cleared once the array is built, so the views carry no
        // binding tag afterward.
        this.hourText.setTag(null);
        this.minuteText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.soldText.setTag(null);
        this.goodsLayout.setTag(null);
        this.firstGoodsImage.setTag(null);
        this.firstPriceText.setTag(null);
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.secondGoodsImage.setTag(null);
        this.thirdGoodsImage.setTag(null);
        this.fourthGoodsImage.setTag(null);
        this.bottomText.setTag(null);
        this.divider.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show nothing from the
        // variables until a setter or observable change ran.
        invalidateAll();
    }

    /**
     * Bit 0x40 is part of every mask in executeBindings, so the next pass refreshes every view.
     * Any pending bits are overwritten, which loses nothing because 0x40 covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or observable change sets a bit until executeBindings clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id to its typed setter; the ids match those passed to
     * notifyPropertyChanged in the setters. Any other id returns false so the caller knows this
     * layout lacks that variable. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (189 == variableId) {
            setTopPromotionGoods((TopPromotionGoodsData) variable);
        } else if (182 == variableId) {
            setTimerModule((TimerModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the goods and marks bit 0x10, which only the goods mask 0x50 includes, so the timer
     * texts are not re-read. It then notifies property 189 and asks for a rebind. A null value is
     * accepted and blanks the goods views on the next pass.
     */
    @Override
    public void setTopPromotionGoods(@Nullable TopPromotionGoodsData TopPromotionGoods) {
        this.mTopPromotionGoods = TopPromotionGoods;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * Marks bit 0x20, which masks 0x61, 0x62, 0x64 and 0x68 include, so all four timer observables
     * are fetched from the new module and re-registered. For example, with flags 0x20 the test
     * 0x20 & 0x50 is 0 and the goods block is skipped.
     */
    @Override
    public void setTimerModule(@Nullable TimerModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }


    /**
     * Runs when an observable registered under a local id changes. Ids 0 to 3 are the day, minute,
     * hour and second fields, as registered in executeBindings. Returning true makes the caller
     * request a rebind; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTimeDayChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onTimeMinChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onTimeHourChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onTimeSecChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField reports its changes with field id 0, so only that id marks bit 0x01. Through
     * mask 0x61 this re-reads timeDay and rewrites hourText.
     */
    public final boolean onTimeDayChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }


    /**
     * Bit 0x02 is picked up by masks 0x6f and 0x62 only, so a timeMin change rewrites priceText
     * and nothing else.
     */
    public final boolean onTimeMinChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }


    /**
     * Bit 0x04 re-reads timeHour, which reaches minuteText through mask 0x64.
     */
    public final boolean onTimeHourChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }


    /**
     * Bit 0x08 re-reads timeSec, which reaches originalPriceText through mask 0x68.
     */
    public final boolean onTimeSecChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every value the dirty bits call for into locals, then
     * writes the views. A null at any step leaves that local at its default, and the view gets
     * null text or a null image URL.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets bits again and leads to a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discountTextAppCompatTextViewAndroidTextMiddleAndJavaLangStringR2Id = null;
        // The variables are read once into locals, so a setter that runs mid-pass only affects the
        // next pass.
        com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
        java.lang.String topPromotionGoodsRightAtyGoodsImage = null;
        com.ixviria.android.model.businessobj.TopPromotionGoodsData topPromotionGoods = mTopPromotionGoods;
        java.lang.String topPromotionGoodsMid2AtyGoodsImage = null;
        com.ixviria.android.model.businessobj.TopPromotionGoods topPromotionGoodsRightActivity = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeHourAppCompatTextViewAndroidTextHourTextAndJavaLangString_4 = null;
        java.lang.String topPromotionGoodsDividerColor = null;
        java.lang.String goodsLayoutSize = null;
        java.lang.String topPromotionGoodsLeftActivityBottomTextCode = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeHourAppCompatTextViewAndroidTextHourTextAndJavaLangString = null;
        java.lang.String hourTextAppCompatTextViewAndroidTextHourTextAndJavaLangString = null;
        java.lang.String topPromotionGoodsMid1AtyGoodsImage = null;
        androidx.databinding.ObservableField<java.lang.String> minuteTextAppCompatTextViewAndroidTextMinuteTextAndJavaLangString_4 = null;
        java.lang.String priceTextAppCompatTextViewAndroidTextPriceTextAndJavaLangString = null;
        java.lang.String topPromotionGoodsRightActivityBottomTextCode = null;
        // Stays false when goods are null, which selects the "375_0" size below.
        boolean showCountdown = false;
        java.lang.String topPromotionGoodsText2Code = null;
        java.lang.String topPromotionGoodsLeftAtyGoodsImage = null;
        androidx.databinding.ObservableField<java.lang.String> originalPriceTextAppCompatTextViewAndroidTextOriginalPriceTextAndJavaLangString_3 = null;
        java.lang.String dayTextAppCompatTextViewAndroidTextDayTextAndJavaLangString = null;
        com.ixviria.android.model.businessobj.TopPromotionGoods topPromotionGoodsLeftActivity = null;
        java.lang.String topPromotionGoodsText1Code = null;

        // Mask 0x50 is the goods bit 0x10 plus the full-refresh bit 0x40.
        if ((dirtyFlags & 0x50L) != 0) {


            // With null goods every goods-derived local keeps its null or false default.
            if (topPromotionGoods != null) {
                // read topPromotionGoods.rightAtyGoodsImage
                topPromotionGoodsRightAtyGoodsImage = topPromotionGoods.getRightAtyGoodsImage();
                // read topPromotionGoods.dividerColor
                topPromotionGoodsDividerColor = topPromotionGoods.getDividerColor();
                // read topPromotionGoods.leftActivity
                topPromotionGoodsLeftActivity = topPromotionGoods.getLeft_activity();
                // read topPromotionGoods.mid2AtyGoodsImage
                topPromotionGoodsMid2AtyGoodsImage = topPromotionGoods.getMid2AtyGoodsImage();
                // read topPromotionGoods.rightActivity
                topPromotionGoodsRightActivity = topPromotionGoods.getRight_activity();
                // read topPromotionGoods.showCountdown()
                showCountdown = topPromotionGoods.showCountdown();
                // read topPromotionGoods.mid1AtyGoodsImage
                topPromotionGoodsMid1AtyGoodsImage = topPromotionGoods.getMid1AtyGoodsImage();
                // read topPromotionGoods.text2_code
                topPromotionGoodsText2Code = topPromotionGoods.text2_code();
                // read topPromotionGoods.leftAtyGoodsImage
                topPromotionGoodsLeftAtyGoodsImage = topPromotionGoods.getLeftAtyGoodsImage();
                // read topPromotionGoods.text1_code
                topPromotionGoodsText1Code = topPromotionGoods.text1_code();
            }
            // Example: goods whose showCountdown is true give goodsLayoutSize "375_40", while
            // false or null goods give "375_0".
            if ((dirtyFlags & 0x50L) != 0) {
                if (showCountdown) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read showCountdown ? "375_40" : "375_0"
            goodsLayoutSize = ((showCountdown) ? ("375_40") : ("375_0"));


            // Each side's bottom text is read only when that activity exists; a missing side
            // leaves its text null.
            if (topPromotionGoodsLeftActivity != null) {
                // read topPromotionGoods.leftActivity.bottomTextCode
                topPromotionGoodsLeftActivityBottomTextCode = topPromotionGoodsLeftActivity.getBottom_text_code();
            }
            if (topPromotionGoodsRightActivity != null) {
                // read topPromotionGoods.rightActivity.bottomTextCode
                topPromotionGoodsRightActivityBottomTextCode = topPromotionGoodsRightActivity.getBottom_text_code();
            }
        }
        // Mask 0x6f covers the four observable bits, the module bit 0x20 and full refresh, so any
        // timer-related change enters here.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Each inner mask is full refresh plus module change plus one field's bit: 0x61 for
            // day, 0x64 for hour, 0x62 for minute and 0x68 for second.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeDay
                        timerModuleTimeHourAppCompatTextViewAndroidTextHourTextAndJavaLangString_4 = timerModule.getTimeDay();
                    }
                    // Re-registers local id 0 on the current timeDay observable, replacing any
                    // earlier one, so a new module's field is the one watched. A null module
                    // passes null.
                    updateRegistration(0, timerModuleTimeHourAppCompatTextViewAndroidTextHourTextAndJavaLangString_4);


                    // timeDay's current string is read here and written to hourText below.
                    if (timerModuleTimeHourAppCompatTextViewAndroidTextHourTextAndJavaLangString_4 != null) {
                        // read timerModule.timeDay.get()
                        dayTextAppCompatTextViewAndroidTextDayTextAndJavaLangString = timerModuleTimeHourAppCompatTextViewAndroidTextHourTextAndJavaLangString_4.get();
                    }
                }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeHour
                        timerModuleTimeHourAppCompatTextViewAndroidTextHourTextAndJavaLangString = timerModule.getTimeHour();
                    }
                    // Local id 2 now watches timeHour, matching case 2 in onFieldChange.
                    updateRegistration(2, timerModuleTimeHourAppCompatTextViewAndroidTextHourTextAndJavaLangString);


                    // timeHour's string is written to minuteText below.
                    if (timerModuleTimeHourAppCompatTextViewAndroidTextHourTextAndJavaLangString != null) {
                        // read timerModule.timeHour.get()
                        hourTextAppCompatTextViewAndroidTextHourTextAndJavaLangString = timerModuleTimeHourAppCompatTextViewAndroidTextHourTextAndJavaLangString.get();
                    }
                }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeMin
                        minuteTextAppCompatTextViewAndroidTextMinuteTextAndJavaLangString_4 = timerModule.getTimeMin();
                    }
                    // Local id 1 now watches timeMin, matching case 1 in onFieldChange.
                    updateRegistration(1, minuteTextAppCompatTextViewAndroidTextMinuteTextAndJavaLangString_4);


                    // timeMin's string is written to priceText below.
                    if (minuteTextAppCompatTextViewAndroidTextMinuteTextAndJavaLangString_4 != null) {
                        // read timerModule.timeMin.get()
                        priceTextAppCompatTextViewAndroidTextPriceTextAndJavaLangString = minuteTextAppCompatTextViewAndroidTextMinuteTextAndJavaLangString_4.get();
                    }
                }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeSec
                        originalPriceTextAppCompatTextViewAndroidTextOriginalPriceTextAndJavaLangString_3 = timerModule.getTimeSec();
                    }
                    // Local id 3 now watches timeSec, matching case 3 in onFieldChange.
                    updateRegistration(3, originalPriceTextAppCompatTextViewAndroidTextOriginalPriceTextAndJavaLangString_3);


                    // timeSec's string is written to originalPriceText below.
                    if (originalPriceTextAppCompatTextViewAndroidTextOriginalPriceTextAndJavaLangString_3 != null) {
                        // read timerModule.timeSec.get()
                        discountTextAppCompatTextViewAndroidTextMiddleAndJavaLangStringR2Id = originalPriceTextAppCompatTextViewAndroidTextOriginalPriceTextAndJavaLangString_3.get();
                    }
                }
        }
        // Each view write uses the same mask as its read, so a view is touched only when its
        // source was read again in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.hourText, dayTextAppCompatTextViewAndroidTextDayTextAndJavaLangString);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.minuteText, hourTextAppCompatTextViewAndroidTextHourTextAndJavaLangString);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, priceTextAppCompatTextViewAndroidTextPriceTextAndJavaLangString);
        }
        // All goods views are refreshed together whenever the goods variable changes or a full
        // refresh runs.
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.discountText, topPromotionGoodsText1Code);
            TextViewBindingAdapter.setText(this.soldText, topPromotionGoodsText2Code);
            // Passes "375_40" or "375_0" from the read phase, with "375_0" as the third argument.
            ViewBindingAdaptersKt.setViewSize(this.goodsLayout, goodsLayoutSize, "375_0");
            // The left, mid1, mid2 and right image URLs go to the first through fourth images,
            // each with null as the last argument.
            ImageBindingAdapters.bindImageUrl(this.firstGoodsImage, topPromotionGoodsLeftAtyGoodsImage, null);
            // The left activity's bottom text goes to firstPriceText, and the right one's goes to
            // bottomText below.
            TextViewBindingAdapter.setText(this.firstPriceText, topPromotionGoodsLeftActivityBottomTextCode);
            ImageBindingAdapters.bindImageUrl(this.secondGoodsImage, topPromotionGoodsMid1AtyGoodsImage, null);
            ImageBindingAdapters.bindImageUrl(this.thirdGoodsImage, topPromotionGoodsMid2AtyGoodsImage, null);
            ImageBindingAdapters.bindImageUrl(this.fourthGoodsImage, topPromotionGoodsRightAtyGoodsImage, null);
            TextViewBindingAdapter.setText(this.bottomText, topPromotionGoodsRightActivityBottomTextCode);
            // Sets the divider background from the goods color string, passing 0f and a color
            // looked up from a resource id as the last two arguments.
            BodyLibBindingAdapters.setViewBgColor(this.divider, topPromotionGoodsDividerColor, 0f, ViewDataBinding.getColorFromResource(divider, 2131099896));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Only a timeSec, module or full-refresh change rewrites this text.
            TextViewBindingAdapter.setText(this.originalPriceText, discountTextAppCompatTextViewAndroidTextMiddleAndJavaLangStringR2Id);
        }
    }
    /* flag mapping
        flag 0 (0x1L): timerModule.timeDay
        flag 1 (0x2L): timerModule.timeMin
        flag 2 (0x4L): timerModule.timeHour
        flag 3 (0x8L): timerModule.timeSec
        flag 4 (0x10L): topPromotionGoods
        flag 5 (0x20L): timerModule
        flag 6 (0x40L): null
        flag 7 (0x80L): showCountdown == false
        flag 8 (0x100L): showCountdown == true
    flag mapping end*/
}
