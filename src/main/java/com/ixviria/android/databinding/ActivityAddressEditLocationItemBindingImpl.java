/*
 * Binds a location row to an AddressDefaultModel and an AddressEditClickListener. mDirtyFlags uses
 * 0x1 for the model's observable visible field, 0x2 for the listener, 0x4 for the model and 0x8
 * for a full invalidation. Setters and the observable callback only set bits; executeBindings
 * takes the mask, re-registers the visible field and updates contentLayout's visibility. Three
 * BindingClickListener instances route clicks on iconView, addressText and actionLayout into
 * _internalCallbackOnClick by source id.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;
import com.ixviria.android.module.usercenter.addressv2.add.click.AddressEditClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.AddressDefaultModel;
import unnamed.BindingClickListener;

public class ActivityAddressEditLocationItemBindingImpl extends ActivityAddressEditLocationItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // contentEdit has an id but no binding expression, so it takes slot 5 after the five
        // tagged views, giving the six slots requested from mapBindings.
        sViewsWithIds.put(R.id.contentEdit, 5);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout actionLayout;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener actionClickCallback;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener iconClickCallback;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener textClickCallback;

    public ActivityAddressEditLocationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAddressEditLocationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model's visible observable, registered under id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.addressText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.actionLayout = (LinearLayout) bindings[4];
        this.actionLayout.setTag(null);
        setRootTag(root);
        // listeners
        actionClickCallback = new BindingClickListener(this, 3);
        iconClickCallback = new BindingClickListener(this, 1);
        textClickCallback = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks tested in executeBindings, so a full invalidation
                // attaches the clicks and rebinds the visibility.
                mDirtyFlags = 0x8L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocationModelVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    public final boolean onChangeLocationModelVisible(ObservableField<Boolean> LocationModelVisible, int fieldId) {
        // Any other property id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 109 carries the location model here; a wrong type for a known id throws
        // ClassCastException, and an unknown id returns false.
        boolean variableSet = true;
        if (105 == variableId) {
            setClickListener((AddressEditClickListener) variable);
        }
        else if (109 == variableId) {
            setLocationModel((AddressDefaultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable AddressEditClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so a listener change rewrites no
            // view; clicks read mClickListener when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setLocationModel(@Nullable AddressDefaultModel LocationModel) {
        this.mLocationModel = LocationModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean locationModelVisibleGet = null;
        ObservableField<Boolean> locationModelVisible = null;
        AddressDefaultModel locationModel = mLocationModel;
        // 0xd combines the visible-field bit 0x1, the model bit 0x4 and the invalidation bit 0x8,
        // leaving out the listener bit 0x2.
        long visibleFlags = dirtyFlags & 0xdL;

        if (visibleFlags != 0) {
                if (locationModel != null) {
                    // read locationModel.visible
                    locationModelVisible = locationModel.getVisible();
                }
                // Called even when the model is null; a null registration drops the listener from
                // a previous model's visible field.
                updateRegistration(0, locationModelVisible);

            if (locationModelVisible != null) {
                // read locationModel.visible.get()
                locationModelVisibleGet = locationModelVisible.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The callbacks are final, so they are attached only on a full invalidation.
            BodyLibBindingAdapters.singleClick(this.iconView, this.iconClickCallback);
            BodyLibBindingAdapters.singleClick(this.addressText, this.textClickCallback);
            BodyLibBindingAdapters.singleClick(this.actionLayout, this.actionClickCallback);
        }
        if (visibleFlags != 0) {
            // A null model or a null field value passes null to setIsVisible.
            BodyLibBindingAdapters.setIsVisible(this.contentLayout, locationModelVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Ids 1 (iconView) and 2 (addressText) both call onCloseClick and id 3 (actionLayout)
        // calls bindDefaultFields; any other id, or a null listener, does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    // localize variables for thread safety
                    AddressEditClickListener clickListener = mClickListener;
                    if (clickListener != null) {
                        clickListener.bindDefaultFields();
                    }
                }
            } else {
                AddressEditClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onCloseClick();
                }
            }
        } else {
            AddressEditClickListener clickListener = mClickListener;
            if (clickListener != null) {
                clickListener.onCloseClick();
            }
        }
    }

}
