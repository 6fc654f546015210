/*
 * Binds one goods-detail gallery item to a Goods, a DetailModuleData and a
 * GoodDetailClickListener, and forwards clicks on four of its views to that listener. The setters
 * and the observable-field callbacks each set a bit in dirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, recomputes only the values whose masks they
 * hit, and writes the results to the views. While binding, it subscribes to ObservableBooleans
 * read from the goods and module data, so later changes in them come back through onFieldChange.
 * Each BindingClickListener carries a source id that _internalCallbackOnClick uses to pick the
 * listener method.
 */
package com.ixviria.android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.domain.DetailModuleData;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener;
import com.ixviria.android.view.GoodsDetailViewPager;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemGoodsDetailGalleryNewDBindingImpl extends ItemGoodsDetailGalleryNewDBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The views listed here have no binding expression, so no tag marks them; each id is
        // pinned to a slot from 10 to 18 of the bindings array. Slots 0 to 9 hold the views that
        // mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailStrip, 10);
        sViewsWithIds.put(R.id.ad_tag, 11);
        sViewsWithIds.put(R.id.sizeText, 12);
        sViewsWithIds.put(R.id.ship_size, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.cur_index, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.layout_vp_index, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.three_second_time_down, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.total_index, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.vp_goods_guide, 18);
    }

    @NonNull
    public final RelativeLayout mainContainer;
    @NonNull
    public final RelativeLayout secondaryContainer;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clickCallbackTwo;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clickCallbackFour;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clickCallbackThree;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clickCallbackOne;
    /**
     * Bit layout: 0x1 isFreebls, 0x2 saveFlag, 0x4 share-entry flag and 0x8 onSale are the
     * observed booleans; 0x10 is the click listener, 0x20 goods, 0x40 detailModuleData and 0x80 a
     * full invalidation. The starting -1 is replaced by invalidateAll during construction.
     */
    public long dirtyFlags = -1L;

    public ItemGoodsDetailGalleryNewDBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, which covers slots 0 to 18 of the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ItemGoodsDetailGalleryNewDBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, the same ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[11]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (GoodsDetailViewPager) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.ixviria.android.view.GoodsDetailViewPager) bindings[18]
        );
        // mapBindings located these views through their tags, and the tags are cleared once each
        // view is held in a field.
        this.prevArrow.setTag(null);
        this.nextArrow.setTag(null);
        this.shareIcon.setTag(null);
        this.thumbnailStrip.setTag(null);
        this.mainContainer = (RelativeLayout) bindings[0];
        this.mainContainer.setTag(null);
        this.secondaryContainer = (RelativeLayout) bindings[2];
        this.secondaryContainer.setTag(null);
        this.bottomBar.setTag(null);
        this.badgeContainer.setTag(null);
        this.sizeContainer.setTag(null);
        this.reviewContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallbackTwo = new BindingClickListener(this, 2);
        this.clickCallbackFour = new BindingClickListener(this, 4);
        this.clickCallbackThree = new BindingClickListener(this, 3);
        this.clickCallbackOne = new BindingClickListener(this, 1);
        // This queues the first full bind; the click listeners are attached only under the 0x80
        // bit, so without this call they would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than ORed. Every mask tested in executeBindings contains
            // 0x80, so every block runs on the next pass.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including a bit whose block writes nothing to a view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 53, 114 and 55 are recognised; for any other id the method returns false and
        // changes nothing.
        if (53 == variableId) {
            setClickListener((GoodDetailClickListener) variable);
        } else if (114 == variableId) {
            setGoods((Goods) variable);
        } else if (55 == variableId) {
            setDetailModuleData((DetailModuleData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable GoodDetailClickListener ClickListener) {
        this.galleryClickListener = ClickListener;
        synchronized (this) {
            // No block in executeBindings tests 0x10, because the click handlers read
            // galleryClickListener at the moment of the click.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setGoods(@Nullable Goods Goods) {
        this.goods = Goods;
        synchronized (this) {
            // Example: with only 0x20 set, 0x20 & 0xaa is non-zero, so saveFlag and onSale are
            // read again, while 0x20 & 0xc5 is 0, so the module-data block is skipped.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setDetailModuleData(@Nullable DetailModuleData DetailModuleData) {
        this.detailModuleData = DetailModuleData;
        synchronized (this) {
            // 0x40 falls inside 0xc5, 0xc1 and 0xc4, so a new module data object recomputes both
            // the thumbnail margin and the two container visibilities.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings passed to updateRegistration;
        // any id other than 0 to 3 reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIsFreebls((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSaveFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeIsShowFreebiesShareEntry((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeOnSale((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeIsFreebls(ObservableBoolean ObservableBoolean, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0, and only that id marks
        // the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSaveFlag(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsShowFreebiesShareEntry(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOnSale(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Goods goods = this.goods;
        DetailModuleData detailModuleData = this.detailModuleData;
        Drawable leftSaveDrawable;
        Drawable rightSaveDrawable;
        int onSaleVisibility;

        // 0xaa is 0x80 | 0x20 | 0x8 | 0x2, meaning a full invalidation, new goods, onSale or
        // saveFlag.
        if ((dirtyFlags & 0xaaL) != 0L) {
            long saveFlagDirty = dirtyFlags & 0xa2L;
            if (saveFlagDirty != 0L) {
                ObservableBoolean saveFlag = goods != null ? goods.getKSaveFlag() : null;
                // Registering under id 1 moves the subscription to the saveFlag of the current
                // goods, so a later set on it reaches onChangeSaveFlag.
                updateRegistration(1, saveFlag);
                // A null goods or a null flag counts as not saved, which selects the second
                // drawable.
                boolean saved = saveFlag != null ? saveFlag.get() : false;
                if (saveFlagDirty != 0L) {
                    if (saved) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // icon depends on whether the goods are saved
                Context context = prevArrow.getContext();
                // Both arrows get the same saved or unsaved drawable, each loaded through its own
                // view's context.
                leftSaveDrawable = saved ? AppCompatResources.getDrawable(context, 2131231552)
                        : AppCompatResources.getDrawable(context, 2131231551);
                rightSaveDrawable = saved ? AppCompatResources.getDrawable(nextArrow.getContext(), 2131231552)
                        : AppCompatResources.getDrawable(nextArrow.getContext(), 2131231551);
            } else {
                rightSaveDrawable = null;
                leftSaveDrawable = null;
            }

            long onSaleDirty = dirtyFlags & 0xa8L;
            if (onSaleDirty != 0L) {
                ObservableBoolean onSale = goods != null ? goods.getKOnSale() : null;
                updateRegistration(3, onSale);
                // A null goods or a null onSale flag gives false, which hides the badge and size
                // containers.
                boolean onSaleValue = onSale != null ? onSale.get() : false;
                if (onSaleDirty != 0L) {
                    dirtyFlags |= onSaleValue ? 0x80000L : 0x40000L;
                }
                onSaleVisibility = onSaleValue ? View.VISIBLE : View.GONE;
            } else {
                onSaleVisibility = 0;
            }
        } else {
            onSaleVisibility = 0;
            rightSaveDrawable = null;
            leftSaveDrawable = null;
        }

        int secondaryContainerVisibility;
        int marginEnd;
        int bottomBarVisibility;
        // 0xc5 is 0x80 | 0x40 | 0x4 | 0x1, meaning a full invalidation, new module data, the
        // share-entry flag or isFreebls.
        if ((dirtyFlags & 0xc5L) != 0L) {
            long isFreeblsDirty = dirtyFlags & 0xc1L;
            if (isFreeblsDirty != 0L) {
                ObservableBoolean isFreebls = detailModuleData != null ? detailModuleData.getMIsFreebls() : null;
                updateRegistration(0, isFreebls);
                boolean freebls = isFreebls != null ? isFreebls.get() : false;
                if (isFreeblsDirty != 0L) {
                    dirtyFlags |= freebls ? 0x800L : 0x400L;
                }
                // getDimension returns a float in pixels, and the cast drops any fraction.
                // Example: 12.75 becomes 12.
                marginEnd = (int) thumbnailStrip.getResources().getDimension(freebls ? 2131165495 : 2131165496);
            } else {
                marginEnd = 0;
            }

            long shareEntryDirty = dirtyFlags & 0xc4L;
            if (shareEntryDirty != 0L) {
                ObservableBoolean isShowFreebiesShareEntry = detailModuleData != null
                        ? detailModuleData.getMIsShowFreebiesShareEntry() : null;
                updateRegistration(2, isShowFreebiesShareEntry);
                boolean showShareEntry = isShowFreebiesShareEntry != null ? isShowFreebiesShareEntry.get() : false;
                if (shareEntryDirty != 0L) {
                    if (showShareEntry) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                // The two visibilities are always opposite: when the share entry is shown,
                // secondaryContainer is GONE and bottomBar is VISIBLE, and the reverse when it is
                // not.
                secondaryContainerVisibility = showShareEntry ? View.GONE : View.VISIBLE;
                bottomBarVisibility = showShareEntry ? View.VISIBLE : View.GONE;
            } else {
                bottomBarVisibility = 0;
                secondaryContainerVisibility = 0;
            }
        } else {
            bottomBarVisibility = 0;
            secondaryContainerVisibility = 0;
            marginEnd = 0;
        }

        // Each write below is guarded by a subset of the mask that computed its value, so the 0 or
        // null defaults from a skipped branch never reach a view.
        if ((dirtyFlags & 0xa2L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.prevArrow, leftSaveDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.nextArrow, rightSaveDrawable);
        }
        // Only a full invalidation attaches the click listeners; setting new goods or module data
        // leaves them in place.
        if ((dirtyFlags & 0x80L) != 0L) {
            BodyLibBindingAdapters.singleClick(this.shareIcon, this.clickCallbackFour);
            BodyLibBindingAdapters.singleClick(this.badgeContainer, this.clickCallbackTwo);
            BodyLibBindingAdapters.singleClick(this.sizeContainer, this.clickCallbackThree);
            BodyLibBindingAdapters.singleClick(this.reviewContainer, this.clickCallbackOne);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            BodyLibBindingAdapters.setLayoutMarginEnd(this.thumbnailStrip, marginEnd);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            this.secondaryContainer.setVisibility(secondaryContainerVisibility);
            this.bottomBar.setVisibility(bottomBarVisibility);
        }
        // The badge and size containers always share the visibility derived from onSale.
        if ((dirtyFlags & 0xa8L) != 0L) {
            this.badgeContainer.setVisibility(onSaleVisibility);
            this.sizeContainer.setVisibility(onSaleVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids map as follows: 1 (reviewContainer) calls shareProduct, 2 (badgeContainer)
        // and 3 (sizeContainer) call onSaveClick, and 4 (shareIcon) calls freebiesInvite. With no
        // listener set, the click does nothing.
        switch (sourceId) {
            case 2: {
                GoodDetailClickListener clickListener = this.galleryClickListener;
                Goods goods = this.goods;
                if (clickListener != null) {
                    // The goods is passed as it is at the moment of the click and may be null.
                    clickListener.onSaveClick(getRoot().getContext(), goods);
                }
                break;
            }
            case 4: {
                GoodDetailClickListener clickListener = this.galleryClickListener;
                if (clickListener != null) {
                    clickListener.freebiesInvite();
                }
                break;
            }
            case 3: {
                GoodDetailClickListener clickListener = this.galleryClickListener;
                Goods modelsGoods = this.goods;
                if (clickListener != null) {
                    clickListener.onSaveClick(getRoot().getContext(), modelsGoods);
                }
                break;
            }
            case 1: {
                GoodDetailClickListener clickListener = this.galleryClickListener;
                if (clickListener != null) {
                    clickListener.shareProduct();
                }
                break;
            }
        }
    }
}
