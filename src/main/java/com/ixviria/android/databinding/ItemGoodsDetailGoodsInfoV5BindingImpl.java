/*
 * Binds the goods-info block of a goods detail screen from a DetailModuleDataV5, a Goods and a
 * click listener: a description text, a tag list, a rating bar, guide, sales and review texts, and
 * a favourite heart. Setters and observable-change handlers only OR bits into mDirtyFlags under
 * the object lock and then request a rebind. executeBindings later takes a snapshot of those bits
 * and clears them, re-reads and re-registers only the observables whose bits are set, and pushes
 * the values to the views. Bits 0x1 to 0x1000 stand for the thirteen observable slots, 0x2000,
 * 0x4000 and 0x8000 for the three variables, and 0x10000 for a full refresh; bits from 0x20000 up
 * exist only in the local copy and record which way a boolean went. Clicks on the heart, rating
 * bar and review text come back through _internalCallbackOnClick and onClick, which read the
 * listener at click time.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.favorite.FavHeartView;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.ixviria.android.view.SimpleRatingBar;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlTextView;

import unnamed.BindingClickListener;
import unnamed.ClickHandler;

/**
 * Implements both click-callback interfaces so that the ClickHandler and BindingClickListener
 * objects built in the constructor can pass clicks back here, tagged with their source id.
 */
public class ItemGoodsDetailGoodsInfoV5BindingImpl extends ItemGoodsDetailGoodsInfoV5Binding implements ClickHandler.ClickCallback, BindingClickListener.ClickCallback {

    /**
     * Null tells mapBindings that there are no included layouts and no views to collect by id
     * alone, so the array it returns holds only the bound views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 3, attached to firstTextView; like mCallback2 (source id 2, attached to the rating
     * bar), it reaches onClick and from there onReviewsClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 1, attached to the heart through BodyLibBindingAdapters.singleClick; 1 is neither
     * 2 nor 3, so _internalCallbackOnClick sends it to onSaveClick.
     */
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter. BodyLibBindingAdapters.SingleOnClickListener mCallback4;

    // dirty flag
    public long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree for 8 bound views and returns them in the order that the
     * second constructor casts them.
     */
    public ItemGoodsDetailGoodsInfoV5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 8, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * bindings[0] is the root ConstraintLayout, and bindings[1] to [7] go to the base class as its
     * typed view fields; 13 is the number of observable slots that updateRegistration and
     * onFieldChange use.
     */
    public ItemGoodsDetailGoodsInfoV5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (FavHeartView) bindings[3]
            , (RtlTextView) bindings[2]
            , (SimpleRatingBar) bindings[5]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Clears the marker tag that mapBindings used to find each view.
        this.favHeartView.setTag(null);
        this.rtlTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.recyclerView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.firstTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new BindingClickListener(this, 1);
        // Replaces the initial -1 flags with the single full-refresh bit, which every mask in
        // executeBindings includes, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing because 0x10000 already makes every branch of executeBindings run,
     * so any partial bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any bit, including the full-refresh bit, has not yet been used up by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter: 114 to the module data, 54 to the listener, 75 to
     * the goods. Any other id changes nothing and returns false; an object of the wrong type for a
     * known id throws in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (114 == variableId) {
            setDetailModuleData((com.ixviria.android.model.domain.DetailModuleDataV5) variable);
        }
        else if (54 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        }
        else if (75 == variableId) {
            setGoods((com.ixviria.android.model.domain.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4000 is in none of the masks in executeBindings, so setting a listener updates no
     * view; the click callbacks read mClickListener only when a click arrives.
     */
    @Override
    public void setClickListener(@Nullable GoodsDetailV5ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 is caught only by the heart masks 0x18100 and 0x18000. For example, flags of
     * 0x8000 alone refresh the heart drawable and run bindFav, while every module-data block is
     * skipped.
     */
    @Override
    public void setGoods(@Nullable Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 is in every module-data mask, so a new DetailModuleDataV5 makes each block
     * re-read its observable and move that slot's registration to the new object.
     */
    @Override
    public void setDetailModuleData(@Nullable DetailModuleDataV5 DetailModuleData) {
        this.mDetailModuleData = DetailModuleData;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration, and each
     * handler sets bit 1 << slot; for example, slot 9, the review number, sets 0x200. Returning
     * true makes the base class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowDetailTags((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowGoodsGuide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGoodsDescription((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 3 :
                return onChangeReviewCount((androidx.databinding.ObservableLong) object, fieldId);
            case 4 :
                return onChangeSalesVolume((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeRatingBarNumber((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeGoodsGuideText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCurGoodsType((androidx.databinding.ObservableField<com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType>) object, fieldId);
            case 8 :
                return onChangeKSaveFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeReviewNumber((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeOnSale((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeShowSalesVolume((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeShowRating((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0, which an observable sends when its whole value is
     * set, marks the bit; any other field id is ignored. Every handler below follows the same
     * pattern.
     */
    public final boolean onChangeShowDetailTags(androidx.databinding.ObservableBoolean ShowDetailTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowGoodsGuide(androidx.databinding.ObservableBoolean ShowGoodsGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsDescription(androidx.databinding.ObservableField<android.text.Spannable> GoodsDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReviewCount(androidx.databinding.ObservableLong ReviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSalesVolume(androidx.databinding.ObservableField<java.lang.CharSequence> SalesVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRatingBarNumber(androidx.databinding.ObservableFloat RatingBarNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsGuideText(androidx.databinding.ObservableField<java.lang.String> GoodsGuideText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurGoodsType(androidx.databinding.ObservableField<com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType> CurGoodsType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is read from the Goods, not from the module data, so its bit 0x100 is left out of
     * mask 0x13eff and handled by mask 0x18100.
     */
    public final boolean onChangeKSaveFlag(androidx.databinding.ObservableBoolean KSaveFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReviewNumber(androidx.databinding.ObservableField<java.lang.CharSequence> ReviewNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnSale(androidx.databinding.ObservableBoolean OnSale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowSalesVolume(androidx.databinding.ObservableBoolean ShowSalesVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowRating(androidx.databinding.ObservableBoolean ShowRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a change that arrives during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one set of objects
        // even if a setter runs meanwhile.
        DetailModuleDataV5 detailModuleData = mDetailModuleData;
        Goods goods = mGoods;
        ObservableBoolean showRatingOb = null;
        String goodsGuideText = null;
        boolean favVisible = false;
        boolean showSalesVolume = false;
        boolean showRating = false;
        boolean showGoodsGuide = false;
        float ratingBarNumber = 0f;
        boolean showDetailTags = false;
        float descriptionMarginTop = 0f;
        CharSequence salesVolume = null;
        CharSequence reviewNumber = null;
        Spannable goodsDescription = null;
        boolean onSale = false;
        boolean hasReviews = false;
        Drawable favDrawable = null;

        // 0x13eff covers every slot fed by the module data plus bits 0x2000 and 0x10000, so a
        // change to the Goods alone (0x8000 or 0x100) skips this whole block.
        if ((dirtyFlags & 0x13effL) != 0) {

            // Each block reads its observable only when its own bit, the module-data bit or the
            // full-refresh bit is set. With no module data, the observable stays null and
            // updateRegistration drops the slot's old listener.
            if ((dirtyFlags & 0x12001L) != 0) {
                ObservableBoolean showDetailTagsOb = null;
                if (detailModuleData != null) {
                    showDetailTagsOb = detailModuleData.isShowDetailTagsOb();
                }
                updateRegistration(0, showDetailTagsOb);
                if (showDetailTagsOb != null) {
                    showDetailTags = showDetailTagsOb.get();
                }
                if((dirtyFlags & 0x12001L) != 0) {
                    if(showDetailTags) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Picks one of two dimension resources for the description's top margin; with no
                // module data or no observable, showDetailTags stays false and the second one is
                // used.
                descriptionMarginTop = rtlTextView.getResources().getDimension(showDetailTags ? 2131165457 : 2131165452);
            }

            if ((dirtyFlags & 0x12002L) != 0) {
                ObservableBoolean showGoodsGuideOb = null;
                if (detailModuleData != null) {
                    showGoodsGuideOb = detailModuleData.isShowGoodsGuideOb();
                }
                updateRegistration(1, showGoodsGuideOb);
                if (showGoodsGuideOb != null) {
                    showGoodsGuide = showGoodsGuideOb.get();
                }
            }

            if ((dirtyFlags & 0x12004L) != 0) {
                ObservableField<Spannable> goodsDescriptionOb = null;
                if (detailModuleData != null) {
                    goodsDescriptionOb = detailModuleData.getGoodsDescription();
                }
                updateRegistration(2, goodsDescriptionOb);
                if (goodsDescriptionOb != null) {
                    goodsDescription = goodsDescriptionOb.get();
                }
            }

            if ((dirtyFlags & 0x13008L) != 0) {
                ObservableLong reviewCountOb = null;
                if (detailModuleData != null) {
                    reviewCountOb = detailModuleData.getReviewCountOb();
                }
                updateRegistration(3, reviewCountOb);
                // A missing observable counts as 0, so hasReviews is false. A count of 12 gives
                // true and sets local bit 0x1000000, which opens the later showRating block.
                hasReviews = (reviewCountOb != null ? reviewCountOb.get() : 0L) > 0L;
                if((dirtyFlags & 0x13008L) != 0) {
                    if(hasReviews) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }

            if ((dirtyFlags & 0x12010L) != 0) {
                ObservableField<CharSequence> salesVolumeOb = null;
                if (detailModuleData != null) {
                    salesVolumeOb = detailModuleData.getMSalesVolume();
                }
                updateRegistration(4, salesVolumeOb);
                if (salesVolumeOb != null) {
                    salesVolume = salesVolumeOb.get();
                }
            }

            if ((dirtyFlags & 0x12020L) != 0) {
                ObservableFloat ratingBarNumberOb = null;
                if (detailModuleData != null) {
                    ratingBarNumberOb = detailModuleData.getMRatingBarNumber();
                }
                updateRegistration(5, ratingBarNumberOb);
                if (ratingBarNumberOb != null) {
                    ratingBarNumber = ratingBarNumberOb.get();
                }
            }

            if ((dirtyFlags & 0x12040L) != 0) {
                ObservableField<String> goodsGuideOb = null;
                if (detailModuleData != null) {
                    goodsGuideOb = detailModuleData.getGoodsGuideOb();
                }
                updateRegistration(6, goodsGuideOb);
                if (goodsGuideOb != null) {
                    goodsGuideText = goodsGuideOb.get();
                }
            }

            if ((dirtyFlags & 0x12200L) != 0) {
                ObservableField<CharSequence> reviewNumberOb = null;
                if (detailModuleData != null) {
                    reviewNumberOb = detailModuleData.getMReviewNumber();
                }
                updateRegistration(9, reviewNumberOb);
                if (reviewNumberOb != null) {
                    reviewNumber = reviewNumberOb.get();
                }
            }

            // Mask 0x12480 also holds the goods-type bit 0x80, so a type change re-reads onSale
            // too. When onSale is true, local bit 0x400000 opens the goods-type block below.
            if ((dirtyFlags & 0x12480L) != 0) {
                ObservableBoolean onSaleOb = null;
                if (detailModuleData != null) {
                    onSaleOb = detailModuleData.isOnSale();
                }
                updateRegistration(10, onSaleOb);
                if (onSaleOb != null) {
                    onSale = onSaleOb.get();
                }
                if((dirtyFlags & 0x12480L) != 0) {
                    if(onSale) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }

            if ((dirtyFlags & 0x12800L) != 0) {
                ObservableBoolean showSalesVolumeOb = null;
                if (detailModuleData != null) {
                    showSalesVolumeOb = detailModuleData.isShowSalesVolume();
                }
                updateRegistration(11, showSalesVolumeOb);
                if (showSalesVolumeOb != null) {
                    showSalesVolume = showSalesVolumeOb.get();
                }
            }

            // This read feeds both the rating bar's visibility and, through reviewVisible, the
            // review text.
            if ((dirtyFlags & 0x13000L) != 0) {
                if (detailModuleData != null) {
                    showRatingOb = detailModuleData.isShowRatingOb();
                }
                updateRegistration(12, showRatingOb);
                if (showRatingOb != null) {
                    showRating = showRatingOb.get();
                }
            }
        }

        // Runs for a new Goods, a save-flag change (slot 8) or a full refresh. A set flag picks
        // the first of two drawables for the heart, and an unset or missing flag picks the second.
        if ((dirtyFlags & 0x18100L) != 0) {
            ObservableBoolean kSaveFlagOb = null;
            if (goods != null) {
                kSaveFlagOb = goods.getKSaveFlag();
            }
            updateRegistration(8, kSaveFlagOb);
            boolean kSaveFlag = false;
            if (kSaveFlagOb != null) {
                kSaveFlag = kSaveFlagOb.get();
            }
            if((dirtyFlags & 0x18100L) != 0) {
                if(kSaveFlag) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            favDrawable = AppCompatResources.getDrawable(favHeartView.getContext(), kSaveFlag ? 2131231220 : 2131231221);
        }

        // only evaluated while the goods is on sale
        if ((dirtyFlags & 0x400000L) != 0) {
            ObservableField<GoodsType> curGoodsTypeOb = null;
            if (detailModuleData != null) {
                curGoodsTypeOb = detailModuleData.getCurGoodsType();
            }
            updateRegistration(7, curGoodsTypeOb);
            GoodsType curGoodsType = null;
            if (curGoodsTypeOb != null) {
                curGoodsType = curGoodsTypeOb.get();
            }
            // Only FLASH_SALE_UPCOMING hides the heart; a null or any other type keeps it visible.
            // For example, onSale true with FLASH_SALE_UPCOMING gives false.
            favVisible = curGoodsType != GoodsType.FLASH_SALE_UPCOMING;
        }

        // only evaluated when there are reviews
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (detailModuleData != null) {
                showRatingOb = detailModuleData.isShowRatingOb();
            }
            // Reached only when there are reviews; it reads the same observable as the 0x13000
            // block.
            updateRegistration(12, showRatingOb);
            if (showRatingOb != null) {
                showRating = showRatingOb.get();
            }
        }

        // Forces the heart hidden when the sale block did not run or the goods is not on sale, so
        // favVisible can only be true after the type check above has run with onSale true.
        if ((dirtyFlags & 0x12480L) == 0 || !onSale) {
            favVisible = false;
        }
        // The review text shows only with a count above zero and showRating true. For example, 5
        // reviews with showRating false hide it, and 0 reviews hide it whatever showRating is.
        boolean reviewVisible = (dirtyFlags & 0x13008L) != 0 && hasReviews ? showRating : false;

        // Listeners are attached only on a full refresh because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x10000L) != 0) {
            BodyLibBindingAdapters.singleClick(this.favHeartView, mCallback4);
            this.ratingBar.setOnClickListener(mCallback2);
            this.firstTextView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.favHeartView, favDrawable);
        }
        if ((dirtyFlags & 0x12480L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.favHeartView, favVisible);
        }
        // bindFav runs for a new Goods or a full refresh, but not for a save-flag change alone,
        // which only swaps the drawable above.
        if ((dirtyFlags & 0x18000L) != 0) {
            GoodsBindingAdpUtils.bindFav(this.favHeartView, goods);
        }
        // The margin and the tag list's visibility come from the same showDetailTags read, so they
        // always change together.
        if ((dirtyFlags & 0x12001L) != 0) {
            BodyLibBindingAdapters.setLayoutMarginTop(this.rtlTextView, descriptionMarginTop);
            BodyLibBindingAdapters.setIsVisible(this.recyclerView, showDetailTags);
        }
        if ((dirtyFlags & 0x12004L) != 0) {
            TextViewBindingAdapter.setText(this.rtlTextView, goodsDescription);
        }
        if ((dirtyFlags & 0x12020L) != 0) {
            this.ratingBar.setRating(ratingBarNumber);
        }
        // Applied under the same mask that read showRating, so the value used is never left at its
        // false default when this runs.
        if ((dirtyFlags & 0x13000L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.ratingBar, showRating);
        }
        if ((dirtyFlags & 0x12040L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, goodsGuideText);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.secondTextView, showGoodsGuide);
        }
        if ((dirtyFlags & 0x12010L) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, salesVolume);
        }
        if ((dirtyFlags & 0x12800L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.thirdTextView, showSalesVolume);
        }
        if ((dirtyFlags & 0x12200L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, reviewNumber);
        }
        // Uses the same mask that computed reviewVisible, so the value is applied only when it was
        // actually worked out in this pass.
        if ((dirtyFlags & 0x13008L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.firstTextView, reviewVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2 and 3 come from the ClickHandler wrappers and go to onClick. Any other id, here
        // only 1 from the heart's BindingClickListener, calls onSaveClick with the clicked view.
        if (sourceId == 2 || sourceId == 3) { onClick(sourceId, callbackArg_0); return; }
        // localize variables for thread safety
        // clickListener
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener set, the click does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onSaveClick(callbackArg_0);
        }
    }
    /**
     * Clicks on the rating bar (id 2) and on the review text (id 3) both call onReviewsClick
     * without the view; any other id does nothing.
     */
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onReviewsClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onReviewsClick();
                }
                break;
            }
        }
    }
}
