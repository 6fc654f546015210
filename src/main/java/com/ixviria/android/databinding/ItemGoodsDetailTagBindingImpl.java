/*
 * Concrete binding for the comment-tag item: it shows the tag's content and comment count, ties
 * the count's visibility to the tag code being non-null, and sets the root selected from a
 * comparison of tag code and selected value. mDirtyFlags uses bit 0x1 for a change in the selected
 * observable, 0x2 for a new CommentTag and 0x4 for a full rebind. Setters and the observable
 * listener set bits, and executeBindings recomputes only the outputs those bits reach.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

import unnamed.StringUtils;

public class ItemGoodsDetailTagBindingImpl extends ItemGoodsDetailTagBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the two rating bars at slots 3 and 4 and the three extra views at 5 to 7 of the 8-slot
     * bindings array. Slots 0 to 2 (root, tag text, count text) come from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_rating_bar, 3);
        sViewsWithIds.put(R.id.right_rating_bar, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.rating_bar, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.rating_bar2, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_tag_content, 7);
    }

    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemGoodsDetailTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemGoodsDetailTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot, slot 0, used for the selected
        // tag.
        super(bindingComponent, root, 1
            , (com.ixviria.android.view.SimpleRatingBar) bindings[3]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[5]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags mapBindings used to find these views.
        this.tagContentText.setTag(null);
        this.commentCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Overwriting pending bits is fine because every block
                // in executeBindings accepts 0x4.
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
        // Ids 40 and 17 are the two accepted variables. Any other id returns false.
        if (40 == variableId) {
            setCommentTag((com.ixviria.android.model.businessobj.CommentTag) variable);
        }
        else if (17 == variableId) {
            setSelectedTag((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentTag(@Nullable com.ixviria.android.model.businessobj.CommentTag CommentTag) {
        this.mCommentTag = CommentTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setSelectedTag(@Nullable androidx.databinding.ObservableField<java.lang.String> SelectedTag) {
        // Moves observable slot 0 onto the new field and drops the listener on the previous one.
        // Later set() calls on the old field no longer touch this item.
        updateRegistration(0, SelectedTag);
        this.mSelectedTag = SelectedTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectedTagChanged(androidx.databinding.ObservableField<java.lang.String> SelectedTag, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField sends on set().
        // Returning true makes the base class schedule a rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagCode = null;
        java.lang.String tagContent = null;
        java.lang.String CommentCountAsString = null;
        // Copying the fields to locals lets the whole pass work on one CommentTag and selected
        // field, even if a setter runs meanwhile.
        com.ixviria.android.model.businessobj.CommentTag commentTag = mCommentTag;
        java.lang.String selectedTagGet = null;
        androidx.databinding.ObservableField<java.lang.String> selectedTag = mSelectedTag;
        boolean commentTagTagCodeInterceptTageCategoryTagCodeInterceptTageCategoryTagContentBoolean = false;
        boolean bindingAdaptersIsSelectedTruePosition0TagCodeFalseTagCodeInterceptTageCategorySelectedTagGet = false;

        // 0x7 covers every bit, so this block runs on any change.
        if ((dirtyFlags & 0x7L) != 0) {

                // Content and count are read only when the CommentTag bit or the full-rebind bit
                // is set. On a selection-only change they stay null, and the text block below is
                // skipped as well.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (commentTag != null) {
                            // read commentTag.tagContent
                            tagContent = commentTag.getTag_content();
                            // read commentTag.Comment_count
                            CommentCountAsString = commentTag.getComment_count();
                        }
                }

                // The tag code is read on every pass because the selection check needs it, not
                // only the count visibility.
                if (commentTag != null) {
                    // read commentTag.tag_code
                    tagCode = commentTag.getTag_code();
                }
                if (selectedTag != null) {
                    // read SelectedTag.get()
                    selectedTagGet = selectedTag.get();
                }

                // Example: a tag whose code is null gives false here, so false goes to
                // setIsVisible for the count view even when a count string exists.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read commentTag.tag_code!=null
                    commentTagTagCodeInterceptTageCategoryTagCodeInterceptTageCategoryTagContentBoolean = ((tagCode)!=(null));
                }
                // read commentTag.tag_code==SelectedTag.get()
                bindingAdaptersIsSelectedTruePosition0TagCodeFalseTagCodeInterceptTageCategorySelectedTagGet = StringUtils.isEqualAsString(tagCode, selectedTagGet);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setSelected(this.mboundView0, bindingAdaptersIsSelectedTruePosition0TagCodeFalseTagCodeInterceptTageCategorySelectedTagGet);
        }
        // The texts and count visibility change only on a new CommentTag or a full rebind. A null
        // CommentTag sets both texts to null and passes false for visibility.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagContentText, tagContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, CommentCountAsString);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.commentCountText, commentTagTagCodeInterceptTageCategoryTagCodeInterceptTageCategoryTagContentBoolean);
        }
    }
}
