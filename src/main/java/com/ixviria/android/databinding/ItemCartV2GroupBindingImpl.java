/*
 * Binds one cart-group row from a CartGroup and its observable fields: a title, a select toggle, a
 * link area and two discount tips, with two clicks routed to a CartFullClickEvent. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, rereads only the values whose masks are hit, and
 * pushes them to the views. Bits 0x1 to 0x20 stand for the six observables in slots 0 to 5, 0x40
 * for the group, 0x80 for the click handler and 0x100 for a full rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCartV2GroupBindingImpl extends ItemCartV2GroupBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed slots 6, 8 and 9 in the array
        // mapBindings fills, so the base class receives them by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.expired_content, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.top_spacer, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_sale_info_start, 9);
    }
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mOnClickListener2;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mOnClickListener1;
    // property
    public long mDirtyFlags = -1L;

    public ItemCartV2GroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned into ten slots: 0 to 5 are the bound views and 6, 8 and 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemCartV2GroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding can register, matching slots 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[3]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Removes the layout tags that mapBindings used to find these bound views.
        this.linkView.setTag(null);
        this.linkContainer.setTag(null);
        this.selectView.setTag(null);
        this.titleView.setTag(null);
        this.matchedTipView.setTag(null);
        this.unmatchedTipView.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener2 = new unnamed.BindingClickListener(this, 2);
        mOnClickListener1 = new unnamed.BindingClickListener(this, 1);
        // Runs after both listeners exist, because the full pass it schedules is what attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x100 alone hits every mask in executeBindings, so older
            // bits would add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 81 and 33 are handled; any other id returns false and stores nothing.
        if (81 == variableId) {
            setCartGroup((com.ixviria.android.model.cartv2.CartGroup) variable);
        }
        else if (33 == variableId) {
            setClickEvent((com.ixviria.android.module.main.cartv2.click.CartFullClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickEvent(@Nullable com.ixviria.android.module.main.cartv2.click.CartFullClickEvent ClickEvent) {
        // Clicks read mClickEvent directly, and bit 0x80 is in no view mask, so a new handler
        // reaches the next click without rebinding any view.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCartGroup(@Nullable com.ixviria.android.model.cartv2.CartGroup CartGroup) {
        // Bit 0x40 is in every group mask, so a new group rereads each value and moves each
        // observable registration onto the new group's fields.
        this.mCartGroup = CartGroup;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slot 0 maps to bit 0x1 and so on
        // up to slot 5 at 0x20; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onUnmatchedDiscountTipChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onMatchedDiscountTipChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onHasLinkChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onHaveMatchedDiscountTipChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onAllSelectChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onHaveUnmatchedDiscountTipChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onUnmatchedDiscountTipChanged(androidx.databinding.ObservableField<java.lang.CharSequence> AndroidDatabindingCollectionsObservableFieldCharSequence, int fieldId) {
        // Only a notification with fieldId 0 marks the bit; any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMatchedDiscountTipChanged(androidx.databinding.ObservableField<java.lang.CharSequence> AndroidDatabindingCollectionsObservableFieldCharSequence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0x144, so flipping this boolean only re-evaluates linkContainer's
     * visibility.
     */
    public final boolean onHasLinkChanged(androidx.databinding.ObservableBoolean AndroidDatabindingCollectionsObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in both 0x168 and 0x148, so the matched flag drives the unmatched tip's
     * visibility as well as its background, icon and padding.
     */
    public final boolean onHaveMatchedDiscountTipChanged(androidx.databinding.ObservableBoolean AndroidDatabindingCollectionsObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in mask 0x150, which only re-evaluates selectView's selected state.
     */
    public final boolean onAllSelectChanged(androidx.databinding.ObservableBoolean AndroidDatabindingCollectionsObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in mask 0x168, which controls the unmatched tip's visibility.
     */
    public final boolean onHaveUnmatchedDiscountTipChanged(androidx.databinding.ObservableBoolean AndroidDatabindingCollectionsObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence cartGroupUnmatchedDiscountTipGet = null;
        java.lang.String cartGroupCartGroupTitle = null;
        java.lang.CharSequence cartGroupMatchedDiscountTipGet = null;
        boolean cartGroupHasLinkGet = false;
        boolean cartGroupHaveMatchedDiscountTipGet = false;
        float unmatchedTipPadding = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> cartGroupUnmatchedDiscountTip = null;
        android.graphics.drawable.Drawable unmatchedTipBackground = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> cartGroupMatchedDiscountTip = null;
        // Read once, so every value in this pass comes from the same group even if setCartGroup
        // runs meanwhile.
        com.ixviria.android.model.cartv2.CartGroup cartGroup = mCartGroup;
        androidx.databinding.ObservableBoolean cartGroupHasLink = null;
        androidx.databinding.ObservableBoolean cartGroupHaveMatchedDiscountTip = null;
        boolean haveUnmatchedDiscountTip = false;
        androidx.databinding.ObservableBoolean cartGroupIsAllSelect = null;
        boolean cartGroupIsAllSelectGet = false;
        android.graphics.drawable.Drawable unmatchedTipDrawableStart = null;
        androidx.databinding.ObservableBoolean cartGroupHaveUnmatchedDiscountTip = null;

        // 0x17f covers every input bit except 0x80, so a change of click handler alone skips all
        // reads.
        if ((dirtyFlags & 0x17fL) != 0) {
                if ((dirtyFlags & 0x141L) != 0) {


                        if (cartGroup != null) {
                            // read cartGroup.unmatchedDiscountTip
                            cartGroupUnmatchedDiscountTip = cartGroup.getUnmatchedDiscountTip();
                        }
                        // Called even when the field is null; a null drops the slot 0 registration
                        // from any earlier group's tip.
                        updateRegistration(0, cartGroupUnmatchedDiscountTip);


                        if (cartGroupUnmatchedDiscountTip != null) {
                            // read cartGroup.unmatchedDiscountTip.get()
                            cartGroupUnmatchedDiscountTipGet = cartGroupUnmatchedDiscountTip.get();
                        }
                }
                // The title is a plain getter, not an observable, so it changes only through
                // setCartGroup or a full rebind.
                if ((dirtyFlags & 0x140L) != 0) {


                        if (cartGroup != null) {
                            // read cartGroup.cartGroupTitle
                            cartGroupCartGroupTitle = cartGroup.getCart_group_title();
                        }
                }
                if ((dirtyFlags & 0x142L) != 0) {


                        if (cartGroup != null) {
                            // read cartGroup.matchedDiscountTip
                            cartGroupMatchedDiscountTip = cartGroup.getMatchedDiscountTip();
                        }
                        updateRegistration(1, cartGroupMatchedDiscountTip);


                        if (cartGroupMatchedDiscountTip != null) {
                            // read cartGroup.matchedDiscountTip.get()
                            cartGroupMatchedDiscountTipGet = cartGroupMatchedDiscountTip.get();
                        }
                }
                if ((dirtyFlags & 0x144L) != 0) {


                        if (cartGroup != null) {
                            // read cartGroup.hasLink
                            cartGroupHasLink = cartGroup.getHasLink();
                        }
                        updateRegistration(2, cartGroupHasLink);


                        if (cartGroupHasLink != null) {
                            // read cartGroup.hasLink.get()
                            cartGroupHasLinkGet = cartGroupHasLink.get();
                        }
                }
                // 0x168 fires on a new group, on either tip flag, or on a full rebind.
                if ((dirtyFlags & 0x168L) != 0) {


                        if (cartGroup != null) {
                            // read cartGroup.haveMatchedDiscountTip
                            cartGroupHaveMatchedDiscountTip = cartGroup.getHaveMatchedDiscountTip();
                        }
                        updateRegistration(3, cartGroupHaveMatchedDiscountTip);


                        if (cartGroupHaveMatchedDiscountTip != null) {
                            // read cartGroup.haveMatchedDiscountTip.get()
                            cartGroupHaveMatchedDiscountTipGet = cartGroupHaveMatchedDiscountTip.get();
                        }
                    // These bits go only into the local copy and record which branch of the
                    // matched flag this pass took: true sets 0x400, 0x4000 and 0x10000, false sets
                    // 0x200, 0x2000 and 0x8000.
                    if((dirtyFlags & 0x148L) != 0) {
                        if(cartGroupHaveMatchedDiscountTipGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        } else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // 0x800 is set only when the matched flag is false, which is the one case
                        // where the unmatched flag is needed.
                        if((dirtyFlags & 0x168L) != 0) {
                            if(cartGroupHaveMatchedDiscountTipGet) {
                                    dirtyFlags |= 0x1000L;
                            } else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                    if ((dirtyFlags & 0x148L) != 0) {
                            // background, drawable start and horizontal padding of the unmatched tip depend on whether a matched tip is shown
                            unmatchedTipBackground = cartGroupHaveMatchedDiscountTipGet ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(unmatchedTipView.getContext(), 2131232224)) : null;
                            unmatchedTipDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(unmatchedTipView.getContext(), cartGroupHaveMatchedDiscountTipGet ? 2131232215 : 2131230970);
                            // When the flag is false the padding keeps its initial 0, so the
                            // setters below clear start and end padding. When it is true, both
                            // sides get the dimension resource's value.
                            if (cartGroupHaveMatchedDiscountTipGet) {
                                unmatchedTipPadding = unmatchedTipView.getResources().getDimension(2131165434);
                            }
                    }
                }
                if ((dirtyFlags & 0x150L) != 0) {


                        if (cartGroup != null) {
                            // read cartGroup.isAllSelect
                            cartGroupIsAllSelect = cartGroup.isAllSelect();
                        }
                        updateRegistration(4, cartGroupIsAllSelect);


                        if (cartGroupIsAllSelect != null) {
                            // read cartGroup.isAllSelect.get()
                            cartGroupIsAllSelectGet = cartGroupIsAllSelect.get();
                        }
                }
        }
        // Slot 5 is read and registered only when the matched flag is false. When the flag is
        // true, that observable is neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x800L) != 0) {


                if (cartGroup != null) {
                    // read cartGroup.haveUnmatchedDiscountTip
                    cartGroupHaveUnmatchedDiscountTip = cartGroup.getHaveUnmatchedDiscountTip();
                }
                updateRegistration(5, cartGroupHaveUnmatchedDiscountTip);


                if (cartGroupHaveUnmatchedDiscountTip != null) {
                    // read cartGroup.haveUnmatchedDiscountTip.get()
                    haveUnmatchedDiscountTip = cartGroupHaveUnmatchedDiscountTip.get();
                }
        }
        // The tip shows if the matched flag is true, or otherwise if the unmatched flag is true.
        // For example, matched false and unmatched true gives true, and both false gives false.
        // The else value is never applied, because visibility is set only under this same mask.
        if ((dirtyFlags & 0x168L) != 0) {
                // read cartGroupHaveMatchedDiscountTip.get() ? true : cartGroup.haveUnmatchedDiscountTip.get()
                if (cartGroupHaveMatchedDiscountTipGet) {
                    haveUnmatchedDiscountTip = true;
                }
        } else {
                haveUnmatchedDiscountTip = false;
        }

        // The listener objects never change, so they are attached only on a full rebind, which the
        // constructor triggers.
        if ((dirtyFlags & 0x100L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.linkView, mOnClickListener1);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.selectView, mOnClickListener2);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // A null group or null field leaves the value false, so false is passed.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.linkContainer, cartGroupHasLinkGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setSelected(this.selectView, cartGroupIsAllSelectGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // A null group passes a null title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cartGroupCartGroupTitle);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchedTipView, cartGroupMatchedDiscountTipGet);
            // The matched tip view shows only while it has a tip to show.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.matchedTipView, !android.text.TextUtils.isEmpty(cartGroupMatchedDiscountTipGet));
        }
        if ((dirtyFlags & 0x168L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.unmatchedTipView, haveUnmatchedDiscountTip);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // These four setters share mask 0x148, so background, start icon and padding always
            // change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.unmatchedTipView, unmatchedTipBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.unmatchedTipView, unmatchedTipDrawableStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.unmatchedTipView, unmatchedTipPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.unmatchedTipView, unmatchedTipPadding);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Text uses its own mask 0x141, separate from visibility, so the tip's text can update
            // while it is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unmatchedTipView, cartGroupUnmatchedDiscountTipGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // cartGroup
        com.ixviria.android.model.cartv2.CartGroup cartGroup = mCartGroup;
        // clickEvent
        com.ixviria.android.module.main.cartv2.click.CartFullClickEvent clickEvent = mClickEvent;



        // sourceId is the id given to BindingClickListener: 2 for selectView and 1 for linkView. A
        // null handler drops the click; a null group is passed on as it is.
        switch(sourceId) {
            case 2: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.toggleGroupSelection(cartGroup);
                }
                break;
            }
            case 1: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.openGroupLink(cartGroup);
                }
                break;
            }
        }
    }
}
