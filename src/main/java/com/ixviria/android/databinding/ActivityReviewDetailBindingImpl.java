/*
 * Binds a review detail object and a click tracker into a layout that embeds an included title
 * bar. Each setter stores its variable, sets a dirty bit under the instance lock and asks for a
 * rebind. executeBindings later takes and clears those bits, pushes only the groups they cover
 * into the views, then runs the title bar binding. Two click listeners, built once in the
 * constructor, call _internalCallbackOnClick with a source id. That method reads the current
 * detail and tracker and forwards a product click.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds one CommentDetail into the review detail screen and sends clicks on avatarImageView and
 * dateTextView to the ClickTracker. Dirty bits: 0x1 title bar field 0 changed, 0x2 click handler set,
 * 0x4 comment detail set, 0x8 full rebind.
 */
public class ActivityReviewDetailBindingImpl extends ActivityReviewDetailBinding implements unnamed.BindingClickListener.ClickCallback {

    /**
     * Twenty-three binding slots in all. The include named include_title_bar sits in slot 10 under
     * the root view in slot 0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {10},
            new int[] {2131558764});
        // Maps view ids that have no binding expressions to slots 11 through 22 of the array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362307, 11);
        sViewsWithIds.put(2131363401, 12);
        sViewsWithIds.put(2131364036, 13);
        sViewsWithIds.put(2131363791, 14);
        sViewsWithIds.put(2131363793, 15);
        sViewsWithIds.put(2131363792, 16);
        sViewsWithIds.put(2131362514, 17);
        sViewsWithIds.put(2131362516, 18);
        sViewsWithIds.put(2131362515, 19);
        sViewsWithIds.put(2131363493, 20);
        sViewsWithIds.put(2131363495, 21);
        sViewsWithIds.put(2131363494, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback4;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback5;

    /**
     * mapBindings walks the root view with the two tables above and fills a 23-slot array, then
     * hands it to the main constructor.
     */
    public ActivityReviewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityReviewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the included title bar (local id 0) is observed.
        // Each slot is cast to the type the base class expects in that position, so slot numbers
        // and argument order must change together.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[18]
            , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.contentTextView.setTag(null);
        this.commentTextView.setTag(null);
        this.avatarImageView.setTag(null);
        this.nameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replyTextView.setTag(null);
        // Makes the title bar report to this binding, so a rebind it requests is carried out by
        // this binding's executeBindings.
        setContainedBinding(this.titleBar);
        this.dateTextView.setTag(null);
        this.sizeTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.likeTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new unnamed.BindingClickListener(this, 2);
        // The source ids 1 and 2 are all that tells the two listeners apart; they pick the branch
        // in _internalCallbackOnClick.
        mCallback5 = new unnamed.BindingClickListener(this, 1);
        // Field initializers have already run, so this replaces the initial -1 with the
        // full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    /**
     * This sets the flags to 0x8 rather than OR-ing it in. executeBindings reads 0x8 both through
     * mask 0xc (rebind detail views) and alone (attach listeners). The title bar is invalidated
     * too, so it rebinds in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding has any dirty bit or the included title bar still has its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 33 and 39 go to their setters; any other id returns false, telling the caller the
     * variable is not part of this layout. Null passes the cast and is stored; a value of another
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((unnamed.ClickTracker) variable);
        }
        else if (39 == variableId) {
            setCommentDetail((com.ixviria.android.model.reviewdetail.CommentDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No block in executeBindings tests 0x2 alone, so with flags of just 0x2 a pass only runs the
     * title bar. The new tracker takes effect on the next click.
     */
    @Override
    public void setViewModel(@Nullable unnamed.ClickTracker ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Example: flags of 0x4 give 0x4 & 0xc = 0x4, so every detail view is rebound. Meanwhile 0x4 &
     * 0x8 = 0 leaves the listeners in place.
     */
    @Override
    public void setCommentDetail(@Nullable com.ixviria.android.model.reviewdetail.CommentDetail CommentDetail) {
        this.mCommentDetail = CommentDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the included title bar. Any other id returns false and asks for no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Bit 0x1 lies outside both 0xc and 0x8, so a
     * title bar change alone reruns only executeBindingsOn(titleBar).
     */
    public final boolean onChangeTitleBar(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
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
        // The flags are taken and cleared in one locked step. A setter that runs during binding
        // then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentDetailGoodsThumb = null;
        java.lang.String commentDetailTitle = null;
        // The detail is read once into a local, so every view in this pass comes from the same
        // object even if setCommentDetail runs meanwhile.
        com.ixviria.android.model.reviewdetail.CommentDetail commentDetail = mCommentDetail;
        java.lang.String commentDetailComment = null;
        java.lang.String commentDetailUserFlag = null;
        java.lang.String commentDetailUserEmail = null;
        java.lang.String commentDetailNick = null;
        java.lang.String commentDetailPostDatetime = null;
        java.lang.String commentDetailUserAvatar = null;
        java.util.ArrayList<java.lang.String> commentDetailChosenStyle = null;

        // With a null detail the locals stay null and are still pushed below, so the views receive
        // null instead of keeping the old detail's values.
        if ((dirtyFlags & 0xcL) != 0) {
            if (commentDetail != null) {
                // read commentDetail.comment
                commentDetailComment = commentDetail.getComment();
                // read commentDetail.goods_name
                commentDetailTitle = commentDetail.getGoods_name();
                // read commentDetail.nick
                commentDetailNick = commentDetail.getNick();
                // read commentDetail.chosen_style
                commentDetailChosenStyle = commentDetail.getChosen_style();
                // read commentDetail.goods_thumb
                commentDetailGoodsThumb = commentDetail.getGoods_thumb();
                // read commentDetail.user_flag
                commentDetailUserFlag = commentDetail.getUser_flag();
                // read commentDetail.user_email
                commentDetailUserEmail = commentDetail.getUser_email();
                // read commentDetail.user_avatar
                commentDetailUserAvatar = commentDetail.getUser_avatar();
                // read commentDetail.post_datetime
                commentDetailPostDatetime = commentDetail.getPost_datetime();
            }
        }
        // dateTextView gets the goods name, sizeTextView the nick and titleTextView the user flag.
        // bindMaskedNickName gives likeTextView both the nick and the user email.
        if ((dirtyFlags & 0xcL) != 0) {
            unnamed.TextBindingAdapters.bindStyleText(this.contentTextView, commentDetailChosenStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTextView, commentDetailComment);
            // avatarImageView gets the goods thumbnail URL, not the user avatar. The user avatar
            // URL goes to nameTextView through bindImage, with true as the fifth argument.
            unnamed.ImageBindingAdapters.bindImageUrl(this.avatarImageView, commentDetailGoodsThumb, null);
            unnamed.ImageBindingAdapters.bindImage(this.nameTextView, commentDetailUserAvatar, null, null, (java.lang.Boolean) true, null,
                    null, null);
            unnamed.TextBindingAdapters.bindDateTime(this.replyTextView, commentDetailPostDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, commentDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeTextView, commentDetailNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, commentDetailUserFlag);
            unnamed.TextBindingAdapters.bindMaskedNickName(this.likeTextView, commentDetailNick, commentDetailUserEmail);
        }
        // Listeners are attached only on a full invalidate. They read mCommentDetail and
        // mClickHandler at click replyTextView, so later changes to either need no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            // avatarImageView gets mCallback5 (source 1) and dateTextView gets mCallback4 (source
            // 2).
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.avatarImageView, mCallback5);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.dateTextView, mCallback4);
        }
        // This runs on every pass, whatever bits were set, after this layout's own views.
        executeBindingsOn(titleBar);
    }

    // sourceId 1 comes from avatarImageView, 2 from dateTextView
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches do the same work. Each reads mCommentDetail and mClickHandler once into
        // locals, then calls onProductClicked with the clicked view, the detail's virtual goods id
        // and the fixed source string. The call happens only when both locals are non-null;
        // otherwise the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // commentDetail == null
                boolean commentDetailJavaLangObjectNull_ = false;
                // clickHandler == null
                boolean clickHandlerJavaLangObjectNull_ = false;
                // commentDetail
                com.ixviria.android.model.reviewdetail.CommentDetail commentDetail_ = mCommentDetail;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNotNull_ = false;
                // commentDetail != null
                boolean commentDetailJavaLangObjectNotNull__ = false;
                // clickHandler
                unnamed.ClickTracker clickHandler_ = mClickHandler;
                // commentDetail.virtual_goods_id
                java.lang.String commentDetailVirtualGoodsId__ = null;


                commentDetailJavaLangObjectNull_ = (commentDetail_) == (null);
                commentDetailJavaLangObjectNotNull__ = !commentDetailJavaLangObjectNull_;
                clickHandlerJavaLangObjectNull_ = (clickHandler_) == (null);
                clickHandlerJavaLangObjectNotNull_ = !clickHandlerJavaLangObjectNull_;
                if ((clickHandlerJavaLangObjectNotNull_) && (commentDetailJavaLangObjectNotNull__)) {


                    // read commentDetail.virtual_goods_id
                    commentDetailVirtualGoodsId__ = commentDetail_.getVirtual_goods_id();

                    // virtual_goods_id is read at click replyTextView, not bind replyTextView, so it comes from the
                    // detail current at the moment of the click.
                    clickHandler_.onProductClicked(callbackArg_0, commentDetailVirtualGoodsId__, "review_detail");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // commentDetail == null
                boolean commentDetailJavaLangObjectNull__ = false;
                // clickHandler == null
                boolean clickHandlerJavaLangObjectNull__ = false;
                // commentDetail
                com.ixviria.android.model.reviewdetail.CommentDetail commentDetail__ = mCommentDetail;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNotNull__ = false;
                // commentDetail != null
                boolean commentDetailJavaLangObjectNotNull___ = false;
                // clickHandler
                unnamed.ClickTracker clickHandler__ = mClickHandler;
                // commentDetail.virtual_goods_id
                java.lang.String commentDetailVirtualGoodsId___ = null;


                commentDetailJavaLangObjectNull__ = (commentDetail__) == (null);
                commentDetailJavaLangObjectNotNull___ = !commentDetailJavaLangObjectNull__;
                clickHandlerJavaLangObjectNull__ = (clickHandler__) == (null);
                clickHandlerJavaLangObjectNotNull__ = !clickHandlerJavaLangObjectNull__;
                if ((clickHandlerJavaLangObjectNotNull__) && (commentDetailJavaLangObjectNotNull___)) {


                    // read commentDetail.virtual_goods_id
                    commentDetailVirtualGoodsId___ = commentDetail__.getVirtual_goods_id();

                    // The clicked view is passed as the first argument, so the handler can still
                    // tell dateTextView apart from avatarImageView.
                    clickHandler__.onProductClicked(callbackArg_0, commentDetailVirtualGoodsId___, "review_detail");
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
