/*
 * Binds a PopularCard (cad) and a PopularCardClickHelper (ad) to an image card: the cover image
 * and its size, the visibility of a group driven by cad.showPointBtn, and click and long-click
 * handlers on five views. The setters raise bits in dirtyFlags and request a rebind, and
 * executeBindings takes and clears the bits under the lock, then updates only the views those bits
 * affect. The showPointBtn observable is registered as local field 0, so its changes come back
 * through onFieldChange. Each listener holds a numeric source id and calls back into this class,
 * which reads the current cad and ad at click time.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.PointBtnType;
import com.ixviria.android.model.PopularCard;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.CardLongClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.PopularCardClickHelper;
import unnamed.ViewBindingAdaptersKt;

public class ItemHomeV2ImageCardBindingImpl extends ItemHomeV2ImageCardBinding implements BindingClickListener.ClickCallback, CardLongClickListener.LongClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // view holders
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Each listener is created once in the constructor and attached only on a full rebind. The
     * source id a listener reports is the number given in the constructor, not the number in its
     * field name.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mboundView2AndroidViewViewOnClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mboundView3AndroidViewViewOnClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mboundView4AndroidViewViewOnClickListener;
    @Nullable
    public final View.OnLongClickListener mboundView1AndroidViewViewOnLongClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mboundView5AndroidViewViewOnClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mboundView6AndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 means showPointBtn changed, 0x2 means cad was set, 0x4 means ad was set, and 0x8
     * means a full rebind. It starts with every bit set until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    public long dirtyFlags = -1;

    public ItemHomeV2ImageCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemHomeV2ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, the single observable slot used by showPointBtn. The views come
        // from bindings slots 1 to 6, and the root layout comes from slot 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (android.view.View) bindings[2]
        );
        this.dislikeText.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        this.group.setTag(null);
        this.overlay.setTag(null);
        setRootTag(root);
        // listeners
        mboundView2AndroidViewViewOnClickListener = new BindingClickListener(this, 2);
        mboundView3AndroidViewViewOnClickListener = new BindingClickListener(this, 6);
        mboundView4AndroidViewViewOnClickListener = new BindingClickListener(this, 4);
        mboundView1AndroidViewViewOnLongClickListener = new CardLongClickListener(this, 1);
        mboundView5AndroidViewViewOnClickListener = new BindingClickListener(this, 5);
        mboundView6AndroidViewViewOnClickListener = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 falls inside every mask executeBindings tests, so a full
                // rebind covers every view update.
                dirtyFlags = 0x8L;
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
        // 114 is the id for cad and 33 is the id for ad; any other id returns false.
        if (114 == variableId) {
            setCad((com.ixviria.android.model.PopularCard) variable);
        }
        else if (33 == variableId) {
            setAd((PopularCardClickHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCad(@Nullable com.ixviria.android.model.PopularCard Card) {
        this.cad = Card;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes bit 0x4, so a new ad changes no view. The callbacks read
     * this.ad when they run, so the new helper takes effect on the next click.
     */
    public void setAd(@Nullable PopularCardClickHelper ad) {
        this.ad = ad;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showPointBtn observable registered in executeBindings.
                // Returning true asks the library to run a rebind.
                return onShowPointBtnChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onShowPointBtnChange(androidx.databinding.ObservableBoolean CadShowPointBtn, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean cadShowPointBtn = null;
        boolean cadShowPointBtnGet = false;
        java.lang.String cadImageImageUrl = null;
        com.ixviria.android.model.CardImage cadImage = null;
        com.ixviria.android.model.PopularCard cad = this.cad;
        java.lang.String cadImageScale = null;

        // Mask 0xb covers a full rebind, a new cad, or a showPointBtn change. For example, if only
        // showPointBtn toggles, the flags are 0x1. The 0xa block is then skipped and the image is
        // left alone, while the observable is read again and the group's visibility is updated.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                if (cad != null) {
                    // read cad.image
                    cadImage = cad.getImage();
                }


                if (cadImage != null) {
                    // read cad.image.url
                    cadImageImageUrl = cadImage.getUrl();
                    // read cad.image.scale
                    cadImageScale = cadImage.getScale();
                }
            }
            // Read again on every pass through this block, since a new cad may hold a different
            // observable.
            if (cad != null) {
                // read cad.showPointBtn
                cadShowPointBtn = cad.getShowPointBtn();
            }
            // Registers the current observable in slot 0, replacing any earlier one, so that its
            // changes reach onFieldChange. If cad or its observable is null, nothing is watched
            // and cadShowPointBtnGet stays false.
            updateRegistration(0, cadShowPointBtn);


            if (cadShowPointBtn != null) {
                // read cad.showPointBtn.get()
                cadShowPointBtnGet = cadShowPointBtn.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners never change, so they are attached only on a full rebind (0x8), not
            // when cad or ad changes.
            BodyLibBindingAdapters.singleClick(this.dislikeText, this.mboundView5AndroidViewViewOnClickListener);
            BodyLibBindingAdapters.singleClick(this.titleText, this.mboundView3AndroidViewViewOnClickListener);
            this.rootLayout.setOnLongClickListener(mboundView1AndroidViewViewOnLongClickListener);
            BodyLibBindingAdapters.singleClick(this.rootLayout, this.mboundView2AndroidViewViewOnClickListener);
            BodyLibBindingAdapters.singleClick(this.actionText, this.mboundView4AndroidViewViewOnClickListener);
            BodyLibBindingAdapters.singleClick(this.overlay, this.mboundView6AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The image and its size are rebound only on a full rebind or a new cad (mask 0xa). A
            // null url is still passed through, together with a drawable resource.
            ImageBindingAdapters.bindImageUrl(this.coverImage, cadImageImageUrl, AppCompatResources.getDrawable(this.coverImage.getContext(), 2131231997));
            // cad.image.scale may be null here; the literal "1_1" is passed alongside it.
            ViewBindingAdaptersKt.setViewSize(this.coverImage, cadImageScale, "1_1");
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.group, cadShowPointBtnGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every case reads this.cad and this.ad at the moment of the click and does nothing when
        // ad is null. A null cad is still passed on to the helper.
        com.ixviria.android.model.PopularCard cad = null;
        PopularCardClickHelper ad = null;
        boolean adNotNull = false;

        switch(sourceId) {
            case 5:
                {
                    cad = this.cad;
                    ad = this.ad;

                    adNotNull = (ad) != (null);

                    if (adNotNull) {
                        ad.onMoreActionClick(cad, PointBtnType.BAN_CATEGORY);
                    }
                    break;
                }
            case 6:
                {
                    cad = this.cad;
                    ad = this.ad;

                    adNotNull = (ad) != (null);

                    if (adNotNull) {
                        ad.onMoreActionClick(cad, PointBtnType.DISGUSTING);
                    }
                    break;
                }
            // Source id 3 comes from the overlay and calls hidePointBtn instead of reporting a
            // PointBtnType.
            case 3:
                {
                    cad = this.cad;
                    ad = this.ad;

                    adNotNull = (ad) != (null);

                    if (adNotNull) {
                        ad.hidePointBtn(cad);
                    }
                    break;
                }
            case 2:
                {
                    cad = this.cad;
                    ad = this.ad;

                    adNotNull = (ad) != (null);

                    if (adNotNull) {
                        ad.onCardClick(cad);
                    }
                    break;
                }
            case 4:
                {
                    cad = this.cad;
                    ad = this.ad;

                    adNotNull = (ad) != (null);

                    if (adNotNull) {
                        ad.onMoreActionClick(cad, PointBtnType.NOT_INTERSTED);
                    }
                    break;
                }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // Only one long-click listener exists, so sourceId is not checked. Without an ad, the long
        // press returns false.
        PopularCard cad = this.cad;
        PopularCardClickHelper ad = this.ad;

        boolean adJavaLangObjectNull = (ad) != (null);
        boolean cadHandleLongPressAd = false;
        if (adJavaLangObjectNull) {
            cadHandleLongPressAd = ad.handleLongPress(cad);
        }
        return cadHandleLongPressAd;
    }
}
