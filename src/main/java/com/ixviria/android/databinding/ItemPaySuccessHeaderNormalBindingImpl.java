/*
 * Binds the normal pay-success header layout to a PayBanner and a PaySuccessModel. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the lock and refreshes only the views tied to the bits that were set. The banner
 * drives the right icon's click handler, visibility and image, and it also controls whether the
 * title and subtitle are shown; the model only supplies the subtitle text. One BannerClickListener
 * is created on first need and reused, re-pointed at the current banner on each banner rebind.
 */
package com.ixviria.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.R;
import com.ixviria.android.model.PayBanner;
import com.ixviria.android.module.payresult.success.model.PaySuccessModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.ImageBindingAdapters;

public class ItemPaySuccessHeaderNormalBindingImpl extends ItemPaySuccessHeaderNormalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.right_icon, 4);
        sViewsWithIds.put(R.id.right_icon_container, 5);
        sViewsWithIds.put(R.id.right_icon_start_flag, 6);
        sViewsWithIds.put(R.id.root_title, 7);
        sViewsWithIds.put(R.id.vertical_guide_line, 8);
        sViewsWithIds.put(R.id.vertical_title_guide_line, 9);
    }
    /**
     * Cached click adapter, created on the first rebind that has a non-null banner and reused
     * after that, so rebinding does not allocate a new listener each time.
     */
    public BannerClickListener mBannerBannerClickListener;

    public ItemPaySuccessHeaderNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the total slot count, which covers bound slots 0 to 3 and id-only slots 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemPaySuccessHeaderNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RtlImageView) bindings[5]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (RtlImageView) bindings[1]
            , (RtlImageView) bindings[6]
            , (RtlImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views, so those views no longer
        // carry binding markers.
        this.iconRight.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view even if no
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the rebind-everything bit, and both masks in
                // executeBindings (0x5 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 127 is the id that setBanner notifies and 128 the one setModel notifies; any other id
        // returns false so the caller knows this layout has no such variable, and an object of the
        // wrong type fails the cast with ClassCastException.
        if (127 == variableId) {
            setBanner((PayBanner) variable);
        }
        else if (128 == variableId) {
            setModel((PaySuccessModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable PayBanner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // The bit is ORed in under the lock so that a concurrent executeBindings either sees
            // it or leaves it set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public void setModel(@Nullable PaySuccessModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step, so setters called while binding runs
            // queue another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayBanner banner = mBanner;
        PaySuccessModel model = mModel;
        CharSequence modelOrderAmountText = null;
        boolean bannerBannerUriNullBanner = false;
        boolean bannerBannerUriNull = false;
        Uri bannerBannerUri = null;
        BannerClickListener bannerBannerClickListener = null;
        boolean bannerBannerIsFirstOrder = false;

        // 0x5 means banner or rebind-everything. For example, after setBanner alone the flags are
        // 0x1: 0x1 & 0x5 is nonzero, so banner views refresh, while 0x1 & 0x6 is zero, so the
        // subtitle text is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null banner, the listener stays null, the URI stays null and isFirstOrder
                // stays false, so the icon loses its click handler and is hidden, and the title
                // and subtitle are hidden too.
                if (banner != null) {
                    // read banner.bannerClickListener::withBanner
                    if (mBannerBannerClickListener == null) { mBannerBannerClickListener = new BannerClickListener();}
                    bannerBannerClickListener = mBannerBannerClickListener.withBanner(banner);
                    // read banner.bannerUri
                    bannerBannerUri = banner.getBannerUri();
                    // read banner.isFirstOrder
                    bannerBannerIsFirstOrder = banner.isFirstOrder();
                }


                // read Banner.bannerUri == null
                bannerBannerUriNull = (bannerBannerUri) == (null);
                // read Banner.bannerUri != null
                bannerBannerUriNullBanner = !bannerBannerUriNull;
        }
        // 0x6 means model or rebind-everything; a null model leaves the text null, which clears
        // the subtitle.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.getOrderAmountText()
                    modelOrderAmountText = model.getOrderAmountText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BodyLibBindingAdapters.singleClick(this.iconRight, bannerBannerClickListener);
            BodyLibBindingAdapters.setIsVisible(this.iconRight, bannerBannerUriNullBanner);
            ImageBindingAdapters.bindImageUri(this.iconRight, bannerBannerUri, null);
            // Title and subtitle visibility depend on the banner, but the subtitle text depends on
            // the model, so this view is updated by both blocks.
            BodyLibBindingAdapters.setIsVisible(this.titleText, bannerBannerIsFirstOrder);
            BodyLibBindingAdapters.setIsVisible(this.subtitleText, bannerBannerIsFirstOrder);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, modelOrderAmountText);
        }
    }
    /**
     * Adapts a PayBanner to the single-click listener: clicks go to the banner's
     * checkInBannerClick and are then reported to the Sensors Data tracker.
     */
    public static class BannerClickListener implements BodyLibBindingAdapters.SingleOnClickListener{
        public PayBanner value;
        public BannerClickListener withBanner(PayBanner value) {
            this.value = value;
            // Returns null for a null banner, so no listener is attached in that case.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.checkInBannerClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): model
        flag 2 (0x4L): rebind everything
    flag mapping end*/
}
