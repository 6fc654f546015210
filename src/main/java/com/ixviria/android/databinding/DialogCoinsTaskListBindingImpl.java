/*
 * Binds the coins-task list dialog layout. A task bean supplies the title text, and a holder
 * object receives clicks from the close icon and the empty-state text. Setters store a variable,
 * set its bit in mDirtyFlags and request a rebind. executeBindings later takes and clears the
 * flags under the lock and refreshes only the views whose bits are set. Click listeners are
 * installed on the full-invalidate pass and route back through _internalCallbackOnClick with a
 * source id, which reads the holder at click time rather than at bind time.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.bean.CoinsTaskBean;
import com.ixviria.android.model.bean.PopUpInfoBean;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.CoinsTaskListDialogHolder;

public class DialogCoinsTaskListBindingImpl extends DialogCoinsTaskListBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364069, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener closeIconClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener emptyTextClickListener;

    // State field.
    public long mDirtyFlags = -1L;

    public DialogCoinsTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, with index 0 being the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogCoinsTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[2]);
        // Clears the binding tags that mapBindings used to find these views.
        this.emptyText.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // source ids passed back to _internalCallbackOnClick
        emptyTextClickListener = new BindingClickListener(this, 2);
        closeIconClickListener = new BindingClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the click listeners and
        // sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x4 alone already makes every branch in
                // executeBindings run.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 134 and 57 are the two variables this binding recognises. Returning false tells the
        // caller no variable matched.
        if (134 == variableId) {
            setViewModel((CoinsTaskListDialogHolder) variable);
        }
        else if (57 == variableId) {
            setCoinsTaskBean((CoinsTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CoinsTaskListDialogHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new view model triggers a rebind that
            // changes no view. Clicks still pick it up because the callback reads mViewModel
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setCoinsTaskBean(@Nullable CoinsTaskBean CoinsTaskBean) {
        this.mCoinsTaskBean = CoinsTaskBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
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
            // Copies and clears inside the lock, so a setter call racing with this pass is kept
            // for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoinsTaskBean coinsTaskBean = mCoinsTaskBean;
        String coinsTaskBeanPopUpInfoPopUpMessage = null;
        PopUpInfoBean coinsTaskBeanPopUpInfo = null;

        // Runs on a new task bean (0x2) or a full invalidate (0x4). A null bean or null pop-up
        // info leaves the message null, and that null is what the title receives.
        if ((dirtyFlags & 0x6L) != 0) {
                if (coinsTaskBean != null) {
                    // read coinsTaskBean.popUpInfo
                    coinsTaskBeanPopUpInfo = coinsTaskBean.getPop_up_info();
                }

                if (coinsTaskBeanPopUpInfo != null) {
                    // read coinsTaskBean.popUpInfo.popUpMessage
                    coinsTaskBeanPopUpInfoPopUpMessage = coinsTaskBeanPopUpInfo.getPop_up_message();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners only need attaching once, so they sit behind the invalidate bit alone.
            BodyLibBindingAdapters.singleClick(this.emptyText, emptyTextClickListener);
            BodyLibBindingAdapters.singleClick(this.closeIcon, closeIconClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, coinsTaskBeanPopUpInfoPopUpMessage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source 1 is the close icon and calls dismissDialog. Source 2 is the empty text and calls
        // dismissIfShowing. With no view model set, a click does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CoinsTaskListDialogHolder viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dismissIfShowing();
                }
            }
        } else {
            CoinsTaskListDialogHolder viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.dismissDialog();
            }
        }
    }
}
