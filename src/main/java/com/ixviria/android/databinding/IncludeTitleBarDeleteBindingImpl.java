/*
 * Binds a TitleBarModule to a title bar layout. The setter stores the model, sets dirty bit 0x1
 * and schedules a rebind. executeBindings later reads the title, the left icon resource and the
 * show-right switch, then updates three views. The dirty mask is shared under this object's lock:
 * setters and invalidateAll set bits, and executeBindings copies and clears them before reading
 * the model. A change made while a pass is running therefore sets a fresh bit and is picked up by
 * another pass instead of being lost.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.R;

import unnamed.ImageBindingAdapters;

public class IncludeTitleBarDeleteBindingImpl extends IncludeTitleBarDeleteBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding tag to their slots in the bindings array, so slots 4
        // to 7 are filled by id lookup. The lower slots come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deleteLayout, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.backIcon, 6);
        sViewsWithIds.put(R.id.bottomLine, 7);
    }

    public IncludeTitleBarDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 8 views indexed by slot, which the
        // other constructor unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public IncludeTitleBarDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clearing the binding tags after mapping frees the views' tag slots, and setRootTag then
        // links root to this binding.
        this.backIcon.setTag(null);
        this.rightLayout.setTag(null);
        this.backArea.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show model values instead of their layout
        // defaults even before a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the invalidate bit, and because executeBindings
                // tests 0x3, this bit alone refreshes every bound view.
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
        // Only the id that setTitleBarModule also passes to notifyPropertyChanged is accepted. Any
        // other id stores nothing and returns false.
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
        // The reference is stored before the flag is set, so the pass triggered here reads the new
        // model. A null model is allowed and binds default values.
        this.titleBarModule = TitleBarModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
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
        int titleBarModuleIsShowRightViewVISIBLEViewGONE = 0;
        int titleBarModuleMLeftResId = 0;
        com.ixviria.android.model.TitleBarModule titleBarModule = this.titleBarModule;
        java.lang.String titleBarModuleMTitle = null;
        boolean titleBarModuleIsShowRight = false;

        // Either bit 0x1 (model set) or 0x2 (invalidate) triggers a read. With a null model the
        // defaults stay: a null title, resource id 0, and a hidden right layout, because the
        // show-right flag stays false and maps to View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (titleBarModule != null) {
                    // read titleBarModule.mTitle
                    titleBarModuleMTitle = titleBarModule.getMTitle();
                    // read titleBarModule.isShowRight()
                    titleBarModuleIsShowRight = titleBarModule.isShowRight();
                    // read titleBarModule.mLeftResId
                    titleBarModuleMLeftResId = titleBarModule.getMLeftResId();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(titleBarModuleIsShowRight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read titleBarModule.isShowRight() ? View.VISIBLE : View.GONE
                titleBarModuleIsShowRightViewVISIBLEViewGONE = ((titleBarModuleIsShowRight) ? (View.VISIBLE) : (View.GONE));
        }
        // The same 0x3 test guards the writes, so an empty mask, the case where hasPendingBindings
        // would report false, leaves all three views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.bindLocalResId(this.backIcon, titleBarModuleMLeftResId);
            this.rightLayout.setVisibility(titleBarModuleIsShowRightViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleBarModuleMTitle);
        }
    }
    /**
     * Starts with every bit set. Java runs this initializer before the constructor body, where
     * invalidateAll replaces the value with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarModule
        flag 1 (0x2L): null
        flag 2 (0x4L): titleBarModule.isShowRight() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): titleBarModule.isShowRight() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
