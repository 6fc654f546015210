/*
 * Binds one FirstOrderActivity to a layout made of a ConstraintLayout root and a RoundedImageView.
 * The image is loaded from the activity's image_url. A click on the root builds an AspectJ join
 * point and passes it to OperateAspect.aroundClick. setFirstOrder only sets a dirty bit and
 * requests a rebind; executeBindings later takes and clears the bits under the object lock and
 * writes the values into the views. One nested listener is created lazily and reused across
 * rebinds, with only its value swapped.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.model.businessobj.FirstOrderActivity;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import org.aspectj.lang.JoinPoint;

import unnamed.ImageBindingAdapters;
import unnamed.JoinPointFactory;
import unnamed.OnClickClosure;
import unnamed.OperateAspect;

public class ItemGoodsDetailFirstOrderCouponBindingImpl extends ItemGoodsDetailFirstOrderCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * Cached click listener. It is created on the first binding pass that has a non-null activity
     * and then reused, so later rebinds do not allocate a new listener.
     */
    public OnClickListenerImpl mOnClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }

    public ItemGoodsDetailFirstOrderCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root ConstraintLayout and index 1 is the
        // image, which matches the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    public ItemGoodsDetailFirstOrderCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2 and requests a rebind, so a first pass runs even if setFirstOrder is
        // never called. That pass binds a null image URL and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the id that setFirstOrder also passes to notifyPropertyChanged is accepted. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (50 == variableId) {
            setFirstOrder((com.ixviria.android.model.businessobj.FirstOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstOrder(@Nullable com.ixviria.android.model.businessobj.FirstOrderActivity firstOrder) {
        this.firstOrder = firstOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock. A setter running during this pass sets
            // a fresh bit that triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.businessobj.FirstOrderActivity firstOrder = this.firstOrder;
        long firstOrderDirty = dirtyFlags & 0x3L;
        ItemGoodsDetailFirstOrderCouponBindingImpl.OnClickListenerImpl firstOrderClickListener = null;
        java.lang.String firstOrderImageUrl = null;

        // Bit 0x1 means a new activity and bit 0x2 a full invalidate, and mask 0x3 covers both.
        // With a null activity both locals stay null, so the image adapter gets a null URL and the
        // root's click listener is cleared.
        if (firstOrderDirty != 0 && firstOrder != null) {
            OnClickListenerImpl listener = this.mOnClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.mOnClickListener = listener;
            }
            firstOrderClickListener = listener.setValue(firstOrder);
            // read firstOrder.image_url
            firstOrderImageUrl = firstOrder.getImage_url();
        }
        if (firstOrderDirty != 0) {
            ImageBindingAdapters.bindImageUrl(this.image, firstOrderImageUrl, null);

            this.mRootLayout.setOnClickListener(firstOrderClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public static JoinPoint.StaticPart staticPart = null;
        public FirstOrderActivity value;

        static {
            initJoinPoints();
        }

        public static void initJoinPoints() {
            JoinPointFactory factory = new JoinPointFactory("ItemGoodsDetailFirstOrderCouponBindingImpl.java", OnClickListenerImpl.class);
            staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.ixviria.android.databinding.ItemGoodsDetailFirstOrderCouponBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 128);
        }

        public static final void performLinkClick(OnClickListenerImpl listener, android.view.View view, final org.aspectj.lang.JoinPoint joinPoint) {
            listener.value.vovaLinkClick(view);
        }

        public OnClickListenerImpl setValue(FirstOrderActivity value) {
            this.value = value;
            // Returns null for a null value, so the root gets no listener at all rather than one
            // whose performLinkClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            try {
                // Builds a join point from the static part prepared in initJoinPoints, with this
                // listener as both this and target and the view as the argument. The listener,
                // view and join point go to OperateAspect.aroundClick as closure arguments.
                // SensorsDataAutoTrackHelper records the click afterwards.
                JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(staticPart, this, this, view);
                OperateAspect aspect = OperateAspect.getInstance();
                Object[] closureArgs = {this, view, joinPoint};
                aspect.aroundClick(new OnClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // rethrows any throwable from the advice without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
