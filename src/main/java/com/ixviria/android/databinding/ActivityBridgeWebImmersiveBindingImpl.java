/*
 * Binds a TitleBarModule to the immersive web layout. The constructor maps thirteen view slots and
 * schedules a first pass. setTitleBarModel and changes to the model's status bar height observable
 * OR bits into mDirtyFlags. executeBindings reads those bits to set the back icon and the
 * close-container click handler, and to pad the close and top containers by the status bar height.
 * The click handler is one cached LeftClickListener, re-pointed at the current model on each bind.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.model.TitleBarModule;
import com.ixviria.android.view.FadingTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;
import com.vv.commonkit.jsbridge.VovaBridgeWebView;

import unnamed.ImageBindingAdapters;

public class ActivityBridgeWebImmersiveBindingImpl extends ActivityBridgeWebImmersiveBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // No included layouts. The id map places nine views in slots 4 to 12, and slots 0 to 3
        // come from tags in the layout.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362996, 4);
        viewIdMap.put(2131362110, 5);
        viewIdMap.put(2131365051, 6);
        viewIdMap.put(2131364310, 7);
        viewIdMap.put(2131363310, 8);
        viewIdMap.put(2131364542, 9);
        viewIdMap.put(2131363077, 10);
        viewIdMap.put(2131363317, 11);
        viewIdMap.put(2131363316, 12);
    }

    /**
     * Bit 0x1 means the status bar height observable changed, 0x2 means the model was replaced,
     * and 0x4 means a full invalidate. The starting -1 keeps the binding pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created lazily on the first bind with a model, then reused. withModel only swaps the model
     * it calls.
     */
    public LeftClickListener mTitleBarModelLeftClickListener;

    public ActivityBridgeWebImmersiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    public ActivityBridgeWebImmersiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the status bar height ObservableInt, in slot 0.
        super(bindingComponent, root, 1
                , (VovaBridgeWebView) bindings[5]
                , (RtlImageView) bindings[3]
                , (SmartRefreshLayout) bindings[4]
                , (ImageView) bindings[10]
                , (FrameLayout) bindings[8]
                , (FadingTextView) bindings[12]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (AdapterViewFlipper) bindings[7]
                , (AppCompatTextView) bindings[9]
                , (TextView) bindings[6]
        );
        // Clears the tags that were used to locate these views, so they are not mistaken for
        // binding tags later.
        this.backButton.setTag(null);
        this.closeContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.topContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarModule titleBarModel = mTitleBarModel;
        int titleBarModelInt0 = 0;
        LeftClickListener titleBarModelLeftClickListenerAndroidDatabindingAdapterMContextCompatGetColorTextViewTitlebarModelExecuteBindings2CastTextView = null;
        int titleBarModelMLeftResId = 0;
        ObservableInt titleBarModelStatusBarHeightOb = null;
        // 0x7 is any bit at all. The height observable has to be re-read on a model change, a full
        // invalidate or its own change.
        if ((dirtyFlags & 0x7L) != 0) {
            // Only a new model or a full invalidate changes the icon and the listener. A height
            // change alone (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0 && titleBarModel != null) {
                titleBarModelMLeftResId = titleBarModel.getMLeftResId();
                LeftClickListener leftClickListener = mTitleBarModelLeftClickListener;
                if (leftClickListener == null) {
                    leftClickListener = new LeftClickListener();
                    mTitleBarModelLeftClickListener = leftClickListener;
                }
                // The model is known to be non-null here, so withModel returns the cached
                // listener. With no model, the local stays null and the container gets a null
                // click handler.
                titleBarModelLeftClickListenerAndroidDatabindingAdapterMContextCompatGetColorTextViewTitlebarModelExecuteBindings2CastTextView = leftClickListener.withModel(titleBarModel);
            }
            if (titleBarModel != null) {
                titleBarModelStatusBarHeightOb = titleBarModel.getStatusBarHeightOb();
            }
            // Slot 0 now watches the current observable, or nothing when it is null, so later
            // height changes reach onStatusBarHeightChanged.
            updateRegistration(0, titleBarModelStatusBarHeightOb);
            if (titleBarModelStatusBarHeightOb != null) {
                titleBarModelInt0 = titleBarModelStatusBarHeightOb.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The resource id stays 0 when there is no model.
            ImageBindingAdapters.bindLocalResId(this.backButton, titleBarModelMLeftResId);
            BodyLibBindingAdapters.singleClick(this.closeContainer, titleBarModelLeftClickListenerAndroidDatabindingAdapterMContextCompatGetColorTextViewTitlebarModelExecuteBindings2CastTextView);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a status bar height of 72 gives both containers a top padding of 72. No
            // model or no observable gives 0.
            ViewBindingAdapter.setPaddingTop(this.closeContainer, titleBarModelInt0);
            ViewBindingAdapter.setPaddingTop(this.topContainer, titleBarModelInt0);
        }
    }

    @Override
    public void setTitleBarModel(@Nullable TitleBarModule TitleBarModel) {
        this.mTitleBarModel = TitleBarModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 188 matches the id that setVariable accepts.
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Bit 0x4 alone is enough, because both masks checked in executeBindings include it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (188 == variableId) {
            setTitleBarModel((TitleBarModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStatusBarHeightChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onStatusBarHeightChanged(ObservableInt StatusBarHeight, int fieldId) {
        // Field id 0 is the whole observable changing. Only that case marks bit 0x1 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Lets one listener object serve whichever model is current, instead of allocating one per
     * bind.
     */
    public static class LeftClickListener implements BodyLibBindingAdapters.SingleOnClickListener {
        public TitleBarModule value;

        public LeftClickListener withModel(TitleBarModule value) {
            this.value = value;
            // Returns null for a null model, so the caller can pass the result straight to
            // singleClick.
            return (value == null) ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(@NonNull View v) {
            // Forwards to the model's leftClick, then reports the click to the Sensors analytics
            // helper.
            this.value.leftClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
