/*
 * Binds a collapsible description row, deriving the arrow image's visibility and rotation and the
 * root's click handler from a style integer and a click listener. Setters mark bits and request a
 * rebind. executeBindings adds derived bits to its local copy of the flags, 0x20 or 0x40 for the
 * style test and 0x8 or 0x10 for the expand state, and then applies only the affected views. When
 * style is 2, the root click goes to the listener's expand action and the arrow is hidden;
 * otherwise it goes to the collapsible action and the arrow is shown. The arrow turns 180 degrees
 * while the listener reports the row as expanded.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.view.GoodsDetailFunctionKeyTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

public class ItemGoodsDetailFunctionV5DescriptionBindingImpl extends ItemGoodsDetailFunctionV5DescriptionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 2);
    }
    /**
     * Each wrapper is created on first use and reused on later passes, with only its target
     * listener replaced.
     */
    public CollapsibleClickListener2Android mCollapsibleClickListener2Android;
    public ExpandClickListener2Android mExpandClickListener2Android;
    @NonNull
    public final LinearLayout mboundView0;

    public ItemGoodsDetailFunctionV5DescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailFunctionV5DescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observables, so only the plain setters drive this binding. Slot 2 is the
        // title view and slot 1 the arrow image.
        super(bindingComponent, root, 0
            , (GoodsDetailFunctionKeyTextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.arrowImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidate-all and lies in every base mask (0x7, 0x6, 0x5), so the first
                // pass sets the click handler, the rotation and the visibility.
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
        // Id 67 goes to setIndex, which stores into mStyle, and id 69 sets the listener. Any other
        // id returns false.
        if (67 == variableId) {
            setIndex((Integer) variable);
        }
        else if (69 == variableId) {
            setClickListener((GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x1 sits in masks 0x7 and 0x5, so it reselects the click handler and the arrow
            // visibility but not the rotation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable GoodsDetailV5ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 sits in masks 0x7 and 0x6, so it reselects the click handler and re-reads
            // the expand state but leaves visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // style
        Integer style = mStyle;
        // clickListener
        GoodsDetailV5ClickListener clickListener = mClickListener;
        // A change to style, to the listener, or invalidate-all forces the style test.
        long styleOrListenerDirty = dirtyFlags & 0x7L;
        // isExpand
        boolean isExpand = false;
        // arrow shown only when style != 2
        boolean boolean_iconVisible;
        // style == 2
        boolean styleIsTwo;
        if (styleOrListenerDirty != 0) {
            // safeUnbox turns a null style into 0, so a missing style behaves like any style other
            // than 2.
            int androidxDatabindingViewDataBindingSafeUnboxStyle = ViewDataBinding.safeUnbox(style);
            boolean_iconVisible = true;
            styleIsTwo = androidxDatabindingViewDataBindingSafeUnboxStyle == 2;
            // Adds the derived bit for the branch taken, 0x40 for style 2 and 0x20 otherwise.
            // These bits decide which wrapper is built below.
            if (styleOrListenerDirty != 0) {
                if (styleIsTwo) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The arrow is shown only when style or invalidate-all is dirty and style is not 2.
            // For example, if only the listener changed, 0x2 & 0x5 is 0 and the value is false,
            // but the 0x5 guard at the end skips applying it.
            if ((dirtyFlags & 0x5L) == 0 || androidxDatabindingViewDataBindingSafeUnboxStyle == 2) {
                boolean_iconVisible = false;
            }
        } else {
            styleIsTwo = false;
            boolean_iconVisible = false;
        }
        // The expand state is read only when the listener was set or everything was invalidated. A
        // change inside the listener is seen only after the listener is set again or the binding
        // is invalidated.
        long listenerDirty = dirtyFlags & 0x6L;
        // (isExpand)? (180.0f) : (0.0f)
        float isExpandRotateFloatRotateFloat = 0.0f;
        if (listenerDirty != 0) {
            // With no listener the row counts as collapsed, and the arrow stays at 0 degrees.
            if (clickListener != null) {
                isExpand = clickListener.isExpand();
            }
            if (listenerDirty != 0) {
                dirtyFlags |= isExpand ? 0x10L : 0x8L;
            }
            if (isExpand) {
                isExpandRotateFloatRotateFloat = 180.0f;
            }
        }
        View.OnClickListener rootClickListener = null;
        CollapsibleClickListener2Android clickListenerCollapsibleClickListener2Android;
        ExpandClickListener2Android clickListenerExpandClickListener2Android;
        // 0x20 or 0x40 is added only when the style test ran, so this block responds to the same
        // inputs.
        if ((dirtyFlags & 0x60L) != 0) {
            // Exactly one of 0x20 and 0x40 is added on a pass, so only the matching wrapper is
            // filled and the other stays null.
            if ((dirtyFlags & 0x20L) != 0 && clickListener != null) {
                CollapsibleClickListener2Android collapsibleListener = this.mCollapsibleClickListener2Android;
                if (collapsibleListener == null) {
                    collapsibleListener = new CollapsibleClickListener2Android();
                    this.mCollapsibleClickListener2Android = collapsibleListener;
                }
                // setValue returns null for a null listener, which leaves the root with no click
                // handler.
                clickListenerCollapsibleClickListener2Android = collapsibleListener.setValue(clickListener);
            } else {
                clickListenerCollapsibleClickListener2Android = null;
            }
            if ((dirtyFlags & 0x40L) != 0 && clickListener != null) {
                ExpandClickListener2Android expandListener = this.mExpandClickListener2Android;
                if (expandListener == null) {
                    expandListener = new ExpandClickListener2Android();
                    this.mExpandClickListener2Android = expandListener;
                }
                clickListenerExpandClickListener2Android = expandListener.setValue(clickListener);
            } else {
                clickListenerExpandClickListener2Android = null;
            }
        } else {
            clickListenerExpandClickListener2Android = null;
            clickListenerCollapsibleClickListener2Android = null;
        }
        long bindDirty = dirtyFlags & 0x7L;
        if (bindDirty != 0) {
            // For example, style 2 with a listener picks the expand wrapper, while style 0 picks
            // the collapsible wrapper.
            rootClickListener = styleIsTwo ? clickListenerExpandClickListener2Android : clickListenerCollapsibleClickListener2Android;
        }
        if (bindDirty != 0) {
            BodyLibBindingAdapters.singleClick(this.mboundView0, rootClickListener);
        }
        // View.setRotation exists from API level 11 onward, hence the SDK check.
        if ((dirtyFlags & 0x6L) != 0 && getBuildSdkInt() >= 11) {
            this.arrowImage.setRotation(isExpandRotateFloatRotateFloat);
        }
        // Visibility is applied only for changes to style or invalidate-all, which are the same
        // conditions under which boolean_iconVisible was computed.
        if ((dirtyFlags & 0x5L) != 0) {
            BodyLibBindingAdapters.setIsVisibleOrNot(this.arrowImage, boolean_iconVisible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

            /**
             * Adapts the listener's expand action to a View.OnClickListener. It is attached only
             * when setValue returned it, so value is non-null whenever onClick runs.
             */
            public static class ExpandClickListener2Android implements View.OnClickListener {
                public GoodsDetailV5ClickListener value;

                public ExpandClickListener2Android setValue(GoodsDetailV5ClickListener value) {
                    this.value = value;
                    return value == null ? null : this;
                }
                @Override
                public void onClick(View arg0) {
                    this.value.onExpandClick(arg0);
                }
            }

            /**
             * Adapts the listener's collapsible action in the same way and is attached only for
             * styles other than 2.
             */
            public static class CollapsibleClickListener2Android implements View.OnClickListener {
                public GoodsDetailV5ClickListener value;

                public CollapsibleClickListener2Android setValue(GoodsDetailV5ClickListener value) {
                    this.value = value;
                    return value == null ? null : this;
                }
                @Override
                public void onClick(View arg0) {
                    this.value.onCollapsibleClick(arg0);
                }
            }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): isExpand false
        flag 4 (0x10L): isExpand true
        flag 5 (0x20L): style != 2
        flag 6 (0x40L): style == 2
    flag mapping end*/
}
