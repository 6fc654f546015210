/*
 * Binds a TrackingPopupViewModel to an order-tracking header layout. Six ObservableField values
 * (date, subtitle, price, status, description, title) each fill a TextView, and every one except
 * title also hides a row when it is empty. A change arrives through setTrackingHandler or
 * onFieldChange, which sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits and pushes only the values they cover. Clicks on the tracking image and
 * the timeline row go through two reusable listener objects and OperateAspect's around advice
 * before they reach the model, while the header title uses a ClickHandler callback.
 */
package com.ixviria.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.R;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.TouchImageView;

import org.aspectj.lang.JoinPoint;

import unnamed.ClickHandler;
import unnamed.JoinPointFactory;
import unnamed.OperateAspect;
import unnamed.OrderTrackHeaderClickClosure;
import unnamed.OrderTrackHeaderClickInvoker;
import unnamed.TrackingPopupViewModel;

public class LayoutOrderTrackHeaderBindingImpl extends LayoutOrderTrackHeaderBinding implements ClickHandler.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These views have ids but no binding expression, so mapBindings places them at fixed
        // slots 14 to 17 of the bindings array, which the constructor then casts and passes to the
        // superclass.
        sViewsWithIds.put(R.id.header_bg, 14);
        sViewsWithIds.put(R.id.order_id, 15);
        sViewsWithIds.put(R.id.status_from, 16);
        sViewsWithIds.put(R.id.status_to, 17);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public OnClickListenerImpl mOnClickListenerImpl;
    public OnClickListenerImpl1 mOnClickListenerImpl1;
    @Nullable
    public final View.OnClickListener mCallback;
    public long mDirtyFlags = -1L;

    public LayoutOrderTrackHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, slots 0 to 17, and matches the highest index the
        // next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public LayoutOrderTrackHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, one for each ObservableField registered under
        // ids 0 to 5 in executeBindings. The casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 6
                , (com.vv.bodylib.vbody.ui.view.TouchImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[15]
        );
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free once binding has been set up.
        this.trackingImage.setTag(null);
        this.statusLayout.setTag(null);
        this.progressLayout.setTag(null);
        this.timelineLayout.setTag(null);
        this.detailLayout.setTag(null);
        this.headerLayout.setTag(null);
        // The root ConstraintLayout fills slot 0 and is kept here because the base class does not
        // take it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerTitle.setTag(null);
        this.trackingNumber.setTag(null);
        this.carrierName.setTag(null);
        this.estimatedDate.setTag(null);
        this.currentStatus.setTag(null);
        this.lastUpdate.setTag(null);
        this.trackingNote.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Sets every view to be written on the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80. Every mask in executeBindings includes 0x80, because 0xc0, 0xc1 through
            // 0xe0 and 0xff all contain it, so this one bit refreshes every view and listener. It
            // replaces any pending bits rather than adding to them.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 86 is the id this binding also passes to notifyPropertyChanged. Any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (86 == variableId) {
            setTrackingHandler((TrackingPopupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrackingHandler(@Nullable TrackingPopupViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x40 is part of every field mask (0xc1, 0xc2 and so on) and of the listener mask
            // 0xc0, so a new model re-reads all six fields and rebuilds both listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, and case n sets bit 1 << n. For
        // example, a title change arrives as case 5 and sets 0x20.
        switch (localFieldId) {
            case 0:
                return onModelDate((ObservableField<String>) object, fieldId);
            case 1:
                return onModelSubtitle((ObservableField<CharSequence>) object, fieldId);
            case 2:
                return onModelPrice((ObservableField<String>) object, fieldId);
            case 3:
                return onModelStatus((ObservableField<String>) object, fieldId);
            case 4:
                return onModelDescription((ObservableField<String>) object, fieldId);
            case 5:
                return onModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onModelDate(ObservableField<String> ModelDate, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports from set(). Returning
        // true makes the base binding schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onModelDate. Bit 0x2 drives the subtitle text and the timeline row.
     */
    public final boolean onModelSubtitle(ObservableField<CharSequence> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives lastUpdate and the visibility of headerLayout.
     */
    public final boolean onModelPrice(ObservableField<String> ModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives estimatedDate and the visibility of statusLayout.
     */
    public final boolean onModelStatus(ObservableField<String> ModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives trackingNumber and the visibility of detailLayout.
     */
    public final boolean onModelDescription(ObservableField<String> ModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 drives only the carrierName text. Title has no emptiness check.
     */
    public final boolean onModelTitle(ObservableField<String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the bits and clears them under the lock. A change that arrives while views are
            // being written sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so a setTrackingHandler call during this pass cannot mix two
        // models.
        TrackingPopupViewModel model = mModel;
        OnClickListenerImpl modelSubtitleClick;
        boolean modelTextIsEmptyDate;
        boolean modelTextIsEmptySubtitle;
        String modelPrice;
        boolean modelTextIsEmptyPrice;
        String modelStatus;
        String modelDescription;
        boolean modelTextIsEmptyDescription;
        String modelTitle;
        String modelDate;
        OnClickListenerImpl1 modelTrackingImageClick;
        boolean modelTextIsEmptyStatus;
        CharSequence modelSubtitle;

        // If no bit in 0xff is set, all locals take their defaults below and none of the view
        // writes run, because each write mask lies within 0xff.
        if ((dirtyFlags & 0xffL) != 0) {
            // Listeners are rebuilt only when the model or the full-refresh bit changed. With a
            // null model both stay null, which removes the click handlers from the views.
            if ((dirtyFlags & 0xc0L) != 0 && model != null) {
                // One listener instance is kept for the binding's lifetime, and setValue only
                // swaps the model it calls. Because the model is non-null here, setValue returns
                // the instance itself.
                OnClickListenerImpl subtitleListener = mOnClickListenerImpl;
                if (subtitleListener == null) {
                    subtitleListener = new OnClickListenerImpl();
                    mOnClickListenerImpl = subtitleListener;
                }
                modelSubtitleClick = subtitleListener.setValue(model);
                OnClickListenerImpl1 trackingImageListener = mOnClickListenerImpl1;
                if (trackingImageListener == null) {
                    trackingImageListener = new OnClickListenerImpl1();
                    mOnClickListenerImpl1 = trackingImageListener;
                }
                modelTrackingImageClick = trackingImageListener.setValue(model);
            } else {
                modelSubtitleClick = null;
                modelTrackingImageClick = null;
            }
            // 0xc1 covers a date change, a new model or a full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> modelDate1;
                if (model != null) {
                    // read model.date
                    modelDate1 = model.getDate();
                } else {
                    modelDate1 = null;
                }
                // The registration runs even when the field is null, so slot 0 stops observing an
                // old model's date. Slot 0 is the case 0 that onFieldChange receives.
                updateRegistration(0, modelDate1);
                if (modelDate1 != null) {
                    // read model.date.get()
                    modelDate = modelDate1.get();
                } else {
                    modelDate = null;
                }
                // TextUtils.isEmpty is true for null or "", so an empty date or a missing model
                // hides progressLayout.
                modelTextIsEmptyDate = TextUtils.isEmpty(modelDate);
            } else {
                modelDate = null;
                modelTextIsEmptyDate = false;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<CharSequence> modelSubtitle1;
                if (model != null) {
                    // read model.subtitle
                    modelSubtitle1 = model.getSubtitle();
                } else {
                    modelSubtitle1 = null;
                }
                updateRegistration(1, modelSubtitle1);
                if (modelSubtitle1 != null) {
                    // read model.subtitle.get()
                    modelSubtitle = modelSubtitle1.get();
                } else {
                    modelSubtitle = null;
                }
                // Subtitle is a CharSequence, so styled text passes through to trackingNote
                // unchanged.
                modelTextIsEmptySubtitle = TextUtils.isEmpty(modelSubtitle);
            } else {
                modelSubtitle = null;
                modelTextIsEmptySubtitle = false;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> modelPrice1;
                if (model != null) {
                    // read model.price
                    modelPrice1 = model.getPrice();
                } else {
                    modelPrice1 = null;
                }
                updateRegistration(2, modelPrice1);
                if (modelPrice1 != null) {
                    // read model.price.get()
                    modelPrice = modelPrice1.get();
                } else {
                    modelPrice = null;
                }
                modelTextIsEmptyPrice = TextUtils.isEmpty(modelPrice);
            } else {
                modelPrice = null;
                modelTextIsEmptyPrice = false;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> modelStatus1;
                if (model != null) {
                    // read model.status
                    modelStatus1 = model.getStatus();
                } else {
                    modelStatus1 = null;
                }
                updateRegistration(3, modelStatus1);
                if (modelStatus1 != null) {
                    // read model.status.get()
                    modelStatus = modelStatus1.get();
                } else {
                    modelStatus = null;
                }
                modelTextIsEmptyStatus = TextUtils.isEmpty(modelStatus);
            } else {
                modelStatus = null;
                modelTextIsEmptyStatus = false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> modelDescription1;
                if (model != null) {
                    // read model.description
                    modelDescription1 = model.getDescription();
                } else {
                    modelDescription1 = null;
                }
                updateRegistration(4, modelDescription1);
                if (modelDescription1 != null) {
                    // read model.description.get()
                    modelDescription = modelDescription1.get();
                } else {
                    modelDescription = null;
                }
                modelTextIsEmptyDescription = TextUtils.isEmpty(modelDescription);
            } else {
                modelDescription = null;
                modelTextIsEmptyDescription = false;
            }
            // Title is read without an emptiness flag, so no row depends on it.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> modelTitle1;
                if (model != null) {
                    // read model.title
                    modelTitle1 = model.getTitle();
                } else {
                    modelTitle1 = null;
                }
                updateRegistration(5, modelTitle1);
                if (modelTitle1 != null) {
                    // read model.title.get()
                    modelTitle = modelTitle1.get();
                } else {
                    modelTitle = null;
                }
            } else {
                modelTitle = null;
            }
        } else {
            // Defaults for a pass with no dirty bits. They are never written to views, because
            // every write below is guarded by a mask within 0xff.
            modelDate = null;
            modelStatus = null;
            modelSubtitle = null;
            modelSubtitleClick = null;
            modelTitle = null;
            modelTextIsEmptyStatus = false;
            modelTrackingImageClick = null;
            modelDescription = null;
            modelPrice = null;
            modelTextIsEmptyPrice = false;
            modelTextIsEmptySubtitle = false;
            modelTextIsEmptyDate = false;
            modelTextIsEmptyDescription = false;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null listener from a missing model removes the click handler from both views.
            this.trackingImage.setOnClickListener(modelTrackingImageClick);
            this.timelineLayout.setOnClickListener(modelSubtitleClick);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The status value fills estimatedDate, and statusLayout is hidden when that value is
            // null or empty.
            BodyLibBindingAdapters.setIsGone(this.statusLayout, modelTextIsEmptyStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedDate, modelStatus);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The date value fills currentStatus, and progressLayout is hidden when it is empty.
            BodyLibBindingAdapters.setIsGone(this.progressLayout, modelTextIsEmptyDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentStatus, modelDate);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // timelineLayout is both the row hidden here and the view given the subtitle click above.
            BodyLibBindingAdapters.setIsGone(this.timelineLayout, modelTextIsEmptySubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingNote, modelSubtitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The description value fills trackingNumber, and detailLayout is hidden when it is
            // empty.
            BodyLibBindingAdapters.setIsGone(this.detailLayout, modelTextIsEmptyDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingNumber, modelDescription);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The price value fills lastUpdate, and headerLayout is hidden when it is empty.
            BodyLibBindingAdapters.setIsGone(this.headerLayout, modelTextIsEmptyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdate, modelPrice);
        }
        // mCallback never changes and reads mModel at click time, so it is attached only on the
        // full-refresh pass.
        if ((dirtyFlags & 0x80L) != 0) {
            this.headerTitle.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carrierName, modelTitle);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        /**
         * Built once in the static initializer and reused for every click as the static
         * description of onClick that the join point carries.
         */
        public static JoinPoint.StaticPart joinPointStaticPart = null;
        /**
         * The model that receives the click. It is swapped by setValue and shared across rebinds.
         */
        public TrackingPopupViewModel value;

        static {
            initStaticPart();
        }

        public static void initStaticPart() {
            JoinPointFactory factory;
            joinPointStaticPart = (factory = new JoinPointFactory("LayoutOrderTrackHeaderBindingImpl.java", OnClickListenerImpl1.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.ixviria.android.databinding.LayoutOrderTrackHeaderBindingImpl$OnClickListenerImpl1",
                    "android.view.View", "arg0", "", "void"), 404);
        }

        // Original click body, run by the aspect's around closure
        public static final void onClickBody(OnClickListenerImpl1 listener, View view, JoinPoint joinPoint) {
            // value is non-null whenever this listener is attached, because executeBindings gets
            // it only from setValue with a non-null model.
            listener.value.onTrackingImageClick(view);
        }

        /**
         * Returns null for a null model, so the caller attaches no listener rather than one that
         * points at nothing.
         */
        public OnClickListenerImpl1 setValue(TrackingPopupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            try {
                // Builds a join point for this call with this listener as target and the view as
                // argument.
                JoinPoint joinPoint = JoinPointFactory.makeJP(joinPointStaticPart, this, this, view);
                OperateAspect aspect = OperateAspect.aspectOf();
                Object[] closureArgs = {this, view, joinPoint};
                // The closure packs {this, view, joinPoint} and is handed to
                // OperateAspect.aroundClick, so the click reaches the model only through that
                // advice.
                aspect.aroundClick(new OrderTrackHeaderClickInvoker(closureArgs).linkClosureAndJoinPoint(69648));
                // Analytics tracking runs after the advice returns. If the advice throws, tracking
                // is skipped.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                // Rethrows any Throwable, checked ones included, without wrapping it, because
                // onClick cannot declare checked exceptions.
                throw sneakyThrow(throwable);
            }
        }

        /**
         * The generic T lets the compiler accept throwing a checked Throwable. The cast is erased
         * at runtime, so the original exception propagates unchanged.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Listener for the timeline row. It has the same structure as OnClickListenerImpl1 but calls
     * onSubtitleClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static JoinPoint.StaticPart joinPointStaticPart = null;
        public TrackingPopupViewModel value;

        static {
            initStaticPart();
        }

        public static void initStaticPart() {
            JoinPointFactory factory;
            joinPointStaticPart = (factory = new JoinPointFactory("LayoutOrderTrackHeaderBindingImpl.java", OnClickListenerImpl.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.ixviria.android.databinding.LayoutOrderTrackHeaderBindingImpl$OnClickListenerImpl",
                    "android.view.View", "arg0", "", "void"), 393);
        }

        // Original click body, run by the aspect's around closure
        public static final void onClickBody(OnClickListenerImpl listener, View view, JoinPoint joinPoint) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // for a null model.
            listener.value.onSubtitleClick(view);
        }

        public OnClickListenerImpl setValue(TrackingPopupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            try {
                JoinPoint joinPoint = JoinPointFactory.makeJP(joinPointStaticPart, this, this, view);
                OperateAspect aspect = OperateAspect.aspectOf();
                Object[] closureArgs = {this, view, joinPoint};
                // Uses OrderTrackHeaderClickClosure, whereas the image listener uses
                // OrderTrackHeaderClickInvoker. Both take the same three-element argument array.
                aspect.aroundClick(new OrderTrackHeaderClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Callback Stub
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads the model once at click time. A header click with no model set does nothing.
        TrackingPopupViewModel model = mModel;
        if (model != null) {
            model.onHeaderClick();
        }
    }
}
