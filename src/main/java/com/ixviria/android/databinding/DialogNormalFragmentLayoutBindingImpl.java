/*
 * Concrete binding that fills the dialog's title and button texts from a DialogButtonActions
 * handler and hides views whose text is missing. setHandler and invalidateAll only set dirty bits.
 * executeBindings then reads the handler, computes visibility and writes the views. The click
 * listeners are attached during a full invalidation and route clicks back through
 * _internalCallbackOnClick by source id, so the handler is looked up at click time.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

public class DialogNormalFragmentLayoutBindingImpl extends DialogNormalFragmentLayoutBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to bindings slots 5 to 12. Slots 1 to 4 are found through binding tags,
        // which the constructor clears.
        sViewsWithIds.put(2131363809, 5);
        sViewsWithIds.put(2131363404, 6);
        sViewsWithIds.put(2131362176, 7);
        sViewsWithIds.put(2131363414, 8);
        sViewsWithIds.put(2131363409, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.button_container, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.line_mid, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.line_vertical, 12);
    }
    /**
     * The root view taken from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout8;
    /**
     * Created with source id 2 and attached to the left button. A click from it reaches
     * _internalCallbackOnClick with sourceId 2.
     */
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener clickListener2;
    /**
     * Created with source id 1 and attached to the right button.
     */
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener clickListener1;
    public long dirtyFlags = -1;
    public DialogNormalFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogNormalFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0

            , (android.widget.RelativeLayout) bindings[7]

            , (android.widget.TextView) bindings[3]

            , (android.view.View) bindings[6]

            , (android.view.View) bindings[9]

            , (android.view.View) bindings[8]

            , (android.widget.RelativeLayout) bindings[5]

            , (android.widget.TextView) bindings[4]

            , (android.widget.TextView) bindings[1]

            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]

            );
        this.titleText.setTag(null);
        this.rootLayout8 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.left.setTag(null);
        this.middleText.setTag(null);
        this.right.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll. The first executeBindings has bit 0x2 set
        // and expects them to exist when it attaches them.
        this.clickListener2 = new unnamed.BindingClickListener(this, 2);
        this.clickListener1 = new unnamed.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets bit 0x2, so click listeners are attached only on a full
                // invalidation. A later setHandler (0x1) rebinds the texts only.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 114 is the handler variable; any other id returns false.
        if (114 == variableId) {
            setHandler((unnamed.DialogFactory.DialogButtonActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable unnamed.DialogFactory.DialogButtonActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask that guards every text and visibility update.
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        unnamed.DialogFactory.DialogButtonActions handler = mHandler;
        java.lang.String handlerNegativeText = null;
        java.lang.String handlerTitle = null;
        java.lang.String handlerPositiveText = null;
        java.lang.String handlerNeutralText = null;
        boolean handlerTitleNull = false;
        boolean handlerPositiveTextNull = false;
        boolean handlerTitleEmpty = false;
        boolean handlerPositiveTextEmpty = false;
        boolean leftButtonGone = true;
        int middleTextVisibility = 0;
        int titleTextVisibility = 0;
        int leftButtonVisibility = 0;

        // A null handler leaves all four texts null. As a result, the title, left and middle views
        // are hidden, and the right text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (handler != null) {
                    handlerNegativeText = handler.getNegativeText();
                    handlerTitle = handler.getTitle();
                    handlerPositiveText = handler.getPositiveText();
                    handlerMiddleText1Assign: {
                        handlerNeutralText = handler.getNeutralText();
                    }
                }

                handlerTitleNull = handlerTitle == null;
                handlerPositiveTextNull = handlerPositiveText == null;
                boolean handlerNeutralTextNull = handlerNeutralText == null;
                // the upper flag bits record which branch each expression took
                if ((dirtyFlags & 0x3L) != 0) {
                    // These upper bits record which branch was taken in the local copy. Bit 0x100
                    // and bit 0x400 decide below whether the string lengths are measured.
                    dirtyFlags |= handlerTitleNull ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= handlerPositiveTextNull ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= handlerNeutralTextNull ? 0x80L : 0x40L;
                }

                // A null neutral text hides the middle view; an empty but non-null string keeps it
                // visible.
                middleTextVisibility = handlerNeutralTextNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only when the title is non-null. Example: for the title "", the length 0 is at
            // most 0, so the title is treated as empty and hidden.
            handlerTitleEmpty = (handlerTitle != null ? handlerTitle.length() : 0) <= 0;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Measured only for a non-null positive text. Example: "OK" has length 2, so it is not
            // empty.
            handlerPositiveTextEmpty = (handlerPositiveText != null ? handlerPositiveText.length() : 0) <= 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title has no length to measure, so it is forced to count as empty.
            if (handlerTitleNull) {
                handlerTitleEmpty = true;
            }
            if (!handlerPositiveTextNull) {
                // leftButtonGone starts as true, so a null positive text keeps the left button
                // hidden. Otherwise it follows the emptiness test.
                leftButtonGone = handlerPositiveTextEmpty;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= handlerTitleEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= leftButtonGone ? 0x8L : 0x4L;
            }

            // View.GONE removes the view from the layout, not just from sight. An empty title
            // therefore leaves no gap.
            titleTextVisibility = handlerTitleEmpty ? View.GONE : View.VISIBLE;
            leftButtonVisibility = leftButtonGone ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The right button is wired to id 1 and the left button to id 2.
            BodyLibBindingAdapters.singleClick(this.right, this.clickListener1);
            BodyLibBindingAdapters.singleClick(this.left, this.clickListener2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, handlerTitle);
            this.titleText.setVisibility(titleTextVisibility);
            TextViewBindingAdapter.setText(this.left, handlerPositiveText);
            this.left.setVisibility(leftButtonVisibility);
            TextViewBindingAdapter.setText(this.middleText, handlerNeutralText);
            this.middleText.setVisibility(middleTextVisibility);
            // The right button's visibility is never changed here, so it stays as the layout
            // defines it, even when its text is null.
            TextViewBindingAdapter.setText(this.right, handlerNegativeText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        unnamed.DialogFactory.DialogButtonActions handler = mHandler;
        // Reads mHandler at click time, so a handler set after binding still receives clicks. When
        // the handler is null, the click does nothing.
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            switch(sourceId) {
                // left fires id 2 (confirm), and right fires id 1 (cancel).
                case 2: {
                    handler.onConfirm();
                    break;
                }
                case 1: {
                    handler.onCancel();
                    break;
                }
            }
        }
    }
}
