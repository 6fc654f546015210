/*
 * Fills the basic title bar from a TitleBarModule: title, background colour, left icon with its
 * click and visibility, and cart visibility and count. A click on the cart area is routed through
 * _internalCallbackOnClick. setTitleBarModule sets bit 0x2, a cart count change sets 0x1 and
 * invalidateAll sets 0x4. executeBindings takes those bits and rewrites only the views whose masks
 * match. Only the count is observed, in slot 0, so other properties refresh only when a module is
 * set again or everything is invalidated.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.model.TitleBarModule;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

public class IncludeTitleBarBindingImpl extends IncludeTitleBarBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views reached by id rather than by tag: slots 6, 7 and 8 reach the superclass as
        // secondaryText, cartIcon and divider.
        sViewsWithIds.put(2131363959, 6);
        sViewsWithIds.put(2131362226, 7);
        sViewsWithIds.put(2131365247, 8);
    }
    /**
     * Cart click listener with source id 1; here it is attached to cartLayout, the whole cart
     * area, rather than to the cart icon.
     */
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mboundView1;
    public LeftClickListener mModuleLeftClickAndroidViewViewOnClickListener;

    public IncludeTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 are tagged views and 6 to 8 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public IncludeTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only the cart count uses one.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Only tagged views are cleared; cartIcon, secondaryText and divider were matched by id.
        this.cartCount.setTag(null);
        this.leftIcon.setTag(null);
        this.leftClickArea.setTag(null);
        this.cartLayout.setTag(null);
        this.titleBarLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it to cartLayout.
        this.mboundView1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 and 0x6 masks and is the only bit in the 0x4 mask, so a
                // full invalidation rewrites every view and attaches the cart listener.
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
        // Only the title bar module's variable id is accepted; any other id returns false and
        // changes nothing.
        if (114 == variableId) {
            setTitleBarModule((com.ixviria.android.model.TitleBarModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBarModule(@Nullable com.ixviria.android.model.TitleBarModule TitleBarModule) {
        this.mTitleBarModule = TitleBarModule;
        synchronized(this) {
            // 0x2 makes the next pass re-read every module property and move the count listener to
            // the new module's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the cart count, is observed; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarModuleCartGoodsCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBarModuleCartGoodsCount(androidx.databinding.ObservableInt TitleBarModuleCartGoodsCount, int fieldId) {
        // Example: a count set sends fieldId 0, so dirtyFlags becomes 0x1. Then 0x1 & 0x7 is
        // non-zero but 0x1 & 0x6 and 0x1 & 0x4 are zero, so only the count view is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass sets a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleBarModuleMLeftResId = 0;
        java.lang.String titleBarModuleMTitle = null;
        int titleBarModuleCartGoodsCountInt0 = 0;
        int titleBarModuleBackground = 0;
        androidx.databinding.ObservableInt titleBarModuleCartGoodsCount = null;
        boolean titleBarModuleIsShowLeft = false;
        boolean titleBarModuleIsShowCart = false;
        com.ixviria.android.model.TitleBarModule titleBarModule = mTitleBarModule;
        int titleBarModuleIsShowCartInt8Int0 = 0;
        LeftClickListener moduleLeftClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null module these keep their defaults: title null, background 0, left
                    // resource id 0, left area hidden, cart hidden and no left listener.
                    if (titleBarModule != null) {
                        // read titleBarModule.MTitle
                        titleBarModuleMTitle = titleBarModule.getMTitle();
                        // read titleBarModule.isShowCart()
                        titleBarModuleIsShowCart = titleBarModule.isShowCart();
                        // read titleBarModule::leftClick
                        moduleLeftClickAndroidViewViewOnClickListener = (mModuleLeftClickAndroidViewViewOnClickListener == null) ? (mModuleLeftClickAndroidViewViewOnClickListener = new LeftClickListener()) : mModuleLeftClickAndroidViewViewOnClickListener;
                        moduleLeftClickAndroidViewViewOnClickListener = mModuleLeftClickAndroidViewViewOnClickListener.setValue(titleBarModule);
                        // read titleBarModule.isShowLeft
                        titleBarModuleIsShowLeft = titleBarModule.isShowLeft();
                        // read titleBarModule.MLeftResId
                        titleBarModuleMLeftResId = titleBarModule.getMLeftResId();
                        // read titleBarModule.background
                        titleBarModuleBackground = titleBarModule.getBackground();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(titleBarModuleIsShowCart) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read isShowCart ? 0 : 8
                    titleBarModuleIsShowCartInt8Int0 = ((titleBarModuleIsShowCart) ? (0) : (8));
            }

                if (titleBarModule != null) {
                    // read titleBarModule.cartGoodsCount
                    titleBarModuleCartGoodsCount = titleBarModule.getMCartGoodsCount();
                }
                // Runs on every pass; a null field drops the slot's listener and the count shows
                // as 0.
                updateRegistration(0, titleBarModuleCartGoodsCount);


                if (titleBarModuleCartGoodsCount != null) {
                    // read titleBarModule.cartGoodsCount.get()
                    titleBarModuleCartGoodsCountInt0 = titleBarModuleCartGoodsCount.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets 0 when there is no module or no count field.
            ViewBindingAdaptersKt.setCartGoodsCount(this.cartCount, titleBarModuleCartGoodsCountInt0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapters.bindLocalResId(this.leftIcon, titleBarModuleMLeftResId);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.leftClickArea, moduleLeftClickAndroidViewViewOnClickListener);
            // The left area is shown or hidden by isShowLeft through the body library's
            // setIsVisible adapter.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.leftClickArea, titleBarModuleIsShowLeft);
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden cart takes no space.
            this.cartLayout.setVisibility(titleBarModuleIsShowCartInt8Int0);
            // The module's background int is used as a colour and wrapped in a ColorDrawable; 0
            // gives a transparent bar.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBarLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(titleBarModuleBackground));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleBarModuleMTitle);
        }
        // Attached only on a full invalidation; the listener looks up the module when clicked, so
        // it never needs replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.cartLayout, this.mboundView1);
        }
    }
    /**
     * Forwards left clicks to the module it was last given, then records the click with the
     * Sensors Data auto-track helper.
     */
    public static class LeftClickListener implements com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener {
        public TitleBarModule value;
        /**
         * Returns null for a null module so no listener is attached; otherwise it returns itself
         * for assignment in one step.
         */
        public LeftClickListener setValue(TitleBarModule value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { this.value.leftClick(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Cart click callback; sourceId and the view are not used. The module is read at click time,
     * and a null module makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // customClick != null
        boolean customClickJavaLangObjectNull = false;
        // customClick
        com.ixviria.android.model.TitleBarModule customClick = mTitleBarModule;



        customClickJavaLangObjectNull = (customClick) != (null);
        if (customClickJavaLangObjectNull) {

            customClick.cartClick(this.getRoot().getContext());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarModule.cartGoodsCount
        flag 1 (0x2L): titleBarModule
        flag 2 (0x4L): null
        flag 3 (0x8L): titleBarModule.isShowCart() ? 0 : 8
        flag 4 (0x10L): titleBarModule.isShowCart() ? 0 : 8
    flag mapping end*/
}
