/*
 * Binds one banner image to a click handler and a BannerInfo, and passes taps on the image to the
 * handler's trackBannerClick together with whatever BannerInfo is set at tap time. The setters
 * record changes as bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object lock. Only the full-invalidation bit 0x4 causes work there: it
 * attaches the single-click listener to the image. The constructor builds mCallback12 before
 * calling invalidateAll, so the first pass has a listener to attach.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.bean.BannerInfo;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.RecommendationDecorator;

public class ItemRecommendationBannerBindingImpl extends ItemRecommendationBannerBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback12;

    /**
     * Maps the inflated hierarchy into a one-slot bindings array, and slot 0 is the image view
     * handed to the superclass.
     */
    public ItemRecommendationBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemRecommendationBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new BindingClickListener(this, 1);
        // Schedules the first full pass; it has to come after mCallback12 is created, because that
        // pass gives the listener to the image view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 is the only bit executeBindings tests, and it
                // makes the click listener attach again.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id that matches neither variable returns false, so the caller learns the variable
        // does not belong to this layout.
        if (12 == variableId) {
            setClickHandler((RecommendationDecorator.BannerClickListener) variable);
        }
        else if (49 == variableId) {
            setBannerInfo((BannerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable RecommendationDecorator.BannerClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is tested by no binding expression; a new handler takes effect because the
            // click callback reads mClickHandler at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setBannerInfo(@Nullable BannerInfo BannerInfo) {
        this.mBannerInfo = BannerInfo;
        synchronized(this) {
            // Bit 0x2 is likewise not tested in executeBindings; the banner info is read from
            // mBannerInfo only when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
            // Copying and clearing under the same lock means a setter that runs during the pass
            // sets fresh bits for a later pass, and those bits are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            BodyLibBindingAdapters.singleClick(this.imageView, mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        RecommendationDecorator.BannerClickListener clickHandler = mClickHandler;
        // bannerInfo
        BannerInfo bannerInfo = mBannerInfo;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With a null handler the tap is dropped; a null bannerInfo is still passed on as it is.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.trackBannerClick(bannerInfo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
