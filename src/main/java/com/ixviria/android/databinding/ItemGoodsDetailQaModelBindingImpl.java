/*
 * Binds QuestionAnswerData and a GoodsDetailV5ClickListener to a Q&A block: the title view shows
 * the data's title content, and the action view opens the chat page through the listener. Each
 * setter sets bit 0x1 or 0x2 and requests a rebind, and executeBindings updates only the view
 * whose variable changed. One OnClickListenerImpl is reused to hold the current listener. Its
 * clicks pass through an around-click aspect and are then reported for tracking.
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
import com.ixviria.android.R;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointFactory;
import unnamed.OperateAspect;
import unnamed.QaModelClickClosure;

public class ItemGoodsDetailQaModelBindingImpl extends ItemGoodsDetailQaModelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views without binding expressions are found by id and stored at indices 3 to 5
        // of the bindings array; the root, title and action views at 0 to 2 are found through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionImageView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_qa_list, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // variables
    public OnClickListenerImpl mClickListenerOnClick;

    public ItemGoodsDetailQaModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailQaModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange only returns false.
        super(bindingComponent, root, 0
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x6 mask, so the first pass sets the title and
                // the click listener.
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
        // 141 and 140 are the accepted variable ids; any other id returns false.
        if (141 == variableId) {
            setQaData((com.ixviria.android.model.questionanswer.QuestionAnswerData) variable);
        }
        else if (140 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQaData(@Nullable com.ixviria.android.model.questionanswer.QuestionAnswerData QaData) {
        this.mQaData = QaData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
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
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.questionanswer.QuestionAnswerData qaData = mQaData;
        java.lang.CharSequence qaDataQaTitleContent = null;
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListenerNull = null;

        // 0x5 is the data bit plus the invalidate bit; a null qaData leaves the title null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (qaData != null) {
                    // read qaData.qaTitleContent
                    qaDataQaTitleContent = qaData.qaTitleContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The wrapper is created on first use and reused after that, with setValue
                // swapping in the new listener. A null clickListener skips this and leaves the
                // local null, which clears the action view's click listener below.
                if (clickListener != null) {
                    // read clickListener::openChatPage
                    clickListenerOnClickAndroidViewViewOnClickListenerNull = (((mClickListenerOnClick == null) ? (mClickListenerOnClick = new OnClickListenerImpl()) : mClickListenerOnClick).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, qaDataQaTitleContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionView.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public GoodsDetailV5ClickListener value;
        /**
         * Returning null for a null value means the action view gets no listener rather than one
         * whose value is null.
         */
        public OnClickListenerImpl setValue(GoodsDetailV5ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint c = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, arg0);
                OperateAspect.getInstance().aroundClick(new QaModelClickClosure(new Object[]{this, arg0, c}).linkClosureAndJoinPoint(69648));
                // Tracking runs only after the aspect call returns; if the aspect throws, the
                // throwable is rethrown as is and no click is reported.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable oaw) {
                throw sneakyThrow(oaw);
            }
        }
        // the original click body, run by the click aspect
        public static final void onClickBody(OnClickListenerImpl listener, View arg0, JoinPoint joinPoint) {
            listener.value.openChatPage(arg0);
        }
        /**
         * Builds the static part of the join point that describes onClick; it runs from the static
         * initializer, so clickJoinPoint is set before any click can happen.
         */
        public static void initJoinPoints() { JoinPointFactory clickJf = new JoinPointFactory("ItemGoodsDetailQaModelBindingImpl.java",ItemGoodsDetailQaModelBindingImpl.OnClickListenerImpl.class); clickJoinPoint = clickJf.makeStaticPart("method-execution", clickJf.makeMethodSignature("1", "onClick", "com.ixviria.android.databinding.ItemGoodsDetailQaModelBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 157);}
        public static JoinPoint.StaticPart clickJoinPoint;
        static { initJoinPoints();}

        // rethrows a checked throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast lets a checked throwable leave without a throws clause; the
            // RuntimeException return type only lets callers write throw before the call.
            throw (T) thrown;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qaData
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
