/*
 * Declares the typed view references and the two bindable variables, a click handler and a view
 * model, for a favourites title bar. A concrete subclass fills the view fields from the inflated
 * layout and implements both setters, which store the value and schedule a rebind. The view fields
 * are final and are set once, in the constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.favoritev2.FavV2ViewModel;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.FavGoodsHandler;

public abstract class LayoutFavV2TitleBinding extends ViewDataBinding {

    /**
     * The subclass reads this field only when a tap arrives, so replacing it takes effect on the
     * next click without rebinding any view.
     */
    @Bindable
    public FavGoodsHandler mClickHandler;
    @Bindable
    public FavV2ViewModel mViewModel;

    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final RtlImageView arrowIcon;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView shareIcon;

    /**
     * The view arguments arrive in the order the subclass casts them from its bindings array,
     * which is not the order the fields are declared in.
     */
    public LayoutFavV2TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeIcon, AppCompatTextView titleView, AppCompatTextView subtitleView, RtlImageView arrowIcon, AppCompatImageView shareIcon, AppCompatTextView textView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.arrowIcon = arrowIcon;
        this.shareIcon = shareIcon;
        this.divider = divider;
    }

    public abstract void setClickHandler(@Nullable FavGoodsHandler clickHandler);

    public abstract void setViewModel(@Nullable FavV2ViewModel viewModel);

}
