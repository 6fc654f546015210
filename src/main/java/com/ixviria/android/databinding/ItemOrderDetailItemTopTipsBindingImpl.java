/*
 * Binds an OrderDetailTopTips to the tips row and routes a click on the root layout to a
 * TipsClickHandler. The icon is hidden when the link is empty, and the title is shown only when it
 * has text. Each setter stores its value, ORs a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the object lock and updates only the view groups whose
 * mask matches. The click listener is attached once, on the full-rebind pass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

public class ItemOrderDetailItemTopTipsBindingImpl extends ItemOrderDetailItemTopTipsBinding implements unnamed.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by id, into slot 4 of the bindings array; the other views
        // are located through their binding tags.
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemOrderDetailItemTopTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 to 3 the title, content and icon views found
        // by tag, and 4 the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemOrderDetailItemTopTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        // Associates the root view with this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ClickHandler(this, 1);
        // Replaces the all-ones initial flags with just the full-rebind bit, so the first pass
        // sets the texts, the visibility and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so a full rebind refreshes the tip views as well
                // as attaching the listener.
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
        // 186 and 98 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (186 == variableId) {
            setTopTips((com.ixviria.android.model.businessobj.OrderDetailTopTips) variable);
        }
        else if (98 == variableId) {
            setClickHandler((unnamed.TipsClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopTips(@Nullable com.ixviria.android.model.businessobj.OrderDetailTopTips topTips) {
        this.mTopTips = topTips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding, then schedules executeBindings rather than
        // running it now.
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable unnamed.TipsClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new handler changes no
            // view; the click path reads mClickHandler when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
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
            // Copy and reset happen in one locked step, so a setter called during this pass sets a
            // fresh bit and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topTipsLink = null;
        java.lang.String topTipsContent = null;
        java.lang.String topTipsTitle = null;
        boolean topTipsLinkEmpty = false;
        boolean topTipsTitleNotEmpty = false;
        com.ixviria.android.model.businessobj.OrderDetailTopTips topTips = mTopTips;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null topTips all three strings stay null. That passes true to setIsGone
                // for the icon, false to setIsVisible for the title, and null text to both text
                // views.
                if (topTips != null) {
                    // read topTips.link
                    topTipsLink = topTips.getLink();
                    // read topTips.content
                    topTipsContent = topTips.getContent();
                    // read topTips.title
                    topTipsTitle = topTips.getTitle();
                }


                // read TextUtils.isEmpty(topTips.link)
                topTipsLinkEmpty = android.text.TextUtils.isEmpty(topTipsLink);
                // read !TextUtils.isEmpty(topTips.title)
                topTipsTitleNotEmpty = !android.text.TextUtils.isEmpty(topTipsTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a tip with a null link and title "Note" gives topTipsLinkEmpty true and
            // topTipsTitleNotEmpty true, so the icon gets true for gone and the title gets true
            // for visible.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.iconView, topTipsLinkEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, topTipsContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topTipsTitle);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.titleText, topTipsTitleNotEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the full-rebind pass. The listener looks up the current handler on
            // every click, so replacing the handler needs no re-attach.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // clickHandler
        unnamed.TipsClickHandler clickHandler = mClickHandler;



        // With no handler set, the click is ignored.
        handlerJavaLangObjectNull = (clickHandler) != (null);
        if (handlerJavaLangObjectNull) {



            clickHandler.onTipsClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTips
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
