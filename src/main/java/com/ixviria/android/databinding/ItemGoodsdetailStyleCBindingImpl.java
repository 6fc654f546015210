/*
 * Tracks what changed in a style row through bits in mDirtyFlags. Setters and two observable
 * callbacks set bits and request a rebind, and executeBindings turns the snapshot into text and
 * click updates. The selected flag is read first and picks a branch bit, 0x80 or 0x40. That branch
 * bit decides whether the selected attribute value observable is read and registered at all. The
 * observables are registered under slots 0 and 1, which onFieldChange maps back to the two change
 * handlers.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.AlbumClickListener;

/**
 * Binds one style row. The name text comes from the style. The value text comes from the selected
 * attribute value when the selected flag is true, and from a string resource otherwise. Clicks on
 * styleRecyclerView go to onStyleClick.
 */
public class ItemGoodsdetailStyleCBindingImpl extends ItemGoodsdetailStyleCBinding implements AlbumClickListener.ClickCallback {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Places the two views that have no binding expression into slots 4 and 5 of the
            // bindings array, next to the tagged views in slots 0 to 3.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.ixviria.android.R.id.iv_style_item_img, 4);
            sViewsWithIds.put(com.ixviria.android.R.id.tv_style_click_view, 5);
        }
        // views
        @NonNull
        public final android.widget.TextView nameText;
        @NonNull
        public final android.widget.LinearLayout rootLayout;
        @NonNull
        public final android.widget.TextView valueText;

        public ItemGoodsdetailStyleCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
            // Seven would be too many and five too few: the 6 slots cover indices 0 to 5, the
            // highest being tv_style_click_view at 5.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
        public ItemGoodsdetailStyleCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Two observable slots: 0 for the selected flag and 1 for the selected attribute
            // value.
            super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.nameText = (android.widget.TextView) bindings[1];
            this.nameText.setTag(null);
            this.valueText = (android.widget.TextView) bindings[2];
            this.valueText.setTag(null);
            this.styleRecyclerView.setTag(null);
            setRootTag(root);
            // listeners
            mCallback48 = new AlbumClickListener(this, 1);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // The masks 0x2b, 0x28 and 0x20 each contain 0x20, so this single bit makes
                    // the next pass rebind every view.
                    mDirtyFlags = 0x20L;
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
            // Each listed id goes to its typed setter. A wrong object type throws
            // ClassCastException from the cast, and unlisted ids return false.
            if (52 == variableId) {
                setClickListener((com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener) variable);
            }
            else if (111 == variableId) {
                setStyle((com.ixviria.android.model.businessobj.Style) variable);
            }
            else if (165 == variableId) {
                setStyleValue((com.ixviria.android.model.businessobj.StyleValue) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener ClickListener) {
            this.mClickListener = ClickListener;
            synchronized(this) {
                // Bit 0x4 is in no mask, because the listener is read only when a click arrives.
                // Replacing it needs no view update.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(52);
            super.requestRebind();
        }
        @Override
        public void setStyle(@Nullable com.ixviria.android.model.businessobj.Style Style) {
            this.mStyle = Style;
            synchronized(this) {
                // Bit 0x8 is part of both 0x2b and 0x28, so a new style rereads both observables
                // and the name text.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(111);
            super.requestRebind();
        }
        public void setStyleValue(@Nullable com.ixviria.android.model.businessobj.StyleValue StyleValue) {
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The slot numbers match the updateRegistration calls in executeBindings. Slots other
            // than 0 and 1 return false and cause no rebind.
            switch (localFieldId) {
                case 0 :
                    return onChangeStyleMSelectedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
                case 1 :
                    return onChangeStyleMSeledAttrValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            return false;
        }
        public final boolean onChangeStyleMSelectedFlag(androidx.databinding.ObservableBoolean StyleMSelectedFlag, int fieldId) {
            // 0: any property of the observable changed
            if (fieldId == 0) {
                synchronized(this) {
                        // Bit 0x1 is part of 0x2b, so toggling the selected flag reruns the
                        // value-text step but not the name text.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeStyleMSeledAttrValue(androidx.databinding.ObservableField<java.lang.String> StyleMSeledAttrValue, int fieldId) {
            // 0: any property of the observable changed
            if (fieldId == 0) {
                synchronized(this) {
                        // Bit 0x2 is also part of 0x2b, so a new attribute value reruns the whole
                        // value step. That step rereads the selected flag before it decides which
                        // text to show.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Snapshot and reset under one lock, so any bit set by another thread after this
                // point triggers a fresh pass instead of being dropped.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            androidx.databinding.ObservableBoolean styleMSelectedFlag = null;
            // Defaults to false, so a null style or a null flag observable is treated as not
            // selected.
            boolean androidxDatabindingViewDataBindingSafeUnboxStyleMSelectedFlag = false;
            com.ixviria.android.model.businessobj.Style style = mStyle;
            androidx.databinding.ObservableField<java.lang.String> styleMSeledAttrValue = null;
            java.lang.String androidxDatabindingViewDataBindingSafeUnboxStyleValueNameLanguage = null;
            java.lang.String styleMSeledAttrValueJavaLangObjectNull = null;

            if ((dirtyFlags & 0x2bL) != 0) {


                if (style != null) {
                    // read style.mSelectedFlag
                    styleMSelectedFlag = style.getMSelectedFlag();
                }
                // Registering null drops whatever observable slot 0 held before, so a replaced
                // style no longer triggers this binding.
                updateRegistration(0, styleMSelectedFlag);


                if (styleMSelectedFlag != null) {
                    // read style.mSelectedFlag.get()
                    androidxDatabindingViewDataBindingSafeUnboxStyleMSelectedFlag = styleMSelectedFlag.get();
                }

                // The branch bits go into the local copy only. They steer the rest of this pass
                // and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x2bL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxStyleMSelectedFlag) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // This block runs only when the row is selected. When the row is not selected, the
            // value observable is neither read nor re-registered in this pass.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (style != null) {
                        // read style.mSeledAttrValue
                        styleMSeledAttrValue = style.getMSeledAttrValue();
                    }
                    // Registering slot 1 makes later edits to the value arrive at
                    // onChangeStyleMSeledAttrValue, which sets 0x2.
                    updateRegistration(1, styleMSeledAttrValue);


                    if (styleMSeledAttrValue != null) {
                        // read style.mSeledAttrValue.get()
                        styleMSeledAttrValueJavaLangObjectNull = styleMSeledAttrValue.get();
                    }
            }
        if((dirtyFlags & 0x2bL) != 0) {
            // not selected: show the resource string instead of the selected value
            if (!androidxDatabindingViewDataBindingSafeUnboxStyleMSelectedFlag) {
                // Example: with the flag true and the value observable holding "XL", bit 0x80 is
                // set and valueText shows "XL". With the flag false, 0x40 is set and the string
                // resource replaces the value. A selected row whose value observable is null gets
                // null text.
                styleMSeledAttrValueJavaLangObjectNull = this.valueText.getResources().getString(2131886593);
            }
        }
            // Mask 0x28 leaves out bits 0x1 and 0x2, so the name is rebound only when the style
            // object is replaced or everything is invalidated.
            if ((dirtyFlags & 0x28L) != 0) {


                // read (style) ? style.name_language : null
                androidxDatabindingViewDataBindingSafeUnboxStyleValueNameLanguage = ((style != null) ? style.getName_language() : null);
            }
            if ((dirtyFlags & 0x28L) != 0) {
                // A null style passes null here, so any earlier name is replaced.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, androidxDatabindingViewDataBindingSafeUnboxStyleValueNameLanguage);
            }
            if ((dirtyFlags & 0x2bL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, styleMSeledAttrValueJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // Only the everything bit attaches the click handler, so it happens on the first
                // pass and after invalidateAll.
                BodyLibBindingAdapters.singleClick(this.styleRecyclerView, mCallback48);
            }
        }

        /**
         * Assigned once in the constructor. Clicks routed through it end in
         * _internalCallbackOnClick.
         */
        @Nullable
        public final android.view.View.OnClickListener mCallback48;

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackModelIndex, android.view.View _internalCallbackOnClickParam0) {
        // localize variables for thread safety
        com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;

        // When the listener is null the click is ignored. The model index and the view are not
        // used, so every click routed here calls onStyleClick.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onStyleClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: style.mSelectedFlag
        0x2L: style.mSeledAttrValue
        0x4L: clickListener
        0x8L: style
        0x20L: everything
        0x40L: style.mSelectedFlag.get() is false
        0x80L: style.mSelectedFlag.get() is true
    */
}
