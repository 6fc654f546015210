/*
 * Binds a BannerVideoViewModel's integer play state to the banner video page. It shows or hides
 * the cover, the controls, the overlay, the time texts and the play button, and it picks the
 * strings for the time texts. setViewModel, invalidateAll and changes to the observed play-state
 * LiveData each set a bit in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and applies only the parts they cover. playButton taps reach
 * the view model through a cached OnClickListenerImpl wrapped by a click aspect, and a tap on
 * currentTimeText ends in stopPlayback(true).
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.module.goods.detail.video.BannerVideoViewModel;
import com.ixviria.android.view.VovaVideoView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import org.aspectj.lang.JoinPoint;

import unnamed.ClickHandler;
import unnamed.JoinPointFactory;
import unnamed.OnClickAroundClosure;
import unnamed.OperateAspect;

/**
 * Binding for the banner video page. As the ClickHandler callback target, taps on currentTimeText
 * come back through _internalCallbackOnClick.
 */
public class FragmentBannerVideoPageBindingImpl extends FragmentBannerVideoPageBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the three views found by id fixed slots 7 to 9 in the ten-slot bindings array; slots 0
     * to 6 hold the views the second constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.ixviria.android.R.id.v_video_view, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.timeBar, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.mini_video_progress_bar, 9);
    }

    /**
     * Cached playButton listener: executeBindings creates it once and afterwards only points its
     * value at the current view model.
     */
    public OnClickListenerImpl mViewModelOnPlayClickAndroidViewViewOnClickListener;
    /**
     * Bits of pending work: 0x1 means the play-state LiveData changed, 0x2 means the view model
     * was replaced and 0x4 means a full invalidation. executeBindings adds higher bits only as
     * local branch markers. The starting -1 is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View overlayView;
    // listeners
    @Nullable
    public final View.OnClickListener clickCallback;

    public FragmentBannerVideoPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and its views into an array of 10 slots and uses
        // sViewsWithIds for slots 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentBannerVideoPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 holds the play-state LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (DefaultTimeBar) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (VovaVideoView) bindings[7]
                , (AppCompatImageView) bindings[4]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[9]
        );
        // thumbnail ends with the tag "cover", while every other bound view has its tag cleared.
        this.thumbnail.setTag("cover");
        this.controlsLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (View) bindings[3];
        this.overlayView.setTag(null);
        this.currentTimeText.setTag(null);
        this.durationText.setTag(null);
        this.playButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickHandler(this, 1);
        // Sets only bit 0x4, so the first executeBindings applies every view state and sets both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them: 0x4 alone marks every binding dirty,
            // because each mask in executeBindings (0x7, 0x6, 0x4) includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 191 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (191 == variableId) {
            setViewModel((BannerVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onLiveDataChanged(MutableLiveData<Integer> ViewModelPlayState, int fieldId) {
        // Only field id 0 from the LiveData marks the play state dirty; other ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BannerVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable 191 before scheduling the rebind that applies bit 0x2.
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one this binding observes, registered through
                // updateLiveDataRegistration(0, ...) in executeBindings.
                return onLiveDataChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so changes that arrive while binding
        // runs are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BannerVideoViewModel viewModel = mViewModel;
        long playStateDirty = dirtyFlags & 0x7L;
        int playState;
        boolean isMiniModeBool;
        boolean isEndBool;
        boolean singleClickBool;
        OnClickListenerImpl vPlayandroidViewViewOnClickListener;

        if (playStateDirty != 0L) {
            LiveData<Integer> viewModelPlayState = null;
            if (viewModel != null) {
                viewModelPlayState = viewModel.getPlayState();
            }
            // Re-registering on every pass moves the observer to the current view model's
            // LiveData, and drops it when the view model is null.
            updateLiveDataRegistration(0, viewModelPlayState);
            // safeUnbox turns a missing LiveData or a null value into 0. With no view model the
            // page is therefore laid out as in state 0: cover shown, controls shown, overlay gone,
            // play button shown, time texts hidden.
            playState = ViewDataBinding.safeUnbox(viewModelPlayState != null ? viewModelPlayState.getValue() : null);
            isMiniModeBool = playState == 1;
            isEndBool = playState == 0;
            // controlsLayout is visible in every state except 2.
            singleClickBool = playState != 2;

            // These bits only record which branch was taken; later checks of 0x800, 0x200 and 0x8
            // read them back.
            if (isMiniModeBool) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            if (isEndBool) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }
            // The listener is only rebuilt on a model change or a full invalidation. A play-state
            // change alone leaves playButton's listener as it is.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                if (mViewModelOnPlayClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnPlayClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vPlayandroidViewViewOnClickListener = mViewModelOnPlayClickAndroidViewViewOnClickListener.
                        setValue(viewModel);
            } else {
                vPlayandroidViewViewOnClickListener = null;
            }
        } else {
            vPlayandroidViewViewOnClickListener = null;
            playState = 0;
            isMiniModeBool = false;
            singleClickBool = false;
            isEndBool = false;
        }

        // showTimeTexts ends up true for state 11 here or for state 1 below; showPlayButton ends
        // up true for state -2 here or for state 0 below.
        boolean showTimeTexts = (dirtyFlags & 0x800L) != 0L && playState == 11;
        boolean showPlayButton = (dirtyFlags & 0x200L) != 0L && playState == -2;
        long textsDirty = dirtyFlags & 0x7L;
        // The cover is shown in states 0 and 1.
        boolean showCover = textsDirty != 0L && (isEndBool || isMiniModeBool);
        String tvCurrentTimeText;
        String tvTotalTimeText;
        if (textsDirty != 0L) {
            if (isEndBool) {
                showPlayButton = true;
            }
            if (isMiniModeBool) {
                showTimeTexts = true;
            }
            if (showTimeTexts) {
                // 0x10, 0x40 and 0x4000 mark the showTimeTexts branch and the 0x8 group marks the
                // other; only 0x8 is read again, for the state -1 check.
                dirtyFlags |= 0x10L | 0x40L | 0x4000L;
            } else {
                dirtyFlags |= 0x8L | 0x20L | 0x2000L;
            }
            // Each text picks one of two string resources by showTimeTexts, looked up through that
            // view's own Resources.
            tvTotalTimeText = durationText.getResources().getString(showTimeTexts ? 2131886192 : 2131886193);
            tvCurrentTimeText = currentTimeText.getResources().getString(showTimeTexts ? 2131886191 : 2131886190);
        } else {
            tvTotalTimeText = null;
            tvCurrentTimeText = null;
            showTimeTexts = false;
            showPlayButton = false;
        }
        // State -1 counts only when showTimeTexts is false, so the time texts are visible in
        // states 1, 11 and -1. Example for state -1: showTimeTexts is false, so 0x8 is set,
        // isStateMinusOne is true and showTimes is true.
        boolean isStateMinusOne = (dirtyFlags & 0x8L) != 0L && playState == -1;
        long applyDirty = dirtyFlags & 0x7L;
        boolean showTimes = applyDirty != 0L && (showTimeTexts || isStateMinusOne);

        // All view states are written together when any of the three low bits is set. Example for
        // state 2: cover hidden, controlsLayout hidden, overlay not gone, time texts and play
        // button hidden.
        if (applyDirty != 0L) {
            BodyLibBindingAdapters.setIsVisible(this.thumbnail, showCover);
            BodyLibBindingAdapters.setIsVisible(this.controlsLayout, singleClickBool);
            BodyLibBindingAdapters.setIsGone(this.overlayView, isEndBool);
            TextViewBindingAdapter.setText(this.currentTimeText, tvCurrentTimeText);
            BodyLibBindingAdapters.setIsVisible(this.currentTimeText, showTimes);
            TextViewBindingAdapter.setText(this.durationText, tvTotalTimeText);
            BodyLibBindingAdapters.setIsVisible(this.durationText, showTimes);
            BodyLibBindingAdapters.setIsVisible(this.playButton, showPlayButton);
        }
        // The ClickHandler is attached only on full invalidation, because the callback reads
        // mViewModel at tap time and needs no rebinding when the model changes.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.currentTimeText.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // This can be null, which clears playButton's listener when no view model is set.
            this.playButton.setOnClickListener(vPlayandroidViewViewOnClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mViewModel when the tap happens, so it uses whatever model is set at that moment;
        // with none set the tap does nothing, and sourceId is not checked.
        BannerVideoViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.stopPlayback(true);
        }
    }

    /**
     * Forwards playButton clicks to the view model held in value. Each click first goes through
     * OperateAspect and is then reported to SensorsDataAutoTrackHelper.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Describes the onClick execution for the aspect; it is built once in the static
         * initializer.
         */
        public static JoinPoint.StaticPart onClickStaticPart = null;
        /**
         * The view model that receives taps; each setValue call from executeBindings replaces it.
         */
        public BannerVideoViewModel value;

        static {
            initStaticParts();
        }

        public static void initStaticParts() {
            JoinPointFactory factory = new JoinPointFactory("FragmentBannerVideoPageBindingImpl.java", OnClickListenerImpl.class);
            onClickStaticPart = factory.makeEvent("method-execution", factory.makeSignature("1", "onClick", "com.ixviria.android.databinding.FragmentBannerVideoPageBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 286);
        }

        /**
         * The body that the aspect's closure runs to perform the actual tap; it calls onPlayClick
         * on value.
         */
        public static final void onClickBody(OnClickListenerImpl onClickListenerImpl, View view, JoinPoint joinPoint) {
            onClickListenerImpl.value.onPlayClick(view);
        }

        public OnClickListenerImpl setValue(BannerVideoViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear playButton's listener
            // instead of attaching one with no target.
            return value == null ? null : this;
        }

        // The click body runs through the click aspect's around advice before being tracked.
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onClickStaticPart, this, this, arg0);
                OperateAspect aspect = OperateAspect.getInstance();
                // The closure gets this listener, the view and the join point, in the same order
                // as onClickBody's parameters.
                Object[] closureArgs = {this, arg0, joinPoint};
                aspect.aroundClick(new OnClickAroundClosure(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Throws the caught Throwable unchanged and unwrapped, checked or not. The unchecked cast
         * to T lets it leave onClick, which declares no checked exceptions, and the
         * RuntimeException return type only lets the caller write throw rethrow(...).
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
