/*
 * Binds a QuestionAnswer to a row made of a constraint root, a title text and an answer text, with
 * two more views located by id but given no data. setQaItem stores the item, ORs bit 0x1 into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * object lock and writes the question title and detail answer when the item bit or the full-rebind
 * bit is set.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.questionanswer.QuestionAnswer;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public class ItemGoodsDetailQaModelItemBindingImpl extends ItemGoodsDetailQaModelItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land at indices 3 and 4 of the array mapBindings fills; the
        // constructor casts index 3 to RtlImageView, so that view in the layout must be of that
        // type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qa_go_to, 3);
        sViewsWithIds.put(R.id.tv_ad, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemGoodsDetailQaModelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns five views in a fixed index order, and the casts
        // in the next constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailQaModelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RtlImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll narrows it to
        // the full-rebind bit 0x4 so the first pass writes both texts even while no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending item bit, since 0x4 alone already
                // makes executeBindings rebind everything.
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
        // An id that matches neither branch returns false so the caller can tell the variable does
        // not belong to this layout.
        if (141 == variableId) {
            setQaItem((QuestionAnswer) variable);
        }
        else if (33 == variableId) {
            setClickListener((GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQaItem(@Nullable QuestionAnswer qaItem) {
        this.mQaItem = qaItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Passes the same id that setVariable routes to this setter, so observers of this binding
        // are told the item changed.
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener) {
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
            // Reading and clearing the flags in one locked step means a setter running during this
            // pass sets a fresh bit and triggers another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        QuestionAnswer qaItem = mQaItem;
        CharSequence qaItemDetailShowAnswer = null;
        String qaItemQuestionTitle = null;

        // 0x5 is the item bit 0x1 plus the full-rebind bit 0x4; right after construction the flags
        // are 0x4, 0x4 & 0x5 = 0x4, so both texts are written, as nulls when no item has been set.
        if ((dirtyFlags & 0x5L) != 0) {
                if (qaItem != null) {
                    // read qaItem.detailShowAnswer
                    qaItemDetailShowAnswer = qaItem.getDetailShowAnswer();
                    // read qaItem.question_title
                    qaItemQuestionTitle = qaItem.getQuestion_title();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, qaItemQuestionTitle);
            TextViewBindingAdapter.setText(this.contentView, qaItemDetailShowAnswer);
        }
    }
    // dirty flags: 0x1L qaItem, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
