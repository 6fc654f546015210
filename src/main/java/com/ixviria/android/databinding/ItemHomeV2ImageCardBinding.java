/*
 * Declares the views and the two bindable variables for an image card: cad, a PopularCard, and ad,
 * a PopularCardClickHelper. A concrete subclass supplies the setters and the logic that reads
 * these variables when rebinding and on clicks.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.PopularCard;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.PopularCardClickHelper;

public abstract class ItemHomeV2ImageCardBinding extends ViewDataBinding {
    /**
     * Read by the subclass during rebinds and click handling. Set it through setCad so that a
     * rebind is also requested.
     */
    @Bindable
    public PopularCard cad;
    @Bindable
    public PopularCardClickHelper ad;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dislikeText;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final View overlay;

    /**
     * The subclass looks up each view and passes it here, so these references never change
     * afterwards. localFieldCount tells the base class how many observable fields the subclass may
     * register.
     */
    public ItemHomeV2ImageCardBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView dislikeText
        , RoundedImageView coverImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.constraintlayout.widget.Group group
        , View overlay
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dislikeText = dislikeText;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.actionText = actionText;
        this.group = group;
        this.overlay = overlay;
    }

    public abstract void setCad(@Nullable PopularCard Card);

  public abstract void setAd(@androidx.annotation.Nullable unnamed.PopularCardClickHelper ad);
}
