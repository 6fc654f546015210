/*
 * Binds one GoodsPromo to a row. Its text goes to titleText, and its useInDialog flag picks the
 * top and end paddings. The icon is made visible only for a dialog promo with a non-empty link.
 * Row taps go to a reused OnClickListenerImpl that holds the current promo and hands the click to
 * OperateAspect.aroundClick before reporting it to SensorsDataAutoTrackHelper. setPromo only marks
 * a dirty bit and requests a rebind; executeBindings does the work.
 */
package com.ixviria.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.model.businessobj.GoodsPromo;

import org.aspectj.lang.JoinPoint;

import unnamed.AroundClosure4;
import unnamed.JoinPointFactory;
import unnamed.OperateAspect;

public class ItemGoodsDetailPromoItemBindingImpl extends ItemGoodsDetailPromoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: mapBindings finds all three views by tag, none by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Created on the first pass with a non-null promo and reused afterwards; each pass only swaps
     * its value.
     */
    public OnClickListenerImpl mPromoLinkClickAndroidViewViewOnClickListener;

    public ItemGoodsDetailPromoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the title at 1 and the icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailPromoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, as GoodsPromo is read through plain getters and not observed. A
        // change inside the same promo object shows only after another setPromo call.
        super(bindingComponent, root, 0
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so a full pass runs every block of executeBindings.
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
        if (79 == variableId) {
            setPromo((com.ixviria.android.model.businessobj.GoodsPromo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromo(@Nullable com.ixviria.android.model.businessobj.GoodsPromo Promo) {
        this.mPromo = Promo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, since nothing is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float rootLayoutPaddingTop = 0F;
        java.lang.String promoText = null;
        boolean promoUseInDialogIsEmptyPromoLink1 = false;
        float titleTextPaddingEnd = 0F;
        com.ixviria.android.model.businessobj.GoodsPromo promo = mPromo;
        boolean promoLinkNotEmpty = false;
        boolean promoUseInDialog = false;
        java.lang.String promoLink = null;
        com.ixviria.android.databinding.ItemGoodsDetailPromoItemBindingImpl.OnClickListenerImpl promoLinkClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null promo this block is skipped. The listener local then stays null, so
                // the row's listener is cleared, titleText gets null and the non-dialog paddings
                // are used.
                if(promo != null) {
                    // read promo::vovaLinkClick
                    promoLinkClickAndroidViewViewOnClickListener = (mPromoLinkClickAndroidViewViewOnClickListener == null) ? (mPromoLinkClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPromoLinkClickAndroidViewViewOnClickListener;


                    // read promo::vovaLinkClick
                    promoLinkClickAndroidViewViewOnClickListener = promoLinkClickAndroidViewViewOnClickListener.setValue(promo);
                    // read promo.useInDialog
                    promoUseInDialog = promo.getUseInDialog();
                    // read promo.text
                    promoText = promo.getText();
                }
            // The link is read only under 0x20, which is set just when useInDialog is true.
            if((dirtyFlags & 0x3L) != 0) {
                if(promoUseInDialog) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(promoUseInDialog) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // paddings depend on whether the promo is shown in a dialog
                rootLayoutPaddingTop = promoUseInDialog ? this.rootLayout.getResources().getDimension(2131165420) : this.rootLayout.getResources().getDimension(2131165449);
                titleTextPaddingEnd = this.titleText.getResources().getDimension(promoUseInDialog ? 2131165457 : 2131165420);
        }
        // Worked case: useInDialog true with a non-empty link gives true at the && below, so true
        // goes to the icon's setIsVisible. A null link or useInDialog false gives false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read (promo == null) ? (null) : (promo.link)
                promoLink = ((promo == null) ? (null) : (promo.getLink()));
                // read !TextUtils.isEmpty(promo.link)
                promoLinkNotEmpty = !TextUtils.isEmpty(promoLink);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read promo.useInDialog && !TextUtils.isEmpty(promo.link)
                promoUseInDialogIsEmptyPromoLink1 = promoUseInDialog && promoLinkNotEmpty;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Setting the listener even when it is null clears one left from an earlier promo.
            this.rootLayout.setOnClickListener(promoLinkClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, rootLayoutPaddingTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, promoText);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.titleText, titleTextPaddingEnd);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.iconView, promoUseInDialogIsEmptyPromoLink1);
        }
    }
    /**
     * One instance is cached per binding, and value is swapped on each pass, so a tap always acts
     * on the most recently bound promo.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static JoinPoint.StaticPart onClickStaticPart = null;
        public GoodsPromo value;

        static {
            // The static part is built once when the class loads and then passed to every
            // JoinPoint that onClick creates.
            initStaticParts();
        }

        public static void initStaticParts() {
            JoinPointFactory factory;
            onClickStaticPart = (factory = new JoinPointFactory("ItemGoodsDetailPromoItemBindingImpl.java", OnClickListenerImpl.class))
                    .makeStaticPart("method-execution",
                    factory.makeMethodSignature("1", "onClick",
                    "com.ixviria.android.databinding.ItemGoodsDetailPromoItemBindingImpl$OnClickListenerImpl",
                    "android.view.View", "arg0", "", "void"), 185);
        }

        // the original click body, run by the aspect through the closure
        public static final void onClickBody(OnClickListenerImpl listener, View view, JoinPoint joinPoint) {
            // value is non-null while this listener is attached, because executeBindings only
            // attaches it after setValue with a non-null promo.
            listener.value.vovaLinkClick(view);
        }

        /**
         * Returning null for a null promo lets the caller attach no listener; otherwise the same
         * instance comes back for assignment.
         */
        public OnClickListenerImpl setValue(com.ixviria.android.model.businessobj.GoodsPromo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            try {
                // Each tap builds a JoinPoint carrying this listener and the tapped view. The
                // closure arguments list them in the same order as onClickBody's parameters.
                JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onClickStaticPart, this, this, arg0);
                OperateAspect aspect = OperateAspect.aspectOf();
                Object[] closureArgs = {this, arg0, joinPoint};
                aspect.aroundClick(new AroundClosure4(closureArgs).linkClosureAndJoinPoint(69648));
                // Runs only after aroundClick returns normally. If it throws, the catch rethrows
                // and this tracking call is skipped.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable thrown) {
                // sneakyThrow always throws by itself, so the outer throw is never reached but
                // lets the block end without a value. A checked exception leaves onClick
                // unwrapped.
                throw sneakyThrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so any Throwable, checked or not, is thrown as it is, while
            // the call site infers T as RuntimeException.
            throw (T) thrown;
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 in the constructor's invalidateAll. Afterwards
     * it is changed only under synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): promo
        flag 1 (0x2L): null
        flag 2 (0x4L): promo.useInDialog is false
        flag 3 (0x8L): promo.useInDialog is true
        flag 4 (0x10L): promo.useInDialog is false
        flag 5 (0x20L): promo.useInDialog is true
        flag 6 (0x40L): promo.useInDialog is false
        flag 7 (0x80L): promo.useInDialog is true
    flag mapping end*/
}
