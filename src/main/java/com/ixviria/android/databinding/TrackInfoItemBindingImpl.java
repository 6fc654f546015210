/*
 * Shows one Track as a row of a timeline. executeBindings reads the track's date, time, message
 * and first, last and success states, and turns them into the icon, its top margin, the row
 * background, the text colors, a combined date-time text, the divider state and a click listener.
 * setTrack stores the track, sets dirty bit 0x1L and requests a rebind, and invalidateAll sets
 * 0x2L. Either bit makes executeBindings recompute and write every view. Higher bits are set only
 * inside executeBindings to pick branches; 0x800L marks a first row. Clicks go to
 * OnClickListenerImpl, which hands each one to an aspect with a join point and then to an
 * analytics helper.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.model.bean.Track;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointFactory;
import unnamed.OperateAspect;
import unnamed.TrackInfoClickClosure;

public class TrackInfoItemBindingImpl extends TrackInfoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Cached listener reused across rebinds. setValue swaps the track it forwards to, so a new
     * listener is not created on each bind.
     */
    public OnClickListenerImpl mTrackVovaLinkClickAndroidViewViewOnClickListener;

    public TrackInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null because the four child views are found by their binding tags. The
        // five slots hold the root and those four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TrackInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[2]
            );
        // Each view found by its tag has that tag cleared after mapping, leaving the tag free for
        // other uses.
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.dateTimeText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L asks for a full rebind without a track change. executeBindings treats it
                // like 0x1L because it tests the mask 0x3L.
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
        // Only the track variable is known here. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (190 == variableId) {
            setTrack((Track) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrack(@Nullable Track track) {
        this.mTrack = track;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses to copy and clear the
            // flags means a set made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers using the same id that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setTrack that runs after this
        // block marks the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Track track = mTrack;
        String trackDate = null;
        String trackTime = null;
        CharSequence trackXMessage = null;
        boolean trackIsFirst = false;
        boolean trackIsLast = false;
        boolean trackIsFirstForTextColor = false;
        boolean trackIsSuccess = false;
        float iconImageMarginTop = 0.0f;
        Drawable backgroundDrawable = null;
        Drawable iconDrawable = null;
        int dateTimeTextColor = 0;
        int messageTextColor = 0;
        String dateTimeTextValue = null;
        OnClickListenerImpl trackVovaLinkClickAndroidViewViewOnClickListenerValue = null;

        // Entered whenever the track changed or everything was invalidated. With a null track
        // every boolean stays false, so the row is drawn as a middle row: not first, not last,
        // normal colors, the fixed non-first icon and no click listener.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each property is read once into locals. The listener cache is created on first
                // use, and setValue returns it bound to this track.
                if (track != null) {
                    // read track.date
                    trackDate = track.getDate();
                    // read track::vovaLinkClick
                    trackVovaLinkClickAndroidViewViewOnClickListenerValue = (((mTrackVovaLinkClickAndroidViewViewOnClickListener == null) ? (mTrackVovaLinkClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTrackVovaLinkClickAndroidViewViewOnClickListener).setValue(track));
                    // read track.isFirst
                    trackIsFirst = track.isFirst();
                    // read track.xMessage
                    trackXMessage = track.getXMessage();
                    // read track.isLast
                    trackIsLast = track.isLast();
                    // read track.time
                    trackTime = track.getTime();
                    // read track.isFirst
                    trackIsFirstForTextColor = track.isFirst();
                }
            // These inner checks repeat the outer mask and only add branch bits. For a first row
            // they add 0x800L, which is what enables the success-icon block below.
            if((dirtyFlags & 0x3L) != 0) {
                if(trackIsFirst) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(trackIsLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(trackIsFirstForTextColor) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // read track.isFirst ? first node margin : other node margin
            iconImageMarginTop = ((trackIsFirst) ? (iconImage.getResources().getDimension(2131165425)) : (iconImage.getResources().getDimension(2131165457)));
            // read track.isLast ? last node background : node background
            backgroundDrawable = ((trackIsLast) ? (AppCompatResources.getDrawable(mboundView0.getContext(), 2131232137)) : (AppCompatResources.getDrawable(mboundView0.getContext(), 2131232136)));
            // read track.isFirst ? highlighted color : normal color
            dateTimeTextColor = ((trackIsFirstForTextColor) ? (getColorFromResource(dateTimeText, 2131099737)) : (getColorFromResource(dateTimeText, 2131099770)));
            // Both text views use the same first-or-not choice of color resource; the only
            // difference is the view the color is resolved against.
            messageTextColor = ((trackIsFirstForTextColor) ? (getColorFromResource(messageText, 2131099737)) : (getColorFromResource(messageText, 2131099770)));
            // read track.date + " " + track.time
            dateTimeTextValue = trackDate + " " + trackTime;
        }

        // Only a first row reaches this block, since 0x800L is set above just when trackIsFirst is
        // true. For example, a first row with isSuccess false ends up with the second of the two
        // drawables.
        if ((dirtyFlags & 0x800L) != 0) {

                if (track != null) {
                    // read track.isSuccess
                    trackIsSuccess = track.isSuccess();
                }
            // Adds 0x20L or 0x10L for the chosen branch. Only the local drawable below depends on
            // that choice.
            if((dirtyFlags & 0x800L) != 0) {
                if(trackIsSuccess) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read track.isSuccess ? success icon : pending icon
                iconDrawable = ((trackIsSuccess) ? (AppCompatResources.getDrawable(iconImage.getContext(), 2131232549)) : (AppCompatResources.getDrawable(iconImage.getContext(), 2131232548)));
        }

        // A non-first row swaps in a fixed drawable here, while a first row keeps the drawable
        // chosen in the 0x800L block.
        if ((dirtyFlags & 0x3L) != 0) {
                // only the first node shows the success-dependent icon
                if (!trackIsFirst) {
                    iconDrawable = AppCompatResources.getDrawable(iconImage.getContext(), 2131232180);
                }
        }
        else {
                // Without the 0x3L bits no view is written below, so clearing this local has no
                // visible effect.
                iconDrawable = null;
        }
        // Every view is written together from the locals, so a single setTrack refreshes the whole
        // row.
        if ((dirtyFlags & 0x3L) != 0) {
            BodyLibBindingAdapters.setLayoutMarginTop(this.iconImage, iconImageMarginTop);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconDrawable);
            ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
            // A null listener, which is what a null track produces, removes click handling from
            // the row.
            this.mboundView0.setOnClickListener(trackVovaLinkClickAndroidViewViewOnClickListenerValue);
            TextViewBindingAdapter.setText(this.messageText, trackXMessage);
            this.messageText.setTextColor(messageTextColor);
            TextViewBindingAdapter.setText(this.dateTimeText, dateTimeTextValue);
            this.dateTimeText.setTextColor(dateTimeTextColor);
            // The divider's state follows trackIsLast through the library adapter; a last row
            // passes true.
            BodyLibBindingAdapters.setInvisible(this.divider, trackIsLast);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Static join-point description that is built once when the class loads and passed with
         * every click.
         */
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public Track value;

        static {
            ajc$preClinit();
        }

        /**
         * Runs from the static initializer before any click. It records the name, declaring type,
         * parameter and return type of onClick for the join point.
         */
        public static void ajc$preClinit() {
            JoinPointFactory factory = new JoinPointFactory("TrackInfoItemBindingImpl.java", OnClickListenerImpl.class);
            ajc$tjp_0 = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.ixviria.android.databinding.TrackInfoItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 236);
        }

        // original click body, invoked by the aspect's closure
        public static final void onClickAroundBody(OnClickListenerImpl listener, View arg0, JoinPoint joinPoint) {
            // This dereferences value without a check. The shown binding only calls setValue with
            // a non-null track, so the listener it attaches always has one.
            listener.value.vovaLinkClick(arg0);
        }

        public OnClickListenerImpl setValue(Track value) {
            this.value = value;
            // Returning null for a null track lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Any throwable from the aspect or the tracker is rethrown unchanged through
            // sneakyThrow.
            try {
                // the click runs through the click aspect, then gets tracked
                JoinPoint joinPoint = JoinPointFactory.makeJP(ajc$tjp_0, this, this, arg0);
                OperateAspect aspect = OperateAspect.aspectOf();
                Object[] closureArgs = {this, arg0, joinPoint};
                // The closure carries this listener, the clicked view and the join point, and the
                // aspect decides how the click body runs.
                aspect.aroundClick(new TrackInfoClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                // The click is reported to the analytics helper after the aspect returns. If the
                // aspect throws, this call is skipped.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                // onClick cannot declare checked exceptions, so this rethrows any throwable
                // without wrapping it; the throw keyword only satisfies the compiler.
                throw sneakyThrow(throwable);
            }
        }

        // rethrows the original throwable without wrapping it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so nothing is checked at runtime and the throwable leaves
            // as it is. The return type exists only so callers can write throw.
            throw (T) thrown;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
