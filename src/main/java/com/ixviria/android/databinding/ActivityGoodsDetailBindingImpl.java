/*
 * Binds the goods detail screen's views to three variables (goods, module data and a click
 * listener) and forwards each of them into the included bottom bar binding. Setters record a dirty
 * bit and request a rebind. executeBindings later reads and clears those bits, recomputes only the
 * affected values, applies them to the views and then runs the bottom binding. The cart count is
 * an ObservableInt that is watched as local field 0, so changing it marks the binding dirty
 * without calling any setter. The bottom binding is watched as local field 1.
 */
package com.ixviria.android.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.model.domain.DetailModuleData;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener;
import com.ixviria.android.module.goods.detail.v4.widget.DynamicBubbleView;
import com.ixviria.android.view.VVSwitcherView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.BindingClickListener;
import unnamed.ViewBindingAdaptersKt;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root layout (index 0) includes one layout, whose binding is placed in slot 6 of the
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_goods_detail_bottom"},
            new int[] {6},
            new int[] {2131559135});
        // These views have ids but no bound expressions; mapBindings places them in slots 7 to 12
        // so that the superclass constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364308, 7);
        sViewsWithIds.put(2131363283, 8);
        sViewsWithIds.put(2131364462, 9);
        sViewsWithIds.put(2131364310, 10);
        sViewsWithIds.put(2131362856, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.titlebar_parent, 12);
    }
    /**
     * Created lazily in executeBindings and reused across rebinds, so a new click listener
     * replaces the handler's target instead of creating a new object.
     */
    public DetailClickHandler detailClickHandler;
    /* flag mapping
        0x1L: moduleData.mCartGoodsCount
        0x2L: bottomBinding
        0x4L: goods
        0x8L: moduleData
        0x10L: clickListener
        0x20L: invalidate all
    */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Both callbacks route through BindingClickListener to _internalCallbackOnClick with source
     * ids 1 and 2. They are attached only when the invalidate-all bit is set.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback2;

    public ActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots hold the root, the five tagged views, the included bottom binding and the
        // six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the cart count observable (field 0) and the bottom
        // binding (field 1). onFieldChange dispatches on these same indices.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (DynamicBubbleView) bindings[5]
            , (RtlImageView) bindings[3]
            , (RelativeLayout) bindings[11]
            , (AppCompatImageButton) bindings[8]
            , (LayoutGoodsDetailBottomBinding) bindings[6]
            , (RtlImageView) bindings[2]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[7]
            , (VVSwitcherView) bindings[10]
            , (RelativeLayout) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Registers the included binding as a child so that lifecycle and rebind calls also reach
        // it.
        setContainedBinding(this.bottomBinding);
        // Clearing the binding tags set during inflation keeps them from being mistaken for tags
        // that belong to the app.
        this.titleView.setTag(null);
        this.bubbleView.setTag(null);
        this.backImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareImage.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Sets every dirty bit, so the first executeBindings applies all values, including the
        // click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the bottom bar counts as pending for this binding, because
        // executeBindings ends by running it.
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 114, 55 and 33 are the generated ids for goods, moduleData and clickListener. Any
        // other id returns false so that the caller knows the variable was not applied.
        if (114 == variableId) {
            setGoods((Goods) variable);
        }
        else if (55 == variableId) {
            setModuleData((DetailModuleData) variable);
        }
        else if (33 == variableId) {
            setClickListener((GoodDetailClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable Goods Goods) {
        this.goods = Goods;
        synchronized(this) {
            // The lock guards mDirtyFlags against concurrent setters and against executeBindings,
            // which reads and clears the flags under the same lock.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setModuleData(@Nullable DetailModuleData ModuleData) {
        this.moduleData = ModuleData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable GoodDetailClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true marks a change that needs a rebind. Only fieldId 0, which means the whole
     * object changed, is treated that way.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleDataMCartGoodsCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeBottomBinding((LayoutGoodsDetailBottomBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModuleDataMCartGoodsCount(ObservableInt MCartGoodsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBinding(LayoutGoodsDetailBottomBinding BottomBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset atomically, so any change made during binding sets new
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Goods goods = this.goods;
        DetailModuleData moduleData = this.moduleData;
        float recyclerViewMarginBottom = 0f;
        GoodDetailClickListener clickListener = this.clickListener;
        int cartGoodsCount = 0;
        // 0x24 combines the goods bit 0x4 and the invalidate-all bit 0x20. For example, after only
        // setGoods the flags are 0x4, so this value is nonzero and the margin is recomputed.
        long goodsDirty = dirtyFlags & 0x24L;

        if (goodsDirty != 0) {
            boolean goodsShowV4DetailBottomFlow;
            if (goods != null) {
                goodsShowV4DetailBottomFlow = goods.showV4DetailBottomFlow();
            } else {
                goodsShowV4DetailBottomFlow = false;
            }
            if (goodsDirty != 0) {
                dirtyFlags |= goodsShowV4DetailBottomFlow ? 0x80L : 0x40L;
            }
            Resources resources;
            int dimenId;
            // A null goods counts as false, so it gets the second dimension. The chosen dimension
            // becomes the recycler view's bottom margin.
            if (goodsShowV4DetailBottomFlow) {
                resources = recyclerView.getResources();
                dimenId = 2131165410;
            } else {
                resources = recyclerView.getResources();
                dimenId = 2131165443;
            }
            recyclerViewMarginBottom = resources.getDimension(dimenId);
        }
        DetailClickHandler backClickHandler = null;
        // 0x29 combines the count change (0x1), a new moduleData (0x8) and invalidate all (0x20).
        // A new moduleData can mean a new ObservableInt, so the value must be re-read.
        long cartGoodsCountDirty = dirtyFlags & 0x29L;
        if (cartGoodsCountDirty != 0) {
            ObservableInt moduleDataMCartGoodsCount;
            if (moduleData != null) {
                moduleDataMCartGoodsCount = moduleData.getMCartGoodsCount();
            } else {
                moduleDataMCartGoodsCount = null;
            }
            // Moves the field-0 observation to the current ObservableInt and drops the previous
            // one. A null here leaves nothing observed, and the count stays 0.
            updateRegistration(0, moduleDataMCartGoodsCount);

            if (moduleDataMCartGoodsCount != null) {
                cartGoodsCount = moduleDataMCartGoodsCount.get();
            }
        }
        long clickListenerDirty = dirtyFlags & 0x30L;
        // When the listener is null, backClickHandler stays null, so the share image's click
        // handler is bound to null.
        if (clickListenerDirty != 0 && clickListener != null) {
            DetailClickHandler handler = this.detailClickHandler;
            if (handler == null) {
                handler = new DetailClickHandler();
                this.detailClickHandler = handler;
            }
            // setValue returns null for a null listener, and otherwise returns the same cached
            // handler.
            backClickHandler = handler.setValue(clickListener);
        }
        if (cartGoodsCountDirty != 0) {
            ViewBindingAdaptersKt.setCartGoodsCount(this.titleView, cartGoodsCount);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The bubble goes to callback 2 (showBubbleClick) and the back image goes to callback
            // 1 (gotoBagClick).
            BodyLibBindingAdapters.singleClick(this.bubbleView, this.mCallback2);
            BodyLibBindingAdapters.singleClick(this.backImage, this.mCallback1);
        }
        // Goods and the margin are pushed together because both depend on the same bits.
        if ((dirtyFlags & 0x24L) != 0) {
            this.bottomBinding.setGoods(goods);
            BodyLibBindingAdapters.setLayoutMarginBottom(this.recyclerView, recyclerViewMarginBottom);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.bottomBinding.setModuleData(moduleData);
        }
        if (clickListenerDirty != 0) {
            this.bottomBinding.setClickListener(clickListener);
            // Clicks on the share image reach the listener's backClick through DetailClickHandler.
            BodyLibBindingAdapters.singleClick(this.shareImage, backClickHandler);
        }
        // Runs the bottom binding's pending work synchronously, so the values it was just given
        // show up in the same pass.
        executeBindingsOn(bottomBinding);
    }

    /**
     * Adapts a GoodDetailClickListener to the single-click listener interface and reports each
     * click to the analytics helper after forwarding it.
     */
    public static class DetailClickHandler implements BodyLibBindingAdapters.SingleOnClickListener {
        public GoodDetailClickListener value;
        public DetailClickHandler setValue(GoodDetailClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the view's listener instead of
            // binding a handler with no target.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Assumes value is not null. executeBindings only binds this handler when setValue
            // returned it, which means value was not null.
            this.value.backClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The listener is read again at click time, so clicks use the current listener, and a null
        // listener makes the click do nothing.
        switch(sourceId) {
            case 2: {
                GoodDetailClickListener clickListener = this.clickListener;
                boolean hasClickListener = (clickListener) != (null);
                if (hasClickListener) {
                    clickListener.showBubbleClick();
                }
                break;
            }
            case 1: {
                GoodDetailClickListener clickListener = this.clickListener;
                boolean hasClickListener = (clickListener) != (null);
                if (hasClickListener) {
                    clickListener.gotoBagClick();
                }
                break;
            }
        }
    }
}
