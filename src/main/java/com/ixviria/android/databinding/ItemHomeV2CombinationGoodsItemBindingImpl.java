/*
 * Binds one goods entry of a combination card. A CardGoods object set through setCardGoods or
 * setVariable is read in executeBindings and pushed into an image view, three text views and their
 * styles. A long of dirty bits records what changed: the setter and invalidateAll raise bits and
 * request a rebind, and executeBindings takes and clears those bits under the object lock before
 * it reads the model. No observable fields are watched, so only a new CardGoods or a full
 * invalidation causes view updates.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

public class ItemHomeV2CombinationGoodsItemBindingImpl extends ItemHomeV2CombinationGoodsItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view id center_vl to slot 5 of the bindings array, so mapBindings can place that
     * view even though no expression binds it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view holders
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means cardGoods changed and bit 0x2 means everything must be rebound. The start
     * value -1 has every bit set, and the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_vl, 5);
    }

    public ItemHomeV2CombinationGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout, and indexes 1 to 5 hold the four bound views and
        // the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemHomeV2CombinationGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is registered. The indexes read here
        // must match the slots mapBindings filled, with slot 5 being the guideline.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Clearing the tags removes the markers used to find the views during binding, so the
        // views' tags are free again.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views stay unbound until a variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full rebind already covers the cardGoods bit, since
                // executeBindings tests both bits with mask 0x3.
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
        // 23 is the variable id for cardGoods. Any other id leaves this binding unchanged and
        // returns false, which tells the caller the variable does not belong here.
        if (23 == variableId) {
            setCardGoods((com.ixviria.android.model.CardGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardGoods(@Nullable com.ixviria.android.model.CardGoods CardGoods) {
        // Stores the model before marking bit 0x1 and requesting the rebind, so the pending pass
        // reads the new value.
        this.cardGoods = CardGoods;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields registered, no field change can make the views
        // stale.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // raises new bits for another pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cardGoodsImageUrl = null;
        com.ixviria.android.model.CardImage cardGoodsImage = null;
        com.ixviria.android.model.CardGoods cardGoods = this.cardGoods;
        com.ixviria.android.model.CardTag cardGoodsText1 = null;
        com.ixviria.android.model.CardTag cardGoodsText2 = null;
        java.lang.String cardGoodsText1Text = null;
        java.lang.String cardGoodsText2Text = null;
        java.lang.String cardGoodsTagText = null;
        com.ixviria.android.model.CardTag cardGoodsTag = null;
        java.lang.String cardGoodsTagText_color = null;

        // Mask 0x3 accepts both a new cardGoods (0x1) and a full invalidation (0x2). Each link of
        // the chain is null-checked. For example, a card whose image is null leaves
        // cardGoodsImageUrl null, and bindImage below still runs with that null url.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cardGoods != null) {
                    // read cardGoods.image
                    cardGoodsImage = cardGoods.getImage();
                    // read cardGoods.text1
                    cardGoodsText1 = cardGoods.getText1();
                    // read cardGoods.text2
                    cardGoodsText2 = cardGoods.getText2();
                    // read cardGoods.tag
                    cardGoodsTag = cardGoods.getTag();
                }


                if (cardGoodsImage != null) {
                    // read cardGoods.image.url
                    cardGoodsImageUrl = cardGoodsImage.getUrl();
                }
                if (cardGoodsText1 != null) {
                    // read cardGoods.text1.text
                    cardGoodsText1Text = cardGoodsText1.getText();
                }
                if (cardGoodsText2 != null) {
                    // read cardGoods.text2.text
                    cardGoodsText2Text = cardGoodsText2.getText();
                }
                if (cardGoodsTag != null) {
                    // read cardGoods.tag.text
                    cardGoodsTagText = cardGoodsTag.getText();
                    // read cardGoods.tag.text_color
                    cardGoodsTagText_color = cardGoodsTag.getText_color();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the url varies per card; the remaining arguments are fixed values handed to the
            // adapter.
            ImageBindingAdapters.bindImage(this.imageView, cardGoodsImageUrl, null, null, null, 4.0F, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cardGoodsText1Text);
            // The title view gets text1's text, then gets styled from the text1 CardTag itself,
            // with a color resource also passed to the adapter.
            ViewBindingAdaptersKt.setCardTagStyle(this.titleView, cardGoodsText1,
                    null,
                    null,
                    null,
                    ViewDataBinding
                        .getColorFromResource(
                        this.titleView,
                        2131099861
                    )
                    
                );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, cardGoodsTagText);
            // The price view shows tag.text, and its color is driven by the tag.text_color string,
            // with a color resource passed alongside it.
            ViewBindingAdaptersKt.setTextStrColor(this.priceView, cardGoodsTagText_color,
                    ViewDataBinding
                        .getColorFromResource(
                        this.priceView,
                        2131099876
                    ));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, cardGoodsText2Text);
            // Styled the same way as the title view, but from text2 and with a different color
            // resource.
            ViewBindingAdaptersKt.setCardTagStyle(this.discountView, cardGoodsText2,
                    null,
                    null,
                    null,
                    ViewDataBinding
                        .getColorFromResource(
                        this.discountView,
                        2131099769
                    )
                    
                );
        }
    }
}
