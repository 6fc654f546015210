/*
 * Shows a message, an image and a clickable button from a PageStatusModel whose five
 * ObservableFields are each watched as a local field. setPageStatus sets bit 0x20, and a change in
 * any field sets that field's bit, from 0x1 to 0x10. executeBindings takes a snapshot of the bits.
 * It re-reads and re-registers only the fields whose own bit or the model bit is set, then writes
 * each view property whose mask matches. Clicks go through one reused listener that holds the
 * current model and calls its shopNowClick. The bit layout is listed in the flag mapping at the
 * end of the class.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.R;
import com.ixviria.android.model.bean.PageStatusModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

public class IncludeEmptyErrorStatusLayoutBindingImpl extends IncludeEmptyErrorStatusLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The placeholder carries no binding expression, so it is found by id and placed in slot
        // 4; slots 0 to 3 hold the views that have bindings.
        sViewsWithIds.put(R.id.status_image_placeholder, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // variables
    public ShopNowClickListenerImpl mPageStatusShopNowClickAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x40.
     */
    public long mDirtyFlags = -1L;

    public IncludeEmptyErrorStatusLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeEmptyErrorStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed ObservableField. Slot 3 is the button, 1 the image,
        // 4 the placeholder and 2 the message.
        super(bindingComponent, root, 5
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[2]
            );
        this.shopNowButton.setTag(null);
        this.statusImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask tested in executeBindings, so a full invalidation
                // refreshes every view property and re-registers every field.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 168 is the id setPageStatus passes to notifyPropertyChanged; any other id returns false.
        if (168 == variableId) {
            setPageStatus((PageStatusModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageStatus(@Nullable PageStatusModel pageStatus) {
        this.mPageStatus = pageStatus;
        synchronized(this) {
            // 0x20 is also in every view mask, so a new or null model re-reads all five fields and
            // moves every observer onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot given to updateRegistration in executeBindings, so each
        // cast matches the field type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangePageStatusStatusMsgOb((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePageStatusShopNowButtonText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePageStatusShopNowButtonBg((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangePageStatusStatusImageOb((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangePageStatusShopNowTextColor((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePageStatusStatusMsgOb(ObservableField<String> pageStatusStatusMsgOb, int fieldId) {
        // Field id 0 is a whole-value change, such as set() on the field. Example: a new message
        // sets 0x1, and in the next pass only the 0x61 branch matches, so only the statusMessage
        // text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageStatusShopNowButtonText(ObservableField<String> pageStatusShopNowButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageStatusShopNowButtonBg(ObservableField<Drawable> pageStatusShopNowButtonBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageStatusStatusImageOb(ObservableField<Drawable> pageStatusStatusImageOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageStatusShopNowTextColor(ObservableField<Integer> pageStatusShopNowTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PageStatusModel pageStatus = mPageStatus;
        String pageStatusStatusMsgObGet;
        ShopNowClickListenerImpl pageStatusShopNowClickAndroidViewViewOnClickListener;
        Drawable pageStatusShopNowButtonBgGet;
        Drawable pageStatusStatusImageObGet;
        int pageStatusShopNowTextColorGet;
        String pageStatusShopNowButtonTextGet;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> pageStatusStatusMsgOb;
                if (pageStatus != null) {
                    // read pageStatus.statusMsgOb
                    pageStatusStatusMsgOb = pageStatus.getStatusMsgOb();
                } else {
                    pageStatusStatusMsgOb = null;
                }
                // Registering null, when the model or its field is null, drops the old observer.
                // Changes to a replaced model's field then no longer dirty this binding.
                updateRegistration(0, pageStatusStatusMsgOb);
                if (pageStatusStatusMsgOb != null) {
                    // read pageStatus.statusMsgOb.get()
                    pageStatusStatusMsgObGet = pageStatusStatusMsgOb.get();
                } else {
                    pageStatusStatusMsgObGet = null;
                }
            } else {
                pageStatusStatusMsgObGet = null;
            }
            // The click listener depends only on the model object, so field changes do not rebuild
            // it; with a null model the button gets a null listener.
            if ((dirtyFlags & 0x60L) != 0 && pageStatus != null) {
                ShopNowClickListenerImpl listener = mPageStatusShopNowClickAndroidViewViewOnClickListener;
                if (listener == null) {
                    listener = new ShopNowClickListenerImpl();
                    mPageStatusShopNowClickAndroidViewViewOnClickListener = listener;
                }
                // setValue returns the same instance for a non-null model, so singleClick receives
                // the one reused listener after each model change.
                pageStatusShopNowClickAndroidViewViewOnClickListener = listener.setValue(pageStatus);
            } else {
                pageStatusShopNowClickAndroidViewViewOnClickListener = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> pageStatusShopNowButtonText;
                if (pageStatus != null) {
                    // read pageStatus.shopNowButtonText
                    pageStatusShopNowButtonText = pageStatus.getShopNowButtonText();
                } else {
                    pageStatusShopNowButtonText = null;
                }
                updateRegistration(1, pageStatusShopNowButtonText);
                if (pageStatusShopNowButtonText != null) {
                    // read pageStatus.shopNowButtonText.get()
                    pageStatusShopNowButtonTextGet = pageStatusShopNowButtonText.get();
                } else {
                    pageStatusShopNowButtonTextGet = null;
                }
            } else {
                pageStatusShopNowButtonTextGet = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Drawable> pageStatusShopNowButtonBg;
                if (pageStatus != null) {
                    // read pageStatus.shopNowButtonBg
                    pageStatusShopNowButtonBg = pageStatus.getShopNowButtonBg();
                } else {
                    pageStatusShopNowButtonBg = null;
                }
                updateRegistration(2, pageStatusShopNowButtonBg);
                if (pageStatusShopNowButtonBg != null) {
                    // read pageStatus.shopNowButtonBg.get()
                    pageStatusShopNowButtonBgGet = pageStatusShopNowButtonBg.get();
                } else {
                    pageStatusShopNowButtonBgGet = null;
                }
            } else {
                pageStatusShopNowButtonBgGet = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Drawable> pageStatusStatusImageOb;
                if (pageStatus != null) {
                    // read pageStatus.statusImageOb
                    pageStatusStatusImageOb = pageStatus.getStatusImageOb();
                } else {
                    pageStatusStatusImageOb = null;
                }
                updateRegistration(3, pageStatusStatusImageOb);
                if (pageStatusStatusImageOb != null) {
                    // read pageStatus.statusImageOb.get()
                    pageStatusStatusImageObGet = pageStatusStatusImageOb.get();
                } else {
                    pageStatusStatusImageObGet = null;
                }
            } else {
                pageStatusStatusImageObGet = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Integer> pageStatusShopNowTextColor;
                if (pageStatus != null) {
                    // read pageStatus.shopNowTextColor
                    pageStatusShopNowTextColor = pageStatus.getShopNowTextColor();
                } else {
                    pageStatusShopNowTextColor = null;
                }
                // A null field or null value then unboxes to 0, and 0 is passed to setTextColor.
                updateRegistration(4, pageStatusShopNowTextColor);
                // read pageStatus.shopNowTextColor.get()
                pageStatusShopNowTextColorGet = ViewDataBinding.safeUnbox(pageStatusShopNowTextColor != null ? pageStatusShopNowTextColor.get() : null);
            } else {
                pageStatusShopNowTextColorGet = 0;
            }
        } else {
            pageStatusShopNowButtonTextGet = null;
            pageStatusStatusMsgObGet = null;
            pageStatusShopNowClickAndroidViewViewOnClickListener = null;
            pageStatusShopNowTextColorGet = 0;
            pageStatusShopNowButtonBgGet = null;
            pageStatusStatusImageObGet = null;
        }
        // Each write below runs only for its own field bit or the model and invalidate bits 0x60,
        // so one field change touches one view property.
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapter.setBackground(this.shopNowButton, pageStatusShopNowButtonBgGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BodyLibBindingAdapters.singleClick(this.shopNowButton, pageStatusShopNowClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.shopNowButton, pageStatusShopNowButtonTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.shopNowButton.setTextColor(pageStatusShopNowTextColorGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusImage, pageStatusStatusImageObGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.statusMessage, pageStatusStatusMsgObGet);
        }
    }

    /**
     * setValue is called only with a non-null model, so value is set by the time this listener is
     * attached to a view.
     */
    public static class ShopNowClickListenerImpl implements BodyLibBindingAdapters.SingleOnClickListener {
        public PageStatusModel value;

        public ShopNowClickListenerImpl setValue(PageStatusModel value) {
            this.value = value;
            // Returning null for a null model lets a caller hand the result straight to
            // singleClick and so clear the handler.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The model handles the click first, then the Sensors Data auto-track helper records
            // the click on the view.
            value.shopNowClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /* flag mapping
        flag 0 (0x1L): pageStatus.statusMsgOb
        flag 1 (0x2L): pageStatus.shopNowButtonText
        flag 2 (0x4L): pageStatus.shopNowButtonBg
        flag 3 (0x8L): pageStatus.statusImageOb
        flag 4 (0x10L): pageStatus.shopNowTextColor
        flag 5 (0x20L): pageStatus
        flag 6 (0x40L): null
    flag mapping end*/
}
