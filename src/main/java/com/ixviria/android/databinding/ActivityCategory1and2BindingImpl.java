/*
 * Binds a CategoryNavModel to the category header. The title ObservableField and the cart count
 * ObservableInt are watched in local slots 0 and 1. Their changes, a new model or a full
 * invalidate set bits in mDirtyFlags, and executeBindings re-reads only the parts whose masks
 * match. Three BindingClickListener callbacks, each with a numeric id, go to the back button, the
 * search icon and the header layout. _internalCallbackOnClick routes each id to one model method.
 * Every view-model call is skipped while the model is null.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.BindingClickListener;
import unnamed.CategoryNavModel;
import unnamed.ViewBindingAdaptersKt;

public class ActivityCategory1and2BindingImpl extends ActivityCategory1and2Binding
        implements BindingClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slots 6 to 8 come from view ids. Slots 0 to 5 are views tagged in the layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131364008, 6);
        viewIdMap.put(2131362226, 7);
        viewIdMap.put(2131362826, 8);
    }

    /**
     * Callback1 has id 2 and goes on headerLayout. Callback2 has id 3 and goes on searchIcon.
     * Callback3 has id 1 and goes on backButton. Each click reaches _internalCallbackOnClick with
     * that id.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener Callback1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView searchIcon;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener Callback3;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener Callback2;
    /**
     * 0x1 means the title changed, 0x2 means the cart count changed, 0x4 means the model was set,
     * and 0x8 means a full invalidate. The starting -1 keeps the binding pending until
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityCategory1and2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    public ActivityCategory1and2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the title and slot 1 is the cart count.
        super(bindingComponent, root, 2
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[8]
                , (RtlImageView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[6]
                , (AppCompatTextView) bindings[5]
        );
        this.countText.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchIcon = (ImageView) bindings[4];
        this.searchIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        Callback1 = new BindingClickListener(this, 2);
        Callback3 = new BindingClickListener(this, 1);
        Callback2 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelCartCountInt0 = 0;
        ObservableInt viewModelCartCount = null;
        String viewModelTitleAndroidDatabindingAdapterTextViewSetTextViewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryNavModel viewModel = mViewModel;
        // 0xf is any bit. Nothing in the block runs on a clean pass.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xe covers a count change, a new model and a full invalidate. A title-only change
            // skips re-reading the count.
            if ((dirtyFlags & 0xeL) != 0) {
                // 处理ViewModel 对象的  数据 传递到  View
                viewModelCartCount = viewModel != null ? viewModel.getCartCount() : null;
                // Re-points slot 1 at the current model's count, or clears it when there is none,
                // so later count changes land in onCountChanged.
                updateRegistration(1, viewModelCartCount);
                if (viewModelCartCount != null) {
                    // 数据  传递到  View
                    viewModelCartCountInt0 = viewModelCartCount.get();
                }
            }
            // 0xd covers a title change, a new model and a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleAndroidDatabindingAdapterTextViewSetTextViewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // batch finished
        // 将数据设置 到 View
        if ((dirtyFlags & 0xeL) != 0) {
            // The count stays 0 when there is no model or no observable.
            ViewBindingAdaptersKt.setCartGoodsCount(this.countText, viewModelCartCountInt0);
        }
        // Only a full invalidate re-attaches the click listeners. The callbacks read mViewModel
        // when clicked, so a new model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            BodyLibBindingAdapters.singleClick(this.backButton, Callback3);
            BodyLibBindingAdapters.singleClick(this.searchIcon, Callback2);
            BodyLibBindingAdapters.singleClick(this.headerLayout, Callback1);
        }
        // Example: after a title change, the flags are 0x1. 0x1 & 0xd is non-zero, so the title is
        // set, while 0x1 & 0xe is zero, so the count is left alone. With no model, the text is set
        // to null.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleAndroidDatabindingAdapterTextViewSetTextViewModelTitleGet);
        }
    }

    @Override
    public void setViewModel(@Nullable CategoryNavModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 114 matches the id that setVariable accepts.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside every mask executeBindings checks, so this one bit redoes the whole
            // binding.
            mDirtyFlags = 0x8L;
        }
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
        if (114 == variableId) {
            setViewModel((CategoryNavModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The object in slot 0 is the title field registered in executeBindings.
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        // Field id 0 means the whole observable changed. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCountChanged(ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int regId, View view) {
        // Each case reads mViewModel at click time and does nothing if it is null. Id 1 (back
        // button) calls finishIfNotBlocked, id 3 (search icon) calls openCart, and id 2 (header
        // layout) calls trackCartEntry.
        switch (regId) {
            case 1: {
                CategoryNavModel viewModel = mViewModel;
                boolean viewModelMBlockForClick = (viewModel != null);
                if (viewModelMBlockForClick) {
                    viewModel.finishIfNotBlocked();
                }
                break;
            }
            case 3: {
                CategoryNavModel viewModel = mViewModel;
                boolean viewModelMOpenCart = (viewModel != null);
                if (viewModelMOpenCart) {
                    viewModel.openCart();
                }
                break;
            }
            case 2: {
                CategoryNavModel viewModel = mViewModel;
                boolean viewModelMTrackCartEntry = (viewModel != null);
                if (viewModelMTrackCartEntry) {
                    viewModel.trackCartEntry();
                }
                break;
            }
        }
    }
}
