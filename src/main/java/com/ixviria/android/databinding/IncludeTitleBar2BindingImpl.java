/*
 * Fills a title bar from a TitleBarModule: title text, left icon and its click, cart visibility
 * and cart count. A click on the cart icon is routed back through _internalCallbackOnClick. A new
 * module sets bit 0x2, a cart count change sets 0x1 and invalidateAll sets 0x4. executeBindings
 * takes those bits, reads the module and writes only the views whose masks match. The cart count
 * is the only observed value, held in listener slot 0, so other module properties show new values
 * only after setTitleBarModule is called again.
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

public class IncludeTitleBar2BindingImpl extends IncludeTitleBar2Binding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids have no binding expression but still get slots 7, 8 and 9. They reach the
        // superclass as secondaryText, rightContainer and divider.
        sViewsWithIds.put(2131363959, 7);
        sViewsWithIds.put(2131363129, 8);
        sViewsWithIds.put(2131365247, 9);
        // right_text takes slot 10 and reaches the superclass as rightText; nothing in this class
        // writes to it.
        sViewsWithIds.put(com.ixviria.android.R.id.right_text, 10);
    }
    /**
     * Cart icon listener: a BindingClickListener with source id 1 that calls back into
     * _internalCallbackOnClick. It is created once in the constructor and attached only on a full
     * invalidation.
     */
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mboundView1;
    /**
     * Cached left-click listener, created the first time it is needed and reused across passes,
     * with setValue pointing it at the current module.
     */
    public LeftClickListener mModuleLeftClickAndroidViewViewOnClickListener;

    public IncludeTitleBar2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 6 come from binding tags and 7 to 10 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public IncludeTitleBar2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used only for the cart count.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // rightContainer, secondaryText and divider are absent here because they were found by id, not
        // by tag.
        this.cartIcon.setTag(null);
        this.cartCount.setTag(null);
        this.leftIcon.setTag(null);
        this.leftClickArea.setTag(null);
        this.cartLayout.setTag(null);
        this.titleBarLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Built after the super call, so it exists before invalidateAll schedules the pass that
        // attaches it to cartIcon.
        this.mboundView1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the cart icon listener. It is also inside the
                // 0x7 and 0x6 masks, so every module-derived view is refreshed too.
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
        // Only the title bar module's variable id is accepted; other ids return false and change
        // nothing.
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
            // 0x2 makes the next pass re-read every module property and re-register the count
            // listener on the new module's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered by executeBindings; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarModuleCartGoodsCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBarModuleCartGoodsCount(androidx.databinding.ObservableInt TitleBarModuleCartGoodsCount, int fieldId) {
        // Example: setting the cart count sends fieldId 0, so dirtyFlags becomes 0x1. Then 0x1 &
        // 0x7 is non-zero but 0x1 & 0x6 and 0x1 & 0x4 are zero, so only setCartGoodsCount runs.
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
        // Snapshot and clear under the lock, so changes that arrive during the pass set new bits
        // and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleBarModuleMLeftResId = 0;
        java.lang.String titleBarModuleMTitle = null;
        com.ixviria.android.model.TitleBarModule titleBarModule = mTitleBarModule;
        androidx.databinding.ObservableInt titleBarModuleCartGoodsCount = null;
        boolean titleBarModuleIsShowCart = false;
        int titleBarModuleCartGoodsCountInt0 = 0;
        int titleBarModuleIsShowCartInt8Int0 = 0;
        LeftClickListener moduleLeftClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null module the title stays null, the left resource id 0, the left
                    // listener null and the cart hidden, since isShowCart stays false.
                    if (titleBarModule != null) {
                        // read titleBarModule.MTitle
                        titleBarModuleMTitle = titleBarModule.getMTitle();
                        // read titleBarModule.isShowCart()
                        titleBarModuleIsShowCart = titleBarModule.isShowCart();
                        // read titleBarModule::leftClick
                        moduleLeftClickAndroidViewViewOnClickListener = (mModuleLeftClickAndroidViewViewOnClickListener == null) ? (mModuleLeftClickAndroidViewViewOnClickListener = new LeftClickListener()) : mModuleLeftClickAndroidViewViewOnClickListener;
                        moduleLeftClickAndroidViewViewOnClickListener = mModuleLeftClickAndroidViewViewOnClickListener.setValue(titleBarModule);
                        // read titleBarModule.MLeftResId
                        titleBarModuleMLeftResId = titleBarModule.getMLeftResId();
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

                // The count is re-read whenever any bit in 0x7 is set, including when only the
                // module changed, so the listener follows the new module's count field.
                if (titleBarModule != null) {
                    // read titleBarModule.cartGoodsCount
                    titleBarModuleCartGoodsCount = titleBarModule.getMCartGoodsCount();
                }
                // A null field drops the slot's listener, and the count is then shown as 0.
                updateRegistration(0, titleBarModuleCartGoodsCount);


                if (titleBarModuleCartGoodsCount != null) {
                    // read titleBarModule.cartGoodsCount.get()
                    titleBarModuleCartGoodsCountInt0 = titleBarModuleCartGoodsCount.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation because this listener never changes; it reads
            // the module at click time, not at bind time.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.cartIcon, this.mboundView1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets 0 when there is no module or no count field.
            ViewBindingAdaptersKt.setCartGoodsCount(this.cartCount, titleBarModuleCartGoodsCountInt0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These views depend only on the module itself, hence the 0x6 mask.
            ImageBindingAdapters.bindLocalResId(this.leftIcon, titleBarModuleMLeftResId);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.leftClickArea, moduleLeftClickAndroidViewViewOnClickListener);
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden cart takes no space in the bar.
            this.cartLayout.setVisibility(titleBarModuleIsShowCartInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleBarModuleMTitle);
        }
    }
    /**
     * Forwards left clicks to the module it was last given, then records the click with the
     * Sensors Data auto-track helper.
     */
    public static class LeftClickListener implements com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener {
        public TitleBarModule value;
        /**
         * Returns null for a null module so that no listener is attached; otherwise it returns
         * itself, so the caller can assign and attach it in one step.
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
     * Cart click callback from mboundView1. sourceId and the view are not used, as there is only
     * one source. The module is read when the click happens, so a module set before the next bind
     * pass is already used, and a null module makes the click do nothing.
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
