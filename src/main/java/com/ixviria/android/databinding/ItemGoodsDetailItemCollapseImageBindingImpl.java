/*
 * Binds one NormalImage to a single image view. setImage marks bit 0x2 and requests a rebind;
 * executeBindings then reads the image's size and URL, hides the view when the size string equals
 * "0_0", loads the URL and sizes the view from the size string. Module data is accepted through
 * setVariable but does not reach executeBindings.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.bean.NormalImage;
import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

public class ItemGoodsDetailItemCollapseImageBindingImpl extends ItemGoodsDetailItemCollapseImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }

    // dirty flag
    public long mDirtyFlags = -1;

    /**
     * The root is itself the only bound view, so mapBindings is asked for 1 view and the image
     * view is bindings[0].
     */
    public ItemGoodsDetailItemCollapseImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 1, sIncludedLayouts, sViewsWithIds));
    }
    public ItemGoodsDetailItemCollapseImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is ever registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh; mask 0x6 in executeBindings covers both it and the
                // image bit 0x2.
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
        // 52 maps to the module data and 87 to the image; any other id returns false.
        if (52 == variableId) {
            setModuleData((DetailModuleDataV5) variable);
        }
        else if (87 == variableId) {
            setImage((NormalImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModuleData(@Nullable DetailModuleDataV5 ModuleData) {
    }

    @Override
    public void setImage(@Nullable NormalImage Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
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
        String imageImageSize = null;
        String imageImageUrl = null;
        NormalImage image = mImage;
        boolean sizeIs0_0 = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null image leaves the size and URL null, so sizeIs0_0 is false and the view is
                // not hidden.
                if (image != null) {
                    // read image.image_size
                    imageImageSize = image.getImage_size();
                    // read image.image_url
                    imageImageUrl = image.getImage_url();
                }

                // read image.image_size == "0_0"
                sizeIs0_0 = "0_0".equals(imageImageSize);
        }
        // All three adapters run in the same pass whenever the image changes or on a full refresh,
        // so the hidden state, URL and size are always applied from the same NormalImage.
        if ((dirtyFlags & 0x6L) != 0) {
                BodyLibBindingAdapters.setIsGone(this.imageView, sizeIs0_0);
                ImageBindingAdapters.bindImage(this.imageView, imageImageUrl, 2131231997, null, null, null, null, null);
                ViewBindingAdaptersKt.setViewSize(this.imageView, imageImageSize, "0_0");
        }
    }
}
