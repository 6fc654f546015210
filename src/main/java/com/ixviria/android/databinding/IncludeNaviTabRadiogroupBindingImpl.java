/*
 * Binds the bottom navigation tab layout to a MainAtyModel. setMainModel stores the model and
 * marks it dirty, observers on three of its observables mark their own dirty bits through
 * onFieldChange, and executeBindings reads all pending bits at once and pushes only the affected
 * values into the views. mDirtyFlags is the state shared by the setters, the change callbacks and
 * the binding pass, and every access to it is guarded by synchronized(this). The click and
 * long-click listeners are created once, then reused and pointed at the current model on each
 * model change.
 */
package com.ixviria.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.R;
import com.ixviria.android.model.MainMiddleTabBarData;
import com.ixviria.android.module.main.MainAtyModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import org.aspectj.lang.JoinPoint;

import unnamed.ImageBindingAdapters;
import unnamed.JoinPointFactory;
import unnamed.NaviTabLongClickClosure;
import unnamed.OperateAspect;
import unnamed.ViewBindingAdaptersKt;

public class IncludeNaviTabRadiogroupBindingImpl extends IncludeNaviTabRadiogroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array filled by mapBindings. The constructor reads slots
     * 0 to 12 from that array, which is why mapBindings is asked for 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.category_tab, 5);
        sViewsWithIds.put(R.id.fl_category_icon, 6);
        sViewsWithIds.put(R.id.category_label, 7);
        sViewsWithIds.put(R.id.fl_home_icon, 8);
        sViewsWithIds.put(R.id.fl_user_tab, 9);
        sViewsWithIds.put(R.id.user_label, 10);
        sViewsWithIds.put(R.id.cl_bottom_tab, 11);
        sViewsWithIds.put(R.id.home_tab, 12);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Created the first time executeBindings runs with a non-null model, then kept and pointed at
     * each later model.
     */
    public OnClickListenerImpl clickListener;
    public OnLongClickListenerImpl longClickListener;

    /**
     * Forwards a single click on the category icon to the bound model's onMiddleBarClick, then
     * reports the click to the analytics tracker.
     */
    public static class OnClickListenerImpl implements BodyLibBindingAdapters.SingleOnClickListener {
        public MainAtyModel viewModel;

        /**
         * Returns null for a null model and this otherwise, so executeBindings can hand the result
         * straight to the view.
         */
        public OnClickListenerImpl setModel(MainAtyModel model) {
            this.viewModel = model;
            return model == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.viewModel.onMiddleBarClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Handles a long click on the category icon. The work ends in the model's
     * onMiddleBarLongClick, reached through onLongClickBody.
     */
    public static class OnLongClickListenerImpl implements View.OnLongClickListener {
        /**
         * Filled by initJoinPoint in the static initializer, so it is set before any instance can
         * receive a long click.
         */
        public static JoinPoint.StaticPart onLongClickStaticPart = null;
        public MainAtyModel viewModel;


        public OnLongClickListenerImpl setModel(MainAtyModel model) {
            this.viewModel = model;
            return model == null ? null : this;
        }

        // The long click runs through the aspect's around advice, which calls onLongClickBody.
        @Override
        public boolean onLongClick(View view) {
            try {
                // The join point records this listener as both the current and the target object,
                // and the clicked view as the single argument.
                JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onLongClickStaticPart, this, this, view);
                OperateAspect aspect = OperateAspect.getInstance();
                Object[] closureArgs = {this, view, joinPoint};
                // The boolean from reportLongPress is returned as the long-click result, so it
                // decides whether the event counts as consumed.
                return aspect.reportLongPress(new NaviTabLongClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Delegates to the listener's current model and returns its answer, so setModel must have
         * been called with a model first.
         */
        public static final boolean onLongClickBody(OnLongClickListenerImpl listener, View view, JoinPoint joinPoint) {
            return listener.viewModel.onMiddleBarLongClick(view);
        }

        // Rethrows any throwable from the advice without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            initJoinPoint();
        }

        public static void initJoinPoint() {
            // Builds the static signature of onLongClick (public, one View parameter, boolean
            // return), which every join point made in onLongClick shares.
            JoinPointFactory factory = new JoinPointFactory("IncludeNaviTabRadiogroupBindingImpl.java", OnLongClickListenerImpl.class);
            onLongClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onLongClick", "com.ixviria.android.databinding.IncludeNaviTabRadiogroupBindingImpl$OnLongClickListenerImpl", "android.view.View", "arg0", "", "boolean"), 271);
        }
    }

    /**
     * mapBindings walks the root view tree once and collects 13 views into an array that the next
     * constructor unpacks by index.
     */
    public IncludeNaviTabRadiogroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public IncludeNaviTabRadiogroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (ids 0 to 2) used by onFieldChange and by the
        // registration calls in executeBindings.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[7]
            );
        // Clears the tags that were used to locate these views during mapBindings.
        this.categoryTab.setTag(null);
        this.homeLabel.setTag(null);
        this.homeIcon.setTag(null);
        this.categoryIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is in every mask that executeBindings tests, so
                // this bit alone forces every view update.
                mDirtyFlags = 0x10L;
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

    /**
     * Id 111 is the only variable this layout accepts. Any other id returns false, so the caller
     * can tell the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (111 == variableId) {
            setMainModel((MainAtyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainModel(@Nullable MainAtyModel MainModel) {
        this.mainModel = MainModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings. A new model therefore re-reads all
            // three observables, moves the observer registrations to the new model's objects and
            // rebinds the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId changes. The ids match the
     * registration calls in executeBindings: 0 is the LiveData from getHasAccountPrompt, 1 the
     * middle tab bar data and 2 the cart count. Returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onTabBarDataChanged((MutableLiveData<MainMiddleTabBarData>) object, fieldId);
            case 2 :
                return onIntChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the dirty bit; any other id returns false and schedules nothing. The two
     * callbacks below follow the same rule.
     */
    public final boolean onVisibleChanged(MutableLiveData<Boolean> MainModelMiddleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTabBarDataChanged(MutableLiveData<MainMiddleTabBarData> MainModelMiddleTabBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged(ObservableInt MainModelCartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainAtyModel mainModel = this.mainModel;
        Boolean mainModelMiddleVisibleGet = null;
        Uri mainModelMiddleTabBarDataIconLocalUri = null;
        ObservableInt mainModelCartCount = null;
        boolean mainModelMiddleTabBarDataShowMiddleBar = false;
        MainMiddleTabBarData mainModelMiddleTabBarDataGet = null;
        OnClickListenerImpl mainModelClickListener = null;
        OnLongClickListenerImpl mainModelLongClickListener = null;
        int mainModelCartCountGet = 0;
        LiveData<MainMiddleTabBarData> mainModelMiddleTabBarData = null;
        LiveData<Boolean> mainModelMiddleVisible = null;

        // 0x19 covers the model, invalidate-all and the account-prompt LiveData. With no model,
        // registration is called with null, which drops any observer on the previous model's
        // LiveData, and the value stays null.
        if ((dirtyFlags & 0x19L) != 0) {

                if (mainModel != null) {
                    mainModelMiddleVisible = mainModel.getHasAccountPrompt();
                }
            updateLiveDataRegistration(0, mainModelMiddleVisible);


            if (mainModelMiddleVisible != null) {
                mainModelMiddleVisibleGet = mainModelMiddleVisible.getValue();
            }
        }
        // 0x1a covers the model, invalidate-all and the tab bar data. When the data or its value
        // is missing, the URI stays null and showMiddleBar stays false.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (mainModel != null) {
                    mainModelMiddleTabBarData = mainModel.getMiddleTabBarData();
                }
            updateLiveDataRegistration(1, mainModelMiddleTabBarData);


            if (mainModelMiddleTabBarData != null) {
                mainModelMiddleTabBarDataGet = mainModelMiddleTabBarData.getValue();
            }


            if (mainModelMiddleTabBarDataGet != null) {
                mainModelMiddleTabBarDataIconLocalUri = mainModelMiddleTabBarDataGet.getIconLocalUri();
                mainModelMiddleTabBarDataShowMiddleBar = mainModelMiddleTabBarDataGet.showMiddleBar();
            }
        }
        // The listeners depend only on the model itself, so they are refreshed on a model change
        // or a full invalidation. With a null model both stay null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (mainModel != null) {
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    mainModelClickListener = clickListener.setModel(mainModel);

                    if (longClickListener == null) {
                        longClickListener = new OnLongClickListenerImpl();
                    }
                    mainModelLongClickListener = longClickListener.setModel(mainModel);
                }
        }
        // 0x1c covers the model, invalidate-all and the cart count. For example, a cart-count
        // change alone leaves dirtyFlags at 0x4, which passes this test but fails 0x19, 0x1a and
        // 0x18, so only the cart label is updated.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (mainModel != null) {
                    mainModelCartCount = mainModel.getCartCount();
                }
            updateRegistration(2, mainModelCartCount);


            if (mainModelCartCount != null) {
                mainModelCartCountGet = mainModelCartCount.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model both listeners passed here are null.
            this.categoryIcon.setOnLongClickListener(mainModelLongClickListener);
            BodyLibBindingAdapters.singleClick(this.categoryIcon, mainModelClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Boolean is null when there is no model, no LiveData or no value yet.
            BodyLibBindingAdapters.setIsVisible(this.homeIcon, mainModelMiddleVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives 0 when the model or its cart count is missing.
            ViewBindingAdaptersKt.setCartGoodsCount(this.homeLabel, mainModelCartCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Visibility and icon both come from one tab bar data value, so they change together
            // in the same pass.
            BodyLibBindingAdapters.setIsVisible(this.categoryTab, mainModelMiddleTabBarDataShowMiddleBar);
            ImageBindingAdapters.bindImageUri(this.categoryIcon, mainModelMiddleTabBarDataIconLocalUri, null);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before the
     * first bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainModel.hasAccountPrompt
        flag 1 (0x2L): mainModel.middleTabBarData
        flag 2 (0x4L): mainModel.cartCount
        flag 3 (0x8L): mainModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
